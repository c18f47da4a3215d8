/*
 * Shows the list of services in a reorderable RecyclerView. Selected services get the dark text
 * colour and the others the light one. `onItemMove` reorders the list one swap at a time, and
 * `applySelection` saves the resulting order, with "all" first, as the preferred services.
 */
package com.zoho.searchsdk.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.prefs.ColorRes;
import app.prefs.LayoutRes;
import app.prefs.ViewIds;
import app.search3.SearchPreferences;
import com.zoho.searchsdk.util.SearchServiceUtils;
import com.zoho.searchsdk.util.ServiceRegistry;
import com.zoho.searchsdk.view.ZOSTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ServiceListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<String> services;
    /**
     * Membership here only decides the label colour; the order that is saved comes from
     * `services`.
     */
    private List<String> selectedServices;
    private Context context;

    public ServiceListAdapter2(List s, List<String> selected, Context context) {
        this.services = s;
        this.selectedServices = selected;
        this.context = context;
    }

    /**
     * Adjacent swaps shift the items in between by one place. For example, moving 0 to 3 swaps
     * (0,1), (1,2) and (2,3), so the item ends at 3 and items 1 to 3 move up by one.
     */
    public void onItemMove(int fromPosition, int toPosition) {
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(services, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(services, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
    }

    public void applySelection() {
        List newServices = new ArrayList();
        // "all" is always put first, ahead of the user's order. The names are mapped to IDs before
        // saving.
        newServices.add("all");
        newServices.addAll(services);
        SearchPreferences preferences = new SearchPreferences();
        preferences.setPreferredServices(SearchServiceUtils.mapServiceNamesToIds(newServices));
    }


    public class ServiceViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        ZOSTextView label;
        ImageView icon;

        public ServiceViewHolder(View view) {
            super(view);
            this.itemView = view;
            icon = view.findViewById(ViewIds.image);
            label = (ZOSTextView) itemView.findViewById(ViewIds.query_text);
        }
    }

    @Override
    public int getItemCount() {
        return services.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ServiceViewHolder serviceHolder = (ServiceViewHolder) holder;
        String service = services.get(position);
        serviceHolder.label.setText(ServiceRegistry.getConfig(service).getNameRes());
        serviceHolder.icon.setImageResource(ServiceRegistry.getConfig(service).getIconRes());
        serviceHolder.icon.setColorFilter(null);
        if (selectedServices.contains(service)) {
            serviceHolder.label.setTextColor(context.getResources().getColor(ColorRes.searchsdk_text_dark_color));
        } else {
            serviceHolder.label.setTextColor(context.getResources().getColor(ColorRes.searchsdk_text_light_color));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(LayoutRes.searchsdk_service_cell, parent, false);
        return new ServiceViewHolder(v);
    }
}
