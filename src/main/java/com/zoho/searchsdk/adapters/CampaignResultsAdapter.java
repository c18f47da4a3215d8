/*
 * Fills one campaign result row with title, subtitle and time, highlights the query in the title
 * and wires the row through openResult. The icon is not taken from the item but from the
 * adapter-wide metadata module ID, so every row in one adapter gets the same icon.
 */
package com.zoho.searchsdk.adapters;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.prefs.DrawableRes;

import com.zoho.search.android.client.model.search.metadata.CampaignMetaData;
import com.zoho.search.android.client.model.search.metadata.MetaDataObject;
import com.zoho.searchsdk.fragments.search.BaseSearchResultFragment;
import com.zoho.searchsdk.util.KeywordHighlighter;
import com.zoho.searchsdk.viewmodel.search.CampaignsResultViewModel;
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel;

import java.util.List;

public class CampaignResultsAdapter extends SearchResultsAdapter {

    private int selectedPosition;

    public CampaignResultsAdapter(Context context, String query, List<SearchResultViewModel> items, MetaDataObject metaDataObject, BaseSearchResultFragment.LongClickListenerForQuickActionsInterface longClickListenerForQuickActionsInterface) {
        super(context, query, items, metaDataObject, longClickListenerForQuickActionsInterface);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof ResultViewHolder ) {
            // A null item returns before any view is touched.
            if (getItem(position) == null)
                return;
            CampaignsResultViewModel model = (CampaignsResultViewModel) getItem(position);
            // metaDataObject is shared by the whole adapter, and the cast requires it to be
            // CampaignMetaData or null.
            CampaignMetaData metaData = (CampaignMetaData)metaDataObject;

            ResultViewHolder resultViewHolder = (ResultViewHolder) holder;

            resultViewHolder.title.setFormattedText(model.getTitle());
            resultViewHolder.subtitle.setText(model.getSubtitle());
            resultViewHolder.time.setText(model.getTime());

            if(metaData != null) {
                // The switch is on a String, so a null module ID throws NullPointerException. Any
                // ID other than "1", "2" or "3" leaves the image view unchanged.
                switch (metaData.getModuleID()) {
                    case "1":
                        resultViewHolder.image.setImageResource(DrawableRes.searchsdk_campaigns_campaignicon);
                        break;
                    case "2":
                        resultViewHolder.image.setImageResource(DrawableRes.searchsdk_campaigns_contacts);
                        break;
                    case "3":
                        resultViewHolder.image.setImageResource(DrawableRes.searchsdk_campaigns_list);
                        break;
                }
            }
            // Highlighting follows the setFormattedText call above so it acts on the title that
            // remains in the view.
            KeywordHighlighter.highlightKeywords(model.getTitle(), getQuery(), resultViewHolder.title);

            openResult(position, resultViewHolder.rootView);
        }

    }
}
