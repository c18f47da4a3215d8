package com.zoho.searchsdk.util;

import com.zoho.search.android.client.model.callout.AbstractCalloutResult;
import com.zoho.search.android.client.model.search.results.AbstractSearchResult;
import com.zoho.searchsdk.viewmodel.callout.CalloutViewModel;
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel;

import java.util.List;

/** The callout screens' entry to ViewModelFactory: a callout's view model from the server's answer. */
public final class CalloutViewModelFactory {
    private CalloutViewModelFactory() {
    }

    public static CalloutViewModel create(AbstractCalloutResult result, SearchResultViewModel resultViewModel, String serviceName) {
        return ViewModelFactory.createCalloutViewModel(result, resultViewModel, serviceName);
    }

    public static CalloutViewModel create(AbstractCalloutResult result, String serviceName) {
        return ViewModelFactory.createCalloutViewModel(result, null, serviceName);
    }

    public static CalloutViewModel createFromResult(AbstractCalloutResult result, SearchResultViewModel resultViewModel, String serviceName) {
        return create(result, resultViewModel, serviceName);
    }

    /** A view model of the callout alone (no search result behind it), to read its preview from. */
    public static CalloutViewModel createPreview(AbstractCalloutResult result, String serviceName) {
        return create(result, serviceName);
    }

    public static List<SearchResultViewModel> getViewModelList(List<? extends AbstractSearchResult> results, String serviceName) {
        return ViewModelFactory.createSearchViewModels(results, serviceName);
    }
}
