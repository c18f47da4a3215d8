package com.adventnet.zoho.websheet.model.theme;

import java.util.HashMap;
import java.util.Locale;

/**
 * The shade table of one theme colour: the colour itself, lighter by 80/60/40 % (mixed toward white) and
 * darker by 25/50 % (mixed toward black), each as #RRGGBB.
 */
final class ThemeShades {

    private ThemeShades() {
    }

    static HashMap<Theme.Shades, String> getShades(String hex) {
        HashMap<Theme.Shades, String> shades = new HashMap<>();
        int rgb = Integer.parseInt(hex.startsWith("#") ? hex.substring(1) : hex, 16);
        shades.put(Theme.Shades.PRICOLOR, toHex(rgb));
        shades.put(Theme.Shades.LIGHT80, toHex(mix(rgb, 0xFFFFFF, 0.8)));
        shades.put(Theme.Shades.LIGHT60, toHex(mix(rgb, 0xFFFFFF, 0.6)));
        shades.put(Theme.Shades.LIGHT40, toHex(mix(rgb, 0xFFFFFF, 0.4)));
        shades.put(Theme.Shades.DARK25, toHex(mix(rgb, 0x000000, 0.25)));
        shades.put(Theme.Shades.DARK50, toHex(mix(rgb, 0x000000, 0.5)));
        return shades;
    }

    /** Each channel moved the given fraction of the way from rgb toward target. */
    private static int mix(int rgb, int target, double fraction) {
        int result = 0;
        for (int shift = 16; shift >= 0; shift -= 8) {
            int c = (rgb >> shift) & 0xFF;
            int t = (target >> shift) & 0xFF;
            int m = (int) Math.round(c + (t - c) * fraction);
            result |= m << shift;
        }
        return result;
    }

    private static String toHex(int rgb) {
        return String.format(Locale.ROOT, "#%06X", rgb);
    }
}
