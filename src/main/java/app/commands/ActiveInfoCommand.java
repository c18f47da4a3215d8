/*
 * Wraps an ArrayBundle for an ActiveInfoTarget. execute casts the given target and hands the
 * stored bundle to setActiveInfo; the cast throws ClassCastException for other targets.
 */
package app.commands;

import com.adventnet.zoho.websheet.model.response.data.ArrayBundle;
import target.ActiveInfoTarget;
import target.CommandTarget;
import command.Command;

public class ActiveInfoCommand implements Command {
    ArrayBundle activeInfo;

    public ActiveInfoCommand(ArrayBundle arrayBundle) {
        activeInfo = arrayBundle;
    }

    @Override
    public void execute(CommandTarget t) {
        ((ActiveInfoTarget)t).setActiveInfo(activeInfo);
    }

    @Override
    public String toString()
    {
        return "ActiveInfoCommand";
    }
}
