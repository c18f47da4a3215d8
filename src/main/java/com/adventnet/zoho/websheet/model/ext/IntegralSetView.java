/*
 * Operations shared by integer sets stored as runs: adding, listing, sizing, slicing.
 */
package com.adventnet.zoho.websheet.model.ext;

import java.util.Set;

public interface IntegralSetView extends Cloneable {
    IntegralSetView addRange(int start, int size);

    Set<IntRange2> getRanges();

    int size();

    IntegralSetView subSet(int start, int end);
}
