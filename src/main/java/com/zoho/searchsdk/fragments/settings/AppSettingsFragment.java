/*
 * Shows the search app settings as two lists built from a widgetdata response. Services named by
 * SearchSdk.getDriveServices go in the portal-details card and all others in the apps card.
 * loadServices requests widget data for the default services and stores the returned
 * serviceInfoMap. It writes the map through WidgetDataWriter, saves the default services found in
 * it as the selected ones, and builds both adapters from the preferred services intersected with
 * those names. Tapping a service opens a third-party or service settings fragment with that
 * service's arguments. onCreateView fills the lists at once from a map kept from an earlier load,
 * then always reloads; pull to refresh reloads too when the network is up.
 */
package com.zoho.searchsdk.fragments.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.search.SearchRequest;
import app.search.ResponseListener;
import app.search.SearchApiException;
import app.search.WidgetDataResponse;
import app.callbacks.ServiceClickListener;
import app.prefs.ColorRes;
import app.prefs.DrawableRes;
import app.prefs.LayoutRes;
import app.prefs.SearchSdk;
import app.prefs.StringRes;
import app.prefs.ViewIds;
import app.search3.SearchPreferences;

import com.zoho.search.android.client.model.widgetdata.ServiceInfo;
import com.zoho.searchsdk.activities.search.SearchSettings;
import com.zoho.searchsdk.adapters.ServiceListAdapter;
import com.zoho.searchsdk.data.WidgetDataWriter;
import com.zoho.searchsdk.fragments.search.SearchSettingsFragment;
import com.zoho.searchsdk.util.SearchServiceUtils;
import com.zoho.searchsdk.util.SearchUtils;
import com.zoho.searchsdk.util.ServiceRegistry;
import com.zoho.searchsdk.util.SnackbarUtils;
import com.zoho.searchsdk.view.ZOSToolbar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AppSettingsFragment extends Fragment {
    private ZOSToolbar toolbar;
    private RecyclerView appRecyclerView, enabledRecyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Set only by a successful loadServices and kept on the fragment instance, so a recreated view
     * can fill its lists before the next response arrives.
     */
    Map<String, ServiceInfo> serviceInfoMap;
    private ServiceListAdapter enabledAppsAdapter, allAppsAdapter;
    private View rootView;
    private LinearLayout messageLayout;
    private CardView portalDetailsCard, zohoAppsCard;
    /**
     * The default services present in the last response, in the map's iteration order. The cached
     * branch in onCreateView reads it.
     */
    private List<String> serviceNames;
    /**
     * Read from the "isFromSearch" argument and passed on to child fragments. When it is true, the
     * multipane toolbar gets no back icon.
     */
    private boolean fromSearch = false;

    /**
     * Keeps the input services that appear in SearchSdk.getDriveServices, in that list's order
     * rather than the input's. For example, input [a, d2, d1] with drive list [d1, d2] gives [d1,
     * d2], and a duplicated input name appears once.
     */
    private List<String> retainKnownServices(List<String> services) {
        List<String> retainedElements = new ArrayList<>();
        for (String serviceName : SearchSdk.getDriveServices()) {
            if (services.contains(serviceName)) {
                retainedElements.add(serviceName);
            }
        }
        return retainedElements;
    }

    /**
     * Copies the input and removes the drive services from the copy, keeping the order of what
     * remains. For example, [a, d1, b] gives [a, b]. List.remove(Object) drops only the first
     * match, so a drive name listed twice leaves one copy.
     */
    private List<String> removeKnownServices(List<String> services) {
        List<String> newList = new ArrayList<>(services);
        for (String serviceName : SearchSdk.getDriveServices()) {
            newList.remove(serviceName);
        }
        return newList;
    }

    private void loadServices() {
        // Asks for widget data for the default services only.
        SearchRequest searchRequest = new SearchRequest.SearchRequestBuilder().setAction("widgetdata").addServiceNames(SearchSdk.getDefaultServices()).build();
        search.sdk.SearchSdk.getDataProvider().execute(searchRequest, new ResponseListener() {
            @Override
            public void onSuccess(WidgetDataResponse widgetDataResponse) {
                // The spinner stops before any content is set, so it also stops if a later step
                // throws.
                swipeRefreshLayout.setRefreshing(false);
                messageLayout.setVisibility(View.GONE); // Hide it
                zohoAppsCard.setVisibility(View.VISIBLE); // Show the content
                // Both click listeners read this field when a service is tapped, so a tap uses the
                // latest response.
                serviceInfoMap = widgetDataResponse.getServiceInfoMap();
                // Set up the RecyclerViews
                appRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                enabledRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

                // Create the ServiceClickListener
                ServiceClickListener appsTabListener = new ServiceClickListener() {
                    @Override
                    public void onServiceClick(String serviceName) {
                        Fragment fragment = null;
                        // The ServiceRegistry config for the tapped service decides between the
                        // external connectors fragment and the service settings fragment.
                        if (ServiceRegistry.getConfig(serviceName).isThirdParty()) {
                            fragment = new ExternalConnectorsSettingsFragment();
                        } else {
                            fragment = new ZohoServiceSettingsFragment();
                        }

                        Bundle bundle = new Bundle();
                        bundle.putString("service_name", serviceName);
                        // The cast needs getAllPortalList to return an ArrayList at runtime, or it
                        // throws ClassCastException. A name with no entry in the map makes get
                        // return null here.
                        bundle.putStringArrayList("PortalList", (ArrayList<String>) serviceInfoMap.get(serviceName).getAllPortalList());
                        bundle.putParcelable("service_info", serviceInfoMap.get(serviceName));
                        bundle.putBoolean("isFromSearch", fromSearch);
                        fragment.setArguments(bundle);
                        FragmentTransaction transaction;
                        // On a single pane the child replaces the settings container and goes on
                        // the back stack, so Back returns here. On multipane it replaces the
                        // detail pane without a back-stack entry.
                        if (!SearchSdk.isMultipaneView()) {
                            // With no host activity the tap is ignored and nothing is committed.
                            if (getActivity() == null) {
                                return;
                            }
                            transaction = getActivity().getSupportFragmentManager()
                                    .beginTransaction()
                                    .replace(ViewIds.search_settings_container, fragment, "service_settings").addToBackStack(null);
                        } else {
                            if (getActivity() == null) {
                                return;
                            }
                            transaction = getActivity().getSupportFragmentManager()
                                    .beginTransaction()
                                    .replace(ViewIds.detail_pane, fragment, "service_settings");
                        }
                        transaction.commit();


                    }
                };
                // Stores the full response map under the id from SearchSdk.getZuid().
                WidgetDataWriter.insertServiceSettings(widgetDataResponse.getServiceInfoMap(),SearchSdk.getZuid());
                List<String> defaultServices = SearchSdk.getDefaultServices();
                serviceNames = new ArrayList<>();
                // Keeps only the default services that the response returned, in the map's
                // iteration order.
                for (Map.Entry<String, ServiceInfo> entry : serviceInfoMap.entrySet()) {
                    String key = entry.getKey();
                    if (defaultServices.contains(key)) {
                        serviceNames.add(key);
                    }
                }
                // The names found above are saved as the selected services for this context.
                SearchServiceUtils.saveSelectedServices(getContext(), serviceNames);

                // Set up the adapters
                SearchPreferences serviceHelper = new SearchPreferences();
                List<String>preferredServices = serviceHelper.getPreferredServices();
                // Both adapters come from this one list, and the two helpers split it by drive
                // membership, so each service lands in exactly one of the two cards.
                List<String> updatedAllApps = SearchUtils.intersectLists(preferredServices, serviceNames);

                allAppsAdapter = new ServiceListAdapter(getContext(), removeKnownServices(updatedAllApps), serviceInfoMap, appsTabListener);
                appRecyclerView.setAdapter(allAppsAdapter);
                List<String> retainedList = retainKnownServices(updatedAllApps);
                // The portal-details card shows only when at least one drive service is in the
                // list.
                if (!retainedList.isEmpty())
                    portalDetailsCard.setVisibility(View.VISIBLE);
                else
                    portalDetailsCard.setVisibility(View.GONE);

                enabledAppsAdapter = new ServiceListAdapter(getContext(), retainedList, serviceInfoMap, appsTabListener);
                enabledRecyclerView.setAdapter(enabledAppsAdapter);

            }

            @Override
            public void onError(SearchApiException e) {
                // The spinner always stops. The snackbar shows only while the fragment is
                // attached.
                swipeRefreshLayout.setRefreshing(false);
                if (isAdded())
                    SnackbarUtils.showMessageRes(swipeRefreshLayout, StringRes.searchsdk_error_request_failed);
            }
        });
    }


    public void setupRefresh() {
        // Four colours for the pull-to-refresh spinner.
        swipeRefreshLayout.setColorSchemeResources(ColorRes.searchsdk_darkred, ColorRes.searchsdk_darkgreen, ColorRes.searchsdk_darkblue, ColorRes.searchsdk_darkorange);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull without network stops the spinner at once and shows the no-connectivity
                // message without a request.
                if (SearchServiceUtils.isNetworkConnected(getContext())) {
                    loadServices();
                } else {
                    swipeRefreshLayout.setRefreshing(false);
                    SnackbarUtils.showMessageRes(swipeRefreshLayout, StringRes.searchsdk_error_no_network_connectivity);

                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(LayoutRes.searchsdk_fragment_app_settings, container, false);
        // With no arguments, fromSearch stays false.
        if (getArguments() != null)
            fromSearch = getArguments().getBoolean("isFromSearch");
        // Initialize Views
        appRecyclerView = rootView.findViewById(ViewIds.app_recycler_view);
        enabledRecyclerView = rootView.findViewById(ViewIds.app_recycler_view2);
        portalDetailsCard = rootView.findViewById(ViewIds.portal_details_card2);
        zohoAppsCard = rootView.findViewById(ViewIds.zoho_apps_card);
        swipeRefreshLayout = rootView.findViewById(ViewIds.swipeRefreshLayout);
        messageLayout = rootView.findViewById(ViewIds.message_layout);
        // The retry button in the inflated layout is always hidden here.
        rootView.findViewById(ViewIds.retry).setVisibility(View.GONE);


        // With network, the spinner runs until loadServices answers. Without network, the message
        // layout takes the place of the card and the list.
        if (SearchServiceUtils.isNetworkConnected(getContext())) {
            // Connected to network
            messageLayout.setVisibility(View.GONE);
            appRecyclerView.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setRefreshing(true);
        } else {
            // No network
            messageLayout.setVisibility(View.VISIBLE);
            zohoAppsCard.setVisibility(View.GONE);
            appRecyclerView.setVisibility(View.GONE);
        }

        // Check if serviceInfoMap is already available
        if (serviceInfoMap != null) {
            // Runs only when a map from an earlier load is still held. It uses the same navigation
            // as the listener in loadServices and reads the map through AppSettingsFragment.this
            // when a service is tapped.
            final ServiceClickListener appsTabListener = new ServiceClickListener() {
                @Override
                public void onServiceClick(String serviceName) {
                    Fragment fragment = null;
                    if (ServiceRegistry.getConfig(serviceName).isThirdParty()) {
                        fragment = new ExternalConnectorsSettingsFragment();
                    } else {
                        fragment = new ZohoServiceSettingsFragment();
                    }

                    Bundle bundle = new Bundle();
                    bundle.putString("service_name", serviceName);
                    bundle.putStringArrayList("PortalList", (ArrayList<String>) AppSettingsFragment.this.serviceInfoMap.get(serviceName).getAllPortalList());
                    bundle.putParcelable("service_info", AppSettingsFragment.this.serviceInfoMap.get(serviceName));
                    bundle.putBoolean("isFromSearch", fromSearch);

                    fragment.setArguments(bundle);
                    // With no host activity the tap is ignored and nothing is committed.
                    if (getActivity() == null)
                        return;
                    if (SearchSdk.isMultipaneView()) {
                        getActivity().getSupportFragmentManager()
                                .beginTransaction()
                                .replace(ViewIds.detail_pane, fragment, "service_settings")
                                .commit();
                        return;
                    }
                    getActivity().getSupportFragmentManager()
                            .beginTransaction()
                            .replace(ViewIds.search_settings_container, fragment, "service_settings")
                            .addToBackStack(null)
                            .commit();
                }
            };

            SearchPreferences searchPreferences = new SearchPreferences();
            List<String>preferredServices = searchPreferences.getPreferredServices();
            List<String>updatedAllApps = SearchUtils.intersectLists(preferredServices,serviceNames);

            allAppsAdapter = new ServiceListAdapter(getContext(), removeKnownServices(updatedAllApps), serviceInfoMap, appsTabListener);
            appRecyclerView.setAdapter(allAppsAdapter);

            enabledAppsAdapter = new ServiceListAdapter(getContext(), retainKnownServices(updatedAllApps), serviceInfoMap, appsTabListener);
            enabledRecyclerView.setAdapter(enabledAppsAdapter);
        }
        setupRefresh();
        // Always reloads, whether or not the cached branch above has already filled the lists.
        loadServices();
        toolbar = rootView.findViewById(ViewIds.toolbar);
        // On a single pane the fragment's own toolbar is hidden and the title is set on the host
        // SearchSettings activity. On multipane the fragment's toolbar shows the title itself.
        if (!SearchSdk.isMultipaneView()) {
            toolbar.setVisibility(View.GONE);
            if (getActivity() != null && isAdded()) {
                if(getActivity() instanceof SearchSettings)
                    ((SearchSettings)getActivity()).setActionBarTitleText(getString(StringRes.searchsdk_search_settings_app_settings_title));
            }
        } else {
            toolbar.setVisibility(View.VISIBLE);
            toolbar.setTitle(getString(StringRes.searchsdk_search_settings_app_settings_title));
            // The back icon appears only when the fragment was not opened from search. It replaces
            // the detail pane with SearchSettingsFragment.
            if (!fromSearch) {
                toolbar.setNavigationIcon(DrawableRes.searchsdk_back);
                toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (getActivity()==null || !isAdded())
                            return;
                        getActivity().getSupportFragmentManager().beginTransaction().replace(ViewIds.detail_pane, new SearchSettingsFragment()).commit();
                    }
                });
            }
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applies the activity title on every resume in single-pane mode, not only when the
        // view is created.
        if(!SearchSdk.isMultipaneView()) {
            if (getActivity() instanceof SearchSettings)
                ((SearchSettings) getActivity()).setActionBarTitleRes(StringRes.searchsdk_search_settings_app_settings_title);
        }
    }
}
