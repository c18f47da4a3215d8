package app.listeners;

import contactactions.CalloutAction;

/** Gets the action of the row the user picked in an action sheet. */
public interface ActionClickListener {
    void onActionClick(CalloutAction calloutAction);
}
