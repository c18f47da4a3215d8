/*
 * Represents one file of the xlsx package by its path, its raw bytes and a holder picked by its
 * type. The constructor derives a file name and a part type from the path through XLSXFileUtility
 * and then picks the holder. Content is set separately through setContent. getPart is how handlers
 * reach the holder, and it turns a missing one into an XLSXException instead of returning null.
 */
package com.adventnet.zoho.websheet.model.xlsxaparser_;

import java.util.logging.Logger;

/**
 * One file of the package. The path decides the part type, which picks the TableModel holder; an
 * unknown type leaves part null.
 */
public class XlsxPart {

    private final Logger logger = Logger.getLogger(XlsxPart.class.getName());
    

    private String path;
    private String fileName = null;
    private String partType;
    private byte[] content;
    private TableModel part = null;
    
    public XlsxPart(String path) {
        this.path = path;
        fileName = XLSXFileUtility.fileNameOf(path, XLSXFileUtility.FILENAME.WITH_EXT_AND_ID);
        partType = XLSXFileUtility.baseNameWithoutDigits(path);
        createPart();
    }

    private void createPart() {
        // Guards the switch, which would throw NullPointerException on a null string.
        if (partType == null) {
            return;
        }
        switch (partType) {
            case "xl/workbook":
                part = new WorkbookPart();
                break;
            // Every relationship path listed here shares the same holder type.
            case "xl/worksheets/_rels/sheet":
            case "xl/chartsheets/_rels/sheet":
            case "xl/_rels/workbook":
            case "xl/drawings/_rels/drawing":
            case "xl/pivotCache/_rels/pivotCacheDefinition":
            case "xl/pivotTables/_rels/pivotTable":
                part = new ChartRegistry();
                break;
            case "xl/comments":
                part = new AnnotationMap();
                break;
            case "xl/charts/chart":
                part = new AuthSdk();
                break;
            case "xl/drawings/drawing":
                part = new DrawingObjectCollection();
                break;
            case "xl/media/image":
                part = new EmptyListener();
                break;
            case "xl/tables/table":
                part = new TableInfo();
                break;
            case "xl/ctrlProps/ctrlProp":     
                part = new StringHolder();
                break;
            case "xl/pivotCache/pivotCacheDefinition":
                part = new PivotCacheRecord();
                break;
            case "xl/pivotTables/pivotTable":
                part = new PivotCacheDefinition();
                break;
        }
    }


    String getPath() {
        return path;
    }

    String getPartType() {
        return partType;
    }

    byte[] getContent() {
        return content;
    }

    void setContent(byte[] content) {
        this.content = content;
    }

    /**
     * Throws an XLSXException tagged with this path and cause REPOSITORY_NULL, so callers such as
     * the handlers' finish methods fail at this call rather than later on a null.
     */
    TableModel getPart() throws XLSXException {
        if (part == null) {
            XLSXException ex = new XLSXException();
            ex.setIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.REPO_FILE, getPath()));
            ex.setCauseType(XLSXException.CAUSETYPE.REPOSITORY_NULL);
            throw ex;
        }
        return part;
    }

    @Override
    public String toString(){
        return getPath();
    }

}
