package com.zoho.searchsdk.adapters;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.search.android.client.model.search.metadata.MetaDataObject;
import com.zoho.searchsdk.fragments.search.BaseSearchResultFragment;
import com.zoho.searchsdk.util.KeywordHighlighter;
import com.zoho.searchsdk.viewmodel.search.FileTypeResultViewModel;
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel;

import java.util.List;

import com.zoho.searchsdk.viewmodel.search.DropBoxResultViewModel;

/** Dropbox results: file name, path and time, with the file type's icon (the adapter ServiceRegistry names for the service). */
public class DropBoxResultAdapter extends SearchResultsAdapter {

    public DropBoxResultAdapter(Context context, String serviceName, List<SearchResultViewModel> items, MetaDataObject metaDataObject,
              BaseSearchResultFragment.LongClickListenerForQuickActionsInterface longClickListenerForQuickActionsInterface) {
        super(context, serviceName, items, metaDataObject, longClickListenerForQuickActionsInterface);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ResultViewHolder) {
            ResultViewHolder viewHolder = (ResultViewHolder) holder;
            DropBoxResultViewModel model = (DropBoxResultViewModel) getItem(position);
            viewHolder.title.setFormattedText(model.getFileName());
            viewHolder.subtitle.setText(model.getPath());
            viewHolder.time.setText(model.getTime() != null ? model.getLastModifiedTime() : null);
            KeywordHighlighter.highlightKeywords(model.getTitle(), getQuery(), viewHolder.title);
            int extensionImage = FileTypeResultViewModel.getImageDrawable(model.getFileTypeForIcon());
            if (extensionImage != -1) {
                viewHolder.image.setColorFilter(null);
                viewHolder.image.setImageResource(extensionImage);
            }
            openResult(position, viewHolder.rootView);
        }
    }
}
