/*
 * Holds a spreadsheet document in memory: its sheets in tab order, style maps keyed by style name,
 * named ranges, validations, pivots, charts and settings, plus per-thread formula engines that
 * rewrite and evaluate formula trees. Structural edits, such as adding, copying, moving or
 * deleting sheets and renaming or removing named ranges, walk each sheet's dirty cells,
 * conditional formats, validations and sparklines. They rewrite the formula nodes through
 * FormulaUtil with a node-copy visitor and replace a holder only when the conversion returns a
 * different node. Sheet ids have the form N#, and a new one takes the highest N plus one. The
 * edits raise change flags (recalculated, sheetsModified, layoutDirty, validationsChanged and
 * others) for other code to read; refreshAll registers dependents before getAllCells reevaluates,
 * and getAllCells calls it when it has not run yet.
 */
package com.adventnet.zoho.websheet.model;
import formula.FormulaEngine;
import formula.EvalException;


import com.adventnet.zoho.websheet.model.ext.NullKeyHashMap;
import com.adventnet.zoho.websheet.model.ext.SpecialFormat;
import com.adventnet.zoho.websheet.model.ext.standard.CellFormulaEvaluator;
import com.adventnet.zoho.websheet.model.ext.standard.CellPatternResolver;
import com.adventnet.zoho.websheet.model.ext.standard.FormulaPrinter;
import com.adventnet.zoho.websheet.model.ext.standard.NodeCopyVisitor;
import com.adventnet.zoho.websheet.model.ext.standard.ReferenceCollector;
import com.adventnet.zoho.websheet.model.ext.standard.StandardFunctions;
import com.adventnet.zoho.websheet.model.pivot.PivotTable;
import com.adventnet.zoho.websheet.model.pivot.PivotUtil;
import com.adventnet.zoho.websheet.model.style.NumberStyle;
import com.adventnet.zoho.websheet.model.style.Pattern;
import com.adventnet.zoho.websheet.model.theme.Theme;
import com.adventnet.zoho.websheet.model.theme.ThemeContainer;
import com.adventnet.zoho.websheet.model.util.ActionConstants;
import com.adventnet.zoho.websheet.model.util.CellWriter;
import com.adventnet.zoho.websheet.model.util.ConditionalFormatOperator;
import com.adventnet.zoho.websheet.model.util.DatePatterns;
import com.adventnet.zoho.websheet.model.util.FormulaUtil;
import com.adventnet.zoho.websheet.model.util.RangeJsonUtil;
import com.adventnet.zoho.websheet.model.util.TextUtil;
import com.adventnet.zoho.websheet.model.util.WorkbookSheetUtil;
import com.zoho.sheet.chart.Chart;
import com.zoho.sheet.chart.ChartUtils;
import com.zoho.sheet.util.ConditionFormatUtils;
import com.zoho.sheet.util.DataValidationUtils;

import app.formula.ast.FormulaNode;
import app.sheet.CellReferenceUtils;
import app.sheet.RangeAddress;
import app.sheet.ServerConfig2;
import app.style.CellStyle2;
import app.style.ColumnModel;
import app.style.FontStyle;
import app.style.GraphicStyle;
import app.style.ParagraphStyle2;
import app.style.TableRowStyle;
import app.style.TableStyle;
import app.style.TextStyle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import sheet.json.DashboardsListAdapter;

public class Workbook extends Book implements Serializable, Cloneable {

    public static final Logger LOGGER = Logger.getLogger(Workbook.class.getName());

    /**
     * Per-thread formula engines, built lazily on first use by getEvalEngine, getReferenceEngine
     * and getFormulaEngine, so no engine instance is shared between threads; they differ only in
     * the visitors registered on them.
     */
    private static final ThreadLocal<FormulaEngine> valueEngineLocal = new ThreadLocal<>();
    private static final ThreadLocal<FormulaEngine> referenceEngineLocal = new ThreadLocal<>();
    private static final ThreadLocal<FormulaEngine> formulaEngineLocal = new ThreadLocal<>();

    /**
     * Per-thread copy visitor, created by getNodeCopyVisitor around that thread's formula engine.
     */
    private static final ThreadLocal<NodeCopyVisitor> nodeCopyVisitorLocal =
        new ThreadLocal<NodeCopyVisitor>();

    /**
     * Per-thread pattern resolver handed out by getPatternResolver.
     */
    private static final ThreadLocal<CellPatternResolver> patternResolverLocal =
        new ThreadLocal<>();

    /**
     * Null until getFormatLocale first reads it, which then stores the JVM default locale.
     */
    private Locale formatLocale = null;
    /**
     * Null means the server default; getWorkbookLocale fills it in on first read, and
     * setWorkbookLocale(null) can put it back to null.
     */
    private Locale workbookLocale = null;
    private String name = null;
    private String sourceName = null;
    private String sourceUrl = null;
    private boolean loaded = false;
    private boolean sheetsRefreshed = false;
    private boolean dependencyFlag = false;
    private boolean containsLegacy = false;
    private String placeholder = "";
    protected Map<String, String> sheetNameMap = new HashMap<String, String>();
    /**
     * Sheets in tab order: a sheet's index in this list is its position, and every add, insert,
     * move and delete below works on this list.
     */
    private List<Sheet2> sheets = null;
    /**
     * Validations keyed by their name; addValidation replaces an entry with the same name. Each
     * sheet also keeps its own map from validation object to cell ranges, which the copy, rename
     * and delete paths re-key alongside this one.
     */
    private Map<String, ContentValidation> validations = new HashMap<String, ContentValidation>();
    private View view;

    // styles
    Map<String, FontStyle> fontStyles = new NullKeyHashMap<String, FontStyle>();
    /**
     * Each style map is keyed by the style's own name as its add method stores it, so adding a
     * style whose name is already present replaces the older one.
     */
    Map<String, TableRowStyle> rowStyles = new NullKeyHashMap<String, TableRowStyle>();
    Map<String, ColumnModel> columnStyles = new NullKeyHashMap<String, ColumnModel>();
    Map<String, TableStyle> tableStyles = new NullKeyHashMap<String, TableStyle>();
    Map<String, CellStyle2> cellStyles = new NullKeyHashMap<String, CellStyle2>();
    Map<String, GraphicStyle> graphicStyles = new NullKeyHashMap<String, GraphicStyle>();
    Map<String, ParagraphStyle2> paragraphStyles = new NullKeyHashMap<String, ParagraphStyle2>();
    Map<String, TextStyle> textStyles = new NullKeyHashMap<String, TextStyle>();
    Map<String, NumberStyle> numberStyles   = new NullKeyHashMap<>();

    /**
     * Named ranges in insertion order; getNamedRange matches names ignoring case, while
     * replaceNamedRange and removeSheetReferences match them exactly. A replaced range keeps its
     * slot in the list.
     */
    private List<NamedRange> namedRanges = new ArrayList<NamedRange>();
    /**
     * Null until the first addPivotTable, so getPivotTables can return null.
     */
    private List<PivotTable> pivotTables = null;
    private List<PivotTable> pivotCache = null;
    /**
     * Names added by addPivotName; being transient, it is null again after deserialization even
     * though pivotTables is kept.
     */
    private transient List<String> pivotNames = null;

    private transient List<String> namesCache = null;

    private Theme theme = ThemeContainer.getDefault();
    private List<Chart> charts = null;

    private final ExpressionPool expressionPool = new ExpressionPool();
    private final DashboardsListAdapter dashboards = new DashboardsListAdapter();

    /**
     * Null means the JVM default zone (see getTimeZone); setTimeZoneId stores a blank id as null.
     */
    private String timeZoneId = null;

    private transient String sheetIdPrefix;
    private transient boolean styleDirty = false;
    /**
     * Raised by the edits that change formulas or named ranges; read back through isRecalculated.
     */
    private transient boolean recalculated = false;
    private transient boolean autoRecalc = true;
    private transient boolean sheetsModified = false;
    private transient boolean suspended = false;
    private transient boolean paused = false;
    private transient boolean printing = false;
    private transient boolean changed = false;
    private transient boolean validationsChanged = false;
    private transient long lastModifiedStamp = -1;
    private transient boolean templateFlag = false;

    /**
     * Null means not yet derived; isRtl fills it from the workbook locale, and setRtlFlag can set
     * or clear it.
     */
    private Boolean rtlCache;
    private final ExtraState extraState = new ExtraState();
    private List<MacroLibrary> macroLibraries = new ArrayList<MacroLibrary>();
    private transient boolean lazyLoad = true;
    private HashMap cacheMap = null;
    /**
     * Null until getSettings creates defaults or setSettings supplies them.
     */
    private WorkbookSettings settings = null;
    private Object pendingObject = null;

    public int printMode ;
    /**
     * Zero or less means unset; getDefaultColumnWidth then stores 80.
     */
    private int defaultColumnWidth;

    private transient boolean layoutDirty = true;
    private transient int updateCount = 0;

    private int sheetCounter = 0;
    private String prefix = "";
    private String suffix = "";

    /**
     * Charts keyed first by sheet name and then by chart name; null until putChart adds the first
     * chart.
     */
    Map<String, Map<String, Chart>> sheetCharts = null;

    private HashMap rangeMap = new HashMap();

    private boolean legacyFlag = false;
    public class ExtraState {

    }

    OptionFlags optionFlags = new OptionFlags();

    /**
     * Cached line height of the Default cell style; -1 means not yet computed, and addCellStyle
     * resets it when a style named Default is added.
     */
    private int defaultStyleIndex = -1;

    /**
     * Eight independent public booleans, all false on a new instance.
     */
    public static class OptionFlags {
        public boolean flagA = false;
        public boolean flagB = false;
        public boolean flagC = false;
        public boolean flagD = false;
        public boolean flagE = false;
        public boolean flagF = false;
        public boolean flagG = false;
        public boolean flagH = false;
    }

    /**
     * Display density of the workbook; a null view reads as CLASSIC through getView and is stored
     * as CLASSIC by setView.
     */
    public enum View {
        CLASSIC, COZY, COMFORT
    }

    private ReEvaluate reEvaluator;

    /**
     * Starts with an empty sheet list; all other state comes from the field initializers.
     */
    public Workbook() {
        super();
        this.sheets = new ArrayList<Sheet2>();
    }

    /**
     * Returns the calling thread's reference engine, creating it on the first call with a
     * ReferenceCollector, a FormulaPrinter built with false and the standard functions. The rename
     * and copy paths pass it to FormulaUtil when they convert references and validation or
     * sparkline addresses.
     */
    public static FormulaEngine getReferenceEngine() {
        ThreadLocal<FormulaEngine> referenceEngineLocal = Workbook.referenceEngineLocal;
        FormulaEngine refEngine = referenceEngineLocal.get();
        if (refEngine == null) {
            refEngine = new FormulaEngine();
            referenceEngineLocal.set(refEngine);
            refEngine.register(new ReferenceCollector());
            refEngine.register(new FormulaPrinter(false));
            refEngine.register(StandardFunctions.getInstance());
        }
        return refEngine;
    }

    /**
     * Returns the calling thread's copy visitor, built once around that thread's formula engine
     * from getFormulaEngine; the conversion helpers use it to rebuild the formula trees they
     * change.
     */
    public static NodeCopyVisitor getNodeCopyVisitor() {
        ThreadLocal<NodeCopyVisitor> nodeCopyVisitorLocal = Workbook.nodeCopyVisitorLocal;
        NodeCopyVisitor copyVisitor = nodeCopyVisitorLocal.get();
        if (copyVisitor == null) {
            FormulaEngine engine = getFormulaEngine();
            copyVisitor = new NodeCopyVisitor(engine);
            nodeCopyVisitorLocal.set(copyVisitor);
        }
        return copyVisitor;
    }

    /* Adds to the temporary workbook the source named ranges its formulas use, under names unique in the destination */
    public static Map<String, String>
    mapNamesForCopy(Workbook srcWorkbook, Workbook tempWorkbook, Workbook destinationWorkbook) {
        // Source names are the candidates to look for in formulas; destination names are what a
        // copied name must not clash with.
        List<String> srcNamedRanges = new ArrayList<String>();
        for (NamedRange namedRange : srcWorkbook.getNamedRanges()) {
            srcNamedRanges.add(namedRange.getName());
        }

        List<String> desNamedRanges = new ArrayList<String>();
        for (NamedRange namedRange : destinationWorkbook.getNamedRanges()) {
            desNamedRanges.add(namedRange.getName());
        }

        Map<String, String> nameMap = new HashMap<String, String>();
        // Only the temporary workbook's dirty cells are scanned, each read from a snapshot list so
        // adding named ranges inside the loop does not disturb the walk; every such cell must
        // carry an expression.
        for (Sheet2 sheet2: tempWorkbook.getSheets()) {
            for (Cell cell : new ArrayList<Cell>(sheet2.getDirtyCells())) {
                FormulaNode top = cell.getExpression().getNode();
                for (String name : FormulaUtil.collectMatchingNames(top, srcNamedRanges)) {
                    // A name used by many cells is copied once: the first hit adds the renamed
                    // range to the temporary workbook and records old to new, and later hits find
                    // the entry. For example, if the destination already has Tax, the source Tax
                    // is added under whatever name getUniqueName returns for it.
                    if (!nameMap.containsKey(name)) {
                        String newName = CellWriter.getUniqueName(desNamedRanges, name);
                        tempWorkbook.addNamedRange(new NamedRange(newName, srcWorkbook.getNamedRange(name).getNode()));
                        nameMap.put(name, newName);
                    }
                }
            }
        }
        return nameMap;
    }

    /* Convert the sheet references and names present in the copied Sheets */

