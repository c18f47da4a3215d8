/*
 * Runs the search suggestion screen: a query box with a service picker, a contact chip for a
 * mentioned user, and three inflated sections of contact, saved-search and history suggestions.
 * updateSections reloads these sections whenever the text, chip or service changes. onResume runs
 * LoadDataTask, which either refreshes at once or shows a progress dialog and starts a widget data
 * sync; a broadcast receiver or a WorkManager observer later rebinds the views and refreshes.
 * refreshContent prepares the shared queryObject and serviceName, then restores the text, hint and
 * chip. submitSearch hands queryObject to SearchActivity, and a static voice-search helper opens
 * SearchActivity with recognised speech.
 */
package com.zoho.searchsdk.activities.search;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.zoho.searchsdk.activities.ListViewActivity;
import com.zoho.searchsdk.adapters.ImageSelectionAdapter;
import com.zoho.searchsdk.cache.SearchFiltersHolder;
import com.zoho.searchsdk.cache.SearchResultsHolder;
import com.zoho.searchsdk.model.SearchQueryObject;
import com.zoho.searchsdk.util.FilterUtil;
import com.zoho.searchsdk.util.KeyboardUtils;
import com.zoho.searchsdk.util.Logger2;
import com.zoho.searchsdk.util.ResultSelectionManager;
import com.zoho.searchsdk.util.NetworkUtils;
import com.zoho.searchsdk.util.SnackbarUtils;
import com.zoho.searchsdk.util.UrlUtil;
import com.zoho.searchsdk.util.KeywordHighlighter;
import com.zoho.searchsdk.util.ThemeUtils;
import com.zoho.searchsdk.util.StringUtils;
import com.zoho.searchsdk.view.ZOSEditText;
import com.zoho.searchsdk.view.ZOSImageView;
import com.zoho.searchsdk.view.ZOSTextView;
import com.zoho.searchsdk.view.filter.FilterBottomSheetFragment;

import analytics.AnalyticsTracker;

import services.ServiceNames;

import app.callbacks.ListListener;
import app.callbacks.PageListener;
import callbacks.SuggestionCallback;

import contacts.Contact;

import androidx.appcompat.app.AlertDialog;

import app.model2.SearchResultItem;
import app.model2.SavedSearchRecord;

import images.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.zoho.ask.zia.search.R;
import app.prefs.BoolRes;
import app.prefs.ColorRes;
import app.prefs.DrawableRes;
import app.prefs.SearchSdk;
import app.prefs.ViewIds;
import app.prefs.IntegerRes;
import app.prefs.LayoutRes;
import app.prefs.StringRes;

import sync.ContactsSyncManager;

import tasks.ContactsSearchTask;
import tasks.SavedSearchTask;
import app.search3.SearchPreferences;

