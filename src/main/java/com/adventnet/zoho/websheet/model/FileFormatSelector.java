/*
 * Picks a file handler from a lower-case extension. Only exact "ods" or "xlsx" set one, so other
 * spellings or null leave the handler null.
 */
package com.adventnet.zoho.websheet.model;

import com.adventnet.zoho.websheet.model.util.ZSStore;

public class FileFormatSelector {
    private String extension;
    private SheetObject handler;
    
    public FileFormatSelector(String argExtn) {
        this.extension = argExtn;
        if (ZSStore.FileExtn.ODS.toString().toLowerCase().equals(argExtn)) {
            handler = new OdsFileHandler();
        } else if (ZSStore.FileExtn.XLSX.toString().toLowerCase().equals(argExtn)) {
            handler = new WorkbookLoader();
        }
    }
}
