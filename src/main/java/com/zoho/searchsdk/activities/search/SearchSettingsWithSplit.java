/*
 * Shows settings as a two-pane screen: a column of cards on the left and a detail_pane on the
 * right. Clicking a card stores its position, moves the highlight and replaces detail_pane with
 * that card's fragment, each given isFromSearch=true. The same click handler stores two toggles
 * per zuid in SearchPreferences and starts two manual syncs. Widget data sync runs in
 * WidgetDataService and reports back through broadcasts, which syncReceiver gets only between
 * onResume and onPause. Contacts sync goes through AttendeeSearch with a callback and is skipped
 * while WorkManager has "Contacts Sync" work pending. selectedPosition is saved in instance state
 * so the highlight comes back after recreation.
 */
package com.zoho.searchsdk.activities.search;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.zoho.searchsdk.fragments.search.SearchHistoryFragment;
import com.zoho.searchsdk.fragments.settings.AppSettingsFragment;
import com.zoho.searchsdk.fragments.settings.DefaultServiceFragment;
import com.zoho.searchsdk.fragments.settings.PortalReorderFragment;
import com.zoho.searchsdk.fragments.settings.SavedSearchFragment;
import com.zoho.searchsdk.fragments.settings.ServiceReorderFragment;
import com.zoho.searchsdk.fragments.settings.ServiceSettingsFragment;
import com.zoho.searchsdk.services.WidgetDataService;
import com.zoho.searchsdk.util.DateFormatter;
import com.zoho.searchsdk.util.SearchServiceUtils;
import com.google.android.material.snackbar.Snackbar;
import com.zoho.searchsdk.util.SnackbarUtils;
import com.zoho.searchsdk.util.ThemeColors;
import com.zoho.searchsdk.view.ZOSSwitch;
import com.zoho.searchsdk.view.ZOSTextView;

import app.search2.SearchActions;
import attendee.AttendeeSearch;
import app.search3.SearchPreferences;
import app.prefs.ColorRes;
import app.prefs.LayoutRes;
import app.prefs.SearchSdk;
import app.prefs.StringRes;
import app.prefs.StyleRes;
import app.prefs.ViewIds;
import contacts.ContactSyncCallback;

import java.util.List;
import java.util.concurrent.ExecutionException;

public class SearchSettingsWithSplit extends AppCompatActivity implements PortalReorderFragment.OrderUpdateListener,View.OnClickListener {
    private static final String TAG = SearchSettingsWithSplit.class.getSimpleName();
    String settingsFragment;
    Toolbar toolbar;
    /**
     * Position of the card that is highlighted now. It starts at -1, which matches no case, so the
     * first setSelectedPosition has nothing to unpaint.
     */
    int lastHighlightedPosition ;
    /**
     * Card position saved under "selected_position". Positions 0 to 4, 6 and 7 each map to one
     * card; other values paint nothing.
     */
    int selectedPosition ;

    RelativeLayout appSettingsLayout;
    RelativeLayout serviceReorderLayout;
    RelativeLayout serviceSelectionLayout;
    RelativeLayout searchHistoryLayout;
    RelativeLayout savedSearchLayout;
    RelativeLayout syncContactsLayout;
    ZOSSwitch highlightsSwitch;
    ZOSSwitch pullToRefreshSwitch;
    RelativeLayout syncLayout;
    ProgressBar syncContactsProgressBar;
    /**
     * Read once in onCreate to set the switches' first state; clicks read the switches directly.
     */
    private boolean highlightsEnabled;
    private boolean pullToRefreshEnabled;
    private ZOSTextView syncDataTimeText;
    private ZOSTextView syncContactsTimeText;
    /**
     * Non-null only while a widget data sync started from this screen is running. syncReceiver
     * uses this to decide whether to close the dialog and show a result message.
     */
    private ProgressDialog syncProgressDialog;
    private IntentFilter syncFilter;
    /**
     * Created in onCreate. Every method that reads sync times or switch states needs onCreate to
     * have run first.
     */
    private SearchPreferences syncPrefs;

