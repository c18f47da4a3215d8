/*
 * Shows the fields of one CRM record for the result stored in SearchResultsHolder. onCreate sets
 * the layout, window flags and status bar style, binds the views, and then loadCrmCallout fills
 * the header and requests the callout. The callback either fills the important and extra field
 * containers or switches to the error state, from which the retry view repeats the whole request.
 * The screen moves between three states, loading, content and error, by showing the progress
 * layout, the scroll view or the message layout, and each state change hides the other two. The
 * options menu offers open-in-app only for results whose service name is crm.
 */
package com.zoho.searchsdk.activities.callout;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zoho.search.android.client.model.callout.CRMCallout;
import com.zoho.search.android.client.model.callout.CRMFieldData;
import com.zoho.searchsdk.adapters.CrmResultAdapter;
import com.zoho.searchsdk.analytics.ActionContext;
import com.zoho.searchsdk.cache.SearchResultsHolder;
import com.zoho.searchsdk.util.SearchServiceUtils;
import com.zoho.searchsdk.view.ZOSTextView;
import com.zoho.searchsdk.view.ZOSToolbar;
import com.zoho.searchsdk.viewmodel.search.CrmResultViewModel;

import app.prefs.AnimResources;
import app.prefs.ColorRes;
import app.prefs.DrawableRes;
import app.prefs.LayoutRes;
import app.prefs.MenuResources;
import prefs.SearchSdkConfig;
import app.prefs.StringRes;
import app.prefs.ViewIds;

import app.callout.ApiCallback;
import app.callout.CalloutError;
import app.callout.CalloutResultHolder;
import app.callout.CalloutUrl;

import app.search.actions.ResultClickHandler;

import search.sdk.SearchSdk;

import services.ServiceNames;

import java.util.List;

public class CrmCalloutActivity extends AppCompatActivity {

    CrmResultViewModel resultViewModel;
    /**
     * Set by the callout callback and read by populateFields. Either list may be null.
     */
    List<CRMFieldData> impFields;
    List<CRMFieldData> extraFields;
    ZOSToolbar toolbar;
    ImageView moduleImage;
    ZOSTextView titleView;
    LinearLayout progressBarLayout;

    LinearLayout messageLayout;

    protected ZOSTextView messageView;
    protected ZOSTextView messageInfoView;
    protected ZOSTextView retryView;
    ImageView loadingImage;
    ImageView errorImage;
    ScrollView scrollView;
    LinearLayout impFieldContainer;
    LinearLayout extraFieldContainer;


