package meta;

/**
 * What a sheet data request asks for, one flag a part of the response. The document, sheet and
 * user meta masks of a request are read into these (FetchDataAction); all start off.
 */
public class SheetMetaFlags {
    // document meta
    public boolean share, export, externalEdit, collapseRow, pivot, showFormula, foreignFormat, showAssist, objectEdit, partialCollab, imported, formulaAssist, linkExist, frozenRef;
    // sheet meta
    public boolean rowColHeader, showLines, wrap, docDirection, showAnnotation, cursorTravel, collapseCol, scrollBoundary, splitPane, defaultCompletion, newFormula, adjacentCellNotes, frozenPane, protect, filter, merge, slice, sort, streamData, dropdown, table, sparkline, multipleSelection, form;
    // user meta
    public boolean externalPopup;
    // request
    public boolean useRanges, condStyleMeta, syncSheetColumns;
}
