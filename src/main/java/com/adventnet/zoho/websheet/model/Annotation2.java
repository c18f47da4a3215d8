/*
 * Holds the string attributes of a cell annotation, such as author, date, text, shape, style and
 * placement. Each attribute is set independently through a plain setter with no validation or
 * parsing. Only tag, author, content, x and y can be read back here. Cloning gives a
 * field-by-field copy, and since every instance field is an immutable String, the copy and the
 * original can be changed independently.
 */
package com.adventnet.zoho.websheet.model;

import java.util.logging.Logger;

public class Annotation2 implements Cloneable {

    /**
     * Shared by all instances; it is only written to when cloning fails.
     */
    public static Logger logger;

    static {
        logger = Logger.getLogger(Annotation2.class.getName());
    }


    private String author;

    private String date;

    private String initials;

    private String content;

    private String position;

    private String style;

    private String color;

    private String shape;

    private String frame;

    private String pattern;

    private String hyperlink;

    private String reference;

    private String subject;

    private String target;

    private String caption;

    private String value;

    private String width;

    private String text;

    private String note;

    private String tag;

    /** Position of the note on the sheet (a length such as "1.2in"); null when not placed. */
    private String x;

    private String y;

    public void setAuthor(String value) {
        this.author = value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public Annotation2 clone() {
        Annotation2 obj = null;
        try {
            obj = (Annotation2) super.clone();
        } catch (CloneNotSupportedException e) {
            logger.severe("Annotation can't clone");
        }
        return obj;
    }

    public String getTag() {
        return tag;
    }

    public String getAuthor() {
        return author;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setInitials(String initials) {
        this.initials = initials;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * The parameter is named obj, but it is a String stored as is.
     */
    public void setFrame(String obj) {
        this.frame = obj;
    }

    public String getContent() {
        return content;
    }

    public void setPosition(String pos) {
        this.position = pos;
    }

    public void setShape(String data) {
        this.shape = data;
    }

    public void setPattern(String data) {
        this.pattern = data;
    }

    public void setHyperlink(String path) {
        this.hyperlink = path;
    }

    public void setReference(String ref) {
        this.reference = ref;
    }

    public void setNote(String ref) {
        this.note = ref;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public void setSubject(String ref) {
        this.subject = ref;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    /**
     * Stores into caption; there is no separate name field, so a value set here is the same value
     * held as the caption.
     */
    public void setName(String name) {
        this.caption = name;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setTarget(String tgt) {
        this.target = tgt;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }


    public String getX() {
        return x;
    }

    public void setX(String x) {
        this.x = x;
    }

    public String getY() {
        return y;
    }

    /**
     * Stored verbatim like x; no unit or format is enforced on either coordinate.
     */
    public void setY(String y) {
        this.y = y;
    }
}
