package com.adventnet.zoho.websheet.model.xlsxaparser_;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

/** XLSX colour resolution (styles part colour elements) through ColorHandler.resolveColor. */
public class ColorHandlerTest {

    private static final List<String> THEME = Arrays.asList("FFFFFF", "000000", "EEECE1", "1F497D", "4F81BD");
    private static final List<String> INDEXED = Arrays.asList(XLSXMLDefaults.INDEXED_COLORS);

    @Test
    public void rgbDropsAlphaDigits() {
        ColorValue c = new ColorValue();
        c.setRgb("FF1F497D");
        assertEquals("#1F497D", ColorHandler.resolveColor(c, THEME, INDEXED));
    }

    @Test
    public void firstTwoThemePairsAreSwapped() {
        ColorValue dark1 = new ColorValue();
        dark1.setTheme(1);
        assertEquals("#FFFFFF", ColorHandler.resolveColor(dark1, THEME, INDEXED));
        ColorValue light2 = new ColorValue();
        light2.setTheme(2);
        assertEquals("#1F497D", ColorHandler.resolveColor(light2, THEME, INDEXED));
        ColorValue accent = new ColorValue();
        accent.setTheme(4);
        assertEquals("#4F81BD", ColorHandler.resolveColor(accent, THEME, INDEXED));
    }

    @Test
    public void indexedColourComesFromThePalette() {
        ColorValue red = new ColorValue();
        red.setIndexed(10);
        assertEquals("#FF0000", ColorHandler.resolveColor(red, THEME, INDEXED));
        ColorValue outside = new ColorValue();
        outside.setIndexed(80);
        assertEquals("#FFFFFF", ColorHandler.resolveColor(outside, THEME, INDEXED));
    }

    @Test
    public void tintDarkensOrLightens() {
        ColorValue darker = new ColorValue();
        darker.setRgb("FFFFFFFF");
        darker.setTint(-0.5);
        assertEquals("#808080", ColorHandler.resolveColor(darker, THEME, INDEXED));
        ColorValue lighter = new ColorValue();
        lighter.setRgb("FF000000");
        lighter.setTint(0.5);
        assertEquals("#808080", ColorHandler.resolveColor(lighter, THEME, INDEXED));
    }

    @Test
    public void nothingToResolve() {
        assertNull(ColorHandler.resolveColor(null, THEME, INDEXED));
        ColorValue auto = new ColorValue();
        auto.setAuto(true);
        assertNull(ColorHandler.resolveColor(auto, Collections.<String>emptyList(), INDEXED));
    }
}
