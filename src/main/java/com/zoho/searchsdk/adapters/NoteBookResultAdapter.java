/*
 * Binds note search results into shared result rows, choosing one of two layouts from the view
 * model's notebook module id. Row views, getItem, context, getQuery and openResult come from
 * BaseResultsAdapter; this class only fills and shows or hides views. Rows with id "1" show
 * creator name, modified time and either a cover image or a white locked icon. Rows with id "2"
 * show a footer with modified time, an optional type label and notebook name, then either a
 * colored locked icon or a colored initials badge with a plain-text description. Every row,
 * whatever its id, is then handed to openResult and gets query highlighting on its title.
 */
package com.zoho.searchsdk.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zoho.search.android.client.model.search.metadata.MetaDataObject;
import com.zoho.searchsdk.fragments.search.BaseSearchResultFragment;
import com.zoho.searchsdk.util.KeywordHighlighter;
import com.zoho.searchsdk.util.SearchUtils;
import com.zoho.searchsdk.viewmodel.search.NoteBookResultViewModel;
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel;

import java.util.List;

import images.ImageLoader;
import app.prefs.ColorRes;
import app.prefs.DrawableRes;
import app.prefs.SearchSdk;
import app.prefs.StringRes;

public class NoteBookResultAdapter extends BaseResultsAdapter {

    private int selectedPosition;

