package binding;

/** Ids of the observable properties (what the data binding compiler makes as BR). */
public class BR {
    public static final int _all = 0;
    public static final int cellImage = 1;
    public static final int commentInfoChanged = 2;
    public static final int commentReplyMode = 3;
    public static final int commentViewVisible = 4;
    public static final int docLoadState = 5;
    public static final int documentTitle = 6;
    public static final int functionResult = 7;
    public static final int isNoteDialogShown = 8;
    /** NoteViewModel.isNoteDialogShown under its getter's name: one property, one id (NoteView listens for isNoteDialogShown). */
    public static final int noteDialogShown = isNoteDialogShown;
    public static final int oleAttribute = 10;
    public static final int onDocLoadingFinished = 11;
    public static final int orientation = 12;
    public static final int showAdvancedSearchView = 13;
    public static final int showCallOptions = 14;
    public static final int showSearchView = 15;
    public static final int showUserPresenceDialog = 16;
    public static final int taskStatus = 17;
    /** FunctionBarViewModel.functionResult as FunctionBarView listens for it: one property, one id. */
    public static final int updateQuickFunctions = functionResult;
}
