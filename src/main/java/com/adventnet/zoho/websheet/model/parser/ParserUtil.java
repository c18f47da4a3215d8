/*
 * Exposes a static process method that takes a content handler and a file name.
 */
package com.adventnet.zoho.websheet.model.parser;

public final class ParserUtil {

	public static void process(SheetContentHandler contentHandler, String fileName) {
	}

}
