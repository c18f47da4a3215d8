/*
 * Shows saved search records as cards, each with the record's name and its service icon. Tapping a
 * card for a service in the selected-services list applies or resets that service's saved filters.
 * It then opens SearchActivity when the record carries a query or a mentioned user, and
 * ListViewActivity for the service otherwise. Tapping a card whose service is not selected shows a
 * toast instead. `removeItem` and `insertItem` change the caller's list and notify RecyclerView.
 */
package com.zoho.searchsdk.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.model2.SavedSearchRecord;
import app.prefs.LayoutRes;
import app.prefs.SearchSdk;
import app.prefs.StringRes;
import app.prefs.ViewIds;
import com.zoho.searchsdk.activities.ListViewActivity;
import com.zoho.searchsdk.activities.search.SearchActivity;
import com.zoho.searchsdk.cache.SearchFiltersHolder;
import com.zoho.searchsdk.model.SearchQueryObject;
import com.zoho.searchsdk.util.FilterUtil;
import com.zoho.searchsdk.util.ServiceRegistry;
import com.zoho.searchsdk.view.ZOSImageView;
import com.zoho.searchsdk.view.ZOSTextView;

import java.util.List;

import org.json.JSONException;

public class SavedSearchCardAdapter extends RecyclerView.Adapter<SavedSearchCardAdapter.CardViewHolder> {

    private final Context context;
    private List<SavedSearchRecord> savedSearches;
    /**
     * Taken once at construction, so changes to the selected services do not affect an existing
     * adapter.
     */
    private final List<String> supportedServices;

    public SavedSearchCardAdapter(Context previousContext, List<SavedSearchRecord> list) {
        this.context = previousContext;
        this.savedSearches = list;
        this.supportedServices = SearchSdk.getSelectedServices();
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {
        final SavedSearchRecord record = savedSearches.get(position);
        holder.nameText.setText(record.getName());
        holder.iconImage.setImageResource(ServiceRegistry.getConfig(record.getService()).getIconRes());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String service = record.getService();
                if (supportedServices.contains(service)) {
                    try {
                        // Building the query can throw JSONException; the catch below then skips
                        // both filter handling and navigation.
                        SearchQueryObject obj = record.toSearchQuery();
                        // Saved filters are applied only when the record serializes to a JSON
                        // array; otherwise any filter left on the service is cleared, so the
                        // search starts unfiltered.
                        if (record.toJsonArray() != null) {
                            FilterUtil.applySavedFilters(record);
                        } else {
                            SearchFiltersHolder.getInstance().resetFilter(service);
                        }
                        Intent intent;
                        // A search is opened when there is a non-empty query text, a mentioned
                        // zuid other than "-1", or any mentioned mail ID. For example, an empty
                        // query with zuid "-1" and no mail ID goes to the list view.
                        if ((obj.getQuery() != null && !obj.getQuery().isEmpty()) ||
                                ((obj.getMentionedUserZuid() != null && !obj.getMentionedUserZuid().equals("-1")) || obj.getMentionedUserMailID() != null)) {
                            intent = new Intent(context, SearchActivity.class);
                            intent.putExtra("query_object", obj);
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            context.startActivity(intent);
                        } else {
                            intent = new Intent(context, ListViewActivity.class);
                            // The list view gets only the service name, not the query object.
                            intent.putExtra("service_name", obj.getServiceSelected());
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            context.startActivity(intent);
                        }
                    } catch (JSONException e) {
                        // the saved search could not be read; nothing is opened
                    }
                } else {
                    // A default service that is not selected is reported as disabled, using its
                    // display name. Any other service is reported as not supported, using its raw
                    // identifier.
                    String msg = "";
                    if (SearchSdk.getDefaultServices().contains(service))
                        msg = context.getString(ServiceRegistry.getConfig(service).getNameRes()) + " " + context.getString(StringRes.searchsdk_settings_saved_search_app_disabled_msg);
                    else msg = service + " " + context.getString(StringRes.searchsdk_settings_saved_search_app_not_supported_msg);
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                }
            }
        });


    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.searchsdk_saved_search_item, parent, false);
        return new CardViewHolder(v);
    }

    /**
     * Together with `insertItem`, this lets a swipe-removed card be put back at the same position.
     */
    public void removeItem(int position) {
        savedSearches.remove(position);
        notifyItemRemoved(position);
    }

    public void insertItem(SavedSearchRecord savedSearchRecord, int position) {
        savedSearches.add(position, savedSearchRecord);
        notifyItemInserted(position);
    }

    @Override
    public int getItemCount() {
        return savedSearches.size();
    }


    public class CardViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        public ZOSTextView nameText;
        public ZOSImageView iconImage;
        public RelativeLayout backgroundLayout, foregroundLayout;


        public CardViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            nameText = itemView.findViewById(ViewIds.name);
            iconImage = itemView.findViewById(ViewIds.image);
            // The icon is forced visible with no tint here, because the shared row layout is also
            // used by the plain saved-search list.
            iconImage.setVisibility(View.VISIBLE);
            iconImage.setColorFilter(null);
            backgroundLayout = itemView.findViewById(ViewIds.view_background);
            foregroundLayout = itemView.findViewById(ViewIds.view_foreground);
        }
    }
}
