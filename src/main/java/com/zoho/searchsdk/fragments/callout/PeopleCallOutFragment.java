/*
 * Shows a person's profile callout on top of the inherited ProfileCallOutFragment fields
 * (phoneNumber, emailAddress, displayName, sections and the rest). The data comes either from a
 * ContactTypeResultViewModel search result or from a PeopleCalloutViewModel already cached in
 * previewViewModel or the SearchResultsHolder singleton. populateDetails first fills a contact
 * section from whatever is at hand. When online it fetches the full callout, or reuses the one
 * stored in calloutViewModel, and hands it to populateContactDetails, which rebuilds the rows; a
 * separate availability request sets the text and border colour of statusView. Menu wiring depends
 * on the host: inside CalloutActivity the options-menu callbacks handle it, and anywhere else
 * onViewCreated configures the fragment's own toolbar.
 */
package com.zoho.searchsdk.fragments.callout;

import callbacks.AppActionListener;
import app.callout.ApiCallback;
import app.callout.CalloutError;
import app.callout.CalloutResultHolder;
import app.callout.CalloutUrl;
import app.prefs.AnimResources;
import app.prefs.ColorRes;
import app.prefs.StringRes;
import app.prefs.ViewIds;
import app.search.RequestExecutor;
import app.search.ResponseListener;
import app.search.SearchApiException;
import app.search.SearchRequest;
import app.search.WidgetDataResponse;
import contactactions.CalloutActions;
import contactactions.ContactInfo;
import services.ServiceNames;
import search.sdk.SearchSdk;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.zoho.search.android.client.model.callout.AbstractCalloutResult;
import com.zoho.searchsdk.activities.callout.CalloutActivity;
import com.zoho.searchsdk.activities.search.SearchActivity;
import com.zoho.searchsdk.cache.SearchResultsHolder;
import com.zoho.searchsdk.model.SearchQueryObject;
import com.zoho.searchsdk.util.AppInfoManager;
import com.zoho.searchsdk.util.IntentHelper;
import com.zoho.searchsdk.util.SearchServiceUtils;
import com.zoho.searchsdk.util.SearchUtils;
import com.google.android.material.snackbar.Snackbar;
import com.zoho.searchsdk.util.SnackbarUtils;
import com.zoho.searchsdk.util.ViewModelFactory;
import com.zoho.searchsdk.viewmodel.callout.PeopleCalloutViewModel;
import com.zoho.searchsdk.viewmodel.search.ContactTypeResultViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Person-specific callout; populateDetails fills the shared fields and sections, and the menu
 * handlers act on whichever view model was filled.
 */
public class PeopleCallOutFragment extends ProfileCallOutFragment {
    /**
     * Label-to-value rows of the contact section. The same map object is cleared and refilled by
     * the offline branch and by populateContactDetails, so it must already exist by then; it is
     * only created when the fragment is attached.
     */
    Map<String, String> contactInfoMap;
    /**
     * The fetched or cached callout data. The menu handlers fall back to it whenever
     * contactTypeViewModel or resultViewModel is null.
     */
    PeopleCalloutViewModel peopleCalloutViewModel;
    /**
     * Set only by casting resultViewModel. Whether it is null decides which pk id the open-in-app
     * URL uses.
     */
    ContactTypeResultViewModel contactTypeViewModel;
    /**
     * Reused by the search menu item: each tap overwrites the mentioned user zuid before the
     * object is sent as the "query_object" extra.
     */
    SearchQueryObject searchQueryObject = new SearchQueryObject();

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them.
     */
    public PeopleCallOutFragment() {
    }


