package app.res2;

import notebooksdk.R;

/** Colour resources of the note editor. */
public final class ColorRes {
    private ColorRes() {}
    public static final int alpha_black = R.color.alpha_black;
    public static final int blue_selection_color = R.color.blue_selection_color;
    public static final int material_toggle_icon_tint_dark = R.color.material_toggle_icon_tint_dark;
    public static final int material_toggle_icon_tint_selector = R.color.material_toggle_icon_tint_selector;
    public static final int toggle_icon_background = R.color.toggle_icon_background;
    public static final int toggle_icon_background_dark = R.color.toggle_icon_background_dark;
    public static final int transparent = R.color.transparent;
}
