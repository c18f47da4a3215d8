package core;

import com.adventnet.zoho.websheet.model.pivot.PivotDisplayInfo;
import com.adventnet.zoho.websheet.model.pivot.PivotFilterInfo;
import com.adventnet.zoho.websheet.model.pivot.PivotFunctionHolder;
import com.adventnet.zoho.websheet.model.pivot.PivotLayoutInfo;
import com.adventnet.zoho.websheet.model.pivot.PivotSortInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The settings of one pivot field: its subtotal functions, its items, how it is sorted (PivotSortInfo), filtered
 * (hidden items, or a label/value filter), displayed and laid out.
 */
public class PivotFieldSortConfig implements Cloneable {

    private static final Logger LOGGER = Logger.getLogger(PivotFieldSortConfig.class.getName());

    private List<PivotFunctionHolder> functions = new ArrayList<>();
    private List<PivotItemSpec> items = new ArrayList<>();
    private PivotSortInfo sortInfo = new PivotSortInfo();
    private PivotFilterInfo filter = new PivotFilterInfo();
    private PivotDisplayInfo displayInfo;
    private PivotLayoutInfo layoutInfo;
    private boolean autoSort = true;
    private boolean showAll = false;

    public void addFunction(PivotFunctionHolder function) {
        functions.add(function);
    }

    public List<PivotFunctionHolder> getFunctions() {
        return functions;
    }

    public void addItem(PivotItemSpec item) {
        items.add(item);
    }

    public List<PivotItemSpec> getItems() {
        return items;
    }

    public void setAutoSort(boolean autoSort) {
        this.autoSort = autoSort;
    }

    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
    }

    public void setSortInfo(PivotSortInfo sortInfo) {
        this.sortInfo = sortInfo;
    }

    public PivotSortInfo getSortInfo() {
        return sortInfo;
    }

    public PivotSortInfo getPivotSortInfo() {
        return sortInfo;
    }

    public void setDisplayInfo(PivotDisplayInfo displayInfo) {
        this.displayInfo = displayInfo;
    }

    public PivotDisplayInfo getDisplayInfo() {
        return displayInfo;
    }

    public void setLayoutInfo(PivotLayoutInfo layoutInfo) {
        this.layoutInfo = layoutInfo;
    }

    public PivotFilterInfo getFilter() {
        return filter;
    }

    /** Some item of the field is hidden. */
    public boolean hasFilter() {
        for (PivotItemSpec item : items) {
            if (!item.isVisible()) {
                return true;
            }
        }
        return false;
    }

    /** Hidden items or a label/value filter. */
    public boolean isFiltered() {
        return hasFilter() || filter.isEnabled();
    }

    @Override
    public PivotFieldSortConfig clone() {
        try {
            PivotFieldSortConfig copy = (PivotFieldSortConfig) super.clone();
            copy.functions = new ArrayList<>();
            for (PivotFunctionHolder function : functions) {
                copy.functions.add(function.clone());
            }
            copy.items = new ArrayList<>(items);
            copy.sortInfo = sortInfo == null ? null : sortInfo.clone();
            copy.filter = filter == null ? null : filter.clone();
            copy.displayInfo = displayInfo == null ? null : displayInfo.clone();
            copy.layoutInfo = layoutInfo == null ? null : layoutInfo.clone();
            return copy;
        } catch (CloneNotSupportedException e) {
            LOGGER.log(Level.WARNING, "pivot field settings not copied", e);
            return null;
        }
    }
}
