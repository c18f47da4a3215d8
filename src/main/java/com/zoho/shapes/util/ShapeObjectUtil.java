package com.zoho.shapes.util;

import android.content.Context;

import Show.Fields;

import com.zoho.shapes.PropertiesProtos;
import com.zoho.shapes.ShapeNodeTypeProtos;
import com.zoho.shapes.ShapeObjectProtos;
import com.zoho.shapes.TransformProtos;
import com.zoho.shapes.editor.ConnectorPointsMap;

/**
 * Reads and makes shape objects whatever their kind (shape, group, picture, connector, frame).
 */
public final class ShapeObjectUtil {
    private ShapeObjectUtil() {
    }

    public static String getShapeId(ShapeObjectProtos.ShapeObjectOrBuilder shapeObject) {
        switch (shapeObject.getType()) {
            case SHAPE:
                return shapeObject.getShape().getNvOProps().getNvDProps().getId();
            case GROUPSHAPE:
                return shapeObject.getGroupshape().getNvOProps().getNvDProps().getId();
            case PICTURE:
                return shapeObject.getPicture().getNvOProps().getNvDProps().getId();
            case CONNECTOR:
                return shapeObject.getConnector().getNvOProps().getNvDProps().getId();
            case GRAPHICFRAME:
                return shapeObject.getGraphicframe().getNvOProps().getNvDProps().getId();
            default:
                return "";
        }
    }

    /** The properties builder of the object's own kind; null for a kind that has none. */
    public static PropertiesProtos.Properties.Builder getShapeProps(ShapeObjectProtos.ShapeObject.Builder shapeObject) {
        switch (shapeObject.getType()) {
            case SHAPE:
                return shapeObject.getShapeBuilder().getPropsBuilder();
            case GROUPSHAPE:
                return shapeObject.getGroupshapeBuilder().getPropsBuilder();
            case PICTURE:
                return shapeObject.getPictureBuilder().getPropsBuilder();
            case CONNECTOR:
                return shapeObject.getConnectorBuilder().getPropsBuilder();
            case GRAPHICFRAME:
                return shapeObject.getGraphicframeBuilder().getPropsBuilder();
            default:
                return null;
        }
    }

    public static TransformProtos.Transform getTransform(ShapeObjectProtos.ShapeObjectOrBuilder shapeObject) {
        switch (shapeObject.getType()) {
            case SHAPE:
                return shapeObject.getShape().getProps().getTransform();
            case GROUPSHAPE:
                return shapeObject.getGroupshape().getProps().getTransform();
            case PICTURE:
                return shapeObject.getPicture().getProps().getTransform();
            case CONNECTOR:
                return shapeObject.getConnector().getProps().getTransform();
            case GRAPHICFRAME:
                return shapeObject.getGraphicframe().getProps().getTransform();
            default:
                return TransformProtos.Transform.getDefaultInstance();
        }
    }

    private static TransformProtos.Transform.Builder frame(float x, float y, float width, float height) {
        TransformProtos.Transform.Builder transform = TransformProtos.Transform.newBuilder();
        transform.getPosBuilder().setLeft(x).setTop(y);
        transform.getDimBuilder().setWidth(width).setHeight(height);
        return transform;
    }

    /** A group at x, y of width x height whose children are laid out in the same space. */
    public static ShapeObjectProtos.ShapeObject.Builder createGroupshapeObject(float x, float y, float width, float height, String id) {
        ShapeObjectProtos.ShapeObject.Builder shapeObject = ShapeObjectProtos.ShapeObject.newBuilder();
        shapeObject.setType(ShapeNodeTypeProtos.ShapeNodeType.GROUPSHAPE);
        ShapeObjectProtos.ShapeObject.GroupShape.Builder group = shapeObject.getGroupshapeBuilder();
        group.getNvOPropsBuilder().getNvDPropsBuilder().setId(id);
        TransformProtos.Transform.Builder transform = frame(x, y, width, height);
        transform.getChPosBuilder().setLeft(x).setTop(y);
        transform.getChDimBuilder().setWidth(width).setHeight(height);
        group.getPropsBuilder().setTransform(transform);
        return shapeObject;
    }

    /** A shape of the given preset geometry at x, y of width x height. */
    public static ShapeObjectProtos.ShapeObject.Builder makeShapeObject(float x, float y, float width, float height, String id,
                                                                       Fields.GeometryField.PresetShapeGeometry preset) {
        ShapeObjectProtos.ShapeObject.Builder shapeObject = ShapeObjectProtos.ShapeObject.newBuilder();
        shapeObject.setType(ShapeNodeTypeProtos.ShapeNodeType.SHAPE);
        shapeObject.getShapeBuilder().getNvOPropsBuilder().getNvDPropsBuilder().setId(id);
        PropertiesProtos.Properties.Builder props = shapeObject.getShapeBuilder().getPropsBuilder();
        props.setTransform(frame(x, y, width, height));
        props.getGeomBuilder().setType(Fields.GeometryField.ShapeGeometryType.PRESET);
        props.getGeomBuilder().getPresetBuilder().setType(preset);
        return shapeObject;
    }

    /** A shape at x, y of width x height drawn by its custom geometry (its paths are added by the caller). */
    public static ShapeObjectProtos.ShapeObject.Builder makeCustomShapeObject(float x, float y, float width, float height, String id) {
        ShapeObjectProtos.ShapeObject.Builder shapeObject = ShapeObjectProtos.ShapeObject.newBuilder();
        shapeObject.setType(ShapeNodeTypeProtos.ShapeNodeType.SHAPE);
        shapeObject.getShapeBuilder().getNvOPropsBuilder().getNvDPropsBuilder().setId(id);
        PropertiesProtos.Properties.Builder props = shapeObject.getShapeBuilder().getPropsBuilder();
        props.setTransform(frame(x, y, width, height));
        props.getGeomBuilder().setType(Fields.GeometryField.ShapeGeometryType.CUSTOM);
        return shapeObject;
    }

    public static ConnectorPointsMap getGroupShapeConnectorPointsMap(ShapeObjectProtos.ShapeObject.GroupShape groupShape) {
        return new ConnectorPointsMap(groupShape);
    }

    /**
     * The transform of the shape with this id inside the group (at any depth), in the frame of the
     * group that holds it (its child space mapped onto that frame). Null when no shape has the id.
     */
    public static TransformProtos.Transform getInnerShapeTransform(ShapeObjectProtos.ShapeObject.GroupShape groupShape, String shapeId) {
        for (ShapeObjectProtos.ShapeObject inner : groupShape.getShapesList()) {
            ShapeObjectProtos.ShapeObject.Builder builder = inner.toBuilder();
            GroupShapeUtil.updateGroupTransform(groupShape.getProps(), builder);
            if (shapeId.equals(getShapeId(builder))) {
                return getTransform(builder);
            }
            if (builder.getType() == ShapeNodeTypeProtos.ShapeNodeType.GROUPSHAPE) {
                TransformProtos.Transform found = getInnerShapeTransform(builder.getGroupshape(), shapeId);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The url of a document image with the screen's density factor added, so the server can pick
     * the size to send.
     */
    public static String factoredUrl(Context context, String url) {
        float density = context.getResources().getDisplayMetrics().density;
        return url + (url.contains("?") ? "&" : "?") + "factor=" + density;
    }
}
