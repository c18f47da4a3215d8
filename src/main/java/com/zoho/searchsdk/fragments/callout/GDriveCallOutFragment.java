package com.zoho.searchsdk.fragments.callout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.callout.ApiCallback;
import app.callout.CalloutError;
import app.callout.CalloutResultHolder;
import app.callout.CalloutUrl;
import app.prefs.DrawableRes;
import app.prefs.LayoutRes;
import app.prefs.StringRes;
import app.prefs.ViewIds;
import app.preview.PreviewLauncher;
import search.sdk.SearchSdk;

import com.zoho.searchsdk.activities.callout.CalloutActivity;
import com.zoho.searchsdk.cache.SearchResultsHolder;
import com.zoho.searchsdk.data.SearchDataQuery;
import com.zoho.searchsdk.util.FileCategory;
import com.zoho.searchsdk.util.SearchServiceUtils;
import com.zoho.searchsdk.util.ViewModelFactory;
import com.zoho.searchsdk.view.ZOSToolbar;
import com.zoho.searchsdk.viewmodel.callout.GDriveCalloutViewModel;
import com.zoho.searchsdk.viewmodel.search.GDriveResultViewModel;
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel;

/**
 * Preview of a Google Drive result, shown by PreviewFormationFragment when the result has a
 * preview (written from that caller, in the way of DropBoxCallOutFragment): the preview URL is
 * fetched as a callout (with the account's app id) and handed to PreviewLauncher; a failure shows the error message. A fetched
 * model is kept in calloutViewModel, so a recreated view does not fetch again.
 */
public class GDriveCallOutFragment extends CalloutFragment {

    private GDriveResultViewModel resultViewModel;
    private LinearLayout messageLayout2;
    private TextView messageView, messageInfoView;
    private ImageView imageView;

    private ApiCallback createResultListener() {
        return new ApiCallback() {
            @Override
            public void onSuccess(CalloutResultHolder holder) {
                GDriveCalloutViewModel gDriveCalloutViewModel = (GDriveCalloutViewModel) ViewModelFactory.createCalloutViewModel(holder.getResult(), resultViewModel, resultViewModel.getServiceName());
                calloutViewModel.setState(gDriveCalloutViewModel);
                showPreview(gDriveCalloutViewModel);
            }

            @Override
            public void onError(CalloutError calloutError) {
                showError();
            }
        };
    }

    /** Images keep their own extension, everything else is previewed as pdf. */
    private void showPreview(GDriveCalloutViewModel gDriveCalloutViewModel) {
        if (getContext() != null && isAdded()) {
            String extension = resultViewModel.getFileExtension().toLowerCase();
            if (!FileCategory.getFileCategory(extension).equals("image")) {
                extension = "pdf";
            }
            new PreviewLauncher(getContext(), gDriveCalloutViewModel.getPreviewURL(), extension, resultViewModel.getFileName(), resultViewModel.getEntityID(), false, false, false).showPreview();
        }
    }

    public void showError() {
        messageLayout2.setVisibility(View.VISIBLE);
        if (!SearchServiceUtils.isNetworkConnected(getContext())) {
            messageView.setText(StringRes.searchsdk_error_no_network_connectivity);
            messageInfoView.setText(StringRes.searchsdk_error_info_please_check_your_connection_again);
            imageView.setImageResource(DrawableRes.searchsdk_no_network_connectivity);
        } else {
            imageView.setImageResource(DrawableRes.searchsdk_something_went_wrong);
            messageView.setText(StringRes.searchsdk_error_sorry_something_went_wrong);
            messageInfoView.setText(StringRes.searchsdk_error_info_please_try_again_or_refresh_the_page);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(LayoutRes.searchsdk_fragment_g_drive_call_out, container, false);
        messageLayout2 = view.findViewById(ViewIds.message_layout);
        messageView = view.findViewById(ViewIds.message);
        messageInfoView = view.findViewById(ViewIds.message_info);
        imageView = view.findViewById(ViewIds.image);
        ZOSToolbar toolbar2 = view.findViewById(ViewIds.toolbar);
        SearchResultViewModel searchResultViewModel = SearchResultsHolder.getInstance().getCurrentResultViewModel();
        if (searchResultViewModel instanceof GDriveResultViewModel) {
            resultViewModel = (GDriveResultViewModel) searchResultViewModel;
            // Under CalloutActivity the activity's action bar carries the title, as in DropBoxCallOutFragment.
            if (getActivity() instanceof CalloutActivity) {
                toolbar2.setVisibility(View.GONE);
                ((CalloutActivity) getActivity()).getSupportActionBar().setTitle(resultViewModel.getTitle());
            } else {
                toolbar2.setTitle(resultViewModel.getTitle());
            }
            if (calloutViewModel.getState() == null) {
                CalloutUrl calloutUrl = new CalloutUrl.NoteBuilder(resultViewModel.getServiceName())
                        .setConnectorId(resultViewModel.getConnectorId())
                        .setPkid(resultViewModel.getObjectId())
                        .setResExtn(resultViewModel.getFileExtension())
                        .setFileName(resultViewModel.getFileName())
                        .setMimeType(resultViewModel.getMimeType())
                        .setAppId(SearchDataQuery.getGoogleDriveAccount(resultViewModel.getConnectorId()).getAppID())
                        .build();
                SearchSdk.getSearchApi().fetchCallout(calloutUrl, createResultListener());
            } else {
                showPreview((GDriveCalloutViewModel) calloutViewModel.getState());
            }
        }
        return view;
    }
}
