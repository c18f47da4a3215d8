/*
 * An ODS handler type that adds nothing to SheetObject.
 */
package com.adventnet.zoho.websheet.model;

public class OdsFileHandler implements SheetObject{
}
