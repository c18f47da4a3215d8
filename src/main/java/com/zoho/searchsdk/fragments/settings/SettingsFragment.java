/*
 * Settings screen for the search SDK: it inflates its layout, binds the rows, and sends every
 * click through one onClick. That handler opens a sub-settings fragment, saves a per-user switch,
 * or opens a sync confirmation dialog. A data sync starts WidgetDataService and shows a blocking
 * progress dialog until syncReceiver hears a completed or failed broadcast. A contacts sync runs
 * through AttendeeSearch, and its callback updates the row's progress bar. The receiver is
 * registered in onResume and unregistered in onPause, and onSaveInstanceState records open dialogs
 * so onCreateView can reopen them.
 */
package com.zoho.searchsdk.fragments.settings;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.search2.SearchActions;
import contacts.ContactSyncCallback;
import attendee.AttendeeSearch;
import logging.ErrorLogger;
import app.search3.SearchPreferences;
import app.prefs.LayoutRes;
import app.prefs.SearchSdk;
import app.prefs.StringRes;
import app.prefs.StyleRes;
import app.prefs.ViewIds;

import com.zoho.searchsdk.activities.search.SearchSettings;
import com.zoho.searchsdk.fragments.search.SearchHistoryFragment;
import com.zoho.searchsdk.services.WidgetDataService;
import com.zoho.searchsdk.util.DateFormatter;
import com.zoho.searchsdk.util.SearchServiceUtils;
import com.google.android.material.snackbar.Snackbar;
import com.zoho.searchsdk.util.SnackbarUtils;
import com.zoho.searchsdk.view.ZOSSwitch;
import com.zoho.searchsdk.view.ZOSTextView;

import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * One fragment is both the screen and the click listener for every row and switch. The view fields
 * are only valid after onCreateView has run bindViews.
 */
public class SettingsFragment extends Fragment implements View.OnClickListener {
    private static final String TAG = SettingsFragment.class.getSimpleName();
    /**
     * Label of the last sub-section opened through onClick, such as "saved search". It starts
     * empty.
     */
    private String currentSection = "";
    private View rootView;
    private RelativeLayout serviceReorderLayout,appSettingsLayout,serviceSelectionLayout,savedSearchLayout,searchHistoryLayout;
    private ZOSSwitch highlightsSwitch;
    private ZOSSwitch pullToRefreshSwitch;
    private RelativeLayout syncLayout, syncContactsLayout;
    private ProgressBar syncProgressBar, syncContactsProgressBar;
    private ZOSTextView syncDataTimeView;
    private ZOSTextView syncContactsTimeView;

    /**
     * Both confirmation dialogs are kept in fields so their OnShowListeners and
     * onSaveInstanceState can reach the instance that is showing.
     */
    private AlertDialog dataSyncDialog;
    private AlertDialog contactsSyncDialog;
    /**
     * Non-null only while a data sync started from this screen is waiting for its result
     * broadcast. syncReceiver uses this to decide whether to dismiss the dialog and show a result
     * snackbar.
     */
    private ProgressDialog progressDialog;
    /**
     * Built in onCreateView and passed to registerReceiver on every onResume.
     */
    private IntentFilter receiverFilter;
    /**
     * Both values are read from settingsStore for the current zuid when the view is created, and
     * only set the switches' initial state.
     */
    private boolean highlightsEnabled;
    private boolean pullToRefreshEnabled;
    /**
     * Created in onCreateView. onResume, the receiver and the sync callbacks all dereference it,
     * so they rely on the view having been created.
     */
    private SearchPreferences settingsStore;


    /**
     * Joins the localized label, one space, and the full date-time text for the given epoch
     * millis.
     */
    private String formatLastSyncTime(long millis) {
        String localeFormatString = getString(StringRes.searchsdk_search_settings_last_sync_time);
        return localeFormatString + " " + DateFormatter.formatFullDateTimeFromMillis(millis);
    }

