/*
 * Loads an xlsx package into a Workbook. parse reads every part in the order getAllParts returns
 * and sends each by part type to a handler driven by an ElementWalker. It then adds a default
 * style if none exists, recalculates, applies read-only mode and links drawing relationships to
 * images and charts. Theme colors, indexed colors, shared strings and quote-prefix style names are
 * kept in fields for later style and sheet parsing, so what those see depends on part order. Most
 * per-part failures are recorded and logged, not thrown; relationship, worksheet and protection
 * errors end the parse as a critical XLSXException.
 */
package com.adventnet.zoho.websheet.model.xlsxaparser_;

import com.adventnet.zoho.websheet.model.Workbook;
import com.adventnet.zoho.websheet.model.Sheet2;
import com.adventnet.zoho.websheet.model.style.Pattern;
import com.adventnet.zoho.websheet.model.zschart.ZSChart;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.xmlpull.v1.XmlPullParserException;

import app.style.CellStyle2;

public class XlsxWorkbookParser
{

    private static final Logger logger = Logger.getLogger(XlsxWorkbookParser.class.getName());

    private final XlsxArchive opcPackage;
    private final WorkbookLoader workbookAdapter;
    private final List<XLSXException> exceptions;
    /**
     * One SheetHolder per chart found in drawings; the whole list is handed to selectFirstSheet
     * after each addition.
     */
    private final List<SheetHolder> charts = new ArrayList<SheetHolder>();
    /**
     * One CellState per image anchor, handed as a whole to activateFirstSheet after each image
     * relationship is processed.
     */
    private final List<CellState> images = new ArrayList<CellState>();
    /**
     * Null until a sharedStrings part is parsed; a worksheet parsed earlier gets null, since its
     * transformer receives the current value.
     */
    private List<String> sharedStrings;
    /**
     * Starts empty and is replaced by parseTheme; parseStyles and each sheet transformer receive
     * whichever list is here when they run.
     */
    private List<String> themeColors = new ArrayList<String>();
    /**
     * Default palette, replaced by parseIndexedColors only when the styles part lists at least one
     * color.
     */
    private List<String> indexedColors = Arrays.asList(XLSXMLDefaults.INDEXED_COLORS);
    /**
     * Set by parseStyles from the handler's quote-prefix style names and passed to each sheet
     * transformer; stays null if no styles part is parsed or the handler cannot be built.
     */
    private Set<String> styleNames;

    public XlsxWorkbookParser(XlsxArchive opcPackage, Workbook wb, List<XLSXException> exceptions)
    {
        this.opcPackage = opcPackage;
        this.exceptions = exceptions;
        this.workbookAdapter = new WorkbookLoader( opcPackage, null, wb );
    }

    /**
     * Reads the pivot table part's relationships, takes the first entry found under the pivot
     * cache definition path and casts its target part's content to PivotCacheRecord; an unresolved
     * target throws from getTargetFile.
     */
    private PivotCacheRecord getPivotCacheDefinition(XlsxPart file) throws XLSXException
    {
        ChartRegistry rels = opcPackage.readWorksheet(file);
        Relationship2 rel = rels.findGroup("xl/pivotCache/pivotCacheDefinition").get(0);
        return (PivotCacheRecord) rel.getTargetFile().getPart();
    }

    /**
     * Moves the reader onto the first tag so the walk starts at the root element.
     */
    private void parseWith( XmlPullReader reader, ElementWalker walker) throws XLSXException
    {
        reader.skipToNextTag();
        walker.walk(true);
    }

    private void parseChart(XlsxPart file, XmlPullReader reader)
    {
        try
        {
            AppConfig sHandler = new AppConfig(file, reader, exceptions);
            ElementWalker walker = new ElementWalker(reader, sHandler);
            parseWith( reader, walker );
        }
        catch (XLSXException e)
        {
            // Failures are recorded, tagged with the feature and logged, not rethrown, so the
            // remaining parts still load; chart, comment, pivot and workbook errors log at SEVERE,
            // drawing, control and table errors at WARNING.
            exceptions.add(e);
            e.setFeature(XLSXException.FEATURE.CHART);
            e.log(logger, Level.SEVERE);
        }
    }

