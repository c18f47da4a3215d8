/*
 * Wraps a DocInfo, stored under the name settings, and passes it to setSettings on a
 * SettingsTarget when execute runs. toString returns a fixed label.
 */
package app.commands;

import target.CommandTarget;
import target.SettingsTarget;
import sheet.json.DocInfo;
import command.Command;

public class DocumentSettingsCommand implements Command {
    DocInfo settings;

    public DocumentSettingsCommand(DocInfo docInfo) {
        this.settings = docInfo;
    }

    @Override
    public void execute(CommandTarget t) {
        ((SettingsTarget)t).setSettings(settings);
    }

    @Override
    public String toString()
    {
        return "DocumentSettingsCommand";
    }
}
