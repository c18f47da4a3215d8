/*
 * Mutable holder for one text edit: a start and end index range, the text value, the collaboration
 * operation type and the target shape id, plus an optional child shape id. The first constructor
 * also keeps an autofit type and a merged shape object, and derives the shape id from that object.
 * The second constructor takes the id directly and leaves those two fields null. Setters let
 * callers change the range, value, type and ids after creation.
 */
package com.zoho.shapes.editor;

import com.zoho.collaboration.CollaborationProtos;
import com.zoho.shapes.AutoFitProtos;
import com.zoho.shapes.ShapeObjectProtos;
import com.zoho.shapes.util.ShapeObjectUtil;

public class TextAction {

	private AutoFitProtos.AutoFit.AutoFitType autoFitType;
	private ShapeObjectProtos.ShapeObject mergedShapeObject;
	private int endIndex;
	private String shapeID;
	private int startIndex;
	private CollaborationProtos.DocumentContentOperation.Component.OperationType opType;
	private String value;
    /**
     * Stays null unless setChildShapeID is called; neither constructor assigns it.
     */
    private String childShapeID = null;

public TextAction(int startIndex, int endIndex, String value, CollaborationProtos.DocumentContentOperation.Component.OperationType type, AutoFitProtos.AutoFit.AutoFitType autoFitType, ShapeObjectProtos.ShapeObject mergedShapeObject) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.value = value;
        this.opType = type;
        this.autoFitType = autoFitType;
        this.mergedShapeObject = mergedShapeObject;
        // The id is taken from the merged object, so the two agree at construction. A later
        // setShapeID can make them differ.
        this.shapeID = ShapeObjectUtil.getShapeId(mergedShapeObject);
    }

    /**
     * autoFitType and mergedShapeObject stay null with this constructor.
     */
    public TextAction(int startIndex, int endIndex, String value, CollaborationProtos.DocumentContentOperation.Component.OperationType type, String shapeID) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.value = value;
        this.opType = type;
        this.shapeID = shapeID;
    }


    public int getEi() {
        return endIndex;
    }

    public int getSi() {
        return startIndex;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setOpType(CollaborationProtos.DocumentContentOperation.Component.OperationType opType) {
        this.opType = opType;
    }

    public void setEi(int endIndex) {
        this.endIndex = endIndex;
    }

    public void setShapeID(String shapeID) {
        this.shapeID = shapeID;
    }

    public void setSi(int startIndex) {
        this.startIndex = startIndex;
    }

    @Override
    public String toString() {
        // Calls opType.toString(), so opType must be non-null here; a null opType throws
        // NullPointerException.
        return "Start index : " + startIndex + "\nEnd index : " + endIndex + "\nValue : " + value + "\nType : " + opType.toString() + "\nShape ID : " + shapeID;
    }

    public String getShapeID() {
        return shapeID;
    }

    public CollaborationProtos.DocumentContentOperation.Component.OperationType getOpType() {
        return opType;
    }

    public String getChildShapeID() {
        return childShapeID;
    }

    public void setChildShapeID(String childShapeID) {
        this.childShapeID = childShapeID;
    }

    /**
     * Null for objects built with the shape-id constructor.
     */
    public AutoFitProtos.AutoFit.AutoFitType getAutoFitType() {
        return autoFitType;
    }

    /**
     * Null for objects built with the shape-id constructor. Otherwise it is the object passed to
     * the first constructor.
     */
    public ShapeObjectProtos.ShapeObject getMergedShapeObject() {
        return mergedShapeObject;
    }
}