    private void parseComments(XlsxPart file, XmlPullReader reader)
    {
        try
        {
            CommentsParser cParser = new CommentsParser(file, reader, exceptions);
            ElementWalker walker = new ElementWalker(reader, cParser);
            parseWith( reader, walker );
        }
        catch (XLSXException e)
        {
            exceptions.add(e);
            e.setFeature(XLSXException.FEATURE.COMMENT);
            e.log(logger, Level.SEVERE);
        }
    }

    private void parseCtrlProp(XlsxPart file, XmlPullReader reader)
    {
        try
        {
            FormControlParser formControlParser = new FormControlParser(file, reader, exceptions);
            ElementWalker walker = new ElementWalker(reader, formControlParser);
            parseWith( reader, walker );
        }
        catch (XLSXException e)
        {
            exceptions.add(e);
            e.setFeature(XLSXException.FEATURE.CTRL_PROP);
            e.log(logger, Level.WARNING);
        }
    }

    private void parseDrawing(XlsxPart file, XmlPullReader reader)
    {
        try
        {
            DrawingHandler dHandler = new DrawingHandler( file, reader, exceptions );
            ElementWalker walker = new ElementWalker(reader, dHandler);
            parseWith( reader, walker );
        }
        catch (XLSXException e)
        {
            exceptions.add(e);
            e.setFeature(XLSXException.FEATURE.DRAWING);
            e.log(logger, Level.WARNING);
        }
    }

    private void parsePivotCacheDefinition(XlsxPart file, XmlPullReader reader)
    {
        try
        {
            PivotCacheDefinitionHandler pHandler = new PivotCacheDefinitionHandler(file, reader, exceptions);
            ElementWalker walker = new ElementWalker(reader, pHandler);
            parseWith( reader, walker );
        }
        catch (XLSXException e)
        {
            exceptions.add(e);
            e.setFeature(XLSXException.FEATURE.PIVOT_CACHE_DEFINITION);
            e.log(logger, Level.SEVERE);
        }
    }

    private void parsePivotTable(XlsxPart file, XmlPullReader reader)
    {
        try
        {
            PivotCacheRecord pivotCacheDefinition = getPivotCacheDefinition(file);
            String[][] fieldItems =  pivotCacheDefinition.getFieldItems();
            String[] fieldNames = pivotCacheDefinition.getFieldNames();
            PivotTableParser pHandler = new PivotTableParser(file, reader, fieldItems, fieldNames, exceptions);
            ElementWalker walker = new ElementWalker(reader, pHandler);
            parseWith( reader, walker );
        }
        catch (XLSXException e)
        {
            exceptions.add(e);
            // Unlike the other handlers, a pivot table failure is marked critical and carries the
            // part path as its identity.
            e.setCritical(true);
            e.setFeature(XLSXException.FEATURE.PIVOT_TABLE);
            e.setIdentity( new XLSXException.Identity(XLSXException.Identity.TYPE.XMLFile, file.getPath()));
            e.log(logger, Level.SEVERE);
        }
    }

    private void parseSharedStrings(XmlPullReader reader)
    {
        try
        {
            SharedStringsHandler ssHandler = new SharedStringsHandler( reader, exceptions );
            ElementWalker walker = new ElementWalker( reader, ssHandler );
            walker.addIgnored("x:");
            walker.addIgnored("ssml:");
            // The list is taken before the walk and the handler fills it in place, so the field
            // holds every string once walking ends, and keeps those read before an error.
            this.sharedStrings = ssHandler.getStrings();
            reader.skipToNextTag();
            walker.walk(true);
        }
        catch (XLSXException section_err)
        {
            XLSXException e = XlsxUtils.toXlsxException(section_err);
            exceptions.add(e);
            e.setFeature(XLSXException.FEATURE.SHARED_STRINGS);
            e.log(logger, Level.SEVERE);
        }
    }

