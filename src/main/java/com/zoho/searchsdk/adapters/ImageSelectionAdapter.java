/*
 * Shows service keys as icon-and-label items in a RecyclerView and tracks the selected one.
 * onBindViewHolder picks the icon, background and label colors from two things: whether the item
 * is selected, and the current night-mode setting. It also highlights the word prefixes of each
 * display name that match the query. A tap stores the item as selected, reports it to the
 * PageListener and calls notifyDataSetChanged, so every bound item is restyled against the new
 * selection.
 */
package com.zoho.searchsdk.adapters;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.PageListener;
import app.prefs.ColorRes;
import app.prefs.DrawableRes;
import app.prefs.LayoutRes;
import app.prefs.ViewIds;
import com.zoho.searchsdk.util.DimensionUtils;
import com.zoho.searchsdk.util.KeywordHighlighter;
import com.zoho.searchsdk.util.ServiceRegistry;
import com.zoho.searchsdk.util.ThemeColors;
import com.zoho.searchsdk.view.ZOSImageView;
import com.zoho.searchsdk.view.ZOSTextView;
import services.ServiceNames;

import java.util.List;

public class ImageSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    List<String> items;
    /**
     * Key of the highlighted item; replaced on each tap.
     */
    private String selected;
    private PageListener listener;
    /**
     * Query passed to the prefix highlighter; fixed after construction.
     */
    private String query;

    public ImageSelectionAdapter(Context context, List<String> items, String selected, String query, PageListener listener) {
        this.context = context;
        this.items = items;
        this.selected = selected;
        this.listener = listener;
        this.query = query;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Masking uiMode leaves just the night-mode bits, which are compared below with
        // UI_MODE_NIGHT_NO and UI_MODE_NIGHT_YES.
        int currentMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        if (holder instanceof ImageViewHolder) {
            final ImageViewHolder viewHolder = (ImageViewHolder) holder;
            final String item = items.get(position);
            viewHolder.label.setText(ServiceNames.DISPLAY_NAMES.get(item));
            // The display name is looked up again as the highlighting source, so the highlighted
            // text is the same string that was just set.
            KeywordHighlighter.highlightWordPrefixes(ServiceNames.DISPLAY_NAMES.get(item), query, viewHolder.label);
            if (item.equals(selected)) {
                viewHolder.image.setImageResource(ServiceRegistry.getConfig(item).getIconRes());
                viewHolder.image.setBackground(context.getResources().getDrawable(DrawableRes.searchsdk_selected_circle_image_background));
                // Only explicit light mode gets the clickable color; night mode and an undefined
                // mode both get a white background tint and a white label.
                if (currentMode == Configuration.UI_MODE_NIGHT_NO) {
                    viewHolder.image.getBackground().setColorFilter(context.getResources().getColor(ThemeColors.getClickableColor()), PorterDuff.Mode.SRC_ATOP);
                    viewHolder.label.setTextColor(context.getResources().getColor(ThemeColors.getClickableColor()));
                } else {
                    viewHolder.image.getBackground().setColorFilter(context.getResources().getColor(ColorRes.white), PorterDuff.Mode.SRC_ATOP);
                    viewHolder.label.setTextColor(context.getResources().getColor(ColorRes.white));
                }
                // Traced through both checks: a selected item in light mode gets a
                // clickable-colored circle with a white icon. A selected item in night mode gets a
                // white circle with the icon in its own colors.
                if (currentMode != Configuration.UI_MODE_NIGHT_YES) {
                    viewHolder.image.setColor(ColorRes.white);
                } else {
                    viewHolder.image.setColorFilter(null);
                }
            } else {
                viewHolder.label.setTextColor(context.getResources().getColor(ColorRes.searchsdk_text_medium_color));
                viewHolder.image.setImageResource(ServiceRegistry.getConfig(item).getIconRes());
                // Unselected icons keep their own colors except in night mode, where they are
                // tinted with the medium text color to match the label.
                if (currentMode != Configuration.UI_MODE_NIGHT_YES) {
                    viewHolder.image.setColorFilter(null);
                } else {
                    viewHolder.image.setColor(ColorRes.searchsdk_text_medium_color);
                }
                viewHolder.image.setBackground(context.getResources().getDrawable(DrawableRes.searchsdk_circle_image_background));
            }
            viewHolder.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Setting selected before notifyDataSetChanged makes the rebind compare each
                    // item against the tapped key.
                    selected = item;
                    listener.onPageSelected(position, item);
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View view = null;
        view = LayoutInflater.from(context).inflate(LayoutRes.searchsdk_image, null, false);
        return new ImageViewHolder(view);
    }

    protected class ImageViewHolder extends RecyclerView.ViewHolder {
        View view;
        ZOSImageView image;
        ZOSTextView label;

        public ImageViewHolder(View itemView) {
            super(itemView);
            view = itemView;

            image = (ZOSImageView) view.findViewById(ViewIds.action_image);
            label = (ZOSTextView) view.findViewById(ViewIds.contact_name);
            // Padding of 6dp is converted with the adapter's context and set once per holder,
            // since binding never changes it.
            int padding = DimensionUtils.dpToPxWithContext(6, context);
            image.setPadding(padding, padding, padding, padding);
            label.setVisibility(View.VISIBLE);
        }
    }
}
