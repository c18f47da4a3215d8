/*
 * Extends the service settings screen for services whose accounts are linked through external
 * connections, filling in the fields it inherits from ServiceSettingsFragment. onCreateView reads
 * the service name and service info from the fragment arguments, starts the connection request,
 * and fills the about card. The request callback merges the returned connections into serviceInfo
 * and calls refreshView, which rebuilds the portal list from the inherited portalNames. An empty
 * connection list instead turns the switch off and shows the add-account prompt.
 */
package com.zoho.searchsdk.fragments.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.network2.AuthError;
import app.network2.AuthFetchBase;
import app.network2.AuthFetcher;
import app.network2.StringCallback;
import app.prefs.SearchSdk;
import app.prefs.StringRes;
import app.prefs.ViewIds;

import com.zoho.searchsdk.adapters.PortalAdapter;
import com.zoho.searchsdk.util.SearchServiceUtils;
import com.zoho.searchsdk.util.ServiceRegistry;
import com.zoho.searchsdk.util.SnackbarUtils;
import com.zoho.searchsdk.util.UrlHelper;
import com.zoho.searchsdk.view.ZOSTextView;

import logging.ErrorLogger;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import services.ServiceNames;

/**
 * Settings screen for a service whose accounts come from external connections. It fetches the
 * connection list when the view is created and fills the portal section from serviceInfo.
 */
public class ExternalConnectorsSettingsFragment extends ServiceSettingsFragment {

    /**
     * Static, so every instance of this fragment shares one fetcher.
     */
    private static final AuthFetchBase requestClient = new AuthFetcher();
    private String serviceName;
    private com.zoho.search.android.client.model.widgetdata.ServiceInfo serviceInfo;

    private void loadConnections() {
        // With no connectivity no request is made and only a snackbar anchored on the inherited
        // switch appears, so the switch and portal section keep their inflated state.
        if (SearchServiceUtils.isNetworkConnected(getActivity())) {
            // serviceName is still null here when the arguments lack "service_name".
            requestClient.fetch(UrlHelper.getExConnectionsUrl(serviceName), "widgetdatarequest", new StringCallback() {
                @Override
                public void onError(AuthError error) {
                    // An unauthorized response leaves the view untouched
                    if (error.getStatusCode() != 401 && serviceInfo != null) {
                        refreshView();
                    }
                }

                @Override
                public void onSuccess(String response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        JSONObject myJson = jsonObject.getJSONObject("response");
                        // A missing "response" object or "connections" key throws JSONException,
                        // which is only logged below.
                        JSONArray object = myJson.getJSONArray("connections");
                        if(serviceInfo!=null) {
                            // The connections must be merged before refreshView, because
                            // refreshView reads portal entries from serviceInfo's portal map.
                            serviceInfo.addAccountAddedInfo(object);
                            refreshView();

                        }
                        // This runs after refreshView, so for an empty array it overrides the
                        // portal title that refreshView may have just set.
                        if(object.length()==0) {
                            enableSwitch.setChecked(false);
                            // The title is three strings joined by single spaces: the add-account
                            // text, the service's label, and the mail meta text.
                            portalTitle.setText(getResources().getString(StringRes.searchsdk_settings_add_account)+" " + ServiceNames.serviceLabels.get(serviceName)+" "+getResources().getString(StringRes.searchsdk_search_results_meta_mail));
                            addAccountView.setVisibility(View.VISIBLE);
                        }
                    } catch (JSONException e) {
                        ErrorLogger.log(e);
                    }
                    // This sits outside the try, so it also runs after a parse failure, leaving
                    // the switch clickable whenever serviceInfo exists.
                    enableSwitch.setClickable(serviceInfo != null);

                }
            });
        } else {
            SnackbarUtils.showMessageRes(enableSwitch, StringRes.searchsdk_error_no_network_connectivity);
        }
    }

    private void refreshView() {
        // The options menu is invalidated so it is rebuilt after hasLoaded changes.
        hasLoaded = true;
        requireActivity().invalidateOptionsMenu();
        if (ServiceRegistry.getConfig(serviceName).isMultiPortal()) {
            portalLayout.setVisibility(View.VISIBLE);
            portalTitle.setText(getString(ServiceRegistry.getConfig(serviceName).getNameRes()));
            portalListView.setLayoutManager(new LinearLayoutManager(getContext()));
            portalList = new ArrayList<>();
            // serviceInfo must be non-null here; both callers check it first. A name with no entry
            // in the portal map adds null to the list.
            for (String entry : portalNames)
                portalList.add(serviceInfo.getPortalInfoMap().get(entry));

            // Reordering needs at least two portals, so with one the button is removed from the
            // layout.
            if(portalNames.size()>1) {
                reorderButton.setVisibility(View.VISIBLE);
            } else {
                reorderButton.setVisibility(View.GONE);
            }

            portalAdapter = new PortalAdapter(getContext(), portalList);
            portalListView.setAdapter(portalAdapter);


        } else
            portalLayout.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = super.onCreateView(inflater, container, savedInstanceState);
        Bundle bundle = this.getArguments();
        setHasOptionsMenu(true);
        if (bundle != null) {
            if (bundle.containsKey("service_name")) {
                serviceName = bundle.getString("service_name");
                serviceInfo = bundle.getParcelable("service_info");
            }

        }

        // Called after the arguments are read, because the request URL is built from serviceName.
        loadConnections();

        if (v != null) {
            portalCard = (androidx.cardview.widget.CardView) (v.findViewById(ViewIds.about_service));
            secondaryText = (ZOSTextView) (v.findViewById(ViewIds.about_service_message));
            infoText = (ZOSTextView) (v.findViewById(ViewIds.service_name));
            portalCard.setVisibility(View.VISIBLE);
            // The about title prefix is joined to the service label by a single space.
            infoText.setText(SearchSdk.getContext().getResources().getString(StringRes.searchsdk_settings_about_google_drive_title) + " " + ServiceNames.serviceLabels.get(serviceName));
            secondaryText.setText(ServiceRegistry.getConfig(serviceName).getAboutRes());
        }
        return v;
    }
}