    /**
     * With a result view model: show its fields at once, then either render an offline two-section
     * layout or fetch the callout plus availability. Without one: take the cached callout from
     * previewViewModel, else from SearchResultsHolder, and render it. If neither holds a callout,
     * nothing is done.
     */
    @Override
    void populateDetails() {
        if (resultViewModel != null) {
            // The cast assumes resultViewModel is a ContactTypeResultViewModel; any other subtype
            // throws ClassCastException here.
            contactTypeViewModel = (ContactTypeResultViewModel) resultViewModel;

            phoneNumber = contactTypeViewModel.getMobile();
            emailAddress = contactTypeViewModel.getEmail();
            displayName = contactTypeViewModel.getFullName();
            department = contactTypeViewModel.getFullName();
            imageUrl = contactTypeViewModel.getPhoto();
            userZuid = contactTypeViewModel.getZuid();
            designationText = contactTypeViewModel.getDesignation();
            teamText = contactTypeViewModel.getDeptNme();

            viewMode = 10;
            // LinkedHashMap keeps sections, and below the rows, in the order they are put, so
            // iteration follows insertion order.
            sections = new LinkedHashMap<>();

            // Rows are only added while attached, because Fragment.getString needs a context and
            // throws IllegalStateException without one.
            if(getContext() != null && isAdded()) {
                contactInfoMap = new LinkedHashMap<>();

                contactInfoMap.put(getString(StringRes.searchsdk_callout_people_email_id), emailAddress);
                contactInfoMap.put(getString(StringRes.searchsdk_callout_people_mobile_number), phoneNumber);
                contactInfoMap.put(getString(StringRes.searchsdk_callout_people_extension), contactTypeViewModel.getExtn());
                contactInfoMap.put(getString(StringRes.searchsdk_callout_people_employee_id), contactTypeViewModel.getEmpID());
                contactInfoMap.put(getString(StringRes.searchsdk_callout_people_department_email), contactTypeViewModel.getDepartmentEmail());
                contactInfoMap.put(getString(StringRes.searchsdk_callout_people_seat_location), contactTypeViewModel.getLocation());
                contactInfoMap.put(getString(StringRes.searchsdk_callout_people_reporting_to), contactTypeViewModel.getReportingPersonName());

                sections.put(getString(StringRes.searchsdk_callout_profile_section_contact_info), contactInfoMap);
            }

            // The details stay hidden and the spinner runs until data arrives;
            // populateContactDetails hides progressLayout and shows detailLayout again.
            detailLayout.setVisibility(View.GONE);

            addSingleSection();
            progressLayout.setVisibility(View.VISIBLE);
            // Starts the rotation animation on loadingImage for the waiting period.
            Animation animation = AnimationUtils.loadAnimation(getActivity(), AnimResources.searchsdk_rotation);
            loadingImage.startAnimation(animation);

            // Offline: show the locally known details split into contact and additional sections
            if (!SearchServiceUtils.isNetworkConnected(getContext())) {
                detailLayout.setVisibility(View.VISIBLE);
                // Cleared first so the contact section holds only the rows put below.
                contactInfoMap.clear();
                contactInfoMap.put(getString(StringRes.searchsdk_callout_people_email_id), emailAddress);
                contactInfoMap.put(getString(StringRes.searchsdk_callout_people_mobile_number), phoneNumber);
                contactInfoMap.put(getString(StringRes.searchsdk_callout_people_extension), contactTypeViewModel.getExtn());
                sections.put(getString(StringRes.searchsdk_callout_profile_section_contact_info), contactInfoMap);

                // The fields removed from the contact section above go here, in this order:
                // employee id, seat location, reporting-to, department email.
                Map<String, String> additionalInfoMap = new LinkedHashMap<>();
                additionalInfoMap.put(getString(StringRes.searchsdk_callout_people_employee_id), contactTypeViewModel.getEmpID());
                additionalInfoMap.put(getString(StringRes.searchsdk_callout_people_seat_location), contactTypeViewModel.getLocation());
                additionalInfoMap.put(getString(StringRes.searchsdk_callout_people_reporting_to), contactTypeViewModel.getReportingPersonName());
                additionalInfoMap.put(getString(StringRes.searchsdk_callout_people_department_email), contactTypeViewModel.getDepartmentEmail());

                sections.put(getString(StringRes.searchsdk_callout_profile_section_additional_info), additionalInfoMap);

                // Returning here means no callout fetch and no availability request is made while
                // offline.
                refreshContent();
                return;
            }

            if (contactTypeViewModel != null) {

                String pkId = contactTypeViewModel.getPkId();

                // The result's pk id is the only key passed to the callout URL builder.
                CalloutUrl calloutUrl = new CalloutUrl.PeopleBuilder().setErecNo(pkId).build();
                // calloutViewModel keeps the converted callout. When a state is already present it
                // is reused directly and no network call is made.
                if (calloutViewModel.getState() == null) {
                    SearchSdk.getSearchApi().fetchCallout(calloutUrl, new ApiCallback() {
                        @Override
                        public void onSuccess(CalloutResultHolder calloutResultHolder) {

                            AbstractCalloutResult result = calloutResultHolder.getResult();
                            // The factory builds the view model from the raw result, the search
                            // result and its service name; the cast requires it to return a
                            // PeopleCalloutViewModel for this result.
                            peopleCalloutViewModel = (PeopleCalloutViewModel) ViewModelFactory
                                    .createCalloutViewModel(result, contactTypeViewModel, contactTypeViewModel.getServiceName());
                            // Stored before rendering, so a later populateDetails call takes the
                            // else branch and skips the fetch.
                            calloutViewModel.setState(peopleCalloutViewModel);
                            populateContactDetails(peopleCalloutViewModel);
                        }

                        @Override
                        public void onError(CalloutError calloutError) {
                            // No callout data replaced the rows, so only the rows collected from
                            // the search result are rendered.
                            refreshContent();
                        }
                    });
                } else {
                    peopleCalloutViewModel = (PeopleCalloutViewModel) calloutViewModel.getState();
                    populateContactDetails(peopleCalloutViewModel);
                }

                // Availability is requested independently of the callout fetch and may finish
                // before or after it. The user's zuid is passed through setEmailId with the action
                // "fetchUserAvailability".
                SearchRequest searchRequest = new SearchRequest.PeopleRequestBuilder().setEmailId(contactTypeViewModel.getZuid()).setAction("fetchUserAvailability").build();
                RequestExecutor dataProvider = SearchSdk.getDataProvider();
                dataProvider.execute(searchRequest, new ResponseListener() {
                    @Override
                    public void onSuccess(WidgetDataResponse response) {
                        // The response is asynchronous; it is dropped if the fragment is no longer
                        // attached to an activity.
                        if (getActivity() != null && isAdded()) {
                            // The cast requires statusView's background to be a GradientDrawable.
                            GradientDrawable gradientDrawable = (GradientDrawable) statusView.getBackground();
                            statusView.setVisibility(View.VISIBLE);
                            // The status text is replaced only when non-empty, otherwise
                            // statusView keeps its current text.
                            if (response.getSearchResponse().getStatus() != null && !response.getSearchResponse().getStatus().isEmpty()) {
                                statusView.setText(response.getSearchResponse().getStatus());
                            }

                            if (response.getSearchResponse().getStatusColor() != null && !response.getSearchResponse().getStatusColor().isEmpty()) {
                                // A 3-pixel border in the returned colour. Color.parseColor
                                // accepts forms such as "#RRGGBB" and throws
                                // IllegalArgumentException for strings it cannot parse.
                                gradientDrawable.setStroke(3, Color.parseColor(response.getSearchResponse().getStatusColor()));
                            }
                        }
                    }

                    @Override
                    public void onError(SearchApiException exception) {
                    }
                });
            } else {
                if (previewViewModel.getCalloutViewModel() == null && SearchResultsHolder.getInstance().getCurrentCalloutViewModel() == null) {
                    return;
                }
                peopleCalloutViewModel = (PeopleCalloutViewModel) previewViewModel.getCalloutViewModel();

                if (peopleCalloutViewModel == null) {
                    peopleCalloutViewModel = (PeopleCalloutViewModel) SearchResultsHolder.getInstance().getCurrentCalloutViewModel();
                }
                populateContactDetails(peopleCalloutViewModel);
            }
        } else {
            // Path without a search result: the preview's callout is preferred and the
            // SearchResultsHolder singleton is the fallback. If both are null, no field is
            // touched.
            if (previewViewModel.getCalloutViewModel() != null || SearchResultsHolder.getInstance().getCurrentCalloutViewModel() != null) {
                peopleCalloutViewModel = (PeopleCalloutViewModel) previewViewModel.getCalloutViewModel();

                if (peopleCalloutViewModel == null) {
                    peopleCalloutViewModel = (PeopleCalloutViewModel) SearchResultsHolder.getInstance().getCurrentCalloutViewModel();
                }

                // Header fields come straight from the cached callout, since there is no search
                // result to read them from.
                phoneNumber = peopleCalloutViewModel.getMobile();
                emailAddress = peopleCalloutViewModel.getEmail();
                displayName = peopleCalloutViewModel.getFullName();
                department = peopleCalloutViewModel.getFullName();
                imageUrl = peopleCalloutViewModel.getPhoto();
                userZuid = peopleCalloutViewModel.getZuid();
                designationText = peopleCalloutViewModel.getDesignation();
                teamText = peopleCalloutViewModel.getDeptNme();

                viewMode = 10;
                sections = new LinkedHashMap<>();

                if(getContext() != null && isAdded()) {
                    contactInfoMap = new LinkedHashMap<>();

                    contactInfoMap.put(getString(StringRes.searchsdk_callout_people_email_id), emailAddress);
                    contactInfoMap.put(getString(StringRes.searchsdk_callout_people_mobile_number), phoneNumber);
                    contactInfoMap.put(getString(StringRes.searchsdk_callout_people_extension), peopleCalloutViewModel.getExtn());
                    contactInfoMap.put(getString(StringRes.searchsdk_callout_people_employee_id), peopleCalloutViewModel.getEmpID());
                    contactInfoMap.put(getString(StringRes.searchsdk_callout_people_department_email), peopleCalloutViewModel.getDepartmentEmail());
                    contactInfoMap.put(getString(StringRes.searchsdk_callout_people_seat_location), peopleCalloutViewModel.getLocation());
                    contactInfoMap.put(getString(StringRes.searchsdk_callout_people_reporting_to), peopleCalloutViewModel.getReportingPersonName());

                    sections.put(getString(StringRes.searchsdk_callout_profile_section_contact_info), contactInfoMap);
                }

                // The same loading state as the first path, even though the data is already
                // present.
                detailLayout.setVisibility(View.GONE);

                addSingleSection();
                progressLayout.setVisibility(View.VISIBLE);
                Animation animation = AnimationUtils.loadAnimation(getActivity(), AnimResources.searchsdk_rotation);
                loadingImage.startAnimation(animation);

                // The cached callout is complete, so rendering starts at once and immediately
                // hides the spinner started just above.
                populateContactDetails(peopleCalloutViewModel);

                // Same availability request and status handling as the search-result path, keyed
                // by the cached callout's zuid.
                SearchRequest searchRequest = new SearchRequest.PeopleRequestBuilder().setEmailId(peopleCalloutViewModel.getZuid()).setAction("fetchUserAvailability").build();
                RequestExecutor dataProvider = SearchSdk.getDataProvider();
                dataProvider.execute(searchRequest, new ResponseListener() {
                    @Override
                    public void onSuccess(WidgetDataResponse response) {
                        if (getActivity() != null && isAdded()) {
                            GradientDrawable gradientDrawable = (GradientDrawable) statusView.getBackground();
                            statusView.setVisibility(View.VISIBLE);

                            if (response.getSearchResponse().getStatus() != null && !response.getSearchResponse().getStatus().isEmpty()) {
                                statusView.setText(response.getSearchResponse().getStatus());
                            }

                            if (response.getSearchResponse().getStatusColor() != null && !response.getSearchResponse().getStatusColor().isEmpty()) {
                                gradientDrawable.setStroke(3, Color.parseColor(response.getSearchResponse().getStatusColor()));
                            }
                        }
                    }

                    @Override
                    public void onError(SearchApiException exception) {

                    }
                });
            }
        }
    }

