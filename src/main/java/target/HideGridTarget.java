package target;

import response.HiddenGrid;
import java.util.List;

/** What HideGridCommand applies itself to. */
public interface HideGridTarget extends CommandTarget {
    void hideGrids(List<HiddenGrid> grids);
}
