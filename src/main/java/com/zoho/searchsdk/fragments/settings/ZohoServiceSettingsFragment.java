/*
 * Settings screen for one service, taken from the "service_name" and "service_info" arguments. It
 * reuses the parent fragment's view and fills in the portal section. The portal list, title,
 * adapter and reorder button are filled only when the registry config marks the service as
 * multi-portal; otherwise the section is hidden.
 */
package com.zoho.searchsdk.fragments.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zoho.search.android.client.model.widgetdata.ServiceInfo;
import com.zoho.searchsdk.adapters.PortalAdapter;
import com.zoho.searchsdk.util.ServiceRegistry;

import java.util.ArrayList;

public class ZohoServiceSettingsFragment extends ServiceSettingsFragment {

    private String serviceName;
    private ServiceInfo serviceInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The parent builds the view first; the portal fields used below are inherited from it.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments or a "service_name" key, the portal section is left as the parent set
        // it up.
        if(bundle != null && bundle.containsKey("service_name")){
            serviceName = bundle.getString("service_name");
            serviceInfo = bundle.getParcelable("service_info");
            if (ServiceRegistry.getConfig(serviceName).isMultiPortal()) {
                portalLayout.setVisibility(View.VISIBLE);
                portalTitle.setText(getString(ServiceRegistry.getConfig(serviceName).getNameRes()));
                portalListView.setLayoutManager(new LinearLayoutManager(getContext()));
                portalList = new ArrayList<>();
                // Portals are added in the order of getAllPortalList. A key that is missing from
                // the map adds a null entry.
                for (String portalKey : serviceInfo.getAllPortalList()) {
                    portalList.add(serviceInfo.getPortalInfoMap().get(portalKey));
                }
                // A single portal hides the reorder button, and two or more portals show it.
                if(serviceInfo.getAllPortalList().size() > 1) {
                    reorderButton.setVisibility(View.VISIBLE);
                } else {
                    reorderButton.setVisibility(View.GONE);
                }
                portalAdapter = new PortalAdapter(getContext(), portalList);
                portalListView.setAdapter(portalAdapter);
            } else {
                portalLayout.setVisibility(View.GONE);
            }
        }
        return rootView;
    }

    /**
     * Adds nothing beyond the parent's onResume.
     */
    @Override
    public void onResume() {
        super.onResume();
    }
}
