package app.sheet.paste;

import com.adventnet.zoho.websheet.model.ColumnHeader;
import com.adventnet.zoho.websheet.model.ColumnInfo;

/** Concrete PasteOperation that copies a column's formats (column style, default cell style, visibility) onto another column header. */
public class ColumnStyleCopyOperation extends PasteOperation {

    private final ColumnInfo source;
    private final ColumnHeader destination;

    public ColumnStyleCopyOperation(ColumnInfo source, ColumnHeader destination) {
        if (destination == null) {
            throw new IllegalArgumentException("destination column cannot be null");
        }
        this.source = source;
        this.destination = destination;
    }

    @Override
    public void applyFormats() {
        ColumnHeader header = source == null ? null : source.getColumnHeader();
        destination.updateStyleName(header == null ? null : header.getStyleName(), true);
        destination.setCellStyleName(header == null ? null : header.getCellStyleName());
        destination.setVisibility(header == null ? null : header.getVisibility(), true);
    }
}