    //To highlight the selected card.
private void setSelectedPosition(int position){
    // The first switch paints the previous card with the normal card color. The second switch
    // paints the new card with the highlight. For example, going from 3 to 1 restores
    // searchHistoryLayout, highlights serviceReorderLayout and leaves lastHighlightedPosition at
    // 1.
    switch(lastHighlightedPosition){
        case 0:
            appSettingsLayout.setBackgroundColor(getResources().getColor(ColorRes.searchsdk_settings_card_background_color));
            break;
        case 1:
            serviceReorderLayout.setBackgroundColor(getResources().getColor(ColorRes.searchsdk_settings_card_background_color));
            break;
        case 2:
            serviceSelectionLayout.setBackgroundColor(getResources().getColor(ColorRes.searchsdk_settings_card_background_color));
            break;
        case 3:
            searchHistoryLayout.setBackgroundColor(getResources().getColor(ColorRes.searchsdk_settings_card_background_color));
            break;
        case 4:
            savedSearchLayout.setBackgroundColor(getResources().getColor(ColorRes.searchsdk_settings_card_background_color));
            break;
        case 6:
            syncLayout.setBackgroundColor(getResources().getColor(ColorRes.searchsdk_settings_card_background_color));
            break;
        case 7:
            syncContactsLayout.setBackgroundColor(getResources().getColor(ColorRes.searchsdk_settings_card_background_color));
            break;

    }

    switch (position){
        case 0:
            resetCardBackground(appSettingsLayout);
            break;
        case 1:
            resetCardBackground(serviceReorderLayout);
            break;
        case 2:
            resetCardBackground(serviceSelectionLayout);
            break;
        case 3:
            resetCardBackground(searchHistoryLayout);
            break;
        case 4:
            resetCardBackground(savedSearchLayout);
            break;
        case 6:
            resetCardBackground(syncLayout);
            break;
        case 7:
            resetCardBackground(syncContactsLayout);
            break;

    }
    // Recorded even when the position matched no card, so the next call does not unpaint a card.
    lastHighlightedPosition = position;
}