    private void parseStyles(XmlPullReader reader)
    {
        // Handler outputs are captured before walking so that, after a failed walk, the second
        // block still passes on whatever was collected; if the handler cannot be built, these
        // empty collections are applied instead.
        List<CellStyle2> styles = new ArrayList<CellStyle2>();
        Map<String, Pattern> stylePatternMap = new HashMap<String, Pattern>();
        Set<String> lstyNames = new HashSet<String>();
        try
        {
            // Uses the theme and indexed colors current at this point, so a theme part read after
            // this one does not reach the styles.
            StyleSheetHandler ssHandler = new StyleSheetHandler(reader, this.themeColors, this.getWorkbook().getLocale(), exceptions, indexedColors);
            ElementWalker walker = new ElementWalker(reader, ssHandler);
            walker.addIgnored("x:");
            walker.addIgnored("x14:"); // NOI18N
            styles = ssHandler.getStyles();
            stylePatternMap = ssHandler.getStylePatterns();
            lstyNames = ssHandler.getLockedStyles();
            styleNames = ssHandler.getQuotePrefixStyles();

            reader.skipToNextTag();
            walker.walk(true);
        }
        catch (XLSXException section_err)
        {
            XLSXException e = section_err;
            exceptions.add(e);
            e.setFeature(XLSXException.FEATURE.STYLES);
            e.log(logger, Level.SEVERE);
        }
        // Kept apart from the walk so the loader still gets styles, patterns and names when the
        // walk fails.
        try
        {
            this.workbookAdapter.normalizeStyles(styles);
            this.workbookAdapter.addPatterns(stylePatternMap);
            this.workbookAdapter.addNames(lstyNames);
        }
        catch (Exception e)
        {
            XLSXException xlsxException = XlsxUtils.toXlsxException(e);
            exceptions.add(xlsxException);
            xlsxException.setFeature(XLSXException.FEATURE.STYLES);
            xlsxException.log(logger, Level.SEVERE);
        }
    }

    /**
     * Reads the styles part a second time through its own stream and reader, leaving the reader
     * given to parseStyles untouched; an empty list keeps the current palette.
     */
    private void parseIndexedColors(XlsxPart file) throws XmlPullParserException, IOException, XLSXException
    {
        try (InputStream stream = new ByteArrayInputStream(file.getContent()))
        {
            XmlPullReader reader = new XmlPullReader(stream);
            ColorListParser cHandler = new ColorListParser(reader, exceptions);
            ElementWalker w = new ElementWalker(reader, cHandler);
            reader.skipToNextTag();
            w.walk(true);
            List<String> colors = cHandler.getColors();
            if(!colors.isEmpty())
            {
                indexedColors = colors;
            }
        }
    }

    private void parseTable(XlsxPart file, XmlPullReader reader)
    {
        try
        {
            TableParser tHandler = new TableParser(file, workbookAdapter, reader, exceptions);
            ElementWalker walker = new ElementWalker(reader, tHandler);
            parseWith( reader, walker );
        }
        catch (XLSXException e)
        {
            exceptions.add(e);
            e.setFeature(XLSXException.FEATURE.TABLE);
            e.log(logger, Level.WARNING);
        }
    }

    private void parseTheme(XmlPullReader reader)
    {
        try
        {
            ThemeColorHandler transformHandler = new ThemeColorHandler(reader, exceptions);
            ElementWalker walker = new ElementWalker(reader, transformHandler);
            themeColors = transformHandler.getColors();
            // Walking starts at the a:clrScheme element, skipping the theme content before it.
            reader.skipToStartTag("a:clrScheme");
            walker.walk(true);
        }
        catch (XLSXException e)
        {
            exceptions.add(e);
            e.setFeature(XLSXException.FEATURE.THEMES);
            e.log(logger, Level.SEVERE);
        }
    }

    private void parseWorkbook(XlsxPart file, XmlPullReader reader) throws XLSXException
    {
        try
        {
            WorkbookHandler wb = new WorkbookHandler(file, workbookAdapter, reader, exceptions);
            ElementWalker walker = new ElementWalker(reader, wb);
            parseWith( reader, walker );
        }
        catch (XLSXException e)
        {
            exceptions.add(e);
            e.setFeature(XLSXException.FEATURE.WORKBOOK);
            e.log(logger, Level.SEVERE);
            // A protection failure is the only one rethrown, after being recorded and logged, so
            // it stops the whole parse.
            if(e.getCauseType()!=null && e.getCauseType()==XLSXException.CAUSETYPE.PROTECTION){
                throw e;
            }
        }

    }

