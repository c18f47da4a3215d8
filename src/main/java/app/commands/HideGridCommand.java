/*
 * Passes a stored list of HiddenGrid entries to hideGrids on a HideGridTarget when execute runs.
 * Any other target type makes the cast fail.
 */
package app.commands;

import target.CommandTarget;
import target.HideGridTarget;
import response.HiddenGrid;
import command.Command;

import java.util.List;

public class HideGridCommand implements Command {
    List<HiddenGrid> grids;
    public HideGridCommand(List<HiddenGrid> s) {
        grids = s;
    }

    @Override
    public void execute(CommandTarget t) {
        ((HideGridTarget)t).hideGrids(grids);
    }

    @Override
    public String toString()
    {
        return "HideGridCommand";
    }
}
