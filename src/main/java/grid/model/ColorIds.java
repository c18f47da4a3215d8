package grid.model;

import com.zoho.ask.zia.search.R;

/** Written from its callers (the grid renderers): the viewer's color resources they name. */
public final class ColorIds {
    private ColorIds() {}
    public static final int cell_note_color = R.color.cell_note_color;
    public static final int elevation_color_code = R.color.elevation_color_code;
    public static final int filter_header_color = R.color.filter_header_color;
    public static final int grey_area_bg_color = R.color.grey_area_bg_color;
    public static final int grey_area_rect = R.color.grey_area_rect;
    public static final int grid_accentLight = R.color.grid_accentLight;
    public static final int grid_colorPrimaryDark = R.color.grid_colorPrimaryDark;
    public static final int header_bg_color = R.color.header_bg_color;
    public static final int header_divider = R.color.header_divider;
    public static final int header_text_color = R.color.header_text_color;
    public static final int headers_cell_selection_color = R.color.headers_cell_selection_color;
    public static final int headers_selection_color = R.color.headers_selection_color;
    public static final int long_header_divider = R.color.long_header_divider;
    public static final int selection_box_inside_color = R.color.selection_box_inside_color;
}
