/*
 * Maps the configured theme number to colour and style resource ids, and derives a pale variant of
 * a colour.
 */
package com.zoho.searchsdk.util;

import android.graphics.Color;

import app.prefs.ColorRes;
import app.prefs.SearchSdk;
import app.prefs.StyleRes;

public class ThemeColors {
    public static int toPastelColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // Cuts saturation to a tenth while keeping the hue; e.g. 0.8 becomes 0.08.
        hsv[1] = hsv[1] / 10;
        hsv[2] = 100;
        return Color.HSVToColor(hsv);
    }



    public static int getClickableColor() {
        int color;
        // 0, and any value other than 1, 2 or 3, falls to blue.
        switch (SearchSdk.getConfig().getTheme()) {
            case 0:
            default:
                color = ColorRes.searchsdk_clickable_blue;
                break;
            case 1:
                color = ColorRes.searchsdk_clickable_red;
                break;
            case 2:
                color = ColorRes.searchsdk_clickable_green;
                break;
            case 3:
                color = ColorRes.searchsdk_clickable_yellow;
                break;
        }
        return color;
    }

    public static int getThemeId() {
        int id;
        // Uses the same theme numbering as getClickableColor, so colour and style stay paired;
        // unknown values give the blue theme.
        switch (SearchSdk.getConfig().getTheme()) {
            case 0:
            default:
                id = StyleRes.searchsdk_BlueTheme;
                break;
            case 1:
                id = StyleRes.searchsdk_RedTheme;
                break;
            case 2:
                id = StyleRes.searchsdk_GreenTheme;
                break;
            case 3:
                id = StyleRes.searchsdk_YellowTheme;
                break;
        }
        return id;
    }

}
