package com.zoho.shapes.util;

import Show.Fields;
import Show.Fields.StrokeField.CapType;
import Show.Fields.StrokeField.MarkerType;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.RectF;

import com.zoho.shapes.MarkerProtos;

/**
 * Provides utility methods for calculating path for connector and its markers
 */
public class ConnectorUtil {
    /**
     * To get path of the diamond shape
     *
     * @param lw       - line width of the shape
     * @param width    - width of the shape to draw
     * @param length   - length of the shape to draw
     * @param locTailX - Tail x coOrdinate of the Marker
     * @param locTailY - Tail y coOrdinate of the Marker
     * @return - Diamond Path
     */
    private static Path diamond(float lw, float width, float length, float locTailX, float locTailY) {
        // Vertices go top, right, bottom, left around (locTailX, locTailY). width2 is negated so
        // the first point lies above the centre, since y grows downward on the canvas. For example
        // lw=2, width=3, length=5 gives (0,-3), (5,0), (0,3), (-5,0).
        double width2 = -width * lw / 2.0;
        double len2 = length * lw / 2.0;
        Path diamond = new Path();
        diamond.moveTo(locTailX, (float) width2 + locTailY);
        diamond.lineTo((float) len2 + locTailX, locTailY);
        diamond.lineTo(locTailX, (float) -width2 + locTailY);
        diamond.lineTo((float) -len2 + locTailX, locTailY);
        diamond.close();
        return diamond;
    }

    /**
     * To get path of the classic Marker shape
     *
     * @param tail     - Tail x coOrdinate of the Marker
     * @param tailTop  - Top y coOrdinate of the tail
     * @param locTail1 - Head x coOrdinate of the Marker
     * @param tailBtm  - Bottom y coOrdinate of the tail
     * @param tailMid  - Head y coOrdinate of the Marker
     * @param offMul   - Offset value for the marker
     * @return - Classic Marker Shape Path
     */
    private static Path getClassicMarkerPath(float tail, float tailTop, float locTail1, float tailBtm, float tailMid, float offMul) {
        Path classicPath = getOpenMarkerPath(tail, tailTop, locTail1, tailBtm, tailMid);
        // Closes through a notch on the mid line, pulled from the base toward the tip by offMul
        // times the marker length. With offMul -0.4, lw=2 and head=5, the tip is 10 units from the
        // base and the notch is 4 units in.
        classicPath.lineTo(tail + (Math.abs(tail - locTail1) * offMul), tailMid);
        classicPath.close();
        return classicPath;
    }

    /**
     * To get type of arrow based on head and tail
     *
     * @param tailMarker - tailMarker of the marker
     * @param lw         - line width of the stroke
     * @return Marker Path
     */
    public static Path getMarker(MarkerProtos.Marker tailMarker, float lw) {
        // head comes from the marker height and tail from its width. An unset size stays 0, so the
        // marker collapses along that axis.
        float head = 0, tail = 0;
        MarkerType type = tailMarker.hasType() ? tailMarker.getType() : null;
        if (tailMarker.hasHeight()) {
            head = getMarkerSize(tailMarker.getHeight());
        }
        if (tailMarker.hasWidth()) {
            tail = getMarkerSize(tailMarker.getWidth());
        }
        // No type means no marker, and so does a type outside the branches below. Callers must
        // handle a null path.
        if (type == null) {
            return null;
        }
        Path marker = null;
        // Only OPEN gets a miter offset. For BLOCK and CLASSIC it stays 0, so their tip sits
        // exactly at the origin.
        float miterLength = 0;
        if (type.equals(MarkerType.OPEN)) {
            miterLength = getMiterLength(head, tail);
        }
        if (type.equals(MarkerType.OPEN)) {
            // The base sits at x = (miterLength + head) * lw and spans y from -lw*tail/2 to
            // +lw*tail/2, so the marker is centred on y=0 with its tip at x = miterLength*lw. That
            // is the same amount getValueToReduce returns for OPEN.
            marker = headEndOpenMarker(lw, head, tail, (miterLength * lw) + (lw * head), (-lw * (tail / 2)));
        } else if (type.equals(MarkerType.DIAMOND)) {
            marker = diamond(lw, tail, head, 0, 0);
        } else if (type.equals(MarkerType.OVAL)) {
            marker = oval(lw, tail, head, 0, 0);
        } else if (type.equals(MarkerType.BLOCK)) {
            marker = headEndBlockMarker(lw, head, tail, (miterLength * lw) + (lw * head), (-lw * (tail / 2)));
        } else if (type.equals(MarkerType.CLASSIC)) {
            marker = headEndClassicMarker(lw, head, tail, (miterLength * lw) + (lw * head), (-lw * (tail / 2)));
        }
        return marker;
    }

