package com.zoho.shapes.util;

import com.zoho.shapes.PropertiesProtos;
import com.zoho.shapes.ShapeObjectProtos;
import com.zoho.shapes.TransformProtos;

/**
 * Places a group's child on the slide.
 */
public final class GroupShapeUtil {
    private GroupShapeUtil() {
    }

    /**
     * Maps the child's position and size from the group's child space (chPos, chDim) onto the
     * group's frame (dim): the result is relative to the group's top left, as the group's view
     * (GroupShapeView, itself placed at pos) lays out its children. A group without a child space,
     * or with an empty one, leaves its children where they are.
     */
    public static void updateGroupTransform(PropertiesProtos.Properties groupProps, ShapeObjectProtos.ShapeObject.Builder child) {
        TransformProtos.Transform group = groupProps.getTransform();
        if (!group.hasChDim() || group.getChDim().getWidth() == 0 || group.getChDim().getHeight() == 0) {
            return;
        }
        PropertiesProtos.Properties.Builder props = ShapeObjectUtil.getShapeProps(child);
        if (props == null) {
            return;
        }
        float scaleX = group.getDim().getWidth() / group.getChDim().getWidth();
        float scaleY = group.getDim().getHeight() / group.getChDim().getHeight();
        TransformProtos.Transform.Builder transform = props.getTransformBuilder();
        float left = (transform.getPos().getLeft() - group.getChPos().getLeft()) * scaleX;
        float top = (transform.getPos().getTop() - group.getChPos().getTop()) * scaleY;
        transform.getPosBuilder().setLeft(left).setTop(top);
        transform.getDimBuilder().setWidth(transform.getDim().getWidth() * scaleX).setHeight(transform.getDim().getHeight() * scaleY);
    }
}