    /**
     * Paints the highlight color. When the night bits equal NO, it uses a pastel form of the
     * theme's clickable color. In every other mode it uses the result background color.
     */
    private void resetCardBackground(View view){
        if((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_NO) {
            view.setBackgroundColor(ThemeColors.toPastelColor(getResources().getColor(ThemeColors.getClickableColor())));
        } else{
            view.setBackgroundColor(getResources().getColor(ColorRes.searchsdk_result_background_color));
        }
    }

    private String formatLastSyncTime(long timeMillis) {
        // The label, one space, then the full date and time of the given epoch millis.
        return getString(StringRes.searchsdk_search_settings_last_sync_time) + " " + DateFormatter.formatFullDateTimeFromMillis(timeMillis);
    }

    /**
     * Shared by the data-sync and contacts-sync dialogs; each time one is opened it overwrites
     * this field.
     */
    private AlertDialog syncDialog;

    private void bindViews() {
        toolbar = findViewById(ViewIds.toolbar);
        appSettingsLayout = findViewById(ViewIds.app_settings);
        serviceReorderLayout = findViewById(ViewIds.service_reorder_layout);
        serviceSelectionLayout = findViewById(ViewIds.service_selection_layout);
        searchHistoryLayout = findViewById(ViewIds.search_history_layout);
        savedSearchLayout = findViewById(ViewIds.saved_search_layout);
        syncContactsLayout = findViewById(ViewIds.sync_contacts_layout);
        highlightsSwitch = findViewById(ViewIds.highlights_switch);
        pullToRefreshSwitch = findViewById(ViewIds.pull_to_refresh_switch);
        syncLayout = findViewById(ViewIds.sync_layout);
        syncContactsProgressBar = findViewById(ViewIds.sync_contacts_progress_bar);
        syncDataTimeText = findViewById(ViewIds.sync_data_time);
        syncContactsTimeText = findViewById(ViewIds.sync_contacts_time);
    }

    private void updateContactsSyncTime() {
        // -1 means no contacts sync has been recorded, so the time line is hidden.
        long lastContactSync = syncPrefs.getLastContactsSync();
        if (lastContactSync != -1L) {
            syncContactsTimeText.setVisibility(View.VISIBLE);
            syncContactsTimeText.setText(formatLastSyncTime(lastContactSync));
        } else {
            syncContactsTimeText.setVisibility(View.GONE);
        }
    }

    private void showSyncDataDialog() {
        syncDialog = new AlertDialog.Builder(this).setTitle(StringRes.searchsdk_sync_data_dialog_title).setMessage(StringRes.searchsdk_sync_dialog_body_msg).setPositiveButton(StringRes.searchsdk_sync_dialog_sync_button, null).setNegativeButton(StringRes.searchsdk_sync_dialog_cancel_button, null).create();
        syncDialog.setCancelable(false);
        // Buttons get their listeners once shown so the dialog does not close on its own
        syncDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                final Button positiveButton = syncDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                Button negativeButton = syncDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                positiveButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // With no network, the dialog closes and a no-network snackbar shows;
                        // nothing is started.
                        if (SearchServiceUtils.isNetworkConnected(SearchSettingsWithSplit.this)) {
                            syncDialog.dismiss();
                            // An indeterminate, non-cancelable dialog stays up until syncReceiver
                            // gets a completed or failed broadcast.
                            syncProgressDialog = new ProgressDialog(SearchSettingsWithSplit.this, StyleRes.searchsdk_progressDialogTheme);
                            syncProgressDialog.setTitle(StringRes.searchsdk_sync_progress_dialog_title);
                            syncProgressDialog.setMessage(getString(StringRes.searchsdk_sync_progress_dialog_msg));
                            syncProgressDialog.setIndeterminate(true);
                            syncProgressDialog.setCancelable(false);
                            syncProgressDialog.show();

                            Intent downloadDataIntent = new Intent(SearchSettingsWithSplit.this, WidgetDataService.class);
                            // The service gets sync mode 2 and, when a zuid is set, the zuid as a
                            // long. Long.parseLong throws unless the zuid string is a decimal
                            // number.
                            downloadDataIntent.putExtra("widget_data_sync_mode", 2);
                            if (SearchSdk.getZuid() != null) {
                                downloadDataIntent.putExtra("zuid", Long.parseLong(SearchSdk.getZuid()));
                            }
                            // Started through the SDK's stored context instead of this activity,
                            // so the service start does not depend on this activity's lifetime.
                            SearchSdk.getContext().startService(downloadDataIntent);
                        } else {
                            syncDialog.dismiss();
                            SearchServiceUtils.showNoNetworkSnackbar(syncLayout);
                        }
                        SearchActions.stopAnalytics();
                    }
                });
                negativeButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        syncDialog.dismiss();
                    }
                });
            }
        });
        syncDialog.show();
    }

  private BroadcastReceiver syncReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts with no action are ignored. The filter also lists the two contacts
            // actions, but no case here handles them.
            final String action = intent.getAction();
            if (action != null) {
                switch (action) {

                    case "widget_data_download_completed":
                        // The dialog and message appear only if the sync was started from this
                        // screen while it was showing. The time line below updates for any
                        // completed sync.
                        if (syncProgressDialog != null) {
                            syncProgressDialog.dismiss();
                            syncProgressDialog = null;
                            SnackbarUtils.showMessageRes(syncLayout, StringRes.searchsdk_sync_success_msg);
                        }
                        syncDataTimeText.setVisibility(View.VISIBLE);
                        // Reads the stored sync time again so the label shows the latest value.
                        syncDataTimeText.setText(formatLastSyncTime(syncPrefs.getLastWidgetSync(SearchSdk.getZuid())));
                        break;
                    case "widget_data_download_failed":
                        // On failure the time line is left as it was, so it keeps the last
                        // successful sync.
                        if (syncProgressDialog != null) {
                            syncProgressDialog.dismiss();
                            syncProgressDialog = null;

                            SnackbarUtils.showMessageRes(syncLayout, StringRes.searchsdk_sync_falied_msg);
                        }
                        break;

                }
            }
        }
    };


    /**
     * Blocks the calling thread until the result of getWorkInfosByTag(workTag) is ready. Returns true if any
     * listed WorkInfo is RUNNING or ENQUEUED. An empty list, an interruption or a failed lookup
     * gives false.
     */
    public boolean isWorkRunning(final String workTag) {
        boolean running = false;
        try {
            List<WorkInfo> workInfoList = WorkManager.getInstance(SearchSettingsWithSplit.this).getWorkInfosByTag(workTag).get();
            // The loop does not stop early, so a list with several entries sets running to true if
            // any one of them matches.
            for (WorkInfo workInfo : workInfoList) {
                if (workInfo.getState() == WorkInfo.State.RUNNING || workInfo.getState() == WorkInfo.State.ENQUEUED) {
                    running = true;
                }
            }
        } catch (InterruptedException | ExecutionException e) {
            e.toString();
        }

        return running;
    }


    @Override
    public void onBackPressed() {
        // Every replace in this class commits without addToBackStack, so any entries here come
        // from transactions made elsewhere.
        if (getSupportFragmentManager().getBackStackEntryCount() != 0) {
            List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
            for (final Fragment fragment : fragmentList) {
                if (fragment instanceof ServiceSettingsFragment) {
                    final ServiceSettingsFragment serviceSettingsFragment = ((ServiceSettingsFragment) fragment);
                    // Confirm before leaving service settings with unsaved changes
                    if (serviceSettingsFragment.hasUnsavedChanges()) {
                        AlertDialog dialog = new AlertDialog.Builder(this)
                                .setMessage(StringRes.searchsdk_settings_exit_alert_dialog_msg)
                                .setTitle(StringRes.searchsdk_settings_exit_alert_dialog_title)
                                .setCancelable(false)
                                .setPositiveButton(StringRes.searchsdk_settings_exit_alert_dialog_positive_button_text, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        // Clearing the flag first lets the repeated onBackPressed
                                        // pass the check and pop the stack.
                                        serviceSettingsFragment.setHasUnsavedChanges(false);
                                        onBackPressed();
                                    }
                                })
                                .setNegativeButton(StringRes.searchsdk_settings_exit_alert_dialog_negative_button_text, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .create();
                        dialog.show();
                        return;
                    }
                }
            }
            super.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id. Card clicks move the highlight and swap detail_pane
        // without a back stack entry. Sync clicks open a dialog and switch clicks store a
        // preference; neither moves the highlight.
        FragmentManager manager = getSupportFragmentManager();
        if (view.getId() == ViewIds.search_history_layout) {
            // Positions match the cases in setSelectedPosition: 0 app settings, 1 reorder, 2
            // service selection, 3 history, 4 saved search.
            selectedPosition = 3;
            setSelectedPosition(selectedPosition);
            Fragment searchHistoryFragment = new SearchHistoryFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("isFromSearch", true);
            searchHistoryFragment.setArguments(bundle);
            // Replacing the pane drops the previous detail fragment; back does not return to it.
            manager.beginTransaction().replace(ViewIds.detail_pane, searchHistoryFragment).commit();
        } else if (view.getId() == ViewIds.service_selection_layout) {
            selectedPosition = 2;
            setSelectedPosition(selectedPosition);

            Fragment defaultServiceFragment  = new DefaultServiceFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("isFromSearch", true);
            defaultServiceFragment.setArguments(bundle);
            manager.beginTransaction().replace(ViewIds.detail_pane, defaultServiceFragment).commit();
        }
        else if (view.getId() == ViewIds.app_settings) {
            selectedPosition = 0;
            setSelectedPosition(selectedPosition);
            final Fragment appSettingFragment = new AppSettingsFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("isFromSearch", true);
            appSettingFragment.setArguments(bundle);
            manager.beginTransaction().replace(ViewIds.detail_pane, appSettingFragment).commit();
        }
        else if (view.getId() == ViewIds.service_reorder_layout){
            selectedPosition = 1;
            setSelectedPosition(selectedPosition);
            final Fragment serviceReorderFragment = new ServiceReorderFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("isFromSearch", true);
            serviceReorderFragment.setArguments(bundle);
            manager.beginTransaction().replace(ViewIds.detail_pane, serviceReorderFragment).commit();
        }else if (view.getId() == ViewIds.saved_search_layout){
            selectedPosition = 4;
            setSelectedPosition(selectedPosition);
            final Fragment savedSearchFragment = new SavedSearchFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("isFromSearch", true);
            savedSearchFragment.setArguments(bundle);
            manager.beginTransaction().replace(ViewIds.detail_pane, savedSearchFragment).commit();
        }else if (view.getId() == ViewIds.sync_layout){
            // The data sync has no running-work check, unlike the contacts sync below.
            showSyncDataDialog();
        } else if (view.getId() == ViewIds.sync_contacts_layout){
          // If contacts sync work is already running or queued, only a message is shown and no
          // dialog opens. isWorkRunning blocks this thread until WorkManager answers.
          if(!isWorkRunning("Contacts Sync")) {
              // Same dialog setup as showSyncDataDialog: the buttons are wired in onShow so a
              // click does not close the dialog on its own.
              syncDialog = new AlertDialog.Builder(this).setTitle(StringRes.searchsdk_sync_contacts_dialog_title).setMessage(StringRes.searchsdk_sync_dialog_body_msg).setPositiveButton(StringRes.searchsdk_sync_dialog_sync_button, null).setNegativeButton(StringRes.searchsdk_sync_dialog_cancel_button, null).create();
              syncDialog.setCancelable(false);
              syncDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                  @Override
                  public void onShow(DialogInterface dialogInterface) {
                      final Button positiveButton = syncDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                      Button negativeButton = syncDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                      positiveButton.setOnClickListener(new View.OnClickListener() {

                          @Override
                          public void onClick(View view) {
                              if (SearchServiceUtils.isNetworkConnected(SearchSettingsWithSplit.this)) {
                                  syncDialog.dismiss();
                                  // The progress bar is hidden again by onSyncFailed or onSyncCompleted.
                                  // onSyncStarted leaves it as it is.
                                  syncContactsProgressBar.setVisibility(View.VISIBLE);
                                  AttendeeSearch.syncContacts(new ContactSyncCallback() {
                                      @Override
                                      public void onSyncStarted() {
                                      }

                                      @Override
                                      public void onSyncFailed() {
                                          syncContactsProgressBar.setVisibility(View.GONE);
                                          SnackbarUtils.showMessageRes(syncContactsLayout, StringRes.searchsdk_sync_falied_msg);
                                      }

                                      @Override
                                      public void onSyncCompleted() {
                                          // The time is stored before updateContactsSyncTime runs,
                                          // because that method reads it back from syncPrefs.
                                          syncPrefs.setLastContactsSync(System.currentTimeMillis());
                                          syncContactsProgressBar.setVisibility(View.GONE);
                                          updateContactsSyncTime();
                                          SnackbarUtils.showMessageRes(syncContactsLayout, StringRes.searchsdk_sync_contacts_success_msg);
                                      }
                                  });
                              } else {
                                  syncDialog.dismiss();
                                  // The no-network message is anchored on the data sync card, not
                                  // the contacts card.
                                  SearchServiceUtils.showNoNetworkSnackbar(syncLayout);

                              }
                              SearchActions.startAnalytics();
                          }
                      });
                      negativeButton.setOnClickListener(new View.OnClickListener() {

                          @Override
                          public void onClick(View view) {

                              syncDialog.dismiss();
                          }
                      });
                  }
              });
              syncDialog.show();
          }else{
              SnackbarUtils.showDismissableMessageRes(view, StringRes.searchsdk_sync_contacts_bg_msg, Snackbar.LENGTH_LONG);
          }

        }
        else if (view.getId() == ViewIds.highlights_switch) {
            // Stores the switch's current checked state for the current zuid; the message shown
            // next depends on that same state.
            syncPrefs.setHighlightSwitch(SearchSdk.getZuid(), highlightsSwitch.isChecked());
            if (!highlightsSwitch.isChecked()) {
                SnackbarUtils.showMessageWithDuration(highlightsSwitch, getString(StringRes.searchsdk_search_settings_highlight_off), 0);
                SearchActions.endAnalytics();
            }else {
                SnackbarUtils.showMessageWithDuration(highlightsSwitch, getString(StringRes.searchsdk_search_settings_highlight_on), 0);
                SearchActions.resetAnalytics();
            }
        } else if (view.getId() == ViewIds.pull_to_refresh_switch) {
            // Stored per zuid, so each account keeps its own pull-to-refresh setting.
            syncPrefs.setPullToRefreshSwitch(SearchSdk.getZuid(), pullToRefreshSwitch.isChecked());
            if (!pullToRefreshSwitch.isChecked()) {
                SnackbarUtils.showMessageWithDuration(pullToRefreshSwitch, getString(StringRes.searchsdk_search_settings_pull_to_refresh_off), 0);
                SearchActions.trackAnalytics();
            }else {
                SnackbarUtils.showMessageWithDuration(pullToRefreshSwitch, getString(StringRes.searchsdk_search_settings_pull_to_refresh_on), 0);
                SearchActions.resetAnalytics();
            }
        }

    }









    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so the split layout inflates with it.
        setTheme(ThemeColors.getThemeId());
        setContentView(LayoutRes.searchsdk_search_settings_split);

        if (!SearchSdk.isScreenCaptureAllowed()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        Intent intent = getIntent();

        // Only the intent is read; saved state is not consulted for this value here.
        if (intent.hasExtra("settings_fragment")) {
            settingsFragment = intent.getStringExtra("settings_fragment");
        }

        bindViews();
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(StringRes.searchsdk_search_settings_page_title);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // With -1 the first setSelectedPosition below unpaints nothing. The position defaults to
        // 0, the app settings card.
        lastHighlightedPosition = -1;
        selectedPosition = 0;
        // After recreation the saved position wins, so the highlight matches the detail fragment
        // the FragmentManager restores.
        if(savedInstanceState!=null && savedInstanceState.containsKey("selected_position")){
            selectedPosition = savedInstanceState.getInt("selected_position",0);
        }
        // syncPrefs must exist before the switches are seeded here and before onResume reads sync
        // times.
        syncPrefs = new SearchPreferences(this);
        highlightsEnabled = syncPrefs.isHighlightSwitchOn(SearchSdk.getZuid());
        pullToRefreshEnabled = syncPrefs.isPullToRefreshEnabled(SearchSdk.getZuid());
        highlightsSwitch.setChecked(highlightsEnabled);
        pullToRefreshSwitch.setChecked(pullToRefreshEnabled);
        // All nine views share this activity as their listener; onClick tells them apart by id.
        appSettingsLayout.setOnClickListener(this);
        serviceReorderLayout.setOnClickListener(this);
        serviceSelectionLayout.setOnClickListener(this);
        searchHistoryLayout.setOnClickListener(this);
        savedSearchLayout.setOnClickListener(this);
        highlightsSwitch.setOnClickListener(this);
        pullToRefreshSwitch.setOnClickListener(this);
        syncLayout.setOnClickListener(this);
        syncContactsLayout.setOnClickListener(this);
        // Built once here and registered on every onResume.
        syncFilter = new IntentFilter();
        syncFilter.addAction("contacts_download_completed");
        syncFilter.addAction("contacts_download_failed");
        syncFilter.addAction("widget_data_download_completed");
        syncFilter.addAction("widget_data_download_failed");

        // Only on a fresh start does detail_pane get a new AppSettingsFragment, matching the
        // default position 0. After recreation the FragmentManager restores the previous detail
        // fragment, and adding one here would replace it.
        if(savedInstanceState==null) {
            Fragment savedSearchFragment  = new AppSettingsFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("isFromSearch", true);
            savedSearchFragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().replace(ViewIds.detail_pane, savedSearchFragment).commit();
        }

// Runs after the views are bound, because the cases read the card fields.
setSelectedPosition(selectedPosition);
   }

    @Override
    public void onPause() {
        // Pairs with the registerReceiver in onResume, so no broadcast reaches the receiver while
        // paused.
        unregisterReceiver(syncReceiver);
        super.onPause();
    }

    @Override
    public void onResume() {
        // Sync results broadcast while paused are missed, but the times below are read again from
        // syncPrefs on each resume.
        registerReceiver(syncReceiver,syncFilter);
        long lastDataSync = syncPrefs.getLastWidgetSync(SearchSdk.getZuid());

        // -1 means no widget sync has been recorded, so the time line is hidden.
        if (lastDataSync != -1L) {
            syncDataTimeText.setVisibility(View.VISIBLE);
            syncDataTimeText.setText(formatLastSyncTime(lastDataSync));
        }else{
            syncDataTimeText.setVisibility(View.GONE);
        }
        updateContactsSyncTime();
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the card position is saved; detail_pane is restored by the FragmentManager.
        outState.putInt("selected_position",selectedPosition);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }


    @Override
    public void onOrderUpdated(List<String> dataSources) {
        // Sends the new order to the fragment tagged "service_settings", if one is attached;
        // otherwise it does nothing.
        ServiceSettingsFragment fragment = (ServiceSettingsFragment) getSupportFragmentManager().findFragmentByTag("service_settings");
        if (fragment != null) {
            fragment.onOrderUpdated(dataSources);
        }

    }


}