    public NoteBookResultAdapter(final Context context, final String serviceName, final List<SearchResultViewModel> results, final MetaDataObject metaDataObject, BaseSearchResultFragment.LongClickListenerForQuickActionsInterface longClickListenerForQuickActionsInterface) {
        super(context, serviceName, results, metaDataObject, longClickListenerForQuickActionsInterface);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only ResultViewHolder rows are bound; any other holder type is left untouched.
        if (holder instanceof ResultViewHolder) {
            ResultViewHolder viewHolder = ((ResultViewHolder) holder);
            // The cast assumes every item in this adapter's list is a NoteBookResultViewModel; any
            // other type throws ClassCastException.
            NoteBookResultViewModel viewModel = (NoteBookResultViewModel) getItem(position);
            viewHolder.titleText.setText(viewModel.getTitle());
            // equals is called on the id itself, so it must be non-null. Ids other than "1" and
            // "2" take neither branch and get only the title, click handling and highlighting
            // below.
            if (viewModel.getNotebookModuleId().equals("1")) {
                // Visibility is set explicitly because a recycled row may last have been bound
                // with the other layout.
                viewHolder.typeText.setVisibility(View.GONE);
                viewHolder.badgeText.setVisibility(View.GONE);
                viewHolder.iconView.setVisibility(View.VISIBLE);
                viewHolder.subtitleText.setVisibility(View.VISIBLE);
                viewHolder.subtitleText.setText(viewModel.getCreatorName());
                viewHolder.subtitleText.setMaxLines(1);

                viewHolder.timeText.setVisibility(View.VISIBLE);
                viewHolder.timeText.setText(viewModel.getModifiedTime());

                viewHolder.footerRow.setVisibility(View.GONE);

                // Unlocked rows load the cover from its URL through ImageLoader, while locked rows
                // use a local icon and no network image.
                if (!viewModel.isLocked()) {
                    ImageLoader.loadImage(viewModel.getCoverImageURL(), viewHolder.iconView, context);
                } else {
                    viewHolder.iconView.setBackground(context.getResources().getDrawable(DrawableRes.searchsdk_nb_image_bg));
                    viewHolder.iconView.setImageResource(DrawableRes.searchsdk_notebook_locked_note);
                    // getBackground returns the drawable set two lines above. The cast needs
                    // searchsdk_nb_image_bg to be a GradientDrawable so its fill can be set to
                    // white.
                    GradientDrawable b = (GradientDrawable) viewHolder.iconView.getBackground();
                    b.setColor(Color.WHITE);
                }

            } else if (viewModel.getNotebookModuleId().equals("2")) {// Notes in Notebook

                viewHolder.timeText.setVisibility(View.GONE);
                viewHolder.footerRow.setVisibility(View.VISIBLE);
                viewHolder.modifiedTimeText.setText(viewModel.getModifiedTime());

                // getType holds a string resource id, and 0 means no label. Passing 0 to getString
                // would throw Resources.NotFoundException, so 0 hides the view instead.
                if (viewModel.getType() != 0) {
                    viewHolder.typeText.setVisibility(View.VISIBLE);
                    viewHolder.typeText.setText(context.getString(viewModel.getType()));
                } else {
                    viewHolder.typeText.setVisibility(View.GONE);
                }

                // The notebook name must be non-null. When it is empty, both the label text and
                // the name text are hidden together.
                if (!viewModel.geNoteBookName().isEmpty()) {
                    viewHolder.secondaryText.setVisibility(View.VISIBLE);
                    viewHolder.tertiaryText.setVisibility(View.VISIBLE);
                    viewHolder.secondaryText.setText(StringRes.searchsdk_callout_connect_posted_in);
                    viewHolder.secondaryText.setTextColor(SearchSdk.getContext().getResources().getColor(ColorRes.searchsdk_text_light_color));
                    viewHolder.tertiaryText.setText(viewModel.geNoteBookName());
                } else {
                    viewHolder.secondaryText.setVisibility(View.GONE);
                    viewHolder.tertiaryText.setVisibility(View.GONE);
                }

                if (viewModel.isLocked()) { // Locked Note
                    viewHolder.subtitleText.setVisibility(View.VISIBLE);
                    viewHolder.subtitleText.setText(viewModel.getCreatorName());
                    viewHolder.badgeText.setVisibility(View.GONE);
                    viewHolder.iconView.setVisibility(View.VISIBLE);

                    viewHolder.iconView.setBackground(context.getResources().getDrawable(DrawableRes.searchsdk_nb_image_bg));
                    GradientDrawable b = (GradientDrawable) viewHolder.iconView.getBackground();
                    // parseColor throws IllegalArgumentException unless getNotesColor is a valid
                    // color string. The unlocked badge uses the same color.
                    b.setColor(Color.parseColor(viewModel.getNotesColor()));

                    viewHolder.iconView.setImageResource(DrawableRes.searchsdk_notebook_locked_note);
                } else { // Unlocked Note
                    // The background is set here so the cast near the end of this branch can read
                    // it back as a GradientDrawable and tint it.
                    viewHolder.badgeText.setBackground(context.getResources().getDrawable(DrawableRes.searchsdk_nb_image_bg));
                    // The description is HTML, so it is turned into plain text. Non-breaking
                    // spaces (U+00A0) become plain spaces because trim() only strips characters up
                    // to U+0020. Without this, a description of just "&nbsp;" would count as
                    // non-empty.
                    String description = (Html.fromHtml(viewModel.getDescription()).toString()).replace('\u00A0',' ');

                    if (description.trim().isEmpty()) {
                        viewHolder.subtitleText.setVisibility(View.GONE);
                    } else {
                        viewHolder.subtitleText.setVisibility(View.VISIBLE);
                        // The trimmed text is shown, capped at two lines. For example, "<b>Buy</b>
                        // milk" is shown as "Buy milk".
                        viewHolder.subtitleText.setText(description.trim());
                        viewHolder.subtitleText.setMaxLines(2);
                    }

                    viewHolder.iconView.setVisibility(View.GONE);
                    viewHolder.badgeText.setVisibility(View.VISIBLE);
                    viewHolder.badgeText.setTextColor(Color.BLACK);
                    viewHolder.badgeText.setText(SearchUtils.getInitials(viewModel.getTitle()));

                    GradientDrawable b = (GradientDrawable) viewHolder.badgeText.getBackground();
                    b.setColor(Color.parseColor(viewModel.getNotesColor()));
                }

            }
            // Runs after both branches, so rows with any module id reach openResult with their
            // position and layout.
            openResult(position, viewHolder.resultLayout);
            // Highlighting runs after the title text has been set, on the same view model title
            // and the adapter's current query.
            KeywordHighlighter.highlightKeywords(viewModel.getTitle(), getQuery(), viewHolder.titleText);
        }
    }
}