    /**
     * Dispatches on the part type; types not listed are ignored. Relationship parts and worksheets
     * have no catch that keeps the error here, so their errors end parseAllParts.
     */
    private void parsePart(XlsxPart file, XmlPullReader reader) throws XLSXException
    {
        String type = file.getPartType();
        long startTime = System.currentTimeMillis();
        switch(type)
        {
            case "xl/worksheets/_rels/sheet":
            case "xl/_rels/workbook":
            case "xl/drawings/_rels/drawing":
            case "xl/chartsheets/_rels/sheet":/*for relationship parsing*/
            case "xl/pivotTables/_rels/pivotTable":
            case "xl/pivotCache/_rels/pivotCacheDefinition":
                RelationshipHandler rels = new RelationshipHandler(file, opcPackage, reader, exceptions);
                ElementWalker walker = new ElementWalker(reader, rels);
                parseWith(reader, walker);
                break;
            case "xl/sharedStrings":
                parseSharedStrings(reader);
                // Level.OFF is the highest level, so these timing lines pass any logger threshold
                // except OFF itself.
                logger.log(Level.OFF, "[XLSX-PARSER-TIME-STATS]*******parsing-xlsx********* :{0}, TIME-TAKEN :{1}ms",new Object[] {file.getPath(),  (System.currentTimeMillis() - startTime)});
                break;
            case "xl/worksheets/sheet":
            case "xl/chartsheets/sheet":
            {
                Sheet2 sheet = workbookAdapter.resolveSheet(file);
                XLSXSheetTransformer transformer = new XLSXSheetTransformer(opcPackage, workbookAdapter, sheet, themeColors, sharedStrings, styleNames);
                WorksheetParser wp = new WorksheetParser(file, transformer, reader, exceptions, indexedColors);
                ElementWalker wParser = new ElementWalker(reader, wp);
                wParser.addIgnored("x14:");
                {
                    try
                    {
                        parseWith(reader, wParser);
                    }
                    catch (Exception e)
                    {
                        throw e;
                    }
                    finally
                    {
                        // Runs on success and failure, so problems the transformer collected are
                        // kept even when the walk throws.
                        exceptions.addAll(transformer.getExceptions());
                    }
                }
            }
            break;
            case "xl/styles":
                try
                {
                    // Indexed colors are read first so the style handler built next gets them; a
                    // failure is only logged and the current palette stays.
                    parseIndexedColors(file);
                }
                catch (XmlPullParserException | IOException | XLSXException localxe)
                {
                    logger.log(Level.OFF, "[XLSX-PARSER] Problem in reading custom indexedColors", localxe);
                }
                parseStyles(reader);
                logger.log(Level.OFF, "[XLSX-PARSER-TIME-STATS]*******parsing-xlsx********* :{0}, TIME-TAKEN :{1}ms",new Object[] {file.getPath(),  (System.currentTimeMillis() - startTime)});
                break;
            case "xl/comments":
                parseComments(file, reader);
                break;
            case "xl/theme/theme":
                parseTheme(reader);
                logger.log(Level.OFF, "[XLSX-PARSER-TIME-STATS]*******parsing-xlsx********* :{0}, TIME-TAKEN :{1}ms",new Object[] {file.getPath(),  (System.currentTimeMillis() - startTime)});
                break;
            case "xl/tables/table":
                parseTable(file, reader);
                break;
            case "xl/pivotTables/pivotTable":
                parsePivotTable(file, reader);
                break;
            case "xl/pivotCache/pivotCacheDefinition":
                parsePivotCacheDefinition(file, reader);
                break;
            case "xl/workbook":
                parseWorkbook(file, reader);
                break;
            case "xl/drawings/drawing":
                parseDrawing(file, reader);
                break;
            case "xl/charts/chart":
                parseChart(file, reader);
                break;
            case "xl/ctrlProps/ctrlProp":
                parseCtrlProp(file, reader);
                break;
        }
    }