    public static void applyNameMapping(Workbook workbook, Map<String, String> idMap, Map<String, String> copyNameMap) {

        // idMap maps sheet ids to their new id or to an error string, and copyNameMap maps
        // named-range names. convertFormula returns the same node when nothing matches, so each
        // identity check below means no change and leaves that holder untouched.
        for (Sheet2 sheet : workbook.getSheets()) {
            //Apply the reference mapping to the normal cells

            for (Cell cell : new ArrayList<Cell>(sheet.getDirtyCells())) {
                // The dirty cells are walked from a copy, so the loop is unaffected if the set
                // changes during setExpression.
                FormulaNode top = cell.getExpression().getNode();
                FormulaNode nu = FormulaUtil.convertFormula(getNodeCopyVisitor(), getFormulaEngine(), top, idMap, copyNameMap);
                if (top != nu) {
                    SheetNodeHolder expr = new FormulaExpression(nu);
                    cell.setExpression(expr, true);
                }
            }

            //Apply the reference mapping to the cells having conditional styles
            for (ConditionalStyleObject condStyleObj : sheet.getConditionalStyles().values()) {
                // Disabled rules and entries that are not formulas are left as they are.
                ConditionalStyleRule cs = condStyleObj.getConditionalStyle();
                if (!cs.isEnabled()) { continue; }
                for (ConditionalFormatEntry en : cs.getEntries()) {
                    if (!en.isFormula()) { continue; }
                    FormulaNode top = ((FormulaExpression)en.getValue()).getNode();
                    FormulaNode nu = FormulaUtil.convertFormula(getNodeCopyVisitor(), getFormulaEngine(), top, idMap, copyNameMap);
                    if (top != nu) {
                        SheetNodeHolder expr = new FormulaExpression(nu);
                        // A ConditionalFormatBase rule takes the new holder as both its condition
                        // and its value expression; any other rule gets formula text printed from
                        // the new node.
                        if (cs instanceof ConditionalFormatBase) {
                            ConditionalFormatBase condFmt = (ConditionalFormatBase)cs;
                            condFmt.setExpression(expr);
                            condFmt.setValueExpression(expr);
                        }
                        else {
                            en.setFormula(workbook, FormulaUtil.formatFormula(expr.getNode(), workbook));
                        }
                        workbook.setChanged(true);
                    }
                }
            }
            //Apply the reference mapping to the cells having content validation
            for (ContentValidation validation : sheet.getValidationRanges().keySet().toArray(new ContentValidation[0])) {
                // A LIST validation whose formula starts with a double quote holds a literal list
                // rather than references, so it has nothing to convert.
                if ((validation.getConditionType() == ConditionalFormatOperator.ConditionType.LIST) && validation.getFormula(workbook).startsWith("\"")) {
                    continue;
                }
                FormulaNode top = validation.getExpression().getNode();
                FormulaNode nu = FormulaUtil.convertFormula(getNodeCopyVisitor(), getFormulaEngine(), top, idMap, copyNameMap);
                if (top != nu) {
                    // The validation is cloned, and the still unchanged clone is used as the key
                    // to pull the cell ranges out of the sheet's map, which finds them only when a
                    // clone compares equal to its original. The clone then gets the new expression
                    // and addresses and goes back into the map with those ranges.
                    ContentValidation validation2 = validation.clone();
                    List<CellRange> ranges = sheet.getValidationRanges().remove(validation2);
                    SheetNodeHolder expression = new FormulaExpression(nu);
                    validation2.setExpression(expression);
                    List<Object> newAddresses = new ArrayList<Object>();
                    for (SheetNodeHolder ref : (List<SheetNodeHolder>) (List) validation2.getAddresses()) {
                        FormulaNode addressNode = ref.getNode();
                        // Addresses are converted with the reference engine, not the formula
                        // engine used for the expression.
                        nu = FormulaUtil.convertFormula(getNodeCopyVisitor(), getReferenceEngine(), addressNode, idMap, copyNameMap);
                        newAddresses.add(new FormulaExpression(nu));
                    }
                    validation2.setAddresses(newAddresses);
                    sheet.getValidationRanges().put(validation2, ranges);
                    // Registering the clone under the same name replaces the workbook's entry for
                    // the original.
                    workbook.addValidation(validation2);
                    workbook.setValidationsChanged(true);
                }
            }

            // set recalculation
            if (sheet.hasDependentFeatures()) {
                workbook.setRecalculated(true);
            }

            // Apply the reference mapping to cells containing sparklines
            for (SparklinesGroup group : sheet.getSparklineGroups()) {
                // Sparklines are rewritten without an identity check, and each range is rebuilt
                // with the same bounds on the sheet being walked, so it is bound to that sheet.
                for (SparklinesGroup.SparklineBinding binding : group.getSparklines()) {
                    SheetNodeHolder expr = binding.getNode();
                    CellRange range = binding.getRange();
                    FormulaNode top = expr.getNode();
                    FormulaNode nu = FormulaUtil.convertFormula(getNodeCopyVisitor(), getReferenceEngine(), top, idMap, copyNameMap);
                    binding.setNode(new FormulaExpression(nu));
                    range = new CellRange(sheet, range.getStartRow(), range.getStartColumn(), range.getEndRow(), range.getEndColumn());
                    binding.setRange(range);
                }
            }

        }

        // A snapshot is walked because removeSheetReferences and addNamedRange both change the
        // live list. A converted range is dropped, along with the rewrite removeSheetReferences
        // applies to formulas using its name, and then appended at the end with the new node.
        List<NamedRange> namedRanges = new ArrayList<>(workbook.getNamedRanges());
        for (NamedRange namedRange : namedRanges) {
            FormulaNode top = namedRange.getNode();
            FormulaNode nu = FormulaUtil.convertFormula(getNodeCopyVisitor(), getFormulaEngine(), top, idMap, copyNameMap);
            if (top != nu) {
                workbook.removeSheetReferences(namedRange.getName());
                workbook.addNamedRange(new NamedRange(namedRange.getName(), nu));
            }
        }

        // Set unconditionally, so callers see the workbook as needing recalculation after every
        // mapping, changed or not.
        workbook.setRecalculated(true);
    }

    /**
     * Turns references to the deleted sheet ids into the REF error in a condition's expression
     * and, only when that changed, in its addresses too. Literal LIST conditions, whose value
     * formula starts with a double quote, are skipped.
     */
    private static void applyErrorRefsToConditions(Workbook workbook, ConditionalFormatBase cs, List<String> deletedSheets) throws EvalException {
        // skip literal lists
        if ((cs.getConditionType() == ConditionalFormatOperator.ConditionType.LIST) && (cs.getValueFormula(workbook) != null) && cs.getValueFormula(workbook).startsWith("\"")) {
            return;
        }
        SheetNodeHolder expression = cs.getExpression();
        SheetNodeHolder nh = replaceRefsWithError(workbook, expression, deletedSheets);
        if (nh != expression) {
            cs.setExpression(nh);
            List<Object> newAddresses = new ArrayList<>();
            for (SheetNodeHolder ref : (List<SheetNodeHolder>) (List) cs.getAddresses()) {
                newAddresses.add(replaceRefsWithError(workbook, ref, deletedSheets));
            }
            cs.setAddresses(newAddresses);
        }
    }

    /* Invalidates the cached default style index so that it is computed again */
    private void resetDefaultStyleIndex() {
        this.defaultStyleIndex = -1 ;
    }

    /**
     * Gathers the dirty cells of the given sheets in sheet order and calls refreshExpression on
     * each one as it is collected.
     */
    public static List<Cell> collectAllCells(List<Sheet2> sheets) {
        List<Cell> allCells = new ArrayList<Cell>();
        for (Sheet2 sheet : sheets) {
            for (Cell cell : sheet.getDirtyCells()) {
                ((CellImpl) cell).refreshExpression();
                allCells.add(cell);
            }
        }
        return allCells;
    }

    /**
     * Rewrites references to the given names in one condition. Only FORMULA conditions and LIST
     * conditions whose value formula is not a quoted literal qualify, and read-only conditions are
     * left alone. The cache shared with removeSheetReferences lets a holder already converted
     * there be reused; this method reads the cache but adds nothing to it.
     */
    private static void updateConditionalFormula(Workbook workbook, ConditionalFormatBase cs, Collection<String> names, Map<SheetNodeHolder, SheetNodeHolder> cache) throws EvalException {

        if ((cs.getConditionType() == ConditionalFormatOperator.ConditionType.FORMULA)
            || ((cs.getConditionType() == ConditionalFormatOperator.ConditionType.LIST)
                && (cs.getValueFormula(workbook) != null)
                && !cs.getValueFormula(workbook).startsWith("\""))) {
            if (!cs.isReadOnly()) {
                SheetNodeHolder nh = cs.getExpression();
                SheetNodeHolder ref = cache.get(nh);
                if (ref == null) {
                    ref = convertNamedReferences(workbook, nh, names);
                }
                if (ref != nh) {
                    cs.setExpression(ref);
                    // A FORMULA condition uses one expression in both roles; a LIST condition
                    // takes its value expression from its first address, converted separately.
                    if (cs.getConditionType() == ConditionalFormatOperator.ConditionType.FORMULA) {
                        cs.setValueExpression(ref);
                    } else {
                        ref = (SheetNodeHolder) cs.getAddresses().get(0);
                        SheetNodeHolder att = cache.get(ref);
                        if (att == null) {
                            att = convertNamedReferences(workbook, ref, names);
                        }
                        if (att != ref) {
                            cs.setValueExpression(att);
                        }
                    }
                }
            }
        }

    }
    /**
     * One instance serves every workbook and thread; getExpressionFactory hands out this same
     * object.
     */
    private static final ExpressionFactory EXPRESSION_FACTORY = new ExpressionFactory();

    /** Parses formula text into the holders cells, names and conditions keep. */
    public static ExpressionFactory getExpressionFactory() {
        return EXPRESSION_FACTORY;
    }

    /**
     * Returns the calling thread's pattern resolver, created on first use.
     */
    public static CellPatternResolver getPatternResolver() {
        ThreadLocal<CellPatternResolver> patternResolverLocal = Workbook.patternResolverLocal;
        CellPatternResolver resolver = patternResolverLocal.get();
        if (resolver == null) {
            resolver = new CellPatternResolver();
            patternResolverLocal.set(resolver);
        }
        return resolver;
    }

    /**
     * Returns the calling thread's evaluation engine: a CellFormulaEvaluator and a FormulaPrinter,
     * both built with false, plus the standard functions. replaceRefsWithError converts formulas
     * with this engine.
     */
    public static FormulaEngine getEvalEngine() {
        ThreadLocal<FormulaEngine> valueEngineLocal = Workbook.valueEngineLocal;
        FormulaEngine valueEngine = valueEngineLocal.get();
        if (valueEngine == null) {
            valueEngine = new FormulaEngine();
            valueEngineLocal.set(valueEngine);
            valueEngine.register(new CellFormulaEvaluator(false));
            valueEngine.register(new FormulaPrinter(false));
            valueEngine.register(StandardFunctions.getInstance());
        }
        return valueEngine;
    }

    /**
     * Returns the calling thread's formula engine, which differs from the evaluation engine only
     * in its FormulaPrinter being built with true; the copy visitor and the name-mapping
     * conversions use it. It is stored in the thread-local after its visitors are registered.
     */
    public static FormulaEngine getFormulaEngine() {
        ThreadLocal<FormulaEngine> formulaEngineLocal = Workbook.formulaEngineLocal;
        FormulaEngine formulaEngine = formulaEngineLocal.get();
        if (formulaEngine == null) {
            formulaEngine = new FormulaEngine();
            formulaEngine.register(new CellFormulaEvaluator(false));
            formulaEngine.register(new FormulaPrinter(true));
            formulaEngine.register(StandardFunctions.getInstance());
            formulaEngineLocal.set(formulaEngine);
        }
        return formulaEngine;
    }

    /**
     * Finds the largest numeric prefix among sheet ids of the form N#, or -1 when no sheet has an
     * id: for ids 0#, 3# and 1# it returns 3. An id without # or with a non-numeric prefix makes
     * substring or parseInt throw.
     */
    private static int maxSheetIdNumber(List<Sheet2> sheets) {
        int maxId = -1;

        for (Sheet2 eachSheet : sheets) {
            String sheetId = eachSheet.sheetId;
            if (sheetId != null) {
                int t_maxId = Integer.parseInt(sheetId.substring(0, sheetId.indexOf("#")));
                if (t_maxId > maxId) {
                    maxId = t_maxId;
                }
            }
        }
        return maxId;
    }

    /**
     * Builds an empty sheet bound to this workbook with a fresh copy of the default table style, a
     * header for column 0 and a request for cell (0,0). No id is assigned here; insertSheet does
     * that.
     */
    private Sheet2 createSheet(String name) {
        Sheet2 out = new Sheet2();
        out.setName(name);
        out.setWorkbook(this);
        out.applyTempTableStyle(getDefaultTableStyle());
        out.setScriptName("false");
        new ColumnHeader(out.getOrCreateColumn(0));
        out.getCell(0, 0);
        return out;
    }

    /**
     * Maps a pattern to its form for the given locale, memoized in patternMap so each distinct
     * pattern is converted once per map. A default pattern that is not adaptive is rebuilt for its
     * type, with the source locale taken from its SpecialFormat when that carries one and the
     * target locale otherwise; any other pattern is localized.
     */
    protected static Pattern convertPattern(Pattern pattern, Map<Pattern, Pattern> patternMap, Locale locale) {
        Pattern nu = patternMap.get(pattern);
        if (nu == null) {
            if (Pattern.isDefaultPattern(pattern) && !pattern.isAdaptive()) {
                Locale srcLocale = (pattern.getFormat() instanceof SpecialFormat) &&
                    (((SpecialFormat) pattern.getFormat()).getLocale() != null) ? ((SpecialFormat) pattern.getFormat()).getLocale() : locale;
                nu = Pattern.getDefaultPattern(pattern.getType(), locale, srcLocale);
            } else {
                nu = Pattern.localizePattern(pattern, locale);
            }
            patternMap.put(pattern, nu);
        }
        return nu;
    }

