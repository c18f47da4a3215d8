package com.zoho.searchsdk.util;

import com.zoho.search.android.client.model.callout.AbstractCalloutResult;
import com.zoho.search.android.client.model.search.results.AbstractSearchResult;
import com.zoho.searchsdk.viewmodel.callout.CalloutViewModel;
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the view model of a search result or of a callout for a service: the class each service names in
 * ServiceRegistry (setResultViewModelClass, setCalloutViewModelClass), made through its constructor
 * (AbstractSearchResult) or (AbstractCalloutResult[, SearchResultViewModel]).
 */
public final class ViewModelFactory {
    private static final String TAG = "ViewModelFactory";

    private ViewModelFactory() {
    }

    public static List<SearchResultViewModel> createSearchViewModels(List<? extends AbstractSearchResult> results, String serviceName) {
        List<SearchResultViewModel> viewModels = new ArrayList<>();
        if (results == null) {
            return viewModels;
        }
        for (AbstractSearchResult result : results) {
            SearchResultViewModel viewModel = createSearchViewModel(result, serviceName);
            if (viewModel != null) {
                viewModel.setPositionIndex(viewModels.size());
                viewModels.add(viewModel);
            }
        }
        return viewModels;
    }

    /** Null when the service names no result view model, or its class is missing. */
    public static SearchResultViewModel createSearchViewModel(AbstractSearchResult result, String serviceName) {
        if (result == null || serviceName == null) {
            return null;
        }
        String className = ServiceRegistry.getConfig(serviceName).getResultViewModelClass();
        if (!StringUtils.isNotEmpty(className)) {
            return null;
        }
        try {
            SearchResultViewModel viewModel = (SearchResultViewModel) Class.forName(className)
                    .getConstructor(AbstractSearchResult.class).newInstance(result);
            viewModel.setServiceName(serviceName);
            return viewModel;
        } catch (ReflectiveOperationException | ClassCastException e) {
            Logger2.error(TAG, "no result view model " + className + " for " + serviceName, e);
            return null;
        }
    }

    /** The callout view model of a result; resultViewModel may be null (a callout reached by link). */
    public static CalloutViewModel createCalloutViewModel(AbstractCalloutResult result, SearchResultViewModel resultViewModel, String serviceName) {
        if (result == null || serviceName == null) {
            return null;
        }
        String className = ServiceRegistry.getConfig(serviceName).getCalloutViewModelClass();
        if (!StringUtils.isNotEmpty(className)) {
            return null;
        }
        try {
            Class<?> cls = Class.forName(className);
            Object viewModel = resultViewModel == null
                    ? cls.getConstructor(AbstractCalloutResult.class).newInstance(result)
                    : cls.getConstructor(AbstractCalloutResult.class, SearchResultViewModel.class).newInstance(result, resultViewModel);
            return (CalloutViewModel) viewModel;
        } catch (ReflectiveOperationException | ClassCastException e) {
            Logger2.error(TAG, "no callout view model " + className + " for " + serviceName, e);
            return null;
        }
    }

    public static CalloutViewModel createCalloutViewModel(AbstractCalloutResult result, String serviceName) {
        return createCalloutViewModel(result, null, serviceName);
    }

    public static CalloutViewModel createCalloutViewModelForService(AbstractCalloutResult result, String serviceName) {
        return createCalloutViewModel(result, null, serviceName);
    }

    public static CalloutViewModel createCalloutViewModelFromResult(AbstractCalloutResult result, String serviceName) {
        return createCalloutViewModel(result, null, serviceName);
    }

    public static CalloutViewModel create(AbstractCalloutResult result, SearchResultViewModel resultViewModel, String serviceName) {
        return createCalloutViewModel(result, resultViewModel, serviceName);
    }
}
