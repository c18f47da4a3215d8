package com.zoho.searchsdk.adapters;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.search.android.client.model.search.metadata.MetaDataObject;
import com.zoho.searchsdk.fragments.search.BaseSearchResultFragment;
import com.zoho.searchsdk.util.KeywordHighlighter;
import com.zoho.searchsdk.viewmodel.search.MailResultViewModel;
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel;

import java.util.List;

import app.prefs.DrawableRes;
import app.prefs.StringRes;

/** Mail results (the adapter ServiceRegistry names for mails): subject, sender, time, attachment and read state. */
public class MailResultsAdapter extends SearchResultsAdapter {

    public MailResultsAdapter(Context context, String serviceName, List<SearchResultViewModel> items, MetaDataObject metaDataObject,
                              BaseSearchResultFragment.LongClickListenerForQuickActionsInterface longClickListenerForQuickActionsInterface) {
        super(context, serviceName, items, metaDataObject, longClickListenerForQuickActionsInterface);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ResultViewHolder) {
            ResultViewHolder viewHolder = (ResultViewHolder) holder;
            MailResultViewModel model = (MailResultViewModel) getItem(position);
            viewHolder.title.setTextOrDefault(model.getSubject(), StringRes.searchsdk_search_results_mail_no_subject);
            viewHolder.subtitle.setText(model.getSender_name());
            viewHolder.time.setText(model.getTime());
            viewHolder.attachment.setVisibility(model.hasAttachments() ? View.VISIBLE : View.GONE);
            if (model.isMailUnread()) {
                viewHolder.image.setImageResource(DrawableRes.searchsdk_mail_unread);
                viewHolder.title.applyUnreadStyle(context);
            } else {
                viewHolder.image.setImageResource(DrawableRes.searchsdk_mail_read);
                viewHolder.title.applyReadStyle(context);
            }
            KeywordHighlighter.highlightKeywords(model.getSubject(), getQuery(), viewHolder.title);
            openResult(position, viewHolder.rootView);
        }
    }
}
