/*
 * Holds the shared chart vocabulary: theme and palette ids, six-colour palettes, chart type
 * strings, picker headings with their chart names, and integer codes. The picker data works as a
 * pair, since each ChartNameData's category is the index of its heading in CHART_SECTION_LABEL.
 * The integer codes fall into separate sets whose values overlap, so a code has meaning only
 * within the set it was taken from.
 */
package com.zoho.sheet.android.data.workbook.constants

/**
 * Declares nothing to implement; its values are reached through the companion, as in
 * ChartConstants.PIE.
 */
interface ChartConstants {
    companion object{
        const val SHEET_OFFICE_CUSTOM_THEME = "SHEET-OFFICE-CUSTOM-THEME"
        /**
         * The constant named THEME_1 holds the long colourful id, while NEW_THEME_1 below holds
         * the plain string THEME_1, so go by the value and not the name.
         */
        const val THEME_1 = "SHEET-OFFICE-COLORFUL-THEME1"
        const val THEME_2 = "SHEET-OFFICE-COLORFUL-THEME2"
        const val THEME_3 = "SHEET-OFFICE-COLORFUL-THEME3"
        const val THEME_4 = "SHEET-OFFICE-COLORFUL-THEME4"
        const val THEME_5 = "SHEET-OFFICE-COLORFUL-THEME5"
        const val THEME_6 = "SHEET-OFFICE-COLORFUL-THEME6"
        const val CUSTOM_COLOR = "CUSTOM"
        const val MONOCHROMATIC = "MONOCHROMATIC"
        /**
         * MONOCHROMATIC_1 to _6 are six variants, the same count as BASE_VARIANTS_COUNT and as the
         * entries in MONOCHROMATIC_TINT_FACTOR.
         */
        const val MONOCHROMATIC_1 = "MONOCHROMATIC_1"
        const val MONOCHROMATIC_2 = "MONOCHROMATIC_2"
        const val MONOCHROMATIC_3 = "MONOCHROMATIC_3"
        const val MONOCHROMATIC_4 = "MONOCHROMATIC_4"
        const val MONOCHROMATIC_5 = "MONOCHROMATIC_5"
        const val MONOCHROMATIC_6 = "MONOCHROMATIC_6"
        const val NEW_THEME_1 = "THEME_1"
        const val NEW_THEME_2 = "THEME_2"
        const val NEW_THEME_3 = "THEME_3"
        const val NEW_THEME_4 = "THEME_4"
        /**
         * Both defaults are eight-digit hex strings with a leading alpha byte, unlike the
         * six-digit palette entries below.
         */
        const val DEFAULT_CUSTOM_COLOR1 = "#FF000000"
        const val DEFAULT_CUSTOM_COLOR = "#FF808080"
        const val COMBOCHART = "COMBOCHART"
        const val PIE = "PIE"
        const val BAR = "BAR"
        /**
         * Type strings are not always the display word: COLUMN is COL and LINE is XYLINE.
         */
        const val COLUMN = "COL"
        const val LINE = "XYLINE"
        const val HISTOGRAM = "HISTOGRAM"
        const val DOUGHNUT = "DOUGHNUT"
        const val SCATTER = "SCATTER"
        /**
         * Written without the leading # that every palette entry carries.
         */
        const val CHART_THRESHOLD_COLOR = "FF0000"
        /**
         * Each palette holds six #rrggbb colours. Palettes 1 to 6 use lower-case hex and 7 and 8
         * use upper-case, so a plain string comparison between them is case-sensitive.
         */
        val SHEET_COLOR_THEME_1 = arrayOf("#4d80bf", "#c24f4a", "#9bbc53", "#8162a5", "#47acc8", "#f9963b")
        val SHEET_COLOR_THEME_2 = arrayOf("#a0ce3a", "#49bfc9", "#f99a00", "#ef4e31", "#bf3870", "#fecd44")
        val SHEET_COLOR_THEME_3 = arrayOf("#d79a49", "#db6e51", "#7ebea3", "#e6d561", "#6ea2b7", "#76566e")
        val SHEET_COLOR_THEME_4 = arrayOf("#764852", "#cbc4bc", "#cf6c59", "#e4bb61", "#81a077", "#e19351")
        val SHEET_COLOR_THEME_5 = arrayOf("#22a8c4", "#86cb21", "#e7c21f", "#e77e26", "#e64773", "#8d5fa7")
        val SHEET_COLOR_THEME_6 = arrayOf("#d35a3f", "#54b5be", "#e69636", "#78b87b", "#f0c74d", "#a9515b")
        val SHEET_COLOR_THEME_7 = arrayOf("#3F8CE8", "#63CA60", "#F3C041", "#ED8F32", "#E64285", "#C35ADD")
        val SHEET_COLOR_THEME_8 = arrayOf("#3498DB", "#2ECC71", "#F1C40F", "#E67E22", "#EE4675", "#9B59B6")
        /**
         * Nine headings, indexed 0 to 8 by ChartNameData.chartCategory. The Scatter and Stock
         * headings end with a space, which an exact string match must include.
         */
        val CHART_SECTION_LABEL = listOf( "Column Charts", "Bar Charts","Pie Charts", "Line Charts", "Area Charts", "Scatter & Bubble Charts ", "Stock & Web Charts ","Funnel & Bullet Charts","Other Charts")
        /**
         * Entries are grouped in ascending category order. For example, Doughnut has category 2,
         * whose heading is Pie Charts, and Histogram has 8, Other Charts. Filtering on
         * chartCategory gives one section's names in list order.
         */
        val CHART_NAMES_WITH_TYPES = listOf(
            ChartNameData("Column", 0), ChartNameData("Grouped Column",0),ChartNameData("Stacked Column",0),ChartNameData("Stacked Column 100%",0),
            ChartNameData("Bar",1), ChartNameData("Grouped Bar",1),ChartNameData("Stacked Bar",1),ChartNameData("Stacked Bar 100%",1),ChartNameData("Race Chart",1),
            ChartNameData("Pie", 2), ChartNameData("Semi Pie",2), ChartNameData("Doughnut",2), ChartNameData("Semi Doughnut",2),
            ChartNameData("Line", 3),ChartNameData("Spline",3), ChartNameData("Step Line",3), ChartNameData("Time Line",3),
            ChartNameData("Area",4),ChartNameData("Stacked Area",4), ChartNameData("Stacked Area 100%",4),ChartNameData("Time Area",4),
            ChartNameData("Scatter",5), ChartNameData("Scatter Line",5), ChartNameData("Scatter Line Markers",5), ChartNameData("Bubble",5),
            ChartNameData("CandleStick",6), ChartNameData("OHLC",6),ChartNameData("Polar",6),ChartNameData("Spider Web",6),
            ChartNameData("Funnel",7), ChartNameData("Weighted Funnel",7), ChartNameData("Horizontal Bullet",7), ChartNameData("Vertical Bullet",7),
            ChartNameData("Combination",8), ChartNameData("Pareto",8),ChartNameData("Histogram",8), ChartNameData("Waterfall",8),ChartNameData("Wordcloud",8)
        )
        /**
         * Swaps keys 0 and 1 and leaves 2 unchanged, so get(1) is 0 and get(2) is 2. Any other key
         * returns null.
         */
        val raceChartHBCOptions  = mapOf(0 to 1, 1 to 0,2 to 2)
        /**
         * The status codes and SELECTED_INDEX step by ten from 11 to 51 and stay clear of the
         * 100-range codes below.
         */
        const val DATALABEL_STATUS = 41
        const val SELECTED_INDEX = 51
        const val LEGEND_STATUS = 31
        const val TITLE_STATUS = 11
        const val SUBTITLE_STATUS = 21
        /**
         * Codes from here on are unique but neither contiguous nor declared in order: 154 is
         * skipped, later values run up to 199 out of sequence, and ISDATANEEDED is 222.
         */
        const val DATA_LABEL = 102
        const val LEGEND = 101
        const val MAJOR_GRIDLINE = 103
        const val MINOR_GRIDLINE = 104
        const val ANIMATION = 105
        const val CHART_TYPE = 107
        const val TOOLTIP = 106
        const val CHART_BACKGROUND_COLOR = 108
        const val CHART_PLOTBACKGROUND_COLOR = 109
        const val CHART_OPACITY = 110
        const val CHART_PLOT_OPACITY = 111
        const val SERIES_COLOR = 112
        const val SERIES_OPACITY = 113
        const val CHART_DEFAULT = 114
        const val XAXIS_TITLE = 115
        const val YAXIS_TITLE = 116
        const val XAXIS_TITLE_STYLE = 117
        const val YAXIS_TITLE_STYLE = 118
        const val CHART_TITLE_STYLE = 119
        const val CHART_SUBTITLE_STYLE = 120
        const val SERIES_LINE_STYLE = 121
        const val CHART_TITLE = 122
        const val CHART_SUBTITLE = 123
        const val GRID_COLOR = 124
        const val CHART_LEGEND_STYLE = 125
        const val CHART_YAXIS_LABEL_STYLE = 126
        const val CHART_XAXIS_LABEL_STYLE = 127
        const val CHART_RESET = 128
        const val CHART_SLANT = 129
        const val MIN = 130
        const val MAX = 131
        const val INTERVAL = 132
        const val COLOR_PALLATE = 133
        const val PLOTLINE_TITLE = 134
        const val PLOTLINE_LABEL_STYLE = 135
        const val PLOTLINE_TITLE_STYLE = 136
        const val TRENDLINE_TYPE = 137
        const val TRENDLINE_ORDER = 138
        const val STAGGER_LINES = 139
        const val ADD_PLOTLINE = 140
        const val REVERSE = 141
        const val LOGARITHMIC_SCALE = 142
        const val BASE_VALUE = 143
        const val ENABLE_LABELS = 144
        const val AUTO_EXPAND = 145
        const val OPPOSITE = 146
        const val MARKER = 147
        const val TRENDLINE_PERIOD = 148
        const val UPDATE_SCALE_FACTOR = 149
        const val UPDATE_NUMBER_FORMAT = 150
        const val UPDATE_BINNING_INTERVAL = 151
        const val AGGREGATION = 152
        const val FILTER = 153
        const val INVERTED = 155
        const val SPLINE = 156
        const val ANIMATION_SPEED = 157
        const val BAR_COUNT = 158
        const val SORTING_ENABLED = 173
        const val ENABLE_CAPTION = 168
        const val MARKER_SYMBOL = 171
        const val BLANK_USAGE = 162
        const val CAPTION_FONTSIZE = 163
        const val CAPTION_FONTWEIGHT = 164
        const val CAPTION_FONTSTYLE = 165
        const val CAPTION_FONTCOLOR = 166
        const val CUMULATIVE = 167
        const val ISDATANEEDED = 222
        const val START_ANGLE = 178
        const val END_ANGLE = 179
        const val SLICE_START_ANGLE = 182
        const val AUTO_GRIDLINE = 181
        const val LINE_TYPE = 183
        const val MARKER_COLOR = 184
        const val MARKER_BORDER_COLOR = 185
        const val MARKER_ENABLE = 186
        const val PLOTLINE_REMOVE = 192
        const val DATA_LABEL_TOTALS = 193
        const val DATA_LABEL_TOTALS_STYLE = 194
        const val CHART_TITLE_POSITION = 197
        const val CHART_SUBTITLE_POSITION = 198
        const val CHART_BORDER = 199
        const val SERIES_BORDER = 174
        /**
         * SORT_ORDER (176) and SORTING_ORDER (160) are distinct codes despite the similar names.
         */
        const val SORTING_KEY = 175
        const val SORT_ORDER = 176
        /**
         * THEME and VARIANT_NAME are string values, unlike the integer codes around them.
         */
        const val THEME = "THEME"
        const val VARIANT_NAME = "VARIANT"
        const val MARKER_SIZE = 172
        const val INTERPOLATION = 161
        const val SORTING_ORDER = 160
        const val DATA_LABELS_POSITION = 170
        const val COUNTER_INTERVAL = 169
        const val ANIMATION_CHART = "ANIMATION_CHART"
        /**
         * Six fractions rising from 0.0 to 0.83 in steps of about a sixth, the same length as
         * BASE_VARIANTS_COUNT.
         */
        val MONOCHROMATIC_TINT_FACTOR = arrayOf(0.0, 0.17, 0.33, 0.5, 0.67, 0.83)
        /**
         * INTERPOLATE, ONLOAD and LAST_VALID_VALUE take 0 to 2, and TREAT_AS_ZERO and STATUS_ALL
         * reuse 1 and 2. Each of these small values only makes sense next to the setting it is
         * read for.
         */
        const val INTERPOLATE = 0
        const val ONLOAD = 1
        const val LAST_VALID_VALUE = 2
        const val BASE_VARIANTS_COUNT = 6
        const val TREAT_AS_ZERO = 1
        const val STATUS_ALL = 2

    }

}
