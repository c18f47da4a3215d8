/*
 * Fills one Box file result row: title with highlighted query terms, file owner as subtitle,
 * last-modified time and an icon picked from the file type, then hands the row to openResult.
 */
package com.zoho.searchsdk.adapters;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.search.android.client.model.search.metadata.MetaDataObject;
import com.zoho.searchsdk.fragments.search.BaseSearchResultFragment;
import com.zoho.searchsdk.util.KeywordHighlighter;
import com.zoho.searchsdk.viewmodel.search.BoxResultViewModel;
import com.zoho.searchsdk.viewmodel.search.FileTypeResultViewModel;
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel;

import java.util.List;

public class BoxResultsAdapter extends SearchResultsAdapter {

    private int selectedPosition;

    public BoxResultsAdapter(Context context, String query, List<SearchResultViewModel> items, MetaDataObject metaDataObject, BaseSearchResultFragment.LongClickListenerForQuickActionsInterface longClickListenerForQuickActionsInterface) {
        super(context, query, items, metaDataObject, longClickListenerForQuickActionsInterface);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ResultViewHolder) {
            ResultViewHolder viewHolder = (ResultViewHolder) holder;
            // There is no null check here: a null item makes the calls below throw, and a non-Box
            // model fails the cast.
            BoxResultViewModel model = (BoxResultViewModel) getItem(position);

            viewHolder.title.setText(model.getTitle());

            viewHolder.subtitle.setText(model.getFileOwner());
            viewHolder.time.setText(model.getLastModifiedTime());
            KeywordHighlighter.highlightKeywords(model.getTitle(), getQuery(), viewHolder.title);

            // getImageDrawable returns -1 when the file type has no icon. The image view is then
            // not touched and shows whatever it already holds.
            int extensionImage = FileTypeResultViewModel.getImageDrawable(model.getFileTypeForIcon());
            if (extensionImage != -1) {
                viewHolder.image.setColorFilter(null);
                viewHolder.image.setImageResource(extensionImage);
            }

            openResult(position, viewHolder.rootView);
        }

    }
}