    /**
     * Replaces whatever is shown with callout data: a single contact section of seven rows, in
     * which seat location comes before department email. Its getters (getMobileNo, getEmpId,
     * getDeptMail, getReportingTo) differ from those used for the search result.
     */
    private void populateContactDetails(PeopleCalloutViewModel peopleCalloutViewModel) {
        // Called from asynchronous callbacks, so nothing is touched once the activity is gone.
        if (getActivity() != null) {
            progressLayout.setVisibility(View.GONE);
            if(getContext() != null && isAdded()) {
                // Both are cleared so rows from an earlier pass, and the offline additional
                // section, do not survive. The same contactInfoMap object is then put back into
                // sections.
                contactInfoMap.clear();
                sections.clear();

                // profileId is set to the pk id of the person this one reports to.
                profileId = peopleCalloutViewModel.getReportingToPkId();
                contactInfoMap.put(getString(StringRes.searchsdk_callout_people_email_id), peopleCalloutViewModel.getEmail());
                contactInfoMap.put(getString(StringRes.searchsdk_callout_people_mobile_number), peopleCalloutViewModel.getMobileNo());
                contactInfoMap.put(getString(StringRes.searchsdk_callout_people_extension), peopleCalloutViewModel.getExtn());
                contactInfoMap.put(getString(StringRes.searchsdk_callout_people_employee_id), peopleCalloutViewModel.getEmpId());
                contactInfoMap.put(getString(StringRes.searchsdk_callout_people_seat_location), peopleCalloutViewModel.getLocation());
                contactInfoMap.put(getString(StringRes.searchsdk_callout_people_department_email), peopleCalloutViewModel.getDeptMail());
                contactInfoMap.put(getString(StringRes.searchsdk_callout_people_reporting_to), peopleCalloutViewModel.getReportingTo());

                sections.put(getString(StringRes.searchsdk_callout_profile_section_contact_info), contactInfoMap);

                // The designation is refreshed from the callout, overriding the value taken from
                // the search result.
                designationText = peopleCalloutViewModel.getDesignation();
            }
            // Shown even when the attached check above failed, in which case sections stays as it
            // was.
            detailLayout.setVisibility(View.VISIBLE);

            refreshContent();
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if(getContext() != null && isAdded()) {
            super.onCreate(savedInstanceState);
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Toolbar setup runs only outside CalloutActivity. Inside it, onCreateOptionsMenu and
        // onPrepareOptionsMenu do the same work, and super.onViewCreated is not called from here.
        if (getActivity() != null && !(getActivity() instanceof CalloutActivity)) {
            super.onViewCreated(view, savedInstanceState);
            // The open_in_cliq item is hidden when the profile belongs to the signed-in user.
            if (SearchUtils.isCurrentUser(userZuid)) {
                toolbar.getMenu().findItem(ViewIds.open_in_cliq).setVisible(false);
            }
            // userZuid must be non-null here. The search item is shown for any zuid except the
            // string "-1".
            if (!userZuid.equals("-1")) {
                toolbar.getMenu().findItem(ViewIds.search).setVisible(true);
            }
            toolbar.getMenu().findItem(ViewIds.add_to_contacts).setVisible(true);
            toolbar.getMenu().findItem(ViewIds.share).setVisible(true);
            // The share item keeps its id but is relabelled with the share-contact string.
            toolbar.getMenu().findItem(ViewIds.share).setTitle(StringRes.searchsdk_result_action_share_contact);


            for (int i = 0; i < toolbar.getMenu().size(); i++) {
                Drawable drawable = toolbar.getMenu().getItem(i).getIcon();
                if (drawable != null) {
                    // mutate gives this item its own drawable state, so the colour filter does not
                    // reach other users of the same drawable.
                    drawable.mutate();
                    drawable.setColorFilter(getResources().getColor(ColorRes.searchsdk_clickable_icon_color), PorterDuff.Mode.SRC_ATOP);
                }
            }

            toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem menuItem) {

                    // Dispatches on the item id. Each handled id returns true except search, which
                    // falls through to return false, as any unmatched id does.
                    int i = menuItem.getItemId();
                    if (i == ViewIds.open_in_app) {
                        // Opening in the app needs the app keyed "people" to be both installed and
                        // compatible. The profile URL is the literal prefix plus a pk id, taken
                        // from contactTypeViewModel when set, else from peopleCalloutViewModel.
                        if (AppInfoManager.getInstance(getActivity()).isAppInstalled("people")) {
                            if (AppInfoManager.getInstance(getActivity()).isAppInstalledAndCompatible("people")) {
                                String url = "https://people.zoho.com/zp#selfservice/user/profile-id:";
                                if (contactTypeViewModel != null) {
                                    url = url + contactTypeViewModel.getPkId();

                                } else {
                                    url = url + peopleCalloutViewModel.getPkId();
                                }
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            } else {
                                // Installed but not compatible: the snackbar offers an update
                                // action through AppActionListener.
                                SnackbarUtils.showActionMessageWithDuration(staticLayout, ServiceNames.SERVICE_DISPLAY_NAMES.get("people") + " " + getString(StringRes.searchsdk_update_message), getString(StringRes.searchsdk_update_now_action), new AppActionListener(getActivity(), "people"), Snackbar.LENGTH_LONG);
                            }
                        } else {
                            // Not installed: the snackbar offers a download action instead.
                            SnackbarUtils.showActionMessageWithDuration(staticLayout, ServiceNames.SERVICE_DISPLAY_NAMES.get("people") + " " + getString(StringRes.searchsdk_app_not_installed_message), getString(StringRes.searchsdk_quick_actions_download_app), new AppActionListener(getActivity(), "people"), Snackbar.LENGTH_LONG);
                        }
                        return true;
                    } else if (i == ViewIds.mail) {
                        // Opens an email composer addressed to emailAddress and displayName, with
                        // the last two arguments left null.
                        IntentHelper.sendEmail(getContext(), emailAddress, displayName, null, null);
                        return true;

                    } else if (i == ViewIds.add_to_contacts) {
                        ContactInfo contactInfo = new ContactInfo();
                        // The search result's title, email and mobile number are preferred; the
                        // callout is used only when there is no resultViewModel.
                        if (resultViewModel != null) {
                            contactInfo.setName(resultViewModel.getTitle());
                            contactInfo.setEmail(resultViewModel.getEmailID());
                            contactInfo.setMobileNumber(resultViewModel.getMobileNumber());
                        } else {
                            contactInfo.setName(peopleCalloutViewModel.getTitle());
                            contactInfo.setEmail(peopleCalloutViewModel.getEmailID());
                            contactInfo.setMobileNumber(peopleCalloutViewModel.getMobileNumber());
                        }
                        CalloutActions.addContact(getContext(), contactInfo);
                        return true;

                    } else if (i == ViewIds.open_in_cliq) {
                        // The qualified super call reaches the superclass's openInCliq from inside
                        // the anonymous listener.
                        PeopleCallOutFragment.super.openInCliq();
                        return true;

                    } else if (i == ViewIds.search) {
                        // The mentioned user is set to this profile's zuid, and SearchActivity is
                        // opened with the shared query object.
                        searchQueryObject.setMentionedUserZuid(userZuid);
                        Intent intent = new Intent(getContext(), SearchActivity.class);
                        intent.putExtra("query_object", searchQueryObject);
                        startActivity(intent);
                    }
                    return false;
                }
            });

        }

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Inside CalloutActivity, super handles the item first and its result is kept. open_in_app
        // is then handled here and always reports true, whatever super returned.
        if (getActivity() != null && getActivity() instanceof CalloutActivity) {
            boolean handled = super.onOptionsItemSelected(item);
            if (item.getItemId() == ViewIds.open_in_app) {
                if (AppInfoManager.getInstance(getContext()).isAppInstalled("people")) {
                    // Same install, compatibility and URL rules as the toolbar listener, with
                    // getContext used in place of getActivity.
                    if (AppInfoManager.getInstance(getContext()).isAppInstalledAndCompatible("people")) {
                        String url = "https://people.zoho.com/zp#selfservice/user/profile-id:";
                        if (contactTypeViewModel != null) {
                            url = url + contactTypeViewModel.getPkId();
                        } else {
                            url = url + peopleCalloutViewModel.getPkId();
                        }
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } else {
                        SnackbarUtils.showActionMessageWithDuration(staticLayout, ServiceNames.SERVICE_DISPLAY_NAMES.get("people") + " " + getString(StringRes.searchsdk_update_message), getString(StringRes.searchsdk_update_now_action), new AppActionListener(getContext(), "people"), Snackbar.LENGTH_LONG);
                    }
                } else {
                    SnackbarUtils.showActionMessageWithDuration(staticLayout, ServiceNames.SERVICE_DISPLAY_NAMES.get("people") + " " + getString(StringRes.searchsdk_app_not_installed_message), getString(StringRes.searchsdk_quick_actions_download_app), new AppActionListener(getContext(), "people"), Snackbar.LENGTH_LONG);
                }
                return true;
            }
            return handled;
        }
        // Outside CalloutActivity this menu path only delegates; the toolbar listener handles
        // items there.
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Inside CalloutActivity, each menu icon gets the same mutate-and-tint treatment the
        // toolbar gets elsewhere.
        if (getActivity() != null && getActivity() instanceof CalloutActivity) {
            for (int i = 0; i < menu.size(); i++) {
                Drawable drawable = menu.getItem(i).getIcon();
                if (drawable != null) {
                    drawable.mutate();
                    if (getActivity() != null) {
                        drawable.setColorFilter((getActivity().getResources().getColor(ColorRes.searchsdk_clickable_icon_color)), PorterDuff.Mode.SRC_ATOP);
                    }

                }
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // Mirrors the toolbar visibility rules from onViewCreated for the activity-hosted menu;
        // userZuid must be non-null here too.
        if (getActivity() != null && getActivity() instanceof CalloutActivity) {
            super.onCreateOptionsMenu(menu, inflater);
            if (SearchUtils.isCurrentUser(userZuid)) {
                menu.findItem(ViewIds.open_in_cliq).setVisible(false);
            }
            if (!userZuid.equals("-1")) {
                menu.findItem(ViewIds.search).setVisible(true);
            }
            menu.findItem(ViewIds.add_to_contacts).setVisible(true);
            menu.findItem(ViewIds.share).setVisible(true);
            menu.findItem(ViewIds.share).setTitle(StringRes.searchsdk_result_action_share_contact);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Layout inflation is left entirely to the superclass, and its view is returned unchanged.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }
}
