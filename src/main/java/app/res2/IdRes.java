package app.res2;

import notebooksdk.R;

/** View ids of the note editor's layouts. */
public final class IdRes {
    private IdRes() {}
    public static final int cancelCaption = R.id.cancelCaption;
    public static final int cell = R.id.cell;
    public static final int closeStyleOptionsBtn = R.id.closeStyleOptionsBtn;
    public static final int editor = R.id.editor;
    public static final int insertCaption = R.id.insertCaption;
    public static final int item_icon = R.id.item_icon;
    public static final int item_icon_toggle = R.id.item_icon_toggle;
    public static final int rootView = R.id.rootView;
    public static final int separator = R.id.separator;
    public static final int styleOptionsList = R.id.styleOptionsList;
    public static final int tableCaption = R.id.tableCaption;
    public static final int tableDimensions = R.id.tableDimensions;
    public static final int tableGrid = R.id.tableGrid;
    public static final int toolbar = R.id.toolbar;
}
