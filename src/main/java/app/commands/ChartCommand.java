/*
 * Hands a stored list of CommandInfo charts to a ChartTarget through setCharts. The cast in
 * execute throws ClassCastException when it is given any other target.
 */
package app.commands;

import com.adventnet.zoho.websheet.model.response.data.CommandInfo;
import target.ChartTarget;
import target.CommandTarget;
import command.Command;

import java.util.List;

public class ChartCommand implements Command {
    List<CommandInfo> charts;

    public ChartCommand(List<CommandInfo> charts) {
        this.charts = charts;
    }

    @Override
    public void execute(CommandTarget t) {
        ((ChartTarget)t).setCharts(charts);
    }

    @Override
    public String toString()
    {
        return "ChartCommand";
    }
}