    /**
     * Re-localizes the patterns of a sheet's column headers and cells through one shared memo map
     * and returns the cells holding a value. Repeated rows and cells are visited once: for a row
     * at index 10 repeated 5 times, i becomes 14 and the loop's increment moves it to 15. Both
     * loops run up to and including the row and column counts.
     */
    private static List<Cell> regenerateCells(Sheet2 sheetData) {
        sheetData.setNeedsRefresh(true);
        List<Cell> ohi = new ArrayList<Cell>();
        HashMap<Pattern, Pattern> patternMap = new HashMap<Pattern, Pattern>();
        for (ColumnHeader columnHeader : sheetData.getColumnFormats()) {
            if (columnHeader != null) {
                // The locale comes from the workbook the header's sheet belongs to.
                Locale locale = columnHeader.getColumn().getSheet().getWorkbook().getWorkbookLocale();
                Pattern pattern = columnHeader.getPattern();
                if (pattern != null) {
                    pattern = convertPattern(pattern, patternMap, locale);
                    columnHeader.setPattern(pattern, false);
                }
            }
        }
        for (int i = 0; i <= sheetData.getRowCount(); i++) {
            Row row = sheetData.getRowIfExists(i);
            if (row != null) {
                for (int j = 0; j <= sheetData.getColumnCount(); j++) {
                    Cell cell = row.getCellAt(j);
                    if (cell != null) {
                        ((CellImpl) cell).updatePatternWithMap(patternMap);
                        // Only cells whose value object is non-null are returned; empty cells
                        // still get their pattern updated.
                        if (cell.getValue().getValueObject() != null) {
                            ohi.add(cell);
                        }
                        j += (cell.getColsRepeated() - 1);
                    }
                }
                i += ((row.getRepeated() - 1));
            }
        }
        return ohi;
    }

    /**
     * Returns nh unchanged when its formula refers to none of the given sheet ids, so callers can
     * compare by identity. Otherwise each id is mapped to the REF error string and the tree is
     * rebuilt with the evaluation engine and no name mapping, giving a new holder.
     */
    public static SheetNodeHolder
    replaceRefsWithError(Workbook context, SheetNodeHolder nh, List<String> keys) {
        FormulaNode top = nh.getNode();
        if (FormulaUtil.hasSheetReference(top, keys)) {
            Map<String, String> idMap = new HashMap<String, String>();
            String error = CellReferenceUtils.errorString(Cell.Error.REF);
            for (String keyId: keys) {
                idMap.put(keyId, error);
            }
            top = nh.getNode();
            FormulaNode nu = FormulaUtil.convertFormula(getNodeCopyVisitor(), getEvalEngine(), top, idMap, new HashMap<String, String>());
            nh = new FormulaExpression(nu);
        }
        return nh;
    }

    /**
     * Returns nh itself when the formula uses none of the given names, otherwise a new holder
     * built by convertFormulaIfNeeded; removeSheetReferences and updateConditionalFormula rely on
     * that identity to tell whether anything changed.
     */
    public static SheetNodeHolder
    convertNamedReferences(Workbook context, SheetNodeHolder nh, Collection<String> names) {
        FormulaNode top = nh.getNode();
        if (FormulaUtil.hasNamedReference(top, names)) {
            top = nh.getNode();
            FormulaNode nu = FormulaUtil.convertFormulaIfNeeded(getNodeCopyVisitor(), top, names);
            nh = new FormulaExpression(nu);
        }
        return nh;
    }

    /**
     * The live list, or null when no pivot name has been added.
     */
    public List<String> getPivotNames() {
        return pivotNames;
    }

    public void setTemplateFlag(boolean b) {
        this.templateFlag = b;
    }

    /**
     * Creates the pivot list on first use and records the table's name through addPivotName, which
     * ignores a null name.
     */
    public void addPivotTable(PivotTable table) {
        if (pivotTables == null) {
            pivotTables = new ArrayList<PivotTable>();
        }
        pivotTables.add(table);
        addPivotName(table.getName());
    }

    /**
     * Null when the sheet has no chart map or no chart of that name; both names are matched
     * exactly as map keys.
     */
    public Chart getChart(String sheetName, String chartName) {
        if (getChartMap(sheetName) != null) {
            return getChartMap(sheetName).get(chartName);
        }
        return null;
    }

    public List<PivotTable> getPivotTables() {
        return pivotTables;
    }

    public void setPaused(boolean b) {
        this.paused = b;
    }

    public Map<String, Map<String, Chart>> getSheetCharts() {
        return this.sheetCharts;
    }

    public ReEvaluate getReEvaluator() {
        return reEvaluator;
    }

    public void setRecalculated(boolean b) {
        recalculated = b;
    }

    public ColumnModel getColumnStyle(String name) {
        return getColumnStyles().get(name);
    }

    public void setAutoRecalc(boolean autoRecal) {
        this.autoRecalc = autoRecal;
    }

    public void setPrinting(boolean b) {
        this.printing = b;
    }

    public Map<String, ColumnModel> getColumnStyles() {
        return columnStyles;
    }

    public void setDependencyFlag(boolean b) {
        this.dependencyFlag = b;
    }

    public ContentValidation getValidation(String name) {
        return this.validations.get(name);
    }

    public TableRowStyle getRowStyle(String name) {
        return rowStyles.get(name);
    }

    public void setSheetsModified(boolean b) {
        this.sheetsModified = b;
    }

    public void addRowStyle(TableRowStyle style) {
        rowStyles.put(style.getStyleName(), style);
    }

    public void setChanged(boolean b) {
        this.changed = b;
    }

    /**
     * A read-only view of the live map; changes go through addValidation, which also raises the
     * validations-changed flag.
     */
    public Map<String, ContentValidation> getValidations() {

        return Collections.unmodifiableMap(validations);
    }
    public Map<String, TableRowStyle> getRowStyles() {
        return rowStyles;
    }

    protected void setLayoutDirty(boolean b) {
        layoutDirty = b;
    }


    /**
     * Returns the first pivot whose name matches ignoring case, or null when there is none or no
     * pivot list exists yet.
     */
    public PivotTable getPivotTable(String name) {
        if (pivotTables != null) {
            int l = pivotTables.size();
            for (int i = 0; i < l; i++) {
                PivotTable pt = pivotTables.get(i);
                if (pt.getName().equalsIgnoreCase(name)) {
                    return pt;
                }
            }
        }
        return null;
    }

    /**
     * Returns null for an index at or past the end; a negative index reaches sheets.get and
     * throws.
     */
    public Sheet2 getSheet(int index) {
        return ((sheets.size()) > index) ? sheets.get(index) : null;
    }

    public void setFormatLocale(Locale locale) {
        this.formatLocale = locale;
    }

    public void setReEvaluator(ReEvaluate reEvaluator) {
        this.reEvaluator = reEvaluator;
    }

    /**
     * Gives the sheet a new id computed over the sheets already present, then inserts it: -1
     * appends, and any other index must lie between 0 and the sheet count. With ids 0# and 1#
     * present, the new sheet gets 2#.
     */
    public void addSheet(Sheet2 sheet, int index) {
        sheet.setSheetId(nextSheetId());
        // move sheet into  the position before index-th sheet
        if (index == -1) {
            sheets.add(sheet);
        } else {
            sheets.add(index, sheet);
        }
        setSheetsModified(true);
        setLayoutDirty(true);
    }

    /*The uppercase and lowercase are treated to be same for sheet name*/
    public Sheet2 getSheetByName(String name) {
        // Returns the first match in tab order, or null; a null name matches nothing.
        Sheet2 result = null;
        int length = sheets.size();
        for (int i = 0; i < length; i++) {
            Sheet2 sheet = sheets.get(i);
            if (sheet.getName().equalsIgnoreCase(name)) {
                result = sheet;
                break;
            }
        }
        return result;
    }
    /**
     * Stores the flag and returns true when it differs from the cached one. Passing null clears
     * the cache, so the next isRtl derives it from the workbook locale again.
     */
    public boolean setRtlFlag(Boolean rtl) {
        boolean changed = false;
        if (rtl == null ? this.rtlCache != null : !rtl.equals(this.rtlCache)) {
            this.rtlCache = rtl;
            changed = true;
        }
        return changed;
    }

    /**
     * Adds a sheet: a copy of the sheet afterSheetId when isDuplicateSheet, else a new sheet named SheetN (the first
     * free N). It goes at draggedIndex when that is 0 or more, else right after the sheet afterSheetId (last when
     * there is none), and takes sheetId when one is given.
     */
    public Sheet2 createSheet(String afterSheetId, String sheetId, int draggedIndex, boolean isDuplicateSheet) {
        // A dragged position wins; otherwise the slot right after the anchor sheet, or the end
        // when there is no anchor. With the anchor at index 2 and draggedIndex -1, the index is 3.
        Sheet2 after = afterSheetId == null ? null : getSheetById(afterSheetId);
        int index = draggedIndex >= 0 ? draggedIndex : (after == null ? sheets.size() : sheets.indexOf(after) + 1);
        // Hidden sheets are included, so a new name is checked against them too.
        List<String> names = Arrays.asList(getSheetNamesByVisibility(true));
        Sheet2 sheet;
        // Duplication needs an existing anchor; otherwise a fresh sheet is made. copySheet is
        // called with reuseCF false.
        if (isDuplicateSheet && after != null) {
            sheet = copySheet(after.getName(), CellWriter.getUniqueName(names, after.getName()), index, false);
        } else {
            // The search starts at the sheet count plus one and treats a getUniqueName result of a
            // different length as a taken name. With sheets Sheet1, Sheet2 and Sheet4, n starts at
            // 4, Sheet4 is taken, and Sheet5 is used.
            int n = sheets.size() + 1;
            while (CellWriter.getUniqueName(names, "Sheet" + n).length() != ("Sheet" + n).length()) {
                n++;
            }
            // insertSheet places the sheet at index, so it is read back from there.
            insertSheet("Sheet" + n, index);
            sheet = sheets.get(index);
        }
        // A given id overrides the one addSheet or insertSheet assigned.
        if (sheetId != null) {
            sheet.setSheetId(sheetId);
        }
        return sheet;
    }

    /**
     * Creates the sheet, assigns the next id and inserts it at index, which must lie between 0 and
     * the sheet count; unlike addSheet, -1 is not accepted here.
     */
    public void insertSheet(String sheetName, int index) {
        Sheet2 sheet2 = createSheet(sheetName);
        sheet2.setSheetId(nextSheetId());
        sheets.add(index, sheet2);
        setSheetsModified(true);
        setLayoutDirty(true);
    }

    /**
     * Linear search by exact id; null when no sheet matches.
     */
    public Sheet2 getSheetById(String sheetId) {
        Sheet2 result = null;
        int length = sheets.size();
        for (int i = 0; i < length; i++) {
            Sheet2 sheet = sheets.get(i);
            if (sheet.getSheetId().equals(sheetId)) {
                result = sheet;
                break;
            }
        }
        return result;
    }

    public void setSheetNameMap(Map<String, String> sheetNameMap) {
        this.sheetNameMap = sheetNameMap;
    }

    /**
     * Null when the workbook has no charts at all or none under that sheet name.
     */
    public Map<String, Chart> getChartMap(String sheetName) {
        if (sheetCharts != null) {
            return sheetCharts.get(sheetName);
        }
        return null;
    }

    public void setSheetVisible(String sheetId, boolean visible) {
        // The id must name an existing sheet.
        Sheet2 sheet = getSheetById(sheetId);
        sheet.setSheetVisible(visible);
    }

    /**
     * Appends without assigning an id and without raising the sheets-modified and layout flags
     * that addSheet sets.
     */
    public void addSheetRaw(Sheet2 sheet) {
        sheets.add(sheet);
    }

    public int getSheetCount() {
        return sheets.size();
    }

    /* Based on the new TimeZoneId the change will be set if any change has happened */
    public boolean setTimeZoneId(String timeZoneId) {
        // A blank id is treated as null, which means the JVM default zone. For example, when an id
        // was set and "  " is passed, the stored id becomes null and true is returned.
        boolean changed = false;
        if (timeZoneId != null) {
            if (timeZoneId.trim().length() == 0) {
                timeZoneId = null;
            }
        }
        if (timeZoneId == null ? this.timeZoneId != null : !timeZoneId.equals(this.timeZoneId)) {
            this.timeZoneId = timeZoneId;
            changed = true;
        }
        return changed;
    }

    /**
     * Returns true if the text direction should be set to right to left.
     */
    public Boolean isRtl() {
        // Derived once from the language of the workbook locale and cached; setWorkbookLocale
        // leaves the cache as it is, while setRtlFlag can clear it.
        if (rtlCache == null) {
            rtlCache = WorkbookSheetUtil.isRtlLanguage(this.getWorkbookLocale().getLanguage()) ? Boolean.TRUE : Boolean.FALSE;
        }
        return rtlCache;
    }

    public void setPrintMode() {
        // Sets the public printMode field to 1; nothing here sets it back.
        printMode = 1;
    }

    public void addTableStyle(TableStyle style) {
        tableStyles.put(style.getStyleName(), style);
    }

