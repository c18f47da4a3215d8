/*
 * Binds website results as rows with no picture: a coloured initials badge in place of the image,
 * the title, an optional two-line HTML summary, and a third row showing a prefix label and the
 * result's service name. Highlighting and the open action come from the shared parent helpers.
 */
package com.zoho.searchsdk.adapters;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Layout;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.prefs.StringRes;
import com.zoho.search.android.client.model.search.metadata.MetaDataObject;
import com.zoho.searchsdk.fragments.search.BaseSearchResultFragment;
import com.zoho.searchsdk.util.KeywordHighlighter;
import com.zoho.searchsdk.util.SearchUtils;
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel;
import com.zoho.searchsdk.viewmodel.search.WebsiteResultViewModel;

import java.util.List;

public class WebsiteResultAdapter  extends SearchResultsAdapter{

    private int selectedPosition;

    public WebsiteResultAdapter(Context context,String module_id, List<SearchResultViewModel> viewModelList, @Nullable MetaDataObject metaData, BaseSearchResultFragment.LongClickListenerForQuickActionsInterface longClickListenerForQuickActionsInterface){
        super(context,module_id,viewModelList,metaData,longClickListenerForQuickActionsInterface);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if(viewHolder instanceof ResultViewHolder){
            ResultViewHolder holder = (ResultViewHolder)viewHolder;
            WebsiteResultViewModel viewModel = (WebsiteResultViewModel)getItem(i);
            holder.title.setText(viewModel.getTitle());

            String subtitle = viewModel.getSummary();
            // Null and empty summaries both hide the summary row. Otherwise the summary is parsed
            // as HTML so its markup renders as formatting rather than literal tags.
            if (subtitle != null && !subtitle.isEmpty()) {
                holder.subtitle.setText(Html.fromHtml(subtitle));
                // Inter-word justification is applied only on API level O and newer, where
                // setJustificationMode exists. Older devices show the text unjustified.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    holder.subtitle.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
                }
                holder.subtitle.setMaxLines(2);
                holder.subtitleLayout.setVisibility(View.VISIBLE);
            } else {
                holder.subtitleLayout.setVisibility(View.GONE);
            }

            holder.image.setVisibility(View.GONE);
            holder.textImage.setVisibility(View.VISIBLE);
            // The badge colour is looked up by row position i, while the letters come from the
            // service name.
            holder.textImage.setTextColor(SearchUtils.getPaletteColor(i));
            holder.textImage.setText(SearchUtils.getInitials(viewModel.getResultServiceName()));
            holder.thirdRowLayout.setVisibility(View.VISIBLE);
            holder.subtitle2.setText(StringRes.searchsdk_website_results_service_name_prefix);
            // Both third-row texts are set to 16sp on every bind so the prefix and the service
            // name match in size.
            holder.subtitle2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            holder.subtitle2Extn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            holder.subtitle2Extn.setText(viewModel.getResultServiceName());
            KeywordHighlighter.highlightKeywords(viewModel.getTitle(),getQuery(),holder.title);
            openResult(i,holder.rootView);
        }
    }
}
