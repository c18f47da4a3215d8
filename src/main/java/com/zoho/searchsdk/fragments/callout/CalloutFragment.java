/*
 * Base for callout screens: it inflates a shared callout layout, binds its header, body, comment,
 * attachment, loader and message views into protected fields, and offers two view states that
 * subclasses switch between. showLoadingState hides the content and the message panel and spins
 * the loader. showErrorState hides the loader and content and fills the message panel according to
 * network connectivity. A subclass that rebinds fields such as progressBarLayout to its own layout
 * makes these states act on its views.
 */
package com.zoho.searchsdk.fragments.callout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.zoho.searchsdk.activities.callout.CalloutActivity;
import com.zoho.searchsdk.util.SearchServiceUtils;
import com.zoho.searchsdk.view.ScrollableWebView;
import com.zoho.searchsdk.view.ZOSTextView;
import com.zoho.searchsdk.view.ZOSToolbar;

import app.prefs.AnimResources;
import app.prefs.ColorRes;
import app.prefs.DrawableRes;
import app.prefs.LayoutRes;
import app.prefs.StringRes;
import app.prefs.ViewIds;

/*
 * Common UI components for Callout are placed here.
 */
public class CalloutFragment extends BaseCalloutFragment {

    /**
     * Hidden in bindViews when the host is a CalloutActivity.
     */
    protected ZOSToolbar toolbar;
    /**
     * Gets the callout background colour in onCreateView.
     */
    protected ScrollableWebView contentWebView;
    protected ImageView calloutImage;
    protected ZOSTextView titleText;
    protected ZOSTextView title1Text;
    protected ZOSTextView title1Key;
    protected ZOSTextView title2Key;
    protected ZOSTextView title2Text;
    protected ZOSTextView timeText;
    protected ZOSTextView statusText;
    /**
     * Loader container that showLoadingState shows and showErrorState hides.
     */
    protected LinearLayout progressBarLayout;
    protected ImageView loadingImage;
    protected LinearLayout commentsLayout;
    protected LinearLayout attachLayout;
    protected LinearLayout attachContainer;
    protected LinearLayout commentsContainer;
    protected ScrollView scrollView;
    protected ImageView attachmentIcon;
    /**
     * Error panel holding statusImage, messageText, messageInfoText and retryText.
     */
    protected LinearLayout messageLayout;
    protected ImageView statusImage;
    protected ZOSTextView messageText;
    protected ZOSTextView messageInfoText;
    /**
     * Shown by showErrorState only for errors other than lost connectivity.
     */
    protected ZOSTextView retryText;

    /**
     * Called to have the fragment instantiate its user interface view.
     * Binds views and applies styling.
     *
     * @param inflater The LayoutInflater object that can be used to inflate any views in the fragment.
     * @param container This is the parent view that the fragment's UI will attach to.
     * @return Returns the View for the created fragment.
     */

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Views are bound before styling because the background colour is set on contentWebView.
        View view = inflater.inflate(LayoutRes.searchsdk_common_callout, container, false);
        bindViews(view);
        // getColor without a theme reads the colour from the fragment's resources.
        contentWebView.setBackgroundColor(getResources().getColor(ColorRes.searchsdk_callout_background_color));

        setHasOptionsMenu(true);
        // BaseCalloutFragment's onCreateView runs after binding, and its returned view is not
        // used.
        super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    /**
     * Called by onCreateView and binds UI views to their respective views.
     */
    protected void bindViews(View view) {

        toolbar = view.findViewById(ViewIds.toolbar);
        // The host activity supplies the bar, so the layout's own toolbar is hidden; before attach
        // getActivity is null and the toolbar stays as inflated.
        if (getActivity() != null && getActivity() instanceof CalloutActivity) {
            toolbar.setVisibility(View.GONE);
        }
        contentWebView = view.findViewById(ViewIds.content);
        calloutImage = view.findViewById(ViewIds.callout_image);
        titleText = view.findViewById(ViewIds.title);
        title1Text = view.findViewById(ViewIds.title1);
        title1Key = view.findViewById(ViewIds.title1key);
        title2Key = view.findViewById(ViewIds.title2key);
        title2Text = view.findViewById(ViewIds.title2);
        statusText = view.findViewById(ViewIds.status);
        timeText = view.findViewById(ViewIds.time);
        progressBarLayout = view.findViewById(ViewIds.progress_bar_layout);
        loadingImage = view.findViewById(ViewIds.loading_image);
        commentsLayout = view.findViewById(ViewIds.comments_layout);
        commentsContainer = view.findViewById(ViewIds.comments_container);
        attachLayout = view.findViewById(ViewIds.attach_layout);
        attachContainer = view.findViewById(ViewIds.attach_container);
        attachmentIcon = view.findViewById(ViewIds.attachemnt_icon);
        scrollView = view.findViewById(ViewIds.scroll_view);
        messageLayout = view.findViewById(ViewIds.message_layout);
        statusImage = view.findViewById(ViewIds.image);
        messageText = view.findViewById(ViewIds.message);
        messageInfoText = view.findViewById(ViewIds.message_info);
        retryText = view.findViewById(ViewIds.retry);


    }

    /**
     * Shows an error message when the callout fails
     */
    public void showErrorState() {
        // The loader and content are hidden even when detached; only the text and image below need
        // an attached context.
        progressBarLayout.setVisibility(View.GONE);
        contentWebView.setVisibility(View.GONE);
        messageLayout.setVisibility(View.VISIBLE);
        if ((getContext() != null) && isAdded()) {
            // Without a network, retry is hidden; otherwise the generic error is shown with retry
            // visible.
            if (!SearchServiceUtils.isNetworkConnected(getContext())) {
                messageText.setText(StringRes.searchsdk_error_no_network_connectivity);
                messageInfoText.setText(StringRes.searchsdk_error_info_please_check_your_connection_again);
                statusImage.setImageResource(DrawableRes.searchsdk_no_network_connectivity);
                retryText.setVisibility(View.GONE);
            } else {
                statusImage.setImageResource(DrawableRes.searchsdk_something_went_wrong);
                messageText.setText(StringRes.searchsdk_error_sorry_something_went_wrong);
                messageInfoText.setText(StringRes.searchsdk_error_info_please_try_again_or_refresh_the_page);
                retryText.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Shows a loader to indicate some work is in progress(Api callout).
     */
    public void showLoadingState() {
        // Content and the message panel are hidden before the loader starts, so only one of the
        // three states is visible.
        contentWebView.setVisibility(View.GONE);
        messageLayout.setVisibility(View.GONE);
        progressBarLayout.setVisibility(View.VISIBLE);
        // The rotation is loaded again on each call and restarts on loadingImage.
        Animation rotateAnimation = AnimationUtils.loadAnimation(getContext(), AnimResources.searchsdk_rotation);
        loadingImage.startAnimation(rotateAnimation);
    }
}
