/*
 * Pairs a sheet name with a FilterBean and passes both to setFilter on a FilterTarget when execute
 * runs. The cast throws ClassCastException for any other target type.
 */
package app.commands;

import com.zoho.sheet.util.FilterBean;
import target.CommandTarget;
import target.FilterTarget;
import command.Command;

public class FilterCommand implements Command {
    String sheetName;
    FilterBean filter;

    public FilterCommand(String sheetName, FilterBean filterBean) {
        this.sheetName = sheetName;
        this.filter = filterBean;
    }

    @Override
    public void execute(CommandTarget t) {
        ((FilterTarget)t).setFilter(sheetName, filter);
    }

    @Override
    public String toString()
    {
        return "FilterCommand";
    }
}
