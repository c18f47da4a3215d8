package com.zoho.searchsdk.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.search.android.client.model.search.metadata.MetaDataObject;
import com.zoho.searchsdk.cache.SearchResultsHolder;
import com.zoho.searchsdk.fragments.search.BaseSearchResultFragment;
import com.zoho.searchsdk.model.SearchQueryObject;
import com.zoho.searchsdk.util.ViewBindingUtils;
import com.zoho.searchsdk.view.ZOSTextView;
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel;

import java.util.List;

import app.prefs.LayoutRes;
import app.prefs.ViewIds;

/**
 * The list of one service's search results: a row a result (searchsdk_common_adapter), bound by the service's
 * subclass (ServiceRegistry names it); a tap opens the result, a long tap asks for its quick actions. A null item is
 * the loading row of the next page (searchsdk_loading_more), which the subclasses leave unbound.
 */
public abstract class SearchResultsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected static final int view_type_item = 0;
    protected static final int view_type_loading = 1;

    protected final Context context;
    protected final String serviceName;
    protected final List<SearchResultViewModel> items;
    protected MetaDataObject metaDataObject;
    protected final BaseSearchResultFragment.LongClickListenerForQuickActionsInterface longClickListenerForQuickActionsInterface;

    public SearchResultsAdapter(Context context, String serviceName, List<SearchResultViewModel> items, MetaDataObject metaDataObject,
                                BaseSearchResultFragment.LongClickListenerForQuickActionsInterface longClickListenerForQuickActionsInterface) {
        this.context = context;
        this.serviceName = serviceName;
        this.items = items;
        this.metaDataObject = metaDataObject;
        this.longClickListenerForQuickActionsInterface = longClickListenerForQuickActionsInterface;
    }

    /** The row of a result: the views of searchsdk_common_adapter (or of a subclass's layout with the same ids). */
    public static class ResultViewHolder extends RecyclerView.ViewHolder {
        public final View rootView;
        public final ZOSTextView title;
        public final ZOSTextView folderName;
        public final ZOSTextView subtitle;
        public final ZOSTextView number;
        public final ZOSTextView subtitle2;
        public final ZOSTextView subtitle2Extn;
        public final ZOSTextView subtitle3;
        public final RelativeLayout thirdRowLayout;
        public final RelativeLayout subtitleLayout;
        public final ZOSTextView time;
        public final ImageView image;
        public final ZOSTextView textImage;
        public final ZOSTextView dateTextImage;
        public final ImageView attachment;
        public final ZOSTextView resultType;
        public final ImageView compoundDrawable2;
        public final ImageView compoundDrawable3;
        public final ImageView secondRowStatusIcon;

        public ResultViewHolder(@NonNull View view) {
            super(view);
            rootView = view;
            title = view.findViewById(ViewIds.title);
            folderName = view.findViewById(ViewIds.foldername);
            subtitle = view.findViewById(ViewIds.subtitle);
            number = view.findViewById(ViewIds.number);
            subtitle2 = view.findViewById(ViewIds.subtitle2);
            subtitle2Extn = view.findViewById(ViewIds.subtitle2_extn);
            subtitle3 = view.findViewById(ViewIds.subtitle3);
            thirdRowLayout = view.findViewById(ViewIds.third_row_layout);
            subtitleLayout = view.findViewById(ViewIds.subtitle_layout);
            time = view.findViewById(ViewIds.time);
            image = view.findViewById(ViewIds.image);
            textImage = view.findViewById(ViewIds.text_image);
            dateTextImage = view.findViewById(ViewIds.date_text_image);
            attachment = view.findViewById(ViewIds.attachment);
            resultType = view.findViewById(ViewIds.result_type);
            compoundDrawable2 = view.findViewById(ViewIds.compound_drawable_2);
            compoundDrawable3 = view.findViewById(ViewIds.compound_drawable_3);
            secondRowStatusIcon = view.findViewById(ViewIds.second_row_status_icon);
        }

        public void showThirdRow() {
            thirdRowLayout.setVisibility(View.VISIBLE);
            subtitle2.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == view_type_loading) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(LayoutRes.searchsdk_loading_more, parent, false)) {
            };
        }
        View view = LayoutInflater.from(context).inflate(LayoutRes.searchsdk_common_adapter, parent, false);
        final ResultViewHolder holder = new ResultViewHolder(view);
        view.setOnLongClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (longClickListenerForQuickActionsInterface == null || position == RecyclerView.NO_POSITION) {
                return false;
            }
            longClickListenerForQuickActionsInterface.onLongClickSearchResult(getItem(position), metaDataObject, position, v);
            return true;
        });
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position) == null ? view_type_loading : view_type_item;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public SearchResultViewModel getItem(int position) {
        return items.get(position);
    }

    /** The words searched for, to highlight in the rows. */
    public String getQuery() {
        SearchQueryObject queryObject = SearchResultsHolder.getInstance().getSearchQueryObject();
        return queryObject == null ? "" : queryObject.getQuery();
    }

    public void setMetaDataObject(MetaDataObject metaDataObject) {
        this.metaDataObject = metaDataObject;
    }

    public MetaDataObject getMetaDataObject() {
        return metaDataObject;
    }

    /** A tap on the view opens the result at this position (its callout, or its app). */
    public void openResult(final int position, View view) {
        view.setOnClickListener(v -> ViewBindingUtils.bindMetaDataResult(context, getItem(position), metaDataObject, v));
    }
}
