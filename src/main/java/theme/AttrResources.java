package theme;

import com.zoho.ask.zia.search.R;

/** Theme attributes the reply screen reads. */
public final class AttrResources {
    private AttrResources() {}

    public static final int colorAccent = R.attr.colorAccent;
}
