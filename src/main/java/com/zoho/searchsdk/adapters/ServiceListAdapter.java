/*
 * Lists services as rows with an icon, a name and an open arrow, and forwards taps as the service
 * name. For each name, the display name, the icon and the enabled state are looked up separately,
 * each with its own fallback. A name without a display name, registry entry or service info
 * therefore still gets a complete row. What a tap does is left to the ServiceClickListener.
 */
package com.zoho.searchsdk.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ServiceClickListener;
import app.prefs.ColorRes;
import app.prefs.DrawableRes;
import app.prefs.LayoutRes;
import app.prefs.SearchSdk;
import app.prefs.ViewIds;
import com.zoho.search.android.client.model.widgetdata.ServiceInfo;
import com.zoho.searchsdk.util.DimensionUtils;
import com.zoho.searchsdk.util.ServiceRegistry;
import com.zoho.searchsdk.util.ThemeColors;
import com.zoho.searchsdk.view.ZOSImageView;
import services.ServiceNames;

import java.util.List;
import java.util.Map;

public class ServiceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<String> items;
    private ServiceClickListener listener;
    /**
     * Service info keyed by name; a name may be absent, and such a row binds as disabled.
     */
    private Map<String, ServiceInfo> serviceInfos;
    private Context context;

    public ServiceListAdapter(Context context, List<String> items, Map<String, ServiceInfo> serviceInfos, ServiceClickListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
        this.serviceInfos = serviceInfos;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.searchsdk_settings_app_list_item, parent, false);
        return new ServiceViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        final String name = items.get(position);
        ServiceInfo serviceInfo = serviceInfos.get(name);

        ServiceViewHolder viewHolder = (ServiceViewHolder) holder;

        // A key missing from DISPLAY_NAMES shows exactly as it appears in items.
        if (ServiceNames.DISPLAY_NAMES.containsKey(name)) {
            viewHolder.label.setText(ServiceNames.DISPLAY_NAMES.get(name));
        } else {
            viewHolder.label.setText(name);
        }

        // Services with no registry config get the generic all-services icon instead.
        if (ServiceRegistry.getConfig(name) != null) {
                viewHolder.image.setImageResource(ServiceRegistry.getConfig(name).getIconRes());
        } else {
                viewHolder.image.setImageResource(DrawableRes.searchsdk_service_all_colored);
        }

        // Dark text marks an enabled service; a disabled service and one with no info both get
        // light text.
        if (serviceInfo != null && serviceInfo.isEnabled()) {
            viewHolder.label.setTextColor(context.getResources().getColor(ColorRes.searchsdk_text_dark_color));
        } else {
            viewHolder.label.setTextColor(context.getResources().getColor(ColorRes.searchsdk_text_light_color));
        }

            // The arrow is tinted with the clickable theme color on every bind.
            viewHolder.openArrow.setColor(ThemeColors.getClickableColor());

        viewHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the key rather than the position, so the listener does not depend on list
                // order.
                listener.onServiceClick(name);
            }
        });
        // Padding is 6dp on the left, top and bottom and zero on the right, recomputed on every
        // bind with the SDK-wide context.
        int padding = DimensionUtils.dpToPxWithContext(6, SearchSdk.getContext());
        viewHolder.layout.setPadding(padding, padding, 0, padding);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    protected class ServiceViewHolder extends RecyclerView.ViewHolder {
        View view;

        ZOSImageView openArrow;
        RelativeLayout layout;
        TextView label;
        ZOSImageView image;

        public ServiceViewHolder(View itemView) {
            super(itemView);
            view = itemView;

            layout = (RelativeLayout) view.findViewById(ViewIds.layout);
            label = (TextView) view.findViewById(ViewIds.text);
            openArrow = (ZOSImageView)view.findViewById(ViewIds.open_arrow);
            image = (ZOSImageView) view.findViewById(ViewIds.image);
            // Clears any tint once per holder so service icons show their own colors.
            image.setColorFilter(null);
        }
    }
}
