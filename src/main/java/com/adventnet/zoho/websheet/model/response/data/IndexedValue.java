/*
 * Pairs an integer index with an arbitrary value, both set only by the constructor.
 */
package com.adventnet.zoho.websheet.model.response.data;

public class IndexedValue {

    private int index;
    private Object value;

    public IndexedValue(int index, Object value){
        this.index=index;
        this.value=value;
    }
}
