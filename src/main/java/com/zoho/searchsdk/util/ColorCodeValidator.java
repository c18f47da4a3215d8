package com.zoho.searchsdk.util;

import android.graphics.Color;

/**
 * Tells whether a colour code from the server can be given to Color.parseColor, which throws
 * IllegalArgumentException on text it cannot parse (written from its caller,
 * ProjectsCalloutFragment).
 */
public class ColorCodeValidator {

    public static boolean isValid(String colorCode) {
        try {
            Color.parseColor(colorCode);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
