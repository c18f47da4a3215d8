/*
 * Lists the search services as rows and lets the user pick a default service. The current default
 * is read from SearchPreferences at construction. It falls back to "all" when the default is not
 * in the list. That row is shown in the clickable colour with a visible edit icon. Tapping a row
 * saves that service as the default and refreshes every row so only the new choice stays
 * highlighted.
 */
package com.zoho.searchsdk.adapters;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.prefs.ColorRes;
import app.prefs.DrawableRes;
import app.prefs.LayoutRes;
import app.prefs.SearchSdk;
import app.prefs.ViewIds;
import app.search2.SearchActions;
import app.search3.SearchPreferences;
import com.zoho.searchsdk.util.DimensionUtils;
import com.zoho.searchsdk.util.ServiceRegistry;
import com.zoho.searchsdk.util.ThemeColors;
import com.zoho.searchsdk.view.ZOSTextView;
import services.ServiceNames;

import java.util.List;

public class ServiceHistoryAdapter extends RecyclerView.Adapter {
    private List<String> history;
    private SearchPreferences preferences;
    /**
     * Always one of the list's entries or "all"; `onBindViewHolder` compares each row against it.
     */
    private String selectedService;
    private Context context;
    protected class HistoryViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        RelativeLayout layout;
        ZOSTextView queryText;
        ImageView editIcon;
        ImageView historyImage;

        public HistoryViewHolder(View view) {
            super(view);
            this.itemView = view;
            // Padding is converted from dp with the SDK's context, not the adapter's, so it does
            // not depend on which context created the adapter.
            int padding = DimensionUtils.dpToPxWithContext(8, SearchSdk.getContext());
            this.itemView.setPadding(padding, 0, padding, 0);
            layout = (RelativeLayout) itemView.findViewById(ViewIds.layout);
            queryText = (ZOSTextView) itemView.findViewById(ViewIds.query_text);
            editIcon = (ImageView) itemView.findViewById(ViewIds.edit_query);
            historyImage = view.findViewById(ViewIds.history_image);
            padding = DimensionUtils.dpToPxWithContext(4, SearchSdk.getContext());
            editIcon.setPadding(padding, padding, padding, padding);
            editIcon.setImageResource(DrawableRes.searchsdk_service_selection);
        }
    }

    public ServiceHistoryAdapter(Context context, List<String> sss) {
        this.history = sss;
        preferences = new SearchPreferences(SearchSdk.getContext());
        selectedService = preferences.getDefaultService();
        // If the stored default is not offered here, the highlight moves to "all", though the
        // stored preference is left unchanged.
        if (!history.contains(selectedService)) {
            selectedService = "all";
        }
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return history.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final String service = history.get(position);
        HistoryViewHolder historyHolder = (HistoryViewHolder) holder;
        historyHolder.queryText.setText(ServiceNames.displayNames.get(service));
        historyHolder.historyImage.setImageResource(ServiceRegistry.getConfig(service).getIconRes());
        historyHolder.historyImage.setColorFilter(null);
        // Padding is reapplied on every bind because the row layout is recycled between positions.
        int padding = DimensionUtils.dpToPxWithContext(6, SearchSdk.getContext());
        historyHolder.layout.setPadding(padding, padding, 0, padding);
        if (selectedService.equals(service)) {
            // In day mode the selected row gets a pastel version of the clickable colour; in any
            // other night setting it uses the result background colour instead.
            if ((context.getResources().getConfiguration().uiMode &
                    Configuration.UI_MODE_NIGHT_MASK) ==
                    Configuration.UI_MODE_NIGHT_NO) {
                historyHolder.layout.setBackgroundColor(ThemeColors.toPastelColor(context.getResources().getColor(ThemeColors.getClickableColor())));
            } else {
                historyHolder.layout.setBackgroundColor(context.getResources().getColor(ColorRes.searchsdk_result_background_color));
            }
            historyHolder.queryText.setTextColor(context.getResources().getColor(ThemeColors.getClickableColor()));
            historyHolder.editIcon.setVisibility(View.VISIBLE);
            historyHolder.editIcon.setColorFilter(context.getResources().getColor(ThemeColors.getClickableColor()), PorterDuff.Mode.SRC_ATOP);
        } else {
            // Every non-selected row resets its colours and hides the edit icon, which stops a
            // recycled highlighted row from keeping its styling.
            historyHolder.layout.setBackgroundColor(context.getResources().getColor(ColorRes.searchsdk_settings_card_background_color));
            historyHolder.queryText.setTextColor(context.getResources().getColor(ColorRes.searchsdk_text_medium_color));
            historyHolder.editIcon.setVisibility(View.INVISIBLE);
        }

        historyHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View card) {
                // The new default is saved to preferences before the in-memory selection changes.
                preferences.setDefaultService(service);
                selectedService = service;
                // A full refresh is needed because the previously selected row, at an unknown
                // position, must lose its highlight.
                notifyDataSetChanged();
                SearchActions.flushAnalytics();
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.searchsdk_search_history_item, parent, false);
        return new HistoryViewHolder(v);
    }
}
