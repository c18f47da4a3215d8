/*
 * Carries a CellIndex holding replace-all count information and passes it to setCellIndex on a
 * ReplaceAllCountTarget when execute runs. The field is private and set only by the constructor.
 */
package app.commands;

import com.adventnet.zoho.websheet.model.response.data.CellIndex;
import target.CommandTarget;
import target.ReplaceAllCountTarget;
import command.Command;

public class ReplaceAllCountCommand implements Command {
    private CellIndex countInfo;

    public ReplaceAllCountCommand(CellIndex countInfo) {
        this.countInfo = countInfo;
    }
    @Override
    public void execute(CommandTarget t) {
        ((ReplaceAllCountTarget)t).setCellIndex(countInfo);
    }
    @Override
    public String toString()
    {
        return "ReplaceAllCountCommand";
    }
}
