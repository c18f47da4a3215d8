/*
 * Fills one result row for forum and feed posts. The title is highlighted, and a label tells
 * forums apart from feeds. An attachment marker, the post time and the author are shown, and the
 * author's avatar is loaded from a thumbnail URL built from the zuid. openResult then wires the
 * row for clicks.
 */
package com.zoho.searchsdk.adapters;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import images.ImageLoader;
import app.prefs.StringRes;

import com.zoho.search.android.client.model.search.metadata.MetaDataObject;
import com.zoho.search.android.client.model.search.results.ConnectResult;
import com.zoho.searchsdk.fragments.search.BaseSearchResultFragment;
import com.zoho.searchsdk.util.KeywordHighlighter;
import com.zoho.searchsdk.util.UrlHelper;
import com.zoho.searchsdk.viewmodel.search.ConnectResultViewModel;
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel;

import java.util.List;

public class ConnectResultsAdapter extends SearchResultsAdapter {

    private int selectedPosition;

    /**
     * Creates the adapter.
     *
     * @param context The context
     * @param query The search query
     * @param items
     * @param metaDataObject
     * @param longClickListenerForQuickActionsInterface
     */
    public ConnectResultsAdapter(Context context, String query, List<SearchResultViewModel> items, MetaDataObject metaDataObject, BaseSearchResultFragment.LongClickListenerForQuickActionsInterface longClickListenerForQuickActionsInterface) {
        super(context, query, items, metaDataObject, longClickListenerForQuickActionsInterface);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ResultViewHolder) {
            ResultViewHolder viewHolder = (ResultViewHolder) holder;
            // The cast has no null check, so every item must be a non-null ConnectResultViewModel.
            ConnectResultViewModel connectResultViewModel = (ConnectResultViewModel) getItem(position);

            viewHolder.title.setFormattedText(connectResultViewModel.getTitle());
            viewHolder.folderName.setVisibility(View.VISIBLE);
            // Only the FORUMS post type gets the forums label; every other type, including null,
            // shows the feeds label.
            viewHolder.folderName.setText(connectResultViewModel.getConnectType() == ConnectResult.PostType.FORUMS
                    ? StringRes.searchsdk_filter_connect_search_in_forums
                    : StringRes.searchsdk_filter_connect_search_in_feeds);
            // The attachment marker is set on every bind, either shown or GONE, so reused holders
            // stay correct.
            viewHolder.attachment.setVisibility(connectResultViewModel.getHasAttachment() ? View.VISIBLE : View.GONE);

            viewHolder.time.setText(connectResultViewModel.getTime());
            viewHolder.subtitle.setText(connectResultViewModel.getAuthor());
            // The zuid is turned into a string before the thumbnail URL is built. The load then
            // writes into viewHolder.image for this holder.
            ImageLoader.load(UrlHelper.getThumbnailUrl(String.valueOf(connectResultViewModel.getZuid())), viewHolder.image,context);


            KeywordHighlighter.highlightKeywords(connectResultViewModel.getTitle(), getQuery(), viewHolder.title);
            openResult(position, viewHolder.rootView);

        }
    }

}
