package com.zoho.searchsdk.adapters;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.search.android.client.model.search.metadata.MetaDataObject;
import com.zoho.searchsdk.fragments.search.BaseSearchResultFragment;
import com.zoho.searchsdk.util.KeywordHighlighter;
import com.zoho.searchsdk.viewmodel.search.CreatorResultViewModel;
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel;

import java.util.List;

/** Creator results (the adapter ServiceRegistry names for creator): record, application and owner, and time. */
public class CreatorResultsAdapter extends SearchResultsAdapter {

    public CreatorResultsAdapter(Context context, String serviceName, List<SearchResultViewModel> items, MetaDataObject metaDataObject,
                                 BaseSearchResultFragment.LongClickListenerForQuickActionsInterface longClickListenerForQuickActionsInterface) {
        super(context, serviceName, items, metaDataObject, longClickListenerForQuickActionsInterface);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ResultViewHolder) {
            ResultViewHolder viewHolder = (ResultViewHolder) holder;
            CreatorResultViewModel model = (CreatorResultViewModel) getItem(position);
            viewHolder.title.setTextOrEmptyTitle(model.getTitle());
            viewHolder.subtitle.setText(model.getAppName());
            viewHolder.folderName.setText(model.getOwnerName());
            viewHolder.time.setText(model.getTime());
            KeywordHighlighter.highlightKeywords(model.getTitle(), getQuery(), viewHolder.title);
            openResult(position, viewHolder.rootView);
        }
    }
}
