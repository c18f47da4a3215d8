/*
 * Declares three hooks, each given an ActionContext: one for started, one for completed and one
 * for failed.
 */
package app.callbacks2;

import com.zoho.searchsdk.analytics.ActionContext;

public interface ActionContextCallback {
    void onActionStarted(ActionContext action);
    void onActionCompleted(ActionContext action);
    void onActionFailed(ActionContext action);
}
