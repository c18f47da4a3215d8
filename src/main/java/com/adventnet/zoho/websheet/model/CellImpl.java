/*
 * Models one spreadsheet cell. It holds the cell's value in a renderer holder, which is an
 * ExpressionValue when a parsed formula is present, along with its style and validation names,
 * links, annotation, merge and array-block spans, and its formula dependency edges to other cells.
 * Writes start with prepareEdit, which asks for neighbouring row or cell objects when this one is
 * repeated and flags the sheet for refresh. They then go through applyValue or setExpression,
 * which reset cached content, pattern, conditional-format bounds and links. Reads rebuild
 * formatted content lazily through ensureContentState and the number pattern through findPattern's
 * chain of fallbacks. Pixel height and width are measured with an Android Paint built from
 * inherited font properties and cached with a timestamp that is checked against the column header.
 */
package com.adventnet.zoho.websheet.model;

import app.sheet.RangeAddress;
import evaluation.FormulaException;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;

import app.sheet.CellReferenceUtils;
import app.sheet.ServerConfig2;
import app.style.CellStyle2;
import app.style.TextStyle;

import com.adventnet.zoho.websheet.model.ext.SpecialFormat;
import com.adventnet.zoho.websheet.model.ext.ZSDate;
import com.adventnet.zoho.websheet.model.ext.standard.CellFormulaEvaluator;
import com.adventnet.zoho.websheet.model.ext.standard.ReferenceCollector;
import com.adventnet.zoho.websheet.model.style.NumberStyle;
import com.adventnet.zoho.websheet.model.style.Pattern;
import com.adventnet.zoho.websheet.model.util.DateUtil;
import com.adventnet.zoho.websheet.model.util.DatePatterns;
import com.adventnet.zoho.websheet.model.util.FormulaUtil;
import com.adventnet.zoho.websheet.model.util.StyleHierarchy;
import com.adventnet.zoho.websheet.model.util.TextUtil;
import com.google.common.collect.Lists;
import com.google.common.collect.ImmutableList;
import com.zoho.sheet.chart.Chart;
import com.zoho.sheet.chart.ChartUtils;

import sheet.functions.ValueConverter;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.Format;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;

public class CellImpl implements Cell {

    public static final Logger LOGGER = Logger.getLogger(CellImpl.class.getName());
    private static final ThreadLocal<Map<Cell.Type, DateFormat>> DATE_FORMATS = new ThreadLocal<Map<Cell.Type, DateFormat>>();
    /**
     * Formula text. When it is non-null, isWrapText reports true and getFormula returns it as is.
     * getExpression parses it only when the holder is not yet an ExpressionValue.
     */
    private String formulaXml;
    /**
     * Hyperlinks, null until the first addLink. A lone CELL-bound link is rebuilt from the cell's
     * content text whenever the content is re-formatted.
     */
    private List<Link> links;
    /**
     * Dependency objects appended by setDependencies and handed out as an immutable copy. refresh
     * replaces the list with a new empty one.
     */
    private List<Dependency> attachments = new ArrayList<>();
    private String styleName;
    private String validationName;
    /**
     * Merge size of a merge owner, with 0 meaning not merged. getRowSpan and getSheetIndex both
     * return spanRows, and getColSpan and getColumnSpan both return spanCols.
     */
    private int spanRows = 0;
    private int spanCols = 0;
    /**
     * Number of identical columns this object stands for. setColsRepeated clamps it to at least 1,
     * and prepareEdit reads it.
     */
    private int repeatCount = 1;
    /**
     * Cached validation result, where null means not yet computed. Value and validation-name
     * changes reset it to null so that isHidden revalidates.
     */
    private Boolean valid = null;
    private Row row;
    private Column column;
    /**
     * Cached formatted label and type. EMPTY marks it stale, and ensureContentState rebuilds it on
     * the next read.
     */
    private CellInfo contentState = CellInfo.EMPTY;
    /**
     * Set on cells covered by another cell's merge and points to that owner. It is null on the
     * owner itself and on unmerged cells, and getText follows it to show the owner's text.
     */
    protected transient Cell mergeOwner = null;
    /**
     * Cells whose formulas reference this cell. The set is created on the first addDependent.
     */
    private Set<Cell> dependents;
    /**
     * References collected from this cell's formula: CellRange entries registered with the
     * workbook and CellReference entries. It stays null until getDependencies builds it.
     */
    private Set dependencies;
    private ConditionalStyleSet conditionalStyles;
    private Annotation2 annotation;
    /**
     * Explicit number pattern. Null means none is set, so findPattern goes on to the style's
     * number style.
     */
    private Pattern pattern;
    /**
     * Pattern inferred from the formula by the workbook's pattern resolver. Null forces
     * getComputedPattern to resolve it again.
     */
    private Pattern computedPattern = Pattern.DEFAULT;
    /**
     * Currency code of a CURRENCY value. findPattern compares it with the pattern locale's
     * currency, and getDisplayString fills it lazily.
     */
    private String currencyCode;
    private boolean suppressed = false;
    /**
     * Rows and columns of the array-result block anchored at this cell, as set by setBlockSize.
     */
    private int blockRows = 0;
    private int blockCols = 0;
    /**
     * Always holds the current value. It is replaced, never mutated, so a formula cell keeps its
     * expression while only the cached result changes.
     */
    private CellRenderer valueHolder = CellValueFormatter.of(CellValue.EMPTY);

    /**
     * True only while getComputedPattern is running the pattern resolver.
     */
    boolean evaluatingPattern = false;
    boolean dirtyFlag = false;
    private List<DrawControl> drawControls = null;
    /**
     * Wall-clock milliseconds of the last setValue or setContentFromString call, and -1 before
     * either has run.
     */
    private long lastModified = -1;

    /**
     * Traversal state from the workbook's re-evaluation pass. When it reports a cycle, getValue
     * returns a circular-reference error instead of the stored value.
     */
    private transient ReEvaluate.CellTraversal reEvaluator;

    /**
     * Measured height and width, each paired with the time it was computed. Null means recompute;
     * setContentState and applyStyleName null them.
     */
    private TimestampedValue cachedHeight;
    private TimestampedValue cachedWidth;
    /**
     * Android context taken from the server configuration and read once in the static initializer.
     */
    private static Context CONTEXT = ServerConfig2.context;
    /**
     * Pixels per inch used by ptToPx. It is fixed at 96, so 72 points become 96 pixels.
     */
    private static float DPI;
    
    
    static {
        float density = CONTEXT.getResources().getDisplayMetrics().density;
        DPI = 96f;
    }
    
    /**
     * Leaves row and column null. Nearly every method walks getRow().getSheet(), so both must be
     * set before use; only prepareEdit checks for a null row.
     */
    public CellImpl() {
    }

    public CellImpl(Row row, Column column) {
        this.row = row;
        this.column = column;
    }

    private void setCachedWidth(TimestampedValue newVal) {
        this.cachedWidth = newVal;
    }

    /**
     * Null is mapped to EMPTY so contentState is never null. Any content change drops the cached
     * height and width, because both are measured from the label.
     */
    private void setContentState(CellInfo state) {
        this.contentState = state == null ? CellInfo.EMPTY : state;
        this.setCachedHeight(null);
        this.setCachedWidth(null);
    }

    /**
     * Builds a Paint from the style's resolved font. On any exception it logs and retries once
     * with the workbook's Default style. If Default itself fails, the exception is rethrown, so
     * the recursion stops after one retry.
     */
    public static Paint createCellPaint(Workbook book, CellStyle2 style) {
        try {
            Map<String, String> properties = collectFontProperties(book, style);
            return createFontPaint(properties);
        } catch (Exception ex) {
            LOGGER.log(Level.WARNING, "Engine: Exception in getFont() for CellStyle: " + style, ex);
            // Rethrowing here for the Default style is what stops an endless retry loop.
            if("Default".equals(style.getStyleName())) {
                throw ex;
            }
            style = book.getCellStyle("Default");
            return createCellPaint(book, style);
        }
    }

   /**
    * Turns resolved font properties into an Android Paint. "bold" and "italic" map to the matching
    * Typeface constants, and any other value, or an absent one, gives NORMAL.
    */
   public static Paint createFontPaint(java.util.Map<String, String> properties) {
        int fontStyle;
        if(properties.get("fontStyle") != null) {
            switch(properties.get("fontStyle")) {
                case "bold":
                    fontStyle = Typeface.BOLD;
                    break;
                case "italic":
                    fontStyle = Typeface.ITALIC;
                    break;
                default:
                    fontStyle = Typeface.NORMAL;
                    break;
            }
        }else {
            fontStyle = Typeface.NORMAL;
        }
        String fontName = properties.get("fontName");
        String size = properties.get("fontSize");
        
        // Sizes containing "em" are not converted; they are all treated as 10pt.
        if(size.contains("em")) {
            size = "10pt";
        }
        // Strips "pt" and converts to pixels, so "12pt" gives 12 * 96 / 72 = 16 px. A null or
        // non-numeric size throws here, and createCellPaint catches it and falls back to Default.
        int fontSize = ptToPx(Float.parseFloat(size.replace("pt", "")));
        
        Paint paint = new Paint();
        paint.setTypeface(Typeface.create(fontName, fontStyle));
        paint.setTextSize(fontSize);
        return paint;
    }

    /**
     * Resolves fontName, fontStyle and fontSize through the style hierarchy. The style is appended
     * to its ancestors and the list is reversed, so the style itself is visited first and then its
     * ancestors in reverse of getAncestors' order. Each property keeps the first non-null value
     * seen.
     */
    private static Map<String, String> collectFontProperties(Workbook book, CellStyle2 style) {
        Map<String, String> properties = new HashMap<>();
        if(style == null) {
            style = book.getCellStyle("Default");
        }
        List<CellStyle2> ancestors = StyleHierarchy.getAncestors(style, book);
        ancestors.add(style);
        for(CellStyle2 rule : Lists.reverse(ancestors)) {
            TextStyle textStyle = rule.getTextStyle();
            // Putting a null still leaves get returning null, so a later rule can still fill the
            // slot.
            if(properties.get("fontName") == null){
                properties.put("fontName", textStyle.getFontName());
            }
            if(properties.get("fontStyle") == null) {
                properties.put("fontStyle", textStyle.getFontStyle());
            }
            if(properties.get("fontSize") == null) {
                properties.put("fontSize", textStyle.getFontSize());
            }
            // Stops walking the hierarchy as soon as all three properties are known.
            if(properties.get("fontName") != null && properties.get("fontStyle") != null && properties.get("fontSize") != null) {
                break;
            }
        }
        return properties;
    }

