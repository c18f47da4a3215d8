/*
 * Checked exception that ViewPortIterator throws when asked for a cell past its last region.
 */
package com.adventnet.zoho.websheet.model.response.data;

class ElementNotFoundException extends Exception{

    ElementNotFoundException(String string) {
        super(string);
    }

}