public class SuggestionActivity extends AppCompatActivity implements View.OnClickListener,
        TextView.OnEditorActionListener, TextWatcher, View.OnKeyListener, FilterBottomSheetFragment.FilterApplyListener
{
    private static final String TAG = SuggestionActivity.class.getName();
    /**
     * Page sizes for the saved-search and history sections; each show-more tap appends this many
     * more rows.
     */
    private final int savedSearchesLimit = 3;
    private final int historyLimit = 3;
    /**
     * Set when the typed text matches at least one service name, so that picking a service
     * afterwards empties the query box; tapping the selected-service icon resets it.
     */
    private Boolean hasSearchResults = false;
    private LayoutInflater inflater;
    /**
     * On the completed action it dismisses the progress dialog, rebinds the views and refreshes,
     * but only if a dialog was shown. It then marks the widget download as no longer in progress.
     * On the failed action it dismisses any dialog and closes the screen. Registered in onCreate
     * and unregistered in onDestroy.
     */
    private BroadcastReceiver downloadReceiver =  new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null && intent.getAction().equals("widget_data_download_completed")) {
                // Handle the received data here
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    bindViews();
                    refreshContent();
                }
                dataManager.setWidgetDataInProgress(SearchSdk.getZuid(), false);
            }
            else if (intent.getAction() != null && intent.getAction().equals("widget_data_download_failed")) {
                // Handle failure here
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                finish();
            }
        }
    };
    /**
     * Collects the query text, selected service and mentioned user, and is the object handed to
     * SearchActivity; readIntentQuery replaces it for each intent.
     */
    SearchQueryObject queryObject;
    /**
     * Text captured in onPause so refreshContent shows what the user typed rather than the
     * intent's query; onNewIntent clears it so the new intent's query wins.
     */
    String savedQuery;
    String serviceName;
    ZOSEditText queryBox;
    ZOSImageView selectedServiceImage;
    ZOSTextView titleView;
    ZOSImageView filterButton;
    LinearLayout suggestionContainer;
    private ImageSelectionAdapter serviceAdapter;
    RecyclerView serviceList;
    ImageView backButton;
    LinearLayout applicationLayout;
    FrameLayout contactsLayout;
    ZOSTextView contactNameView;
    ImageView selectedUserImage;
    ImageView selectedUserClose;
    ImageView clearButton;
    ZOSTextView viewFeedsButton;
    ImageView micButton;
    ScrollView scrollView;
    ProgressDialog progressDialog;
    View contactsSection;
    View savedSearchesSection;
    View historySection;
    LinearLayout contactsList;
    LinearLayout savedSearchesList;
    LinearLayout historyList;
    /**
     * Set once a service is picked from the strip; from then on updateSections keeps the strip
     * hidden and stops rebinding the full service list.
     */
    boolean serviceChosen;
    /**
     * True while a contact chip is attached; while set, updateSections hides contact suggestions
     * instead of loading them.
     */
    boolean hasMentionedUser;
    /**
     * Tracks the two-step delete on an empty box. The first delete highlights the chip and the
     * second removes it. Typing any text clears the highlight.
     */
    boolean mentionHighlighted;
    /**
     * Lets exactly one scroll event pass without hiding the keyboard; set after a contact is
     * attached or a recent search is edited, both of which open the keyboard.
     */
    boolean suppressScrollReset;
    /**
     * Time the filter dialog was last opened, used to ignore repeated taps within one second.
     */
    private long lastFilterClickTime;

    /**
     * Created in LoadDataTask's background step, so it only exists after the task started in
     * onResume has run; prepareQuery and the download receiver read it.
     */
    SearchPreferences dataManager;
    /**
     * contactsShown counts contact rows already added. contactsLimit is the page size: onCreate
     * reads it from resources, and loadContacts overwrites it with 10 or 6 before each load.
     */
    int contactsShown =0, contactsLimit = 3;
    ProgressBar progressBar;
    /**
     * Rows already added to the saved-search and history sections, advanced by the section's page
     * size on each show-more tap.
     */
    private int savedSearchesShown= 0,historyShown=0;
    IntentFilter intentFilter;


    /**
     * Check if an entry has an mentioned user.
     */
    public boolean hasContact(SearchQueryObject entry) {
        // Either a usable zuid or a non-empty mail ID is enough, so a mention known only by email
        // still counts and still shows the chip.
        return entry != null && (hasMentionedUserZuid(entry) || StringUtils.isNotEmpty(entry.getMentionedUserMailID()));
    }

    /**
     * Check if an entry has an mentioned user with a valid zuid.
     */
    public boolean hasMentionedUserZuid(SearchQueryObject entry) {
        // A zuid of "-1" is treated the same as a missing one.
        return entry!=null && entry.getMentionedUserZuid()!=null && !entry.getMentionedUserZuid().equals("-1");
    }

    /**
     * Moves the cursor in the query edit text box to the end of the text.
     */
    public void moveCursorToEnd()
    {
        final int size = queryBox.getText().length();
        queryBox.setSelection(size);
    }

    /**
     * Hide the contact chip next to the edit text box.
     */
    public void hideContactChip() {
        // Only the flag and the view change here; the mention fields on queryObject are cleared
        // separately, by clearContactDetails in the callers that remove a contact.
        hasMentionedUser = false;
        contactsLayout.setVisibility(View.GONE);
    }
    /**
     * Show the minimised contact chip next to the edit text box.
     */
    public void showContactChip() {
        contactsLayout.setVisibility(View.VISIBLE);
        contactNameView.setVisibility(View.GONE);
        selectedUserClose.setVisibility(View.GONE);
        selectedUserImage.setVisibility(View.VISIBLE);
        // The hint is removed while the chip is visible; refreshContent sets the hint before
        // calling this, so the chip wins.
        queryBox.setHint(null);
    }
    /**
     * Show the full contact chip, with image and name, next to the edit text box.
     */
    public void showContactDetails() {
        contactsLayout.setVisibility(View.VISIBLE);
        contactNameView.setVisibility(View.VISIBLE);
        selectedUserClose.setVisibility(View.VISIBLE);
        selectedUserImage.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the search screen for a valid query, otherwise shows an error.
     */
    public void submitSearch() {
        KeyboardUtils.hideKeyboard(queryBox);

        // isValidQuery on queryObject decides. On failure the filter icon is refreshed, a snackbar
        // is shown and the cursor goes to the start of the box.
        if (queryObject.isValidQuery()) {
            // When offline, checkConnection shows its own message and the screen stays open with
            // the query intact.
            if (checkConnection()) {
                final Intent searchIntent = new Intent(this, SearchActivity.class);
                searchIntent.putExtra("query_object",queryObject);
                startActivity(searchIntent);
                overridePendingTransition(0,0);
                // Finishing here means going back from SearchActivity does not return to this
                // screen; transitions are disabled in both directions.
                finish();
                AnalyticsTracker.trackSearch();
            }
        }
        else {
            updateFilterIcon();
            SnackbarUtils.showMessageWithDuration(queryBox, getString(StringRes.searchsdk_suggestions_error_empty_search), 0);
            queryBox.requestFocus();
            queryBox.setSelection(0);
        }
    }



    /**
     * Stores the typed query and starts the search on the keyboard's search action.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Every editor action on the query box copies its text into queryObject, but only the
        // search action submits. Returning true consumes all actions, including non-search ones.
        if (v.getId() == ViewIds.edit_query_box) {
            queryObject.setQuery(queryBox.getText().toString());
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                submitSearch();
            }
        }
        return true;
    }

    /**
     * Sets an input query in the query box.
     */
    public void setQueryText(String query) {
        // A trailing space is appended, e.g. "report" becomes "report " with the cursor after the
        // space. The text change also runs afterTextChanged, which reloads the sections.
        queryBox.setText(query + " ");
        int length = queryBox.getText().length();
        queryBox.setSelection(length);
        KeyboardUtils.showKeyboard(queryBox);
    }

    /**
     * Clears the query text.
     */
    public void clearQuery() {
        queryBox.setText("");
    }

    /**
     * Adds a select user card into the contact layout.
     */
    public void selectContact(Contact contact) {
        // The mention flag is set before any text changes that follow, so the updateSections they
        // trigger hides contact suggestions. The contact's zuid, email, name and image URL go into
        // queryObject, where hasContact and refreshContent read them back.
        hasMentionedUser = true;
        suppressScrollReset = true;
        contactsSection.setVisibility(View.GONE);
        showContactChip();
        ImageLoader.load(contact.getImageUrl(), selectedUserImage, this);
        selectedUserImage.setBackground(getDrawable(DrawableRes.searchsdk_circle_image_background));
        contactNameView.setText(contact.getName());
        queryObject.setMentionedUserZuid(contact.getZuid());
        queryObject.setMentionedUserMailID(contact.getEmail());
        queryObject.setMentionedUserName(contact.getName());
        queryObject.setMentionedUserImageURL(contact.getImageUrl());
        KeyboardUtils.showKeyboard(queryBox);
    }

    /**
     * Strips the mentioned user name and the '@' symbol from the current query.
     */
    public void stripMentionFromQuery() {
        // Everything from the first '@' onward is dropped, e.g. "budget @jo" becomes "budget ";
        // without an '@' the whole query is cleared.
        if (getQuery().contains("@")) {
            String query = getQuery();
            queryBox.setText(query.substring(0, query.indexOf("@")));
            moveCursorToEnd();
        }
        else clearQuery();
    }

    /**
     * Gets the domain part of an email user.
     */
    public String getDomainPart(String email) {
        return email.substring(email.lastIndexOf("@") + 1);
    }

    /** Gets the part of the query after the first occurrence of '@'. */
    public String getQueryAfterAt() {
        // Uses the first '@', unlike getDomainPart, so "x@y@z" gives "y@z" here but "z" there.
        if (getQuery().contains("@")) {
            String query = getQuery();
            return query.substring(query.indexOf("@") + 1);
        }
        else {
            return getQuery();
        }
    }

    /** Returns the text in the query box. */
    public String getQuery() {
        return queryBox.getText().toString();
    }


    /**
     * Runs on every edit of the query box, including programmatic setText calls from
     * refreshContent, setQueryText and the clear and strip helpers.
     */
    @Override
    public void afterTextChanged(Editable s) {
        final String query = s.toString();

        // Typing after the chip was highlighted for deletion cancels the highlight, so the next
        // delete on an empty box highlights again instead of removing.
        if (!query.isEmpty() && mentionHighlighted) {
            mentionHighlighted = false;
            selectedUserImage.setBackground(getDrawable(DrawableRes.searchsdk_circle_image_background));
        }
        // Reloads every section first; the service handling below then overrides whatever service
        // list updateSections bound.
        updateSections();
        if (!query.isEmpty()) {
            // Non-empty text narrows the strip to matching services and sets hasSearchResults.
            // With no match, the full selected list is bound and the strip is hidden.
            filteredServices = filterServices(query);
            if (!filteredServices.isEmpty()) {
                hasSearchResults = true;
                showServices(filteredServices);
            }
            else {
                filteredServices = SearchSdk.getSelectedServices();
                showServices(filteredServices);
                // Must run after showServices, which makes the strip visible whenever the list it
                // binds is non-empty.
                applicationLayout.setVisibility(View.GONE);
            }
        }
        else {
            filteredServices = SearchSdk.getSelectedServices();
            showServices(filteredServices);
        }



        // The clear button appears once there is text or a mention. Otherwise the mic shows only
        // if voice search is enabled in the boolean resource.
        if (getQuery().isEmpty() && !hasContact(queryObject)) {
            clearButton.setVisibility(View.INVISIBLE);
            if(SearchSdk.getContext().getResources().getBoolean(BoolRes.searchsdk_is_voice_search_enabled)) micButton.setVisibility(View.VISIBLE);
            else micButton.setVisibility(View.GONE);
        }
        else {
            clearButton.setVisibility(View.VISIBLE);
            micButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    /**
     * One handler for every button bound in bindViews, dispatched by view id.
     */
    @Override
    public void onClick(View view) {
        /* Back button. */
        if (view.getId() == ViewIds.back_button) {
            KeyboardUtils.hideKeyboard(queryBox);
            onBackPressed();
        }
        /* Clear button. */
        else if (view.getId() == ViewIds.clear_button) {
            // Clearing also drops the mentioned contact. clearQuery already ran afterTextChanged
            // while the mention was still set, so updateSections runs again once it is gone,
            // bringing contact suggestions back.
            KeyboardUtils.showKeyboard(queryBox);
            clearQuery();
            clearButton.setVisibility(View.INVISIBLE);
            if(SearchSdk.getContext().getResources().getBoolean(BoolRes.searchsdk_is_voice_search_enabled)) micButton.setVisibility(View.VISIBLE);
            else micButton.setVisibility(View.GONE);
            if (queryObject != null){
                queryObject.clearContactDetails();
                hideContactChip();
                updateSections();
            }
            AnalyticsTracker.trackQueryCleared();

        }
        /* Contact chip tapped: show its details. */
        else if (view.getId() == ViewIds.selected_user) {
            showContactDetails();
        }
        /* Filter selected. */
        else if (view.getId() == ViewIds.filter) {
            // The text is stored first so onFilterApplied submits what is in the box. A tap within
            // one second of the last opening is ignored, e.g. a second tap 400 ms later does
            // nothing.
            queryObject.setQuery(queryBox.getText().toString());
            if (lastFilterClickTime <= 0 || System.currentTimeMillis() - lastFilterClickTime > 1000L) {
                lastFilterClickTime = System.currentTimeMillis();
                FilterUtil.getFilterDialog(serviceName).show(getSupportFragmentManager(),"test");
                AnalyticsTracker.trackFilterOpened(serviceName);
            }
        }
        /* Contact removed. */
        else if (view.getId() == ViewIds.selected_user_close) {
            // Unlike the clear button, this keeps the typed text; the mic returns only when the
            // box is already empty.
            hideContactChip();
            KeyboardUtils.showKeyboard(queryBox);
            if (getQuery().isEmpty()) {
                clearButton.setVisibility(View.INVISIBLE);
                if(SearchSdk.getContext().getResources().getBoolean(BoolRes.searchsdk_is_voice_search_enabled)) micButton.setVisibility(View.VISIBLE);
                else micButton.setVisibility(View.GONE);
            }
            queryObject.clearContactDetails();
            updateSections();
        }
        /* Service selected. */
        else if (view.getId() == ViewIds.selected_service) {
            // Rebinds the full selected list and resets hasSearchResults, so a service picked from
            // this list leaves the typed text in place.
            showServices(SearchSdk.getSelectedServices());
            hasSearchResults = false;
            serviceAdapter.notifyDataSetChanged();
            AnalyticsTracker.trackServiceListOpened();

        }
        else if (view.getId() == ViewIds.mike_button) {
            // Request code 1 is matched in onRequestPermissionsResult, which starts voice search
            // once RECORD_AUDIO is granted.
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.RECORD_AUDIO}, 1);
            }
            else {
                startVoiceSearch(this,this,queryBox);
                AnalyticsTracker.trackVoiceSearch();
            }

        }
        else if (view.getId() == ViewIds.view_feeds_button) {
            // With CLEAR_TOP, if a ListViewActivity is already in the task, the activities above
            // it are closed instead of a second instance being stacked; the current service
            // travels in the extra.
            Intent intent = new Intent(this, ListViewActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("service_name", serviceName);
            startActivity(intent);
        }
    }

    /**
     * Shows the voice search dialog and listens for speech; a recognised query opens the search screen.
     */
    public static void startVoiceSearch(Context context, Activity activity, View view) {
        // The dialog is built here but first shown in onReadyForSpeech. It is not cancelable, so
        // only the cancel button, speech end, errors or results close it.
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogView = inflater.inflate(LayoutRes.searchsdk_speech_recognition_dialog,null);
        ProgressBar progressBar = dialogView.findViewById(ViewIds.progress_bar);
        progressBar.setVisibility(View.INVISIBLE);
        ZOSTextView messageView = dialogView.findViewById(ViewIds.message);
        ZOSTextView closeButton = dialogView.findViewById(ViewIds.cancel);
        ImageView logo = dialogView.findViewById(R.id.logo);
        if(SearchSdk.getContext().getResources().getBoolean(BoolRes.searchsdk_can_show_logo)) {
            logo.setVisibility(View.VISIBLE);
        } else {
            logo.setVisibility(View.GONE);
        }
        dialog.setView(dialogView);

        Dialog alertDialog = dialog.create();
        alertDialog.setCancelable(false);

        // Free-form model with partial results enabled, so onPartialResults can echo words while
        // the user speaks, in the device's default locale.
        final Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "speech");

        // One recognizer per call, built on the application context. Results, the cancel button
        // and the errors that end the session stop and destroy it.
        SpeechRecognizer speechRecognizer = SpeechRecognizer.createSpeechRecognizer(activity.getApplicationContext());
        RecognitionListener listener = new RecognitionListener() {



            @Override
            public void onReadyForSpeech(Bundle params) {
                // The dialog appears only once the recognizer is ready, with an indeterminate bar
                // while waiting for the user to start speaking.
                alertDialog.show();
                messageView.setText(StringRes.searchsdk_voice_listening_msg);
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setIndeterminate(true);

            }

            @Override
            public void onBeginningOfSpeech() {
                // Once speech begins the bar switches to a 0 to 10 scale that onRmsChanged fills.
                progressBar.setIndeterminate(false);
                progressBar.setMax(10);
            }

            @Override
            public void onRmsChanged(float rmsdB) {
                // The RMS level is truncated to an int, e.g. 6.8 dB shows as 6 of 10.
                progressBar.setProgress((int) rmsdB);
            }

            @Override
            public void onBufferReceived(byte[] buffer) {
            }

            @Override
            public void onEndOfSpeech() {
                // The dialog closes when speech ends, before results arrive; the recognizer is
                // released later, in onResults or onError.
                progressBar.setIndeterminate(true);
                alertDialog.dismiss();
            }

            @Override
            public void onError(int error) {
                // Network-timeout, no-match and server errors restart listening with the same
                // intent and leave the dialog open. The other listed codes close the dialog and
                // destroy the recognizer. Codes not listed change nothing.
                String errorMessage = "";
                switch (error){
                    case SpeechRecognizer.ERROR_AUDIO :
                        errorMessage = " audio";
                        alertDialog.dismiss();
                        speechRecognizer.stopListening();
                        speechRecognizer.destroy();
                        break;
                    case SpeechRecognizer.ERROR_CLIENT:
                        errorMessage =" client";
                        alertDialog.dismiss();
                        speechRecognizer.stopListening();
                        speechRecognizer.destroy();
                        break;
                    case SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS:
                        errorMessage = " insufficient permissions";
                        alertDialog.dismiss();
                        speechRecognizer.stopListening();
                        speechRecognizer.destroy();
                        break;
                    case SpeechRecognizer.ERROR_NETWORK:
                        alertDialog.dismiss();
                        speechRecognizer.stopListening();
                        speechRecognizer.destroy();
                        return;
                    case SpeechRecognizer.ERROR_NETWORK_TIMEOUT:
                        speechRecognizer.startListening(intent);
                        errorMessage = " network timeout";
                        break;
                    case SpeechRecognizer.ERROR_NO_MATCH:
                        speechRecognizer.startListening(intent);
                        errorMessage = " no match";
                        break;
                    case SpeechRecognizer.ERROR_RECOGNIZER_BUSY:
                        errorMessage = " recogniser busy";
                        alertDialog.dismiss();
                        speechRecognizer.stopListening();
                        speechRecognizer.destroy();
                        break;
                    case SpeechRecognizer.ERROR_SERVER:
                        speechRecognizer.startListening(intent);
                        errorMessage = " server";
                        break;
                    case SpeechRecognizer.ERROR_SPEECH_TIMEOUT:
                        errorMessage = " speech time out";
                        alertDialog.dismiss();
                        speechRecognizer.stopListening();
                        speechRecognizer.destroy();
                        break;
                }
            }

            @Override
            public void onResults(Bundle bundle) {
                // The first match becomes the query. The service comes from a new
                // SearchPreferences' default rather than from the service picked on this screen.
                ArrayList<String> matches = bundle.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
                if (matches == null){
                    Logger2.log(TAG, "No voice results");
                }
                else {
                    messageView.setText(matches.get(0));
                    if (context !=null){
                        SearchPreferences searchDataManager = new SearchPreferences(context);
                        SearchQueryObject queryObject = new SearchQueryObject();
                        queryObject.setServiceSelected(searchDataManager.getDefaultService());
                        queryObject.setQuery(matches.get(0));
                        final Intent searchIntent = new Intent(activity, SearchActivity.class);
                        searchIntent.putExtra("query_object",queryObject);
                        activity.startActivity(searchIntent);
                        activity.overridePendingTransition(0,0);
                    }
                }

                // Cleanup runs whether or not matches were returned.
                alertDialog.dismiss();
                speechRecognizer.stopListening();
                speechRecognizer.destroy();
            }

            @Override
            public void onPartialResults(Bundle partialResults) {
                // Partial results replace the dialog message with the best guess so far.
                ArrayList<String> matches = partialResults.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
                if (matches == null){
                    messageView.setText("Listening...");
                }
                else messageView.setText(matches.get(0));
            }

            @Override
            public void onEvent(int eventType, Bundle params) {

            }
        };
        // Listening starts only when recognition is available. Otherwise a snackbar is anchored to
        // the given view, and the dialog is not shown because onReadyForSpeech never runs.
        if (SpeechRecognizer.isRecognitionAvailable(context)){
            speechRecognizer.setRecognitionListener(listener);
            speechRecognizer.startListening(intent);
        }
        else SnackbarUtils.showMessage(view,"Voice search is not available in your device");

        // The cancel button closes the dialog and stops and destroys the recognizer from any
        // state.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                speechRecognizer.stopListening();
                speechRecognizer.destroy();
            }
        });



    }

    /**
     * Sets the strip's visibility first; showServices below can make it visible again when it
     * binds a non-empty list. The full service list is rebound until a service is chosen. Contacts
     * load only when nobody is mentioned, while history and saved searches reload on every call.
     */
    private void updateSections() {

        if (getQuery().isEmpty() && !hasMentionedUser && !serviceChosen) applicationLayout.setVisibility(View.VISIBLE);
        else applicationLayout.setVisibility(View.GONE);
        if(!serviceChosen)showServices(allServices);
        if (!hasMentionedUser) loadContacts();
        else contactsSection.setVisibility(View.GONE);
        loadHistory();
        loadSavedSearches();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Intent intent = getIntent();
        // queryObject has to exist before bindViews attaches the listeners that read it.
        readIntentQuery(intent);
        // The theme must be set before setContentView so the inflated views pick it up.
        setTheme(ThemeUtils.getTheme());
        setContentView(LayoutRes.searchsdk_suggestion_bar);

        bindViews();

        // The resource gives only the starting page size; each loadContacts call replaces it.
        contactsLimit = getResources().getInteger(IntegerRes.searchsdk_contacts_autosuggestion_starting_limit);
        inflater = LayoutInflater.from(this);
        // initSections inflates through inflater, so it must follow the line above.
        initSections();
        if (!SearchSdk.isScreenCaptureAllowed()) {
            // FLAG_SECURE keeps this window out of screenshots and screen recordings when the SDK
            // disallows capture.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        // Only the two download actions reach the receiver, and RECEIVER_NOT_EXPORTED keeps
        // broadcasts from other apps out.
        intentFilter = new IntentFilter();
        intentFilter.addAction("widget_data_download_completed");
        intentFilter.addAction("widget_data_download_failed");
        registerReceiver(downloadReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(downloadReceiver);
    }

    /* Return to SuggestionActivity*/
    @Override
    protected void onNewIntent(Intent intent) {
        // Clearing savedQuery makes the next refreshContent show the new intent's query rather
        // than text saved in onPause; onResume then runs LoadDataTask again.
        super.onNewIntent(intent);
        savedQuery = null;
        readIntentQuery(intent);
    }

    /**
     * Builds the sections in display order (contacts, saved searches, history) inside
     * suggestionContainer, each hidden until its loader returns items. The progress bar is taken
     * from the contacts section only.
     */
    private void initSections() {
        applicationLayout.setVisibility(View.GONE);
        suggestionContainer.removeAllViews();
        contactsSection = createSection(getString(StringRes.searchsdk_suggestions_contacts_title));
        progressBar = contactsSection.findViewById(ViewIds.progress_bar);
        contactsList = contactsSection.findViewById(ViewIds.list);
        contactsSection.setVisibility(View.GONE);

        savedSearchesSection = createSection(getString(StringRes.searchsdk_suggestions_saved_searches_title));
        savedSearchesList = savedSearchesSection.findViewById(ViewIds.list);
        savedSearchesSection.setVisibility(View.GONE);


        historySection = createSection(getString(StringRes.searchsdk_suggestions_history_title));
        historyList = historySection.findViewById(ViewIds.list);
        historySection.setVisibility(View.GONE);
    }

    /**
     * Each resume decides again whether to refresh now or wait for the data download, and observes
     * the sync work tagged "Widget Data Sync" for this activity's lifecycle.
     */
    @Override
    protected void onResume() {
        super.onResume();
        new LoadDataTask().execute();

        WorkManager.getInstance(getApplicationContext())
                .getWorkInfosByTagLiveData("Widget Data Sync")
                .observe(this, workInfos-> onWorkInfoChanged(workInfos));

    }
    /**
     * The first work item found in SUCCEEDED or FAILED ends the loop. A failure here refreshes
     * just like success, while the broadcast's failure action closes the screen. The refresh
     * happens only while the download dialog is showing.
     */
    private void onWorkInfoChanged(List<WorkInfo> workInfos) {
        if (workInfos != null && !workInfos.isEmpty()) {
            for (WorkInfo workInfo : workInfos) {
                if (workInfo.getState() == WorkInfo.State.SUCCEEDED || workInfo.getState() == WorkInfo.State.FAILED) {
                    // Work is complete
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                        bindViews();
                        refreshContent();
                    }
                    break;
                }
            }
        }
    }


    /**
     * The typed text is kept so refreshContent can restore it on the next resume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        savedQuery = queryBox.getText().toString();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only the service name and query text are saved, not the mentioned contact. The key
        // "query_object" holds a plain string here but a parcelable in the intent bundle.
        outState.putString("service_name", serviceName);
        if (queryObject.getQuery() != null) {
            outState.putString("query_object",queryObject.getQuery());
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Runs after onCreate, so queryObject from the intent already exists and only gets its
        // service and text overwritten.
        serviceName = savedInstanceState.getString("service_name");
        if (queryObject != null) {
            queryObject.setServiceSelected(serviceName);
            if (savedInstanceState.containsKey("query_object")) {
                queryObject.setQuery(savedInstanceState.getString("query_object"));
            }
        }
        super.onRestoreInstanceState(savedInstanceState);
    }

    private void loadContacts() {
        TextView showMore = contactsSection.findViewById(ViewIds.show_more);
        showMore.setVisibility(View.GONE);
        // A new callback per load carries this section's show-more view, which its show-more
        // listener reuses.
        ContactsLoadCallback callback = new ContactsLoadCallback(this, showMore);
        String hint;
        if (getQuery().contains("@")) {
            contactsLimit = 10;
            hint = getDomainPart(getQuery());
        }
        else {
            contactsLimit = 6;
            hint = getQuery();
        }
        ContactsSyncManager.searchContacts(hint, callback,SearchSdk.getZuid());
    }

    /**
     * The list is cleared now and again when results arrive. The listener shows the first
     * historyLimit items and rebinds show-more to page through that same result list. Nothing is
     * requested when queryObject is null, and the mentioned user's zuid is passed along with the
     * text.
     */
    private void loadHistory() {
        historyList.removeAllViews();
        ListListener callback = new ListListener() {
            @Override
            public void onListReceived(List items) {
                historyList.removeAllViews();
                historySection.setVisibility(View.VISIBLE);
                TextView showMore = historySection.findViewById(ViewIds.show_more);
                if (items != null && !items.isEmpty()) {
                    historySection.setVisibility(View.VISIBLE);
                    addItems(items, 0, historyLimit);
                    // Set to the page size even when fewer items arrived, e.g. 2 items leave
                    // historyShown at 3 and show-more hidden, since 2 > 3 is false.
                    historyShown =  historyLimit;
                    updateShowMore(showMore, items.size(), historyShown);
                }
                else {
                    historySection.setVisibility(View.GONE);
                }

                showMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        KeyboardUtils.hideKeyboard(queryBox);
                        // With 8 items, the first tap adds indices 3 to 5 and sets shown to 6. The
                        // second tap adds 6 and 7 and sets shown to 9, which hides the link.
                        addItems(items, historyShown, historyLimit);
                        historyShown += historyLimit;
                        updateShowMore(showMore, items.size(), historyShown);
                        AnalyticsTracker.trackShowMore();
                    }
                });
            }
        };
        if (queryObject!=null) {
            new ContactsSearchTask(queryBox.getText().toString(), queryObject.getMentionedUserZuid(),25, callback).execute();
        }
    }


    /**
     * Same flow as loadHistory with savedSearchesLimit, except the task runs regardless of
     * queryObject and receives only the text.
     */
    private void loadSavedSearches() {

        savedSearchesList.removeAllViews();
        ListListener callback = new ListListener() {
            @Override
            public void onListReceived(List items) {
                savedSearchesList.removeAllViews();
                savedSearchesSection.setVisibility(View.VISIBLE);
                TextView showMore = savedSearchesSection.findViewById(ViewIds.show_more);
                if (items != null && !items.isEmpty()) {
                    savedSearchesSection.setVisibility(View.VISIBLE);
                    addItems(items, 0, savedSearchesLimit);
                    savedSearchesShown =  savedSearchesLimit;
                    updateShowMore(showMore, items.size(), savedSearchesShown);
                }
                else {
                    savedSearchesSection.setVisibility(View.GONE);
                }

                showMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        KeyboardUtils.hideKeyboard(queryBox);
                        addItems(items, savedSearchesShown, savedSearchesLimit);
                        savedSearchesShown += savedSearchesLimit;
                        updateShowMore(showMore, items.size(), savedSearchesShown);
                        AnalyticsTracker.trackShowMore();
                    }
                });
            }
        };
        new SavedSearchTask(queryBox.getText().toString(),25, callback).execute();
    }


    /**
     * Reads the last widget sync value off the main thread. A result of -1 means no data yet, so
     * the screen waits for a download; any other value refreshes immediately.
     */
    private class LoadDataTask extends AsyncTask<Void,Void, Long> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Long doInBackground(Void[] params) {
            // dataManager is first created here, so prepareQuery and the download receiver see it
            // only after this step.
            dataManager = new SearchPreferences(getApplicationContext());
            return dataManager.getLastWidgetSync(SearchSdk.getZuid());
        }

        @Override
        protected void onPostExecute(Long count) {
            if (count != -1){
               refreshContent();
            }
            else {
                // Initialize Progress Dialog properties
                progressDialog = ProgressDialog.show(SuggestionActivity.this,search.sdk.SearchSdk.getAppName(),getString(StringRes.searchsdk_suggestions_downloading_data), true,false);
                // API levels above TIRAMISU schedule the sync as WorkManager work, observed in
                // onResume; lower levels start the sync directly.
                if(Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) SearchSdk.scheduleWidgetSync();
                else SearchSdk.syncWidgetData();
            }
        }
    }

    /**
     * prepareQuery must come first, since it sets serviceName and the mention flag that the filter
     * icon, service strip, hint and chip read. Setting the text runs afterTextChanged, and the
     * updateSections at the end settles the sections for the final state.
     */
    private void refreshContent() {
        prepareQuery();
        updateFilterIcon();
        showServices(allServices);
        // Text saved in onPause, when present, takes priority over queryObject's query.
        if (savedQuery != null ) {
            queryBox.setText(savedQuery);
        } else {
            queryBox.setText(queryObject.getQuery());
        }
        moveCursorToEnd();
        queryBox.requestFocus();

        if (getQuery().isEmpty() && !hasContact(queryObject)) {
            clearButton.setVisibility(View.GONE);
            if(SearchSdk.getContext().getResources().getBoolean(BoolRes.searchsdk_is_voice_search_enabled)) micButton.setVisibility(View.VISIBLE);
            else micButton.setVisibility(View.GONE);
        } else {
            clearButton.setVisibility(View.VISIBLE);
            micButton.setVisibility(View.GONE);
        }

        // The id "all" gets the generic hint formatted with the searchsdk_company_name string; any
        // other service gets the per-service hint.
        if (serviceName.equals("all")) {
            queryBox.setHint(getString(StringRes.searchsdk_suggestions_search_box_hint_all, getString(R.string.searchsdk_company_name)));
        }
        else {
            queryBox.setHint(StringRes.searchsdk_suggestions_search_box_hint_service);
        }

        /* Create contact chip. */
        if (hasContact(queryObject)) {

            /* User has been mentioned*/
            ImageLoader.load(StringUtils.isNotEmpty(queryObject.getMentionedUserImageURL()) ?
                            queryObject.getMentionedUserImageURL() : UrlUtil.getUserImageUrl(queryObject.getMentionedUserZuid()), selectedUserImage,
                    this);
            // The chip image uses the stored image URL when one is present, otherwise a URL built
            // from the zuid. Called after the hint is set above, so the hint ends up cleared.
            showContactChip();
            contactNameView.setText(queryObject.getMentionedUserName());
        }
        else {
            hideContactChip();
        }

        updateSections();
    }

    /**
     * Updates the selected-service icon on every call, tinted for dark or light theme, then binds
     * the given list to a new adapter and scrolls to the current service. An empty list makes the
     * SDK refresh its services and calls this again with the SDK's selected list.
     */
    private void showServices(List<String> services) {
        selectedServiceImage.setImageResource(ResultSelectionManager.getServiceIcon(serviceName));
        selectedServiceImage.setVisibility(View.VISIBLE);
        if (ThemeUtils.isDarkTheme(this)) {
            selectedServiceImage.setColorFilter(null);
            selectedServiceImage.getBackground().setColorFilter(getResources().getColor(ColorRes.white), PorterDuff.Mode.SRC_ATOP);
        }
        else {
            selectedServiceImage.setColor(ColorRes.white);
            selectedServiceImage.getBackground().setColorFilter(getResources().getColor(ThemeUtils.getPrimaryColor()), PorterDuff.Mode.SRC_ATOP);
        }

            if (!services.isEmpty()) {
                applicationLayout.setVisibility(View.VISIBLE);
                // A pick sets serviceChosen, hides the strip, and updates the icon, hint,
                // queryObject's service and filter icon. The text is cleared only when it had
                // matched service names, e.g. typed "no" that matched the picked service is
                // removed.
                serviceAdapter = new ImageSelectionAdapter(this, services, serviceName, getQuery(), new PageListener() {
                    @Override
                    public void onPageSelected(int position, String serviceName) {
                        if(hasSearchResults)
                            queryBox.setText("");
                        SuggestionActivity.this.serviceChosen = true;
                        SuggestionActivity.this.serviceName = serviceName;
                        applicationLayout.setVisibility(View.GONE);
                        selectedServiceImage.setImageResource(ResultSelectionManager.getServiceIcon(serviceName));
                        if (ThemeUtils.isDarkTheme(SuggestionActivity.this)) {
                            selectedServiceImage.setColorFilter(null);
                        }
                        else {
                            selectedServiceImage.setColor(ColorRes.white);
                        }
                        if (serviceName.equals("all")) {
                            queryBox.setHint(getString(StringRes.searchsdk_suggestions_search_box_hint_all, getString(R.string.searchsdk_company_name)));
                        } else {
                            queryBox.setHint(StringRes.searchsdk_suggestions_search_box_hint_service);
                        }
                        queryObject.setServiceSelected(serviceName);
                        updateFilterIcon();
                        AnalyticsTracker.trackServiceSelected();
                    }
                });
                serviceList.setAdapter(serviceAdapter);
                // Only scrolls when the current service is in the bound list, e.g. a filtered list
                // without it stays at its first item.
                if (services.contains(serviceName)) {
                    serviceList.scrollToPosition(services.indexOf(serviceName));
                }
            } else {
                SearchSdk.refreshServices();
                showServices(SearchSdk.getSelectedServices());
            }
        }

    /**
     * The filter button shows only for services with filters, tinted with the primary colour. Its
     * image is picked from FilterUtil.isFilterApplied for the filter held in SearchFiltersHolder.
     */
    private void updateFilterIcon() {
            if (ResultSelectionManager.hasFilters(serviceName)) {
                filterButton.setVisibility(View.VISIBLE);
                filterButton.setColorFilter(getResources().getColor(ThemeUtils.getPrimaryColor()));
                if (FilterUtil.isFilterApplied(serviceName, SearchFiltersHolder.getInstance().getFilter(serviceName))) {
                    filterButton.setImageResource(DrawableRes.searchsdk_suggestion_filter);
                }
                else {
                    filterButton.setImageResource(DrawableRes.searchsdk_suggestion_filter_applied);
                }
            }
            else {
                filterButton.setVisibility(View.GONE);
            }
        }

    private void prepareQuery() {
        if (queryObject != null){
            serviceName =queryObject.getServiceSelected();
            // Ensure query ends with a space
            if (StringUtils.isNotEmpty(queryObject.getQuery())) {
                // Trimming then appending leaves exactly one trailing space, e.g. " notes  "
                // becomes "notes ".
                queryObject.setQuery(queryObject.getQuery().trim() + " ");
            }
        }
        else {
            queryObject = new SearchQueryObject();
        }


        // With no service in the query, the stored default is used, then "all" if that default is
        // not among the selected services. This needs dataManager, which LoadDataTask sets before
        // refreshContent runs.
        if (!StringUtils.isNotEmpty(this.serviceName)) {
            this.serviceName = dataManager.getDefaultService();
            if (!SearchSdk.getSelectedServices().contains(serviceName)) {
                this.serviceName = "all";
            }
        }

        // Mirrors queryObject so a mention that arrived in the intent suppresses contact
        // suggestions from the start.
        hasMentionedUser = hasContact(queryObject);
    }

    /**
     * Both are filled from SearchSdk.getSelectedServices in bindViews; filteredServices is
     * replaced on each text change.
     */
    private List<String> allServices;
    private List<String> filteredServices;

    /**
     * Case-insensitive prefix match on the display name from ServiceNames, or on any word of a
     * multi-word name, keeping allServices' order. For example, query "No" matches "team notes"
     * through its second word. afterTextChanged calls it only with non-empty text.
     */
    private List<String> filterServices(String query) {
        List<String> result = new ArrayList<>();
        for (int i = 0; i < allServices.size(); i++) {
            boolean matchFound = false;
            String appName = ServiceNames.names.get(allServices.get(i)).toLowerCase();
            if (appName.startsWith(query.toLowerCase())) {
                matchFound = true;
            }
            else {
                String[] words = appName.split(" ");
                if (words.length > 1) {
                    for (String word : words) {
                        if (word.startsWith(query.toLowerCase())) {
                            matchFound = true;
                            break;
                        }
                    }
                }
            }

            if (matchFound) {
                result.add(allServices.get(i));
            }
        }
        return result;
    }

    /**
     * The section is inflated without a parent and appended to suggestionContainer, so the order
     * of calls sets the display order.
     */
    private View createSection(String title) {
        final View section = inflater.inflate(LayoutRes.searchsdk_suggestion_layout, null, false);
        final ZOSTextView titleView = section.findViewById(ViewIds.title);
        titleView.applyFont(this);
        titleView.setText(title);
        suggestionContainer.addView(section);
        return section;
    }

    final void updateShowMore(View showMore, int total, int shown) {
        // Visible only while items remain, e.g. total 7 with 6 shown keeps it visible, and total 6
        // with 6 shown hides it.
        showMore.setVisibility(total > shown ? View.VISIBLE : View.GONE);
    }


    /**
     * Routes by runtime type to the matching row builder, which also picks the list the row goes
     * into; items of any other type are skipped.
     */
    private void addItem(Object item, int position) {
        if (item instanceof SavedSearchRecord) {
            addSavedSearchItem((SavedSearchRecord) item, position);
        }
        else if (item instanceof SearchResultItem) {
            addRecentSearchItem((SearchResultItem) item, position);
        }
        else if (item instanceof Contact) {
            addContactItem((Contact) item, position);
        }
    }

    final void addItems(List objects, int startIndex, int limit) {
        // Adds at most limit items from startIndex and stops at the list's end, e.g. 5 items,
        // start 3 and limit 3 add indices 3 and 4. The absolute index goes on for click tracking.
        for (int i = 0; i < limit; i++) {
            int index = i + startIndex;
            if (index < objects.size()) {
                addItem(objects.get(index), index);
            }
            else {
                break;
            }
        }
    }

    /**
     * Reuses the history row layout with its contact and edit parts hidden and the current query
     * highlighted in the name. A tap opens the saved search and closes this screen only when
     * online, but the click is tracked either way.
     */
    private void addSavedSearchItem(final SavedSearchRecord item, final int position) {
        final View itemView = inflater.inflate(LayoutRes.searchsdk_search_history_item, null, false);
        final FrameLayout contactLayout = itemView.findViewById(ViewIds.contacts_layout);
        contactLayout.setVisibility(View.GONE);
        TextView queryView = itemView.findViewById(ViewIds.query_text);
        queryView.setText(item.getName());
        KeywordHighlighter.highlightKeywords(item.getName(), getQuery(), queryView);
        ZOSImageView historyIcon = itemView.findViewById(ViewIds.history_image);
        historyIcon.setColorFilter(null);
        historyIcon.setImageResource(ResultSelectionManager.getServiceIcon(item.getService()));
        final View editQueryView = itemView.findViewById(ViewIds.edit_query);
        editQueryView.setVisibility(View.GONE);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtils.hideKeyboard(queryBox);
                if (checkConnection()) {
                    SearchSdk.openSavedSearch(item);
                    finish();
                }
                AnalyticsTracker.trackSavedSearchClicked(position);
            }
        });
        savedSearchesList.addView(itemView);
    }

    /**
     * Offline, the no-connection message is anchored to the query box and false is returned so
     * callers stay on this screen.
     */
    private boolean checkConnection() {
        if (NetworkUtils.isConnected(this)) { return true; }
        else {
            NetworkUtils.showNoConnection(queryBox);
            return false;
        }
    }

    /**
     * Builds a history row. hasValue marks a row that carries a mentioned contact, whose fields
     * are packed into the item: subtitle holds the name, text the image URL, key the zuid and icon
     * the email, as the edit handler unpacks them.
     */
    private void addRecentSearchItem(final SearchResultItem item, final int position) {
        final View view = inflater.inflate(LayoutRes.searchsdk_search_history_item, null, false);
        final TextView queryView = view.findViewById(ViewIds.query_text);

        final ZOSImageView searchIcon = view.findViewById(ViewIds.history_image);
        final FrameLayout contactLayout = view.findViewById(ViewIds.contacts_layout);
        final TextView contactNameView = view.findViewById(ViewIds.contact_name);
        final ImageView contactImageView = view.findViewById(ViewIds.selected_user);

        queryView.setText(item.getTitle());
        searchIcon.setImageResource(DrawableRes.searchsdk_recentsearch);
        searchIcon.setColorFilter(getResources().getColor(ThemeUtils.getPrimaryColor()));
        KeywordHighlighter.highlightKeywords(item.getTitle(), getQuery(), queryView);

        if (item.hasValue()) {
            contactLayout.setVisibility(View.VISIBLE);
            contactNameView.setText(item.getSubtitle());
            ImageLoader.load(item.getText(), contactImageView, SuggestionActivity.this);
        }
        else {
            contactLayout.setVisibility(View.GONE);

        }

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtils.hideKeyboard(queryBox);
                // Runs the recent search in the currently selected service rather than the one it
                // was made in.
                if (checkConnection()) {
                    SearchSdk.searchSavedSearchInService(item, serviceName);
                    finish();
                }
                AnalyticsTracker.trackRecentSearchClicked(position);
            }
        });

        final ImageView editQueryView = view.findViewById(ViewIds.edit_query);
        editQueryView.setColorFilter(null);
        editQueryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Edit loads the title into the box instead of searching. A row with a contact has
                // it rebuilt and attached as a chip, and suppressScrollReset lets the next scroll
                // pass without hiding the keyboard.
                queryObject.setQuery(item.getTitle());
                setQueryText(item.getTitle());
                suppressScrollReset = true;
                if (item.hasValue()) {
                    Contact mention = new Contact(item.getSubtitle());
                    mention.setZuid(item.getKey());
                    mention.setEmail(item.getIcon());
                    mention.setImageUrl(item.getText());
                    selectContact(mention);
                }
                AnalyticsTracker.trackRecentSearchEdited(position);
            }
        });
        historyList.addView(view);
    }

    /**
     * Each row has two actions. Tapping the row searches that contact directly and closes the
     * screen when online. The append button attaches the contact as a chip. Name and email are
     * highlighted with the text after the first '@'.
     */
    private void addContactItem(final Contact contact, final int position) {
        final View contactView = inflater.inflate(LayoutRes.searchsdk_history_vertical_layout_adapter, null, false);
        TextView nameText = contactView.findViewById(ViewIds.title);
        TextView email = contactView.findViewById(ViewIds.subtitle);
        ImageView contactImage = contactView.findViewById(ViewIds.image);
        ImageView selectButton = contactView.findViewById(ViewIds.append_contact);
        nameText.setText(contact.getName());
        email.setText(contact.getEmail());
        contactImage.setImageResource(DrawableRes.searchsdk_user_image);
        ImageLoader.load(contact.getImageUrl(),contactImage,SuggestionActivity.this);
        KeywordHighlighter.highlightKeywords(contact.getName(), getQueryAfterAt(), nameText);
        KeywordHighlighter.highlightKeywords(contact.getEmail(), getQueryAfterAt(), email);

        contactView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtils.hideKeyboard(queryBox);
                if (checkConnection()) {
                    SearchSdk.searchMentionedUser(contact, serviceName);
                    finish();
                }
                AnalyticsTracker.trackContactClicked(position);
            }
        });
        selectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // selectContact sets the mention flag before stripMentionFromQuery changes the
                // text, so the updateSections that change triggers hides contact suggestions
                // instead of reloading them.
                selectContact(contact);
                stripMentionFromQuery();
                queryBox.setHint("");
                // queryObject's query is not updated by text changes, so it is synced here after
                // the '@' fragment is removed.
                queryObject.setQuery(queryBox.getText().toString());
                AnalyticsTracker.trackContactAdded(position);
            }
        });

        contactsList.addView(contactView);
    }

    private void readIntentQuery(Intent intent){
        // Looks for the parcelable under "query_object" inside a "bundle" extra; a missing bundle
        // extra or key gives a new SearchQueryObject.
        if (intent.hasExtra("bundle")) {
            Bundle bundle = intent.getBundleExtra("bundle");
            if(bundle.containsKey("query_object")) queryObject = (SearchQueryObject) bundle.getParcelable("query_object");
            else
                queryObject = new SearchQueryObject();
        }
        else {
            queryObject = new SearchQueryObject();
        }

    }

    SuggestionCallback emptyListener = new SuggestionCallback() {};

    /**
     * Binds the layout's views to the fields and sets their listeners.
     */
    private void bindViews(){
        // Called from onCreate and again when the data download finishes. It finds the views,
        // loads allServices and filteredServices from the SDK and registers the listeners.
        backButton = findViewById(ViewIds.back_button);
        titleView = findViewById(ViewIds.application_title);
        titleView.applyFont(this);
        clearButton = findViewById(ViewIds.clear_button);
        queryBox = findViewById(ViewIds.edit_query_box);
        contactsLayout = findViewById(ViewIds.contacts_layout);
        selectedUserImage = findViewById(ViewIds.selected_user);
        contactNameView = findViewById(ViewIds.contact_name);
        filterButton = findViewById(ViewIds.filter);
        selectedUserClose = findViewById(ViewIds.selected_user_close);
        selectedServiceImage = findViewById(ViewIds.selected_service);
        applicationLayout = findViewById(ViewIds.application_linear_layout);
        suggestionContainer = findViewById(ViewIds.suggestion);
        scrollView = findViewById(ViewIds.scrollView);
        micButton = findViewById(ViewIds.mike_button);
        serviceList = findViewById(ViewIds.hlist);
        viewFeedsButton = findViewById(ViewIds.view_feeds_button);
        allServices = SearchSdk.getSelectedServices();
        filteredServices = SearchSdk.getSelectedServices();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        serviceList.setLayoutManager(linearLayoutManager);

        // Every scroll hides the keyboard except the first one after suppressScrollReset is set,
        // which only consumes the flag.
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (suppressScrollReset) {
                    suppressScrollReset = false;
                }
                else  {
                    KeyboardUtils.hideKeyboard(queryBox);
                }
            }
        });

        backButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        selectedServiceImage.setOnClickListener(this);
        selectedUserImage.setOnClickListener(this);
        selectedUserClose.setOnClickListener(this);
        filterButton.setOnClickListener(this);
        micButton.setOnClickListener(this);
        viewFeedsButton.setOnClickListener(this);
        queryBox.setOnEditorActionListener(this);
        queryBox.addTextChangedListener(this);
        queryBox.setOnKeyListener(this);

    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Delete on an empty box with a chip takes two presses: the first highlights the chip, the
        // second clears the mention, hides the chip and restores the mic.
        if (!(keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN)) {}
        else if (getQuery().isEmpty() && hasMentionedUser) {
            if (mentionHighlighted) {
                queryObject.clearContactDetails();
                hideContactChip();
                updateSections();
                clearButton.setVisibility(View.INVISIBLE);
                if(SearchSdk.getContext().getResources().getBoolean(BoolRes.searchsdk_is_voice_search_enabled)) micButton.setVisibility(View.VISIBLE);
                else micButton.setVisibility(View.GONE);
                mentionHighlighted = false;
            } else {
                mentionHighlighted = true;
                selectedUserImage.setBackground(getDrawable(DrawableRes.searchsdk_highligted_image));
            }
        }


        // Returning false lets the box handle every key as usual, including back, which also hides
        // the keyboard here.
        if(keyCode == KeyEvent.KEYCODE_BACK)
        {
            KeyboardUtils.hideKeyboard(queryBox);
        }
        return false;
    }

    @Override
    public void onFilterApplied() {
        // Cached results for the service are dropped so the search runs again with the new filter;
        // the current queryObject is then submitted.
        SearchResultsHolder.getInstance().clearResults(serviceName);
        submitSearch();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        // Code 1 is the RECORD_AUDIO request from the mic button; a grant starts voice search, and
        // a denial or an empty result shows a snackbar.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Check which request we're responding to
        if (requestCode == 1) {
            // Make sure the request was successful
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startVoiceSearch(this,this,queryBox);
            } else {
                SnackbarUtils.showMessage(queryBox,getResources().getString(StringRes.searchsdk_voice_search_requires_record_audio_permission));
            }
            return;
        }

    }


}
