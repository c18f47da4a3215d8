package core;

import com.adventnet.zoho.websheet.model.Workbook;

/** One item (distinct value) of a pivot field: its name and whether it is shown (hidden items are filtered out). */
public class PivotItemSpec implements Cloneable {

    private String name;
    private boolean visible = true;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isVisible() {
        return visible;
    }

    /** true: the item is shown. */
    public void setValue(boolean visible) {
        this.visible = visible;
    }

    /** A copy for another workbook (an item holds no workbook state). */
    public PivotItemSpec deepCopy(Workbook workbook) {
        PivotItemSpec copy = new PivotItemSpec();
        copy.name = name;
        copy.visible = visible;
        return copy;
    }
}
