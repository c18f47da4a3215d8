package com.zoho.shapes.util;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import Show.Fields;

import com.zoho.shapes.view.data.PathInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes the paths of a preset shape in the box left, top, width x height. Modifiers are those of
 * PresetShapeCreator (fractions of the size; degrees for an arc); a missing one takes the
 * default. Lines and connectors are only stroked; the other shapes are filled and stroked along
 * the same outline. Connection sites are the middles of the box's top, left, bottom and right.
 */
public final class PathGenerator {
    private PathGenerator() {
    }

    private static float modifier(List<Float> modifiers, int index, float fallback) {
        return modifiers != null && modifiers.size() > index ? modifiers.get(index) : fallback;
    }

    private static Path polygon(float[] points) {
        Path path = new Path();
        path.moveTo(points[0], points[1]);
        for (int i = 2; i < points.length; i += 2) {
            path.lineTo(points[i], points[i + 1]);
        }
        path.close();
        return path;
    }

    private static Path polyline(float[] points) {
        Path path = new Path();
        path.moveTo(points[0], points[1]);
        for (int i = 2; i < points.length; i += 2) {
            path.lineTo(points[i], points[i + 1]);
        }
        return path;
    }

    public static PathInfo getPathInfo(Fields.GeometryField.PresetShapeGeometry type, float left, float top, float width, float height,
                                       ArrayList<Float> modifiers, int touchModifier) {
        float l = left, t = top, r = left + width, b = top + height;
        float cx = left + width / 2, cy = top + height / 2;
        float ss = Math.min(width, height);
        Path outline;
        boolean filled = true;
        ArrayList<PointF> handles = new ArrayList<>();
        switch (type) {
            case OVAL:
                outline = new Path();
                outline.addOval(new RectF(l, t, r, b), Path.Direction.CW);
                break;
            case DIAMOND:
                outline = polygon(new float[]{cx, t, r, cy, cx, b, l, cy});
                break;
            case ISOSCELES_TRIANGLE: {
                float apex = l + width * modifier(modifiers, 0, 0.5f);
                outline = polygon(new float[]{apex, t, r, b, l, b});
                handles.add(new PointF(apex, t));
                break;
            }
            case PLUS: {
                float d = ss * modifier(modifiers, 0, 0.25f);
                outline = polygon(new float[]{l + d, t, r - d, t, r - d, t + d, r, t + d, r, b - d, r - d, b - d,
                        r - d, b, l + d, b, l + d, b - d, l, b - d, l, t + d, l + d, t + d});
                handles.add(new PointF(l + d, t));
                break;
            }
            case MINUS: {
                float half = height * modifier(modifiers, 0, 0.2352f) / 2;
                float inset = width * 0.0735f;
                outline = polygon(new float[]{l + inset, cy - half, r - inset, cy - half, r - inset, cy + half, l + inset, cy + half});
                handles.add(new PointF(cx, cy - half));
                break;
            }
            case MULTIPLY: {
                // Two bars of thickness d crossing at the centre, along the box's diagonals.
                float d = ss * modifier(modifiers, 0, 0.2352f) / 2;
                double angle = Math.atan2(height, width);
                float ox = (float) (d * Math.sin(angle)), oy = (float) (d * Math.cos(angle));
                float ix = (float) (d / Math.sin(angle)) * 0.5f, iy = (float) (d / Math.cos(angle)) * 0.5f;
                outline = polygon(new float[]{l + ox, t, cx, cy - iy, r - ox, t, r, t + oy, cx + ix, cy, r, b - oy,
                        r - ox, b, cx, cy + iy, l + ox, b, l, b - oy, cx - ix, cy, l, t + oy});
                break;
            }
            case SIX_POINT_STAR: {
                float inner = modifier(modifiers, 0, 0.5f);
                float[] points = new float[24];
                for (int i = 0; i < 12; i++) {
                    double a = Math.toRadians(-90 + i * 30);
                    float k = i % 2 == 0 ? 1 : inner;
                    points[2 * i] = (float) (cx + width / 2 * k * Math.cos(a));
                    points[2 * i + 1] = (float) (cy + height / 2 * k * Math.sin(a));
                }
                outline = polygon(points);
                break;
            }
            case ARC: {
                float start = modifier(modifiers, 0, 270f);
                float end = modifier(modifiers, 1, 0f);
                float sweep = ((end - start) % 360 + 360) % 360;
                outline = new Path();
                outline.arcTo(new RectF(l, t, r, b), start, sweep, true);
                filled = false;
                break;
            }
            case LINE:
                outline = polyline(new float[]{l, t, r, b});
                filled = false;
                break;
            case ELBOW_CONNECTOR2:
                outline = polyline(new float[]{l, t, r, t, r, b});
                filled = false;
                break;
            case ELBOW_CONNECTOR3: {
                float x1 = l + width * modifier(modifiers, 0, 0.5f);
                outline = polyline(new float[]{l, t, x1, t, x1, b, r, b});
                handles.add(new PointF(x1, cy));
                filled = false;
                break;
            }
            case ELBOW_CONNECTOR4: {
                float x1 = l + width * modifier(modifiers, 0, 0.5f);
                float y2 = t + height * modifier(modifiers, 1, 0.5f);
                outline = polyline(new float[]{l, t, x1, t, x1, y2, r, y2, r, b});
                filled = false;
                break;
            }
            case ELBOW_CONNECTOR5: {
                float x1 = l + width * modifier(modifiers, 0, 0.5f);
                float y2 = t + height * modifier(modifiers, 1, 0.5f);
                float x3 = l + width * modifier(modifiers, 2, 0.5f);
                outline = polyline(new float[]{l, t, x1, t, x1, y2, x3, y2, x3, b, r, b});
                filled = false;
                break;
            }
            case CURVED_CONNECTOR2:
                outline = new Path();
                outline.moveTo(l, t);
                outline.quadTo(r, t, r, b);
                filled = false;
                break;
            case CURVED_CONNECTOR3:
            case CURVED_CONNECTOR4:
            case CURVED_CONNECTOR5: {
                float x1 = l + width * modifier(modifiers, 0, 0.5f);
                outline = new Path();
                outline.moveTo(l, t);
                outline.cubicTo(x1, t, x1, b, r, b);
                filled = false;
                break;
            }
            case RECT:
            case TABLECELL:
            default:
                outline = polygon(new float[]{l, t, r, t, r, b, l, b});
                break;
        }

        PathInfo pathInfo = new PathInfo();
        ArrayList<Path> fillPaths = new ArrayList<>();
        if (filled) {
            fillPaths.add(outline);
        } else {
            fillPaths.add(new Path());
        }
        ArrayList<Path> strokePaths = new ArrayList<>();
        strokePaths.add(new Path(outline));
        pathInfo.setFillPaths(fillPaths);
        pathInfo.setStrokePaths(strokePaths);
        pathInfo.setHandles(handles);
        List<Float[]> connectors = new ArrayList<>();
        connectors.add(new Float[]{cx, t});
        connectors.add(new Float[]{l, cy});
        connectors.add(new Float[]{cx, b});
        connectors.add(new Float[]{r, cy});
        pathInfo.setConnectors(connectors);
        pathInfo.setModifiers(modifiers == null ? new ArrayList<>() : new ArrayList<>(modifiers));
        return pathInfo;
    }
}
