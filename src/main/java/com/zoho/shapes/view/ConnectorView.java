package com.zoho.shapes.view;

import android.content.Context;

import Show.Fields;

import com.zoho.shapes.ConnectorProtos;
import com.zoho.shapes.ShapeApiImpl;
import com.zoho.shapes.ShapeNetworkRequestApi;
import com.zoho.shapes.ShapeNodeTypeProtos;
import com.zoho.shapes.ShapeProtos;
import com.zoho.shapes.TransformProtos;

import java.util.ArrayList;

/**
 * A connector: a line, elbow or curve drawn by its preset geometry and stroke like a shape
 * without text.
 */
public class ConnectorView extends ShapeView {
    private ConnectorProtos.Connector connector;

    public ConnectorView(Context context, ConnectorProtos.Connector connector, ShapeNetworkRequestApi shapeNetworkRequestApi, float scale,
                         ShapeApiImpl.SlideType slideType) {
        super(context, asShape(connector), shapeNetworkRequestApi, scale, null, slideType, TextDraw.NORMAL_DRAW, false);
        this.connector = connector;
    }

    private static ShapeProtos.Shape asShape(ConnectorProtos.Connector connector) {
        ShapeProtos.Shape.Builder shape = ShapeProtos.Shape.newBuilder();
        shape.getNvOPropsBuilder().setNvDProps(connector.getNvOProps().getNvDProps());
        shape.setProps(connector.getProps());
        return shape.buildPartial();
    }

    public ConnectorProtos.Connector getConnector() {
        return connector;
    }

    public void setConnector(ConnectorProtos.Connector connector) {
        this.connector = connector;
        setShape(asShape(connector));
    }

    /** Redraws the connector with a new frame, preset (by name) and modifiers. */
    public void fakeUpdateConnectorData(float left, float top, float width, float height, boolean flipH, boolean flipV, float rotation,
                                        String presetType, ArrayList<Float> modifiers) {
        ConnectorProtos.Connector.Builder builder = connector.toBuilder();
        TransformProtos.Transform.Builder transform = builder.getPropsBuilder().getTransformBuilder();
        transform.getPosBuilder().setLeft(left).setTop(top);
        transform.getDimBuilder().setWidth(width).setHeight(height);
        transform.setFliph(flipH).setFlipv(flipV).setRotAngle(rotation);
        builder.getPropsBuilder().getGeomBuilder().getPresetBuilder()
                .setType(Fields.GeometryField.PresetShapeGeometry.valueOf(presetType))
                .clearModifiers().addAllModifiers(modifiers);
        setConnector(builder.buildPartial());
        reRender();
    }

    @Override
    public ShapeNodeTypeProtos.ShapeNodeType getShapeType() {
        return ShapeNodeTypeProtos.ShapeNodeType.CONNECTOR;
    }
}
