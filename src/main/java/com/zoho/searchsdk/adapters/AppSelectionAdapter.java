/*
 * Shows a list of service keys as tappable rows, each with the service's icon and display name,
 * and tracks which key is selected. getView builds every row from scratch. It styles the selected
 * key with a tinted square background and bold clickable-colored text, and the other keys with a
 * plain background. A tap records the new selection, reports the position and key to the
 * PageListener, and calls notifyDataSetChanged so every row is rebuilt and the highlight moves to
 * the tapped row.
 */
package com.zoho.searchsdk.adapters;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import app.callbacks.PageListener;
import app.prefs.ColorRes;
import app.prefs.DrawableRes;
import app.prefs.LayoutRes;
import app.prefs.ViewIds;
import com.zoho.searchsdk.util.DimensionUtils;
import com.zoho.searchsdk.util.ServiceRegistry;
import com.zoho.searchsdk.util.ThemeColors;
import com.zoho.searchsdk.view.ZOSImageView;
import com.zoho.searchsdk.view.ZOSTextView;
import services.ServiceNames;

import java.util.List;

public class AppSelectionAdapter extends BaseAdapter {

    List<String> items;
    /**
     * Key of the highlighted row, compared with equals against each item; a null or absent key
     * leaves every row unhighlighted.
     */
    String selected;
    PageListener listener;
    Context context;

    LayoutInflater inflater;

    public AppSelectionAdapter(Context context, List<String> items, String selected, PageListener listener) {
        this.items = items;
        this.selected = selected;
        this.listener = listener;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public String getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they identify a row only as long as the list is not
        // reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated on each call, so no styling from an earlier row carries over.
        View view = inflater.inflate(LayoutRes.searchsdk_app_selection_item, null);
        ZOSImageView imageView = view.findViewById(ViewIds.action_image);
        ZOSTextView textView = view.findViewById(ViewIds.contact_name);
        int padding = DimensionUtils.dpToPx(6);
        imageView.setPadding(padding, padding, padding, padding);
        textView.setVisibility(View.VISIBLE);
        // Keeps only the night-mode bits of uiMode, giving UI_MODE_NIGHT_NO, UI_MODE_NIGHT_YES or
        // UI_MODE_NIGHT_UNDEFINED.
        int currentMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        String item = items.get(position);
        textView.setText(ServiceNames.DISPLAY_NAMES.get(item));
        if (item.equals(selected)) {
            // The registry config for the key is dereferenced directly, so each key in items needs
            // a config in ServiceRegistry.
            imageView.setImageResource(ServiceRegistry.getConfig(item).getIconRes());
            if (currentMode != Configuration.UI_MODE_NIGHT_NO) {
                imageView.setColor(ColorRes.white);
            } else {
                imageView.setColorFilter(null);
            }
            imageView.setColor(ColorRes.white);
            textView.setTextColor(context.getResources().getColor(ThemeColors.getClickableColor()));
            textView.applyBoldFont(context);
            imageView.setBackground(context.getResources().getDrawable(DrawableRes.searchsdk_selected_square_image_background));
            // Tints the background drawable with the clickable color; SRC_ATOP keeps the
            // drawable's shape and replaces its colors.
            imageView.getBackground().setColorFilter(context.getResources().getColor(ThemeColors.getClickableColor()), PorterDuff.Mode.SRC_ATOP);
        } else {
            textView.setTextColor(context.getResources().getColor(ColorRes.searchsdk_text_medium_color));
            imageView.setImageResource(ServiceRegistry.getConfig(item).getIconRes());
            imageView.setColorFilter(null);
            imageView.setBackground(context.getResources().getDrawable(DrawableRes.searchsdk_square_image_background));
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Updating selected before notifyDataSetChanged makes the rebuilt rows compare
                // against the tapped key.
                selected = item;
                listener.onPageSelected(position, item);
                notifyDataSetChanged();
            }
        });

        return view;
    }
}
