/*
 * Reads every entry of a zip stream into memory as an XlsxPart. Each part is indexed by path and,
 * for known kinds, by part type. The constructor first registers the known part types, then reads
 * the entries, then fails with a FILE_CORRUPTED exception if no worksheet part was found. Lookups
 * by path raise the same kind of exception for missing parts. Worksheet drawing data is fetched
 * through the relationship part derived from the sheet path.
 */
package com.adventnet.zoho.websheet.model.xlsxaparser_;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * This class manages the mapping and streaming of parts in a workbook.
 * 
 * Each part of the archive is read here and indexed by its path and by its part type.
 */
public class XlsxArchive {

    private final Map<String, XlsxPart> partsByName = new HashMap<>();
    /**
     * Keys are the registered part types in registration order. A value stays null until the first
     * matching part arrives, so null means no part of that type.
     */
    private final Map<String, List<XlsxPart>> partsByType = new LinkedHashMap<>();
    /**
     * Part types that must each have at least one part, or the archive is rejected.
     */
    private static final String[] sheetPrefixes = {"xl/worksheets/sheet"};

    public XlsxArchive(InputStream format) throws IOException, XLSXException {
        // Registration must come first, because readZipEntries indexes by type only the types
        // already present as keys.
        registerPartTypes();
        readZipEntries(format);
        verifySheetsPresent();
    }

    /**
     * Throws on the first required type with no parts; the message lists every indexed part to
     * help diagnose the archive.
     */
    private void verifySheetsPresent() throws XLSXException {
        for(String sheetPrefix : sheetPrefixes) {
            if(partsByType.get(sheetPrefix) != null) {
                continue;
            }
            String message = sheetPrefix.concat(" not found").concat("\n xml-files :").concat(getAllParts().toString());// No I18N
            XLSXException e = new XLSXException(message);
            e.addIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.NAME, sheetPrefix));
            e.setCauseType(XLSXException.CAUSETYPE.FILE_CORRUPTED);
            throw e;
        }
    }

    /**
     * Consumes the whole stream. Closing the ZipInputStream at the end also closes the caller's
     * stream.
     */
    private void readZipEntries(InputStream format) throws IOException {
        ZipInputStream zipInputStream = new ZipInputStream(format);
        try (ZipInputStream zipStream = zipInputStream) {
            ZipEntry zipEntry;
            while ((zipEntry = zipStream.getNextEntry()) != null) {
                final String name = zipEntry.getName();
                XlsxPart part = new XlsxPart(name);
                byte[] data = readBytes(zipStream);
                part.setContent(data);
                // A later entry with the same path replaces the earlier one in this map.
                partsByName.put(part.getPath(), part);
                // Entries of unregistered types are reachable only by path; a registered type gets
                // its list when its first part appears.
                if (partsByType.containsKey(part.getPartType())) {
                    List<XlsxPart> xlsxParts = partsByType.get(part.getPartType());
                    if (xlsxParts == null) {
                        xlsxParts = new ArrayList<>();
                        partsByType.put(part.getPartType(), xlsxParts);
                    }
                    xlsxParts.add(part);
                }
            }
        }
    }

    /**
     * Copies the rest of the stream into a byte array in 8192-byte chunks. On a ZipInputStream,
     * read returns -1 at the end of the current entry, so this reads one entry.
     */
    private byte[] readBytes(InputStream inputStream) throws IOException {
        // this dynamically extends to take the bytes you read
        byte[] buffer = new byte[8192];
        int bytesRead;
        try (ByteArrayOutputStream byteArrays = new ByteArrayOutputStream()) {
            while ((bytesRead = inputStream.read(buffer, 0, buffer.length)) > -1) {
                byteArrays.write(buffer, 0, bytesRead);
            }
            return byteArrays.toByteArray();
        }

    }

    /**
     * Every type starts with a null list so that readZipEntries recognizes it; this list sets
     * which parts appear in getAllParts and in what order.
     */
    private void registerPartTypes() {
        partsByType.put("[Content_Types]", null);
        partsByType.put("xl/_rels/workbook", null);
        partsByType.put("xl/workbook", null);
        partsByType.put("xl/theme/theme", null);
        partsByType.put("xl/sharedStrings", null);
        partsByType.put("xl/styles", null);
        partsByType.put("xl/pivotCache/pivotCacheDefinition", null);
        partsByType.put("xl/pivotTables/_rels/pivotTable", null);
        partsByType.put("xl/pivotTables/pivotTable", null);
        partsByType.put("xl/ctrlProps/ctrlProp", null);
        partsByType.put("xl/worksheets/_rels/sheet", null);
        partsByType.put("xl/chartsheets/_rels/sheet", null);
        partsByType.put("xl/comments", null);
        partsByType.put("xl/drawings/_rels/drawing", null);
        partsByType.put("xl/drawings/drawing", null);
        partsByType.put("xl/charts/chart", null);
        partsByType.put("xl/worksheets/sheet", null);
        partsByType.put("xl/chartsheets/sheet", null);
        partsByType.put("xl/tables/table", null);
        partsByType.put("docProps/app", null);
    }

    /**
     * Missing paths raise a FILE_CORRUPTED exception naming the path instead of returning null.
     */
    XlsxPart getPart(String path) throws XLSXException {
        XlsxPart part = partsByName.get(path);
        if (part == null) {
            XLSXException e = new XLSXException();
            e.addIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.NAME, path));
            e.setCauseType(XLSXException.CAUSETYPE.FILE_CORRUPTED);
            throw e;
        }
        return part;
    }

    /**
     * Returns null both for unregistered types and for registered types with no parts.
     */
    List<XlsxPart> getPartsOfType(String partType) {
        return partsByType.get(partType);
    }

    ChartRegistry readWorksheet(XlsxPart sheet) throws XLSXException {
        return readWorksheetByName(sheet.getPath());
    }

    /**
     * Finds the sheet's relationship part and casts its parsed model to ChartRegistry; a missing
     * part throws through getPart.
     */
    ChartRegistry readWorksheetByName(String name) throws XLSXException {
        String drawingName = XLSXFileUtility.relsPathOf(name);
        return (ChartRegistry) getDrawingObjects(drawingName);
    }

    TableModel getDrawingObjects(String dName) throws XLSXException {
        XlsxPart part = getPart(dName);
        return part.getPart();
    }

    /**
     * Collects type-indexed parts in registration order, skipping types with no parts; parts
     * reachable only by path are left out.
     */
    List<XlsxPart> getAllParts() {
        List<XlsxPart> allParts = new ArrayList<>();
        for(List<XlsxPart> entryParts : partsByType.values()) {
            if(entryParts != null) {
                allParts.addAll(entryParts);
            }
        }
        return allParts;
    }
}