    // based on the type of arrow width it will return the pixel value
    private static float getMarkerSize(Fields.StrokeField.Size attr) {
        // Sizes are in line widths. Any other size gives 0 and a zero-size marker.
        switch (attr) {
            case NARROW:
                return 2.0f;
            case MEDIUM:
                return 3.0f;
            case WIDE:
                return 5.0f;
            default:
                return 0;
        }
    }

    /**
     * theta is the half-angle at the tip, and 1/(2 sin theta) is how far a unit-width stroke's
     * miter reaches past the vertex. The result is in line widths. For head=3, tail=3:
     * theta=atan2(1.5,3)≈0.4636 and the result is ≈1.118. If both are 0, theta is 0 and the result
     * is infinite.
     */
    private static float getMiterLength(float head, float tail) {
        float miterLength;
        double miterLower = head;
        float theta = (float) Math.atan2(tail * 0.5, miterLower);
        miterLength = (float) (1.0 / (Math.sin(theta) * 2.0));
        return miterLength;
    }

    /**
     * To get path of the open Marker
     *
     * @param tail     - tail x coOrdinate of the Marker
     * @param tailTop  - top y coOrdinate of the tail
     * @param locTail1 - head x coOrdinate of the Marker
     * @param tailBtm  - bottom y coOrdinate of the tail
     * @param tailMid  - head middle y coOrdinate of the Marker
     * @return - Open Marker Path
     */
    private static Path getOpenMarkerPath(float tail, float tailTop, float locTail1, float tailBtm, float tailMid) {
        // Left open: the open marker is drawn as two strokes, and the block and classic builders
        // close it themselves.
        Path openPath = new Path();
        openPath.moveTo(tail, tailTop);
        openPath.lineTo(locTail1, tailMid);
        openPath.lineTo(tail, tailBtm);
        return openPath;
    }

