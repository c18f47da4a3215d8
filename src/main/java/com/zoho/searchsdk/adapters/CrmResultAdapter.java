package com.zoho.searchsdk.adapters;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.search.android.client.model.search.metadata.MetaDataObject;
import com.zoho.searchsdk.fragments.search.BaseSearchResultFragment;
import com.zoho.searchsdk.util.KeywordHighlighter;
import com.zoho.searchsdk.util.SearchUtils;
import com.zoho.searchsdk.viewmodel.search.CrmResultViewModel;
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel;

import java.util.List;
import java.util.Locale;

import app.prefs.DrawableRes;

/** CRM and Bigin results (the adapter ServiceRegistry names for them): record, sub title and module, with the module's icon. */
public class CrmResultAdapter extends SearchResultsAdapter {

    public CrmResultAdapter(Context context, String serviceName, List<SearchResultViewModel> items, MetaDataObject metaDataObject,
                            BaseSearchResultFragment.LongClickListenerForQuickActionsInterface longClickListenerForQuickActionsInterface) {
        super(context, serviceName, items, metaDataObject, longClickListenerForQuickActionsInterface);
    }

    /** The icon of a CRM module, or -1 for a module without one (its initials are shown instead). */
    public static int moduleImageDrawable(String module) {
        if (module != null && module.toLowerCase(Locale.ROOT).equals("events")) {
            return DrawableRes.searchsdk_crm_events;
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ResultViewHolder) {
            ResultViewHolder viewHolder = (ResultViewHolder) holder;
            CrmResultViewModel model = (CrmResultViewModel) getItem(position);
            viewHolder.title.setTextOrEmptyTitle(model.getTitle());
            viewHolder.subtitle.setText(model.getSub_title());
            viewHolder.time.setText(model.getModuleName());
            int drawable = moduleImageDrawable(model.getModuleName());
            if (drawable != -1) {
                viewHolder.image.setVisibility(View.VISIBLE);
                viewHolder.textImage.setVisibility(View.GONE);
                viewHolder.image.setImageResource(drawable);
            } else {
                viewHolder.image.setVisibility(View.GONE);
                viewHolder.textImage.setVisibility(View.VISIBLE);
                viewHolder.textImage.setText(SearchUtils.getInitials(model.getModuleName()));
            }
            KeywordHighlighter.highlightKeywords(model.getTitle(), getQuery(), viewHolder.title);
            openResult(position, viewHolder.rootView);
        }
    }
}
