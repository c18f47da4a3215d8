/*
 * Shows and saves one search service's settings: an enable switch, an optional sort order, a
 * timezone choice for the "projects" service only and, for multi-portal services, a portal list
 * that can be toggled and reordered. onCreateView reads the service name, ServiceInfo and optional
 * portal order from the arguments, fills the views from them and installs listeners that set a
 * shared unsaved-changes flag; the PortalAdapter keeps its own changed flag, and hasUnsavedChanges
 * combines both. Reordering happens in PortalReorderFragment, which reports back through
 * onOrderUpdated. The apply action checks connectivity and portal selection, then saveSettings
 * builds a new ServiceInfo from the views, serialises it with buildServiceJson and posts it,
 * storing it locally only when the server answers with the success status.
 */
package com.zoho.searchsdk.fragments.settings;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.search.android.client.model.widgetdata.PortalInfo;
import com.zoho.search.android.client.model.widgetdata.ServiceInfo;
import com.zoho.searchsdk.activities.search.SearchSettings;
import com.zoho.searchsdk.adapters.PortalAdapter;
import com.zoho.searchsdk.data.SearchDataQuery;
import com.zoho.searchsdk.data.WidgetDataWriter;
import com.zoho.searchsdk.util.ServiceRegistry;
import com.zoho.searchsdk.util.ThemeColors;
import com.zoho.searchsdk.util.SearchServiceUtils;
import com.zoho.searchsdk.util.SnackbarUtils;
import com.zoho.searchsdk.view.ZOSSwitch;
import com.zoho.searchsdk.view.ZOSTextView;
import com.zoho.searchsdk.view.ZOSToolbar;

import app.prefs.DrawableRes;
import app.prefs.ViewIds;
import app.prefs.LayoutRes;
import app.prefs.MenuResources;
import app.prefs.StringRes;
import app.prefs.SearchSdk;

import app.search.SearchRequest;
import app.search3.SearchPreferences;
import app.network2.OAuthPoster;
import app.network2.StringCallback;
import app.network2.AuthError;
import androidx.appcompat.app.AlertDialog;

import services.ServiceNames;
import logging.ErrorLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The apply action comes from the activity's options menu in single-pane mode and from the
 * fragment's own toolbar in multi-pane mode, and both paths run the same checks before
 * saveSettings.
 */
public class ServiceSettingsFragment extends Fragment implements PortalReorderFragment.OrderUpdateListener{
    boolean hasLoaded;
    RecyclerView portalListView;
    PortalAdapter portalAdapter;
    List<PortalInfo> portalList;
    View portalInfoParent;
    RelativeLayout portalLayout;
    ZOSTextView portalTitle;
    ZOSTextView addAccountView;
    ZOSTextView reorderButton;
    ZOSSwitch enableSwitch;
    CardView portalCard;
    private LinearLayout sortSettingsLayout;
    private RadioGroup sortGroup;
    private RadioButton sortByTimeButton;
    private RadioButton sortByRelevanceButton;
    private RadioButton portalTimeZoneButton;
    private RadioButton deviceTimeZoneButton;
    CardView timezoneCard;
    private RadioGroup timeZoneGroup;
    /**
     * Set from the "service_name" argument; each ServiceRegistry lookup below is keyed by it.
     */
    private String serviceName;
    /**
     * Optional portal order from the "PortalList" argument; when present it decides which portals
     * are listed and in what order, ahead of the full list in serviceInfo.
     */
    ArrayList<String> portalNames;
    /**
     * Read from the "service_info" argument and changed in place by onOrderUpdated, so a reorder
     * is reflected in the portal list that saveSettings sends.
     */
    private ServiceInfo serviceInfo;
    /**
     * Covers the switch, sort and timezone controls; portal toggles are tracked by the adapter's
     * own changed flag.
     */
    private boolean hasUnsavedChanges;
    /**
     * Passed on unchanged to every fragment opened from here.
     */
    private boolean isFromSearch = false;
    ZOSTextView infoText;
    ZOSTextView secondaryText;

    ZOSToolbar toolbar;

