package app.res2;

import notebooksdk.R;

/** Dimension resources of the note editor's tool bar. */
public final class DimenRes {
    private DimenRes() {}
    public static final int editor_tool_width = R.dimen.editor_tool_width;
    public static final int note_editor_tool_bar_divider_width = R.dimen.note_editor_tool_bar_divider_width;
    public static final int note_editor_tool_bar_height = R.dimen.note_editor_tool_bar_height;
}
