/*
 * Fills one chat result row with title, subtitle and time, then chooses the icon in a fixed order.
 * A bundled drawable is used first, then a user thumbnail loaded from the image zuid, and
 * otherwise a default chat icon. A localized label for the chat type goes into folderName, the
 * title is highlighted, and openResult wires the row for clicks.
 */
package com.zoho.searchsdk.adapters;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import images.ImageLoader;
import app.prefs.DimenResources;
import app.prefs.DrawableRes;

import com.zoho.search.android.client.model.search.metadata.MetaDataObject;
import com.zoho.searchsdk.fragments.search.BaseSearchResultFragment;
import com.zoho.searchsdk.util.DimensionUtils;
import com.zoho.searchsdk.util.KeywordHighlighter;
import com.zoho.searchsdk.util.SearchUtils;
import com.zoho.searchsdk.util.UrlHelper;
import com.zoho.searchsdk.viewmodel.search.ChatResultViewModel;
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel;

import java.util.List;

public class ChatResultsAdapter extends SearchResultsAdapter {

    private int selectedPosition;

    /**
     * Creates the adapter.
     *
     * @param context                             the context
     * @param query                               the search query
     * @param items                               list of response
     * @param metaDataObject                      metadata object
     * @param longClickListenerForQuickActionsInterface
     */
    public ChatResultsAdapter(Context context, String query, List<SearchResultViewModel> items, MetaDataObject metaDataObject, BaseSearchResultFragment.LongClickListenerForQuickActionsInterface longClickListenerForQuickActionsInterface) {
        super(context, query, items, metaDataObject, longClickListenerForQuickActionsInterface);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof ResultViewHolder ) {

            // A null item returns before any view is touched.
            if (getItem(position) == null)
                return;

            ChatResultViewModel model = (ChatResultViewModel) getItem(position);
            ResultViewHolder viewHolder = (ResultViewHolder) holder;

            viewHolder.title.setFormattedText(model.getTitle());
            viewHolder.subtitle.setText(model.getSubTitle());
            viewHolder.time.setText(model.getTime());

            // A value of -1 means the model has no bundled drawable, which sends the choice on to
            // the zuid thumbnail and then to the default icon.
            int imageResourceID = model.getImageResource();


            if (imageResourceID != -1) {
                // The padding comes from an integer resource read as dp and converted to pixels
                // for this context.
                int padding = DimensionUtils.dpToPxWithContext((context.getResources().getInteger(DimenResources.searchsdk_icon_padding)), context);
                viewHolder.image.setPadding(padding, padding, padding, padding);
                viewHolder.image.setImageResource(imageResourceID);
            } else if (model.getImageZuid() != null){

                // The thumbnail branch does not set padding, so the image keeps whatever padding
                // the holder had from an earlier bind.
                ImageLoader.load(UrlHelper.getThumbnailUrl(model.getImageZuid()), viewHolder.image,context);
            }
            else {
                    viewHolder.image.setImageResource(DrawableRes.searchsdk_cliq_chat);
                    int padding = DimensionUtils.dpToPxWithContext((context.getResources().getInteger(DimenResources.searchsdk_icon_padding)), context);
                    viewHolder.image.setPadding(padding, padding, padding, padding);
            }

            int chatType = model.getChatType();
            // The label is found by building a resource name from the chat type: type 2 looks up
            // "searchsdk_filter_cliq_module_2".
            viewHolder.folderName.setText(SearchUtils.getLocalizedString("searchsdk_filter_cliq_module_"+chatType));
            viewHolder.folderName.setVisibility(View.VISIBLE);

            KeywordHighlighter.highlightKeywords(model.getTitle(), getQuery(), viewHolder.title);

            openResult(position, viewHolder.rootView);
        }
    }
}
