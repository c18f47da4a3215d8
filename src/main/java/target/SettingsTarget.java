package target;

import sheet.json.DocInfo;

/** What DocumentSettingsCommand applies itself to. */
public interface SettingsTarget extends CommandTarget {
    void setSettings(DocInfo settings);
}