    /**
     * Resolves the number pattern through a chain of fallbacks: the explicit pattern, then the
     * style's or its parent's number style, then the formula's computed pattern, then a locale
     * default for typed values, and finally, when pass is above 1, the column header's pattern.
     * When resolve is true, the result is also resolved against the workbook and the current
     * value.
     */
    private Pattern findPattern(int pass, boolean resolve) {
        Pattern p = this.pattern;
        // The style is consulted only when there is no explicit pattern and a style name is set.
        // DEFAULT then acts as the "nothing found yet" marker.
        if (p == null && getStyleName() != null) {
            p = Pattern.DEFAULT;
            CellStyle2 style = getCellStyleRef();
            if (style != null) {
                String dataStyleName = style.getDataStyleName();
                if (dataStyleName == null) {
                    String parentStyleName = style.getParentStyleName();
                    // A style without a data style borrows its parent's, unless the parent is the
                    // workbook's Default style.
                    if (parentStyleName != null && !"Default".equals(parentStyleName)) {
                        CellStyle2 parent = this.getRow().getSheet().getWorkbook().getCellStyle(parentStyleName);
                        if (parent != null) {
                            dataStyleName = parent.getDataStyleName();
                            style = parent;
                        }
                    }
                }
                // A data style named "Default", or none at all, leaves p at DEFAULT so the later
                // fallbacks apply.
                if (dataStyleName != null && !dataStyleName.equals("Default")) {
                    Workbook book = getRow().getSheet().getWorkbook();
                    NumberStyle nf = style.getNumberStyle(book);
                    if (nf != null) {
                        p = nf.getPattern(book);
                    }
                }
            }
        }
        if (p == Pattern.DEFAULT) {
            p = getComputedPattern();
        }

        // Only value types other than FLOAT, STRING, BOOLEAN and ERROR get a locale default here.
        // For example, a DATE value with no pattern gets the workbook locale's default date
        // pattern.
        if (p == Pattern.DEFAULT && getValue().getType() != Cell.Type.UNDEFINED) {
            Cell.Type type = this.getValue().getType();
            if (type != Cell.Type.FLOAT && type != Cell.Type.STRING && type != Cell.Type.BOOLEAN
                    && type != Cell.Type.ERROR) {
                Locale locale = this.getRow().getSheet().getWorkbook().getLocale();
                // A ZSDate keeps the shape it was entered with (month digits, era, seconds and
                // time type) in its regional pattern.
                if (this.getRawValue() instanceof ZSDate) {
                    ZSDate date = (ZSDate) this.getRawValue();
                    p = Pattern.createRegionalPattern(this.getValue().getType(), locale, locale, date.hasMonthDigits(),
                            date.hasEra(), date.hasSeconds(), date.getTimeType());
                } else {
                    p = Pattern.getDefaultPattern(this.getValue().getType(), locale, locale);
                }
                if (this.getValue().getType() == Cell.Type.CURRENCY && this.currencyCode != null) {
                    Locale localFormat = null;
                    Format javaFormat = p.getFormat();
                    if (javaFormat instanceof SpecialFormat) {
                        localFormat = ((SpecialFormat) javaFormat).getLocale();
                    }
                    if (localFormat == null) {
                        localFormat = p.getLocale();
                    }
                    // When the stored currency code differs from the currency of the pattern's
                    // locale, the default currency pattern is rebuilt with the cell locale and the
                    // US locale as arguments.
                    if (!this.currencyCode.equals(DatePatterns.forLocale(localFormat).getCurrencyCode())) {
                        p = Pattern.getDefaultPattern(this.getValue().getType(), this.getLocale(), ServerConfig2.usLocale);
                    }
                }
                // Side effect: the derived pattern is stored as the explicit pattern, so the next
                // call returns it at the first step.
                if (p != null && p.getType() != Cell.Type.UNDEFINED) {
                    this.pattern = p;
                }
            }
        }

        // p is null here only when the cell has neither an explicit pattern nor a style name. Pass
        // 1 never consults the column header; pass 2 does.
        if (p == null && pass > 1) {
            ColumnHeader header = this.getRow().getSheet().getColumnFormatOrDefault(this.getColumnIndex()).getHeader();

            if (header != null) {
                Pattern candidate = header.getPattern();
                if (candidate != null) {
                    p = candidate;
                }
            }
        }
        if (p != null && resolve) {
            p = p.resolvePattern(this.getRow().getSheet().getWorkbook(), this.getValue());
        }
        return p;
    }

    /**
     * Rounds points to whole pixels at DPI 96; for example, 10pt gives 13.33 and rounds to 13.
     */
    public static int ptToPx(float pt) {
        return Math.round(pt * DPI / 72f);
    }

    /**
     * In Android FontMetrics, top is negative above the baseline, so bottom - top is the full
     * glyph box. Leading and 2 px padding are added and the sum is truncated; for example, top
     * -12.5, bottom 3.2 and leading 0 give 17.7, which becomes 17.
     */
    public static int lineHeight(Paint paint) {
        Paint.FontMetrics metrix = paint.getFontMetrics();
        return (int)(metrix.bottom - metrix.top + metrix.leading + 2f);
    }
    
    /**
     * Formats only the bare current value through a new CellValueFormatter, so a formula cell's
     * ExpressionValue holder is not used. getFormula calls this with the US locale for cells that
     * have no formula.
     */
    private String formatValue(Locale locale) {
        return CellValueFormatter.of(this.valueHolder.getValue()).formatValue(locale, this);
    }

    /**
     * Main write path for a value. It resets validation, marks the workbook changed, and
     * optionally prepares the edit and grows the sheet bounds. It then replaces the holder while
     * keeping any expression, adjusts conditional-format bounds, fixes the pattern, and
     * invalidates content. A single CELL-bound link is carried over to the new content.
     */
    private void applyValue(CellValue val, boolean clearStyle) {
        if (val == null) {
            val = CellValue.EMPTY;
        }
        this.valid = null;
        Sheet2 sheet = this.getRow().getSheet();
        sheet.getWorkbook().setChanged(true);

        // clearStyle also controls prepareEdit and bound growth. Internal emptying of covered or
        // block cells passes false, so it neither splits repeats nor grows bounds.
        if (clearStyle) {
            this.prepareEdit();
            if (val != null && !CellValue.EMPTY.equals(val)) {
                this.growSheetBounds();
            }
        }

        // A lone CELL-bound link is remembered before clearLinks so it can be recreated with the
        // new label at the end.
        Link cellLink = null;
        if (this.links != null) {
            if (this.links.size() == 1 && this.links.get(0).getBindingType() == Link.BindingType.CELL) {
                cellLink = this.links.get(0);
            }
            this.clearLinks();
        }

        // Only string values on cells without a formula are passed to TextUtil.setCellLink. A true
        // result stops the remembered link from being re-added below.
        boolean clearedLink = val.getType() == Cell.Type.STRING && !this.isWrapText()
                ? TextUtil.setCellLink(String.valueOf(val.getValueObject()), null, this) : false;
        // The old value is read before the holder changes, for the numeric comparison against
        // conditional formats.
        CellValue oldVal = this.getValue();

        CellRenderer holder = this.valueHolder;
        // Formula cells keep their expression; only the cached result inside the ExpressionValue
        // is replaced.
        if (holder instanceof ExpressionValue) {
            holder = new ExpressionValue(((ExpressionValue) holder).getExpression(), val);
        } else {
            holder = CellValueFormatter.of(val);
        }

        this.valueHolder = holder;

        // Conditional formats are updated lazily when the numeric value changes
        ConditionalStyleSet conditionalStyles = this.getConditionalStyles();
        if (conditionalStyles != null) {
            // A value that ValueConverter cannot turn into a number stays null. Going from one
            // non-numeric value to another leaves the bounds untouched.
            Double oldDouble = null, newDouble = null;
            try {
                oldDouble = ValueConverter.toNumber(oldVal.getValueObject()).doubleValue();
            } catch (FormulaException ex) {
            }
            try {
                newDouble = ValueConverter.toNumber(this.getValue().getValueObject()).doubleValue();
            } catch (FormulaException ex) {
            }

            // Bounds are touched only when the numeric reading changes. For example, "abc" to
            // "xyz" gives null to null and is skipped.
            if (!Objects.equals(oldDouble, newDouble)) {
                Set<ConditionalStyleObject> conditions = conditionalStyles.getConditionalStyles();
                if (conditions != null) {
                    Iterator<ConditionalStyleObject> itr = conditions.iterator();
                    while (itr.hasNext()) {
                        ConditionalStyleObject condition = itr.next();

                        // Invalid conditions are removed in place through the iterator, so the set
                        // shrinks as a side effect of any value change.
                        if(condition.isInvalid()) {
                            itr.remove();
                            continue;
                        }

                        RangeList2 specialRanges = condition.getSpecialRange();
                        // A condition with an empty conditional-style list is simply marked
                        // applicable, and its ranges are left alone.
                        boolean needsRangeUpdate = condition.getConditionalStyle().isEmpty();
                        if(needsRangeUpdate) {
                            condition.setApplicable(true);
                        } else {
                            boolean applicable = condition.isApplicable();
                            for (CellRange r : specialRanges.getRanges()) {
                                // A range with an unknown bound makes the condition applicable
                                // without changing that range.
                                if (r.getLowerBound() == null || r.getUpperBound() == null) {
                                    applicable = true;
                                    continue;
                                }
                                if (r.contains(this)) {
                                    Double lbVal = r.getLowerBound();
                                    Double ubVal = r.getUpperBound();
                                    // If the old value was a bound, that bound is cleared to null
                                    // so it is recomputed later. For example, with bounds [1, 10],
                                    // changing 10 to 5 clears the upper bound.
                                    if (Objects.equals(lbVal, oldDouble)) {
                                        lbVal = null;
                                        applicable = true;
                                    } else if (Objects.equals(ubVal, oldDouble)) {
                                        ubVal = null;
                                        applicable = true;
                                    } else if (newDouble != null) {
                                        if (lbVal > newDouble) {
                                            lbVal = newDouble;
                                            applicable = true;
                                        } else if (ubVal < newDouble) {
                                            ubVal = newDouble;
                                            applicable = true;
                                        }
                                    }
                                    r.setBounds(lbVal, ubVal);
                                }
                            }
                            condition.setApplicable(applicable);
                        }
                    }
                    // When every condition has been removed, the cell drops its conditional style
                    // set entirely.
                    if (conditions.isEmpty()) {
                        this.setConditionalStyles(null);
                    }
                }
            }
        }
        // The pattern is fixed against the new value type before the content is invalidated, so
        // the next getContent formats with the corrected pattern.
        this.fixPattern();
        this.setContentState(CellInfo.EMPTY);

        // getContent rebuilds the label first, so the re-added link carries the new text; blank
        // content gets no link.
        if (!clearedLink && cellLink != null && this.getContent() != null && this.getContent().trim().length() > 0) {
            this.addLink(new Link(cellLink.getUrl(), this.getContent(), 0, cellLink.getBindingType()));
        }
    }

