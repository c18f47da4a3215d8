package app.resources2;

import com.zoho.ask.zia.search.R;

/** Animations of the desk screens. */
public final class AnimRes {
    private AnimRes() {}

    public static final int zd_ticket_header_anim = R.anim.zd_ticket_header_anim;
    public static final int zd_ticket_header_anim_out = R.anim.zd_ticket_header_anim_out;
}