    /**
     * Must run after rootView is inflated. Later code uses these fields without null checks, so
     * every ID has to exist in the layout.
     */
    private void bindViews() {
        serviceReorderLayout = rootView.findViewById(ViewIds.service_reorder_layout);
        appSettingsLayout = rootView.findViewById(ViewIds.app_settings);
        serviceSelectionLayout = rootView.findViewById(ViewIds.service_selection_layout);
        savedSearchLayout = rootView.findViewById(ViewIds.saved_search_layout);
        searchHistoryLayout = rootView.findViewById(ViewIds.search_history_layout);
        highlightsSwitch = rootView.findViewById(ViewIds.highlights_switch);
        pullToRefreshSwitch = rootView.findViewById(ViewIds.pull_to_refresh_switch);
        syncLayout = rootView.findViewById(ViewIds.sync_layout);
        syncProgressBar = rootView.findViewById(ViewIds.sync_progress_bar);
        syncContactsLayout = rootView.findViewById(ViewIds.sync_contacts_layout);
        syncContactsProgressBar = rootView.findViewById(ViewIds.sync_contacts_progress_bar);
        syncDataTimeView = rootView.findViewById(ViewIds.sync_data_time);
        syncContactsTimeView = rootView.findViewById(ViewIds.sync_contacts_time);
    }

    private void updateContactsSyncTime() {
        long lastSync = settingsStore.getLastContactsSync();
        // -1 means no contacts sync has been stored, and the time row is hidden instead of showing
        // a date.
        if(lastSync != -1) {
            syncContactsTimeView.setVisibility(View.VISIBLE);
            syncContactsTimeView.setText(formatLastSyncTime(lastSync));
        } else {
            syncContactsTimeView.setVisibility(View.GONE);
        }
    }

