package app.res2;

import notebooksdk.R;

/** Styles of the note editor's sheets. */
public final class StyleRes {
    private StyleRes() {}
    public static final int DialogStyle = R.style.DialogStyle;
}