    private void parseAllParts() throws XLSXException, XmlPullParserException, IOException
    {
        // Each part gets a fresh reader over its bytes, and its stream is closed before the next;
        // the first exception that escapes a part stops the loop.
        List<XlsxPart> parts = opcPackage.getAllParts();
        logger.log(Level.OFF, "[XLSX-PARSER] xml-files :{0}", new Object[]{parts.toString()});
        for (XlsxPart part : parts)
        {
            try(InputStream stream = new ByteArrayInputStream(part.getContent()))
            {
                XmlPullReader reader = new XmlPullReader(stream);
                parsePart(part, reader);
            }
        }
    }

    /**
     * Every chart in the part is tied to the sheet of the first drawing node's anchor; an empty
     * node list throws from get(0), which processDrawings records for that relationship.
     */
    private void parseChartDrawing(XlsxPart drawing, List<DrawingNode> drawingNodes) throws XLSXException
    {
        AuthSdk collection = (AuthSdk) drawing.getPart();
        List<ZSChart> charts = collection.getCharts();
        DrawingAnchor cAnchor = (DrawingAnchor) drawingNodes.get(0);
        Sheet2 sheet = cAnchor.getSheet();
        for(ZSChart model :charts){
            AnchorGeometry.getCellInfo(cAnchor);
            try
            {
                SheetHolder sheetHolder = new SheetHolder();
                sheetHolder.setSheet(sheet);
                this.charts.add(sheetHolder);
            }catch(Exception ex)
            {
                //ignore
            }
            // Called once per chart with the whole, growing list.
            workbookAdapter.selectFirstSheet(this.charts);
        }
    }

