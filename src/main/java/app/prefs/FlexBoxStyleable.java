package app.prefs;

import com.zoho.ask.zia.search.R;

/** The attributes MyFlexBoxLayout reads (the styleable's own numbers). */
public final class FlexBoxStyleable {
    public static final int[] MyFlexBoxLayout = R.styleable.MyFlexBoxLayout;
    public static final int MyFlexBoxLayout_viewPartMain = R.styleable.MyFlexBoxLayout_viewPartMain;
    public static final int MyFlexBoxLayout_viewPartSlave = R.styleable.MyFlexBoxLayout_viewPartSlave;
    public static final int MyFlexBoxLayout_viewPartParentWrap = R.styleable.MyFlexBoxLayout_viewPartParentWrap;

    private FlexBoxStyleable() {
    }
}
