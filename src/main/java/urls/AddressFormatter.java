package urls;

import android.text.Html;

/** Text of the search server's fields, which come HTML-escaped: entities and tags made plain. */
public final class AddressFormatter {
    private AddressFormatter() {
    }

    public static String format(String text) {
        if (text == null) {
            return "";
        }
        return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY).toString();
    }
}
