/*
 * Reads the entries of a relationships part and turns each Relationship start tag into a
 * Relationship2 linking an id to the part its target names. The reader calls handleElement for
 * each element. parseRelationship reads the current tag's attributes and registers the result in
 * relationships, and finish sets that field to the parent's part cast to ChartRegistry.
 */
package com.adventnet.zoho.websheet.model.xlsxaparser_;

import java.util.List;
import java.util.logging.Level;

import org.xmlpull.v1.XmlPullParser;

class RelationshipHandler extends NestedElementHandler implements XmlCallbacks {

    ChartRegistry     relationships;
    private final XlsxArchive     partFactory;

    RelationshipHandler(XlsxPart parent, XlsxArchive partFactory, XmlPullReader reader, List<XLSXException> exceptions) {
        super(parent, reader, exceptions);
        this.partFactory = partFactory;
    }

    private void parseRelationship() {
        String                id                  = reader.getAttribute("Id");
        String                target              = reader.getAttribute("Target");
        reader.getAttribute("Type");
        String                targetMode          = reader.getAttribute("TargetMode");
        // Only a TargetMode equal to the external constant counts as external. When the attribute
        // is missing, the target is resolved against the parent's path and fetched from the
        // archive.
        boolean               external            = XLSXMLDefaults.EXTERNAL_TARGET_MODE.equals(targetMode);
        XlsxPart resolvedTarget = null;
        if (!external) {
            try {
                String    targetPath = XLSXFileUtility.resolveRelativePath(parent.getPath(), target);
                resolvedTarget = partFactory.getPart(targetPath);
            } catch (XLSXException e) {
                exceptions.add(e);
                e.log(logger, Level.WARNING);
            }
        }
        Relationship2 relation = new Relationship2(id, resolvedTarget, target, external);
        relationships.register(relation);
    }

    @Override
    public void handleElement(String tagName) throws XLSXException {
        int type = reader.getEventType();
        // Only start tags are handled, and element names other than Relationship are
        // ignored.
        if (type == XmlPullParser.START_TAG) {
            switch (tagName) {
                case "Relationship":
                    parseRelationship();
                    break;

                default:
            }
        }
    }

    @Override
    public void begin() {
    }

    @Override
    public void finish() throws XLSXException {
        relationships = (ChartRegistry) parent.getPart();
    }

}
