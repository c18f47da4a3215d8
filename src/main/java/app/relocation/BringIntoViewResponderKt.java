/*
 * Links Compose bring-into-view support to the Android View system. It converts content rectangles
 * to android.graphics.Rect and, inside a composition, remembers one ViewBringIntoViewResponder for
 * the current View.
 */
package app.relocation;

import android.graphics.Rect;
import android.view.View;

import androidx.compose.ui.platform.a0_2;

import geometry.ContentRect;

import runtime.Composer;
import runtime.ComposerKt;

public final class BringIntoViewResponderKt {
    /**
     * The (int) casts drop any fractional part of each edge, truncating toward zero, so 10.7
     * becomes 10 and -0.5 becomes 0.
     */
    private static final Rect toAndroidRect(ContentRect rect) {
        return new Rect((int) rect.getLeft(), (int) rect.getTop(), (int) rect.getRight(), (int) rect.getBottom());
    }

    public static final Rect asAndroidRect(ContentRect rect) {
        return toAndroidRect(rect);
    }

    /**
     * The outer and inner replaceable groups must each be closed by their own endReplaceableGroup,
     * inner before outer, so that the composer's group structure stays balanced.
     */
    public static final BringIntoViewResponder rememberDefaultBringIntoViewParent(Composer composer, int changed) {
        composer.startReplaceableGroup(-1031410916);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1031410916, changed, -1, "androidx.compose.foundation.relocation.rememberDefaultBringIntoViewParent (BringIntoViewResponder.android.kt:28)");
        }
        View view = composer.consume(a0_2.h());
        composer.startReplaceableGroup(1157296644);
        boolean invalid = composer.changed(view);
        Object value = composer.rememberedValue();
        // A new responder is built when the consumed View differs from the one seen in the
        // previous composition, or when nothing is remembered yet; otherwise the stored instance
        // is reused.
        if (invalid || value == Composer.Companion.getEmpty()) {
            value = new ViewBringIntoViewResponder(view);
            composer.updateRememberedValue(value);
        }
        composer.endReplaceableGroup();
        ViewBringIntoViewResponder bringIntoViewResponder = (ViewBringIntoViewResponder) value;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return bringIntoViewResponder;
    }
}
