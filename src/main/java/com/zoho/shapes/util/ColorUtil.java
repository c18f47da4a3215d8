package com.zoho.shapes.util;

import com.zoho.shapes.ColorTweaksProtos;

import java.util.ArrayList;
import java.util.List;

/**
 * Colour arithmetic on rgb lists (0-255 per channel).
 */
public final class ColorUtil {

    private ColorUtil() {
    }

    /** A channel value kept within 0-255. */
    public static int getFilteredColorValue(int value) {
        return Math.max(0, Math.min(255, value));
    }

    /**
     * The colour after its tweaks: shade darkens towards black by that fraction, tint lightens towards white.
     * Alpha does not change the rgb values. A list that is not rgb comes back as it is.
     */
    public static List<Integer> applyTweaks(List<Integer> rgb, ColorTweaksProtos.ColorTweaks tweaks) {
        if (rgb == null || rgb.size() < 3 || tweaks == null) {
            return rgb;
        }
        List<Integer> result = new ArrayList<>(rgb.size());
        for (int i = 0; i < rgb.size(); i++) {
            float value = rgb.get(i);
            if (i < 3) {
                if (tweaks.hasShade()) {
                    value = value * (1f - tweaks.getShade());
                }
                if (tweaks.hasTint()) {
                    value = value + (255f - value) * tweaks.getTint();
                }
            }
            result.add(getFilteredColorValue(Math.round(value)));
        }
        return result;
    }
}