    /**
     * Inflates one detail row, sets its label and value, and turns URLs, emails and phone numbers
     * in the value into links. The value must be non-null, because isEmpty is called on it.
     */
    private void addExtraField(String key, String value, int icon) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View item = inflater.inflate(LayoutRes.searchsdk_people_callout_details_view, null);
        TextView keyView = item.findViewById(ViewIds.title_key);
        TextView valueView = item.findViewById(ViewIds.value);
        keyView.setText(key);
        valueView.setText(value);
        Linkify.addLinks(valueView, Linkify.ALL);
        // Rows with an empty value are inflated but never attached, so blank fields do not appear.
        if(!value.isEmpty()) {
            extraFieldContainer.addView(item);
        }
    }

    /**
     * Same flow as addExtraField, but it uses the CRM item layout and adds the row to the
     * important-fields container.
     */
    private void addImpField(String key, String value, int icon) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View item = inflater.inflate(LayoutRes.searchsdk_crm_item, null);
        TextView keyView = item.findViewById(ViewIds.key);
        ZOSTextView valueView = item.findViewById(ViewIds.value);
        keyView.setText(key);
        valueView.setText(value);
        Linkify.addLinks(valueView, Linkify.ALL);
        if(!value.isEmpty()) {
            impFieldContainer.addView(item);
        }

    }

    private void loadCrmCallout(){
        // moduleImageDrawable returns -1 for modules that have no icon. In that case the image
        // view is hidden instead of being left blank.
        if (CrmResultAdapter.moduleImageDrawable(resultViewModel.getModuleName()) != -1)
            moduleImage.setImageResource(CrmResultAdapter.moduleImageDrawable(resultViewModel.getModuleName()));
        else
            moduleImage.setVisibility(View.GONE);
        // Both the action bar and the toolbar titles are cleared, so the title appears only in
        // titleView.
        getSupportActionBar().setTitle("");
        toolbar.setTitle("");
        titleView.setTextOrEmptyTitle(resultViewModel.getTitle());
        // The screen enters the loading state before the request. A retry from the error state
        // therefore shows the spinner again.
        showLoadingState();
        // The callout request is addressed by service name, module name, entity id and portal id.
        CalloutUrl url =  new CalloutUrl.MailBuilder(resultViewModel.getServiceName())
                .moduleName(resultViewModel.getModuleName())
                .entityId(resultViewModel.getEntityID())
                .portalId(resultViewModel.getPortalID())
                .build();
        SearchSdk.getSearchApi().fetchCallout(url, createCrmCallback());
    }

    private ApiCallback createCrmCallback() {
        return new ApiCallback() {
            @Override
            public void onSuccess(CalloutResultHolder resultHolder) {
                // Switches to the content state before the rows are added.
                progressBarLayout.setVisibility(View.GONE);
                messageLayout.setVisibility(View.GONE);
                scrollView.setVisibility(View.VISIBLE);

                CRMCallout crmCallout = (CRMCallout) resultHolder.getResult();
                impFields = crmCallout.getImpFields();
                extraFields = crmCallout.getExtFields();
                populateFields();
            }

            @Override
            public void onError(CalloutError error) {
                showErrorState();
            }
        };
    }

    private void bindViews() {
        moduleImage = findViewById(ViewIds.module_image);
        toolbar = findViewById(ViewIds.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        loadingImage = findViewById(ViewIds.loading_image);
        messageLayout = findViewById(ViewIds.message_layout);
        errorImage = findViewById(ViewIds.image);
        messageView = findViewById(ViewIds.message);
        messageInfoView = findViewById(ViewIds.message_info);
        retryView = findViewById(ViewIds.retry);
        scrollView = findViewById(ViewIds.scroll_view);
        impFieldContainer = findViewById(ViewIds.imp_field_container);
        extraFieldContainer = findViewById(ViewIds.extra_field_container);
        progressBarLayout = findViewById(ViewIds.progress_bar_layout);
        titleView = findViewById(ViewIds.title);
    }

    private void populateFields() {
        // Clears earlier rows first, so a repeated load does not duplicate fields.
        impFieldContainer.removeAllViews();
        extraFieldContainer.removeAllViews();
        if(impFields != null) {
            for (int i = 0; i < impFields.size(); i++) {
                CRMFieldData crmFieldData = impFields.get(i);
                addImpField(crmFieldData.getLabel(),crmFieldData.getValue(), 0);
            }
        }
        if(extraFields!=null) {
            for (int i=0;i<extraFields.size();i++) {
                CRMFieldData crmFieldData = extraFields.get(i);
                addExtraField(crmFieldData.getLabel(),crmFieldData.getValue(),0);
            }
        }
    }

    /**
     * Switches to the error state. With no connection the retry view is hidden and the user is
     * asked to check the connection. For other failures retry is offered.
     */
    public void showErrorState() {
        progressBarLayout.setVisibility(View.GONE);
        scrollView.setVisibility(View.GONE);
        messageLayout.setVisibility(View.VISIBLE);
        if (!SearchServiceUtils.isNetworkConnected(this)) {
            messageView.setText(StringRes.searchsdk_error_no_network_connectivity);
            messageInfoView.setText(StringRes.searchsdk_error_info_please_check_your_connection_again);
            errorImage.setImageResource(DrawableRes.searchsdk_no_network_connectivity);
            retryView.setVisibility(View.GONE);
        } else {
            errorImage.setImageResource(DrawableRes.searchsdk_something_went_wrong);
            messageView.setText(StringRes.searchsdk_error_sorry_something_went_wrong);
            messageInfoView.setText(StringRes.searchsdk_error_info_please_try_again_or_refresh_the_page);
            retryView.setVisibility(View.VISIBLE);
        }
    }

    public void showLoadingState() {
        scrollView.setVisibility(View.GONE);
        messageLayout.setVisibility(View.GONE);
        progressBarLayout.setVisibility(View.VISIBLE);
        // The rotation animation restarts on every call.
        Animation rotation = AnimationUtils.loadAnimation(this, AnimResources.searchsdk_rotation);
        loadingImage.startAnimation(rotation);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before bindViews, which looks up its views.
        setContentView(LayoutRes.searchsdk_crm_callout);

        if(SearchSdkConfig.isSecureEnabled()) {
            // FLAG_SECURE blocks screenshots of this screen and stops it from being shown on
            // non-secure displays.
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        Window window = getWindow();

        // setStatusBarColor only takes effect while the window draws the system bar backgrounds.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(ColorRes.searchsdk_colorPrimary));

        // Masks uiMode down to its night-mode bits before comparing.
        int currentNightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        if (currentNightMode == Configuration.UI_MODE_NIGHT_YES) {
            // Night mode is active, we're using dark theme
            getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            // Night mode is not active, we're using the light theme
            getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // Views must be bound before loadCrmCallout, because it writes to them.
        bindViews();

        resultViewModel = (CrmResultViewModel) SearchResultsHolder.getInstance().getCurrentResultViewModel();
        // With no stored result nothing is requested, and the views stay as the layout defines
        // them.
        if(resultViewModel!=null) {
            loadCrmCallout();
        }

        // Retry reruns the full load, including the header and the loading state.
        retryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadCrmCallout();
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (resultViewModel != null && resultViewModel.getServiceName().equals("crm")) {
            MenuInflater inflater = getMenuInflater();
            inflater.inflate(MenuResources.searchsdk_callout_menu, menu);
            // The menu label is built from the localized open-in-app text, a space and the display
            // name that ServiceNames maps to crm.
            menu.findItem(ViewIds.open_in_app).setTitle(getString(StringRes.searchsdk_quick_actions_open_parent_app) + " " + ServiceNames.names.get("crm"));
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Open-in-app is handled by ResultClickHandler in the callout context, using titleView as
        // the anchor. Returning true consumes the event.
        if (item.getItemId() == ViewIds.open_in_app) {
            ResultClickHandler resultClickHandler = new ResultClickHandler(this, resultViewModel, SearchResultsHolder.getInstance().getCurrentMetaDataObject(), ActionContext.Callout);
            resultClickHandler.performAction(titleView);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