    /**
     * Matches names ignoring case and returns 0, the first sheet's index, for an unknown or null
     * name, so a result of 0 does not tell a missing sheet apart from the first one.
     */
    public int getSheetIndex(String sheetName) {
        int size = sheets.size();
        for (int i = 0; i < size; i++) {
            if (sheets.get(i).getName().equalsIgnoreCase(sheetName)) {
                return i;
            }
        }
        return 0;
    }

    /** Index of the sheet the settings name as active (ActiveTable); 0 when none or unknown. */
    public int getActiveSheetIndex() {
        return getSheetIndex(getSettings().getActiveTable());
    }

    /** The formula cells of every sheet whose formula calls a volatile function (NOW, RAND, ...). */
    public List<Cell> getVolatileCells() {
        // Only dirty cells are tested, and a cell without an expression is skipped.
        List<Cell> cells = new ArrayList<>();
        for (Sheet2 sheet : getSheets()) {
            for (Cell cell : sheet.getDirtyCells()) {
                SheetNodeHolder expression = cell.getExpression();
                if (expression != null && com.adventnet.zoho.websheet.model.util.FormulaUtil.getFormulaMetaData(expression.getNode())
                        .contains(com.adventnet.zoho.websheet.model.util.FormulaUtil.FormulaMetaData.DYNAMIC_FORMULA)) {
                    cells.add(cell);
                }
            }
        }
        return cells;
    }

    /**
     * Returns true when the requested view differs from the stored one; null is stored as CLASSIC.
     */
    public boolean setView(Workbook.View view) {
        // return true if Workbook state is changed
        if (!java.util.Objects.equals(this.view, view)) {
            this.view = (view == null) ? View.CLASSIC : view;
            return true;
        }
        return false;
    }

    public int getDefaultColumnWidth() {
        // A width of zero or less is replaced by 80, and that value is kept.
        if (defaultColumnWidth <= 0) {
            defaultColumnWidth = 80;
        }
        return defaultColumnWidth;
    }

    /**
     * Returns an array of the names of all sheets defined in the workbook that
     * match the desired visibility.
     */
    public String[] getSheetNamesByVisibility(boolean showHidden) {
        // With showHidden true every sheet is listed; with false the hidden ones are left out.
        // Order follows the tabs.
        List<String> sheets = new ArrayList<String>();
        Sheet2[] models = getSheets();
        if (models != null) {
            for (Sheet2 model : models) {
                if (showHidden || !model.isHidden()) {
                    sheets.add(model.getName());
                }
            }
        }
        return sheets.toArray(new String[0]);
    }

    public void setSettings(WorkbookSettings settings) {
        this.settings = settings;

    }
    public void addTextStyle(TextStyle style) {
        textStyles.put(style.getStyleName(), style);
    }

    /**
     * Returns an array of all sheets defined in the workbook.
     */
    public Sheet2[] getSheets() {
        // A new array on each call, so callers may add or remove sheets while walking it without
        // disturbing their loop.
        return sheets.toArray(new Sheet2[0]);
    }

    /**
     * Interns ranges per sheet by key: the first range with a key is stored, and a later equal
     * range is swapped for that stored instance. The cell is registered on the instance kept,
     * which is returned, so callers must use the result rather than their argument.
     */
    CellRange registerRange(CellRange range, Cell cell) {
        Sheet2 sheet = range.getSheet();
        Map<String, CellRange> ranges = sheet.getNamedRanges();
        String key = range.toKey();
        CellRange prev = ranges.get(key);
        if (prev == null) {
            ranges.put(key, range);
        } else {
            range = prev;
        }
        range.registerCell(cell);
        return range;
    }

    /**
     * Prefers the library named VBAProject and falls back to Standard; null when neither exists.
     */
    public MacroLibrary getMacroProject() {
        MacroLibrary proj = getMacroLibrary("VBAProject");
        if (proj == null) {
            proj = getMacroLibrary("Standard");
        }
        return proj;
    }

    public TableStyle getTableStyle(String name) {
        return getTableStyles().get(name);
    }

    /**
     * Drops the cell from the interned range with the same key; once no cell is left, the range is
     * removed from its sheet's map and from FragmentRange. A key with no stored range is ignored.
     */
    void unregisterRange(CellRange range, Cell cell) {
        Sheet2 sheet = range.getSheet();
        Map<String, CellRange> ranges = sheet.getNamedRanges();
        String key = range.toKey();
        CellRange prev = ranges.get(key);
        if (prev != null) {
            prev.unregisterCell(cell);
            if (prev.getCellSet().isEmpty()) {
                prev.getSheet().getNamedRanges().remove(prev.toKey());
                FragmentRange.removeRange(prev);
            }
        }
    }

    public Map<String, TableStyle> getTableStyles() {
        return this.tableStyles;
    }

    public void refreshAll() {
        // The refreshed flag is raised before the loop, so getAllCells skips its own refresh from
        // then on; the dependency flag is cleared once every sheet is done.
        sheetsRefreshed = true;
        for (Sheet2 sheet : getSheets()) {
            refreshSheet(sheet);
        }
        setDependencyFlag(false);
    }

    public DashboardsListAdapter getDashboards() {
        return this.dashboards;
    }

    public void refreshSheet(Sheet2 sheet) {
        // Each dirty cell of the sheet re-registers its dependents.
        for (Cell cell : sheet.getDirtyCells()) {
            ((CellImpl) cell).updateDependents();
        }
    }

    /**
     * One instance shared by all workbooks; the state it resets lives in CellPosition.
     */
    private static final RecalcState RECALC_STATE = new RecalcState();

    /** Timing of the calling thread's recalculations. */
    public RecalcState getRecalcState() {
        return RECALC_STATE;
    }

    /** A recalculation that begins starts the calling thread's timing from zero (see CellPosition.elapsedTime). */
    public static class RecalcState {
        public void begin() {
            CellPosition.elapsedTime.set(0L);
        }
    }

    /** Stock data for this workbook's organization: on where the stock feed is on. */
    public boolean isOrgStockEnabled() {
        return com.adventnet.zoho.websheet.model.externalDataFeeds.stockDataFeeds.StockDataFeedAgent.isStockEnabled;
    }

    /** The document properties of the container the workbook was made in (shared with it). */
    private transient Map<String, String> properties;

    public void setProperties(Map<String, String> properties) {
        this.properties = properties;
    }

    /** A workbook opened read-only: every sheet is locked. */
    public void applyReadOnly() {
        for (Sheet2 sheet : getSheets()) {
            sheet.setLocked(true);
        }
    }

    /** The query engine that groups a range's rows by criterion values (SUMIF, COUNTIF and their kin). */
    public query.SumIfQuery getQueryEngine() {
        // Creates a new query object on each call; nothing is cached here.
        return new query.SumIfQuery();
    }

    /** Number of the pivot table created next (the default pivot names count up with it). */
    private transient int pivotIndex = 0;

    public void setPivotIndex(int pivotIndex) {
        this.pivotIndex = pivotIndex;
    }

    public boolean isCalcSuspended() {
        return suspended;
    }

    public HashMap getRangeMap() {

        return this.rangeMap;
    }

    public void refreshAllCells() {
        // Walks each sheet's text cells, not the dirty cells that refreshAll uses.
        for (Sheet2 sheet : getSheets()) {
            for ( Cell cell : sheet.getTextCells() ) {
                ((CellImpl) cell).updateDependents();
            }
        }
    }

    /* Line height of the default cell style, computed once and cached */
    public int getDefaultStyleIndex() {
        // -1 marks the cache as empty.
        if (defaultStyleIndex == -1) {
            defaultStyleIndex = CellImpl.lineHeight(CellImpl.createCellPaint(this, getCellStyle("Default")));
        }
        return defaultStyleIndex;
    }

    /* If the TimeZone is not set it consider as default , or else it will
    return the set TimeZone id */
    public TimeZone getTimeZone() {
        // TimeZone.getTimeZone gives GMT for an id it does not recognise.
        return (timeZoneId == null) ? TimeZone.getDefault() : TimeZone.getTimeZone(timeZoneId);
    }
    public List<Cell> renameNamedRange(NamedRange oldnr, NamedRange newnr) {
        // Calls replaceNamedRange with calculate true, so the result is the cells depending on the
        // new range rather than the cells whose formulas were renamed.
        return replaceNamedRange(oldnr, newnr, true);
    }

    /*Clones the DEFAULT table style and sets the RTL writing mode for RTL workbooks */
    public TableStyle getDefaultTableStyle() {
        // A clone, so changing a sheet's table style leaves the shared DEFAULT as it is; isRtl is
        // compared through its text form.
        TableStyle tableStyle = TableStyle.DEFAULT.clone();
        if ((isRtl()).toString().equals("true")) {
            tableStyle.setWritingMode("rl-tb");
        }
        return tableStyle;
    }

    public View getView() {
        // Null is replaced by CLASSIC, and that value is kept.
        if (view == null) {
            view = View.CLASSIC;
        }
        return this.view;
    }

    /**
     * Replaces an existing Named Range with a new Named Range
     * @param oldnr
     * @param newnr
     * @param calculate
     * @return affected cells
     */
    public List<Cell> replaceNamedRange(NamedRange oldnr, NamedRange newnr, boolean calculate) {

        // Removes the first range with exactly the old name and keeps its index in i; when none
        // matches, i ends at the list size and the new range is appended instead. Example: in [A,
        // B, C], replacing B with B2 removes B at 1, renames references from B to B2, then inserts
        // B2 at 1, giving [A, B2, C].
        String oldname = oldnr.getName();
        int i = 0;
        int size = namedRanges.size();
        for (; i < size; i++) {
            if (namedRanges.get(i).getName().equals(oldname)) {
                namedRanges.remove(i);
                break;
            }
        }
        List<Cell> affected = new ArrayList<Cell>();
        String newname = newnr.getName();
        // References are renamed only when the name changes. The old range is already out of the
        // list and the new one not yet in it, so renameReferences rewrites neither of them.
        if (!oldname.equals(newname)) {
            affected = renameReferences(oldname, newname, false);
        }

        setRecalculated(true);
        namedRanges.add(i, newnr);
        // calculate true returns the cells depending on the new range; otherwise the renamed
        // cells, which is an empty list when the name is unchanged.
        if (calculate) {
            return newnr.findDependentCells(this);
        }
        return affected;
    }

    public WorkbookSettings getSettings() {
        // Default settings are created on first read and kept.
        if (this.settings == null) {
            settings = WorkbookSettings.createDefault();
        }
        return settings;
    }

    public List<Cell> getCellsInRange(CellRange range) {
        List<Cell> list = new ArrayList<Cell>();
        // Collects the cells registered on every interned range of the sheet that overlaps this
        // range. Two rectangles overlap when each one's end is at or past the other's start: this
        // range at rows 0-1, columns 0-1 and a stored range at rows 1-4, columns 1-2 give 4>=0,
        // 2>=0, 1<=1 and 1<=1, so the stored range's cells are added. A cell registered on several
        // overlapping ranges appears once per range.
        int range_srow = range.getTopLeft().getCell().getRowIndex();
        int range_scol = range.getTopLeft().getCell().getColumnIndex();
        int range_erow = range.getBottomRight().getCell().getRowIndex();
        int range_ecol = range.getBottomRight().getCell().getColumnIndex();

        Map<String, CellRange> map = range.getSheet().getNamedRanges();
        for (CellRange cellRange : map.values()) {
            if ((range.getSheet().getName()).equals(cellRange.getSheet().getName())) {
                int srow = cellRange.getTopLeft().getCell().getRowIndex();
                int scol = cellRange.getTopLeft().getCell().getColumnIndex();
                int erow = cellRange.getBottomRight().getCell().getRowIndex();
                int ecol = cellRange.getBottomRight().getCell().getColumnIndex();

                if ((erow >= range_srow) && (ecol >= range_scol) && (srow <= range_erow) && (scol <= range_ecol)) {
                    list.addAll(cellRange.getCellSet());
                }
            }
        }

        return list;

    }

