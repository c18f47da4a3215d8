package app.resources2;

import com.zoho.ask.zia.search.R;

/** Theme colour attributes the desk screens read. */
public final class ColorIds {
    private ColorIds() {}

    public static final int colorAccent = R.attr.colorAccent;
}
