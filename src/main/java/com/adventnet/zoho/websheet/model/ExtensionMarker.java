/*
 * An empty marker interface that declares no methods or constants.
 */
package com.adventnet.zoho.websheet.model;

public interface ExtensionMarker {
}
