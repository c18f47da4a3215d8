package app.ui.binding3;

/**
 * View binding for the activity_checklist layout (written from ChecklistActivity, in the style of the other
 * screen bindings). bind() looks up each required view by ID and throws if one is missing.
 */
public final class ActivityChecklistBinding {
    private final android.widget.LinearLayout rootView;
    public final android.widget.LinearLayout checklistRoot;
    public final android.widget.LinearLayout linearLayout;
    public final android.widget.ImageView backArrow;
    public final android.widget.TextView actionBarTitle;
    public final androidx.cardview.widget.CardView cardView;
    public final androidx.recyclerview.widget.RecyclerView uncompletedRecyclerView;
    public final android.widget.TextView addNewItemTextView;
    public final android.widget.ImageView addItemBtn;
    public final android.widget.TextView completedText;
    public final androidx.recyclerview.widget.RecyclerView completedRecyclerView;
    public final android.widget.ProgressBar progressBar;

    private ActivityChecklistBinding(android.widget.LinearLayout rootView, android.view.View[] v) {
        this.rootView = rootView;
        this.checklistRoot = rootView;
        this.linearLayout = (android.widget.LinearLayout) v[0];
        this.backArrow = (android.widget.ImageView) v[1];
        this.actionBarTitle = (android.widget.TextView) v[2];
        this.cardView = (androidx.cardview.widget.CardView) v[3];
        this.uncompletedRecyclerView = (androidx.recyclerview.widget.RecyclerView) v[4];
        this.addNewItemTextView = (android.widget.TextView) v[5];
        this.addItemBtn = (android.widget.ImageView) v[6];
        this.completedText = (android.widget.TextView) v[7];
        this.completedRecyclerView = (androidx.recyclerview.widget.RecyclerView) v[8];
        this.progressBar = (android.widget.ProgressBar) v[9];
    }

    public static ActivityChecklistBinding bind(android.view.View root) {
        int[] ids = {com.zoho.zohonotebooksdkapp.R.id.linearLayout, com.zoho.zohonotebooksdkapp.R.id.backArrow, com.zoho.zohonotebooksdkapp.R.id.actionBarTitle,
                com.zoho.zohonotebooksdkapp.R.id.cardView, com.zoho.zohonotebooksdkapp.R.id.uncompletedRecyclerView, com.zoho.zohonotebooksdkapp.R.id.addNewItemTextView,
                com.zoho.zohonotebooksdkapp.R.id.addItemBtn, com.zoho.zohonotebooksdkapp.R.id.completedText, com.zoho.zohonotebooksdkapp.R.id.completedRecyclerView,
                com.zoho.zohonotebooksdkapp.R.id.progressBar};
        android.view.View[] views = new android.view.View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = androidx.viewbinding.ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        return new ActivityChecklistBinding((android.widget.LinearLayout) root, views);
    }

    public static ActivityChecklistBinding inflate(android.view.LayoutInflater inflater) {
        return bind(inflater.inflate(com.zoho.zohonotebooksdkapp.R.layout.activity_checklist, null, false));
    }

    public android.widget.LinearLayout getRootView() { return rootView; }
}
