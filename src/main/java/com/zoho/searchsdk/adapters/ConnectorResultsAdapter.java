/*
 * Fills one connector result row. The title is set, and an optional two-line justified subtitle
 * follows. The icon depends on the connector type: contacts, tools, or initials for anything else.
 * A third row shows a phone number or extension, then a prefix and the connector name. Every call
 * works on the ResultViewHolder handed in by RecyclerView. openResult wires the row for clicks
 * after highlighting.
 */
package com.zoho.searchsdk.adapters;

import android.content.Context;
import android.os.Build;
import android.text.Layout;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.prefs.DrawableRes;
import app.prefs.StringRes;

import com.zoho.search.android.client.model.search.metadata.MetaDataObject;
import com.zoho.searchsdk.fragments.search.BaseSearchResultFragment;
import com.zoho.searchsdk.util.DimensionUtils;
import com.zoho.searchsdk.util.KeywordHighlighter;
import com.zoho.searchsdk.util.SearchUtils;
import com.zoho.searchsdk.util.StringUtils;
import com.zoho.searchsdk.viewmodel.search.ConnectorResultViewModel;
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel;

import java.util.List;

public class ConnectorResultsAdapter extends SearchResultsAdapter {

    private int selectedPosition;

    /**
     * Creates the adapter.
     *
     * @param context                             the context
     * @param query                               the search query
     * @param resultViewModelList                 list of response
     * @param metaDataObject                      metadata object
     * @param longClickListenerForQuickActionsInterface
     */
    public ConnectorResultsAdapter(Context context, String query, List<SearchResultViewModel> resultViewModelList, MetaDataObject metaDataObject, BaseSearchResultFragment.LongClickListenerForQuickActionsInterface longClickListenerForQuickActionsInterface) {
        super(context, query, resultViewModelList, metaDataObject, longClickListenerForQuickActionsInterface);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof ResultViewHolder ) {

            ResultViewHolder viewHolder = (ResultViewHolder) holder;
            ConnectorResultViewModel model = (ConnectorResultViewModel) getItem(position);

            viewHolder.title.setFormattedText(model.getTitle());
            // folderName is always hidden for connector rows.
            viewHolder.folderName.setVisibility(View.GONE);

            // An empty subtitle hides the whole subtitle row; otherwise the text is shown with at
            // most two lines.
            if(StringUtils.isNotEmpty(model.getSubTitle())) {
                viewHolder.subtitleLayout.setVisibility(View.VISIBLE);

                // setJustificationMode exists only from API 26 (O), so older devices skip it and
                // show the subtitle unjustified.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    viewHolder.subtitle.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
                }
                viewHolder.subtitle.setMaxLines(2);
                viewHolder.subtitle.setText(model.getSubTitle());
            }
            else {

                viewHolder.subtitleLayout.setVisibility(View.GONE);
            }

            // Contacts and tools get fixed drawables with zero padding, which clears padding from
            // any earlier bind. Any other type shows the connector name's initials in a colour
            // chosen by list position.
            if(model.getConnectorType() == ConnectorResultViewModel.CONNECTOR_TYPE.CONTACTS){
                viewHolder.textImage.setVisibility(View.GONE);
                viewHolder.image.setVisibility(View.VISIBLE);
                viewHolder.image.setPadding(0, 0, 0, 0);
                viewHolder.image.setImageResource(DrawableRes.searchsdk_user_image);

            } else if(model.getConnectorType() == ConnectorResultViewModel.CONNECTOR_TYPE.TOOLS){
                viewHolder.textImage.setVisibility(View.GONE);
                viewHolder.image.setVisibility(View.VISIBLE);
                viewHolder.image.setPadding(0, 0, 0, 0);
                viewHolder.image.setImageResource(DrawableRes.searchsdk_campaigns_tools);
            } else {

                viewHolder.image.setVisibility(View.GONE);
                viewHolder.textImage.setVisibility(View.VISIBLE);
                viewHolder.textImage.setTextColor(SearchUtils.getPaletteColor(position));
                viewHolder.textImage.setText(SearchUtils.getInitials(model.getConnectorName()));
            }

            // The third row is always visible here, and its font sizes are set to 16sp on every
            // bind.
            viewHolder.thirdRowLayout.setVisibility(View.VISIBLE);

            viewHolder.subtitle2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

            // A phone number takes precedence over an extension: when both exist, only the phone
            // number is shown, with the mobile icon.
            if (StringUtils.isNotEmpty(model.getContactPhoneNumber())) {
                viewHolder.subtitle2.setVisibility(View.VISIBLE);
                viewHolder.subtitle2.setText(model.getContactPhoneNumber());
                viewHolder.subtitle2.setCompoundDrawablesWithIntrinsicBounds(DrawableRes.searchsdk_mobile, 0, 0, 0);
                // New WRAP_CONTENT params replace the view's existing layout params, so any
                // RelativeLayout rules they carried are not kept. The new params have a 4dp start
                // margin and a 12dp end margin.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(DimensionUtils.dpToPxWithContext(4, context), 0, DimensionUtils.dpToPxWithContext(12, context), 0);
                viewHolder.subtitle2.setLayoutParams(layoutParams);
            } else if (StringUtils.isNotEmpty(model.getContactExtension())) {
                viewHolder.subtitle2.setVisibility(View.VISIBLE);
                viewHolder.subtitle2.setText(model.getContactExtension());
                viewHolder.subtitle2.setCompoundDrawablesWithIntrinsicBounds(DrawableRes.searchsdk_extn, 0, 0, 0);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(DimensionUtils.dpToPxWithContext(4, context), 0, DimensionUtils.dpToPxWithContext(12, context), 0);
                viewHolder.subtitle2.setLayoutParams(layoutParams);
            } else {
                // With neither value present, subtitle2 is hidden while the rest of the third row
                // stays visible.
                viewHolder.subtitle2.setVisibility(View.GONE);
            }

            // The prefix and connector name make up the rest of the third row, both at 16sp so
            // they match subtitle2.
            viewHolder.subtitle2Extn.setText(StringRes.searchsdk_website_results_service_name_prefix);
            viewHolder.subtitle2Extn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            viewHolder.subtitle2Extn.applyStyle(context);

            viewHolder.subtitle3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            viewHolder.subtitle3.setText(model.getConnectorName());


            // The title is highlighted before openResult is called, and both act on the same row.
            KeywordHighlighter.highlightKeywords(model.getTitle(), getQuery(), viewHolder.title);
            openResult(position, viewHolder.rootView);
        }

    }
}
