package grid.model;

import com.zoho.ask.zia.search.R;

/** Written from its callers (the grid renderers): the viewer's dimen resources they name. */
public final class DimenRes {
    private DimenRes() {}
    public static final int cell_edit_selection_box_weight = R.dimen.cell_edit_selection_box_weight;
    public static final int cell_lock_selection_stroke_width = R.dimen.cell_lock_selection_stroke_width;
    public static final int copy_paste_selection_box_border_weight = R.dimen.copy_paste_selection_box_border_weight;
    public static final int elevation_radius = R.dimen.elevation_radius;
    public static final int elevation_xy = R.dimen.elevation_xy;
    public static final int line_chart_stroke_width = R.dimen.line_chart_stroke_width;
    public static final int selection_box_border_weight = R.dimen.selection_box_border_weight;
    public static final int selection_box_handle_focused_bg_radius = R.dimen.selection_box_handle_focused_bg_radius;
    public static final int selection_box_handle_radius = R.dimen.selection_box_handle_radius;
    public static final int sparkline_circle_radius = R.dimen.sparkline_circle_radius;
    public static final int sparkline_minimum_padding = R.dimen.sparkline_minimum_padding;
    public static final int user_presence_edit_selection_box_border_weight = R.dimen.user_presence_edit_selection_box_border_weight;
    public static final int winloss_mini_padding = R.dimen.winloss_mini_padding;
}
