/*
 * Cloneable class that declares no fields or methods of its own.
 */
package com.adventnet.zoho.websheet.model.pivot;

public class PivotLayoutCopy implements Cloneable {
}
