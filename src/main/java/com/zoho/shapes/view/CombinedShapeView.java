package com.zoho.shapes.view;

import android.content.Context;

import com.zoho.shapes.NetworkRequestCallback;
import com.zoho.shapes.ShapeApi;
import com.zoho.shapes.ShapeApiImpl;
import com.zoho.shapes.ShapeNetworkRequestApi;
import com.zoho.shapes.ShapeNodeTypeProtos;
import com.zoho.shapes.ShapeObjectProtos;
import com.zoho.shapes.ShapeProtos;

/**
 * A combined object. The document form here carries no geometry for it, so it is an empty shape:
 * it takes part in the slide's order and draws nothing.
 */
public class CombinedShapeView extends ShapeView {
    private final ShapeObjectProtos.ShapeObject.CombinedObject combinedObject;

    public CombinedShapeView(Context context, ShapeObjectProtos.ShapeObject.CombinedObject combinedObject, ShapeApi shapeApi,
                             ShapeNetworkRequestApi shapeNetworkRequestApi, float scale, NetworkRequestCallback networkRequestCallback,
                             ShapeApiImpl.SlideType slideType) {
        super(context, ShapeProtos.Shape.getDefaultInstance(), shapeNetworkRequestApi, scale, networkRequestCallback, slideType, TextDraw.NORMAL_DRAW, false);
        this.combinedObject = combinedObject;
    }

    @Override
    public ShapeNodeTypeProtos.ShapeNodeType getShapeType() {
        return ShapeNodeTypeProtos.ShapeNodeType.COMBINEDOBJECT;
    }
}
