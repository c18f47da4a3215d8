package app.mailreply;

import com.zoho.ask.zia.search.R;

/** Drawables of the reply screen's recipient chips. */
public final class DrawableRes {
    private DrawableRes() {}

    public static final int zd_ic_outline_error = R.drawable.zd_ic_outline_error;
    public static final int zd_ic_outline_success = R.drawable.zd_ic_outline_success;
}