    /**
     * Keeps the last computed value but forgets the parsed formula, so the holder becomes a plain
     * value wrapper.
     */
    private void dropExpression() {
        if (this.valueHolder instanceof ExpressionValue) {
            this.valueHolder = CellValueFormatter.of(((ExpressionValue) valueHolder).getValue());
        }
    }

    private void clearFormulaXml() {
        this.formulaXml = null;
    }

    /**
     * A HashSet, so registering the same dependent twice keeps one entry.
     */
    private void addDependent(Cell cell) {
        if (dependents == null) {
            dependents = new HashSet<>();
        }
        dependents.add(cell);
    }

    /**
     * Reverses updateDependents. Ranges are unregistered from the workbook and referenced cells
     * drop this cell as a dependent. The set is then nulled so that the next getDependencies
     * collects again from the current formula.
     */
    private void unlinkDependencies() {
        if (dependencies != null) { //getDependencies will create it, cheaper to check here
            for (Object dep : getDependencies()) {
                if (dep instanceof CellRange) {
                    this.getRow().getSheet().getWorkbook().unregisterRange((CellRange)dep, this);
                    continue;
                }
                ((CellImpl) ((CellReference) dep).getCell()).removeDependent(this);
            }
        }
        dependencies = null;
    }

    /**
     * Estimates the pixel height the content needs. It uses one font line height per line and, for
     * formula cells, adds extra lines when the text is wider than the cell's spanned column width.
     * The heights of the other rows in a vertical span are then subtracted, and the result never
     * falls below the workbook's getDefaultStyleIndex value.
     */
    private int computeHeight() {

        CellStyle2 style = getCellStyleRef();
        Paint paint = CellImpl.createCellPaint(this.getRow().getSheet().getWorkbook(), style);
        int height;
        if (style != null && style.getTextStyle() != null) {
            paint = CellImpl.createCellPaint(this.getRow().getSheet().getWorkbook(), style);
            height = CellImpl.lineHeight(paint);
        } else {
            // Without a text style, the workbook's getDefaultStyleIndex value is used as the base
            // line height.
            height = this.getRow().getSheet().getWorkbook().getDefaultStyleIndex();
        }

        String label;
        boolean isWrapped = isWrapText(this.getRow().getSheet().getWorkbook(), style);
        // Formula cells and string cells read getContent, which rebuilds the label if it is stale.
        // Other cells read getContentText, which does not.
        if (isWrapped || isType(Cell.Type.STRING)) {
            label = this.getContent();
        } else {
            label = this.getContentText();
        }
        if (label != null && !label.equals("")) {
            Paint.FontMetrics metrix = paint.getFontMetrics();
            // The tokenizer returns its delimiters as tokens, so each "\n" adds a line and "\r"
            // tokens are skipped.
            StringTokenizer st = new StringTokenizer(label, "\n\r", true);
            int lines = 1;
            int tw = -1;
            while (st.hasMoreTokens()) {
                String line = st.nextToken();
                if (line.equals("\r") || line.equals("\n\r")) {
                    continue;
                } else if (line.equals("\n")) {
                    ++lines;
                    continue;
                }
                if (isWrapped) {
                    if (tw == -1) {
                        // The available width is computed once, as the summed width of the spanned
                        // columns minus 5 px of padding, with a floor of 5.
                        tw = this.sumMergedRowHeight() - 5;
                        tw = Math.max(tw, 5);
                    }
                    if (metrix == null) {
                        if (paint == null) {
                            paint = CellImpl.createCellPaint(this.getRow().getSheet().getWorkbook(), style);
                        }
                        metrix = paint.getFontMetrics();
                    }
                    // Only a line wider than the available width is split into words to count the
                    // extra lines it wraps onto.
                    if (paint.measureText(line) > tw) {
                        // Count the extra lines the wrapped words need
                        StringTokenizer words = new StringTokenizer(line, " ", true);
                        int x = 0;
                        boolean hasSpaces = false;
                        while (words.hasMoreTokens()) {
                            String word = words.nextToken();
                            if (word.equals(" ")) {
                                hasSpaces = true;
                            }
                            int len = (int) paint.measureText(word);
                            x += len;
                            if (x > tw) {
                                // Each full width the running length passes adds a line. For
                                // example, with tw = 100 and x reaching 250, two lines are added
                                // and x becomes 50. After a space, a word longer than the
                                // remainder starts the new line, so x becomes that word's length.
                                lines += x / tw;
                                x %= tw;
                                if (hasSpaces && len > x) {
                                    x = len;
                                }
                            }
                        }
                    }
                }
            }
            // Stacked lines share one pixel each, so 3 lines of 17 px give 51 - 2 = 49.
            height = height * lines - (lines - 1);

            // Subtract the heights of the other rows covered by the span
            int span = this.getRow().getSheet().getSpan(this)[0];
            for (int iSpan = 1; iSpan < span;) {
                RangeSpec spec = this.getRow().getSheet().getRowSlot(this.getRowIndex() + iSpan);
                // Each row slot covers getEndIndex() rows, capped at span - 1. Its height, or the
                // default when the slot has no mode, is subtracted once per row it covers.
                int spanned = Math.min(spec.getEndIndex(), span - 1);
                iSpan += spanned;
                height -= (spec.getMode() == null ? this.getRow().getSheet().getWorkbook().getDefaultStyleIndex() : spec.getMode().getHeight()) * spanned;
            }
        }
        // Heights below the workbook's getDefaultStyleIndex value are raised to it.
        return Math.max(height, this.getRow().getSheet().getWorkbook().getDefaultStyleIndex());
    }

    /**
     * Estimates the pixel width the content needs. Empty content keeps the default column width.
     * Wrapping cells in optimal-height rows keep their column's width. Otherwise the text is
     * measured, the other spanned columns' widths are subtracted, and padding is added, with extra
     * room when the cell is in an auto-filter's header row.
     */
    private int computeWidth() {
        int maxw = this.getRow().getSheet().getWorkbook().getDefaultColumnWidth();
        if (this.getContent() != null && !this.getContent().equals("")) {
            Sheet2 sheet = getRow().getSheet();
            
            SheetAutoFilter autoFilter = sheet.getAutoFilterState();
            boolean isInsideAutofilter = false;
            if (null != autoFilter) {
                CellRange autoFilterRangeObj = autoFilter.getRange();
                // Only the filter range's top row is compared, so only header cells of the filter
                // get the extra width.
                RangeAddress autoFilterRange = new RangeAddress(sheet.getSheetId(), autoFilterRangeObj.getTopRow(), autoFilterRangeObj.getLeftColumn(), autoFilterRangeObj.getTopRow(), autoFilterRangeObj.getRightColumn());
                RangeAddress thisCell = new RangeAddress(sheet.getSheetId(), getRowIndex(), getColumnIndex(), getRowIndex(), getColumnIndex());
                isInsideAutofilter = thisCell.overlaps(autoFilterRange);
            }

            CellStyle2 style = getCellStyleRef();
            
            // A wrapping cell in a row with optimal height returns its column's current width
            // instead of measuring the text.
            if (style != null && "wrap".equals(style.getWrapOption()) && getRow().getStyle().isUseOptimalRowHeight()) {
                ColumnInfo column = getRow().getSheet().getColumnFormatOrDefault(getColumnIndex());
                return column.getHeader() != null ? column.getHeader().getWidth() : getRow().getSheet().getWorkbook().getDefaultColumnWidth();
            }
            
            Paint paint = CellImpl.createCellPaint(this.getRow().getSheet().getWorkbook(), style);
            paint.getFontMetrics();
            String txt = this.getContent();
            // Multi-line text takes its widest line, but the comparison starts from the default
            // width, so the result is at least the default. Single-line text takes its exact
            // measured width, which can be smaller.
            if (txt.contains("\n")) {
                StringTokenizer st = new StringTokenizer(txt, "\n", false);
                while (st.hasMoreTokens()) {
                    int tw = (int) paint.measureText(st.nextToken());
                    if (tw > maxw) {
                        maxw = tw;
                    }
                }
            } else {
                maxw = (int) paint.measureText(txt);
            }

            // Subtract the widths of the other columns covered by the span
            int span = this.getRow().getSheet().getSpan(this)[1];
            for (int iSpan = 1; iSpan < span;) {
                ColumnInfo cols = this.getRow().getSheet().getColumnFormatOrDefault(this.getColumnIndex() + iSpan);
                // Each column slot may repeat, so it covers the smaller of its repeat count and
                // the columns still left in the span.
                int spanned = Math.min(cols.getRepeatCount(), span - iSpan);
                iSpan += spanned;
                maxw -= (cols.getHeader() != null ? cols.getHeader().getWidth() : this.getRow().getSheet().getWorkbook().getDefaultColumnWidth()) * spanned;
            }
            // 5 px of padding. Auto-filter header cells get another 18 px, so a 100 px label
            // inside the filter header becomes 123.
            maxw += 5;
            if (isInsideAutofilter) {
                int autoFilterWidth = 18;
                maxw += autoFilterWidth;
            }
        }
        return maxw;
    }

    /**
     * Extends the sheet's recorded maximum row and column indices to include this cell. Sheets are
     * flagged modified only when a bound actually grows.
     */
    private void growSheetBounds() {
        Sheet2 sheet = this.getRow().getSheet();
        int rowIndex = this.getRowIndex();
        int colIndex = this.getColumnIndex();
        int maxRowIndex = sheet.getMaxRowIndex();
        int maxColumnIndex = sheet.getMaxColumnIndex();
        if (rowIndex > maxRowIndex) {
            sheet.setMaxRowIndex(rowIndex);
            sheet.getWorkbook().setSheetsModified(true);
        }
        if (colIndex > maxColumnIndex) {
            sheet.setMaxColumnIndex(colIndex);
            sheet.getWorkbook().setSheetsModified(true);
        }
    }

    /**
     * Case-insensitive "none" counts as unset, just like null.
     */
    private boolean isNullOrNone(String obj) {
        return obj == null || "none".equalsIgnoreCase(obj);
    }