    @Override
    public Workbook clone() {
        // Starts from super.clone and replaces each container below with a fresh copy; fields not
        // reassigned here keep what super.clone gave them.
        LOGGER.log(Level.INFO, "Clone started");
        long start = System.currentTimeMillis();
        try {
            Workbook book = (Workbook) super.clone();


            // Cell styles are copied before the sheets.
            if (cellStyles != null) {
                book.cellStyles = new NullKeyHashMap<String, CellStyle2>();

                for (String cellkey : cellStyles.keySet()) {
                    book.cellStyles.put(cellkey, cellStyles.get(cellkey).clone());
                }
            }

            if (sheets != null) {
                book.sheets = new ArrayList<Sheet2>();
                int i = 0;
                while (i < sheets.size()) {
                    // Each sheet is copied into the new workbook through copySheet(book, TRUE).
                    Sheet2 sheet = sheets.get(i).copySheet(book, Boolean.TRUE);
                    book.sheets.add(sheet);
                    i++;
                }
            }

            if (settings != null) {
                book.settings = settings.clone();
            }

            // Validations are copied by name. Every copied sheet's validation map is then
            // re-keyed, each key swapped for the copy with the same name and keeping its ranges; a
            // name missing from the copies maps to a null key.
            if (validations != null) {
                book.validations = new HashMap<String, ContentValidation>();
                for (String validatekey : validations.keySet()) {
                    ContentValidation validation = validations.get(validatekey).copy();
                    book.validations.put(validatekey, validation);
                }
                for (Sheet2 sheet : book.getSheets()) {
                    Map validations = new HashMap<>();
                    for (ContentValidation v : sheet.getValidationRanges().keySet()) {
                        validations.put(book.validations.get(v.getName()), sheet.getValidationRanges().get(v));
                    }
                    sheet.getValidationRanges().clear();
                    sheet.getValidationRanges().putAll(validations);
                }
            }


            if (fontStyles != null) {
                book.fontStyles = new NullKeyHashMap<String, FontStyle>();

                for (String fontkey : fontStyles.keySet()) {
                    book.fontStyles.put(fontkey, fontStyles.get(fontkey).clone());
                }
            }
            if (rowStyles != null) {
                book.rowStyles = new NullKeyHashMap<String, TableRowStyle>();
                for (String rowkey : rowStyles.keySet()) {
                    book.rowStyles.put(rowkey, rowStyles.get(rowkey).clone());
                }
            }
            if (columnStyles != null) {
                book.columnStyles = new NullKeyHashMap<String, ColumnModel>();
                for (String columnkey : columnStyles.keySet()) {
                    book.columnStyles.put(columnkey, columnStyles.get(columnkey).clone());
                }
            }
            if (tableStyles != null) {
                book.tableStyles = new NullKeyHashMap<String, TableStyle>();
                for (String tablekey : tableStyles.keySet()) {
                    book.tableStyles.put(tablekey, tableStyles.get(tablekey).clone());
                }
            }
            if (graphicStyles != null) {
                book.graphicStyles = new NullKeyHashMap<String, GraphicStyle>();
                for (String graphkey : graphicStyles.keySet()) {
                    book.graphicStyles.put(graphkey, graphicStyles.get(graphkey).clone());
                }
            }
            if (paragraphStyles != null) {
                book.paragraphStyles = new NullKeyHashMap<String, ParagraphStyle2>();
                for (String paragraphkey : paragraphStyles.keySet()) {
                    book.paragraphStyles.put(paragraphkey, paragraphStyles.get(paragraphkey).clone());
                }
            }
            if (textStyles != null) {
                book.textStyles = new NullKeyHashMap<String, TextStyle>();

                for (String textkey : textStyles.keySet()) {
                    book.textStyles.put(textkey, textStyles.get(textkey).clone());
                }
            }
            if (pivotNames != null) {
                book.pivotNames = new ArrayList<String>(pivotNames);
            }
            if (theme != null) {
                book.theme = theme.clone();
            }
            if (macroLibraries != null) {
                book.macroLibraries = new ArrayList<MacroLibrary>();
                for (MacroLibrary macroLibrary : macroLibraries) {
                    book.macroLibraries.add(macroLibrary.clone());
                }
            }
            // HashMap.clone is shallow: a new map holding the same values.
            if (cacheMap != null) {
                book.cacheMap = (HashMap) cacheMap.clone();
            }
            // Pivots are deep-copied against the new workbook.
            if (pivotTables != null) {
                book.pivotTables = new ArrayList<PivotTable>();
                for (PivotTable pivotTable : pivotTables) {
                    book.pivotTables.add(pivotTable.deepCopy(book));
                }
            }

            // The list is new, but it holds the same NamedRange objects as this workbook.
            if (namedRanges != null) {

                book.namedRanges = new ArrayList<NamedRange>();

                for (NamedRange namedRange : namedRanges) {
                    book.namedRanges.add(namedRange);
                }
            }

            // Charts are cloned per sheet name and chart name against the new workbook.
            if (sheetCharts != null) {
                book.sheetCharts = new HashMap<String, Map<String, Chart>>();

                for (String chartkey : sheetCharts.keySet()) {
                    Map<String, Chart> chartKey = new HashMap<String, Chart>();

                    for (String key : sheetCharts.get(chartkey).keySet()) {
                        chartKey.put(key, sheetCharts.get(chartkey).get(key).clone(book));
                    }
                    book.sheetCharts.put(chartkey, chartKey);
                }
            }
            if (numberStyles != null) {
                book.numberStyles = new NullKeyHashMap<String, NumberStyle>();
                for (String key : numberStyles.keySet()) {
                    book.numberStyles.put(key, numberStyles.get(key).cloneForWorkbook(book));
                }
            }
            // The copy starts with automatic recalculation off, marked dirty, and with its
            // dependents registered by refreshAll.
            book.setAutoRecalc(false);
            book.setDirty(true);
            book.refreshAll();
            LOGGER.log(Level.INFO, "Total Time Taken to Clone ===>{0}ms", new Object[]{System.currentTimeMillis() - start});
            return book;
        } catch (Exception ex) {
            LOGGER.log(Level.WARNING, "Error in cloning document{0}", ex);
            return null;
        }
    }

    public ExpressionPool getExpressionPool() {
        return expressionPool;
    }

    public FontStyle getFontStyle(String name) {
        return getFontStyles().get(name);
    }

    public Map<String, FontStyle> getFontStyles() {
        // A read-only view, unlike the other style getters, which return their live maps;
        // addFontStyle also raises styleDirty.
        return java.util.Collections.unmodifiableMap(fontStyles);
    }

    public void addCellStyle(CellStyle2 style) {
        // Adding a style named Default clears the cached line height, so getDefaultStyleIndex
        // computes it again.
        if ("Default".equals(style.getStyleName())) {
            resetDefaultStyleIndex();
        }
        cellStyles.put(style.getStyleName(), style);
    }

    public List<CellRange> pasteRange(Workbook book, List<RangeAddress> sourceRanges, List<RangeAddress> destRanges, String pasteSpecial,
                                 boolean needDependent, boolean isCopySheet, int actionId) throws Exception {
        List<CellRange> result = null;
        // With actionId 53, only the first source and destination addresses are used. The
        // destination's sheet name is looked up as a sheet id, and a one-element list holds the
        // copied range.
        if (actionId == 53) {
            RangeAddress source = sourceRanges.get(0);
            RangeAddress destination = destRanges.get(0);
            result = new ArrayList<>();
            CellRange range = CellWriter
                .copyRange(getSheetById(destination.getSheetName()), source.getStartColumn(),
                    source.getStartRow(), source.getEndColumn(), source.getEndRow(), destination.getStartColumn(),
                    destination.getStartRow(), source.getSheetName());
            result.add(range);
        }
        else {
            // Any other action pastes all ranges; Enum.valueOf throws for a pasteSpecial that
            // names no constant of PasteSpecialEnum.
            result = CellWriter.pasteRanges(isCopySheet, book, sourceRanges, this, destRanges,
                ActionConstants.PasteSpecialEnum
                    .valueOf(pasteSpecial),
                false, needDependent);
        }
        return result;
    }

    public boolean isSheetsRefreshed() {
        return sheetsRefreshed;
    }

    public void putChart(String sheetName, String chartName, Chart chart) {

        // Creates the outer map and the per-sheet map on demand; a chart whose name already exists
        // on that sheet replaces the old one.
        if (sheetCharts == null) {
            sheetCharts = new HashMap<String, Map<String, Chart>>();
        }

        if (sheetCharts.get(sheetName) == null) {
            sheetCharts.put(sheetName, new HashMap<String, Chart>());
        }

        sheetCharts.get(sheetName).put(chartName, chart);
    }

    public Sheet2 copySheet(String sourceName, String newName, int insertIndex, boolean reuseCF) {

        // The source is found by name ignoring case and must exist. The clone is added first,
        // which gives it a new id and its place (-1 appends), and only then renamed; refreshSheet
        // then registers its formula dependents.
        Sheet2 sourceSheet = getSheetByName(sourceName);
        Sheet2 newSheet = sourceSheet.clone();

        addSheet(newSheet, insertIndex);
        newSheet.renameSheetInternal(newName, true);
        List<String> a_names = new ArrayList<>();
        a_names.add(newName);
        refreshSheet(newSheet);
        // With reuseCF, protection ranges are rebuilt with the same bounds on the new sheet, and
        // the sheet-level protection is carried over.
        if (reuseCF) {
            Map<Protection, List<CellRange>> srcRanges = sourceSheet.getProtectionRanges();
            Map<Protection, List<CellRange>> destRanges = newSheet.getProtectionRanges();
            for (Protection prot : srcRanges.keySet()) {
                List<CellRange> lst = new ArrayList<>();
                for (CellRange range : srcRanges.get(prot)) {
                    lst.add(new CellRange(newSheet, range.getStartRow(), range.getStartColumn(), range.getEndRow(), range.getEndColumn()));
                }
                destRanges.put(prot, lst);
            }
            newSheet.setProtection(sourceSheet.getProtection());
        }

        // When a macro project exists, the new sheet gets its own module holding the source
        // module's text, or a one-line REM stub when there is none, and the workbook is marked
        // paused.
        MacroLibrary library = getMacroProject();
        if (library != null) {
            Sheet2 sourceSheet2 = getSheetByName(sourceName);
            Sheet2 destSheet2 = getSheetByName(newName);
            MacroModule module = library.findModule(sourceSheet2.getDefaultSheetName());
            MacroModule destModule = new MacroModule(destSheet2.getDefaultSheetName());
            String source = null;
            if (module != null) {
                source = module.getSource();
            }
            destModule.setSource((source == null) ? ("REM Sheet Module" + System.getProperty("line.separator")) : source);
            library.addModule(destModule);
            setPaused(true);
        }
        // A failure while copying pivots is logged and does not undo the sheet copy.
        try {
            PivotUtil.copySheetPivots(this, this, Collections.singletonMap(sourceName, newName));
        } catch (Exception ex) {
            LOGGER.log(Level.WARNING, "Exception while copying pivot in copySheet :{0}", ex.getMessage());
        }
        return newSheet;
    }

    public boolean hasLegacyFlag() {
        return legacyFlag;
    }

    public void addColumnStyle(ColumnModel style) {
        columnStyles.put(style.getStyleName(), style);
    }

    public Map<String, String> copySheetFromAction(WorkbookContainer container, Workbook destinationWorkbook,
                                                   JSONObject actionJSON) throws Exception {
        // The sheets listed under stc are read from destinationWorkbook and added to this
        // workbook, starting right after the sheet of the first sheetList entry: with that sheet
        // at index 2, the copies go to 3, 4 and on. When sdid names another document they pass
        // through a temporary workbook that remaps ids and names; otherwise each is copied within
        // this workbook by copySheet. Returns source name to new name and writes nor and psn (and
        // ssn in the same-document case) into actionJSON.
        JSONArray ssidsToCopy = actionJSON.getJSONArray("stc");
        List<String> a_newNames = new ArrayList<>();
        int srcTabIndex = (getSheetById(RangeJsonUtil.getFirstSheetName(actionJSON.getJSONArray("sheetList"))).getSheetIndex()) + 1;
        actionJSON.getInt("a");
        boolean sameDocument;
        // Without sdid, the copy is treated as being within the same document.
        if (actionJSON.has("sdid")){
            sameDocument = actionJSON.getString("sdid").equals(container.getDocumentId());
        }else {
            LOGGER.log(Level.WARNING, "TO BE FIXED :: Workbook.copySheet - no sdid in   actionJSON : {0}", actionJSON);
            sameDocument = true;
        }

        Map<String, String> ssidMap = new HashMap<String, String>();

        // destinationWorkbook's dependents are registered before its sheets are cloned.
        destinationWorkbook.refreshAll();
        Map<String, String> a_sourceNameMap = new HashMap<>();

        Workbook book;
        try {
            if (!sameDocument) {
                book = new Workbook();
                Map<String, String> idMap = new HashMap<>();
                List<String> srcSheetNames = new ArrayList<>(Arrays.asList(getSheetNamesByVisibility(true)));
                // Temporary ids continue from the highest id in this workbook, and each new name
                // is made unique against this workbook's names plus those already chosen in this
                // loop.
                int maxid = Workbook.maxSheetIdNumber(sheets);
                int idx = 0;
                for (Object ssidObj : ssidsToCopy) {
                    String ssid = (String) ssidObj;
                    Sheet2 sheet2 = (destinationWorkbook.getSheetById(ssid) == null ? null : (destinationWorkbook.getSheetById(ssid)).clone());
                    if (sheet2 != null) {
                        maxid++;
                        String newId = maxid + "#";
                        idMap.put(ssid, newId);
                        sheet2.setSheetId(newId);
                        String sheetName = sheet2.getName();
                        String newName = CellWriter.getUniqueName(srcSheetNames, sheetName);
                        a_sourceNameMap.put(sheetName, newName);
                        sheet2.setName(newName);
                        srcSheetNames.add(newName);
                        sheet2.setWorkbook(book);
                        book.sheets.add(idx, sheet2);
                        idx++;
                    }
                }
                // Each sheet of destinationWorkbook that is not being copied maps to the sheet
                // with the same name here, or to the REF error string when this workbook has no
                // such sheet, so references to it end up pointing at the local sheet or as REF
                // errors.
                for (Sheet2 sheet2 : destinationWorkbook.getSheets()) {
                    String ohi = sheet2.getSheetId();
                    if (!idMap.containsKey(ohi)) {
                        Sheet2 t_sheet2 = getSheetByName(sheet2.getName());
                        idMap.put(ohi, (t_sheet2 != null) ? t_sheet2.getSheetId() : CellReferenceUtils.errorString(Cell.Error.REF));
                    }
                }
                book.setSheetsModified(true);
                book.setLayoutDirty(true);
                book.refreshAll();
                // Named ranges that the copied formulas use are added to the temporary workbook
                // under names free in this workbook, and then the id and name mapping is applied.
                applyNameMapping(book, idMap, mapNamesForCopy(destinationWorkbook, book, this));
            } else {
                book = null;
            }
            for (Object ssidObj : ssidsToCopy) {
                String ssid = (String) ssidObj;
                // In the cross-document case, the prepared sheet is found in the temporary
                // workbook through the name it was given in the first loop.
                Sheet2 sheet2 = (sameDocument) ? getSheetById(ssid) : (
                    (destinationWorkbook.getSheetById(ssid) == null) ? null : book.getSheetByName(a_sourceNameMap.get(destinationWorkbook
                        .getSheetById(ssid).getName())));
                if (sheet2 != null) {
                    String srcName = sheet2.getName();
                    // This name is used only in the same-document case; the cross-document branch
                    // keeps the name chosen in the first loop.
                    String newName = CellWriter.getUniqueName(Arrays.asList(this.getSheetNamesByVisibility(true)), srcName);
                    if (sameDocument) {
                        actionJSON.put("ssn", srcName);
                        this.copySheet(srcName, newName, srcTabIndex, actionJSON.getBoolean("crs"));
                    } else {
                        srcName = destinationWorkbook.getSheetById(ssid).getName();
                        newName = sheet2.getName();

                        WorkbookSettings wbs = destinationWorkbook.getSettings();
                        sheet2.setWorkbook(this);
                        // addSheet assigns yet another new id, replacing the temporary one.
                        this.addSheet(sheet2, srcTabIndex);
                        this.getSettings().setShowGrid(newName, wbs.isShowGrid(srcName));
                        WorkbookSheetUtil.copySheetModule(destinationWorkbook, srcName, this, newName);
                    }
                    ssidMap.put(srcName, newName);
                    a_newNames.add(newName);
                    srcTabIndex++;
                }
            }
            for (String sheetName : this.getSheetNamesByVisibility(true)) {
            }
        } catch (Exception e) {
            LOGGER.log(Level.WARNING, "Exception while copying sheet :", e);
            throw new Exception("Error.Internal.Server");
        }

        setRecalculated(true);
        refreshAll();

        try {
            // Styles are copied from destinationWorkbook onto the new sheets by name, then pivots,
            // pivot charts and validations follow ssidMap; named ranges prepared in the temporary
            // workbook are added to this workbook here.
            copyStyles(destinationWorkbook, a_newNames);
            PivotUtil.copySheetPivots(destinationWorkbook, this, ssidMap);
            ChartUtils.copyPivotChartsToDestinationWorkbook(container, destinationWorkbook, ssidMap);
            DataValidationUtils.copySheetValidations(this, ssidMap); //Copying of Data Validation in Copy Sheet
            List<String> names = new ArrayList<>();
            if (!sameDocument) {
                for (NamedRange value : book.getNamedRanges()) {
                    this.addNamedRange(value);
                    names.add(value.getName());
                }
            }
            actionJSON.put("nor", names);
            actionJSON.put("psn", a_newNames);
        } catch (Exception e) {
            LOGGER.log(Level.WARNING, "Exception while copying styles in sheet :", e);
        }
        return ssidMap;
    }

