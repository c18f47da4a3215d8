/*
 * Fills each recycled result row with a file result's title, owner and modified time, hides the
 * folder label, swaps in a type icon when one is found, then wires the row's open action and
 * highlights the query in the title. All list data and the query come from the parent adapter
 * through getItem and getQuery.
 */
package com.zoho.searchsdk.adapters;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.search.android.client.model.search.metadata.MetaDataObject;
import com.zoho.searchsdk.fragments.search.BaseSearchResultFragment;
import com.zoho.searchsdk.util.KeywordHighlighter;
import com.zoho.searchsdk.viewmodel.search.FileTypeResultViewModel;
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel;

import java.util.List;

/**
 * Binds MeldaLor file results: title, owner, last modified time and an icon chosen from the file
 * type.
 */
public class MeldaLorResultsAdapter  extends SearchResultsAdapter{

    private int selectedPosition;

    public MeldaLorResultsAdapter(Context context,String module_id, List<SearchResultViewModel> viewModelList, @Nullable MetaDataObject metaData, BaseSearchResultFragment.LongClickListenerForQuickActionsInterface longClickListenerForQuickActionsInterface){
        super(context,module_id,viewModelList,metaData,longClickListenerForQuickActionsInterface);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Holders of any other type pass through unbound. The cast below assumes every item at a
        // result position is a FileTypeResultViewModel, and any other type throws a
        // ClassCastException.
        if (viewHolder instanceof ResultViewHolder) {
            ResultViewHolder holder = (ResultViewHolder) viewHolder;
            FileTypeResultViewModel model = (FileTypeResultViewModel) getItem(i);
            holder.title.setText(model.getTitle());
            holder.subtitle.setText(model.getFileOwner());
            holder.time.setText(model.getLastModifiedTime());
            holder.folderName.setVisibility(View.GONE);

            int drawable = FileTypeResultViewModel.getImageDrawable(model.getFileTypeForIcon());
            // -1 means no icon matched the type, and the image view then keeps whatever it already
            // showed. Otherwise any tint is cleared first so the icon draws in its own colours.
            if (drawable != -1) {
                holder.image.setColorFilter(null);
                holder.image.setImageResource(drawable);
            }
            openResult(i, holder.rootView);
            KeywordHighlighter.highlightKeywords(model.getTitle(), getQuery(), holder.title);
        }
    }
}
