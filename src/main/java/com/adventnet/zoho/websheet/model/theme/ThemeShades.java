package com.adventnet.zoho.websheet.model.theme;

import java.util.HashMap;
import java.util.Locale;

/**
 * The shade table of one theme colour: the colour itself, lighter by 80/60/40 % and darker by 25/50 %, each
 * as #RRGGBB. Lighter moves the HSL lightness that fraction of the way to white, darker scales it down.
 */
final class ThemeShades {

    private ThemeShades() {
    }

    static HashMap<Theme.Shades, String> getShades(String hex) {
        HashMap<Theme.Shades, String> shades = new HashMap<>();
        int rgb = Integer.parseInt(hex.startsWith("#") ? hex.substring(1) : hex, 16);
        shades.put(Theme.Shades.PRICOLOR, toHex(rgb));
        shades.put(Theme.Shades.LIGHT80, toHex(withLightness(rgb, 0.8)));
        shades.put(Theme.Shades.LIGHT60, toHex(withLightness(rgb, 0.6)));
        shades.put(Theme.Shades.LIGHT40, toHex(withLightness(rgb, 0.4)));
        shades.put(Theme.Shades.DARK25, toHex(withLightness(rgb, -0.25)));
        shades.put(Theme.Shades.DARK50, toHex(withLightness(rgb, -0.5)));
        return shades;
    }

    /** tint &gt; 0: lightness moved that fraction toward 1; tint &lt; 0: lightness scaled by 1 + tint. */
    private static int withLightness(int rgb, double tint) {
        double r = ((rgb >> 16) & 0xFF) / 255.0, g = ((rgb >> 8) & 0xFF) / 255.0, b = (rgb & 0xFF) / 255.0;
        double max = Math.max(r, Math.max(g, b)), min = Math.min(r, Math.min(g, b));
        double l = (max + min) / 2, d = max - min;
        double s = d == 0 ? 0 : d / (1 - Math.abs(2 * l - 1));
        double h = 0;
        if (d != 0) {
            h = max == r ? ((g - b) / d) % 6 : max == g ? (b - r) / d + 2 : (r - g) / d + 4;
            h = (h * 60 + 360) % 360;
        }
        l = tint >= 0 ? l + (1 - l) * tint : l * (1 + tint);
        double c = (1 - Math.abs(2 * l - 1)) * s;
        double x = c * (1 - Math.abs((h / 60) % 2 - 1));
        double m = l - c / 2;
        double[] rgb1;
        if (h < 60) rgb1 = new double[] {c, x, 0};
        else if (h < 120) rgb1 = new double[] {x, c, 0};
        else if (h < 180) rgb1 = new double[] {0, c, x};
        else if (h < 240) rgb1 = new double[] {0, x, c};
        else if (h < 300) rgb1 = new double[] {x, 0, c};
        else rgb1 = new double[] {c, 0, x};
        int result = 0;
        for (int i = 0; i < 3; i++) {
            int v = (int) Math.round((rgb1[i] + m) * 255);
            result = (result << 8) | Math.max(0, Math.min(255, v));
        }
        return result;
    }

    private static String toHex(int rgb) {
        return String.format(Locale.ROOT, "#%06X", rgb);
    }
}