    // Keys: e = enabled, s = sort value, all = portal order, aD = per-portal data
    public static JSONObject buildServiceJson(String name, ServiceInfo serviceInfo) {
        // Starts empty and gets the single service entry only at the end, so a JSONException
        // logged below yields an empty object, or whatever was added before it failed. Example:
        // name "projects", enabled, sort "1", multi-portal list ["a","b"] with only "a" enabled
        // gives
        // {"projects":{"e":true,"s":"1","all":["a","b"],"aD":{"a":{"e":true},"b":{"e":false}}}}.
        JSONObject obj = new JSONObject();

        try {
            JSONObject serviceObj = new JSONObject();

            serviceObj.put("e", serviceInfo.isEnabled());

            serviceObj.put("s", serviceInfo.getSortValue());

            JSONObject allPortalDataObj = new JSONObject();
            // Portal data is written only for multi-portal services that have a portal list; a
            // single-portal service sends just "e" and "s".
            if (ServiceRegistry.getConfig(name).isMultiPortal() && serviceInfo.getAllPortalList() != null) {
                serviceObj.put("all", new JSONArray(serviceInfo.getAllPortalList()));
                for (String portalKey : serviceInfo.getAllPortalList()) {
                    PortalInfo info = serviceInfo.getPortalInfo(portalKey);
                    // Keys in the order list that have no PortalInfo still appear in "all" but get
                    // no "aD" entry.
                    if (info == null) continue;
                    JSONObject portalData = new JSONObject();
                    portalData.put("e", info.isEnabled());
                    allPortalDataObj.put(portalKey, portalData);
                }
                serviceObj.put("aD", allPortalDataObj);
            }

            obj.put(name, serviceObj);
        } catch (JSONException e) {
            ErrorLogger.log(e);
        }
        return obj;

    }

    public boolean hasUnsavedChanges() {
        // Portal checkbox changes live in the adapter, so both flags are checked; before the
        // adapter exists only the local flag counts.
        if (portalAdapter != null) {
            return (hasUnsavedChanges || portalAdapter.isChanged());
        }
        return hasUnsavedChanges;
    }