    public List<Cell> getCellsReferencing(String targetName) {
        List<Cell> dependent = new LinkedList<Cell>();
        for (Sheet2 sheet : getSheets()) {
            // Only dirty cells are checked, each matched against the sheet by name; every one must
            // carry an expression.
            for (Cell cell : sheet.getDirtyCells()) {
                FormulaNode top = cell.getExpression().getNode();
                if (FormulaUtil.hasSheetNameReference(top, Arrays.asList(targetName))) {
                    dependent.add(cell);
                }
            }
        }
        return dependent;
    }

    public boolean isRecalculated() {
        return recalculated;
    }

    public String getName() {
        return name;
    }

    public void addValidation(ContentValidation validation) {
        // Replaces any validation with the same name and raises the validations-changed flag.
        setValidationsChanged(true);
        validations.put(validation.getName(), validation);
    }

    public void copyStyles(Workbook destinationWorkbook, List<String> sheets) {
        // For each listed sheet in this workbook, the table, row, cell and column styles it names
        // are looked up in destinationWorkbook, cloned under fresh temp names and added here, so
        // they cannot clash with local styles. The styles map records old name to new name across
        // rows, cells and columns, so each source style is cloned once per call.
        Map<String, String> styles = new HashMap<String, String>();
        HashMap<Pattern, Pattern> patternMap = new HashMap<Pattern, Pattern>();
        for (String name : sheets) {
            Sheet2 sheet2 = getSheetByName(name);
            if (sheet2 != null) {
                TableStyle tableStyle = destinationWorkbook.getTableStyle(sheet2.getStyleName());
                // A table style missing from destinationWorkbook gives the sheet a null temporary
                // style.
                sheet2.applyTempTableStyle((tableStyle != null) ? tableStyle.clone() : null);
                for (Row row : sheet2.getRows()) {
                    if (row != null) {
                        String styleName = row.getStyleName();
                        String nuStyle = styles.get(styleName);
                        if (nuStyle == null) {
                            TableRowStyle style = destinationWorkbook.getRowStyle(styleName);
                            if (style != null) {
                                TableRowStyle clone = style.clone();
                                nuStyle = "temp" + UUID.randomUUID();
                                clone.setStyleName(nuStyle);
                                styles.put(styleName, nuStyle);
                                addRowStyle(clone);
                            }
                        }
                        if (nuStyle != null) {
                            row.setStyleNameRaw(nuStyle);
                        }
                        for (Cell cell : row.getCells()) {
                            if (cell != null) {
                                String pattyName = cell.getStyleName();
                                CellImpl cellImpl = (CellImpl) cell;
                                Pattern pattern = cellImpl.getPattern();
                                // A cell with no pattern, or an UNDEFINED one, takes its pattern
                                // from its style's number style in destinationWorkbook; when the
                                // style has no data style name, its parent style is tried and used
                                // in its place. The pattern is set back even when none was found.
                                if ((pattern == null) || (pattern.getType() == Cell.Type.UNDEFINED)) {
                                    CellStyle2 style2 = destinationWorkbook.getCellStyle(pattyName);
                                    if (style2 != null) {
                                        String formatName = style2.getDataStyleName();
                                        if (formatName == null) {
                                            String numName = style2.getParentStyleName();
                                            if (numName != null) {
                                                CellStyle2 style3 = destinationWorkbook.getCellStyle(numName);
                                                if (style3 != null) {
                                                    formatName = style3.getDataStyleName();
                                                    style2 = style3;
                                                }
                                            }
                                        }
                                        if (formatName != null) {
                                            NumberStyle nStyle = style2.getNumberStyle(destinationWorkbook);
                                            if (nStyle != null) {
                                                pattern = nStyle
                                                    .getPattern(destinationWorkbook);
                                            }
                                        }
                                    }
                                    cellImpl.setPatternRaw(pattern);
                                }
                                nuStyle = styles.get(pattyName);
                                if (nuStyle == null) {
                                    CellStyle2 style = destinationWorkbook.getCellStyle(pattyName);
                                    if (style != null) {
                                        // Cloned cell styles lose their display name and
                                        // user-defined mark; their parent is cloned the same way,
                                        // one level up only, and the clone is pointed at the
                                        // parent's new name.
                                        CellStyle2 clone = style.clone();
                                        clone.setDisplayName(null);
                                        clone.setUserDefined(false);
                                        nuStyle = "temp" + UUID.randomUUID();
                                        clone.setStyleName(nuStyle);
                                        styles.put(pattyName, nuStyle);
                                        addCellStyle(clone);
                                        String parentName = clone.getParentStyleName();
                                        if (parentName != null) {
                                            String parentNu = styles.get(parentName);
                                            if (parentNu == null) {
                                                CellStyle2 parentStyle = destinationWorkbook.getCellStyle(parentName);
                                                if (parentStyle != null) {
                                                    CellStyle2 parentClone = parentStyle.clone();
                                                    parentClone.setUserDefined(false);
                                                    parentClone.setDisplayName(null);
                                                    parentNu = "temp" + UUID.randomUUID();
                                                    parentClone.setStyleName(parentNu);
                                                    styles.put(parentName, parentNu);
                                                    addCellStyle(parentClone);
                                                }
                                            }
                                            if (parentNu != null) {
                                                clone.setParentStyleName(parentNu);
                                            }
                                        }
                                    }
                                }
                                if (nuStyle != null) {
                                    cellImpl.applyStyleName(nuStyle, false);
                                }
                                // Each cell's pattern is then re-localized through the shared memo
                                // map.
                                cellImpl.updatePatternWithMap(patternMap);
                            }
                        }
                    }
                }
                List<ColumnHeader> formats = sheet2.getColumnFormats();
                // A sheet with fewer than 256 columns has its last column header stretched to
                // reach 256: if that header's column index is 10, its repeat count becomes 246.
                if (sheet2.getColumnCount() < 256) {
                    ColumnHeader lastHeader = sheet2.getOrCreateColumnFormat(sheet2.getColumnCount());
                    int newRepeat = 256 - lastHeader.getColumn().getColumnIndex();
                    lastHeader.setRepeatCount(newRepeat);
                }
                for (ColumnHeader header : formats) {
                    if (header != null) {
                        String styleName = header.getStyleName();
                        String nuStyle = styles.get(styleName);
                        if (nuStyle == null) {
                            ColumnModel style = destinationWorkbook.getColumnStyle(styleName);
                            if (style != null) {
                                ColumnModel clone = style.clone();
                                nuStyle = "temp" + UUID.randomUUID();
                                clone.setStyleName(nuStyle);
                                styles.put(styleName, nuStyle);
                                addColumnStyle(clone);
                            }
                        }
                        if (nuStyle != null) {
                            header.updateStyleName(nuStyle, false);
                        }
                        String pattyName = header.getCellStyleName();
                        // A header without a cell style is treated as using Default.
                        if (pattyName == null) {
                            pattyName = "Default";
                        }
                        String myNu = styles.get(pattyName);
                        if (myNu == null) {
                            CellStyle2 style = destinationWorkbook.getCellStyle(pattyName);
                            if (style != null) {
                                CellStyle2 clone = style.clone();
                                clone.setUserDefined(false);
                                clone.setDisplayName(null);
                                myNu = "temp" + UUID.randomUUID();
                                clone.setStyleName(myNu);
                                styles.put(pattyName, myNu);
                                addCellStyle(clone);
                                String parentName = clone.getParentStyleName();
                                if (parentName != null) {
                                    String parentNu = styles.get(parentName);
                                    if (parentNu == null) {
                                        CellStyle2 parentStyle = destinationWorkbook.getCellStyle(parentName);
                                        if (parentStyle != null) {
                                            CellStyle2 parentClone = parentStyle.clone();
                                            parentClone.setUserDefined(false);
                                            parentClone.setDisplayName(null);
                                            parentNu = "temp" + UUID.randomUUID();
                                            parentClone.setStyleName(parentNu);
                                            styles.put(parentName, parentNu);
                                            addCellStyle(parentClone);
                                        }
                                    }
                                    if (parentNu != null) {
                                        clone.setParentStyleName(parentNu);
                                    }
                                }
                            }
                        }
                        if (myNu != null) {
                            header.setCellStyleNameRaw(myNu);
                        }
                        // Defined column patterns are re-localized for this workbook's locale.
                        Pattern pattern = header.getStoredPattern();
                        if ((pattern != null) && (pattern.getType() != Cell.Type.UNDEFINED)) {
                            pattern = convertPattern(pattern, patternMap, getWorkbookLocale());
                            header.setPattern(pattern, false);
                        }
                    }
                }
            }
        }
        // Conditional formats of the listed sheets are copied last, once all styles exist.
        ConditionFormatUtils.copySheetConditionalFormats(this, sheets);
    }

    public boolean isPivotSource(String id) {
        // True when the id belongs to the sheet of any pivot's source range or destination.
        List<PivotTable> pivots = pivotTables;
        if (pivots != null) {
            for (PivotTable pivot : pivots) {
                CellRange sourceRange = pivot.getSourceRange();
                if (sourceRange.getSheet().getSheetId().equals(id) || pivot.getDestination().getSheet().getSheetId().equals(id)) {
                    return true;
                }
            }
        }
        return false;
    }

    public ColumnModel createDefaultColumnStyle() {
        ColumnModel style = new ColumnModel();
        style.setStyleName("default_co");
        // The width comes from getDefaultColumnWidth and is formatted by TextUtil.formatInches.
        style.setColumnWidth(TextUtil.formatInches(Integer.toString(getDefaultColumnWidth()), 90));
        return style;
    }

    /** The sheets in tab order. */
    public List<Sheet2> getSheetList() {
        return Collections.unmodifiableList(sheets);
    }

    /** Evaluates every formula cell that is due (see getAllCells) and marks the workbook recalculated. */
    public void recalculate() {
        getAllCells();
        setRecalculated(true);
    }

