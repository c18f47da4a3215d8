package com.zoho.shapes.util;

import android.content.Context;

import Show.Fields;

import com.zoho.shapes.build.PresetShapeProtos;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The preset shapes with their default modifiers (fractions of the shape's size, or degrees for
 * an arc), by the preset's name. PathGenerator reads modifiers in the same units.
 */
public final class PresetShapeCreator {
    private static final Map<String, PresetShapeProtos.PresetShape> presetShapesMap = new HashMap<>();

    private PresetShapeCreator() {
    }

    private static List<Float> defaultModifiers(Fields.GeometryField.PresetShapeGeometry type) {
        switch (type) {
            case ARC:
                return Arrays.asList(270f, 0f);
            case ISOSCELES_TRIANGLE:
            case ELBOW_CONNECTOR3:
            case CURVED_CONNECTOR3:
                return Arrays.asList(0.5f);
            case ELBOW_CONNECTOR4:
            case CURVED_CONNECTOR4:
                return Arrays.asList(0.5f, 0.5f);
            case ELBOW_CONNECTOR5:
            case CURVED_CONNECTOR5:
                return Arrays.asList(0.5f, 0.5f, 0.5f);
            case PLUS:
                return Arrays.asList(0.25f);
            case MINUS:
            case MULTIPLY:
                return Arrays.asList(0.2352f);
            case SIX_POINT_STAR:
                return Arrays.asList(0.5f);
            default:
                return Arrays.asList();
        }
    }

    /** Fills the map once; later calls keep what is there. */
    public static synchronized void populateData(Context context) {
        if (!presetShapesMap.isEmpty()) {
            return;
        }
        for (Fields.GeometryField.PresetShapeGeometry type : Fields.GeometryField.PresetShapeGeometry.values()) {
            presetShapesMap.put(type.toString(), PresetShapeProtos.PresetShape.newBuilder()
                    .addAllModifiers(defaultModifiers(type)).buildPartial());
        }
    }

    public static Map<String, PresetShapeProtos.PresetShape> getPresetShapesMap() {
        return presetShapesMap;
    }
}
