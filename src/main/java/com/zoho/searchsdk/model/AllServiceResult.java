/*
 * Holds a name plus two integer values, res and position, and exposes no accessors.
 */
package com.zoho.searchsdk.model;

public class AllServiceResult {

    private String name;
    private int res;
    private int position;

}
