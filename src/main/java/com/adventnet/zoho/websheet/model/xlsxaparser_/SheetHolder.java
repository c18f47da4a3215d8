package com.adventnet.zoho.websheet.model.xlsxaparser_;

import com.adventnet.zoho.websheet.model.Sheet2;

/**
 * Holds a {@link Sheet2} instance.
 */
class SheetHolder {

    /**
     * Null until setSheet is called. getSheet returns whatever was last set.
     */
    private Sheet2 sheet;

    /**
     * Returns the sheet held by this holder.
     *
     * @return  the {@link Sheet2} contained in this instance.
     */
    Sheet2 getSheet() {
        return sheet;
    }

    /**
     * Sets the sheet to be held by this holder.
     *
     * @param sheet  the {@link Sheet2} to contain.
     */
    void setSheet(Sheet2 sheet) {
        this.sheet = sheet;
    }
}
