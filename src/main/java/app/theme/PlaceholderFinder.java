package app.theme;

import Show.Fields;

import com.zoho.shapes.DimensionProtos;
import com.zoho.shapes.NonVisualPropsProtos;
import com.zoho.shapes.PositionProtos;
import com.zoho.shapes.ShapeNodeTypeProtos;
import com.zoho.shapes.ShapeObjectProtos.ShapeObject;
import com.zoho.show.SlideProtos.Slide;

/**
 * Placeholders of masters and layouts: finds the one a slide shape refers to, and gives the shapes
 * of a master or layout that are drawn under a slide (its placeholders are not drawn).
 */
public final class PlaceholderFinder {

    private PlaceholderFinder() {
    }

    private static NonVisualPropsProtos.NonVisualProps nvProps(ShapeObject shapeObject) {
        switch (shapeObject.getType()) {
            case SHAPE:
                return shapeObject.getShape().getNvOProps().getNvProps();
            case PICTURE:
                return shapeObject.getPicture().getNvOProps().getNvProps();
            default:
                return null;
        }
    }

    private static String shapeId(ShapeObject shapeObject) {
        switch (shapeObject.getType()) {
            case SHAPE:
                return shapeObject.getShape().getNvOProps().getNvDProps().getId();
            case PICTURE:
                return shapeObject.getPicture().getNvOProps().getNvDProps().getId();
            default:
                return null;
        }
    }

    /**
     * The shape of the master or layout whose id is relId; if none has it, the first placeholder of
     * the same type. Null when neither is there.
     */
    public static ShapeObject findPlaceholder(Slide slide, String relId, Fields.ShapeField.PlaceHolderType type) {
        if (slide == null) {
            return null;
        }
        for (ShapeObject shapeObject : slide.getShapesList()) {
            if (relId.equals(shapeId(shapeObject))) {
                return shapeObject;
            }
        }
        for (ShapeObject shapeObject : slide.getShapesList()) {
            NonVisualPropsProtos.NonVisualProps props = nvProps(shapeObject);
            if (props != null && props.hasPlaceHolder() && props.getPlaceHolder().getType() == type) {
                return shapeObject;
            }
        }
        return null;
    }

    /**
     * The master or layout with its placeholders left out: what is drawn under a slide.
     */
    public static Slide findPlaceholder(Slide slide) {
        if (slide == null) {
            return null;
        }
        Slide.Builder builder = slide.toBuilder().clearShapes();
        for (ShapeObject shapeObject : slide.getShapesList()) {
            NonVisualPropsProtos.NonVisualProps props = nvProps(shapeObject);
            if (props == null || !props.hasPlaceHolder()) {
                builder.addShapes(shapeObject);
            }
        }
        return builder.buildPartial();
    }

    /**
     * A plain rectangle shape at (left, top) of the given size, with the given id.
     */
    public static ShapeObject.Builder createShapeObject(int left, int top, float width, float height, String id) {
        ShapeObject.Builder shapeObject = ShapeObject.newBuilder();
        shapeObject.setType(ShapeNodeTypeProtos.ShapeNodeType.SHAPE);
        shapeObject.getShapeBuilder().getNvOPropsBuilder().getNvDPropsBuilder().setId(id);
        shapeObject.getShapeBuilder().getPropsBuilder().getTransformBuilder()
                .setPos(PositionProtos.Position.newBuilder().setLeft(left).setTop(top))
                .setDim(DimensionProtos.Dimension.newBuilder().setWidth(width).setHeight(height));
        return shapeObject;
    }
}
