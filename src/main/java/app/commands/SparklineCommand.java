/*
 * Wraps one CellDataRequest for a sparkline and passes it to setSparkline on a SparklineTarget
 * when execute is called. toString returns a fixed label.
 */
package app.commands;

import com.adventnet.zoho.websheet.model.response.data.CellDataRequest;
import target.CommandTarget;
import target.SparklineTarget;
import command.Command;

public class SparklineCommand implements Command {
    CellDataRequest sparkline;
    public SparklineCommand(CellDataRequest s) {
        sparkline = s;
    }

    @Override
    public void execute(CommandTarget t) {
        ((SparklineTarget)t).setSparkline(sparkline);
    }

    @Override
    public String toString()
    {
        return "SparklineCommand";
    } 
}
