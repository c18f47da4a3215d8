/*
 * Shows the callout screen for the current search result by adding one fragment to the callout
 * container in onCreate. The choice comes from the result view model in SearchResultsHolder, or
 * from the holder's callout view model when there is no result view model. Intent extras only
 * build the arguments of the PreviewFormationFragment, which is used whenever no desk fragment
 * applies. The options menu and its two actions appear only for a "support" desk result whose
 * module id is "1". onCreate records that case in deskResultViewModel, which both menu callbacks
 * check.
 */
package com.zoho.searchsdk.activities.callout;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zoho.searchsdk.analytics.ActionContext;
import com.zoho.searchsdk.cache.SearchResultsHolder;
import com.zoho.searchsdk.fragments.callout.DeskCalloutFragment;
import com.zoho.searchsdk.fragments.callout.DeskSdkCallOutFragment;
import com.zoho.searchsdk.fragments.callout.PreviewFormationFragment;
import com.zoho.searchsdk.util.ThemeColors;
import com.zoho.searchsdk.viewmodel.callout.CalloutViewModel;
import com.zoho.searchsdk.viewmodel.callout.DeskCalloutViewModel;
import com.zoho.searchsdk.viewmodel.search.DeskResultViewModel;
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel;

import app.search.actions.ResultClickHandler;
import services.ServiceNames;
import app.prefs.ColorRes;
import app.prefs.MenuResources;
import app.prefs.SearchSdk;
import app.prefs.LayoutRes;
import app.prefs.StringRes;
import app.prefs.ViewIds;

public class CalloutActivity extends AppCompatActivity {

    // Holds the currently visible search result view model used to decide which callout fragment to show
    SearchResultViewModel currentResultViewModel;
    // Desk result view model, set when the desk SDK callout fragment is shown; used by the options menu
    DeskResultViewModel     deskResultViewModel;
    // Fragment transaction that adds the callout fragment to the container
    FragmentTransaction fragmentTransaction;
    // FragmentManager used to build and commit fragment transactions in the callout container
    FragmentManager       fragmentManager;
    // Root layout that hosts the callout content fragments
    LinearLayout calloutContainer;
    // Toolbar for callout activity
    Toolbar toolbar;
    // Container Fragment for Callout views
    Fragment previewFragment;
    // Card Id
    private String cardId;

    /**
     * <p>
     * Binds the UI components defined in the layout file to their corresponding fields.
     * </p>
     */
    private void bindViews() {
        // These lookups search the layout set by setContentView, so bindViews must run after it,
        // as onCreate does.
        toolbar = findViewById(ViewIds.toolbar);
        calloutContainer = findViewById(ViewIds.callout_container);
    }

