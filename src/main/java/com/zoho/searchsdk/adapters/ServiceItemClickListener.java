/*
 * Handles a tap on a result row of a service card in the all-services list when the service
 * supports callout or app links. In multipane view a tap on the already selected row is ignored.
 * Otherwise the selection under the shared "all" config is updated, the preview is bound, and the
 * previously selected card is repainted. Mail or meldalor view models also get observers that
 * repaint this card on change. The portal field carries the service name that the adapter passes
 * in.
 */
package com.zoho.searchsdk.adapters;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.prefs.SearchSdk;

import com.zoho.search.android.client.model.search.metadata.MetaDataObject;
import com.zoho.searchsdk.util.ServiceRegistry;
import com.zoho.searchsdk.util.ViewBindingUtils;
import com.zoho.searchsdk.viewmodel.search.MailResultViewModel;
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel;
import com.zoho.searchsdk.viewmodel.search.MeldaLorResultViewModel;

import java.util.List;

class ServiceItemClickListener implements View.OnClickListener {

    ServiceItemClickListener(final ServiceResultsAdapter adapter, final int position, final int index, final SearchResultViewModel searchViewModel, final MetaDataObject metaData, final String portal, final List viewModels) {
        this.adapter = adapter;
        this.position = position;
        this.index = index;
        this.searchViewModel = searchViewModel;
        this.metaData = metaData;
        this.portal = portal;
        this.viewModels = viewModels;
    }

    final ServiceResultsAdapter adapter;
    final int position, index;
    final SearchResultViewModel searchViewModel;
    final MetaDataObject metaData;
    /**
     * All view models built for the card; the mail branch looks up the observed view model by the
     * clicked one's position index rather than using the clicked one directly.
     */
    final List viewModels;
    final String portal;
    /**
     * The observers are created on this row's first click and reused on later clicks; this class
     * never removes them.
     */
    private ServiceReadStatusObserver readStatusObserver;
    private ServiceFlagObserver flagObserver;
    private ServiceFNameObserver fNameObserver;

    @Override
    public void onClick(View view) {

        if (!SearchSdk.isMultipaneView() || ServiceRegistry.getConfig("all").getSelectedPosition() != position || ServiceRegistry.getConfig("all").getSelectedIndex() != index) {
            if (SearchSdk.isMultipaneView()) {
                // Unlike the portal listener, this one only writes the selection in multipane
                // mode.
                adapter.previousPosition = ServiceRegistry.getConfig("all").getSelectedPosition();
                ServiceRegistry.getConfig("all").setSelectedPosition(position);
                ServiceRegistry.getConfig("all").setSelectedIndex(index);
            }
            ViewBindingUtils.bindMetaDataResult(adapter.context
                    , searchViewModel
                    , metaData
                    , view);
            if (SearchSdk.isMultipaneView()) {
                adapter.notifyItemChanged(adapter.previousPosition);
            }
            if (portal.equals("mails")) {

                if (readStatusObserver == null) readStatusObserver = new ServiceReadStatusObserver(this);
                if (flagObserver == null) flagObserver = new ServiceFlagObserver(this);
                ((MailResultViewModel) viewModels.get(searchViewModel.getPositionIndex())).getReadStatusLiveData().observe(((LifecycleOwner) adapter.context), readStatusObserver);
                ((MailResultViewModel) viewModels.get(searchViewModel.getPositionIndex())).getFlag().observe(((LifecycleOwner) adapter.context), flagObserver);
            } else if (portal.equals("meldalor")) {
                if (fNameObserver == null) fNameObserver = new ServiceFNameObserver(this);
                ((MeldaLorResultViewModel) (searchViewModel)).getfName().observe(((LifecycleOwner) adapter.context), fNameObserver);
            }
        }
    }
}