    /**
     * The buttons get null listeners at build time, and real handlers are attached in onShow,
     * because getButton only returns buttons once the dialog is shown. With these handlers, a
     * click does not close the dialog by itself, so each branch calls dismiss explicitly.
     */
    private void showDataSyncDialog() {
        dataSyncDialog = new AlertDialog.Builder(getContext())
                .setTitle(StringRes.searchsdk_sync_data_dialog_title)
                .setMessage(StringRes.searchsdk_sync_dialog_body_msg)
                .setPositiveButton(StringRes.searchsdk_sync_dialog_sync_button, null)
                .setNegativeButton(StringRes.searchsdk_sync_dialog_cancel_button, null)
                .create();

        // Back presses and outside touches do not close it; only the two buttons do.
        dataSyncDialog.setCancelable(false);

        dataSyncDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                Button yesButton = dataSyncDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                Button noButton = dataSyncDialog.getButton(AlertDialog.BUTTON_NEGATIVE);

                yesButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The click can arrive after the fragment has detached, so the context is
                        // checked first. No connection leads to the else branch.
                        if(getContext() != null && SearchServiceUtils.isNetworkConnected(getContext())) {
                            dataSyncDialog.dismiss();
                            // This dialog is indeterminate and can't be cancelled. It stays up
                            // until syncReceiver gets a completed or failed broadcast and
                            // dismisses it.
                            progressDialog = new ProgressDialog(getContext(), StyleRes.searchsdk_progressDialogTheme);
                            progressDialog.setTitle(StringRes.searchsdk_sync_progress_dialog_title);
                            progressDialog.setMessage(getString(StringRes.searchsdk_sync_progress_dialog_msg));
                            progressDialog.setIndeterminate(true);
                            progressDialog.setCancelable(false);
                            progressDialog.show();

                            Intent serviceIntent = new Intent(getContext(), WidgetDataService.class);
                            // The mode value 2 is read by WidgetDataService.
                            serviceIntent.putExtra("widget_data_sync_mode", 2);
                            // The user id is attached only when present. Long.parseLong throws
                            // NumberFormatException if it is not a decimal number.
                            if (SearchSdk.getZuid() != null) {
                                serviceIntent.putExtra("zuid", Long.parseLong(SearchSdk.getZuid()));
                            }
                            // The service is started with the SDK's stored context rather than the
                            // fragment's context.
                            SearchSdk.getContext().startService(serviceIntent);
                        } else {
                            // Without a network, the dialog closes and a snackbar anchored on the
                            // data sync row reports it.
                            dataSyncDialog.dismiss();
                            SearchServiceUtils.showNoNetworkSnackbar(syncLayout);
                        }
                        SearchActions.stopAnalytics();
                    }
                });
                noButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dataSyncDialog.dismiss();
                    }
                });
            }
        });
        dataSyncDialog.show();
    }

    /**
     * Asks WorkManager whether work tagged "Contacts Sync" is queued or running. If so, no dialog
     * is built and a long dismissable snackbar is shown instead.
     */
    private void showContactsSyncDialog() {

        if(!isWorkRunning("Contacts Sync")) {
            contactsSyncDialog = new AlertDialog.Builder(getContext())
                .setTitle(StringRes.searchsdk_sync_contacts_dialog_title)
                .setMessage(StringRes.searchsdk_sync_dialog_body_msg)
                .setPositiveButton(StringRes.searchsdk_sync_dialog_sync_button, null)
                .setNegativeButton(StringRes.searchsdk_sync_dialog_cancel_button, null)
                .create();

        contactsSyncDialog.setCancelable(false);

        contactsSyncDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                Button yesButton = contactsSyncDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                Button noButton = contactsSyncDialog.getButton(AlertDialog.BUTTON_NEGATIVE);

                yesButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The fragment may have detached while the dialog was open. In that case
                        // the dialog is only dismissed.
                        if(getActivity() != null && isAdded()) {
                            if (SearchServiceUtils.isNetworkConnected(getActivity())) {
                                contactsSyncDialog.dismiss();
                                // Progress shows in the row, not in a modal dialog. Either the
                                // failure or the completion callback hides it again.
                                syncContactsProgressBar.setVisibility(View.VISIBLE);
                                AttendeeSearch.syncContacts(new ContactSyncCallback() {
                                    @Override
                                    public void onSyncStarted() {

                                    }

                                    @Override
                                    public void onSyncFailed() {
                                        // The callback can fire after the fragment is gone, so
                                        // views are touched only while it is still added.
                                        if (isAdded()) {
                                            syncContactsProgressBar.setVisibility(View.GONE);
                                            SnackbarUtils.showMessageRes(syncContactsLayout, StringRes.searchsdk_sync_falied_msg);
                                        }

                                    }

                                    @Override
                                    public void onSyncCompleted() {
                                        // The time is saved before the isAdded check, so it is
                                        // kept even if the screen has closed. The next onResume
                                        // shows it through updateContactsSyncTime.
                                        settingsStore.setLastContactsSync(System.currentTimeMillis());
                                        if (isAdded()) {
                                            syncContactsProgressBar.setVisibility(View.GONE);
                                            updateContactsSyncTime();
                                            SnackbarUtils.showMessageRes(syncContactsLayout, StringRes.searchsdk_sync_contacts_success_msg);
                                        }
                                    }
                                });
                            } else {
                                contactsSyncDialog.dismiss();
                                SearchServiceUtils.showNoNetworkSnackbar(syncLayout);
                            }
                            SearchActions.startAnalytics();
                        } else {
                            contactsSyncDialog.dismiss();
                        }
                    }
                });
                noButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        contactsSyncDialog.dismiss();
                    }
                });
            }
        });
        contactsSyncDialog.show();
        } else {
            SnackbarUtils.showDismissableMessageRes(rootView, StringRes.searchsdk_sync_contacts_bg_msg, Snackbar.LENGTH_LONG);
        }
    }

    /**
     * Blocks the caller on the WorkManager future until the infos for this tag are returned; here
     * that caller is the click handler on the main thread. It returns true if any info is RUNNING
     * or ENQUEUED. An empty list, or an InterruptedException or ExecutionException (which is
     * logged), returns false.
     */
    public boolean isWorkRunning(String workName) {
        boolean running = false;
        try {
            List<WorkInfo> statuses = WorkManager.getInstance(getActivity()).getWorkInfosByTag(workName).get();
            for (WorkInfo info : statuses) {
                if (info.getState() == WorkInfo.State.RUNNING || info.getState() == WorkInfo.State.ENQUEUED) {
                    running = true;
                }
            }
        } catch (InterruptedException | ExecutionException e) {
            ErrorLogger.logException(e);
            e.toString();
        }
        return running;
    }

    /**
     * Handles the result broadcasts of the data sync. Actions that match no case are ignored.
     */
    private BroadcastReceiver syncReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if(action != null) {
                switch (action) {
                    case "widget_data_download_completed":
                        // The success snackbar appears only when this screen started the sync. The
                        // time row is refreshed for any completed broadcast.
                        if(progressDialog != null) {
                            progressDialog.dismiss();
                            progressDialog = null;
                            SnackbarUtils.showMessageRes(syncLayout, StringRes.searchsdk_sync_success_msg);
                        }
                        syncDataTimeView.setVisibility(View.VISIBLE);
                        // The time is read from settingsStore for the current user, not from the
                        // intent.
                        syncDataTimeView.setText(formatLastSyncTime(settingsStore.getLastWidgetSync(SearchSdk.getZuid())));
                        break;

                    case "widget_data_download_failed":
                        // A failure only dismisses and reports when this screen was waiting. The
                        // last-sync row is left unchanged.
                        if(progressDialog != null) {
                            progressDialog.dismiss();
                            progressDialog = null;
                            SnackbarUtils.showMessageRes(syncLayout, StringRes.searchsdk_sync_falied_msg);
                        }
                        break;
                }
            }


        }
    };

    /**
     * Dispatches on the clicked view's ID, and does nothing once the fragment is detached. Each
     * navigation row follows one pattern. In multipane mode it replaces the detail pane without a
     * back-stack entry. Otherwise it replaces the settings container and adds a back-stack entry,
     * so Back returns to this list.
     */
    @Override
    public void onClick(View view) {
        if(getContext() != null && isAdded()) {
            // isAdded() is true here, so getActivity() is non-null.
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction fragmentTransaction;

            if (view.getId() == ViewIds.search_history_layout) {
                currentSection = "search history";
                if (fragmentManager == null) {
                    return;
                }
                // Side-by-side panes swap only the detail side, so there is nothing to pop back
                // to.
                if (SearchSdk.isMultipaneView()) {
                    fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(ViewIds.detail_pane, new SearchHistoryFragment()).commit();
                } else {
                    // The null back-stack name adds an unnamed entry, and Back pops it to show
                    // this list again.
                    fragmentManager.beginTransaction().replace(ViewIds.search_settings_container, new SearchHistoryFragment()).addToBackStack(null).commit();
                }
            } else if (view.getId() == ViewIds.service_selection_layout) {
                currentSection = "default service";
                if (fragmentManager == null) {
                    return;
                }
                if (SearchSdk.isMultipaneView()) {
                    fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(ViewIds.detail_pane, new DefaultServiceFragment()).commit();
                } else {
                    fragmentManager.beginTransaction().replace(ViewIds.search_settings_container, new DefaultServiceFragment()).addToBackStack(null).commit();
                }
            } else if (view.getId() == ViewIds.app_settings) {
                currentSection = "app settings";
                if (fragmentManager == null) {
                    return;
                }
                if(SearchSdk.isMultipaneView()) {
                    fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(ViewIds.detail_pane, new AppSettingsFragment()).commit();
                } else {
                    fragmentManager.beginTransaction().replace(ViewIds.search_settings_container, new AppSettingsFragment()).addToBackStack(null).commit();
                }

            } else if (view.getId() == ViewIds.service_reorder_layout) {
                currentSection = "service reorder";
                if (fragmentManager == null) {
                    return;
                }
                if(SearchSdk.isMultipaneView()) {
                    fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(ViewIds.detail_pane, new ServiceReorderFragment()).commit();
                } else {
                    fragmentManager.beginTransaction().replace(ViewIds.search_settings_container, new ServiceReorderFragment()).addToBackStack(null).commit();
                }
            } else if (view.getId() == ViewIds.saved_search_layout) {
                currentSection = "saved search";
                if (fragmentManager == null) {
                    return;
                }
                if(SearchSdk.isMultipaneView()) {
                    fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(ViewIds.detail_pane, new SavedSearchFragment()).commit();
                } else {
                    fragmentManager.beginTransaction().replace(ViewIds.search_settings_container, new SavedSearchFragment()).addToBackStack(null).commit();
                }
            } else if (view.getId() == ViewIds.sync_layout) {
                // The two sync rows only open confirmation dialogs; the sync starts from the
                // dialog's positive button.
                showDataSyncDialog();
            } else if(view.getId() == ViewIds.sync_contacts_layout) {
                showContactsSyncDialog();
            } else if (view.getId() == ViewIds.highlights_switch) {
                // By the time the click listener runs, the switch has already toggled, so
                // isChecked() is the new state. It is saved for the current zuid before the
                // snackbar shows.
                settingsStore.setHighlightSwitch(SearchSdk.getZuid(), highlightsSwitch.isChecked());
                if (!highlightsSwitch.isChecked()) {
                    SnackbarUtils.showMessageWithDuration(highlightsSwitch, getString(StringRes.searchsdk_search_settings_highlight_off), 0);
                    SearchActions.endAnalytics();
                } else {
                    SnackbarUtils.showMessageWithDuration(highlightsSwitch, getString(StringRes.searchsdk_search_settings_highlight_on), 0);
                    SearchActions.trackAnalytics();
                }
            } else if (view.getId() == ViewIds.pull_to_refresh_switch) {
                // Same flow as the highlights switch: the new checked state is stored per zuid,
                // then a matching on or off snackbar is shown.
                settingsStore.setPullToRefreshSwitch(SearchSdk.getZuid(), pullToRefreshSwitch.isChecked());
                if (!pullToRefreshSwitch.isChecked()) {
                    SnackbarUtils.showMessageWithDuration(pullToRefreshSwitch, getString(StringRes.searchsdk_search_settings_pull_to_refresh_off), 0);
                    SearchActions.resetAnalytics();
                } else {
                    SnackbarUtils.showMessageWithDuration(pullToRefreshSwitch, getString(StringRes.searchsdk_search_settings_pull_to_refresh_on), 0);
                    SearchActions.trackAnalytics();
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Order matters: the views are bound, then settingsStore is created, then the stored
        // switch states are read into the bound switches.
        rootView = inflater.inflate(LayoutRes.searchsdk_settings_fragment, container, false);
        bindViews();
        settingsStore = new SearchPreferences(getContext());

        highlightsEnabled = settingsStore.isHighlightSwitchOn(SearchSdk.getZuid());
        pullToRefreshEnabled = settingsStore.isPullToRefreshEnabled(SearchSdk.getZuid());
        highlightsSwitch.setChecked(highlightsEnabled);
        pullToRefreshSwitch.setChecked(pullToRefreshEnabled);
        serviceReorderLayout.setOnClickListener(this);
        appSettingsLayout.setOnClickListener(this);
        serviceSelectionLayout.setOnClickListener(this);
        searchHistoryLayout.setOnClickListener(this);
        highlightsSwitch.setOnClickListener(this);
        pullToRefreshSwitch.setOnClickListener(this);
        savedSearchLayout.setOnClickListener(this);
        syncLayout.setOnClickListener(this);
        syncContactsLayout.setOnClickListener(this);

        // Both the contacts and widget download actions are registered. syncReceiver has cases
        // only for the widget ones.
        receiverFilter = new IntentFilter();
        receiverFilter.addAction("contacts_download_completed");
        receiverFilter.addAction("contacts_download_failed");
        receiverFilter.addAction("widget_data_download_completed");
        receiverFilter.addAction("widget_data_download_failed");

        // A key is present only if onSaveInstanceState found that dialog showing. Its boolean
        // value is never read. The reopened contacts dialog re-checks WorkManager first.
        if(savedInstanceState != null) {
            if(savedInstanceState.containsKey("show_data_sync_dialog")) {
                showDataSyncDialog();
            }

            if(savedInstanceState.containsKey("show_contacts_sync_dialog")) {
                showContactsSyncDialog();
            }
        }

        return rootView;
    }

    @Override
    public void onPause() {
        // Pairs with the registration in onResume, so broadcasts are only received while the
        // screen is in the foreground.
        getContext().unregisterReceiver(syncReceiver);
        super.onPause();
    }

    @Override
    public void onResume() {
        if(getContext() != null && isAdded()) {
            getContext().registerReceiver(syncReceiver, receiverFilter);
        }
        // The data sync time is re-read on every resume, so a sync that finished while paused
        // still appears, even though its broadcast was missed while unregistered.
        long lastSyncTime = settingsStore.getLastWidgetSync(SearchSdk.getZuid());
        if ( lastSyncTime != -1 ) {
            syncDataTimeView.setVisibility(View.VISIBLE);
            syncDataTimeView.setText(formatLastSyncTime(lastSyncTime));
        } else {
            syncDataTimeView.setVisibility(View.GONE);
        }

        // The action bar title is set only in single-pane mode and only when the host is
        // SearchSettings.
        if(!SearchSdk.isMultipaneView() && getActivity() != null && getActivity() instanceof SearchSettings) {
            ((SearchSettings) getActivity()).setActionBarTitleRes(StringRes.searchsdk_search_settings_page_title);
        }

        updateContactsSyncTime();

        super.onResume();
    }

    /**
     * Open dialogs are dismissed so their windows don't outlive the activity being recreated. A
     * flag is stored for each, so onCreateView can show it again.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if(dataSyncDialog != null && dataSyncDialog.isShowing()) {
            dataSyncDialog.dismiss();
            outState.putBoolean("show_data_sync_dialog", true);
        }
        if(contactsSyncDialog != null && contactsSyncDialog.isShowing()) {
            contactsSyncDialog.dismiss();
            outState.putBoolean("show_contacts_sync_dialog", true);
        }
    }
}