    /**
     * Flags every chart, in any sheet, whose data ranges contain the cell, skipping charts already
     * flagged. Published charts are also updated through ChartUtils before being flagged.
     * Exceptions are logged at INFO and swallowed, so chart trouble does not abort the cell edit.
     */
    public static void markChartsForRegen(Cell cell) {
        try {
            Workbook book = cell.getRow().getSheet().getWorkbook();
            if(book != null) {
                Map<String, Map<String, Chart>> sheetCharts = book.getSheetCharts();
                if (sheetCharts != null) {
                    Sheet2[] sheets = book.getSheets();
                    for(Sheet2 sheet : sheets) {
                        Map<String, Chart> charts = sheetCharts.get(sheet.getSheetId());
                        if(charts != null) {
                            for (Chart chart : charts.values()) {
                                if (chart != null && !chart.isReGenRequired() && chart.isCellInDataRanges(cell)) {
                                    if(ChartUtils.isChartPublished(chart.getChartId())){
                                        ChartUtils.updateChartsGodown(chart.getDocumentId(), chart.getSheetName(), chart.getChartId(), chart.getPublicChartName());
                                    }
                                    chart.setReGenRequired(true);
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
            LOGGER.log(Level.INFO, "Exception in updating public charts [CHART] >>>>{0}", ex);
        }
    }

    /**
     * Re-types the stored value to fit the resolved pass-2 pattern. Any Number becomes FLOAT. A
     * number under a date-type pattern becomes a date through DateUtil.fromNumber, and a Date
     * under a number-type pattern becomes its serial number. Any expression is kept.
     */
    private void updatePatternFromValue() {
        CellValue newValue = this.getValue();

        Object raw = newValue.getValueObject();
        
        boolean isNumber = raw instanceof Number;
        if (isNumber) {
            newValue = CellValue.of(Cell.Type.FLOAT, raw);
        }

        Pattern resolved = this.resolvePattern(2);
        if (resolved != null) {
            if (isNumber && resolved.getType().isDateType()) {
                newValue = CellValue.of(resolved.getType(), DateUtil.fromNumber((Number) raw));
            } else if (raw instanceof Date && resolved.getType().isNumberType()) {
                newValue = CellValue.of(Cell.Type.FLOAT, DateUtil.toSerial((Date) raw));
            }
        }

        CellRenderer holder = this.valueHolder;
        if (holder instanceof ExpressionValue) {
            holder = new ExpressionValue(this.getExpression(), newValue);
        } else {
            holder = CellValueFormatter.of(newValue);
        }

        this.valueHolder = holder;
    }

    /**
     * Resolves the wrap option through the style hierarchy in the same order as
     * collectFontProperties, and the first non-null option wins. Only the exact value "wrap" gives
     * true, and a null style is read as Default. This is separate from the instance isWrapText().
     */
    public static boolean isWrapText(Workbook mWorkbook, CellStyle2 mCellStyle) {
        if(mCellStyle == null) {
            mCellStyle = mWorkbook.getCellStyle("Default");
        }

        List<CellStyle2> ancestors = StyleHierarchy.getAncestors(mCellStyle, mWorkbook);
        ancestors.add(mCellStyle);
        String wrapStyle = null;
        for(CellStyle2 rule : Lists.reverse(ancestors)) {
            wrapStyle = rule.getWrapOption();
            if(wrapStyle != null) {
                break;
            }
        }
        return wrapStyle != null && "wrap".equals(wrapStyle) ? true : false;
    }

    /**
     * Sums the widths of the columns in the cell's horizontal span (index 1 of getSpan), expanding
     * repeated column slots. For example, a span of 3 over a slot of two 60 px columns and one 80
     * px column gives 200.
     */
    private int sumMergedRowHeight() {
        int span = this.getRow().getSheet().getSpan(this)[1];
        int width = 0;
        for (int iSpan = 0; iSpan < span;) {
            ColumnInfo cols = this.getRow().getSheet().getColumnFormatOrDefault(this.getColumnIndex() + iSpan);
            int spanned = Math.min(cols.getRepeatCount(), span - iSpan);
            iSpan += spanned;

            width += (cols.getHeader() != null ? cols.getHeader().getWidth() : this.getRow().getSheet().getWorkbook().getDefaultColumnWidth()) * spanned;
        }

        return width;
    }

    /**
     * A cell with no validation, or a blank cell whose validation ignores blanks, is valid.
     * Otherwise the validation's matches decides. The result is stored in valid for isHidden.
     */
    public boolean validate() {
        ContentValidation val = this.getValidation();
        if ((val == null || (val.getIgnoreBlank() && (this.getValue() == null || this.getValue().getValueObject() == null)))) {
            this.valid = Boolean.TRUE;
        } else {
            this.valid = val.matches(this);
        }
        return this.valid;
    }

    @Override
    public int getSheetIndex() {
        // Returns the merge row count. isMerged and unmerge use it as the row span of a merge.
        return this.spanRows;
    }

    /**
     * Whatever the flag, this drops the formatted content, removes any formula through
     * unlinkAndRefresh, empties the value without prepareEdit and clears the links. The flag only
     * decides whether prepareEdit runs first.
     */
    @Override
    public void setLocked(boolean flag) {
        if (flag) {
            this.prepareEdit();
        }
        this.setContentState(CellInfo.EMPTY);
        if(this.isWrapText()) {
            this.unlinkAndRefresh();
        }
        this.applyValue(CellValue.EMPTY, false);
        this.clearLinks();
    }

    /**
     * Recreates a lone CELL-bound link with the current content label as its text. When there is
     * no label, it logs and leaves the cell with no links.
     */
    private void relinkCellLinks() {
        if (this.links != null && this.links.size() == 1 && this.links.get(0).getBindingType() == Link.BindingType.CELL) {
            Link link = this.links.get(0);
            this.clearLinks();
            if (this.getContentText() != null) {
                this.addLink(new Link(link.getUrl(), this.getContentText(), 0, link.getBindingType()));
            } else {
                LOGGER.log(Level.INFO, "CELL_WITH_LINK_WITHOUT_CONTENT ::  value: {0} xmlFormula: {1}  link: {2}", new Object[]{this.valueHolder, this.formulaXml, link});
            }
        }
    }

    @Override
    public Set<Cell> getDependents() {
        // Read-only view of the dependents, or the shared empty set when none have been
        // registered.
        return dependents == null ? Collections.EMPTY_SET : Collections.unmodifiableSet(dependents);
    }

    /**
     * Converts an evaluation result into a CellValue. Known Java types map directly and anything
     * else is parsed from toString in the US locale. A Throwable becomes an ERROR value, and a
     * non-finite Double, for example 1.0 / 0.0, becomes a NUM error.
     */
    public static CellValue toValue(Object value) {
        CellValue cellValue;
        if (value instanceof CellValue) {
            cellValue = (CellValue) value;
        } else if (value == null) {
            cellValue = CellValue.of(Cell.Type.UNDEFINED, null);
        } else if(value instanceof Throwable) {
           cellValue =  CellValue.of(Cell.Type.ERROR, value); 
        } else if(value instanceof Date) {
            cellValue = CellValue.of(Cell.Type.DATE, (Date) value);
        } else if(value instanceof String) {
            cellValue = CellValue.of(Cell.Type.STRING, value);
        } else if(value instanceof Boolean) {
            cellValue = CellValue.of(Cell.Type.BOOLEAN, value);
        } else if(value instanceof Number) {
            cellValue = CellValue.of(Cell.Type.FLOAT, value);
        } else {
            cellValue = CellValue.parse2(value.toString(), ServerConfig2.usLocale);
        }

        Object raw = cellValue.getValueObject();
        if (raw instanceof Double) {
            Double d = (Double) raw;
            if (Double.isInfinite(d) || Double.isNaN(d)) {
                cellValue = CellValue.of(Cell.Type.ERROR, Cell.Error.NUM);
            }
        }
        return cellValue;
    }

    private void removeDependent(Cell cell) {
        if (dependents != null) {
            dependents.remove(cell);
        }
    }

    public void setConditionalStyles(ConditionalStyleSet styleSet) {
        conditionalStyles = styleSet;
    }

    /**
     * A non-Default style name is looked up in the workbook. A name the workbook lacks gets an
     * empty style of that name, parented to Default, which is registered so later lookups find it.
     * The name "Default" gives null. With no style name, the column header's style is used.
     * Exceptions are logged. createCopy returns a clone the caller may change.
     */
    private CellStyle2 resolveCellStyle(boolean createCopy) {
        CellStyle2 result = null;
        try {
            if ((this.getStyleName() != null)) {
                if (!this.getStyleName().equals("Default")) {
                    Workbook book = this.getRow().getSheet().getWorkbook();
                    result = book.getCellStyle(this.getStyleName());
                    if (result == null) {
                        LOGGER.log(Level.INFO, "Engine : CellStyle(CellImpl) found null. StyleName : {0}", this.getStyleName());
                        result = new CellStyle2();
                        result.setStyleName(this.getStyleName());
                        result.setParentStyleName("Default");
                        book.addCellStyle(result);
                    }
                }
            } else {
                ColumnInfo info = this.getRow().getSheet().getColumnFormatOrDefault(this.getColumnIndex());
                ColumnHeader header = info.getHeader();
                if (header != null) {
                    result = header.peekCellStyle();
                }
            }
        } catch (Exception ex) {
            LOGGER.log(Level.WARNING, "Engine: ***Exception while getting CellStyle. This needs to be corrected. Cell : " + this + " :: Style Name : " + this.getStyleName(), ex);
        }
        return createCopy && result != null ? result.clone() : result;
    }

    /**
     * Rebuilds the cached label only when it is stale and the value is non-null, formatting with
     * the pass-2 pattern or DEFAULT. Empty values keep the EMPTY state. A lone CELL-bound link is
     * then re-texted to the new label.
     */
    private CellInfo ensureContentState() {
        if (this.contentState == CellInfo.EMPTY && this.getValue().getValueObject() != null) {
            Pattern pattern = resolvePattern(2);
            if(pattern == null) {
                pattern = Pattern.DEFAULT;
            }
            this.setContentState(pattern.format(this.getRow().getSheet().getWorkbook(), this.getValue()));
            this.relinkCellLinks();
        }
        return this.contentState;
    }

    /**
     * Looks the validation up by getFormatString, which returns validationName. createCopy clones
     * it so the caller may change it.
     */
    private ContentValidation resolveValidation(boolean createCopy) {
        ContentValidation v = null;
        if (this.getFormatString() != null) {
            v = this.getRow().getSheet().getWorkbook().getValidation(this.getFormatString());
            if (createCopy && v != null) {
                v = v.clone();
            }
        }
        return v;
    }

    private void setCachedHeight(TimestampedValue newVal) {
        this.cachedHeight = newVal;
    }
    
    /**
     * The style object passed in is renamed to a unique "temp" name and registered with the
     * workbook, and the cell then points at it. Null means Default. applyStyleName runs without a
     * second prepareEdit.
     */
    private void applyTempStyle(CellStyle2 cellStyle, boolean prepare) {
        if (prepare) {
            this.prepareEdit();
        }

        String newStyleName;
        if (cellStyle != null) {
            cellStyle.setStyleName("temp" + UUID.randomUUID());
            this.getRow().getSheet().getWorkbook().addCellStyle(cellStyle);
            newStyleName = cellStyle.getStyleName();
        } else {
            newStyleName = "Default";
        }
        this.applyStyleName(newStyleName, false);
    }

    public ContentValidation getValidation() {
        return this.resolveValidation(false);
    }

    @Override
    public int getColsRepeated() {
        return this.repeatCount;
    }

    @Override
    public int getRowSpan() {
        return this.spanRows;
    }

    @Override
    public int getColSpan() {
        return this.spanCols;
    }

    @Override
    public String getValidationName() {
        return this.validationName;
    }

    @Override
    public Cell cloneForRow(Row newRow) {
        return cloneTo(newRow);
    }

    /**
     * Uses pass 1, which ignores the column header. A found pattern is converted through the map
     * and applied without prepareEdit. Without a pattern, numeric and date cells have their
     * content and computed pattern reset so both are derived again.
     */
    protected void updatePatternWithMap(Map<Pattern, Pattern> patternMap) {
        Workbook book = this.getRow().getSheet().getWorkbook();
        Pattern pattern = this.resolvePattern(1);
        if (pattern != null) {
            this.setPatternDirect(Workbook.convertPattern(pattern, patternMap, book.getLocale()), false);
        } else if (this.getValue().getValueObject() instanceof Number || this.getValue().getValueObject() instanceof Date) {
            this.setContentState(CellInfo.EMPTY);
            this.computedPattern = null;
        }
    }

    /**
     * Only the annotation is cleared; the value and formula stay.
     */
    @Override
    public void clearValue() {
        this.annotation = null;
    }

    /**
     * The clone keeps this cell's column and is re-pointed at newRow.
     */
    public Cell cloneTo(Row newRow) {
        Cell cell = this.clone();
        cell.setRowReference(newRow);
        return cell;
    }

    /**
     * Stores the name without prepareEdit and resets the cached validation result.
     */
    public void setValidationName(String validationName) {
        this.setValidationNameInternal(validationName, false);
    }

    @Override
    public Column getColumn() {
        return this.column;
    }

    @Override
    public String getContent() {
        // Formatted label, rebuilt first if it is stale.
        return this.ensureContentState().getLabel();
    }

    @Override
    public Type getContentType() {
        return this.ensureContentState().getType();
    }

    /**
     * Formula cells without a parsed holder parse formulaXml at this cell's row and column in A1
     * mode and cache the result as an ExpressionValue that keeps the current value. Cells without
     * a formula return null.
     */
    @Override
    public SheetNodeHolder getExpression() {
        if (this.isWrapText()) {
            if (!(this.valueHolder instanceof ExpressionValue)) {
                SheetNodeHolder holder = this.getRow().getSheet().getWorkbook().getExpressionFactory()
                        .parse(
                                this.getRow().getSheet().getWorkbook(), this.formulaXml,
                                this.getRowIndex(), this.getColumnIndex(),
                                false, true, CellReference.ReferenceMode.A1
                        );

                this.valueHolder = new ExpressionValue(holder, this.getValue());
            }
            return ((ExpressionValue) this.valueHolder).getExpression();
        }
        return null;

    }

    /**
     * For formula cells, returns formulaXml. If it is missing, the text is derived from the
     * expression with a leading "=" and cached. Other cells return their value formatted in the US
     * locale.
     */
    @Override
    public String getFormula() {
        if (this.isWrapText()) {
            if (this.formulaXml == null) {
                this.formulaXml = "=" + FormulaUtil.formatFormulaAt(
                        this.getExpression().getNode(), this.getRow().getSheet().getWorkbook(),
                        this.getRowIndex(), this.getColumnIndex()
                );
            }
            return this.formulaXml;
        }
        return this.formatValue(ServerConfig2.usLocale);

    }

    @Override
    public List<Link> getLinks() {
        // A single link with no label yet triggers a content rebuild, so relinkCellLinks can give
        // the link its text. Failures are logged and the current links are returned.
        if (this.links != null && this.links.size() == 1
                && this.getContentText() == null) {
            try {
                this.getContent();
                this.relinkCellLinks();
            } catch (Exception ex) {
                LOGGER.log(Level.INFO, "Unable to create Content and regenerate links >>> ", ex);
            }
        }
        return this.links;
    }

    @Override
    public int getRowIndex() {
        return this.row.getIndex();
    }

    @Override
    public int getColumnIndex() {
        return this.column.getColumnIndex();
    }

    public Pattern resolvePattern(int pass) {
        // Pattern lookup without resolving against the value.
        return this.findPattern(pass, false);
    }

    @Override
    public void clearLinks() {
        if (this.links != null) {
            this.links.clear();
        }
    }

    @Override
    public Row getRow() {
        return this.row;
    }

    @Override
    public String getStyleName() {
        return this.styleName;
    }

    @Override
    public Type getType() {
        return this.getValue().getType();
    }

    @Override
    public CellValue getValue() {
        // The cycle check comes first, so a cell caught in a circular reference reads as an error
        // whatever it holds.
        if (this.reEvaluator != null && this.reEvaluator.isCycleDetected()) {
            return CellValue.of(Cell.Type.ERROR, Cell.Error.CIRCULARREF);
        }
        if (this.valueHolder == null) {
            this.valueHolder = CellValueFormatter.of(CellValue.EMPTY);
        }
        return this.valueHolder.getValue();
    }

    public boolean isType(Type type) {
        return this.getValue().getType() == type;
    }

    @Override
    public void setSpan(int rows, int cols) {
        this.setMerge(rows, cols, true);
    }

    @Override
    public void setValue(CellValue val) {
        this.lastModified = System.currentTimeMillis();
        // Formula cells lose their formula before the value is stored, so setValue always leaves a
        // plain value cell.
        if(this.isWrapText()) {
            this.unlinkAndRefresh();
        }
        this.applyValue(val, true);
    }

    @Override
    public Boolean isHidden() {
        // Validation runs lazily on first read and again after any reset.
        if (this.valid == null) {
            this.validate();
        }
        return this.valid; // Boolean to allow "unset"
    }

    /**
     * Leaves STRING, ERROR, UNDEFINED and BOOLEAN values alone. A missing pattern becomes DEFAULT.
     * A cell without a formula whose pattern type differs from its value type is reset, unless the
     * value is FLOAT and the pattern is not a DateFormat. A FLOAT under a currency pattern is
     * kept, while a FLOAT under a date pattern or a DATE under a number pattern is reset.
     */
    void fixPattern() {
        if (this.getValue().getType() == Cell.Type.STRING
                || this.getValue().getType() == Cell.Type.ERROR
                || this.getValue().getType() == Cell.Type.UNDEFINED
                || this.getValue().getType() == Cell.Type.BOOLEAN) {
            return;
        }

        Pattern p = this.resolvePattern(2);
        if (p == null || p == Pattern.DEFAULT) {
            this.pattern = Pattern.DEFAULT;
        } else if (!this.isWrapText() && p.getType() != this.getValue().getType()
                && (this.getValue().getType() != Cell.Type.FLOAT
                || p.getFormat() != null && p.getFormat() instanceof DateFormat)) {
            this.pattern = Pattern.DEFAULT;
        }
    }
    
    /**
     * Rebuilds this formula cell's dependency edges. Old edges are removed first so stale
     * references disappear. Ranges are registered with the workbook, referenced cells record this
     * cell as a dependent, and references to other sheets update the reference count unless
     * calculation is suspended. Cells without a formula return immediately.
     */
    public void updateDependents() {
        Workbook workbook = getRow().getSheet().getWorkbook();
        if(this.getExpression() == null) {
            return;
        }

        this.unlinkDependencies();
        for (Object ref : getDependencies()) {
            Sheet2 sourceSheet;
            if (ref instanceof CellRange) {
                sourceSheet = workbook.registerRange((CellRange)ref, this).getSheet();
            } else {
                CellReference cellRef = (CellReference) ref;
                ((CellImpl) cellRef.getCell()).addDependent(this);
                sourceSheet = cellRef.getCell().getRow().getSheet();
            }
            if (!sourceSheet.getWorkbook().isCalcSuspended() && sourceSheet != this.getRow().getSheet()) {
                this.getRow().getSheet().updateReferenceCount(sourceSheet.getSheetId(), false);
            }
        }
    }

    /**
     * Empty means no formula, no value, no style or validation name, no annotation, no draw
     * controls and no recorded merge. A pattern must be null, so a cell set to DEFAULT still
     * counts as non-empty.
     */
    @Override
    public boolean isEmpty() {
        return !this.isWrapText()
                && this.getValue().getValueObject() == null
                && this.getStyleName() == null
                && this.getFormatString() == null
                && this.getAnnotation() == null
                && this.pattern == null
                && this.getDrawControls() == null
                && this.getRow().getSheet().getMergedRanges().get(this) == null;
    }

    /**
     * Stores the pass-1 pattern as the computed pattern, then resets the explicit pattern to
     * DEFAULT through setPattern, which also runs prepareEdit and re-types the value.
     */
    public void initPatternAndStyle() {
        Pattern resolved = this.resolvePattern(1);
        this.computedPattern = resolved == null ? Pattern.DEFAULT : resolved;
        this.setPattern(Pattern.DEFAULT);
    }

    @Override
    public int getColumnSpan() {
        return this.spanCols;
    }

    @Override
    public ImmutableList<Dependency> getDependencyList() {
        // Snapshot copy; later setDependencies or refresh calls do not affect a list already
        // returned.
        return ImmutableList.copyOf(this.attachments);
    }

    public Cell getMergeOwner() {
        return this.mergeOwner;
    }

    /**
     * Measures like computeWidth but with 20 px of padding and without span or auto-filter
     * adjustment. A cell with no own style, including one named "Default", for which
     * resolveCellStyle returns null, keeps the default column width.
     */
    @Override
    public int getOptimalWidth() {
        int width = this.getRow().getSheet().getWorkbook().getDefaultColumnWidth();
        if (this.getContent() != null && !this.getContent().equals("")) {
            CellStyle2 style = this.resolveCellStyle(false);
            if (style != null) {
                Paint paint = CellImpl.createCellPaint(this.getRow().getSheet().getWorkbook(), style);
                paint.getFontMetrics();
                String txt = this.getContent();
                if (txt.contains("\n")) {
                    StringTokenizer st = new StringTokenizer(txt, "\n", false);
                    while (st.hasMoreTokens()) {
                        int tw = (int) paint.measureText(st.nextToken());
                        if (tw > width) {
                            width = tw;
                        }
                    }
                } else {
                    width = (int) paint.measureText(txt);
                }
                width = width + 20;
            }
        }

        return width;
    }

    @Override
    public String getText() {
        // Cells covered by a merge show the owner's text.
        if (this.mergeOwner != null) {
            return this.mergeOwner.getText();
        }

        return this.valueHolder.formatValue(this.getLocale(), this);
    }

    @Override
    public Locale getLocale() {
        return this.getRow().getSheet().getWorkbook().getLocale();
    }

    @Override
    public String getRawText() {
        // Unformatted text of the cached content, rebuilt first if it is stale.
        return this.ensureContentState().getText();
    }

    public int getBlockCols() {
        return this.blockCols;
    }

    public int getBlockRows() {
        return this.blockRows;
    }

    /**
     * Returns the cached computeHeight result. It is recomputed when the column header has no
     * modification time or was modified after the cache was taken. Without a header, the cache
     * lasts until a content or style change clears it.
     */
    @Override
    public int getIndentLevel() {
        if (this.cachedHeight == null) {
            this.cachedHeight = new TimestampedValue(this.computeHeight(), new Timestamp(System.currentTimeMillis()));
        } else {
            ColumnInfo info = this.getRow().getSheet().getColumnFormatOrDefault(this.getColumnIndex());
            ColumnHeader header = info.getHeader();
            if (header != null) {
                Timestamp timeStamp = header.getModifiedTime();
                if (timeStamp == null || timeStamp.after(this.cachedHeight.getTimestamp())) {
                    this.cachedHeight = new TimestampedValue(this.computeHeight(), new Timestamp(System.currentTimeMillis()));
                }
            }
        }
        return this.cachedHeight.getValue2();
    }

    @Override
    public boolean isWrapText() {
        // True whenever the cell has a formula, either as a parsed holder or as formula text. The
        // rest of the class uses this check to tell formula cells from value cells.
        return this.valueHolder instanceof ExpressionValue || this.formulaXml != null;
    }

    @Override
    public void setRowReference(Row newOwner) {
        this.row = newOwner;
    }

    /** The wrap option goes into a copy of the cell's style, applied as a new temporary style. */
    @Override
    public void setWrapText(boolean status) {
        // Works on a copy so the shared named style is not changed. A cell without a style starts
        // from an empty one.
        CellStyle2 copy = this.resolveCellStyle(true);
        if (copy == null) {
            copy = new CellStyle2();
        }
        // The static isWrapText treats only "wrap" as wrapping.
        copy.setWrapText(status ? "wrap" : "no-wrap");
        this.applyTempStyle(copy, true);
    }

    @Override
    public Cell setRow(Row newOwner) {
        this.setRowReference(newOwner);
        return this;
    }

    @Override
    public String toString() {
        return this.getDisplayValue() + " : " + this.getColsRepeated();
    }

    /**
     * Whatever the flag, this resets the pattern and the style to Default. The flag only decides
     * whether prepareEdit runs first, and both resets skip their own prepareEdit.
     */
    @Override
    public void setHiddenFlag(boolean hide) {
        if (hide) {
            this.prepareEdit();
        }
        this.setPatternDirect(Pattern.DEFAULT, false);
        this.applyStyleName("Default", false);
    }

    /**
     * Removes the formula, value and links, then the pattern and style, annotation, attachments
     * and validation name. prepare applies prepareEdit once at the start.
     */
    public void clearContents(boolean prepare) {
        if (prepare) {
            this.prepareEdit();
        }
        this.setLocked(false);
        this.setHiddenFlag(false);
        this.clearValue();
        this.refresh();
        this.setValidationNameInternal(null, false);
    }

    public CellStyle2 getCellStyleRef() {
        return this.resolveCellStyle(false);
    }

    public ConditionalStyleSet getConditionalStyles() {
        return this.conditionalStyles;
    }

    @Override
    public Object getRawValue() {
        return this.getValue().getValueObject();
    }

    public boolean isSuppressed() {
        return this.suppressed;
    }

    @Override
    public void setPattern(Pattern pattern) {
        // Runs with prepareEdit, unlike setPatternDirect(p, false).
        this.setPatternDirect(pattern, true);

    }

    /**
     * The flag is passed as applyPattern's prepareEdit argument, while applyPattern's refreshStyle
     * is always true, so a null pattern strips the data style from the cell's style.
     */
    public void setPatternDirect(Pattern pattern, boolean refreshStyle) {
        this.applyPattern(pattern, true, refreshStyle);
    }

    @Override
    public void addLink(Link link) {
        // prepareEdit runs before the list is touched, so the link lands on this cell alone.
        this.prepareEdit();
        if (this.links == null) {
            this.links = new ArrayList<Link>();
        }
        this.links.add(link);
    }

    /**
     * Any name change resets the cached validation result; refreshStyle only decides whether
     * prepareEdit runs.
     */
    public void setValidationNameInternal(String validationName, boolean refreshStyle) {
        if (refreshStyle) {
            this.prepareEdit();
        }
        this.valid = null;
        this.validationName = validationName;
    }

    @Override
    public int getStyleIndex() {
        // Returns the cached computeWidth result, recomputed under the same header-timestamp rule
        // as getIndentLevel.
        if (this.cachedWidth== null) {
            this.cachedWidth = new TimestampedValue(this.computeWidth(), new Timestamp(System.currentTimeMillis()));
        } else {
            ColumnInfo info = this.getRow().getSheet().getColumnFormatOrDefault(this.getColumnIndex());
            ColumnHeader header = info.getHeader();
            if (header != null) {
                Timestamp timeStamp = header.getModifiedTime();
                if (timeStamp == null || timeStamp.after(this.cachedWidth.getTimestamp())) {
                    this.cachedWidth = new TimestampedValue(this.computeWidth(), new Timestamp(System.currentTimeMillis()));
                }
            }
        }
        return this.cachedWidth.getValue2();
    }

    /**
     * Stores formula text without parsing it or updating dependencies. From then on isWrapText
     * reports true.
     */
    public void setFormulaXml(String expr) {
        this.formulaXml = expr;
    }

    @Override
    public void setAnnotation(Annotation2 annotation) {
        this.prepareEdit();
        // Only a non-null annotation grows the sheet bounds to cover this cell.
        if (annotation != null) {
            this.growSheetBounds();
        }
        this.annotation = annotation;
    }

    @Override
    public void setDependencies(Collection<Dependency> dependencies) {
        // Adds to the existing attachments rather than replacing them, and rejects null.
        if (dependencies == null) {
            throw new IllegalArgumentException("ATTACHMENTS CANNOT BE NULL");
        }
        this.attachments.addAll(dependencies);
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    /**
     * Sets the pattern without re-typing the value or invalidating content.
     */
    public void setPatternRaw(Pattern p) {
        this.pattern = p;
    }

    public void setPatternAndRefresh(Pattern p) {
        this.pattern = p;
        // Sets the pattern and then re-types the value to match it.
        this.updatePatternFromValue();
    }

    @Override
    public String getFormatString() {
        // Returns the validation name; resolveValidation looks validations up through this value.
        return this.validationName;
    }

    @Override
    public void setStyleName(String styleName) {
        this.applyStyleName(styleName, true);
    }

    /**
     * Changing the style invalidates the measured height and width but not the formatted content.
     */
    public void applyStyleName(String styleName, boolean prepare) {
        if (prepare) {
            this.prepareEdit();
        }
        this.styleName = styleName;
        this.setCachedHeight(null);
        this.setCachedWidth(null);
    }

    /**
     * Cells whose content is not CURRENCY return null. For CURRENCY content, returns the stored
     * currency code, deriving it once from the locale of the resolved pattern when it is not set.
     * Errors are logged and give null.
     */
    @Override
    public String getDisplayString() {
        try{
            if (this.getContentType() == Cell.Type.CURRENCY) {
                if (this.currencyCode == null) {
                    Pattern pattern = this.findPattern(2, true);
                    if (pattern != null && pattern.getType() != Cell.Type.UNDEFINED) {
                        Format javaFormat = pattern.getFormat();
                        Locale locale = javaFormat instanceof SpecialFormat ?
                                ((SpecialFormat)javaFormat).getLocale() : pattern.getLocale();

                        this.setCurrencyCode(locale != null ? DatePatterns.forLocale(locale).getCurrencyCode() : null);
                    }
                }
                return this.currencyCode;
            }
        }catch(Exception ex) {
            LOGGER.log(Level.INFO, "Exception in getCurrencyCode ::: ", ex);
        }
        return null;
    }

    @Override
    public void setContentFromString(String data, boolean resetStyle) {
        // The string is parsed as a formula in A1 mode at this cell's position. resetStyle is
        // passed as setExpression's updateDependents flag, and the computed pattern is cleared so
        // it is inferred again.
        this.lastModified = System.currentTimeMillis();
        this.setExpression(
                this.getRow().getSheet().getWorkbook().getExpressionFactory()
                .parse(this.getRow().getSheet().getWorkbook(),data, this.getRowIndex(), this.getColumnIndex(),
                                false, false, CellReference.ReferenceMode.A1),
                resetStyle);
        this.computedPattern = null;
    }

    /**
     * Installs a formula. An existing formula first loses its dependency edges, its formula text
     * and any merge. Unresolved expressions are resolved through the factory. The current value
     * stays as the cached result until the sheet, which is marked dirty here, re-evaluates the
     * cell.
     */
    @Override
    public void setExpression(SheetNodeHolder expression, boolean updateDependents) {
        this.prepareEdit();
        this.growSheetBounds();
        if (this.isWrapText()) {
            this.unlinkDependencies();
            this.clearFormulaXml();
            if (this.isMerged()) {
                this.setSpan(0, 0);
            }
        }
        SheetNodeHolder holder = !expression.isResolved()
                ? this.getRow().getSheet().getWorkbook().getExpressionFactory().resolve(expression.getNode())
                : expression;
        this.valueHolder = new ExpressionValue(holder, this.getValue());
        this.getRow().getSheet().markDirty(this);
        if (updateDependents) {
            this.updateDependents();
        }
    }

    @Override
    public void setFormulaText(String formula) {
        // Stores the string as the validation name, with prepareEdit.
        this.setValidationNameInternal(formula, true);
    }

    /**
     * Applies a pattern, re-types the value, clears the cached content and currency code, and
     * flags charts that use the cell.
     */
    public void applyPattern(Pattern newPattern, boolean refreshStyle, boolean prepareEdit) {
        if (prepareEdit) {
            this.prepareEdit();
        }

        // Clearing the pattern with refreshStyle strips the data style from a copy of the cell's
        // style. When that style's parent is not Default, the column's pattern is used instead, or
        // the FLOAT default when the column has none.
        if(refreshStyle && newPattern == null && this.getStyleName() != null) {
            CellStyle2 style = this.getCellStyleRef();
            if(style != null) {
                if(style.getDataStyleName() != null) {
                    CellStyle2 copy = style.clone();
                    copy.setDataStyleName(null);
                    this.applyTempStyle(copy, false);
                }
                
                if(!"Default".equals(style.getParentStyleName())) {
                    newPattern = this.getRow().getSheet().getOrCreateColumnFormat(this.getColumnIndex()).getPattern();
                    if(newPattern == null || newPattern.getType() == Cell.Type.UNDEFINED) {
                        newPattern = Pattern.getDefaultPattern(Cell.Type.FLOAT, this.getLocale(), this.getLocale());
                    }
                }
            }
        }

        this.pattern = newPattern;
        this.updatePatternFromValue();
        this.setContentState(CellInfo.EMPTY);
        this.setCurrencyCode(null);

        CellImpl.markChartsForRegen(this);
    }

    /**
     * Collects references from the formula on first use and caches them until unlinkDependencies
     * clears them. It needs a formula, since it reads getExpression().getNode().
     */
    public Set getDependencies() {
        if (this.dependencies == null) {
            this.dependencies =
                    ((ReferenceCollector) Workbook.getReferenceEngine().getEvaluator())
                    .collectReferences(this.getExpression().getNode(), this);
        }
        return this.dependencies;
    }

    @Override
    public String getDisplayValue() {
        // A1-style address built from the column and row indices; toString pairs it with the
        // repeat count.
        return CellReferenceUtils.toA1Address(this.column.getColumnIndex(), this.row.getIndex());
    }

    @Override
    public Annotation2 getAnnotation() {
        return this.annotation;
    }

    @Override
    public CellStyle2 getCellStyle() {
        // Returns a clone, so changes do not reach the shared style; getCellStyleRef returns the
        // shared one.
        return this.resolveCellStyle(true);
    }

    public Pattern getPattern() {
        return this.pattern;
    }

    /**
     * Only formula cells run the resolver, and only while the value is null. A null result is
     * replaced by DEFAULT, so this never returns null.
     */
    public Pattern getComputedPattern() {
        // The flag guards against re-entering while the pattern is being resolved
        if (!this.evaluatingPattern && this.computedPattern == null && this.isWrapText()) {
            this.evaluatingPattern = true;
            this.computedPattern = Workbook.getPatternResolver().resolvePattern(this.getExpression().getNode(), this);
            this.evaluatingPattern = false;
        }

        if(this.computedPattern == null) {
            this.computedPattern = Pattern.DEFAULT;
        }
        return this.computedPattern;
    }

    /**
     * Evaluates the formula and writes the result. A merged cell spreads it over its spanRows by
     * spanCols area, and a CellArray result becomes an array block. Otherwise a scalar is stored,
     * with a multi-cell range reduced to the value aligned with this cell's row or column. Cells
     * without a formula return at once.
     */
    @Override
    public void unmerge() {
        if (!this.isWrapText()) {
            return;
        }

        Object result;
        try {
            // An evaluation error becomes the result itself, and toValue later turns it into an
            // ERROR value.
            result = (new CellFormulaEvaluator(this.isMerged())).evaluateWithFlags(this.getExpression().getNode(), this, false, false);
        } catch (FormulaException ex) {
            result = ex;
        }
        Sheet2 sheet = this.getRow().getSheet();
        int rowIdx = this.getRowIndex();
        int colIdx = this.getColumnIndex();

        if (this.isMerged()) {
            boolean available = this.getExpression().isAvailable();
            for (int iRow = 0; iRow < this.getSheetIndex(); ++iRow) {
                for (int iCol = 0; iCol < this.getColumnSpan(); ++iCol) {
                    Object value;
                    if (result instanceof CellMatrix) {
                        value = CellFormulaEvaluator.valueAt((CellMatrix) result, iRow, iCol);
                    } else if (iRow == 0 && iCol == 0 || !available) {
                        value = result;
                    } else {
                        CellFormulaEvaluator evaluator = new CellFormulaEvaluator(this.isMerged());
                        try {
                            value = evaluator.evaluateWithFlags(this.getExpression().getNode(), this, false, false);
                        } catch (FormulaException ex) {
                            value = ex;
                        }
                    }
                    CellValue cellValue = toValue(value);
                    if (iRow == 0 && iCol == 0) {
                        // The anchor uses applyValue, which keeps its formula; other cells take
                        // setValue, which removes any formula they had.
                        this.applyValue(cellValue, true);
                    } else {
                        Cell cell = sheet.getCell(rowIdx + iRow, colIdx + iCol);
                        cell.setValue(cellValue);
                    }
                }
            }
        } else if (result instanceof CellArray) {
            CellMatrix matrix = (CellMatrix) result;
            int rowCount = matrix.getRowCount();
            int colCount = matrix.getColumnCount();
            // The block is cleared first, emptying the previously covered cells, and is then
            // recorded at the new array size.
            this.setBlockSize(0, 0, false);
            this.setBlockSize(rowCount, colCount, false);
            for (int row = 0; row < rowCount; ++row) {
                for (int col = 0; col < colCount; ++col) {
                    CellValue val = toValue(matrix.getValue(row, col));
                    if (row == 0 && col == 0) {
                        this.applyValue(val, true);
                    } else {
                        Cell cell = sheet.getCell(rowIdx + row, colIdx + col);
                        cell.setValue(val);
                    }
                }
            }
        } else {
            this.setBlockSize(0, 0, false);
            if(result instanceof CellRange) {
                CellRange range = (CellRange)result;
                if(range.getSize() == 1) {
                    result = range.getValue(0, 0);
                } else {
                    // Picks the range value at this cell's offset along each multi-cell axis. For
                    // example, a 10-row, 1-column range with top row 2, read from row 5, gives the
                    // value at offset 3.
                    result = range.getValue(
                            range.getRowCount() > 1 ? this.getRowIndex() - range.getTopRow() : 0,
                            range.getColumnCount() > 1 ? this.getColumnIndex() - range.getLeftColumn() : 0
                    );
                }
            }
            CellValue val = toValue(result);
            this.applyValue(val, true);
        }
    }

    @Override
    public void refresh() {
        // Replaces the list instead of clearing it, so lists handed to clones are unaffected.
        this.attachments = new ArrayList<Dependency>();
    }

    @Override
    public void addDrawControl(DrawControl draw) {
        if (this.drawControls == null) {
            this.drawControls = new ArrayList<DrawControl>();
        }
        this.drawControls.add(draw);
    }

    @Override
    public List<DrawControl> getDrawControls() {
        return this.drawControls;
    }

    public void setSuppressed(boolean b) {
        this.suppressed = b;
    }

    @Override
    public void setColumn(Column column) {
        this.column = column;
    }

    @Override
    public void setColsRepeated(int colsRepeated) {
        // Values below 1, including 0 and negatives, become 1.
        this.repeatCount = colsRepeated < 1 ? 1 : colsRepeated;
    }

    /**
     * Cache key for temporary styles built by getOrCreateStyle from a base style name and font
     * settings. equals compares the style name case-insensitively and the font fields exactly,
     * treating null and any-case "none" as equal. hashCode maps "none" to null so such keys hash
     * alike.
     */
    public class StyleKey {

        String styleName;
        String fontName;
        String fontStyle;
        String fontSize;
        String fontVariant;

        public StyleKey(String styleName, String fontName, String fontStyle, String fontSize, String fontVariant) {
            this.styleName = styleName;
            this.fontName = fontName;
            this.fontStyle = fontStyle;
            this.fontSize = fontSize;
            this.fontVariant = fontVariant;
        }

        @Override
        public boolean equals(Object obj) {

            if (obj instanceof StyleKey) {
                StyleKey other = (StyleKey) obj;
                boolean equals = false;
                if (other.styleName == null ? this.styleName == null : other.styleName.equalsIgnoreCase(this.styleName)) {
                    // For each font field, both unset (null or "none") counts as equal; otherwise
                    // the strings must match exactly.
                    equals = isNullOrNone(fontName) && isNullOrNone(other.fontName) ? true : (other.fontName != null && other.fontName.equals(this.fontName) ? true : false);
                    if (equals) {
                        equals = isNullOrNone(fontStyle) && isNullOrNone(other.fontStyle) ? true : (other.fontStyle != null && other.fontStyle.equals(this.fontStyle) ? true : false);

                        if (equals) {
                            equals = isNullOrNone(this.fontSize) && isNullOrNone(other.fontSize) ? true : (other.fontSize != null && other.fontSize.equals(this.fontSize) ? true : false);
                            if (equals) {
                                equals = isNullOrNone(this.fontVariant) && isNullOrNone(other.fontVariant) ? true : (other.fontVariant != null && other.fontVariant.equals(this.fontVariant) ? true : false);
                            }
                        }
                    }
                }
                return equals;
            }
            return false;
        }

        @Override
        public int hashCode() {
            int hash = 5;
            hash = 37 * hash + Objects.hashCode(this.styleName);
            hash = 37 * hash + Objects.hashCode("none".equalsIgnoreCase(this.fontName) ? null : this.fontName);
            hash = 37 * hash + Objects.hashCode("none".equalsIgnoreCase(this.fontStyle) ? null : this.fontStyle);
            hash = 37 * hash + Objects.hashCode("none".equalsIgnoreCase(this.fontSize) ? null : this.fontSize);
            hash = 37 * hash + Objects.hashCode("none".equalsIgnoreCase(this.fontVariant) ? null : this.fontVariant);
            return hash;
        }

    }

    /**
     * Replaces the holder, dropping any expression, without resetting content, pattern or
     * validation.
     */
    public void setValueRaw(CellValue val) {
        this.valueHolder = CellValueFormatter.of(val);
    }

    /**
     * This method does clone apart from dependency.
     * @return the clone of cell
     */
    @Override
    public Cell clone() {
        CellImpl clone = null;
        try {
            clone = (CellImpl) super.clone();
            clone.setSuppressed(false);
            // Dependency edges are not copied, so the clone has no dependents or collected
            // references until updateDependents runs for it.
            clone.dependencies = null;
            clone.dependents = null;
            clone.dirtyFlag = false;
            // Links get a new list with the same Link objects, while the annotation and draw
            // controls are cloned one by one.
            if (links != null) {
                clone.links = new ArrayList<>(links);
            }

            if (this.annotation != null) {
                clone.annotation = this.annotation.clone();
            }

            // The attachment list itself is new, while its entries are shared with this cell.
            clone.attachments = new ArrayList<>();
            clone.setDependencies(this.attachments);

            if (this.drawControls != null) {
                clone.drawControls = new ArrayList<DrawControl>();
                for (DrawControl ctrl : this.drawControls) {
                    clone.drawControls.add(ctrl.clone());
                }
            }

            clone.row = this.row;
            clone.column = this.column;
        } catch (CloneNotSupportedException e) {
            LOGGER.log(Level.INFO, "AbstractCell can't clone");
        }
        return clone;
    }

    /**
     * Resets the merge fields directly, without telling the sheet. It then removes the formula and
     * value, style and validation names, both patterns, the annotation and attachments.
     * refreshStyle controls prepareEdit for the initial step and for the name changes.
     */
    public void reset(boolean refreshStyle) {

        if (refreshStyle) {
            this.prepareEdit();
        }

        this.mergeOwner = null;
        this.spanRows = 0;
        this.spanCols = 0;
        this.setLocked(false);
        this.applyStyleName(null, refreshStyle);
        this.setValidationNameInternal(null, refreshStyle);
        this.pattern = null;
        this.computedPattern = Pattern.DEFAULT;
        this.clearValue();
        this.refresh();

    }

    public void setAnnotationRaw(Annotation2 annotation) {
        this.annotation = annotation;
    }

    /**
     * true: this cell owns the merge its sheet has recorded for it (spans from that range);
     * false: this cell stops being a merge owner or a covered cell (owner and spans cleared).
     */
    public void setMerged(boolean merged) {
        // Takes the span from the range the sheet has recorded for this cell; no recorded range
        // means 0 by 0.
        CellRange range = merged ? this.getRow().getSheet().getMergedRanges().get(this) : null;
        this.mergeOwner = null;
        this.spanRows = range == null ? 0 : range.getRowCount();
        this.spanCols = range == null ? 0 : range.getColumnCount();
    }

    /**
     * True for covered cells, which have an owner, and for owners whose row span and column span
     * are both positive.
     */
    public boolean isMerged() {
        return this.mergeOwner != null || (this.getColumnSpan() > 0 && this.getSheetIndex() > 0);
    }

    public void setStyleNameRaw(String styleName) {
        this.styleName = styleName;
    }

    /**
     * With clearValidationName true, runs prepareEdit and bases the new style on style. With
     * false, builds the style from the font arguments alone and then removes the formula, value,
     * pattern, annotation, attachments and validation name.
     */
    public void applyStyle(HashMap<StyleKey, String> copyStyleMap, CellStyle2 style, String fontName, String fontStyle, String fontSize, String lineSpacing, boolean clearValidationName) {

        if (clearValidationName) {
            this.prepareEdit();
        }

        getOrCreateStyle(copyStyleMap, clearValidationName ? style : null, fontName, fontStyle, fontSize, lineSpacing);

        if (!clearValidationName) {
            this.setLocked(false);
            this.setPatternDirect(Pattern.DEFAULT, false);
            this.clearValue();
            this.refresh();
            this.setValidationNameInternal(null, false);
        }
    }

    /**
     * Looks the base style name and font settings up in copyStyleMap, so cells with the same
     * combination share one temporary style. A miss creates a uniquely named clone, or a new
     * style, with the given fonts and no format code, registers it and memoizes its name.
     * lineSpacing is stored as the font variant.
     */
    public void getOrCreateStyle(HashMap<StyleKey, String> copyStyleMap, CellStyle2 style, String fontName, String fontStyle, String fontSize, String lineSpacing) {
        String newStyleName;
        String baseStyleName = style == null ? null : style.getStyleName();
        StyleKey key = new StyleKey(baseStyleName, fontName, fontStyle, fontSize, lineSpacing);
        newStyleName = copyStyleMap.get(key);
        if (newStyleName == null) {
            if (baseStyleName == null && isNullOrNone(fontName) && isNullOrNone(fontStyle) && isNullOrNone(fontSize) && isNullOrNone(lineSpacing)) {
                // "null" marks that the default style applies
                newStyleName = "null";
            } else {
                if (style == null) {
                    style = new CellStyle2();
                } else {
                    style = style.clone();
                }
                style.setStyleName("temp" + UUID.randomUUID());
                style.setFormatCode(null);
                style.setFontName(fontName);
                style.setFontStyle(fontStyle);
                style.setFontSize(fontSize);
                style.setFontVariant(lineSpacing);

                this.getRow().getSheet().getWorkbook().addCellStyle(style);
                newStyleName = style.getStyleName();
            }
            copyStyleMap.put(key, newStyleName);
        }
        applyStyleName("null".equals(newStyleName) ? null : newStyleName, false);
    }

    /**
     * Merges or unmerges with this cell as the owner. (0, 0) removes an existing merge from the
     * sheet and empties its covered cells. Otherwise the sheet records the new merge. The covered
     * cells then point to this cell, extend the sheet bounds, and lose any formula.
     */
    public void setMerge(int rows, int cols, boolean prepare) {
        if (prepare) {
            this.prepareEdit();
        }

        Sheet2 sheet = this.getRow().getSheet();
        int rowIdx = this.getRowIndex();
        int colIdx = this.getColumnIndex();

        if (rows == 0 && cols == 0) {
            // Only a previous merge with both spans positive is torn down; its covered cells lose
            // their owner link and are emptied without prepareEdit on their own value write.
            if (this.spanRows > 0 && this.spanCols > 0) {
                this.getRow().getSheet().removeMerge(this);
                for (int row = 0; row < this.spanRows; ++row) {
                    for (int col = 0; col < this.spanCols; ++col) {
                        if (row != 0 || col != 0) {
                            CellImpl cell = (CellImpl) sheet.getCell(rowIdx + row, colIdx + col);
                            cell.prepareEdit();
                            cell.mergeOwner = null;
                            cell.applyValue(CellValue.EMPTY, false);
                        }
                    }
                }
            }
        } else {
            this.getRow().getSheet().mergeCell(this, rows, cols);
            this.mergeOwner = null;
        }

        this.spanCols = cols;
        this.spanRows = rows;

        // The covered cells point to this cell as their merge owner
        for (int row = 0; row < rows; ++row) {
            for (int col = 0; col < cols; ++col) {
                if (row != 0 || col != 0) {
                    CellImpl cell = (CellImpl) sheet.getCell(rowIdx + row, colIdx + col);
                    cell.prepareEdit();
                    cell.mergeOwner = this;
                    cell.growSheetBounds();
                    cell.unlinkAndRefresh();
                }
            }
        }
    }

    /**
     * Sets the array-result block anchored at this cell. (0, 0) removes a recorded block and
     * empties its cells other than the anchor. Any other size is recorded with the sheet, and its
     * cells other than the anchor extend the sheet bounds and lose any formula.
     */
    public void setBlockSize(int rows, int cols, boolean update) {
        if (update) {
            this.prepareEdit();
        }

        Sheet2 sheet = this.getRow().getSheet();
        int rowIdx = this.getRowIndex();
        int colIdx = this.getColumnIndex();

        if (rows == 0 && cols == 0) {
            if (this.blockRows > 0 && this.blockCols > 0) {
                this.getRow().getSheet().removeSpan(this);
                for (int row = 0; row < this.blockRows; ++row) {
                    for (int col = 0; col < this.blockCols; ++col) {
                        if (row != 0 || col != 0) {
                            CellImpl cell = (CellImpl) sheet.getCell(rowIdx + row, colIdx + col);
                            cell.prepareEdit();
                            cell.applyValue(CellValue.EMPTY, false);
                        }
                    }
                }
            }
            this.blockRows = rows;
            this.blockCols = cols;
        } else {
            // The size is stored before recordSpan, so the sheet reads the new dimensions.
            this.blockRows = rows;
            this.blockCols = cols;
            this.getRow().getSheet().recordSpan(this);
        }

        for (int row = 0; row < rows; ++row) {
            for (int col = 0; col < cols; ++col) {
                if (row != 0 || col != 0) {
                    CellImpl cell = (CellImpl) sheet.getCell(rowIdx + row, colIdx + col);
                    cell.prepareEdit();
                    cell.growSheetBounds();
                    cell.unlinkAndRefresh();
                }
            }
        }
    }

    /**
     * Turns a formula cell into a plain value cell while keeping its last result. It unmarks the
     * cell dirty, drops the expression and formula text, removes dependency edges, and clears any
     * merge and array block.
     */
    public void unlinkAndRefresh() {
        getRow().getSheet().unmarkDirty(this);
        dropExpression();
        clearFormulaXml();
        unlinkDependencies();
        if(isMerged()) {
            this.setSpan(0, 0);
        }
        setBlockSize(0, 0, true);
    }

    /**
     * Does nothing on a cell with no row. When the row or this cell is repeated, it asks the sheet
     * or row for the object at the next index before the edit, then flags the sheet for refresh.
     */
    public void prepareEdit() {
        if(this.getRow() == null) {
            return;
        }
        if(this.getRow().getRepeated() > 1) {
            this.getRow().getSheet().getOrCreateRow(this.getRowIndex() + 1);
        }
        if(this.getColsRepeated() > 1) {
            this.getRow().getOrCreateCell(this.getColumnIndex() + 1);
        }
        this.getRow().getSheet().setNeedsRefresh(true);
    }

    /**
     * Creates a new traversal when there is none or when the current one belongs to a different
     * workbook re-evaluation run.
     */
    public ReEvaluate.CellTraversal getReEvaluator() {
        if(reEvaluator == null || reEvaluator.getOwner() != this.getRow().getSheet().getWorkbook().getReEvaluator()) {
            reEvaluator = new ReEvaluate.CellTraversal(this);
        }
        return reEvaluator;
    }

    /**
     * Parses the formula into a holder before clearing the formula text. Clearing first would
     * leave a cell with neither, and the formula would be lost.
     */
    public void refreshExpression() {
        if(this.isWrapText()) {
            if(!(valueHolder instanceof ExpressionValue)) {
                this.getExpression();
            }
            this.clearFormulaXml();
        }
    }

    /**
     * Reads the cached label without rebuilding it. While the cache is stale, an ERROR value
     * reports its exception message.
     */
    public String getContentText() {
        if (this.contentState == CellInfo.EMPTY) {
            CellValue value = this.getValue();
            if (value != null && value.getType() == Cell.Type.ERROR) {
                return ((Throwable) value.getValueObject()).getMessage();
            }
        }
        return this.contentState.getLabel();
    }

    /**
     * Immutable pair of a measured size and the time it was taken, used by the height and width
     * caches.
     */
    public static class TimestampedValue {

        private final int value;
        private final Timestamp timeStamp;

        public TimestampedValue(int value, Timestamp timeStamp) {
            this.value = value;
            this.timeStamp = timeStamp;
        }

        public int getValue2() {
            return value;
        }

        public Timestamp getTimestamp() {
            return timeStamp;
        }
    }
}
