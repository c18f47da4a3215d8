/*
 * Holds a map from string keys to lists of RangeChange and hands it to an AppliedStylesTarget
 * through setAppliedStyles when execute runs.
 */
package app.commands;

import target.AppliedStylesTarget;
import target.CommandTarget;
import sheet.json.RangeChange;
import command.Command;

import java.util.List;
import java.util.Map;

public class AppliedConditionalStylesCommand implements Command{

    Map<String,List<RangeChange>> styles;
    
    public AppliedConditionalStylesCommand(Map<String,List<RangeChange>> styles){
        this.styles = styles;
    }
    @Override
    public void execute(CommandTarget t) {
        ((AppliedStylesTarget)t).setAppliedStyles(styles);
    }
    
    /**
     * Returns a fixed label that does not depend on the stored map.
     */
    @Override
    public String toString()
    {
        return "AppliedConditionalCellStylesToRange";
    }
}
