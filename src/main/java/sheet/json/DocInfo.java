package sheet.json;

/**
 * The user's document settings (user id, locale, time zone), or the document's own settings when
 * built with useDocumentSettings.
 */
public class DocInfo {

    private String zuid;
    private String locale;
    private String timeZone;
    private boolean documentSettings;

    public DocInfo(String zuid, String locale, String timeZone) {
        this.zuid = zuid;
        this.locale = locale;
        this.timeZone = timeZone;
    }

    public DocInfo(boolean useDocumentSettings) {
        this.documentSettings = useDocumentSettings;
    }

    public String getZuid() {
        return zuid;
    }

    public String getLocale() {
        return locale;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public boolean isDocumentSettings() {
        return documentSettings;
    }
}
