package com.zoho.shapes.util;

import android.graphics.Matrix;
import android.graphics.PointF;

import java.util.Locale;

public class MathUtil {
    /**
     * The y difference is flipped because canvas y grows downward, so the angle runs
     * counter-clockwise on screen in [0, 360). For example (0,0) to (1,-1) gives 45.
     */
    public static double angleBetweenPoints(PointF previousTailPoint, PointF currentTailPoint) {
        double angle = Math.toDegrees(Math.atan2(previousTailPoint.y - currentTailPoint.y, currentTailPoint.x
                - previousTailPoint.x));
        if (angle < 0) {
            angle += 360;
        }
        return angle;
    }

    static float angleBetweenTwoVectors(PointF startPointVector1, PointF endPointVector1) {
        float angle = 0;
        float crossProduct = (startPointVector1.x * endPointVector1.y) - (startPointVector1.y * endPointVector1.x);
        // The cross product's sign makes the result signed. (1,0) to (0,1) gives 90, and the
        // reverse gives -90.
        float sign = crossProduct < 0 ? -1 : 1;
        float determinant = mod(startPointVector1) * mod(endPointVector1);
        float dotProduct = 0f;
        dotProduct += startPointVector1.x * endPointVector1.x;
        dotProduct += startPointVector1.y * endPointVector1.y;
        float cosTheta = dotProduct / determinant;
        // Rounding to 5 decimals turns float noise like 1.0000001 into 1, so acos does not return
        // NaN. Locale.US keeps '.' as the separator that parseFloat expects. A zero-length vector
        // still gives NaN.
        cosTheta = Float.parseFloat(String.format(Locale.US, "%.5f", cosTheta));
        angle = (float) Math.toDegrees(sign * (Math.acos(cosTheta)));
        return angle;
    }

    static float cosTan(float length, float x, float y) {
        // Projects length onto the direction of (x,y). For length 10 toward (3,4), this gives 6
        // here and 8 in sinTan.
        return (float) (length * Math.cos(Math.atan2(y, x)));
    }

    /**
     * To get distance between two points
     *
     * @param x1 - x of first points
     * @param y1 - y of first points
     * @param x2 - x of second points
     * @param y2 - y of second points
     * @return - Distance between two points
     */
    public static float distanceBetweenPoints(float x1, float y1, float x2, float y2) {
        return (float) Math.sqrt((Math.pow(x2 - x1, 2)) + (Math.pow(y2 - y1, 2)));
    }

    /**
     * To get distance between two points
     *
     * @param point1 - first point
     * @param point2 - second point
     * @return - distance between two given points
     */
    public static float distanceBetweenPoints(PointF point1, PointF point2) {
        return distanceBetweenPoints(point1.x, point1.y, point2.x, point2.y);
    }

    public static float getAngleForPointOnEllipse(float x, float y, float a, float b) {
        // a and b act as both centre and radii, so the ellipse fills the box from (0,0) to
        // (2a,2b). The result is in radians in [0, 2π).
        double angle = Math.atan2((y - b) * a, (x - a) * b);
        angle = ((2 * Math.PI) + angle) % (2 * Math.PI);
        return (float) angle;
    }

    public static float[] getEllipseCoOrdinates(float angle, PointF center) {
        float[] points = new float[2];
        // The centre doubles as the radii, matching getAngleForPointOnEllipse. For angle 0 and
        // centre (4,2) the result is (8,2).
        float x = (float) (center.x * Math.cos(angle));
        float y = (float) (center.y * Math.sin(angle));
        points[0] = center.x + x;
        points[1] = center.y + y;
        return points;
    }

