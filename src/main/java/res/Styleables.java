package res;

import com.zoho.ask.zia.search.R;

/** Attribute arrays and indexes of the desk's custom views (res/values/attrs_desk.xml). */
public final class Styleables {
    private Styleables() {}

    public static final int[] ZDDetailedChipView = R.styleable.ZDDetailedChipView;
    public static final int ZDDetailedChipView_description = R.styleable.ZDDetailedChipView_description;
    public static final int ZDDetailedChipView_imageUrl = R.styleable.ZDDetailedChipView_imageUrl;
    public static final int ZDDetailedChipView_isAgent = R.styleable.ZDDetailedChipView_isAgent;
    public static final int ZDDetailedChipView_title = R.styleable.ZDDetailedChipView_title;
    public static final int[] ZDStencilChild = R.styleable.ZDStencilChild;
    public static final int ZDStencilChild_zd_stencil_duration = R.styleable.ZDStencilChild_zd_stencil_duration;
    public static final int ZDStencilChild_zd_stencil_end_alpha = R.styleable.ZDStencilChild_zd_stencil_end_alpha;
    public static final int ZDStencilChild_zd_stencil_required = R.styleable.ZDStencilChild_zd_stencil_required;
    public static final int ZDStencilChild_zd_stencil_shape = R.styleable.ZDStencilChild_zd_stencil_shape;
    public static final int ZDStencilChild_zd_stencil_shape_alpha = R.styleable.ZDStencilChild_zd_stencil_shape_alpha;
    public static final int ZDStencilChild_zd_stencil_shape_color = R.styleable.ZDStencilChild_zd_stencil_shape_color;
    public static final int ZDStencilChild_zd_stencil_shape_radius = R.styleable.ZDStencilChild_zd_stencil_shape_radius;
    public static final int ZDStencilChild_zd_stencil_start_alpha = R.styleable.ZDStencilChild_zd_stencil_start_alpha;
}
