/*
 * Fills one books search result row from a BooksResultViewModel. The title is set and highlighted,
 * an optional right-hand label is shown, and a subtitle row is built whose content depends on
 * whether the module is "items". A third row carries the item type and module label, and the row
 * gets either an icon or a lettered placeholder. RecyclerView calls onBindViewHolder for each
 * visible position, and the model is read through getItem from SearchResultsAdapter. Once the
 * views are filled, the row is passed to openResult for click handling, and the query terms are
 * highlighted in the title last.
 */
package com.zoho.searchsdk.adapters;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.prefs.StringRes;

import com.zoho.search.android.client.model.search.metadata.MetaDataObject;
import com.zoho.searchsdk.fragments.search.BaseSearchResultFragment;
import com.zoho.searchsdk.util.DimensionUtils;
import com.zoho.searchsdk.util.FilterUtil;
import com.zoho.searchsdk.util.KeywordHighlighter;
import com.zoho.searchsdk.util.SearchUtils;
import com.zoho.searchsdk.viewmodel.search.BooksResultViewModel;
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel;

import java.util.List;

public class BooksResultAdapter extends SearchResultsAdapter {

    private int selectedPosition;

    public BooksResultAdapter(Context context, String query, List<SearchResultViewModel> items, MetaDataObject metaDataObject, BaseSearchResultFragment.LongClickListenerForQuickActionsInterface longClickListenerForQuickActionsInterface) {
        super(context, query, items, metaDataObject, longClickListenerForQuickActionsInterface);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        // Only ResultViewHolder rows are bound here; any other holder type is left as it is.
        if (holder instanceof ResultViewHolder ) {
            // A missing item returns before any view is touched, so the holder keeps whatever it
            // already shows.
            if (getItem(position) == null)
                return;
            // The cast requires every item in this adapter's list to be a BooksResultViewModel;
            // any other subclass throws ClassCastException.
            BooksResultViewModel model = (BooksResultViewModel) getItem(position);

            ResultViewHolder resultViewHolder = (ResultViewHolder) holder;

            resultViewHolder.title.setFormattedText(model.getName());

            // The label is set to GONE when absent rather than left alone, so a reused holder does
            // not keep the label of an earlier row.
            if(model.getTitleRight() != null) {
                resultViewHolder.folderName.setVisibility(View.VISIBLE);
                resultViewHolder.folderName.setText(model.getTitleRight());
            } else {
                resultViewHolder.folderName.setVisibility(View.GONE);
            }

            String moduleName = model.getModule();
            // The subtitle row is made visible first because the branches below may hide it, and a
            // reused holder may arrive with it hidden.
            resultViewHolder.subtitleLayout.setVisibility(View.VISIBLE);
            // A null module would throw NullPointerException here, so every model must carry a
            // module string.
            if (moduleName.equals("items")) {

                // For items, the subtitle joins SKU and stock: SKU "A1", SOH "12" and unit "pcs"
                // give "A1 | 12pcs". Stock is added only when both SOH and unit are non-empty, and
                // these getters must not return null.
                if (!model.getSKU().isEmpty()) {
                    if (!model.getSOH().isEmpty() && !model.getUnit().isEmpty()) {
                        resultViewHolder.subtitle.setText(model.getSKU() + " | " + model.getSOH() + model.getUnit());
                    } else {
                        resultViewHolder.subtitle.setText(model.getSKU());
                    }
                } else {
                    if (!model.getSOH().isEmpty() && !model.getUnit().isEmpty()) {
                        resultViewHolder.subtitle.setText(model.getSOH() + model.getUnit());
                    } else {
                        // With no SKU and no complete stock figure, there is nothing to show, so
                        // the whole subtitle row is hidden.
                        resultViewHolder.subtitleLayout.setVisibility(View.GONE);
                    }
                }
            } else {
                // For other modules, the row appears if a date or subtitle exists. An empty
                // subtitle falls back to the right-hand title, so a result with only a date shows
                // that title beside the date.
                if(!model.getDate().isEmpty() || !model.getSubTitle().isEmpty()) {
                    resultViewHolder.subtitle.setText((! model.getSubTitle().isEmpty()) ? model.getSubTitle() : model.getTitleRight());
                    resultViewHolder.time.setText(model.getDate());
                } else {
                    resultViewHolder.subtitleLayout.setVisibility(View.GONE);
                }
            }

            // The third row is always visible for books; subtitle2 is shown only for items and
            // carries their item type.
            resultViewHolder.thirdRowLayout.setVisibility(View.VISIBLE);
            if (moduleName.equals("items")) {
                resultViewHolder.subtitle2.setVisibility(View.VISIBLE);
                resultViewHolder.subtitle2.setText(model.getItemType());
            } else {
                resultViewHolder.subtitle2.setVisibility(View.GONE);
            }
            // subtitle2Extn gets a fixed prefix string at 16sp and its style applied, and
            // subtitle3 then shows the module label from FilterUtil.
            resultViewHolder.subtitle2Extn.setText(StringRes.searchsdk_website_results_service_name_prefix);
            resultViewHolder.subtitle2Extn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            resultViewHolder.subtitle2Extn.applyStyle(context);
            resultViewHolder.subtitle3.setText(FilterUtil.getBooksModuleLabel(moduleName));

            // A resource ID of -1 means the model has no drawable. In that case a text placeholder
            // shows the initials of the module label.
            if (model.getImageResourceID() != -1) {
                resultViewHolder.image.setVisibility(View.VISIBLE);
                resultViewHolder.textImage.setVisibility(View.GONE);
                // The 1dp padding is set and the colour filter is cleared on each bind so settings
                // from a previous row do not carry over to this icon.
                int padding = DimensionUtils.dpToPxWithContext(1, context);
                resultViewHolder.image.setPadding(padding, padding, padding, padding);
                resultViewHolder.image.setColorFilter(null);
                resultViewHolder.image.setImageResource(model.getImageResourceID());
            } else {
                resultViewHolder.image.setVisibility(View.GONE);
                resultViewHolder.textImage.setVisibility(View.VISIBLE);
                // The placeholder colour is chosen from the list position, so it follows the row's
                // place in the list rather than its content.
                resultViewHolder.textImage.setTextColor(SearchUtils.getPaletteColor(position));
                resultViewHolder.textImage.setText(SearchUtils.getInitials(FilterUtil.getBooksModuleLabel(model.getModule())));
            }

            openResult(position, resultViewHolder.rootView);

            // Highlighting runs after the title has been set above, so it works on the text that
            // stays in the view.
            KeywordHighlighter.highlightKeywords(model.getName(), getQuery(), resultViewHolder.title);
        }
    }


}
