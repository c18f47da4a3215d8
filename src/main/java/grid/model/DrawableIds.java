package grid.model;

import com.zoho.ask.zia.search.R;

/** Written from its callers (the grid renderers): the viewer's drawable resources they name. */
public final class DrawableIds {
    private DrawableIds() {}
    public static final int scroll_handler_background = R.drawable.scroll_handler_background;
    public static final int zs_ic_arrow_drop_down_black = R.drawable.zs_ic_arrow_drop_down_black;
    public static final int zs_ic_check_off = R.drawable.zs_ic_check_off;
    public static final int zs_ic_check_on = R.drawable.zs_ic_check_on;
    public static final int zs_ic_down_filter_img = R.drawable.zs_ic_down_filter_img;
    public static final int zs_ic_filter_arrow_down = R.drawable.zs_ic_filter_arrow_down;
    public static final int zs_ic_filter_arrow_up = R.drawable.zs_ic_filter_arrow_up;
    public static final int zs_ic_filter_down = R.drawable.zs_ic_filter_down;
    public static final int zs_ic_filter_with_arrow = R.drawable.zs_ic_filter_with_arrow;
    public static final int zs_ic_image_load = R.drawable.zs_ic_image_load;
    public static final int zs_ic_lock_cell_icon = R.drawable.zs_ic_lock_cell_icon;
    public static final int zs_ic_lock_sheet = R.drawable.zs_ic_lock_sheet;
    public static final int zs_ic_scroll_handler_expanded = R.drawable.zs_ic_scroll_handler_expanded;
    public static final int zs_ic_scroll_handler_initial = R.drawable.zs_ic_scroll_handler_initial;
    public static final int zs_ic_select_all = R.drawable.zs_ic_select_all;
    public static final int zs_ic_up_filter_img = R.drawable.zs_ic_up_filter_img;
}