    /**
     * Runs after every part is parsed, since it reads the parsed drawing, image and chart content
     * through each drawing part's relationships.
     */
    private void processDrawings()
    {
        List<XlsxPart> dParts = opcPackage.getPartsOfType("xl/drawings/drawing");
        if (dParts != null)
        {
            for (XlsxPart dpart : dParts)
            {
                try
                {
                    DrawingObjectCollection collection = (DrawingObjectCollection) dpart.getPart();
                    ChartRegistry rels = opcPackage.readWorksheet(dpart);
                    for (String rid : collection.getDrawingsByKey().keySet())
                    {
                        try
                        {
                            // An unresolved target throws here and only this relationship is
                            // recorded, at WARNING; targets of other types are skipped.
                            XlsxPart rel = rels.findByName(rid).getTargetFile();
                            List<DrawingNode> drawingNodes = collection.getDrawingsByKey().get(rid);
                            if ("xl/media/image".equals(rel.getPartType()))
                            {
                               processImage(rel, drawingNodes);
                            }
                            else if ("xl/charts/chart".equals(rel.getPartType()))
                            {
                                parseChartDrawing(rel, drawingNodes);
                            }
                        }
                        catch (Exception e)
                        {
                            XLSXException xlsxException = XlsxUtils.toXlsxException(e);
                            exceptions.add(xlsxException);
                            xlsxException.setIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.XMLFile, dpart.getPath()));
                            xlsxException.log(logger, Level.WARNING);
                        }
                    }
                    // Each node in getDrawings yields a critical not-supported error carrying the
                    // shape's name; these are not logged here but by the loop near the end of
                    // parse.
                    for (DrawingNode node : collection.getDrawings())
                    {
                        XLSXException xlsxException = new XLSXException();
                        exceptions.add(xlsxException);
                        xlsxException.setCritical(true);
                        xlsxException.setFeature(XLSXException.FEATURE.DRAWING);
                        String arg = node.shape.getName();
                        xlsxException.setIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.SHEET_NAME, arg));
                        xlsxException.setCauseType(XLSXException.CAUSETYPE.NOTSUPPORTED);
                    }
                }
                catch (Exception e)
                {
                    XLSXException xlsxException = XlsxUtils.toXlsxException(e);
                    exceptions.add(xlsxException);
                    xlsxException.setIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.XMLFile, dpart.getPath()));
                    xlsxException.log(logger, Level.SEVERE);
                }
            }

        }

    }

    /**
     * Builds one CellState per anchor with sheet, cell position and image part, the file name
     * before its first dot as the name and the lowercased segment after it as the extension, so
     * image1.PNG gives image1 and .png; a name with no dot throws at splitByExtension[1].
     */
    private void processImage(XlsxPart rel, List<DrawingNode> drawingNodes) throws XLSXException
    {
        CellState cellAnchor = null;
        for(DrawingNode drawingNode : drawingNodes)
        {
            DrawingAnchor dAnchor = (DrawingAnchor) drawingNode;
            cellAnchor = new CellState();
            String imagePath = rel.getPath();
            cellAnchor.setValue(dAnchor.getSheet());
            cellAnchor.setCellInfo(AnchorGeometry.getCellInfo(dAnchor));
            cellAnchor.setSheet(rel);
            String[] splitByExtension = XLSXFileUtility.fileNameOf(imagePath, XLSXFileUtility.FILENAME.WITH_EXT_AND_ID).split("\\.");
            String pictureName = splitByExtension[0];
            String extension = "." + splitByExtension[1].toLowerCase();
            cellAnchor.setFormula(pictureName);
            cellAnchor.setText(extension);
            images.add(cellAnchor);
        }
        workbookAdapter.activateFirstSheet(images);
    }

    private void applyFormulas()
    {
        try
        {
            // Runs once, after all parts are loaded, over the whole workbook; a failure is
            // recorded rather than thrown.
            this.workbookAdapter.getWorkbook().recalculate();
        }
        catch (Exception e)
        {
            XLSXException xlsxException = XlsxUtils.toXlsxException(e);
            exceptions.add(xlsxException);
            xlsxException.setFeature(XLSXException.FEATURE.CELL_FORMULA);
            xlsxException.log(logger, Level.SEVERE);
        }

    }

    Workbook getWorkbook()
    {
        return workbookAdapter.getWorkbook();
    }

    public void parse() throws XLSXException /**Parsing shared-strings,styles,charts*/
    {
        try
        {
            /*parsing  package*/
            long startTime = System.currentTimeMillis();
            parseAllParts();
            // a package without a styles part: its cells still name the default style
            if (workbookAdapter.getWorkbook().getCellStyle(SheetTags.DEFAULT_STYLE) == null) {
                workbookAdapter.normalizeStyle(CellStyle2.DEFAULT_STYLE.clone());
            }
            applyFormulas();
            // Only applied when the loader marked the workbook read-only while parts were parsed.
            if (workbookAdapter.isReadOnly())
            {
                workbookAdapter.getWorkbook().applyReadOnly();
            }
            logger.log(Level.OFF, "[XLSX-PARSER-TIME-STATS]update-cell-dependencies :{0}ms",new Object[] {System.currentTimeMillis() - startTime});
            long startTime2 = System.currentTimeMillis();
            logger.log(Level.OFF, "[XLSX-PARSER-TIME-STATS]addPivotTable-to-workbook :{0}ms", new Object[]{System.currentTimeMillis() - startTime2});
            processDrawings();
            // Also covers the errors processDrawings has just added.
            if (!exceptions.isEmpty() || ! workbookAdapter.getExceptions().isEmpty())
            {
                /*Parser non-threatening bugs*/
                logger.log(Level.OFF, "[XLSX-NON-THREATENING-BUGS][XML-FILES] : {0}\n" + opcPackage.getAllParts());
                for(XLSXException xlsxException : exceptions)
                {
                    xlsxException.log(logger, Level.WARNING);
                }
                for(XLSXException xlsxException : workbookAdapter.getExceptions())
                {
                    xlsxException.log(logger, Level.WARNING);
                }
            }
        }
        catch (Exception e)
        {
            // Any escaping exception, including a rethrown protection or worksheet error, is
            // converted if needed, marked critical and thrown.
            XLSXException xlsxException = XlsxUtils.toXlsxException(e);
            exceptions.add(xlsxException);
            xlsxException.setCritical(true);
            throw xlsxException;

        }
        finally
        {
            // Merges the loader's exceptions into the shared list whether parsing succeeded or
            // failed.
            exceptions.addAll(workbookAdapter.getExceptions());

        }
    }

}
