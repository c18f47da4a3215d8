/*
 * Search hit holding timestamps, title, subtitle, key, text and icon. A key equal to "-1" is
 * treated the same as a null key, which affects both the text fallback and hasValue.
 */
package app.model2;

import com.zoho.searchsdk.util.StringUtils;
import com.zoho.searchsdk.util.UrlHelper;

public class SearchResultItem {

    private long modifiedTime;
    private String title;
    private String key;
    private String text;
    private String icon;
    private long createdTime;
    private String subtitle;

    public long getModifiedTime() {
        return modifiedTime;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    /**
     * Falls back to a thumbnail URL built from the key only when text is unset and the key is
     * usable. For example, key "42" with null text gives the thumbnail URL, while key "-1" with
     * null text returns null.
     */
    public String getText() {
        if (key != null && !key.equals("-1") && text == null)
            return UrlHelper.getThumbnailUrl(key);
        else return text;
    }

    public String getIcon() {
        return icon;
    }

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    /**
     * True for any key other than null or "-1"; otherwise it depends on the icon alone, so key
     * "-1" with an empty icon gives false.
     */
    public boolean hasValue() {
        if (key != null && !key.equals("-1"))
            return true;
        else return StringUtils.isNotEmpty(icon);
    }

    public void setModifiedTime(long modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
}