    /**
     *
     * @param pathToReduce - path to reduce
     * @param headReduceValue - value to reduce at head
     * @param tailReduceValue - value to reduce at tail
     * @return returns connector path and its head and tail rotate value
     */
    public static MarkerTransform getReducedPath(Path pathToReduce, float headReduceValue, 
            float tailReduceValue) {
        // Trims both ends by a straight-line distance (chord), not an arc length, stepping 1 unit
        // along the path. The rotations are in degrees and stay 0 at an end where no cut point is
        // found.
        MarkerTransform markerTransformProps = new MarkerTransform();
        PathMeasure headPathMeasure = new PathMeasure();
        headPathMeasure.setPath(pathToReduce, false);
        float length = headPathMeasure.getLength();
        float[] headPathCoOrdinates = new float[2];
        headPathMeasure.getPosTan(0, headPathCoOrdinates, null);
        PointF previousTailPoint = new PointF(headPathCoOrdinates[0], headPathCoOrdinates[1]);
        PointF currentTailPoint = new PointF();
        Path headPath = null;
        for (float parameter = 1; parameter <= length; parameter++) {
            headPathMeasure.getPosTan(parameter, headPathCoOrdinates, null);
            currentTailPoint.x = headPathCoOrdinates[0];
            currentTailPoint.y = headPathCoOrdinates[1];
            float pointsDistance = MathUtil.distanceBetweenPoints(previousTailPoint, currentTailPoint);
            // The match window is (value-1.1, value+0.1], wider than the 1-unit step, so a
            // straight path always hits it. For value 6 the cut falls at distance 5, the first
            // point above 4.9.
            if (pointsDistance > headReduceValue - 1.1f && pointsDistance <= headReduceValue + 0.1f) {
                markerTransformProps.hMarkerRotate = (float) MathUtil.angleBetweenPoints(previousTailPoint, 
                        currentTailPoint);
                headPath = new Path();
                headPathMeasure.getSegment(parameter, length, headPath, true);
                break;
            }
        }
        // No match, for example when the path is shorter than the value or the value is 0, leaves
        // the head untrimmed.
        if (headPath == null) {
            headPath = new Path(pathToReduce);
        }
        PathMeasure tailPathMeasure = new PathMeasure();
        tailPathMeasure.setPath(headPath, false);
        // getPosTan pins the distance to the measured length, so using the original length here
        // still reads the end of the shorter headPath.
        tailPathMeasure.getPosTan(length, headPathCoOrdinates, null);
        previousTailPoint.x = headPathCoOrdinates[0];
        previousTailPoint.y = headPathCoOrdinates[1];
        Path tailPath = null;
        for (float parameter = length - 1; parameter >= 0; parameter--) {
            tailPathMeasure.getPosTan(parameter, headPathCoOrdinates, null);
            currentTailPoint.x = headPathCoOrdinates[0];
            currentTailPoint.y = headPathCoOrdinates[1];
            float pointsDistance = MathUtil.distanceBetweenPoints(previousTailPoint, currentTailPoint);
            // This window is (value-1, value], so for value 6 the cut falls at distance 6. The
            // angle points from the end back toward the cut.
            if (pointsDistance > tailReduceValue - 1 && pointsDistance <= tailReduceValue) {
                markerTransformProps.tMarkerRotate = (float) MathUtil.angleBetweenPoints(
                        previousTailPoint, currentTailPoint);
                tailPath = new Path();
                tailPathMeasure.getSegment(0, parameter, tailPath, true);
                break;
            }
        }
        markerTransformProps.reducedPath = tailPath != null ? tailPath : headPath;
        return markerTransformProps;
    }

    /**
     * Returns value to reduce from input line while drawing on canvas
     *
     * @param tailMarker - Marker at head point
     * @param lw         - Line width to calculate reduced value
     * @param capType    - Flat or Square
     * @return - Reduce value
     */
    public static float getValueToReduce(MarkerProtos.Marker tailMarker, float lw, CapType capType) {
        // Returns 0 unless height, width and type are all set, whereas getMarker treats missing
        // sizes as 0.
        float offMul;
        if (tailMarker.hasHeight() && tailMarker.hasWidth() && tailMarker.hasType()) {
            float width = getMarkerSize(tailMarker.getWidth());
            float length = getMarkerSize(tailMarker.getHeight());
            float miterLength = getMiterLength(length, width);
            if (tailMarker.getType().equals(MarkerType.DIAMOND) || tailMarker.getType().equals(MarkerType.OVAL)) {
                return lw;
            } else if (tailMarker.getType().equals(MarkerType.OPEN)) {
                return miterLength * lw;
            } else if (tailMarker.getType().equals(MarkerType.BLOCK)) {
                // For example lw=2 with MEDIUM length 3 gives 2*(3-0.3) = 5.4.
                return (float) (lw * (length - 0.3));
            } else if (tailMarker.getType().equals(MarkerType.CLASSIC)) {
                if (capType != null) {
                    // A flat cap trims half a line width less. With lw=2 and length 5, a flat cap
                    // gives 4 and any other cap gives 5.
                    if (capType.equals(CapType.FLAT)) {
                        offMul = (float) (lw * ((length * 0.5) - 0.5));
                    } else {
                        offMul = (float) (lw * (length * 0.5));
                    }
                    return offMul;
                } else {
                    return 0;
                }
            }
        }
        return 0;
    }

