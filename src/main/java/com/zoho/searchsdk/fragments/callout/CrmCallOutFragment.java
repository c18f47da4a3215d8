/*
 * Shows a CRM-style record callout: a module icon, a title, one owner row, then the important and
 * extra label/value fields. When SearchResultsHolder has a current result, loadResult fetches the
 * callout through the search API, unless the base class's calloutViewModel already holds a state.
 * Otherwise an already-built callout model is taken from previewViewModel or the holder.
 * populateFields fills the containers, and an observer on CrmOwnerViewModel's LiveData rebuilds
 * the owner row whenever a new owner is pushed. bindViews must run before any other method touches
 * the view fields. Inside CalloutActivity the options menu carries "open in app"; elsewhere the
 * fragment's own toolbar does.
 */
package com.zoho.searchsdk.fragments.callout;

import android.content.Context;
import android.os.Bundle;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.zoho.search.android.client.model.callout.CRMFieldData;
import com.zoho.search.android.client.model.widgetdata.crm.CRMOwner;
import com.zoho.searchsdk.activities.callout.CalloutActivity;
import com.zoho.searchsdk.adapters.CrmResultAdapter;
import com.zoho.searchsdk.analytics.ActionContext;
import com.zoho.searchsdk.cache.SearchResultsHolder;
import com.zoho.searchsdk.util.SearchServiceUtils;
import com.zoho.searchsdk.util.ThemeColors;
import com.zoho.searchsdk.util.ViewModelFactory;
import com.zoho.searchsdk.view.ZOSTextView;
import com.zoho.searchsdk.view.ZOSToolbar;
import com.zoho.searchsdk.viewmodel.callout.CrmCalloutViewModel;
import com.zoho.searchsdk.viewmodel.search.CrmResultViewModel;

import app.search.actions.ResultClickHandler;
import app.callout.ApiCallback;
import app.callout.CalloutError;
import app.callout.CalloutResultHolder;
import app.callout.CalloutUrl;
import search.sdk.SearchSdk;
import app.crm.owner.CRMOwnerDialog;
import app.crm.owner.CrmOwnerViewModel;
import app.prefs.AnimResources;
import app.prefs.DrawableRes;
import app.prefs.LayoutRes;
import app.prefs.MenuResources;
import app.prefs.StringRes;
import app.prefs.ViewIds;
import services.ServiceNames;

import java.util.List;

/**
 * Relies on calloutViewModel and previewViewModel inherited from BaseCalloutFragment: the first
 * caches the fetched callout state, and the second may supply a prebuilt callout model.
 */
public class CrmCallOutFragment extends BaseCalloutFragment {

    ImageView loadingImage, moduleImage, statusImage;
    ZOSTextView titleView;
    LinearLayout progressBarLayout, impFieldContainer, extraFieldContainer, messageLayout, ownerContainer;
    ScrollView scrollView;
    ZOSToolbar toolbar;
    /**
     * Copied from calloutViewModel1 just before each populateFields call, which reads them in
     * place of the model.
     */
    List<CRMFieldData> impFields, extFields;
    CrmResultViewModel resultViewModel;
    /**
     * CRM-specific callout model, null until a fetch succeeds or a prebuilt model is found; menu,
     * owner and toolbar code all branch on whether it is null.
     */
    CrmCalloutViewModel calloutViewModel1;
    protected ZOSTextView messageInfoView, retryView, messageView;
    /**
     * ownerView is the owner row last returned by addOwnerField, kept so the owner observer can
     * remove it before binding a new one.
     */
    View rootView, ownerView;
    private CrmOwnerViewModel ownerViewModel;

