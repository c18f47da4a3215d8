package com.zoho.shapes.util;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;

import Show.Fields;

import com.zoho.shapes.ColorTweaksProtos;
import com.zoho.shapes.CustomGeometryProtos;
import com.zoho.shapes.PathObjectProtos;
import com.zoho.shapes.PresetProtos;
import com.zoho.shapes.StrokeProtos;
import com.zoho.shapes.view.data.DrawingData;
import com.zoho.shapes.view.data.DrawingLayer;
import com.zoho.shapes.view.data.PathInfo;

import java.util.ArrayList;

/**
 * Path work for the shape views: copying, moving, measuring, hit testing, and the paths of a
 * custom geometry.
 */
public final class ShapeUtil {
    private ShapeUtil() {
    }

    public static void copy(ArrayList<Path> from, ArrayList<Path> to) {
        for (Path path : from) {
            to.add(new Path(path));
        }
    }

    public static void transform(ArrayList<Path> paths, Matrix matrix) {
        for (Path path : paths) {
            path.transform(matrix);
        }
    }

    /** Grows frame to hold other too. */
    public static void combineFrames(RectF frame, RectF other) {
        frame.union(other);
    }

    /**
     * The box around all paths, grown by half the stroke width on each side when the stroke is
     * drawn.
     */
    public static RectF getFrame(ArrayList<Path> fillPaths, ArrayList<Path> strokePaths, StrokeProtos.Stroke stroke, float scale) {
        RectF frame = null;
        RectF bounds = new RectF();
        ArrayList<Path> all = new ArrayList<>(fillPaths);
        all.addAll(strokePaths);
        for (Path path : all) {
            path.computeBounds(bounds, true);
            if (frame == null) {
                frame = new RectF(bounds);
            } else {
                frame.union(bounds);
            }
        }
        if (frame == null) {
            frame = new RectF();
        }
        if (stroke != null && stroke.hasWidth() && stroke.hasFill()
                && stroke.getFill().getType() != Fields.FillField.FillType.NONE) {
            float half = stroke.getWidth() * scale / 2;
            frame.inset(-half, -half);
        }
        return frame;
    }

    /** The box the geometry is laid out in: width x height at the origin. */
    public static RectF getShapeFrame(PresetProtos.Preset preset, float width, float height, ArrayList<PointF> handles) {
        return new RectF(0, 0, width, height);
    }

    /**
     * Colour tweaks for presets drawn in several shades; the presets here have one shade, so
     * there are none (null).
     */
    public static ArrayList<ColorTweaksProtos.ColorTweaks> getTweaks(Fields.GeometryField.PresetShapeGeometry geometry) {
        return null;
    }

    public static Paint.Cap getNativeCap(Fields.StrokeField.CapType capType) {
        return Paint.Cap.BUTT;
    }

    public static Paint.Join getNativeJoin(Fields.StrokeField.JoinType joinType) {
        return Paint.Join.MITER;
    }

    /** A solid stroke has no path effect. */
    public static PathEffect getPathEffect(Fields.StrokeField.StrokeType strokeType, float width) {
        return null;
    }

    /** Cuts every fill path of every layer down to the part inside clip. */
    public static void intersectPath(DrawingData drawingData, Path clip) {
        for (DrawingLayer layer : drawingData.getLayers()) {
            if (layer == null) {
                continue;
            }
            for (Path path : layer.getFillPaths()) {
                path.op(clip, Path.Op.INTERSECT);
            }
        }
    }

    private static boolean touches(float x, float y, float tolerance, Path path, float dx, float dy) {
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        Rect clip = new Rect((int) Math.floor(bounds.left) - 1, (int) Math.floor(bounds.top) - 1,
                (int) Math.ceil(bounds.right) + 1, (int) Math.ceil(bounds.bottom) + 1);
        Region region = new Region();
        region.setPath(path, new Region(clip));
        int px = Math.round(x - dx);
        int py = Math.round(y - dy);
        int t = Math.round(tolerance);
        return region.op(new Rect(px - t, py - t, px + t + 1, py + t + 1), Region.Op.INTERSECT);
    }

