/*
 * Binds OneDrive file results into shared result rows: title, file owner, modified time and a
 * file-type icon. The title is then highlighted against the current query, and the row is handed
 * to the base class's openResult.
 */
package com.zoho.searchsdk.adapters;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.zoho.search.android.client.model.search.metadata.MetaDataObject;
import com.zoho.searchsdk.fragments.search.BaseSearchResultFragment;
import com.zoho.searchsdk.util.KeywordHighlighter;
import com.zoho.searchsdk.viewmodel.search.FileTypeResultViewModel;
import com.zoho.searchsdk.viewmodel.search.OneDriveResultViewModel;
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel;

import java.util.List;

public class OneDriveResultsAdapter extends BaseResultsAdapter {

    public OneDriveResultsAdapter(Context context, String serviceName, List<SearchResultViewModel> results, MetaDataObject metaDataObject, BaseSearchResultFragment.LongClickListenerForQuickActionsInterface longClickListenerForQuickActionsInterface) {
        super(context, serviceName, results,metaDataObject,longClickListenerForQuickActionsInterface);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ResultViewHolder) {
            ResultViewHolder viewHolder = ((ResultViewHolder) holder);
            // The cast assumes every item here is a OneDriveResultViewModel; any other type throws
            // ClassCastException.
            OneDriveResultViewModel viewModel = (OneDriveResultViewModel) getItem(position);

            viewHolder.titleText.setText(viewModel.getTitle());
            viewHolder.subtitleText.setText(viewModel.getFileOwner());
            // The time text is written only when getTime() is non-null. Otherwise it is cleared,
            // so a recycled row does not keep its earlier text.
            if(viewModel.getTime()!=null)
            viewHolder.timeText.setText(viewModel.getLastModifiedTime());
            else
            viewHolder.timeText.setText("");
            KeywordHighlighter.highlightKeywords(viewModel.getTitle(), getQuery(), viewHolder.titleText);

            // getImageDrawable maps the file type to a drawable id and returns -1 when there is no
            // match. In that case the icon view keeps whatever image it already had.
            int image_id = FileTypeResultViewModel.getImageDrawable(viewModel.getFileTypeForIcon());
            if (image_id != -1) {
                // Any tint on the icon view is cleared first, so the file icon is drawn in its own
                // colors.
                viewHolder.iconView.setColorFilter(null);
                viewHolder.iconView.setImageResource(image_id);
            }
            openResult(position, viewHolder.resultLayout);
        }
    }

}
