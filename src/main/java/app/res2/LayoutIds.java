package app.res2;

import notebooksdk.R;

/** Layouts of the note editor. */
public final class LayoutIds {
    private LayoutIds() {}
    public static final int layout_editor_option = R.layout.layout_editor_option;
    public static final int layout_table_bottomsheet = R.layout.layout_table_bottomsheet;
    public static final int layout_table_cell = R.layout.layout_table_cell;
    public static final int view_web_editor = R.layout.view_web_editor;
}