    /** True when the point, moved by -dx, -dy, is within tolerance of the filled path. */
    public static boolean isFillPathTouched(float x, float y, float tolerance, Path path, float dx, float dy) {
        return touches(x, y, tolerance, path, dx, dy);
    }

    /** Same for the area a stroke covers (its outline path). */
    public static boolean isStrokePathTouched(float x, float y, float tolerance, Path outline, float dx, float dy) {
        return !outline.isEmpty() && touches(x, y, tolerance, outline, dx, dy);
    }

    /**
     * The paths of a custom geometry at width x height: each path is drawn in its own width x
     * height space and stretched to the shape's; every path is both filled and stroked.
     */
    public static PathInfo getPathInfo(CustomGeometryProtos.CustomGeometry custom, float width, float height) {
        PathInfo pathInfo = new PathInfo();
        ArrayList<Path> fill = new ArrayList<>();
        ArrayList<Path> stroke = new ArrayList<>();
        for (CustomGeometryProtos.CustomGeometry.Path geometryPath : custom.getPathListList()) {
            float sx = geometryPath.hasWidth() && geometryPath.getWidth() != 0 ? width / geometryPath.getWidth() : 1;
            float sy = geometryPath.hasHeight() && geometryPath.getHeight() != 0 ? height / geometryPath.getHeight() : 1;
            Path path = new Path();
            PointF current = new PointF();
            for (PathObjectProtos.PathObject object : geometryPath.getPathList()) {
                addPathObject(path, object, sx, sy, current);
            }
            fill.add(path);
            stroke.add(new Path(path));
        }
        pathInfo.setFillPaths(fill);
        pathInfo.setStrokePaths(stroke);
        return pathInfo;
    }

    private static void addPathObject(Path path, PathObjectProtos.PathObject object, float sx, float sy, PointF current) {
        switch (object.getType()) {
            case M:
                current.set(object.getM().getX() * sx, object.getM().getY() * sy);
                path.moveTo(current.x, current.y);
                break;
            case L:
                current.set(object.getL().getX() * sx, object.getL().getY() * sy);
                path.lineTo(current.x, current.y);
                break;
            case CC:
            case SCC:
                if (object.getCcCount() >= 3) {
                    PathObjectProtos.PathObject.Point p1 = object.getCc(0), p2 = object.getCc(1), p3 = object.getCc(2);
                    path.cubicTo(p1.getX() * sx, p1.getY() * sy, p2.getX() * sx, p2.getY() * sy, p3.getX() * sx, p3.getY() * sy);
                    current.set(p3.getX() * sx, p3.getY() * sy);
                }
                break;
            case QC:
                if (object.getQcCount() >= 2) {
                    PathObjectProtos.PathObject.Point q1 = object.getQc(0), q2 = object.getQc(1);
                    path.quadTo(q1.getX() * sx, q1.getY() * sy, q2.getX() * sx, q2.getY() * sy);
                    current.set(q2.getX() * sx, q2.getY() * sy);
                }
                break;
            case C:
                path.close();
                break;
            case EA: {
                PathObjectProtos.PathObject.EllipticalArc arc = object.getEa();
                float rx = arc.getXRadius() * sx;
                float ry = arc.getYRadius() * sy;
                double start = Math.toRadians(arc.getStAngle());
                // The arc starts at the current point, so the ellipse's centre lies behind it.
                float cx = (float) (current.x - rx * Math.cos(start));
                float cy = (float) (current.y - ry * Math.sin(start));
                path.arcTo(new RectF(cx - rx, cy - ry, cx + rx, cy + ry), arc.getStAngle(), arc.getSwAngle(), false);
                double end = Math.toRadians(arc.getStAngle() + arc.getSwAngle());
                current.set((float) (cx + rx * Math.cos(end)), (float) (cy + ry * Math.sin(end)));
                break;
            }
            default:
                break;
        }
    }
}
