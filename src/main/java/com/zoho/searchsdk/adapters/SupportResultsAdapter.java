/*
 * Binds support-desk results: title, first subtitle and modified time. It then picks an icon and
 * time visibility from the result's module id, highlights the query and attaches the parent's open
 * handler.
 */
package com.zoho.searchsdk.adapters;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.prefs.DrawableRes;
import com.zoho.search.android.client.model.search.metadata.MetaDataObject;
import com.zoho.searchsdk.fragments.search.BaseSearchResultFragment;
import com.zoho.searchsdk.util.KeywordHighlighter;
import com.zoho.searchsdk.viewmodel.search.DeskResultViewModel;
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel;

import java.util.List;

public class SupportResultsAdapter extends SearchResultsAdapter {

    private int selectedPosition;

    public SupportResultsAdapter(Context context, String module_id, List<SearchResultViewModel> viewModelList, @Nullable MetaDataObject metaData, BaseSearchResultFragment.LongClickListenerForQuickActionsInterface longClickListenerForQuickActionsInterface) {
        super(context, module_id, viewModelList, metaData, longClickListenerForQuickActionsInterface);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof ResultViewHolder) {
            ResultViewHolder holder = (ResultViewHolder) viewHolder;
            // The cast assumes every item in this adapter is a DeskResultViewModel, and another
            // type throws a ClassCastException.
            DeskResultViewModel model = (DeskResultViewModel) getItem(i);
            holder.title.setText(model.getTitle());
            holder.subtitle.setText(model.getSubtitle1());
            holder.time.setText(model.getModified_time());

            // Module ids are matched as strings. Ids "3" and "4" hide the time, while "1" and "2"
            // show it. Each case sets visibility explicitly so that a recycled row that had hidden
            // its time gets it back. Any other id changes neither the time visibility nor the
            // image, and a null id throws a NullPointerException at the switch.
            switch (model.getModule_id()) {
                case "3":
                    holder.time.setVisibility(View.GONE);
                    holder.image.setImageResource(DrawableRes.searchsdk_desk_contacts);
                    break;
                // Case for KnowledgeBase
                case "2":
                    holder.time.setVisibility(View.VISIBLE);
                    holder.image.setImageResource(DrawableRes.searchsdk_desk_knowledge);
                    break;
                // Case for Accounts
                case "4":
                    holder.time.setVisibility(View.GONE);
                    holder.image.setImageResource(DrawableRes.searchsdk_desk_accounts);
                    break;
                case "1":
                    holder.time.setVisibility(View.VISIBLE);
                    holder.image.setImageResource(DrawableRes.searchsdk_desk_request);
                    break;
            }

            KeywordHighlighter.highlightKeywords(model.getTitle(), getQuery(), holder.title);

            openResult(i, holder.rootView);
        }
    }
}