    /**
     * Returns path for head end block type Marker
     *
     * @param lw    - Line width
     * @param head  - marker length value
     * @param tail  - marker width value
     * @param tail1 - x coOrdinate of head
     * @param tail2 - y coOrdinate of head
     * @return - Path of the line with Marker
     */
    private static Path headEndBlockMarker(float lw, float head, float tail, float tail1, float tail2) {
        // middleY reduces to tail*lw/2. In getMarker with lw=2, head=3, tail=5 this gives base
        // (6,-5)-(6,5) and tip (0,0).
        float middleY = ((tail2 + (tail * lw)) - tail2) / 2;
        Path arrow = getOpenMarkerPath(tail1, tail2, tail1 - (head * lw), tail2 + (tail * lw), tail2 + middleY);
        arrow.close();
        return arrow;
    }

    /**
     * Returns path for head end classic type Marker
     *
     * @param lw    - Line width
     * @param head  - marker length value
     * @param tail  - marker width value
     * @param tail1 - x coOrdinate of head
     * @param tail2 - y coOrdinate of head
     * @return - Line with classic type Marker shape
     */
    private static Path headEndClassicMarker(float lw, float head, float tail, float tail1, float tail2) {
        // tailMid is the vertical middle of the base. The classic marker is closed through a notch
        // 40% of the length in from the base.
        float tailBtm = tail2 + (tail * lw);
        float tailMid = tail2 + ((tailBtm - tail2) / 2);
        return getClassicMarkerPath(tail1, tail2, tail1 - (head * lw), tail2 + (tail * lw), tailMid, -0.4f);
    }

    /**
     * Returns path for head end open type Marker
     *
     * @param lw    - Line width
     * @param head  - marker length value
     * @param tail  - marker width value
     * @param tail1 - x coOrdinate of head
     * @param tail2 - y coOrdinate of head
     * @return - Line with open type Marker shape
     */
    private static Path headEndOpenMarker(float lw, float head, float tail, float tail1, float tail2) {
        float middleY = ((tail2 + (tail * lw)) - tail2) / 2;
        return getOpenMarkerPath(tail1, tail2, tail1 - (head * lw), (tail2 + (tail * lw)), tail2
                + middleY);
    }

    /**
     * To get path of the oval shape
     *
     * @param lw       - line width of the shape
     * @param width    - width of the shape to draw
     * @param length   - length of the shape to draw
     * @param locTailX - Tail x coOrdinate of the Marker
     * @param locTailY - Tail y coOrdinate of the Marker
     * @return - Oval Path
     */
    private static Path oval(float lw, float width, float length, float locTailX, float locTailY) {
        // The bounds are lw*length wide and lw*width tall, centred on (locTailX, locTailY). For
        // lw=2, width=3, length=5 they are (-5,-3,5,3).
        double width2 = (float) (-lw * width / 2.0) + locTailY;
        double len2 = -lw * length / 2.0;
        double len3 = lw * length / 2.0;
        double width3 = lw * width / 2.0;
        Path oval = new Path();
        // Starting at top centre, where the 270° arc begins, keeps arcTo from adding a joining
        // line. The two 180° arcs then draw the right half and the left half.
        oval.moveTo(locTailX, (float) width2);
        RectF bounds = new RectF((float) len2 + locTailX, (float) width2, (float) len3 + locTailX, (float) width3 + locTailY);
        oval.arcTo(bounds, 270, 180);
        oval.arcTo(bounds, 90, 180);
        oval.close();
        return oval;
    }

    /**
     * class which have connector path and its rotate value
     */
    public static class MarkerTransform {

        /**
         * Set only by getReducedPath.
         */
        private Path reducedPath;
        private float hMarkerRotate;
        private float tMarkerRotate;

        public float getHMarkerRotate() {
            return hMarkerRotate;
        }

        public Path getReducedPath() {
            return reducedPath;
        }

        public float getTMarkerRotate() {
            return tMarkerRotate;
        }

    }

}
