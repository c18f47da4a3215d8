/*
 * Declares an empty marker interface; implementing it adds no methods.
 */
package com.adventnet.zoho.websheet.model;

public interface SheetObject{}
