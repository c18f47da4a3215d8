package com.adventnet.zoho.websheet.model.theme;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The theme palettes the sheet model picks colours from (ThemeContainer's themes and their shade tables). */
public class ThemeTest {

    @Test
    public void officeAccentShades() {
        Theme office = ThemeContainer.getDefault();
        assertEquals(ThemeContainer.Name.OFFICE, office.name);
        java.util.Map<Theme.Shades, String> accent1 = office.palette.get(Theme.Colors.ACCENT1);
        assertEquals("#4F81BD", accent1.get(Theme.Shades.PRICOLOR));
        assertEquals("#DCE6F2", accent1.get(Theme.Shades.LIGHT80));
        assertEquals("#376092", accent1.get(Theme.Shades.DARK25));
        assertEquals("#254061", accent1.get(Theme.Shades.DARK50));
    }

    @Test
    public void blackAndWhiteSlots() {
        Theme office = ThemeContainer.getDefault();
        assertEquals("#FFFFFF", office.palette.get(Theme.Colors.BACKGROUND1).get(Theme.Shades.LIGHT40));
        assertEquals("#BFBFBF", office.palette.get(Theme.Colors.BACKGROUND1).get(Theme.Shades.DARK25));
        assertEquals("#CCCCCC", office.palette.get(Theme.Colors.TEXT1).get(Theme.Shades.LIGHT80));
        assertEquals("#000000", office.palette.get(Theme.Colors.TEXT1).get(Theme.Shades.DARK50));
    }
}
