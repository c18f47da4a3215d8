package app.sheet.paste;

import com.adventnet.zoho.websheet.model.Row;
import com.adventnet.zoho.websheet.model.RangeSpec;

/**
 * Concrete PasteOperation that copies the stylename from source row to
 * destination row.
 * <br>
 * This source and destination row are instance of RangeSpec and Row.
 * <br>
 *
 * <B>NOTE</B>: This operation is used to copy the style name of the mode of
 * <code>RangeSpec</code> to <code>Row</code>
 */
public class RowStyleCopyOperation extends PasteOperation {
    
    RangeSpec source;
    Row destination;
    
    /**
     *
     * @param source    instance of <code>RangeSpec</code>
     * @param destination  instance of <code>Row</code>
     */
    public RowStyleCopyOperation(RangeSpec source, Row destination) {
        // Only destination is checked here. A null source passes and fails later when applyFormats
        // calls source.getMode().
        if (destination == null) {
            throw new IllegalArgumentException("destRow cannot be null");
        }
        this.source = source;
        this.destination = destination;
    }
    
    /**
     * Copy the style name of the source's mode to destination
     */
    @Override
    public void applyFormats() {
        if (source.getMode() != null) {
            destination.setStyleName(source.getMode().getStyleName());
        } else {
            // A source without a mode clears the destination's style name rather than leaving the
            // old one.
            destination.setStyleName(null);
        }
    }
}