    public void setHasUnsavedChanges(boolean hasUnsavedChanges) {
        this.hasUnsavedChanges = hasUnsavedChanges;
        // Pushing the value into the adapter means clearing it after a save or a discard also
        // resets the portal changes.
        if (portalAdapter != null) {
            portalAdapter.setChanged(hasUnsavedChanges);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // In multi-pane mode onViewCreated builds this menu on the fragment's toolbar instead, so
        // it is inflated here only in single-pane mode.
        if (!SearchSdk.isMultipaneView()) {
            inflater.inflate(MenuResources.searchsdk_settings_menu, menu);

            for (int position = 0; position < menu.size(); position++) {
                Drawable icon = menu.getItem(position).getIcon();
                if (icon != null) {
                    // mutate() gives this icon its own drawable state, so the tint does not spread
                    // to other uses of the same drawable resource.
                    icon.mutate();
                    icon.setColorFilter(getResources().getColor(ThemeColors.getClickableColor()), PorterDuff.Mode.SRC_ATOP);
                }
            }
            super.onCreateOptionsMenu(menu, inflater);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutRes.searchsdk_fragment_service_settings, container, false);

        Bundle extras = getArguments();
        setHasOptionsMenu(true);
        // All view lookup and setup depends on the "service_name" argument; without it the view is
        // returned as inflated and the fields stay unset.
        if (extras != null && extras.containsKey("service_name")) {
            serviceName = extras.getString("service_name");
            if (extras.containsKey("PortalList")) {
                portalNames = extras.getStringArrayList("PortalList");
            }
            if (extras.containsKey("isFromSearch")) {
                isFromSearch = extras.getBoolean("isFromSearch");
            }
            serviceInfo = extras.getParcelable("service_info");

            toolbar = view.findViewById(ViewIds.toolbar);
            portalLayout = view.findViewById(ViewIds.portal_layout);
            portalInfoParent = view.findViewById(ViewIds.portal_info_parent);
            portalTitle = view.findViewById(ViewIds.portal_title);
            portalTitle.applyBoldFont(getContext());
            portalTimeZoneButton = view.findViewById(ViewIds.portal_time_zone);
            deviceTimeZoneButton = view.findViewById(ViewIds.device_time_zone);
            timeZoneGroup = view.findViewById(ViewIds.timezone_RGroup);
            addAccountView = view.findViewById(ViewIds.add_account);
            portalListView = view.findViewById(ViewIds.portal_list_recycler_view);
            reorderButton = view.findViewById(ViewIds.portal_reorder_button);
            // Hidden by default and shown below only when the service has more than one portal.
            reorderButton.setVisibility(View.GONE);
            sortSettingsLayout = view.findViewById(ViewIds.sort_settings_layout);
            sortByTimeButton = view.findViewById(ViewIds.time);
            sortByRelevanceButton = view.findViewById(ViewIds.relevance);
            sortGroup = view.findViewById(ViewIds.RGroup);
            timezoneCard = view.findViewById(ViewIds.timezone_card);
            portalListView.setNestedScrollingEnabled(false);

            if (!SearchSdk.isMultipaneView()) {
                toolbar.setVisibility(View.GONE);
            } else {
                toolbar.setVisibility(View.VISIBLE);
                toolbar.setNavigationIcon(DrawableRes.searchsdk_back);
                toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Leaving with pending edits asks first; the dialog cannot be cancelled,
                        // so one of its two buttons must be chosen.
                        if (hasUnsavedChanges()) {
                            new AlertDialog.Builder(getContext()).setMessage(StringRes.searchsdk_settings_exit_alert_dialog_msg)
                                    .setTitle(StringRes.searchsdk_settings_exit_alert_dialog_title).setCancelable(false).setPositiveButton(StringRes.searchsdk_settings_exit_alert_dialog_positive_button_text, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            dialogInterface.dismiss();
                                            // Confirming discards the edits, clearing both the
                                            // local and adapter flags, before the detail pane is
                                            // replaced with the app-level settings screen.
                                            setHasUnsavedChanges(false);
                                            Fragment fragment = new AppSettingsFragment();
                                            Bundle bundle = new Bundle();
                                            bundle.putBoolean("isFromSearch", isFromSearch);
                                            fragment.setArguments(bundle);
                                            if (getActivity() != null) {
                                                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction().replace(ViewIds.detail_pane, fragment);
                                                transaction.commit();
                                            }
                                        }
                                    }).setNegativeButton(StringRes.searchsdk_settings_exit_alert_dialog_negative_button_text, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            dialogInterface.dismiss();
                                        }
                                    }).create().show();
                        } else {
                            // With no pending edits, back goes straight to the app-level settings,
                            // replacing the detail pane without a back stack entry.
                            Fragment fragment = new AppSettingsFragment();
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("isFromSearch", isFromSearch);
                            fragment.setArguments(bundle);
                            if (getActivity() != null) {
                                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction().replace(ViewIds.detail_pane, fragment);
                                transaction.commit();
                            }
                        }
                    }
                });
            }

            enableSwitch = view.findViewById(ViewIds.enable_switch);
            // The listener is set before setChecked below, but it flags a change only when the new
            // state differs from the stored one, so the initial setChecked does not mark the
            // screen dirty.
            enableSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    if (serviceInfo != null && isChecked != serviceInfo.isEnabled()) {
                        hasUnsavedChanges = true;
                    }
                }
            });
            enableSwitch.setChecked(serviceInfo != null && serviceInfo.isEnabled());

            // The switch label uses the display name when one is registered, otherwise the raw
            // service name; in single-pane mode the host activity is cast to SearchSettings to
            // show the same title.
            if (ServiceNames.DISPLAY_NAMES.containsKey(serviceName)) {
                enableSwitch.setText(ServiceNames.DISPLAY_NAMES.get(serviceName));
                if (!SearchSdk.isMultipaneView() && getActivity() != null) {
                    ((SearchSettings) getActivity()).setActionBarTitleText(ServiceNames.DISPLAY_NAMES.get(serviceName));
                }

            } else {
                enableSwitch.setText(serviceName);
                if (!SearchSdk.isMultipaneView() && getActivity() != null) {
                    ((SearchSettings) getActivity()).setActionBarTitleText(serviceName);
                }
            }
            if (ServiceRegistry.getConfig(serviceName).isSortSupported() && serviceInfo != null) {
                sortSettingsLayout.setVisibility(View.VISIBLE);
                String sortValue = serviceInfo.getSortValue();
                // "1" selects sort by time, and any other value, including null, selects
                // relevance; saveSettings writes back "1" or "0" in the same way.
                RadioButton selectedButton = sortValue != null && sortValue.equals("1") ? sortByTimeButton : sortByRelevanceButton;
                selectedButton.setChecked(true);
            } else {
                sortSettingsLayout.setVisibility(View.GONE);
            }

            // Set after the initial selection above, so only user changes mark the screen dirty.
            sortGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    hasUnsavedChanges = true;
                }
            });

            // The timezone card is shown only for the "projects" service, with its initial choice
            // read from SearchPreferences.
            if (serviceName.equals("projects")) {
                timezoneCard.setVisibility(View.VISIBLE);
                SearchPreferences preferences = new SearchPreferences();
                RadioButton selectButton;
                selectButton = preferences.isProjectTimezoneEnabled() ? portalTimeZoneButton : deviceTimeZoneButton;
                selectButton.setChecked(true);
            } else {
                timezoneCard.setVisibility(View.GONE);
            }

            // Also set after the initial selection, for the same reason as the sort listener.
            timeZoneGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    hasUnsavedChanges = true;
                }
            });

            int customNameRes = ServiceRegistry.getConfig(serviceName).getNameRes();
            // A resource id above zero means the service registers its own portal section title;
            // otherwise the layout's default text stays.
            if (customNameRes > 0) {
                portalTitle.setText(getString(customNameRes));
            }

            portalListView.setLayoutManager(new LinearLayoutManager(getContext()));
            portalList = new ArrayList<>();
            if (serviceInfo != null) {
                // Each key is looked up in the portal map, so the list follows portalNames when it
                // was passed and the stored order otherwise.
                for (String portalKey : portalNames != null ? portalNames : serviceInfo.getAllPortalList()) {
                    portalList.add(serviceInfo.getPortalInfoMap().get(portalKey));
                }
                // Reordering is offered only when the full portal list has more than one entry,
                // for example two portals show the button and one hides it.
                if (serviceInfo.getAllPortalList().size() > 1) {
                    reorderButton.setVisibility(View.VISIBLE);
                } else {
                    reorderButton.setVisibility(View.GONE);
                }
            }

            portalAdapter = new PortalAdapter(getContext(), portalList);


            portalListView.setAdapter(portalAdapter);
            // The portal section is shown only for multi-portal services, though the adapter is
            // set up in either case.
            if (ServiceRegistry.getConfig(serviceName).isMultiPortal()) {
                portalLayout.setVisibility(View.VISIBLE);
            } else {
                portalLayout.setVisibility(View.GONE);
            }
        }
        // The field is null when no "service_name" argument was passed, so the listener is
        // attached only when setup ran.
        if (reorderButton != null) {
        reorderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The number of checked portals is passed on so the reorder screen knows how many
                // entries are selected.
                int selectedItemCount = portalAdapter.getCheckedCount();
                Fragment fragment = new PortalReorderFragment();
                Bundle bundle = new Bundle();
                bundle.putString("service_name", serviceName);
                bundle.putInt("adapter_portals_count", selectedItemCount);
                bundle.putParcelable("service_info", serviceInfo);
                bundle.putBoolean("isFromSearch", isFromSearch);
                //pass portal selection list size
                fragment.setArguments(bundle);
                // In multi-pane mode the detail pane is replaced without a back stack entry; in
                // single-pane mode the transaction is added to the back stack so Back returns
                // here.
                if (SearchSdk.isMultipaneView()) {
                    if (getActivity() == null) {
                        return;
                    }
                    FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction().replace(ViewIds.detail_pane, fragment);
                    transaction.commit();
                } else {
                    if (getActivity() == null) {
                        return;
                    }
                    FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction().replace(ViewIds.search_settings_container, fragment).addToBackStack(null);
                    transaction.commit();
                }
            }
        });
        }
        return view;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (!SearchSdk.isMultipaneView()) {
            if (item.getItemId() == ViewIds.apply) {
                if (SearchServiceUtils.isNetworkConnected(getContext())) {
                    // A multi-portal service needs at least one checked portal; with none, or no
                    // adapter, a message naming the service is shown and nothing is saved.
                    if (ServiceRegistry.getConfig(serviceName).isMultiPortal() && (portalAdapter == null || portalAdapter.getCheckedCount() <= 0)) {
                        String message = getString(StringRes.searchsdk_settings_all_portals_disabled_msg) + " " + getServiceNameText();
                        SnackbarUtils.showMessage(enableSwitch, message);
                    } else {
                        saveSettings();
                    }
                } else {
                    SnackbarUtils.showMessageRes(enableSwitch, StringRes.searchsdk_error_no_network_connectivity);
                }
                // The apply item is consumed whichever branch ran, including the no-network
                // message.
                return true;
            }
            return super.onOptionsItemSelected(item);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs only in multi-pane mode, where the fragment's own toolbar carries the apply action
        // that the activity menu carries in single-pane mode.
        if (SearchSdk.isMultipaneView()) {
            // Clearing first keeps a re-created view from adding the menu items a second time.
            if (toolbar.getMenu() != null) {
                toolbar.getMenu().clear();
            }
            toolbar.inflateMenu(MenuResources.searchsdk_settings_menu);
            for (int position = 0; position < toolbar.getMenu().size(); position++) {
                Drawable icon = toolbar.getMenu().getItem(position).getIcon();
                if (icon != null) {
                    icon.mutate();
                    icon.setColorFilter(getResources().getColor(ThemeColors.getClickableColor()), PorterDuff.Mode.SRC_ATOP);
                }
            }
            toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    // Same checks as onOptionsItemSelected; other items return false so they are
                    // left for other handlers.
                    if (item.getItemId() == ViewIds.apply) {
                        if (SearchServiceUtils.isNetworkConnected(getContext())) {
                            if (ServiceRegistry.getConfig(serviceName).isMultiPortal() && (portalAdapter == null || portalAdapter.getCheckedCount() <= 0)) {
                                String message = getString(StringRes.searchsdk_settings_all_portals_disabled_msg) + " " + getServiceNameText();
                                SnackbarUtils.showMessage(enableSwitch, message);
                            } else {
                                saveSettings();
                            }
                        } else {
                            SnackbarUtils.showMessageRes(enableSwitch, StringRes.searchsdk_error_no_network_connectivity);
                        }
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    @Override
    public void onOrderUpdated(List<String> portalOrder) {
        // Storing the new order in serviceInfo is what makes saveSettings send it as the "all"
        // list.
        serviceInfo.setAllPortalList(portalOrder);
        if (portalList != null) {
            // The list is cleared and refilled in the new order, then the adapter is notified so
            // the rows are redrawn.
            portalList.clear();

            for (String key : portalOrder) {
                portalList.add(serviceInfo.getPortalInfoMap().get(key));
            }

            portalAdapter.notifyDataSetChanged();
        }
    }


    /**
     * A registered name resource wins, then the display-name table, then the raw service name.
     */
    private String getServiceNameText() {
        int nameRes = ServiceRegistry.getConfig(serviceName).getNameRes();
        if (nameRes > 0) {
            return getString(nameRes);
        }
        return ServiceNames.DISPLAY_NAMES.containsKey(serviceName) ? String.valueOf(ServiceNames.DISPLAY_NAMES.get(serviceName)) : serviceName;
    }

    void saveSettings() {
        // Clears SearchDataQuery's service-portal map by setting it to null before anything else,
        // including when the disable check below stops the save.
        SearchDataQuery.setServicePortalMap(null);
        // Turning a service off is refused while two or fewer services are selected; for example
        // with exactly two selected and the switch off, an error snackbar appears and no request
        // is sent.
        if (!enableSwitch.isChecked() && SearchSdk.getSelectedServices().size() <= 2) {
            SnackbarUtils.showMessageRes(enableSwitch, StringRes.searchsdk_settings_disable_all_apps_error_msg);
        } else {
            // Indeterminate and not cancellable, so it stays up until one of the callbacks below
            // dismisses it.
            final ProgressDialog progressDialog = ProgressDialog.show(getContext(), getString(StringRes.searchsdk_settings_update_dialog_title), getString(StringRes.searchsdk_settings_update_dialog_message), true, false);
            // A fresh ServiceInfo is built from the current controls, and the local copy is
            // written only once the server reports success.
            final ServiceInfo newServiceInfo = new ServiceInfo(serviceName);
            newServiceInfo.setEnabled(enableSwitch.isChecked());
            newServiceInfo.setSortValue(sortByTimeButton.isChecked() ? "1" : "0");
            // The portal order comes from serviceInfo, which onOrderUpdated keeps current, falling
            // back to the passed portal order.
            newServiceInfo.setAllPortalList(serviceInfo != null ? serviceInfo.getAllPortalList() : portalNames);
            if (portalAdapter != null) {
                Map<String, PortalInfo> portalsMap = new HashMap<>();
                // Portals are keyed by id from the adapter snapshot, so buildServiceJson can match
                // each key in the order list to its enabled state.
                for (final PortalInfo portal : portalAdapter.getSnapshot()) {
                    portalsMap.put(portal.getId(), portal);
                }
                newServiceInfo.setPortalInfoMap(portalsMap);
            }
            JSONObject updateJson = buildServiceJson(serviceName, newServiceInfo);

            HashMap<String, String> params = new HashMap<>();
            // The JSON goes in the "appsdata" parameter, and the action is sent both in the
            // parameters and through the request URL builder.
            params.put("appsdata", updateJson.toString());
            params.put("action", "updateconfigdata");
            OAuthPoster.post(new SearchRequest.UpdateSettingsRequestBuilder()
                            .setAction("updateconfigdata")
                            .build().getRequestUrl(),
                    params, new StringCallback() {
                        @Override
                        public void onSuccess(String s) {
                            try {
                                JSONObject jsonTxn = new JSONObject(s);
                                if (jsonTxn.has("status")) {
                                    int status = jsonTxn.getInt("status");
                                    // Any response that carries a status clears the unsaved flags,
                                    // whether the update succeeded or not.
                                    setHasUnsavedChanges(false);
                                    // 1006 marks a successful update
                                    if (status == 1006) {
                                        SnackbarUtils.makeSnackbar(portalLayout, getString(StringRes.searchsdk_settings_update_success_message)).show();
                                        // Only on the success status is the new ServiceInfo
                                        // written locally for the current user id and the service
                                        // list refreshed.
                                        WidgetDataWriter.insertServiceInfo(serviceName, newServiceInfo, SearchSdk.getZuid());
                                        SearchSdk.refreshServices();
                                    } else {
                                        SnackbarUtils.makeSnackbar(portalLayout, getString(StringRes.searchsdk_settings_update_failure_message)).show();
                                    }
                                } else {
                                    // A response without a status also clears the flags, but shows
                                    // no message.
                                    setHasUnsavedChanges(false);
                                }
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                }
                            } catch (JSONException e) {
                                // A response that is not valid JSON shows the failure message and
                                // leaves the unsaved flags as they were.
                                ErrorLogger.log(e);
                                SnackbarUtils.makeSnackbar(portalLayout, getString(StringRes.searchsdk_settings_update_failure_message)).show();
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                }
                            }
                        }

                        @Override
                        public void onError(AuthError error) {
                            // A network or auth error also clears the flags before showing the
                            // failure message and closing the progress dialog.
                            setHasUnsavedChanges(false);

                            SnackbarUtils.makeSnackbar(portalLayout, getString(StringRes.searchsdk_settings_update_failure_message)).show();
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                        }
                    });
        }
    }
}
