package app.sheet;

import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.Link;

import java.util.List;
import java.util.regex.Pattern;

/**
 * Cell text for the client: rich (marked-up) text as plain text, and a linked cell's content as
 * HTML with its links as anchors.
 */
public class CellRichTextFormatter {

    private static final Pattern TAG = Pattern.compile("</?[A-Za-z][^<>]*>");

    /**
     * Drops markup tags and decodes the entities they escape. Text with no tag is returned as it is.
     */
    public static String formatRichText(String text) {
        if (text == null || !TAG.matcher(text).find()) {
            return text;
        }
        String plain = TAG.matcher(text.replaceAll("(?i)<br\\s*/?>", "\n")).replaceAll("");
        return plain.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&#39;", "'").replace("&nbsp;", " ").replace("&amp;", "&");
    }

    /**
     * The cell's content, HTML-escaped, with each link's label span wrapped in an anchor to its
     * URL (links are taken in order of their start index).
     */
    public static String format(Cell cell) {
        String content = cell.getContent();
        if (content == null) {
            return "";
        }
        List<Link> links = cell.getLinks();
        StringBuilder sb = new StringBuilder();
        int pos = 0;
        if (links != null) {
            for (Link link : links) {
                int start = Math.max(link.getStartIndex(), pos);
                int end = Math.min(link.getEndIndex() + 1, content.length());
                if (start >= end) {
                    continue;
                }
                sb.append(escape(content.substring(pos, start)));
                sb.append("<a href=\"").append(escape(link.getUrl())).append("\">");
                sb.append(escape(content.substring(start, end))).append("</a>");
                pos = end;
            }
        }
        sb.append(escape(content.substring(pos)));
        return sb.toString();
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("\n", "<br>");
    }
}
