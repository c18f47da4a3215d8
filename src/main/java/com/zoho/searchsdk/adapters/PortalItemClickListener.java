/*
 * Handles a tap on one result row inside a portal card. Unless multipane view is on and the row is
 * already selected, it records the row as the module's selection, binds the result preview or
 * shows a no-preview message, and in multipane repaints the previously selected card. For the
 * mails or meldalor module it also subscribes observers that repaint this card when the view
 * model's LiveData changes. Those observers reach back through this listener for the adapter and
 * the card position.
 */
package com.zoho.searchsdk.adapters;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.prefs.SearchSdk;
import app.prefs.StringRes;

import com.zoho.search.android.client.model.search.metadata.MetaDataObject;
import com.zoho.searchsdk.util.ServiceRegistry;
import com.zoho.searchsdk.util.SnackbarUtils;
import com.zoho.searchsdk.util.ViewBindingUtils;
import com.zoho.searchsdk.viewmodel.search.MailResultViewModel;
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel;
import com.zoho.searchsdk.viewmodel.search.MeldaLorResultViewModel;

class PortalItemClickListener implements View.OnClickListener {

    PortalItemClickListener(final PortalResultsAdapter adapter, final int index, final int position, final SearchResultViewModel searchViewModel, final MetaDataObject metaData, final View view) {
        this.adapter = adapter;
        this.index = index;
        this.position = position;
        this.searchViewModel = searchViewModel;
        this.metaData = metaData;
        this.view = view;
    }

    final PortalResultsAdapter adapter;
    /**
     * position is the portal card's adapter position and index is the row within it, 0 to 2;
     * together they form the selection kept in the module config.
     */
    final int index, position;
    final SearchResultViewModel searchViewModel;
    final MetaDataObject metaData;
    final View view;
    /**
     * Kept from the last click so the next click can unregister them before subscribing new ones.
     */
    private PortalReadStatusObserver readStatusObserver;
    private PortalFlagObserver flagObserver;
    private PortalFNameObserver fNameObserver;

    @Override
    public void onClick(View view1) {

        // Example in multipane with the config at position 3, index 1: tapping that row again does
        // nothing, while tapping position 3, index 2 goes through. Without multipane every tap
        // goes through.
        if (!SearchSdk.isMultipaneView() || ServiceRegistry.getConfig(adapter.moduleName).getSelectedIndex() != index || ServiceRegistry.getConfig(adapter.moduleName).getSelectedPosition() != position) {
            // Saved before the config is overwritten so the old card can be repainted below.
            adapter.previousPosition = ServiceRegistry.getConfig(adapter.moduleName).getSelectedPosition();
            ServiceRegistry.getConfig(adapter.moduleName).setSelectedPosition(position);
            ServiceRegistry.getConfig(adapter.moduleName).setSelectedIndex(index);

            // The selection is stored even when only the no-preview message is shown.
            if (ServiceRegistry.getConfig(adapter.moduleName).isCalloutSupported() || ServiceRegistry.getConfig(adapter.moduleName).isAppLinkSupported()) {
                ViewBindingUtils.bindMetaDataResult(adapter.context
                        , searchViewModel
                        , metaData
                        , view1
                );
            } else
                SnackbarUtils.showMessageRes(view, StringRes.searchsdk_error_no_preview_available);

            // In single-pane mode no highlight is drawn, so the old card needs no repaint.
            if (SearchSdk.isMultipaneView()) {
                adapter.notifyItemChanged(adapter.previousPosition);
            }

            // The module name decides the view-model cast. adapter.context must be a
            // LifecycleOwner, and each click replaces the observers this row registered before.
            if (adapter.moduleName.equals("mails")) {
                if (readStatusObserver != null) {
                    ((MailResultViewModel) (searchViewModel)).getReadStatusLiveData().removeObserver(readStatusObserver);
                }
                if (flagObserver != null) {
                    ((MailResultViewModel) (searchViewModel)).getFlag().removeObserver(flagObserver);
                }
                readStatusObserver = new PortalReadStatusObserver(this);
                flagObserver = new PortalFlagObserver(this);
                ((MailResultViewModel) (searchViewModel)).getReadStatusLiveData().observe(((LifecycleOwner) adapter.context), readStatusObserver);
                ((MailResultViewModel) (searchViewModel)).getFlag().observe(((LifecycleOwner) adapter.context), flagObserver);
            } else if (adapter.moduleName.equals("meldalor")) {
                if (fNameObserver != null) {
                    ((MeldaLorResultViewModel) (searchViewModel)).getfName().removeObserver(fNameObserver);
                }
                fNameObserver = new PortalFNameObserver(this);
                ((MeldaLorResultViewModel) (searchViewModel)).getfName().observe(((LifecycleOwner) adapter.context), fNameObserver);
            }
        }
    }
}
