/*
 * Binds report results with view name, modifier and time, an icon picked by the report view type,
 * query highlighting on the name, and the shared open-result click handling from the parent
 * adapter.
 */
package com.zoho.searchsdk.adapters;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.prefs.DrawableRes;
import app.prefs.StringRes;
import com.zoho.search.android.client.model.search.metadata.MetaDataObject;
import com.zoho.search.android.client.model.search.results.ReportsResult;
import com.zoho.searchsdk.fragments.search.BaseSearchResultFragment;
import com.zoho.searchsdk.util.KeywordHighlighter;
import com.zoho.searchsdk.viewmodel.search.ReportsResultViewModel;
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel;

import java.util.List;

public class ReportsResultsAdapter  extends SearchResultsAdapter{

    private int selectedPosition;
    public ReportsResultsAdapter(Context context,String module_id, List<SearchResultViewModel>viewModelList, @Nullable MetaDataObject metaData, BaseSearchResultFragment.LongClickListenerForQuickActionsInterface longClickListenerForQuickActionsInterface){
        super(context,module_id,viewModelList,metaData,longClickListenerForQuickActionsInterface);
    }

    /**
     * Maps each listed view type to its analytics icon, and any other value falls to the default
     * charts icon. A null type throws a NullPointerException when the switch reads it, so callers
     * must pass a non-null value.
     */
    public static int getImageDrawable(ReportsResult.ReportsViewType type)
    {
        switch (type){
            case SUMMARYVIEW:
                return DrawableRes.searchsdk_analytics_summary;
            case PIVOTVIEW:
                return DrawableRes.searchsdk_analytics_pivot;
            case TABLE:
                return DrawableRes.searchsdk_analytics_table;
            case DASHBOARD:
                return DrawableRes.searchsdk_analytics_dashboard;
            case QUERYTABLE:
                return DrawableRes.searchsdk_analytics_query_table;
            case TABULARREPORT:
                return DrawableRes.searchsdk_analytics_tabular;
            default:
                return DrawableRes.searchsdk_analytics_charts;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if(viewHolder instanceof ResultViewHolder){
            ResultViewHolder holder = (ResultViewHolder)viewHolder;
            ReportsResultViewModel viewModel = (ReportsResultViewModel)getItem(i);
            // setTextOrDefault is given the empty-title string resource as a fallback for the view
            // name. The highlighting below still works from the raw view name.
            holder.title.setTextOrDefault(viewModel.getViewName(), StringRes.searchsdk_result_empty_title_text);
            holder.subtitle.setText(viewModel.getModifierName());
            holder.time.setText(viewModel.getTime());
            // The icon is replaced on every bind and no colour filter is touched here, so the
            // drawable shown depends only on getImageDrawable.
            holder.image.setImageResource(getImageDrawable(viewModel.getViewType()));
            KeywordHighlighter.highlightKeywords(viewModel.getViewName(),getQuery(),holder.title);
            openResult(i,holder.rootView);
        }
    }
}