    private static PointF[] getEquiDistancePoints(double slope, PointF pointToSearchFrom, float value) {
        PointF point1 = new PointF();
        PointF point2 = new PointF();
        // The two points lie value apart on either side of pointToSearchFrom along slope, which is
        // in radians.
        point1.x = pointToSearchFrom.x - (float) (value * Math.cos(slope));
        point1.y = pointToSearchFrom.y - (float) (value * Math.sin(slope));
        point2.x = pointToSearchFrom.x + (float) (value * Math.cos(slope));
        point2.y = pointToSearchFrom.y + (float) (value * Math.sin(slope));
        return new PointF[]{point1, point2};
    }

    /** Returns points that are equidistant. Both the points lie on a line that is parallel to the line formed by
     * startPoint and endPoint.
     */
    public static PointF[] getEquiDistancePointsParallelToTheLine(PointF startPoint, PointF endPoint, PointF pointToSearchFrom, float value) {
        double slope = Math.atan2(endPoint.y - startPoint.y, endPoint.x - startPoint.x);
        return MathUtil.getEquiDistancePoints(slope, pointToSearchFrom, value);
    }

    /** Returns points that are equidistant. Both the points lie on a line that is perpendicular to the line formed by
     * startPoint and endPoint.
     */
    public static PointF[] getEquiDistancePointsPerpendicularToTheLine(PointF startPoint, PointF endPoint, PointF pointToSearchFrom, float value) {
        double slope = Math.atan2(endPoint.y - startPoint.y, endPoint.x - startPoint.x) + Math.PI/2;
        return MathUtil.getEquiDistancePoints(slope, pointToSearchFrom, value);
    }

    /**
     * To get mid point between two points
     *
     * @param point1 - first point
     * @param point2 - second point
     * @return - (PointF) mid point between two points
     */
    public static PointF getMidPoint(PointF point1, PointF point2) {
        PointF midPoint = new PointF();
        midPoint.x = (float) ((point1.x + point2.x) / 2.0);
        midPoint.y = (float) ((point1.y + point2.y) / 2.0);
        return midPoint;
    }

    /**
     * To get the point between points at the ratio of given values.
     *
     * @param firstPoint  - first point
     * @param secondPoint - second point
     * @param firstValue  - value to get ratio with first point
     * @param secondValue - value to get ratio with second point
     * @return - (PointF) point at the ratio of given values(weight)
     */
    public static PointF getRatioPoint(PointF firstPoint, PointF secondPoint, float firstValue, float secondValue) {
        PointF ratioPoint = new PointF();
        // The weights are crossed, so the point splits the segment in the ratio
        // firstValue:secondValue from firstPoint. For (0,0), (10,0) with 1 and 3 the result is
        // (2.5,0). Weights summing to 0 divide by zero.
        ratioPoint.x = ((firstValue * secondPoint.x) + (secondValue * firstPoint.x)) / (firstValue + secondValue);
        ratioPoint.y = ((firstValue * secondPoint.y) + (secondValue * firstPoint.y)) / (firstValue + secondValue);
        return ratioPoint;
    }

    /**
     * To get the top left and bottom right points of a rotated rectangle
     *
     * @param rotation - to rotate the value
     * @param x        - actual x value
     * @param y        - actual y value
     * @param width    - width of the rectangle
     * @param height   - height of the rectangle
     * @param xCenter  - x Center of the rotated object
     * @param yCenter  - y Center of the rotated object
     * @return - top left and bottom right points
     */
    public static PointF[] getRotatedPoints(int rotation, float x, float y, float width, float height, float xCenter, float yCenter){

        PointF[] rotatedPoints = new PointF[4];
        PointF[] TopLeftAndBottomRight = new PointF[2];
        // Rotates all four corners and returns their axis-aligned bounds, min then max.
        rotatedPoints[0] = getRotatedValue(rotation, x, y, xCenter, yCenter);
        rotatedPoints[1] = getRotatedValue(rotation, x + width, y, xCenter, yCenter);
        rotatedPoints[2] = getRotatedValue(rotation, x, y + height, xCenter, yCenter);
        rotatedPoints[3] = getRotatedValue(rotation, x + width, y + height, xCenter, yCenter);
        PointF minPoint = new PointF(Float.MAX_VALUE, Float.MAX_VALUE);
        PointF maxPoint = new PointF(-Float.MAX_VALUE, -Float.MAX_VALUE);
        for(int i=0;i<rotatedPoints.length; i++){
            minPoint.x = (minPoint.x < rotatedPoints[i].x) ? minPoint.x : rotatedPoints[i].x;
            minPoint.y = (minPoint.y < rotatedPoints[i].y) ? minPoint.y : rotatedPoints[i].y;
            maxPoint.x = (maxPoint.x > rotatedPoints[i].x) ? maxPoint.x : rotatedPoints[i].x;
            maxPoint.y = (maxPoint.y > rotatedPoints[i].y) ? maxPoint.y : rotatedPoints[i].y;
        }
        TopLeftAndBottomRight[0] = minPoint;
        TopLeftAndBottomRight[1] = maxPoint;
        return TopLeftAndBottomRight;
    }

