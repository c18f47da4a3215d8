/*
 * Fills one calendar event row. The title is set, with the calendar service name as a label and
 * the start time tinted from the event colour beside a date icon. An optional third row holds the
 * host and location, and a text date badge takes the place of the usual image. The query terms are
 * highlighted in the title, and openResult wires the row for clicks.
 */
package com.zoho.searchsdk.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.prefs.DrawableRes;
import app.prefs.SearchSdk;

import com.zoho.search.android.client.model.search.metadata.MetaDataObject;
import com.zoho.searchsdk.fragments.search.BaseSearchResultFragment;
import com.zoho.searchsdk.util.KeywordHighlighter;
import com.zoho.searchsdk.util.StringUtils;
import com.zoho.searchsdk.viewmodel.search.CalendarResultViewModel;
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel;

import java.util.List;

public class CalendarResultsAdapter extends SearchResultsAdapter {

    private int selectedPosition;


    /**
     * Creates the adapter.
     *
     * @param context            the context
     * @param query              the search query
     * @param items              list of response
     * @param metaDataObject     metadata object
     */
    public CalendarResultsAdapter(Context context, String query, List<SearchResultViewModel> items, MetaDataObject metaDataObject, BaseSearchResultFragment.LongClickListenerForQuickActionsInterface longClickListenerForQuickActionsInterface) {
        super(context, query, items, metaDataObject, longClickListenerForQuickActionsInterface);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof ResultViewHolder) {
            ResultViewHolder viewHolder = (ResultViewHolder) holder;
            // The item is cast without a null check, so every item in the list must be a non-null
            // CalendarResultViewModel.
            CalendarResultViewModel model = (CalendarResultViewModel) getItem(position);

            viewHolder.title.setFormattedText(model.getTitle());
            viewHolder.folderName.setVisibility(View.VISIBLE);
            viewHolder.folderName.setText(model.getCalendarServiceName());
            viewHolder.subtitle.setText(model.getDisplayStartTime());
            // The subtitle colour is derived from the event's own colour through getTextColor, so
            // each event's start time takes its calendar's tint.
            viewHolder.subtitle.setTextColor(model.getTextColor(model.getColor()));
            // The date icon sits to the left; the zeros mean no drawable on the other sides. The
            // padding value of 12 is in pixels, not dp.
            viewHolder.subtitle.setCompoundDrawablesWithIntrinsicBounds(DrawableRes.searchsdk_calendar_date, 0, 0, 0);
            viewHolder.subtitle.setCompoundDrawablePadding(12);
            // The third row is shown if either value exists, and each view is then toggled on its
            // own. With no host and a set location, for example, only the location appears.
            if (StringUtils.isNotEmpty(model.getHostName()) || StringUtils.isNotEmpty(model.getLocation())) {
                viewHolder.thirdRowLayout.setVisibility(View.VISIBLE);
            } else {
                viewHolder.thirdRowLayout.setVisibility(View.GONE);
            }

            if (StringUtils.isNotEmpty(model.getHostName())) {
                viewHolder.subtitle2.setVisibility(View.VISIBLE);
                viewHolder.subtitle2.setText(model.getHostName());
            } else {
                viewHolder.subtitle2.setVisibility(View.GONE);
            }

            if (StringUtils.isNotEmpty(model.getLocation())) {
                viewHolder.subtitle2Extn.setVisibility(View.VISIBLE);
                viewHolder.subtitle2Extn.setText(model.getLocation());
                // The drawable is loaded through SearchSdk.getContext() rather than the adapter's
                // context and scaled to 75% of its intrinsic size, so 24x24 becomes 18x18.
                // setCompoundDrawables is used because it keeps these bounds, where the
                // WithIntrinsicBounds variant would reset them.
                Drawable locationDrawable = SearchSdk.getContext().getResources().getDrawable(DrawableRes.searchsdk_calendar_location);
                locationDrawable.setBounds(0, 0, (int) (locationDrawable.getIntrinsicWidth() * 0.75), (int) (locationDrawable.getIntrinsicHeight() * 0.75));
                viewHolder.subtitle2Extn.setCompoundDrawables(locationDrawable, null, null, null);
            } else {
                viewHolder.subtitle2Extn.setVisibility(View.GONE);
            }

            // The image view is always hidden for calendar rows; the date badge appears in its
            // place only when the model supplies badge text.
            viewHolder.image.setVisibility(View.GONE);

            // A null badge hides dateTextImage, so a reused holder does not show a date belonging
            // to a previous event.
            if(model.getCalendarTextImage() != null) {

                viewHolder.dateTextImage.setVisibility(View.VISIBLE);
                viewHolder.dateTextImage.setText(model.getCalendarTextImage());
            }
            else {

                viewHolder.dateTextImage.setVisibility(View.GONE);
            }

            KeywordHighlighter.highlightKeywords(model.getTitle(), getQuery(), viewHolder.title);

            openResult(position, viewHolder.rootView);
        }
    }



}