    /**
     * This method initialises the toolbar.
     */
    private void initToolbar() {
        // The toolbar has to be installed before getSupportActionBar returns it. Clearing the
        // title leaves the bar without a text label, and the up arrow enabled here is handled by
        // onSupportNavigateUp.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(null);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set theme for the activity. This must be called before setContentView.
        setTheme(ThemeColors.getThemeId());
        setContentView(LayoutRes.searchsdk_activity_mail_callout);
        // FLAG_SECURE keeps the window out of screenshots and screen recordings while the SDK
        // disallows capture.
        if (!SearchSdk.isScreenCaptureAllowed()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(getResources().getColor(ColorRes.searchsdk_colorPrimary));
        // Masking uiMode keeps only the night bits. In night mode the light-status-bar flag is
        // cleared so the status bar icons draw light on the primary colour; otherwise it is set so
        // they draw dark. The other system UI flags are kept.
        if ((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        if (getIntent() != null) {
            // The preview fragment exists only when there is an intent, which is why every branch
            // below checks it for null before adding it.
            previewFragment = new PreviewFormationFragment();
            Bundle bundle = new Bundle();
            // "fragment_name" wins over "card_id". If both extras are present, only the fragment
            // name is passed, and neither the holder clear nor cardId runs.
            if (getIntent().hasExtra("fragment_name")) {
                bundle.putString("fragment_name", getIntent().getStringExtra("fragment_name"));
            } else if (getIntent().hasExtra("card_id")) {
                // This runs before the holder is read below, so the view models read afterwards
                // reflect the clear.
                SearchResultsHolder.getInstance().clearCurrentViewModels();
                String serviceName = getIntent().getStringExtra("service_name");
                // cardId is kept in a field because the branch without any view model adds the
                // preview only for a non-empty card id.
                cardId = getIntent().getStringExtra("card_id");
                bundle.putString("card_id", getIntent().getStringExtra("card_id"));
            }
            previewFragment.setArguments(bundle);
        }
        currentResultViewModel = SearchResultsHolder.getInstance().getCurrentResultViewModel();
        // bindViews must come before initToolbar, which installs the toolbar field it sets.
        bindViews();
        initToolbar();
        // On recreation the FragmentManager restores the fragment it already holds, so adding one
        // again would stack a duplicate. In that case fragmentManager and fragmentTransaction stay
        // unset, and only the toolbar and deskResultViewModel are restored.
        if (savedInstanceState == null) {
            fragmentManager = getSupportFragmentManager();
            fragmentTransaction = fragmentManager.beginTransaction();
            // A result view model takes precedence, and the callout view model is consulted only
            // when it is null.
            if (currentResultViewModel != null) {
                if (currentResultViewModel instanceof DeskResultViewModel) {
                    // The module id is compared as a string. For example, "1" picks
                    // DeskSdkCallOutFragment with a visible toolbar, "2" picks
                    // DeskCalloutFragment, and any other value falls back to the preview fragment.
                    if (((DeskResultViewModel) currentResultViewModel).getModule_id().equals("1")) {
                        DeskSdkCallOutFragment deskSdkCallOutFragment = new DeskSdkCallOutFragment();
                        fragmentTransaction.add(ViewIds.callout_container, deskSdkCallOutFragment);
                        // deskResultViewModel is assigned only here or when this fragment is
                        // restored, so the options menu can appear only in those cases.
                        deskResultViewModel = (DeskResultViewModel) currentResultViewModel;
                        toolbar.setVisibility(View.VISIBLE);
                    } else if (((DeskResultViewModel) currentResultViewModel).getModule_id().equals("2")) {
                        DeskCalloutFragment deskCalloutFragment = new DeskCalloutFragment();
                        fragmentTransaction.add(ViewIds.callout_container, deskCalloutFragment);
                    } else {
                        if (previewFragment != null) {
                            fragmentTransaction.add(ViewIds.callout_container, previewFragment);
                        }
                    }
                } else {
                    if (previewFragment != null) {
                        fragmentTransaction.add(ViewIds.callout_container, previewFragment);
                    }
                }
            } else if (SearchResultsHolder.getInstance().getCurrentCalloutViewModel() == null) {
                if (cardId != null && !cardId.isEmpty()) {
                    if (previewFragment != null) {
                        fragmentTransaction.add(ViewIds.callout_container, previewFragment);
                    }
                }
            } else {
                // This branch chooses fragments like the result branch but never sets
                // deskResultViewModel, so the options menu stays hidden here.
                CalloutViewModel calloutViewModel = SearchResultsHolder.getInstance().getCurrentCalloutViewModel();
                if (calloutViewModel instanceof DeskCalloutViewModel) {
                    if (((DeskCalloutViewModel) calloutViewModel).getModule_id().equals("1")) {
                        DeskSdkCallOutFragment deskSdkCallOutFragment = new DeskSdkCallOutFragment();
                        fragmentTransaction.add(ViewIds.callout_container, deskSdkCallOutFragment);
                        toolbar.setVisibility(View.VISIBLE);
                    } else if (((DeskCalloutViewModel) calloutViewModel).getModule_id().equals("2")) {
                        DeskCalloutFragment deskCalloutFragment = new DeskCalloutFragment();
                        fragmentTransaction.add(ViewIds.callout_container, deskCalloutFragment);
                    } else {
                        if (previewFragment != null) {
                            fragmentTransaction.add(ViewIds.callout_container, previewFragment);
                        }
                    }
                } else {
                    if (previewFragment != null) {
                        fragmentTransaction.add(ViewIds.callout_container, previewFragment);
                    }
                }
            }
            // commit schedules the transaction, so the chosen fragment is attached after onCreate
            // rather than immediately.
            fragmentTransaction.commit();
        } else if (getSupportFragmentManager().findFragmentById(ViewIds.callout_container) instanceof DeskSdkCallOutFragment) {
            toolbar.setVisibility(View.VISIBLE);
            if (currentResultViewModel instanceof DeskResultViewModel && ((DeskResultViewModel) currentResultViewModel).getModule_id().equals("1")) {
                deskResultViewModel = (DeskResultViewModel) currentResultViewModel;
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false keeps the menu from being shown. Every condition must hold: menu not
        // disabled by the SDK, service name "support", and a desk result with module id "1".
        if (SearchSdk.isCalloutMenuDisabled() || currentResultViewModel == null || !currentResultViewModel.getServiceName().equals("support") || deskResultViewModel == null || !deskResultViewModel.getModule_id().equals("1")) {
            return false;
        }
        getMenuInflater().inflate(MenuResources.searchsdk_callout_menu, menu);
        menu.findItem(ViewIds.open_in_radar).setVisible(true);
        // The open-in-app title is the localized "open parent app" text followed by a space and
        // the display name registered for "support".
        menu.findItem(ViewIds.open_in_app).setTitle(getString(StringRes.searchsdk_quick_actions_open_parent_app) + " " + ServiceNames.DISPLAY_NAMES.get("support"));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // This repeats the menu guard, so items are handled only in the same state in which the
        // menu was shown.
        if (SearchSdk.isCalloutMenuDisabled() || currentResultViewModel == null || !currentResultViewModel.getServiceName().equals("support") || deskResultViewModel == null || !deskResultViewModel.getModule_id().equals("1")) {
            return super.onOptionsItemSelected(item);
        }
        if (item.getItemId() == ViewIds.open_in_app) {
            // open_in_app passes the holder's current metadata object, while open_in_radar passes
            // the literal "radar". Both use calloutContainer as the view for performAction.
            new ResultClickHandler(this, deskResultViewModel, SearchResultsHolder.getInstance().getCurrentMetaDataObject(), ActionContext.Callout).performAction(calloutContainer);
            return true;
        } else if (item.getItemId() == ViewIds.open_in_radar) {
            new ResultClickHandler(this, deskResultViewModel, "radar", ActionContext.Callout).performAction(calloutContainer);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up behaves exactly like back, returning to whatever launched the callout.
        onBackPressed();
        return true;
    }
}