    public static PointF getRotatedValue(int rotation, float x, float y, float xCenter, float yCenter) {
        // rotation is in degrees, about (xCenter, yCenter). With y down, positive angles turn
        // clockwise on screen, so (1,0) turned 90° about the origin gives about (0,1).
        double theta = Math.toRadians(rotation);

        float cs = (float) Math.cos(theta);
        float ng = (float) (Math.sin(theta) * -1);
        float sn = (float) Math.sin(theta);
        float ps = (float) Math.cos(theta);

        PointF rotatedPoint = new PointF();
        rotatedPoint.x = (cs * x) + (ng * y) + ((sn * yCenter) - (ps * xCenter) + xCenter);
        rotatedPoint.y = (sn * x) + (ps * y) + (yCenter - (sn * xCenter) - (ps * yCenter));

        return rotatedPoint;
    }

    /**
     * To get transformed points with given matrix
     *
     * @param points    - values to transform
     * @param transform - matrix to get values
     * @return - Transformed points
     */
    public static float[] getTransformedPoint(float[] points, Matrix transform) {
        // Maps the array in place and returns the same array.
        transform.mapPoints(points);
        return points;
    }

    public static float limit(float value, float lowerLimit, float higherLimit) {
        // If lowerLimit exceeds higherLimit, lowerLimit is returned.
        return Math.max(Math.min(value, higherLimit), lowerLimit);
    }

    static float maxLimit(float value, float maxLimitValue) {
        return Math.min(value, maxLimitValue);
    }


    private static float mod(PointF point) {
        float mod = 0;
        mod += point.x * point.x;
        mod += point.y * point.y;
        mod = (float) Math.sqrt(mod);
        return mod;
    }

    // (shortest) distance to a `line segment`.
    public static float shortestDistanceToLineSegment(PointF P1, PointF L1, PointF L2)
    {
        // Gives the signed perpendicular distance to the infinite line through L1 and L2, with the
        // sign set by the side P1 is on. For L1 (0,0), L2 (10,0), P1 (5,3) the result is -3.
        float delta_y_L2_to_L1 = L2.y - L1.y;
        float delta_x_L2_to_L1 = L2.x - L1.x;
        float float_difference_L2_L1 = (L1.y * delta_x_L2_to_L1) - (L1.x * delta_y_L2_to_L1);
        // check to see if the segment is a single point
        if (delta_y_L2_to_L1 == 0 && delta_x_L2_to_L1 == 0) {
            return 0;
        } else {
            float num = (P1.x * delta_y_L2_to_L1) - (P1.y * delta_x_L2_to_L1) + float_difference_L2_L1;
            double denom = Math.sqrt(Math.pow(delta_y_L2_to_L1, 2) + Math.pow(delta_x_L2_to_L1, 2));
            return (float) (num / denom);
        }
    }

    static float sinTan(float length, float x, float y) {
        return (float) (length * Math.sin(Math.atan2(y, x)));
    }
}
