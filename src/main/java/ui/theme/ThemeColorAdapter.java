/*
 * Supplies four theme badges to an AdapterView, and each item's value and id is its own position.
 * getView inflates the item layout only when no view is recycled. It keeps the ImageView in a
 * ViewHolder stored as the view tag, and on each call sets a 48 dp square badge bitmap for that
 * position.
 */
package ui.theme;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.zoho.ask.zia.search.R;
import com.zoho.searchsdk.util.DimensionUtils;

import app.search.theme.BitmapUtils;
import app.search.theme.ThemeHelper2;

public class ThemeColorAdapter extends BaseAdapter {
    private Context context;

    public ThemeColorAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // Fixed at four, so positions 0 to 3 are the values passed to the badge builder and
        // compared with the theme number.
        return 4;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.themecoloradapteritem, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.imageView = (ImageView) convertView.findViewById(R.id.imageview);
            convertView.setTag(viewHolder);
        } else {
            // A recycled view already carries its holder in the tag, so findViewById runs only
            // once per inflated view.
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The badge of the currently selected theme is drawn as selected.
        viewHolder.imageView.setImageBitmap(BitmapUtils.createThemeBadge(context, DimensionUtils.dpToPxRounded(48.0F, context), DimensionUtils.dpToPxRounded(48.0F, context), position, position == ThemeHelper2.getThemeNumber()));

        return convertView;
    }

    public class ViewHolder {
        ImageView imageView;
    }
}
