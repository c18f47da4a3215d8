package res;

import com.zoho.ask.zia.search.R;

/** Layouts of the desk's custom views. */
public final class Layouts {
    private Layouts() {}

    public static final int zd_detailed_chip_view = R.layout.zd_detailed_chip_view;
}
