package app.ui;

import androidx.compose.ui.platform.p0_2;

import l0.l_2;
import l0.n_2;

public final class DisplayUtils2 {

    // Converts a pixel value to dp using the density of the current composition.
    public static final float pxToDp(int px, l_2 composer, int changed) {
        composer.x(1549550817);
        // O is checked again before Y rather than cached, so Y follows whatever O returns at that
        // point.
        if (n_2.O()) {
            n_2.Z(1549550817, changed, -1, "com.zoho.notebook.editor.utils.pxToDp (DisplayUtils.kt:73)");
        }
        float dp = composer.G(p0_2.e()).k0(px);
        if (n_2.O()) {
            n_2.Y();
        }
        composer.P();
        return dp;
    }
}
