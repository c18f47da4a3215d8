/*
 * Builds cell comments from a comments XML part: each comment start tag creates an annotation with
 * empty content and registers it under its ref attribute, and each text run inside it is appended
 * to that annotation. The target map comes from the parent part in finish(), so finish() must have
 * run before the first comment start tag is handled, and text runs rely on a comment having been
 * started.
 */
package com.adventnet.zoho.websheet.model.xlsxaparser_;

import com.adventnet.zoho.websheet.model.Annotation2;

import java.util.List;

import org.xmlpull.v1.XmlPullParser;

/**
 * Parses a comments XML part and stores annotations keyed by cell reference.
 */
class CommentsParser extends NestedElementHandler implements XmlCallbacks {

	private AnnotationMap comments;
	Annotation2 comment;

	CommentsParser(XlsxPart part, XmlPullReader reader, List<XLSXException> exceptions) {
		super(part, reader, exceptions);
	}

	@Override
	public void handleElement(String path) throws XLSXException {
		final int eventType = reader.getEventType();
		if (eventType == XmlPullParser.START_TAG) {

			switch (path) {
				case "t" -> appendText();
				case "comment" -> startComment();
			}
		} else if (eventType == XmlPullParser.END_TAG) {

			switch (path) {
				case "comment" -> endComment();
			}
		}
	}

	private void endComment() {
	}

	private void startComment() {
		final String cellRef = reader.getAttribute("ref");
		comment = new Annotation2();
		// Starting from an empty string lets appendText concatenate runs directly, so runs "Hi "
		// and "there" give "Hi there".
		comment.setContent("");
		comments.putAnnotation(cellRef, comment);
	}

	/** Appends text content to the current comment. */
	private void appendText() throws XLSXException {
		final String text = reader.readElementText();
		final String previousContent = comment.getContent();
		comment.setContent(previousContent + text);
	}

	@Override
	public void begin() {
	}

	@Override
	public void finish() throws XLSXException {
		comments = (AnnotationMap) this.parent.getPart();
	}
}
