package res;

import notebooksdk.R;

/** Styles of the note editor's pickers. */
public final class StyleIds {
    private StyleIds() {}
    public static final int ThemeOverlay_App_MaterialCalendar = R.style.ThemeOverlay_App_MaterialCalendar;
}
