package com.zoho.shapes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The shape messages go through the protobuf 2.6.1 runtime without descriptors: build, write, parse. (The descriptor
 * data of the generated classes is empty, so whatever needs descriptors, such as build() of a message missing a
 * required field, toString or reflection, does not run; these tests use only what does.)
 */
public class ShapeProtosTest {

    private static ShapeProtos.Shape shape() {
        TransformProtos.Transform transform = TransformProtos.Transform.newBuilder()
                .setPos(PositionProtos.Position.newBuilder().setLeft(40f).setTop(30f))
                .setDim(DimensionProtos.Dimension.newBuilder().setWidth(200f).setHeight(100f))
                .setRotate(15)
                .build();
        return ShapeProtos.Shape.newBuilder()
                .setNvOProps(NonVisualShapePropsProtos.NonVisualShapeProps.getDefaultInstance())
                .setProps(PropertiesProtos.Properties.newBuilder().setTransform(transform))
                .buildPartial();
    }

    @Test
    public void shapeWrittenAndParsedKeepsItsTransform() throws Exception {
        byte[] bytes = shape().toByteArray();

        ShapeProtos.Shape parsed = ShapeProtos.Shape.PARSER.parsePartialFrom(bytes);

        TransformProtos.Transform t = parsed.getProps().getTransform();
        assertEquals(40f, t.getPos().getLeft(), 0f);
        assertEquals(30f, t.getPos().getTop(), 0f);
        assertEquals(200f, t.getDim().getWidth(), 0f);
        assertEquals(100f, t.getDim().getHeight(), 0f);
        assertEquals(15, t.getRotate());
        assertTrue(parsed.hasProps());
        assertFalse(parsed.hasTextBody());
    }

    @Test
    public void twoShapesReadAsOneMergeTheirNestedMessages() throws Exception {
        // protobuf wire rule: a repeated singular message field merges into the one read before it
        ShapeProtos.Shape moved = ShapeProtos.Shape.newBuilder()
                .setProps(PropertiesProtos.Properties.newBuilder().setTransform(TransformProtos.Transform.newBuilder()
                        .setPos(PositionProtos.Position.newBuilder().setLeft(5f))))
                .buildPartial();
        byte[] first = shape().toByteArray();
        byte[] second = moved.toByteArray();
        byte[] both = new byte[first.length + second.length];
        System.arraycopy(first, 0, both, 0, first.length);
        System.arraycopy(second, 0, both, first.length, second.length);

        TransformProtos.Transform t = ShapeProtos.Shape.PARSER.parsePartialFrom(both).getProps().getTransform();

        assertEquals(5f, t.getPos().getLeft(), 0f);
        assertEquals(30f, t.getPos().getTop(), 0f);
        assertEquals(200f, t.getDim().getWidth(), 0f);
        assertEquals(15, t.getRotate());
    }

    @Test
    public void theDefaultStyleAnimationIsEmpty() {
        StyleAnimationProtos.StyleAnimation none = StyleAnimationProtos.StyleAnimation.getDefaultInstance();

        assertEquals(0, none.getValuesCount());
        assertEquals(0, none.getOrderCount());
        assertEquals(0, none.toByteArray().length);
    }

    @Test
    public void anUnsetCellValignReadsTheSameBuiltClearedOrParsed() throws Exception {
        TableProtos.Table.TableRow.TableCell.TableCellProperties parsed =
                TableProtos.Table.TableRow.TableCell.TableCellProperties.PARSER.parsePartialFrom(new byte[0]);

        assertEquals(VerticalAlignTypeProtos.VerticalAlignType.MIDDLE, parsed.getValign());
        assertEquals(parsed.getValign(),
                TableProtos.Table.TableRow.TableCell.TableCellProperties.newBuilder().buildPartial().getValign());
        assertEquals(parsed.getValign(), TableProtos.Table.TableRow.TableCell.TableCellProperties.newBuilder()
                .setValign(VerticalAlignTypeProtos.VerticalAlignType.BOTTOM).clearValign().getValign());
    }
}
