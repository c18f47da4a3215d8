/*
 * Packages one request to draw an image into a grid cell as a Runnable, so the drawing can be
 * posted or queued and run later.
 */
package com.zoho.sheet.android.reader.feature.imageincell;

import com.zoho.sheet.android.data.workbook.range.type.ole.WorkbookImage;

public final class CellImageDrawTask implements Runnable {

    public final CellImageView view;
    public final WorkbookImage image;
    public final int row;
    public final int column;
    /**
     * A boxed Integer, so it may be null; it is passed on unchanged.
     */
    public final Integer sheetIndex;
    public final String source;
    public final float offsetX;
    public final float offsetY;

    public CellImageDrawTask(CellImageView view, WorkbookImage image, int row, int column, Integer sheetIndex, String source, float offsetX, float offsetY) {
        this.view = view;
        this.image = image;
        this.row = row;
        this.column = column;
        this.sheetIndex = sheetIndex;
        this.source = source;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public final void run() {
        // All captured values go unchanged to the static CellImageView.loadImageInCell, and
        // because the fields are final the task draws exactly what it held when it was built.
        CellImageView.loadImageInCell(view, image, row, column, sheetIndex, source, offsetX, offsetY);
    }
}
