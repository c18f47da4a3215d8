/*
 * Callback for search metadata: a start signal, then view-model results delivered with their
 * metadata object.
 */
package app.search.callback;

import com.zoho.search.android.client.model.search.metadata.MetaDataObject;
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel;

import java.util.List;

public interface SearchMetaListener {
    void onStart();

    void onMetaResults(List<? extends SearchResultViewModel> results, MetaDataObject meta);
}
