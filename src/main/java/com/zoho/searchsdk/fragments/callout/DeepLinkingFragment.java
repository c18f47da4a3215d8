/*
 * Shown when a result can't be previewed. The current result comes from SearchResultsHolder, and
 * its title goes on the toolbar. A not-supported image and message are shown, with an open button
 * that hands the result to ResultClickHandler in the Callout context. The info line joins the
 * open-parent-app string, the display name that ServiceNames maps from the result's service name,
 * and a suffix string, separated by spaces.
 */
package com.zoho.searchsdk.fragments.callout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zoho.search.android.client.model.search.metadata.MetaDataObject;
import com.zoho.searchsdk.analytics.ActionContext;
import com.zoho.searchsdk.cache.SearchResultsHolder;
import com.zoho.searchsdk.view.ZOSTextView;
import com.zoho.searchsdk.view.ZOSToolbar;
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel;

import app.search.actions.ResultClickHandler;
import app.prefs.DrawableRes;
import app.prefs.LayoutRes;
import app.prefs.StringRes;
import app.prefs.ViewIds;
import services.ServiceNames;

public class DeepLinkingFragment extends Fragment {

    private final String placeholder = "";
    /**
     * Both serviceName and serviceKey are set from the result's service name in onCreateView.
     */
    private String portalId, serviceName, serviceKey = "";
    private ZOSTextView errorMessageView, errorInfoView;
    private ImageView errorImage;
    private ZOSToolbar toolbar;
    private SearchResultViewModel resultViewModel;
    private Button openButton;
    private MetaDataObject metaData;
    private View rootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(LayoutRes.searchsdk_fragment_deeplinking, container, false);

        // Read from the holder singleton, so its contents depend on what is current when this view
        // is created.
        resultViewModel = SearchResultsHolder.getInstance().getCurrentResultViewModel();
        portalId = resultViewModel.getPortalID();
        serviceName = resultViewModel.getServiceName();
        serviceKey = resultViewModel.getServiceName();

        toolbar = rootView.findViewById(ViewIds.toolbar);
        openButton = rootView.findViewById(ViewIds.open);
        errorMessageView = rootView.findViewById(ViewIds.error_message);
        errorInfoView = rootView.findViewById(ViewIds.error_info);
        errorImage = rootView.findViewById(ViewIds.error_image);
        if (resultViewModel != null) {
            toolbar.setTitle(resultViewModel.getTitle());
        }
        // The button, image and info text are made visible every time, since this screen exists
        // only to offer opening the parent app.
        openButton.setVisibility(View.VISIBLE);
        errorImage.setVisibility(View.VISIBLE);
        errorInfoView.setVisibility(View.VISIBLE);
        errorImage.setImageResource(DrawableRes.searchsdk_preview_not_supported);
        openButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ResultClickHandler(getContext(), resultViewModel, metaData, ActionContext.Callout).performAction(view);
            }
        });

        errorMessageView.setText(getContext().getString(StringRes.searchsdk_error_sorry_preview_not_supported));
        // The display name is looked up in ServiceNames.serviceNameMap by the result's service
        // name and inserted between the two strings.
        errorInfoView.setText(getContext().getString(StringRes.searchsdk_quick_actions_open_parent_app) + " " + ServiceNames.serviceNameMap.get(resultViewModel.getServiceName()) + " " + getContext().getString(StringRes.searchsdk_quick_actions_parent_app_suffix));

        return rootView;
    }
}
