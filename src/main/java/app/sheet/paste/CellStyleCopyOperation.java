package app.sheet.paste;

import app.style.CellStyle2;
import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.Column;
import com.adventnet.zoho.websheet.model.ColumnHeader;
import com.adventnet.zoho.websheet.model.ColumnInfo;

/**
 * Concrete PasteOperation that gives a cell the style of a source cell, or, when the source cell has no style
 * of its own, the default cell style of the source's column.
 */
public class CellStyleCopyOperation extends PasteOperation {

    private final String columnCellStyleName;
    private final Cell target;
    private final Cell source;

    public CellStyleCopyOperation(ColumnInfo column, Cell target, Cell source) {
        CellStyle2 style = column == null ? null : column.getCellStyle();
        this.columnCellStyleName = style == null ? null : style.getStyleName();
        this.target = target;
        this.source = source;
    }

    public CellStyleCopyOperation(Column column, Cell target, Cell source) {
        ColumnHeader header = column == null ? null : column.getSheet().getColumnFormat(column.getColumnIndex());
        this.columnCellStyleName = header == null ? null : header.getCellStyleName();
        this.target = target;
        this.source = source;
    }

    @Override
    public void applyFormats() {
        String styleName = source == null ? null : source.getStyleName();
        target.setStyleName(styleName != null ? styleName : columnCellStyleName);
    }
}
