/*
 * Binds mail search results into shared result rows: subject, attachment marker, sender, time,
 * folder name, and a read or unread icon and title style. The subject is highlighted against the
 * query. The row gets a click listener that swaps the icon to the read image, and the row is then
 * handed to openResult.
 */
package com.zoho.searchsdk.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zoho.search.android.client.model.search.metadata.MetaDataObject;
import com.zoho.searchsdk.fragments.search.BaseSearchResultFragment;
import com.zoho.searchsdk.util.ThemeUtils;
import com.zoho.searchsdk.util.KeywordHighlighter;
import com.zoho.searchsdk.viewmodel.search.OutLookResultViewModel;
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel;

import java.util.List;

import app.prefs.DrawableRes;
import app.prefs.StringRes;

public class OutLookResultsAdapter extends BaseResultsAdapter {

    private int selectedPosition;

    public OutLookResultsAdapter(final Context context, final String serviceName, final List<SearchResultViewModel> results, MetaDataObject metaDataObject, BaseSearchResultFragment.LongClickListenerForQuickActionsInterface longClickListenerForQuickActionsInterface) {
        super(context, serviceName, results, metaDataObject, longClickListenerForQuickActionsInterface);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ResultViewHolder) {
            ResultViewHolder viewHolder = ((ResultViewHolder) holder);
            // The cast assumes every item here is an OutLookResultViewModel; any other type throws
            // ClassCastException.
            OutLookResultViewModel viewModel = (OutLookResultViewModel) getItem(position);
            viewHolder.titleText.setTextOrFallback(viewModel.getSubject(), StringRes.searchsdk_search_results_mail_no_subject);
            // Both states are set so a recycled row never keeps an attachment marker from an
            // earlier mail.
            viewHolder.attachmentIcon.setVisibility(viewModel.hasAttachments() ? View.VISIBLE : View.GONE);
            viewHolder.subtitleText.setText(viewModel.getSender_name());
            viewHolder.timeText.setText(viewModel.getTime());
            viewHolder.typeText.setText(viewModel.getFolder_name());

            // Each branch sets the icon, its tint and the title style, so all three follow
            // isMailUnread on every bind.
            if (viewModel.isMailUnread()) {
                viewHolder.iconView.setImageResource(DrawableRes.searchsdk_mail_unread);
                viewHolder.iconView.setColorFilter(context.getResources().getColor(ThemeUtils.getAccentColorRes()));
                viewHolder.titleText.applyUnreadStyle(context);
            } else {
                viewHolder.iconView.setImageResource(DrawableRes.searchsdk_mail_read);
                // Read mail gets a fixed tint, while unread mail uses the theme accent color.
                viewHolder.iconView.setColorFilter(Color.parseColor("#ADADAD"));
                viewHolder.titleText.applyReadStyle(context);
            }

            // Highlighting uses the raw subject from the view model and runs after the read or
            // unread style has been applied.
            KeywordHighlighter.highlightKeywords(viewModel.getSubject(), getQuery(), viewHolder.titleText);

            // The click changes only the icon image. Tint, title style and the view model stay as
            // they were, so the next bind restores the look from isMailUnread.
            viewHolder.resultLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewHolder.iconView.setImageResource(DrawableRes.searchsdk_mail_read);
                }
            });

            openResult(position, viewHolder.resultLayout);
        }
    }
}
