/*
 * Shows the details of one projects search result in a callout: a title and icon, two grids of
 * label and value rows and contact sections, and an HTML description in a WebView. onCreateView
 * picks the data source. With a ProjectsResultViewModel it waits for an auth token, then
 * loadCallout either fetches the callout or reuses the state cached in calloutViewModel. Otherwise
 * it renders a ProjectsCalloutViewModel taken from previewViewModel or SearchResultsHolder.
 * showLoading, showError and showCallout switch between the progress, message and scroll views.
 * The token is handed to ProjectsWebClient, which sends it when fetching description images.
 */
package com.zoho.searchsdk.fragments.callout;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zoho.search.android.client.model.callout.ProjectContact;
import com.zoho.searchsdk.activities.callout.CalloutActivity;
import com.zoho.searchsdk.analytics.ActionContext;
import com.zoho.searchsdk.cache.SearchResultsHolder;
import com.zoho.searchsdk.ui.WebviewProjects;
import com.zoho.searchsdk.util.ColorCodeValidator;
import com.zoho.searchsdk.util.LabelMapper;
import com.zoho.searchsdk.util.SearchServiceUtils;
import com.zoho.searchsdk.util.UrlHelper;
import mailview.util.TrustedUrlChecker;
import com.zoho.searchsdk.util.ViewModelFactory;
import com.zoho.searchsdk.view.ZOSImageView;
import com.zoho.searchsdk.view.ZOSTextView;
import com.zoho.searchsdk.view.ZOSToolbar;
import com.zoho.searchsdk.viewmodel.callout.ProjectsCalloutViewModel;
import com.zoho.searchsdk.viewmodel.search.ProjectsResultViewModel;
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel;

import app.prefs.LayoutRes;
import app.prefs.MenuResources;
import app.prefs.SearchSdk;
import app.prefs.StringRes;
import app.prefs.ViewIds;
import app.prefs.DrawableRes;
import app.prefs.AnimResources;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.List;

import logging.ErrorLogger;

import app.calendar.ProjectAttendeesDialog;

import app.callout.CalloutError;
import app.callout.ApiCallback;
import app.callout.CalloutUrl;
import app.callout.CalloutResultHolder;


import app.search.actions.ResultClickHandler;

import analytics.provider.AnalyticsCallback;

import androidx.core.content.ContextCompat;

import images.ImageLoader;

import services.ServiceNames;

/**
 * <p>
 * A fragment class responsible for showing details of projects results in a callout.
 * </p>
 */
public class ProjectsCalloutFragment extends BaseCalloutFragment {
    /**
     * Set only when the holder's current result is a ProjectsResultViewModel. When null, the
     * fragment works from projectsCalloutViewModel instead, and most methods branch on which of
     * the two is present.
     */
    private ProjectsResultViewModel resultViewModel;
    /**
     * The callout data being rendered: the fetched result, the cached state, or the preview or
     * holder model.
     */
    private ProjectsCalloutViewModel projectsCalloutViewModel;
    private ZOSTextView titleText;
    private GridLayout moreGridLayout;
    private GridLayout gridLayout;
    private ImageView image;
    private ZOSImageView titleIcon;
    private WebviewProjects descriptionWebView;
    private ZOSTextView descriptionShowMore;
    /**
     * Holds loadingImage; showLoading shows it, and showError and showCallout hide it.
     */
    private LinearLayout progressBarLayout;
    protected ImageView loadingImage;
    private View rootView;
    private ZOSTextView messageText;
    private ZOSTextView messageInfo;
    private LinearLayout messageLayout;
    private LinearLayout descriptionLayout;
    private LinearLayout moreInfoTitleLayout;
    private ScrollView scrollView;
    private ZOSToolbar toolbar;
    /**
     * Null until SearchSdk.fetchAuthToken calls onTrack. Both onTrack paths set it before
     * showCallout runs, so the ProjectsWebClient built there gets the current value.
     */
    private String authToken;


