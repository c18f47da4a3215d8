package com.adventnet.zoho.websheet.model.parser;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.util.XmlPullUtil;

/**
 * An {@code OdsContentParser} implementation that parses and dispatches events only for a
 * single, identified sheet. The sheet is specified either by name, or index.
 */
public class TargetElementParser extends LoggingXmlParser {

    private String targetName;
    private int targetIndex;
    /**
     * Counts the sheet elements seen so far. After the increment the first sheet is 1, so index 1
     * selects it and index 0 matches nothing.
     */
    private int depth = 0;

    public TargetElementParser(SheetContentHandler listener, int index, boolean isStrict) throws XmlPullParserException {
        super(listener, isStrict);
        this.targetIndex = index;
    }

    public TargetElementParser(SheetContentHandler listener, String elementName) throws XmlPullParserException {
        this(listener, elementName, false);
    }

    public TargetElementParser(SheetContentHandler listener, String elementName, boolean isStrict) throws XmlPullParserException {
        super(listener, isStrict);
        this.targetName = elementName;
    }

    /**
     * Called at the beginning of each sheet element.
     *
     * @return true if the current elements matches the index or name specified in the constructor
     */
    private boolean matchesTarget() {
        // The int constructor leaves targetName null, so lookup falls back to position.
        if (targetName == null) {
            return targetIndex == depth;
        } else {
            String name = getAttribute(ElementNames.TABLE_NAME);
            // The match ignores case. A sheet with no name attribute never matches, because
            // equalsIgnoreCase(null) is false.
            return targetName.equalsIgnoreCase(name);
        }
    }

    /**
     * If the current element is the target, parse it and mark the parse as finished. Otherwise,
     * throw away this part of the tree and continue parsing.
     *
     * @param skip
     *            ignored
     */
    @Override
    protected void parseSheet(boolean skip) throws IOException, XmlPullParserException, Exception {
        // The count is incremented before matching so that it includes the current sheet.
        depth++;
        if (matchesTarget()) {
            super.parseSheet(true);
            // Once the target is parsed the parse is marked finished, so later sheets are not
            // dispatched.
            markFinished();

        } else {
            XmlPullUtil.skipSubTree(xmlParser);
        }
    }
}