    /** Marks the end of reading the workbook from a file. */
    public void finishLoading() {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean hasDependencies() {
        return dependencyFlag;
    }

    public void addFontStyle(FontStyle style) {
        fontStyles.put(style.getStyleName(), style);
        styleDirty = true;
    }

    /**
     * Creates a default TableRowStyle for a new row
     */
    public TableRowStyle createDefaultRowStyle() {
        TableRowStyle style = new TableRowStyle();
        style.setStyleName("default_ro");
        // The height comes from getDefaultStyleIndex, the cached line height of the Default cell
        // style.
        style.setRowHeight(TextUtil.formatInches(Integer.toString(getDefaultStyleIndex()), 100));
        return style;
    }

    public void moveSheet(int srcIndx, int destIndx) {
        // The destination is an index into the list after removal: moving 0 to 2 in [A, B, C, D]
        // gives [B, C, A, D]. Only the sheets-modified flag is raised.
        Sheet2 sheet2 = getSheet(srcIndx);
        sheets.remove(srcIndx);
        sheets.add(destIndx, sheet2);
        setSheetsModified(true);
    }

    public List<Cell> getAllEvaluatedCells() {
        List<Cell> j = new ArrayList<>();
        // Reevaluates each sheet's number cells and gathers what ReEvaluate returns.
        for (Sheet2 ms : getSheets()) {
            j.addAll(ReEvaluate.reEvaluate(null, ms.getNumberCells(), true));
        }
        return j;
    }

    public List<Cell> getAllCells() {
        // Registers dependents first when refreshAll has not run, then collects every sheet's
        // dirty cells and appends what ReEvaluate returns for them to the same list.
        if (!isSheetsRefreshed()) {
            refreshAll();
        }
        List<Cell> cells = new ArrayList<>();
        for ( Sheet2 ms : getSheets() ) {
            cells.addAll(ms.getDirtyCells());
        }
        cells.addAll(ReEvaluate.reEvaluate(null, cells, true));
        return cells;
    }

    public void addMacroLibrary(MacroLibrary library) {
        this.macroLibraries.add(library);
    }

    public Locale getFormatLocale() {

        // The JVM default locale is stored on first read.
        if (formatLocale == null) {
            formatLocale = Locale.getDefault();
        }
        return formatLocale;
    }

    public List<Cell> getAllCellsWithRegen() {
        List<Cell> list = getAllCells();
        // Adds the cells regenerateContent returns for all sheets, which is an empty list when
        // regeneration did not finish within its time limit.
        list.addAll(regenerateContent(Arrays.asList(getSheets())));
        return list;
    }

    public List<Cell> addNamedRange(NamedRange namedRange) {
        // Appends without checking for a range of the same name, marks recalculation and returns
        // the cells depending on the new range.
        namedRanges.add(namedRange);
        setRecalculated(true);
        return namedRange.findDependentCells(this);
    }

    public void addNamedRangeRaw(NamedRange namedRange) {
        // Appends only: no recalculation flag and no search for dependent cells.
        namedRanges.add(namedRange);
    }

    String nextSheetId() {
        try {
            // Returns one more than the highest id number, in the form N#: with no sheets, 0#;
            // with 0# and 4#, 5#. The id is computed, not reserved, so two calls with no sheet
            // added in between return the same id. When an id cannot be parsed, the error is
            // logged and null is returned.
            int maxid = Workbook.maxSheetIdNumber(sheets);
            maxid++;
            String sheetId = maxid + "#";
            return sheetId;
        } catch (Exception e) {
            LOGGER.log(Level.WARNING, "Engine: Error while generating new sheet file name..........", e);
        }
        return null;
    }

    /**
     * Regenerates the cell content of the given sheets in parallel, waiting at most 30 seconds.
     */
    public List<Cell> regenerateContent(List<Sheet2> sheetDatas) {

        List<Cell> response = new ArrayList<Cell>();
        List<List<Cell>> task_cells = new ArrayList<>();
        // The pool has one thread per sheet, at most 10; an empty sheet list asks for zero
        // threads, which newFixedThreadPool rejects.
        ExecutorService executorService = Executors.newFixedThreadPool(Math.min(sheetDatas.size(), 10));

        for (Sheet2 sheet : sheetDatas) {
            // Each task fills its own list, so workers never write to a shared collection; the
            // lists are merged in sheet order, not in order of completion.
            List<Cell> cells = new ArrayList<Cell>();
            task_cells.add(cells);
            Runnable worker = new SheetCellCollectorTask(sheet, cells);
            executorService.execute(worker);
        }

        // After 30 seconds shutdownNow interrupts any unfinished workers. The finally block
        // gathers the per-task lists only when every worker has finished. On interruption, the
        // returned list is the same object, left empty.
        executorService.shutdown();
        boolean done = false;
        try {
            done = executorService.awaitTermination(30, TimeUnit.SECONDS);
            if (!done) {
                LOGGER.log(Level.INFO, " Regenerate Content is not complete within the time limit");
            }
        } catch (InterruptedException ex) {
            LOGGER.log(Level.INFO, " Regenerate Content is not complete : ", ex);
            return response;
        } finally {

            executorService.shutdownNow();
            if (done) {
                for (List<Cell> out : task_cells) {
                    response.addAll(out);
                }
            }
        }
        return response;
    }

    /**
     * Runs regenerateCells for one sheet and adds the result to the list it was given.
     */
    private class SheetCellCollectorTask implements Runnable {

        Sheet2 sheet;
        List<Cell> cells;

        SheetCellCollectorTask(Sheet2 sheet, List<Cell> cells) {
            this.sheet = sheet;
            this.cells = cells;
        }

        @Override
        public void run() {
            cells.addAll(Workbook.regenerateCells(sheet));
        }

    }

    public MacroLibrary getMacroLibrary(String definition) {
        // Exact name match; null when no library has that name.
        for (MacroLibrary lib : this.macroLibraries) {
            if (lib.getLibraryName().equals(definition)) {
                return lib;
            }
        }
        return null;
    }

    public void removeChart(String a_sheetName, String a_chartName) {
        // Does nothing when the workbook or that sheet has no charts.
        if (this.sheetCharts != null) {
            if (this.sheetCharts.get(a_sheetName) != null) {
                this.sheetCharts.get(a_sheetName).remove(a_chartName);
            }
        }
    }

    public List<Cell> removeSheetReferences(String name) {
        // Acts on the first named range whose name equals name exactly and returns the cells whose
        // formulas changed; with no such range nothing changes and the list is empty. The cache
        // maps each holder to its converted form, so a holder shared by several cells, names or
        // conditions is converted once.
        List<Cell> ach = new ArrayList<Cell>();
        Map<SheetNodeHolder, SheetNodeHolder> cache = new HashMap<>();
        for (int i = 0, size = namedRanges.size(); i < size; i++) {
            if (namedRanges.get(i).getName().equals(name)) {
                // The loop breaks right after handling this removal, so the shifted indices are
                // not read again.
                namedRanges.remove(i);
                setRecalculated(true);
                Sheet2[] sheets = getSheets();
                for (Sheet2 sheet : sheets) {
                    for (Cell cell : sheet.getDirtyCells()) {
                        SheetNodeHolder nh = cell.getExpression();
                        SheetNodeHolder ref = cache.get(nh);
                        if (ref == null) {
                            ref = convertNamedReferences(this, nh, Arrays.asList(name));
                            cache.put(nh, ref);
                        }
                        if (ref != nh) {
                            cell.setExpression(ref, true);
                            ach.add(cell);
                        }
                    }
                }
                // Changed named ranges are collected first and replaced afterwards, because
                // replaceNamedRange edits the list being walked.
                Map<NamedRange, NamedRange> m = new HashMap<NamedRange, NamedRange>();
                Collection<NamedRange> ranges = getNamedRanges();
                for (NamedRange nr : ranges) {
                    SheetNodeHolder nh = nr;
                    SheetNodeHolder ref = cache.get(nh);
                    if (ref == null) {
                        ref = convertNamedReferences(this, nh, Arrays.asList(name));
                        cache.put(nh, ref);
                    }
                    if (nr != ref) {
                        m.put(nr, new NamedRange(nr.getName(), ref.getNode()));
                    }
                }
                for (Map.Entry<NamedRange, NamedRange> ang : m.entrySet()) {
                    replaceNamedRange(ang.getKey(), ang.getValue(), true);
                }
                for (Sheet2 sheet : getSheets()) {
                    for (ConditionalStyleObject condStyleObj : sheet.getConditionalStyles().values()) {
                        ConditionalStyleRule cs = condStyleObj.getConditionalStyle();
                        for (ConditionalFormatEntry en : cs.getEntries()) {
                            if (!en.isFormula()) {
                                continue;
                            }
                            // An entry of a rule that is not a ConditionalFormatBase is turned
                            // into a rule for the update, and the resulting formula text is
                            // written back to the entry either way.
                            ConditionalFormatBase condFmt = (cs instanceof ConditionalFormatBase) ? (ConditionalFormatBase) cs : en.toRule(sheet);
                            try {
                                updateConditionalFormula(this, condFmt, Arrays.asList(name), cache);
                                en.setFormula(this, condFmt.getFormula(this));
                            }
                            catch (EvalException ex) {
                                LOGGER.log(Level.INFO, "################ JepException in formula : ", ex);
                            }
                        }
                    }
                }
                break;
            }
        }
        return ach;
    }

    public String getSheetIdPrefix() {
        return sheetIdPrefix;
    }

    // ---- named ranges on first use (SheetResponseBuilder) ----
    private boolean namedRangesLoaded = false;

    /** Whether loadNamedRanges has run for this workbook. */
    public boolean isNamedRangesLoaded() {
        return namedRangesLoaded;
    }

    /**
     * The named ranges come in with the workbook's content (the parsers add them as they read): loading them
     * drops any whose expression no longer parses to a node, so the lookups after it see the usable ones.
     */
    public void loadNamedRanges() {
        namedRanges.removeIf(nr -> nr.getNode() == null);
        namedRangesLoaded = true;
    }

    public NamedRange getNamedRange(String name) {
        // Matches ignoring case; the first match in list order wins.
        for (int i = 0, size = namedRanges.size(); i < size; i++) {
            NamedRange nr = namedRanges.get(i);
            if (nr.getName().equalsIgnoreCase(name)) {
                return namedRanges.get(i);
            }
        }
        return null;
    }

    public void removePivotTable(String sheetName) {
        // Removes the first pivot whose name equals the argument exactly; the pivot list must
        // exist.
        for (int i = 0; i < pivotTables.size(); i++) {
            PivotTable pivot = pivotTables.get(i);
            if (pivot.getName().equals(sheetName)) {
                pivotTables.remove(i);
                break;
            }
        }
    }

    public void addNumberStyle(NumberStyle style) {
        numberStyles.put(style.getStyleName(), style);
    }

    public void removePivotsForSheet(String sheetName) {
        // Pivots whose source or destination lies on the named sheet are collected first and
        // removed afterwards, so the list is not changed while it is walked. A pivot that throws
        // while being checked is logged and kept. When any pivot was removed, setPrinting(true) is
        // called.
        List<PivotTable> pivots = this.getPivotTables();
        if (pivots != null) {
            List<String> toDelete = new ArrayList<>();
            for (PivotTable pivot : pivots) {
                try {
                    CellRange sourceRange = pivot.getSourceRange();
                    CellRange destination = pivot.getDestination();
                    if (sourceRange.getSheet().getName().equals(sheetName) || destination.getSheet().getName().equals(sheetName)) {
                        toDelete.add(pivot.getName());
                    }
                } catch (Exception ex) {
                    LOGGER.log(Level.WARNING, "Error while deleting pivot table during delete sheet operation ", ex);
                }
            }
            for (String pivotName : toDelete) {
                this.removePivotTable(pivotName);
            }
            if (!toDelete.isEmpty()) {
                this.setPrinting(true);
            }
        }
    }

    public Locale getWorkbookLocale() {
        // Falls back to ServerConfig2.defaultLocale and stores that very object, which
        // setWorkbookLocale compares by identity.
        if (workbookLocale == null) {
            workbookLocale = ServerConfig2.defaultLocale;
        }
        return workbookLocale;
    }

    public List<NamedRange> getNamedRanges() {
        // The live list; changing it directly skips the recalculation flag that addNamedRange
        // raises.
        return this.namedRanges;
    }

    public List<Cell> deleteSheet(String sheetName) {
        // Deletes the sheet matched by name ignoring case, which must exist, and returns its
        // cells. References to its id become the REF error in those cells, in named ranges, in
        // conditional formats and validations, and in other sheets' sparklines before the sheet
        // leaves the list.
        Sheet2 sheet2 = getSheetByName(sheetName);
        String sid = sheet2.getSheetId();
        // When the sheet has reference counts, its dirty set is copied and cleared, and each
        // former dirty cell is then unlinked and refreshed.
        if (!sheet2.getReferenceCounts().isEmpty()) {
            Set<Cell> dirty = new HashSet<Cell>(sheet2.getDirtyCells());
            sheet2.getDirtyCells().clear();
            for (Cell cell: dirty) {
                ((CellImpl) cell).unlinkAndRefresh();
            }
        }
        new CellRange(new Sheet2(this), 0, 0, sheet2.getRowCount(), sheet2.getColumnCount());
        CellRange range = new CellRange(sheet2, 0, 0, sheet2.getRowCount(), sheet2.getColumnCount());
        List<Cell> cells = range.getCells(false);
        for (Cell cell : cells) {
            SheetNodeHolder npes = replaceRefsWithError(this, cell.getExpression(), Arrays.asList(sid));
            cell.setExpression(npes, true);
        }
        // Changed ranges are gathered first, since replaceNamedRange edits the list.
        Map<NamedRange, NamedRange> namedRangeChanges = new HashMap<NamedRange, NamedRange>();
        for (NamedRange namedRange : getNamedRanges()) {
            SheetNodeHolder npes = replaceRefsWithError(this, namedRange, Arrays.asList(sid));
            if (namedRange != npes) {
                NamedRange annr = new NamedRange((namedRange).getName(), npes.getNode());
                namedRangeChanges.put(namedRange, annr);
            }
        }
        for (Map.Entry<NamedRange, NamedRange> ang : namedRangeChanges.entrySet()) {
            replaceNamedRange(ang.getKey(), ang.getValue(), true);
        }
        for (Sheet2 sht2 : getSheets()) {
            for (ConditionalStyleObject condStyleObj : sht2.getConditionalStyles().values()) {
                ConditionalStyleRule cs = condStyleObj.getConditionalStyle();
                for (ConditionalFormatEntry en : cs.getEntries()) {
                    if (en.isFormula()) {
                        try {
                            ConditionalFormatBase condFmt = (cs instanceof ConditionalFormatBase) ? (ConditionalFormatBase) cs : en.toRule(sht2);
                            applyErrorRefsToConditions(this, condFmt, Arrays.asList(sid));
                            en.setFormula(this, condFmt.getFormula(this));
                        }
                        catch (EvalException ex) {
                            LOGGER.log(Level.INFO, "################ JepException in formula : ", ex);
                        }
                    }
                }
            }
        }

        // Every validation is cloned, given the error references and re-keyed under the clone in
        // every sheet's map; addValidation then replaces the original by name. Validations with no
        // reference to the sheet are swapped for unchanged clones too.
        for (ContentValidation validation : new ArrayList<ContentValidation>(this.getValidations().values())) {
            ContentValidation nu = validation.clone();
            nu.setName(validation.getName());
            try {
                applyErrorRefsToConditions(this, nu, Arrays.asList(sheet2.getSheetId()));
                for (Sheet2 eachSheet2 : getSheets()) {
                    List<CellRange> cellRanges = eachSheet2.getValidationRanges().remove(validation);
                    if (cellRanges != null) {
                        eachSheet2.getValidationRanges().put(nu, cellRanges);
                    }
                }
                addValidation(nu);
            }
            catch (EvalException ex) {
                LOGGER.log(Level.INFO, "################ JepException in formula : ", ex);
            }

        }

        this.removePivotsForSheet(sheetName);
        int idx = 0;
        int size = sheets.size();
        // Other sheets get their sparklines rewritten and drop their reference count for the
        // deleted id. idx ends at the matching sheet, the last one when names repeat ignoring
        // case.
        for (int i = 0; i < size; i++) {
            Sheet2 sheet = sheets.get(i);
            if (sheet.getName().equalsIgnoreCase(sheetName)) {
                idx = i;
            }
            else {
                for (SparklinesGroup group : sheet.getSparklineGroups()) {
                    for (SparklinesGroup.SparklineBinding binding : group.getSparklines()) {
                        SheetNodeHolder npes = replaceRefsWithError(this, binding.getNode(), Arrays.asList(sid));
                        binding.setNode(npes);
                    }
                }
                sheet.removeReferenceCount(sheet2.getSheetId());
            }
        }
        sheets.remove(idx);
        // The sheet's macro module is removed and the workbook marked paused; then the change
        // flags are raised and the sheet's settings entry is dropped by name.
        MacroLibrary library = this.getMacroProject();
        if (library != null) {
            library.removeModule(sheet2.getDefaultSheetName());
            this.setPaused(true);
        }
        this.setSheetsModified(true);
        this.setLayoutDirty(true);
        this.getSettings().removeEntry(sheetName);
        return cells;
    }

    public void addGraphicStyle(ParagraphStyle2 style) {
        // Stores the style in the paragraph style map under its style name.
        paragraphStyles.put(style.getStyleName(), style);
    }

    public String[] getAllSheetIds() {
        // Goes through getSheetIds(false), so hidden sheets are left out.
        return this.getSheetIds(false);
    }

    public Map<String, CellRange> getNamedRangeMap() {
        // Resolves each named range against the first sheet at row 0, column 0; ranges that
        // resolve to no CellRange are left out of the map.
        Map<String, CellRange> ranges = new HashMap<String, CellRange>();
        for (NamedRange namedRange : getNamedRanges()) {
            CellRange range = NamedRange.toListRange(namedRange, this.getSheet(0), 0, 0);
            if (range != null) {
                ranges.put(namedRange.getName(), range);
            }
        }
        return ranges;
    }
    // Renames the references to a named range

    protected List<Cell> renameReferences(String fromName, String toName, boolean full) {
        // Rewrites fromName to toName in dirty-cell formulas, enabled formula conditions,
        // non-literal validations and named-range formulas, all with the reference engine, and
        // returns the cells that changed.
        Map<String, String> names = new HashMap<String, String>();
        names.put(fromName, toName);
        List<Cell> affected = new ArrayList<Cell>();
        for (Sheet2 sheet : getSheets()) {
            for (Cell cell : new ArrayList<Cell>(sheet.getDirtyCells())) {
                FormulaNode top = cell.getExpression().getNode();
                FormulaNode nu = FormulaUtil.convertFormulaWithNames(getNodeCopyVisitor(), getReferenceEngine(), top, names);
                if (top != nu) {
                    SheetNodeHolder expr = new FormulaExpression(nu);
                    // The expression is set with false, and the changed cell's dependents are then
                    // registered explicitly.
                    cell.setExpression(expr, false);
                    ((CellImpl) cell).updateDependents();
                    affected.add(cell);
                }
            }
            for (ConditionalStyleObject condStyleObj : sheet.getConditionalStyles().values()) {
                ConditionalStyleRule cs = condStyleObj.getConditionalStyle();
                if (!cs.isEnabled()) {
                    continue;
                }
                for (ConditionalFormatEntry en : cs.getEntries()) {
                    if (!en.isFormula()) {
                        continue;
                    }
                    FormulaNode top = ((FormulaExpression) en.getValue()).getNode();
                    FormulaNode nu = FormulaUtil.convertFormulaWithNames(getNodeCopyVisitor(), getReferenceEngine(), top, names);
                    if (top != nu) {
                        SheetNodeHolder expr = new FormulaExpression(nu);
                        if (cs instanceof ConditionalFormatBase) {
                            ConditionalFormatBase condFmt = (ConditionalFormatBase) cs;
                            condFmt.setExpression(expr);
                            condFmt.setValueExpression(expr);
                        }
                        else {
                            en.setFormula(this, FormulaUtil.formatFormula(expr.getNode(), this));
                        }
                    }
                }
            }
            // This block sits inside the per-sheet loop and walks all workbook validations on each
            // pass; once the first pass has renamed them, later passes find no match and change
            // nothing.
            ContentValidation[] validations = this.getValidations().values()
                .toArray(new ContentValidation[0]);
            for (ContentValidation validation : validations) {
                if ((validation.getConditionType() == ConditionalFormatOperator.ConditionType.LIST) && validation.getFormula(this).startsWith("\"")) {
                    continue;
                }
                FormulaNode top = validation.getExpression().getNode();
                FormulaNode nu = FormulaUtil.convertFormulaWithNames(getNodeCopyVisitor(), getReferenceEngine(), top, names);
                if (top != nu) {
                    // The validation is changed in place, so it is first removed from every
                    // sheet's map and put back afterwards with the same ranges, keyed by its
                    // changed state.
                    Map<Sheet2, List<CellRange>> owners = new HashMap<Sheet2, List<CellRange>>();
                    for (Sheet2 eachSheet : getSheets()) {
                        List<CellRange> ranges = eachSheet.getValidationRanges().remove(validation);
                        if (ranges != null) {
                            owners.put(eachSheet, ranges);
                        }
                    }
                    validation.setExpression(new FormulaExpression(nu));
                    List<Object> newAddresses = new ArrayList<Object>();
                    for (SheetNodeHolder ref : (List<SheetNodeHolder>) (List) validation.getAddresses()) {
                        top = ref.getNode();
                        nu = FormulaUtil.convertFormulaWithNames(getNodeCopyVisitor(), getReferenceEngine(), top, names);
                        newAddresses.add(new FormulaExpression(nu));
                    }
                    validation.setAddresses(newAddresses);
                    for (Map.Entry<Sheet2, List<CellRange>> owner : owners.entrySet()) {
                        owner.getKey().getValidationRanges().put(validation, owner.getValue());
                    }
                    this.setValidationsChanged(true);
                }
            }

        }
        // Changed named ranges are paired by position and replaced after the walk with calculate
        // false; their names stay the same, so replaceNamedRange does not call back into
        // renameReferences.
        List<NamedRange> affectedNamedRanges = new ArrayList<NamedRange>();
        List<NamedRange> addNR = new ArrayList<>();
        for (NamedRange namedRange : this.getNamedRanges()) {
            FormulaNode top = namedRange.getNode();
            FormulaNode nu = FormulaUtil.convertFormulaWithNames(getNodeCopyVisitor(), getReferenceEngine(), top, names);
            if (top != nu) {
                NamedRange newName = new NamedRange(namedRange.getName(),
                    nu);
                affectedNamedRanges.add(namedRange);
                addNR.add(newName);
            }
        }
        for (int i = 0, size = affectedNamedRanges.size(); i < size; i++) {
            NamedRange srcNR = affectedNamedRanges.get(i);
            NamedRange desNR = addNR.get(i);
            replaceNamedRange(srcNR, desNR, false);
        }

        return affected;
    }

    public String[] getSheetIds(boolean showHidden) {
        // Ids in tab order; showHidden false leaves hidden sheets out.
        List<String> sheets = new ArrayList<String>();
        Sheet2[] models = getSheets();
        if (models != null) {
            for (Sheet2 model : models) {
                if (showHidden || !model.isHidden()) {
                    sheets.add(model.getSheetId());
                }
            }
        }
        return sheets.toArray(new String[0]);
    }

    public void setSheetIdPrefix(String string) {
        this.sheetIdPrefix = string;
    }

    public void setDefaultColumnWidth(int y) {
        defaultColumnWidth = y;
    }

    public CellStyle2 getCellStyle(String name) {
        return this.cellStyles.get(name);
    }

    public void setLazyLoad(boolean y) {
        lazyLoad = y;
    }

    public void addPivotName(String name) {
        // Null names are ignored; the list is created on first use, and duplicates are kept.
        if (name != null) {
            if (pivotNames == null) {
                this.pivotNames = new ArrayList<String>();
            }
            this.pivotNames.add(name);
        }
    }

    public CellStyle2 getCellStyleByDisplayName(String name) {
        // Linear search over the live cell style map: the first style with an equal display name
        // in the map's iteration order is returned, and a null name gives null.
        if (name != null) {
            for (CellStyle2 style : getCellStyles().values()) {
                if (name.equals(style.getDisplayName())) {
                    return style;
                }
            }
        }
        return null;
    }

    public NumberStyle getNumberStyle(String name) {
        return numberStyles.get(name);
    }

    // sets the workbook locale and returns whether it changed
    public boolean setWorkbookLocale(Locale locale) {
        // A locale without a country gets US, country SP becomes RS and EU becomes DE, each
        // keeping the language; for example, a French locale with no country is stored as French
        // with US. Returns whether the stored locale changed.
        boolean changed = false;
        if (locale != null) {
            if (locale.getCountry() == null || locale.getCountry().isEmpty())
                locale = DatePatterns.toLocale(locale.getLanguage(), "US");
            else if (locale.getCountry().equals("SP")) {
                locale = DatePatterns.toLocale(locale.getLanguage(), "RS");
            }
            else if (locale.getCountry().equals("EU")) {
                locale = DatePatterns.toLocale(locale.getLanguage(), "DE");
            }
        }
        // With null, the change counts only when the current locale is not the default object
        // itself; storing null then makes getWorkbookLocale fall back to the default again.
        if ((locale == null) ? ((this.getWorkbookLocale() == ServerConfig2.defaultLocale) ? false : true)
            : !locale.equals(this.workbookLocale)) {
            this.workbookLocale = locale;
            changed = true;
        }
        return changed;
    }

    public Map<String, CellStyle2> getCellStyles() {
        return this.cellStyles;
    }

    public void setValidationsChanged(boolean b) {
        this.validationsChanged = b;
    }

    // Change flags that the response builders read; each part of the workbook sets its own.
    private transient boolean rangesChanged = false;
    private transient boolean conditionalFormatsChanged = false;
    private transient boolean pivotTablesChanged = false;
    private transient boolean sheetsChanged = false;
    private transient boolean protectionChanged = false;
    private transient boolean defaultStyleFound = false;
    private Locale languageLocale = null;

    public void setRangesChanged(boolean b) {
        this.rangesChanged = b;
    }

    public void setConditionalFormatsChanged(boolean b) {
        this.conditionalFormatsChanged = b;
    }

    public void setPivotTablesChanged(boolean b) {
        this.pivotTablesChanged = b;
    }

    public void setSheetsChanged(boolean b) {
        this.sheetsChanged = b;
    }

    public void setProtectionChanged(boolean b) {
        this.protectionChanged = b;
    }

    public void setDefaultStyleFound(boolean b) {
        this.defaultStyleFound = b;
    }

    public String generateSheetId() {
        // Same rule as nextSheetId, so the id is not reserved until a sheet takes it.
        return nextSheetId();
    }

    public Locale getLocale() {
        return getWorkbookLocale();
    }

    public void setLocale(Locale locale) {
        // Delegates to setWorkbookLocale and drops its changed result.
        setWorkbookLocale(locale);
    }

    /** The locale of function names and separators in formulas as the user types them. */
    public void setLanguageLocale(Locale locale) {
        this.languageLocale = locale;
    }

    public Locale getFunctionLocale() {
        // Without a language locale, the workbook locale is used.
        return languageLocale != null ? languageLocale : getWorkbookLocale();
    }

    public void setWorkbookSettings(WorkbookSettings settings) {
        setSettings(settings);
    }

    public NamedRange findNamedRange(String name) {
        return getNamedRange(name);
    }

    /** A sheet by its id, or else by its name. */
    public Sheet2 getSheetByAssociatedName(String idOrName) {
        // Tried as an id first, so when one sheet's id equals another sheet's name, the sheet with
        // that id is returned.
        Sheet2 sheet = getSheetById(idOrName);
        return sheet != null ? sheet : getSheetByName(idOrName);
    }

    /** A sheet by id or name (callers hold either). */
    public Sheet2 getSheet(String idOrName) {
        return getSheetByAssociatedName(idOrName);
    }
}
