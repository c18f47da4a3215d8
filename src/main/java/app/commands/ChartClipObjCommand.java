/*
 * Holds no fields; execute casts its target to ChartClipObjTarget and calls clipChartObj, and
 * toString gives a fixed label.
 */
package app.commands;

import target.ChartClipObjTarget;
import target.CommandTarget;
import command.Command;

public class ChartClipObjCommand implements Command {
    public ChartClipObjCommand() {}

    @Override
    public void execute(CommandTarget t) {
       ((ChartClipObjTarget)t).clipChartObj();
    }
     
    @Override
    public String toString()
    {
        return "ChartClipObjCommandImpl";
    }
}