    /**
     * Null values add nothing, and createDetailSection returns null for blank text or the text
     * "null", so such fields leave no empty row. The row width is the grid width split evenly
     * across its columns.
     */
    private void addDetailRow(String title, String value, GridLayout gridLayout) {
        if (value != null) {
            View detailView = createDetailSection(title, value);
            if (detailView != null) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Before the grid is laid out its width is 0, the integer quotient is 0, and the
                // row keeps MATCH_PARENT. For example, a 720 px grid with 2 columns gives rows 360
                // px wide.
                if((gridLayout.getWidth()/gridLayout.getColumnCount())>0) {
                    params.width = gridLayout.getWidth() / gridLayout.getColumnCount();
                }
                detailView.setLayoutParams(params);
                gridLayout.addView(detailView);
            }
        }
    }


    /**
     * <p>
     *     Helper function to create the CalloutRequest Object and trigger the callout request.
     * </p>
     *
     */
    private void loadCallout() {
        // Called only from the onTrack of the result branch, so resultViewModel is non-null here.
        // A null module ID shows the error view.
        if (resultViewModel.getModuleID() != null) {
            // For these module IDs the callout is requested with the project, entity, portal and
            // module IDs taken from the search result.
            if (resultViewModel.getModuleID() == 3 || resultViewModel.getModuleID() == 5 || resultViewModel.getModuleID() == 6 || resultViewModel.getModuleID() == 7) {
                CalloutUrl calloutRequest = new CalloutUrl.ProjectsBuilder().setProjectId(resultViewModel.getProjectID()).setEntityIdProject(resultViewModel.getEntityID()).setPortalIdProject(resultViewModel.getPortalID()).setModuleId(String.valueOf(resultViewModel.getModuleID())).build();
                // A non-null state is a result stored by an earlier onSuccess. It is rendered
                // directly, without a second request or the loading view.
                if (calloutViewModel.getState() == null) {
                    showLoading();
                    search.sdk.SearchSdk.getSearchApi().fetchCallout(calloutRequest, createCalloutListener());
                } else {
                    projectsCalloutViewModel = (ProjectsCalloutViewModel) calloutViewModel.getState();
                    showCallout(projectsCalloutViewModel);
                }
            }
            else if (resultViewModel.getModuleID() == 4) {
                addDetailRow(getString(StringRes.searchsdk_project_callout_projects), resultViewModel.getProjectName(), gridLayout);
                addDetailRow(getString(StringRes.searchsdk_project_callout_modified_date), resultViewModel.getUpdatedTimeFormatted(), gridLayout);
                addDetailRow(getString(StringRes.searchsdk_projects_callout_associated_module), resultViewModel.getAssociatedMilestone(), gridLayout);
                messageLayout.setVisibility(View.GONE);
                descriptionLayout.setVisibility(View.GONE);
                moreInfoTitleLayout.setVisibility(View.GONE);
                moreGridLayout.setVisibility(View.GONE);
            }
        } else {
            showError();
        }

    }


    /**
     * Returns the listener to handle the API calls on successful and failure cases.
     * <p>
     * {@link ApiCallback} is used to handle the API result.
     *
     * @return callback {@link ApiCallback}
     */
    private ApiCallback createCalloutListener() {
        // Both callbacks render through this fragment, so they use its current views and
        // resultViewModel at the moment the response arrives.
        return new ApiCallback() {
            @Override
            public void onError(CalloutError e) {
                // The response can arrive after the fragment is detached. showError would then try
                // to read strings and network state without a context, so it is skipped.
                if (getActivity() != null && isAdded()) {
                    showError();
                }
            }

            @Override
            public void onSuccess(CalloutResultHolder holder) {
                // The result is stored in calloutViewModel before rendering, so later calls to
                // loadCallout or onTrack take the cached branch. The cast relies on the
                // factory returning a ProjectsCalloutViewModel for this service name.
                projectsCalloutViewModel = (ProjectsCalloutViewModel) ViewModelFactory.createCalloutViewModel(holder.getResult(), resultViewModel, resultViewModel.getServiceName());
                calloutViewModel.setState(projectsCalloutViewModel);
                // showCallout checks only getActivity() before it touches the views.
                showCallout(projectsCalloutViewModel);
            }
        };
    }

    /**
     * Opens an HTTP connection to the URL with an Authorization header that carries the token.
     * getInputStream sends the request and waits for the response. On IOException the error is
     * logged and null is returned. The caller hands the stream to the WebView, which reads the
     * body from it. shouldInterceptRequest calls this on a WebView worker thread, not the main
     * thread.
     */
    private InputStream openImageStream(String imageUrl, String authToken) {
        HttpURLConnection conn;
        InputStream is = null;
        try {
            conn = (HttpURLConnection) new URL(imageUrl).openConnection();
            conn.setRequestProperty("Authorization", "Zoho-oauthtoken " + authToken);
            is = conn.getInputStream();
        } catch (IOException e) {
            ErrorLogger.logError(e, "Failed to open url connection");
        }
        return is;
    }

    /**
     * <p>
     * Helper function to create a view added to the callout grid having the title and value of a callout result field.
     * </p>
     *
     * @param title      - Represents the title of the callout result.
     * @param resultItem - Represents the value of the specific callout result.
     * @return View - {@link View}
     */
    private View createDetailSection(String title, String resultItem) {
        // The value is trimmed before the checks, so "  null " becomes "null" and yields no row.
        // Returning null tells addDetailRow to skip the field.
        String newValue = resultItem.trim();
        if (!newValue.isEmpty() && !newValue.equals("null") && getActivity() != null && isAdded()) {
            LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent, so the layout params are the ones addDetailRow sets
            // afterwards.
            View linearLayout = layoutInflater.inflate(LayoutRes.searchsdk_projects_callout_detail_section, null);
            TextView titleText = linearLayout.findViewById(ViewIds.title_key);
            TextView valueText = linearLayout.findViewById(ViewIds.value);
            ZOSImageView calloutImageView = linearLayout.findViewById(ViewIds.image);

            // The status colour comes from the search result when there is one. Otherwise it comes
            // from the preview callout model, but only if that model has a status. The cast
            // assumes the preview model is a ProjectsCalloutViewModel.
            String statusColor = null;
            if (resultViewModel != null) {
                statusColor = resultViewModel.getStatusColorCode();
            } else if (previewViewModel.getCalloutViewModel() != null && ((ProjectsCalloutViewModel) previewViewModel.getCalloutViewModel()).getStatus() != null) {
                statusColor = ((ProjectsCalloutViewModel) previewViewModel.getCalloutViewModel()).getStatusColorCode();
            }
            // The tinted status icon appears only on the row titled with the status label, and
            // only when the colour code passes ColorCodeValidator. Other rows hide the icon. With
            // no colour at all, the icon keeps the visibility set in the layout.
            if (statusColor != null) {
                if (title.equals(getString(StringRes.searchsdk_project_callout_status)) && ColorCodeValidator.isValid(statusColor)) {
                    calloutImageView.setVisibility(View.VISIBLE);
                    if (getContext() != null && isAdded()) {
                        calloutImageView.setImageDrawable(ContextCompat.getDrawable(getContext(), DrawableRes.searchsdk_project_status));
                    }
                    // Color.parseColor throws IllegalArgumentException for strings it cannot
                    // parse. That is why the isValid check comes before this call.
                    calloutImageView.setColorFilter(Color.parseColor(statusColor));
                } else {
                    calloutImageView.setVisibility(View.GONE);
                }
            }
            titleText.setText(title);
            valueText.setText(newValue);
            return linearLayout;
        } else {
            return null;
        }
    }

    /**
     * <p>
     * Helper function to create a view added to the callout grid having the details of all the users for a field.
     * </p>
     *
     * @param title    - Represents the name of the field of the callout result.
     * @param contacts - Represents the list of {@link ProjectContact} of a particular field.
     * @return View - {@link View}
     */
    private View createAssigneesSection(String title, List<ProjectContact> contacts) {
        // A null or empty list, or a detached fragment, returns null so the caller adds nothing.
        if (contacts != null && !contacts.isEmpty() && getActivity() != null && isAdded()) {
            LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View linearLayout = layoutInflater.inflate(LayoutRes.searchsdk_project_callout_details_view, null);
            TextView titleText = linearLayout.findViewById(ViewIds.title_key);
            TextView valueText = linearLayout.findViewById(ViewIds.value);
            ImageView imageView = linearLayout.findViewById(ViewIds.image);
            TextView numberText = linearLayout.findViewById(ViewIds.number);
            titleText.setText(title);
            // Only the first contact's name and thumbnail are shown. The others are summarised as
            // a count, so three contacts show " +2".
            ProjectContact firstContact = contacts.get(0);
            valueText.setText(firstContact.getName());
            ImageLoader.loadImage(UrlHelper.getThumbnailUrl(firstContact.getId()), imageView, getContext());
            if (contacts.size() > 1) {
                numberText.setVisibility(View.VISIBLE);
                numberText.setText(" +" + (contacts.size() - 1));
                // Tapping the count stores the full list and the title in the activity-scoped
                // ProjectsAssigneeDataViewModel before the dialog is shown. Any ViewModelProvider
                // for the same activity then gets that same instance.
                numberText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getActivity() != null && isAdded()) {
                            ProjectsAssigneeDataViewModel projectsContactViewModel = new ViewModelProvider(getActivity()).get(ProjectsAssigneeDataViewModel.class);
                            projectsContactViewModel.setContacts(contacts);
                            projectsContactViewModel.setTitle(title);
                            ProjectAttendeesDialog projectAttendeesDialog = new ProjectAttendeesDialog();
                            projectAttendeesDialog.show(getActivity().getSupportFragmentManager(), "test");
                        }
                    }
                });
            } else {
                numberText.setVisibility(View.GONE);
            }
            return linearLayout;
        } else return null;
    }

    /**
     * Must run before showLoading, showError or showCallout, because they all use these fields.
     * Inside CalloutActivity the embedded toolbar is hidden because the activity's options menu
     * (onCreateOptionsMenu) supplies the actions instead.
     */
    private void bindViews(View view) {
        toolbar = (ZOSToolbar) view.findViewById(ViewIds.toolbar);
        if (getActivity() != null && getActivity() instanceof CalloutActivity) {
            toolbar.setVisibility(View.GONE);
        }
        titleText = view.findViewById(ViewIds.title);
        moreGridLayout = view.findViewById(ViewIds.more_grid_layout);
        gridLayout = view.findViewById(ViewIds.grid_layout);
        titleIcon = view.findViewById(ViewIds.title_icon);
        descriptionWebView = view.findViewById(ViewIds.description_webview);
        descriptionShowMore = view.findViewById(ViewIds.description_show_more);
        progressBarLayout = view.findViewById(ViewIds.progress_bar_layout);
        loadingImage = view.findViewById(ViewIds.loading_image);
        image = view.findViewById(ViewIds.image);
        messageText = view.findViewById(ViewIds.message);
        messageInfo = view.findViewById(ViewIds.message_info);
        messageLayout = view.findViewById(ViewIds.message_layout);
        descriptionLayout = view.findViewById(ViewIds.description_layout);
        moreInfoTitleLayout = view.findViewById(ViewIds.more_info_title_layout);
        scrollView = view.findViewById(ViewIds.scroll_view);
    }

    /**
     * The parameter shadows the calloutViewModel field of the base class. Rows appear in the order
     * they are added. gridLayout gets status, priority, task list, milestone, followers, category,
     * flag, severity, reproducible, due date and assignees. moreGridLayout gets the creator, the
     * dates and the project name. A null model shows the error view.
     */
    private void showCallout(ProjectsCalloutViewModel calloutViewModel) {
        if (getActivity() != null) {
            progressBarLayout.setVisibility(View.GONE);
            messageLayout.setVisibility(View.GONE);
            if (calloutViewModel != null) {
                scrollView.setVisibility(View.VISIBLE);
                if (calloutViewModel.getStatus() != null && !calloutViewModel.getStatus().isEmpty()) {
                    addDetailRow(getString(StringRes.searchsdk_project_callout_status), calloutViewModel.getStatus(), gridLayout);
                }
                if (calloutViewModel.getPriority() != null) {
                    addDetailRow(getString(StringRes.searchsdk_project_callout_priority), calloutViewModel.getPriority(), gridLayout);
                }
                if (calloutViewModel.getTaskList() != null) {
                    addDetailRow(getString(StringRes.searchsdk_project_callout_takslist), calloutViewModel.getTaskList().getName(), gridLayout);
                }
                if (calloutViewModel.getAssociatedMilestone() != null && !calloutViewModel.getAssociatedMilestone().isEmpty()) {
                    addDetailRow(getString(StringRes.searchsdk_project_callout_milestone), calloutViewModel.getAssociatedMilestone(), gridLayout);
                }

                // getFollowers and getOwnerList are called without null checks, so the model must
                // return non-null lists. Empty lists skip the section.
                if (!calloutViewModel.getFollowers().isEmpty()) {
                    View assigneeView = createAssigneesSection(getString(StringRes.searchsdk_project_callout_followers), calloutViewModel.getFollowers());
                    if (assigneeView != null) {
                        gridLayout.addView(assigneeView);
                    }
                }

                if (calloutViewModel.getCategory() != null) {
                    addDetailRow(getString(StringRes.searchsdk_project_callout_category), calloutViewModel.getCategory(), gridLayout);
                }

                if (calloutViewModel.getFlag() != null) {
                    addDetailRow(getString(StringRes.searchsdk_project_callout_flag), calloutViewModel.getFlag(), gridLayout);
                }

                if (calloutViewModel.getSeverity() != null) {
                    addDetailRow(getString(StringRes.searchsdk_project_callout_severity), calloutViewModel.getSeverity().getName(), gridLayout);
                }
                if (calloutViewModel.getReproducible() != null) {
                    addDetailRow(getString(StringRes.searchsdk_project_callout_reproducible), calloutViewModel.getReproducible().getName(), gridLayout);
                }
                // There is no null check here because addDetailRow already skips a null due date.
                // The same applies to the project name below.
                addDetailRow(getString(StringRes.searchsdk_project_callout_due_date), calloutViewModel.getDueDate(), gridLayout);

                if (!calloutViewModel.getOwnerList().isEmpty()) {
                    View assigneeView = createAssigneesSection(getString(StringRes.searchsdk_project_callout_assignee), calloutViewModel.getOwnerList());
                    if (assigneeView != null) {
                        gridLayout.addView(assigneeView);
                    }
                }
                if (calloutViewModel.getCreator() != null) {
                    // The single creator is wrapped in a one-element list so it gets the same
                    // contact layout as followers and assignees, with no count shown.
                    View createdByView = createAssigneesSection(getString(StringRes.searchsdk_project_callout_created_by), Collections.singletonList(calloutViewModel.getCreator()));
                    if (createdByView != null) {
                        moreGridLayout.addView(createdByView);
                    }
                }
                if (calloutViewModel.getStartDate() != null) {
                    addDetailRow(getString(StringRes.searchsdk_project_callout_start_date), calloutViewModel.getStartDate(), moreGridLayout);
                }
                if (calloutViewModel.getEndDate() != null) {
                    addDetailRow(getString(StringRes.searchsdk_project_callout_end_date), calloutViewModel.getEndDate(), moreGridLayout);
                }
                if (calloutViewModel.getCreatedDate() != null) {
                    addDetailRow(getString(StringRes.searchsdk_project_callout_created_date), calloutViewModel.getCreatedDate(), moreGridLayout);
                }
                if (calloutViewModel.getCompletedDate() != null) {
                    addDetailRow(getString(StringRes.searchsdk_project_callout_completed_date), calloutViewModel.getCompletedDate(), moreGridLayout);
                }
                if (calloutViewModel.getModifiedDate() != null) {
                    addDetailRow(getString(StringRes.searchsdk_project_callout_modified_date), calloutViewModel.getModifiedDate(), moreGridLayout);
                }
                addDetailRow(getString(StringRes.searchsdk_project_callout_projects), calloutViewModel.getProjectName(), moreGridLayout);
                if (calloutViewModel.getDescription() != null && calloutViewModel.isDescriptionNotEmpty()) {
                    descriptionLayout.setVisibility(View.VISIBLE);
                    if (getContext() != null) {
                        // The client is built with the token stored by onTrack, so requests for
                        // description images can be authorised.
                        descriptionWebView.setWebViewClient(new ProjectsWebClient(getContext(), authToken));
                        // The description HTML is loaded against the resolved projects server URL,
                        // so relative links and image paths in it resolve against that host.
                        descriptionWebView.loadDataWithBaseURL(SearchSdk.resolveUrl(getContext().getString(StringRes.searchsdk_projects_server_url) ), calloutViewModel.getDescription(), "text/html", "UTF-8", null);
                    }
                    // Show more replaces the WebView's layout params with MATCH_PARENT width and
                    // WRAP_CONTENT height, so it grows to the full height of its content. It then
                    // hides the link.
                    descriptionShowMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            descriptionWebView.setLayoutParams(params);
                            descriptionShowMore.setVisibility(View.GONE);
                        }
                    });

                } else {
                    descriptionLayout.setVisibility(View.GONE);
                }
            } else {
                showError();
            }
        }
    }

    /**
     * Method to show the error view when the callout data could not be loaded.
     */
    public void showError() {
        // Hides the progress view and the description, and shows the message layout. The text and
        // image depend on connectivity: a no-network message when there is no connection,
        // otherwise a generic retry message. The texts are set only while a context is attached.
        progressBarLayout.setVisibility(View.GONE);
        descriptionWebView.setVisibility(View.GONE);
        messageLayout.setVisibility(View.VISIBLE);
        if (getContext() != null && isAdded()) {
            if (!SearchServiceUtils.isNetworkConnected(getContext())) {
                messageText.setText(StringRes.searchsdk_error_no_network_connectivity);
                messageInfo.setText(StringRes.searchsdk_error_info_please_check_your_connection_again);
                image.setImageResource(DrawableRes.searchsdk_no_network_connectivity);
            } else {
                image.setImageResource(DrawableRes.searchsdk_something_went_wrong);
                messageText.setText(StringRes.searchsdk_error_unable_to_process);
                messageInfo.setText(StringRes.searchsdk_error_info_please_try_again_or_refresh_the_page);
            }
        }
    }

    /**
     * Method to show the loading view while the SDK fetches data.
     */
    public void showLoading() {
        // Hides the content and any message before it starts the rotation animation on
        // loadingImage.
        scrollView.setVisibility(View.GONE);
        messageLayout.setVisibility(View.GONE);
        progressBarLayout.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(getContext(), AnimResources.searchsdk_rotation);
        loadingImage.startAnimation(animation);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Only CalloutActivity uses the activity options menu. Elsewhere onViewCreated puts the
        // same menu on the embedded toolbar. In both places the open item is titled with the
        // service name, and copy and share are hidden.
        if (getActivity() != null && getActivity() instanceof CalloutActivity) {
            inflater.inflate(MenuResources.searchsdk_callout_menu, menu);
            MenuItem openInAppItem = menu.findItem(ViewIds.open_in_app);
            openInAppItem.setTitle(getString(StringRes.searchsdk_quick_actions_open_parent_app) + " " + ServiceNames.names.get("projects"));
            MenuItem copyItem = menu.findItem(ViewIds.copy);
            copyItem.setVisible(false);
            MenuItem shareItem = menu.findItem(ViewIds.share);
            shareItem.setVisible(false);
            super.onCreateOptionsMenu(menu, inflater);
        }
    }

    /**
     * @param inflater           The LayoutInflater object that can be used to inflate
     *                           any views in the fragment,
     * @param container          If non-null, this is the parent view that the fragment's
     *                           UI should be attached to.  The fragment should not add the view itself,
     *                           but this can be used to generate the LayoutParams of the view.
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     *                           from a previous saved state as given here.
     * @return {@link View}
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When there is no context or the fragment is not added, nothing is inflated. rootView is
        // returned as it stands, which is null on a first call.
        if (getContext() != null && isAdded()) {
            super.onCreateView(inflater, container, savedInstanceState);
            rootView = inflater.inflate(LayoutRes.searchsdk_projects_callout, container, false);
            setHasOptionsMenu(true);
            // Results of any other type leave this.resultViewModel null, which selects the preview
            // branch below.
            SearchResultViewModel resultViewModel = SearchResultsHolder.getInstance().getCurrentResultViewModel();
            if (resultViewModel instanceof ProjectsResultViewModel) {
                this.resultViewModel = (ProjectsResultViewModel) resultViewModel;
            }
            bindViews(rootView);


            if (this.resultViewModel != null) {
                titleText.setText(this.resultViewModel.getTitle());
                // The icon is chosen by LabelMapper from the module ID and is left unset when
                // there is no ID.
                if (this.resultViewModel.getModuleID() != null)
                    titleIcon.setImageResource(LabelMapper.getCalendarTypeLabel(this.resultViewModel.getModuleID()));
                // Rendering waits for the auth token. onTrack stores it, then either loads the
                // callout or shows the cached state. onDismiss shows the error view.
                AnalyticsCallback analyticsCallback = new AnalyticsCallback() {
                    @Override
                    public void onDismiss() {
                        showError();
                    }

                    @Override
                    public void onTrack(String authToken, Long responseTime) {
                        ProjectsCalloutFragment.this.authToken = authToken;
                        if (calloutViewModel.getState() == null) {
                            loadCallout();
                        } else {
                            showCallout((ProjectsCalloutViewModel) calloutViewModel.getState());
                        }
                    }
                };
                SearchSdk.fetchAuthToken(analyticsCallback);
            }
            else{
                // The preview model is used first, then the holder's current callout model. Both
                // casts assume a ProjectsCalloutViewModel. No request is made on this path, only
                // rendering once the token arrives.
                if (previewViewModel.getCalloutViewModel() != null || SearchResultsHolder.getInstance().getCurrentCalloutViewModel() != null) {
                    projectsCalloutViewModel = (ProjectsCalloutViewModel) previewViewModel.getCalloutViewModel();
                    if (projectsCalloutViewModel == null) {
                        projectsCalloutViewModel = ( ProjectsCalloutViewModel ) SearchResultsHolder.getInstance().getCurrentCalloutViewModel();
                    }
                    titleText.setText(projectsCalloutViewModel.getTitle());
                    if (projectsCalloutViewModel.getModuleID() != null)
                        titleIcon.setImageResource(LabelMapper.getCalendarTypeLabel(projectsCalloutViewModel.getModuleID()));
                    AnalyticsCallback analyticsCallback = new AnalyticsCallback() {
                        @Override
                        public void onDismiss() {
                            showError();
                        }

                        @Override
                        public void onTrack(String authToken, Long responseTime) {
                            ProjectsCalloutFragment.this.authToken = authToken;
                            scrollView.setVisibility(View.VISIBLE);
                            showCallout(projectsCalloutViewModel);
                        }
                    };
                    SearchSdk.fetchAuthToken(analyticsCallback);
                }  else  {
                    showError();
                }
            }
        }
        return rootView;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (getActivity() != null && getActivity() instanceof CalloutActivity) {
            if (item.getItemId() == ViewIds.open_in_app) {
                ResultClickHandler resultClickHandler;
                if (resultViewModel != null) {
                    resultClickHandler = new ResultClickHandler(getContext(), resultViewModel, SearchResultsHolder.getInstance().getCurrentMetaDataObject(), ActionContext.Callout);
                    resultClickHandler.performAction(descriptionWebView);
                    return true;
                } else if (projectsCalloutViewModel != null) {
                    resultClickHandler = new ResultClickHandler(getContext(), projectsCalloutViewModel, ActionContext.Callout);
                    resultClickHandler.performAction(descriptionWebView);
                    return true;
                }
            }
            return super.onOptionsItemSelected(item);
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Outside CalloutActivity the embedded toolbar carries the menu. Clearing it first keeps a
        // recreated view from inflating the items twice.
        if (getActivity() != null && !(getActivity() instanceof CalloutActivity)) {
            if (toolbar.getMenu() != null) {
                toolbar.getMenu().clear();
            }
            toolbar.inflateMenu(MenuResources.searchsdk_callout_menu);
            MenuItem openInAppItem = toolbar.getMenu().findItem(ViewIds.open_in_app);
            openInAppItem.setTitle(getString(StringRes.searchsdk_quick_actions_open_parent_app) + " " + ServiceNames.names.get("projects"));
            MenuItem copyItem = toolbar.getMenu().findItem(ViewIds.copy);
            copyItem.setVisible(false);
            MenuItem shareItem = toolbar.getMenu().findItem(ViewIds.share);
            shareItem.setVisible(false);
            toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    // Mirrors onOptionsItemSelected for the embedded toolbar. The else branch
                    // passes projectsCalloutViewModel without a null check. Other items return
                    // false.
                    if (item.getItemId() == ViewIds.open_in_app) {
                        ResultClickHandler resultClickHandler;
                        if (resultViewModel != null) {
                            resultClickHandler = new ResultClickHandler(getContext(), resultViewModel, SearchResultsHolder.getInstance().getCurrentMetaDataObject(), ActionContext.Callout);
                            resultClickHandler.performAction(descriptionWebView);
                            return true;
                        } else {
                            resultClickHandler = new ResultClickHandler(getContext(), projectsCalloutViewModel, ActionContext.Callout);
                            resultClickHandler.performAction(descriptionWebView);
                            return true;
                        }
                    }
                    return false;
                }
            });
        }
    }

    /**
     * An inner, non-static class, so it can call the fragment's openImageStream and startActivity.
     * It keeps the token it was built with.
     */
    class ProjectsWebClient extends WebViewClient{
        Context context;
        String authToken;

        ProjectsWebClient(Context context, String authToken){
            this.context = context;
            this.authToken = authToken;
        }


        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
        }


        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            try {
                String url = request.getUrl().toString();
                if (TrustedUrlChecker.isTrustedUrl(url)) {
                    InputStream is = openImageStream(url, authToken);
                    // If openImageStream returned null, the response is built with no data stream.
                    return new WebResourceResponse("image/*", null, is);
                }
                return super.shouldInterceptRequest(view, request);
            } catch (Exception e) {
                ErrorLogger.logException(e);
            }
            return super.shouldInterceptRequest(view, request);
        }


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            try {
                String url = String.valueOf(request.getUrl());
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                ErrorLogger.logException(e);
            }
            return true;

        }
    }

    /**
     * <p>
     * ProjectsAssigneeDataViewModel class holds the data shown by ProjectAttendeesDialog.
     */
    public static class ProjectsAssigneeDataViewModel extends ViewModel {
        /**
         * Both values are set by the assignees click handler. setContacts stores the list
         * reference it is given.
         */
        private List<ProjectContact> contacts;
        private String title;

        public List<ProjectContact> getContacts() {
            return contacts;
        }

        public String getTitle() {
            return title;
        }

        public void setContacts(List<ProjectContact> contacts) {
            this.contacts = contacts;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
