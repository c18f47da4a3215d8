/*
 * Stores the objectType attribute of a form control preferences element in the StringHolder taken
 * from the parent part. finish() assigns that holder, so it must be called before a formControlPr
 * start tag is handled; all other elements and every end tag are ignored.
 */
package com.adventnet.zoho.websheet.model.xlsxaparser_;

import java.util.List;

import org.xmlpull.v1.XmlPullParser;

/**
 * Parses a form control preferences XML part.
 */
class FormControlParser extends NestedElementHandler implements XmlCallbacks {

	StringHolder formControl;

	FormControlParser(XlsxPart part, XmlPullReader reader, List<XLSXException> exceptions) {
		super(part, reader, exceptions);
	}

	private void readObjectType() {
		final String objectType = reader.getAttribute("objectType");
		formControl.setValue(objectType);
	}

	@Override
	public void handleElement(String path) throws XLSXException {
		if (reader.getEventType() == XmlPullParser.START_TAG) {
			switch (path) {
				case "formControlPr" -> readObjectType();
			}
		}
	}

	@Override
	public void begin() {
	}

	@Override
	public void finish() throws XLSXException {
		formControl = (StringHolder) this.parent.getPart();
	}
}
