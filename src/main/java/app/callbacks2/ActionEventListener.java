/*
 * Declares add, remove and update hooks that take an item string and its position, plus hooks for
 * clear-all, refresh, first selection and action selection.
 */
package app.callbacks2;

import com.zoho.searchsdk.analytics.ActionContext;

public interface ActionEventListener {
    void onItemAdded(String item, int position);
    void onFirstItemSelected();
    void onItemRemoved(String item, int position);
    void onClearAll();
    void onItemUpdated(String item, int position);
    void onRefresh();
    void onActionSelected(String action, ActionContext context);
}
