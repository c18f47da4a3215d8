package res;

import com.zoho.ask.zia.search.R;

/** Theme attributes the rich text tools read. */
public final class AttrResources {
    private AttrResources() {}

    public static final int colorAccent = R.attr.colorAccent;
}