    /**
     * Builds the owner row. For the "crm" or "bigin" services the value is tinted with the
     * clickable colour, and a tap opens CRMOwnerDialog for this record. The dialog gets the portal
     * ID parsed as a long, the entity ID, module and service, from resultViewModel when present
     * and from calloutViewModel1 otherwise. The row is shown, replacing whatever the container
     * held, only when the value is non-empty; an empty name leaves the container as it was and
     * returns null.
     */
    private View addOwnerField(String key, String value) {
        // Inflation and getResources need an attached fragment, so a detached fragment builds no
        // row.
        if (getContext() == null || !(isAdded())) {
            return null;
        }
        LayoutInflater mInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent because the row is added to ownerContainer by hand below.
        View view = mInflater.inflate(LayoutRes.searchsdk_crm_owner_item, null);
        ZOSTextView keyTextView = view.findViewById(ViewIds.key);
        ZOSTextView valueTextView = view.findViewById(ViewIds.value);
        keyTextView.setText(key);
        valueTextView.setText(value);
        if (resultViewModel != null) {
            if (resultViewModel.getServiceName().equals("crm") || calloutViewModel1.getServiceName().equals("bigin")) {
                valueTextView.setTextColor(getResources().getColor(ThemeColors.getClickableColor()));
                valueTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Long.parseLong throws NumberFormatException unless the portal ID is a
                        // plain decimal number.
                        CRMOwnerDialog.newInstance(Long.parseLong(resultViewModel.getPortalID()), resultViewModel.getEntityID(), resultViewModel.getModuleName(), resultViewModel.getServiceName()).show(getChildFragmentManager(), "owner");
                    }
                });
            }

        } else {
            if (calloutViewModel1.getServiceName().equals("crm") || calloutViewModel1.getServiceName().equals("bigin")) {
                valueTextView.setTextColor(getResources().getColor(ThemeColors.getClickableColor()));
                valueTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CRMOwnerDialog.newInstance(Long.parseLong(calloutViewModel1.getAccountID()), calloutViewModel1.getEntityID(), calloutViewModel1.getModuleName(), calloutViewModel1.getServiceName()).show(getChildFragmentManager(), "owner");
                    }
                });
            }

        }
        // removeAllViews keeps the owner container at no more than one row.
        if (!value.isEmpty()) {
            ownerContainer.removeAllViews();
            ownerContainer.addView(view);
            return view;
        }
        return null;
    }

    /**
     * The label comes from the callout model and the name from the given owner, which may be a
     * newer owner delivered by LiveData; with no owner label, no row is built.
     */
    private void bindOwner(CRMOwner crmOwner) {
        if (calloutViewModel1 != null && calloutViewModel1.getOwnerFiledKey() != null) {
            ownerView = addOwnerField(calloutViewModel1.getOwnerFiledKey(), crmOwner.getName());
        }

    }

    /**
     * Also run by the retry button. An icon is shown only when moduleImageDrawable gives something
     * other than -1 for the module. A cached state is reused without network, so once onSuccess
     * has stored one, later calls just repopulate.
     */
    private void loadResult() {
        if (CrmResultAdapter.moduleImageDrawable(resultViewModel.getModuleName()) != -1) {

            moduleImage.setImageResource(CrmResultAdapter.moduleImageDrawable(resultViewModel.getModuleName()));
        } else {
            moduleImage.setVisibility(View.GONE);
        }
        titleView.setTextOrEmptyTitle(resultViewModel.getTitle());
        // The portal ID is passed as the org ID, together with the service name, module and entity
        // ID of the current result.
        CalloutUrl calloutUrl = new CalloutUrl.CrmBuilder(resultViewModel.getServiceName()).setCrmModule(resultViewModel.getModuleName()).setEntityId(resultViewModel.getEntityID()).setOrgId(resultViewModel.getPortalID()).build();
        if (calloutViewModel.getState() == null) {
            showLoading();
            // Results arrive through the callback below, which both renders them and caches them.
            SearchSdk.getSearchApi().fetchCallout(calloutUrl, createCalloutCallback());
        } else {
            calloutViewModel1 = (CrmCalloutViewModel) calloutViewModel.getState();
            impFields = calloutViewModel1.getImpFields();
            extFields = calloutViewModel1.getExtFields();
            populateFields();
        }
    }

    /**
     * On error the error page is shown. On success the loading and message views are hidden, and
     * the result is turned into a CrmCalloutViewModel by ViewModelFactory. That model is stored as
     * the callout state before the fields are populated, so a later loadResult skips the fetch.
     */
    private ApiCallback createCalloutCallback() {
        return new ApiCallback() {
            @Override
            public void onError(CalloutError error) {
                showError();
            }

            @Override
            public void onSuccess(CalloutResultHolder calloutResultHolder) {
                progressBarLayout.setVisibility(View.GONE);
                messageLayout.setVisibility(View.GONE);
                scrollView.setVisibility(View.VISIBLE);
                // The cast expects the factory to build a CrmCalloutViewModel for this result's
                // service.
                calloutViewModel1 = (CrmCalloutViewModel) ViewModelFactory.createCalloutViewModel(calloutResultHolder.getResult(), resultViewModel, resultViewModel.getServiceName());
                calloutViewModel.setState(calloutViewModel1);
                impFields = calloutViewModel1.getImpFields();
                extFields = calloutViewModel1.getExtFields();
                populateFields();
            }
        };
    }

    private void bindViews() {
        moduleImage = rootView.findViewById(ViewIds.module_image);

        toolbar = rootView.findViewById(ViewIds.toolbar);
        // Inside CalloutActivity the activity's options menu is used instead (see
        // onCreateOptionsMenu), so the fragment's own toolbar is hidden.
        if (getActivity() != null && getActivity() instanceof CalloutActivity) {
            toolbar.setVisibility(View.GONE);
        }

        loadingImage = rootView.findViewById(ViewIds.loading_image);
        messageLayout = rootView.findViewById(ViewIds.message_layout);
        statusImage = rootView.findViewById(ViewIds.image);
        messageView = rootView.findViewById(ViewIds.message);
        messageInfoView = rootView.findViewById(ViewIds.message_info);
        retryView = rootView.findViewById(ViewIds.retry);
        scrollView = rootView.findViewById(ViewIds.scroll_view);
        ownerContainer = rootView.findViewById(ViewIds.crm_owner_container);
        impFieldContainer = rootView.findViewById(ViewIds.imp_field_container);
        extraFieldContainer = rootView.findViewById(ViewIds.extra_field_container);
        progressBarLayout = rootView.findViewById(ViewIds.progress_bar_layout);
        titleView = rootView.findViewById(ViewIds.title);
    }

    /**
     * For "crm" and "bigin", the owner is first pushed into ownerViewModel, which also reaches the
     * LiveData observer that rebinds the owner row. bindOwner is then called directly for every
     * service. Both field containers are cleared so repeated calls, such as a retry, don't add
     * duplicate rows. Rows with empty values are dropped by the add methods.
     */
    private void populateFields() {
        if (calloutViewModel1.getServiceName().equals("crm") || calloutViewModel1.getServiceName().equals("bigin")) {
            // Seeding the LiveData lets an owner later pushed into ownerViewModel replace this row
            // through the observer.
            ownerViewModel.setCrmOwner(calloutViewModel1.getCrmOwner());
        }
        bindOwner(calloutViewModel1.getCrmOwner());
        impFieldContainer.removeAllViews();
        extraFieldContainer.removeAllViews();
        if (impFields != null) {
            for (int i = 0; i < impFields.size(); i++) {
                CRMFieldData field = impFields.get(i);
                // The owner field is shown separately in the owner container
                if (!field.getDisplayLabel().equals(calloutViewModel1.getOwnerFiledKey())) {
                    addImpField(field.getDisplayLabel(), field.getDisplayValue());
                }
            }
        }
        if (extFields != null) {
            for (int i = 0; i < extFields.size(); i++) {
                CRMFieldData field = extFields.get(i);
                addExtraField(field.getDisplayLabel(), field.getDisplayValue(), 0);
            }
        }


    }

    /**
     * Linkify.ALL turns web URLs, email addresses, phone numbers and map addresses in the value
     * into tappable links. The row is added only for a non-empty value.
     */
    private void addExtraField(String key, String value, int i) {
        if (getContext() == null || !(isAdded())) {
            return;
        }
        LayoutInflater mInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = mInflater.inflate(LayoutRes.searchsdk_people_callout_details_view, null);
        TextView titleView = view.findViewById(ViewIds.title_key);
        TextView valueView = view.findViewById(ViewIds.value);
        titleView.setText(key);
        valueView.setText(value);
        Linkify.addLinks(valueView, Linkify.ALL);
        if (!value.isEmpty()) {
            extraFieldContainer.addView(view);
        }
    }

    /**
     * Same pattern as the extra rows but with the CRM item layout. Returns the added row, or null
     * when detached or when the value is empty.
     */
    private View addImpField(String key, String value) {
        if (getActivity() == null || !(isAdded())) {
            return null;
        }
        LayoutInflater mInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = mInflater.inflate(LayoutRes.searchsdk_crm_item, null);
        TextView keyTextView = view.findViewById(ViewIds.key);
        ZOSTextView valueTextView = view.findViewById(ViewIds.value);
        keyTextView.setText(key);
        valueTextView.setText(value);

        Linkify.addLinks(valueTextView, Linkify.ALL);
        if (!value.isEmpty()) {
            impFieldContainer.addView(view);
            return view;
        }
        return null;
    }

    /**
     * The visibility switch runs even when detached, but the texts and image are set only while
     * attached. Offline, the no-network message is shown and retry is hidden; online, the generic
     * error is shown and retry is offered. Retry only has a listener when the data came from a
     * current result.
     */
    public void showError() {
        progressBarLayout.setVisibility(View.GONE);
        scrollView.setVisibility(View.GONE);
        messageLayout.setVisibility(View.VISIBLE);
        if (getActivity() != null && (isAdded())) {
            if (!SearchServiceUtils.isNetworkConnected(getContext())) {
                messageView.setText(StringRes.searchsdk_error_no_network_connectivity);
                messageInfoView.setText(StringRes.searchsdk_error_info_please_check_your_connection_again);
                statusImage.setImageResource(DrawableRes.searchsdk_no_network_connectivity);
                retryView.setVisibility(View.GONE);
            } else {
                statusImage.setImageResource(DrawableRes.searchsdk_something_went_wrong);
                messageView.setText(StringRes.searchsdk_error_sorry_something_went_wrong);
                messageInfoView.setText(StringRes.searchsdk_error_info_please_try_again_or_refresh_the_page);
                retryView.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Swaps the content and message views for the progress layout and spins the loading image with
     * the rotation animation.
     */
    public void showLoading() {
        scrollView.setVisibility(View.GONE);
        messageLayout.setVisibility(View.GONE);
        progressBarLayout.setVisibility(View.VISIBLE);
        Animation rotation;
        rotation = AnimationUtils.
                loadAnimation(getContext(), AnimResources.searchsdk_rotation);
        loadingImage.startAnimation(rotation);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

    }


    /**
     * Used only inside CalloutActivity, whose screen hides the fragment toolbar. The menu is
     * inflated when the service is "crm", checked on the result model first and then on the
     * callout model; any other service, including "bigin", adds no items. The open item is titled
     * with the open-parent-app string plus the display name mapped from "crm", and copy and share
     * are hidden.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (getActivity() != null && getActivity() instanceof CalloutActivity) {
            MenuItem item;
            if (resultViewModel != null && resultViewModel.getServiceName().equals("crm")) {
                inflater.inflate(MenuResources.searchsdk_callout_menu, menu);
                item = menu.findItem(ViewIds.open_in_app);
            } else if (calloutViewModel1 != null && calloutViewModel1.getServiceName().equals("crm")) {
                inflater.inflate(MenuResources.searchsdk_callout_menu, menu);
                item = menu.findItem(ViewIds.open_in_app);
            } else {
                return;
            }
            item.setTitle(getString(StringRes.searchsdk_quick_actions_open_parent_app) + " " + ServiceNames.serviceNameMap.get("crm"));
            menu.findItem(ViewIds.copy).setVisible(false);
            menu.findItem(ViewIds.share).setVisible(false);

            super.onCreateOptionsMenu(menu, inflater);
        }
    }

    /**
     * Returns the current rootView, possibly null, when not attached. Otherwise it inflates and
     * binds the views and reads the current result from the SearchResultsHolder singleton. With a
     * result it loads through loadResult and wires retry. Without one it renders a prebuilt
     * callout model directly.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getContext() == null || !(isAdded())) {
            return rootView;
        }
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(LayoutRes.searchsdk_crm_callout, container, false);
        // Needed for onCreateOptionsMenu and onOptionsItemSelected to be called for this fragment.
        setHasOptionsMenu(true);
        bindViews();


        // The cast expects the holder's current result to be a CRM result when one is set.
        resultViewModel = (CrmResultViewModel) SearchResultsHolder.getInstance().getCurrentResultViewModel();
        if (getActivity() != null) {
            ownerViewModel = new ViewModelProvider(this).get(CrmOwnerViewModel.class);
            // Bound to the view lifecycle, so updates stop when the view is destroyed. Owner
            // updates are ignored until calloutViewModel1 exists; otherwise the old row is removed
            // and a new one is bound.
            ownerViewModel.getOwnerLiveData().observe(getViewLifecycleOwner(), new Observer<CRMOwner>() {
                @Override
                public void onChanged(CRMOwner crmOwner) {
                    if (calloutViewModel1 != null) {
                        ownerContainer.removeView(ownerView);
                        bindOwner(crmOwner);
                    }

                }
            });

        }
        if (resultViewModel != null) {
            if (getActivity() != null) {
                ownerViewModel = new ViewModelProvider(this).get(CrmOwnerViewModel.class);
                ownerViewModel.getOwnerLiveData().observe(getViewLifecycleOwner(), new Observer<CRMOwner>() {
                    @Override
                    public void onChanged(CRMOwner crmOwner) {
                        if (calloutViewModel1 != null) {
                            ownerContainer.removeView(ownerView);
                            bindOwner(crmOwner);
                        }

                    }
                });

            }
            loadResult();
            retryView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadResult();
                }
            });
        } else {

            // With neither a preview model nor a holder model, there is nothing to show; this
            // branch sets no retry listener.
            if (previewViewModel.getCalloutViewModel() == null && SearchResultsHolder.getInstance().getCurrentCalloutViewModel() == null) {
                showError();
            } else {
                // The preview model takes precedence, and the holder's current callout model is
                // the fallback.
                calloutViewModel1 = (CrmCalloutViewModel) previewViewModel.getCalloutViewModel();
                if (calloutViewModel1 == null) {
                    calloutViewModel1 = (CrmCalloutViewModel) SearchResultsHolder.getInstance().getCurrentCalloutViewModel();
                }

                // The activity check only guards the "crm" side of the condition; "bigin"
                // registers the observer either way.
                if ((getActivity() != null && calloutViewModel1.getServiceName().equals("crm")) || calloutViewModel1.getServiceName().equals("bigin")) {
                    ownerViewModel = new ViewModelProvider(this).get(CrmOwnerViewModel.class);
                    ownerViewModel.getOwnerLiveData().observe(getViewLifecycleOwner(), new Observer<CRMOwner>() {
                        @Override
                        public void onChanged(CRMOwner crmOwner) {
                            if (calloutViewModel1 != null) {
                                ownerContainer.removeView(ownerView);
                                bindOwner(crmOwner);
                            }

                        }
                    });
                }
                // Same icon rule as loadResult: a return of -1 hides the icon.
                if (CrmResultAdapter.moduleImageDrawable(calloutViewModel1.getModuleName()) != -1) {

                    moduleImage.setImageResource(CrmResultAdapter.moduleImageDrawable(calloutViewModel1.getModuleName()));
                } else {
                    moduleImage.setVisibility(View.GONE);
                }
                titleView.setTextOrEmptyTitle(calloutViewModel1.getTitle());
                impFields = calloutViewModel1.getImpFields();
                extFields = calloutViewModel1.getExtFields();
                populateFields();
            }
        }

        return rootView;
    }

    /**
     * Only inside CalloutActivity. "Open in app" runs ResultClickHandler in the Callout context,
     * with the result model plus the holder's metadata when a result exists, or else with the
     * callout model alone; titleView is the view passed to performAction. Returns true once
     * handled, and other items go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (getActivity() != null && getActivity() instanceof CalloutActivity) {
            if (item.getItemId() == ViewIds.open_in_app) {
                ResultClickHandler resultClickHandler;
                if (resultViewModel != null) {
                    resultClickHandler = new ResultClickHandler(getContext(), resultViewModel, SearchResultsHolder.getInstance().getCurrentMetaDataObject(), ActionContext.Callout);
                    resultClickHandler.performAction(titleView);
                } else if (calloutViewModel1 != null) {
                    resultClickHandler = new ResultClickHandler(getContext(), calloutViewModel1, ActionContext.Callout);
                    resultClickHandler.performAction(titleView);
                } else {
                    return super.onOptionsItemSelected(item);
                }

                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Outside CalloutActivity the fragment's own toolbar carries the menu. Toolbar.inflateMenu
     * adds to the existing menu, so it is cleared first. The open item exists only for "crm"; for
     * other services the listener is still set but finds no open item and returns false.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (getActivity() != null && !(getActivity() instanceof CalloutActivity)) {
            if (toolbar.getMenu() != null) {
                toolbar.getMenu().clear();
            }
            if (resultViewModel != null) {
                if (resultViewModel.getServiceName().equals("crm")) {
                    toolbar.inflateMenu(MenuResources.searchsdk_callout_menu);
                    toolbar.getMenu().findItem(ViewIds.open_in_app).setTitle(getString(StringRes.searchsdk_quick_actions_open_parent_app) + " " + ServiceNames.serviceNameMap.get("crm"));

                }
                toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {


                        if (item.getItemId() == ViewIds.open_in_app) {
                            ResultClickHandler resultClickHandler = new ResultClickHandler(getContext(), resultViewModel, SearchResultsHolder.getInstance().getCurrentMetaDataObject(), ActionContext.Callout);
                            resultClickHandler.performAction(titleView);
                            return true;
                        }
                        return false;
                    }
                });

            } else {

                // When no callout model was found, as in the error case, the toolbar gets no menu
                // and no listener.
                if (calloutViewModel1 == null) {

                    return;
                }


                if (calloutViewModel1.getServiceName().equals("crm")) {
                    toolbar.inflateMenu(MenuResources.searchsdk_callout_menu);
                    toolbar.getMenu().findItem(ViewIds.open_in_app).setTitle(getString(StringRes.searchsdk_quick_actions_open_parent_app) + " " + ServiceNames.serviceNameMap.get("crm"));

                }
                toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        if (item.getItemId() == ViewIds.open_in_app) {
                            ResultClickHandler resultClickHandler = new ResultClickHandler(getContext(), calloutViewModel1, ActionContext.Callout);
                            resultClickHandler.performAction(titleView);
                            return true;
                        }
                        return false;
                    }
                });

            }

        }
    }


}
