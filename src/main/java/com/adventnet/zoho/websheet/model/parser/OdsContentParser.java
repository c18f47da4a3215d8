/*
 * Streams one XML entry of an OpenDocument spreadsheet zip with an XmlPull parser and turns its
 * elements into model objects that are passed to a SheetContentHandler. parseStream opens the
 * named zip entry, moves to the root element and dispatches it through the HandlerRegistry.
 * Handlers call parseChildrenUntil, which dispatches every nested start tag the same way, so the
 * document is walked by recursive descent. Many handlers talk through instance fields: an outer
 * handler places a style, number style, pivot field, filter, annotation or form in a field, inner
 * handlers fill it, and the outer handler passes it on afterwards. Whole documents are read as
 * styles.xml first and content.xml second, and all of this state sits in unsynchronized fields of
 * one instance.
 */
package com.adventnet.zoho.websheet.model.parser;
import evaluation.FormulaException;

import com.adventnet.zoho.websheet.model.Annotation2;
import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellImpl;
import com.adventnet.zoho.websheet.model.CellValue;
import com.adventnet.zoho.websheet.model.ColumnHeader;
import com.adventnet.zoho.websheet.model.ConditionalFormatEntry;
import com.adventnet.zoho.websheet.model.DataBar;
import com.adventnet.zoho.websheet.model.Dependency;
import com.adventnet.zoho.websheet.model.DrawControl;
import com.adventnet.zoho.websheet.model.ErrorCode;
import com.adventnet.zoho.websheet.model.ErrorMessage;
import com.adventnet.zoho.websheet.model.Filter;
import com.adventnet.zoho.websheet.model.FilterCondition;
import com.adventnet.zoho.websheet.model.Form;
import com.adventnet.zoho.websheet.model.FormEvent;
import com.adventnet.zoho.websheet.model.Forms;
import com.adventnet.zoho.websheet.model.Frame;
import com.adventnet.zoho.websheet.model.HelpMessage;
import com.adventnet.zoho.websheet.model.IconSetFormat;
import com.adventnet.zoho.websheet.model.Link;
import com.adventnet.zoho.websheet.model.Protection;
import com.adventnet.zoho.websheet.model.Row;
import com.adventnet.zoho.websheet.model.ScriptEventListener;
import com.adventnet.zoho.websheet.model.Sheet2;
import com.adventnet.zoho.websheet.model.SheetAutoFilter;
import com.adventnet.zoho.websheet.model.ValueBundle;
import com.adventnet.zoho.websheet.model.ext.PrefixedString;
import com.adventnet.zoho.websheet.model.ext.SpecialFormat;
import com.adventnet.zoho.websheet.model.pivot.PivotDisplayInfo;
import com.adventnet.zoho.websheet.model.pivot.PivotField;
import com.adventnet.zoho.websheet.model.pivot.PivotFieldReference;
import com.adventnet.zoho.websheet.model.pivot.PivotFunctionHolder;
import com.adventnet.zoho.websheet.model.pivot.PivotLayoutInfo;
import com.adventnet.zoho.websheet.model.pivot.PivotSortInfo;
import com.adventnet.zoho.websheet.model.pivot.PivotTable;
import com.adventnet.zoho.websheet.model.style.NumberStyle;
import com.adventnet.zoho.websheet.model.util.DateUtil;
import com.adventnet.zoho.websheet.model.util.Utility;
import com.zoho.sheet.util.AppResources;


import pivotsettings.PivotMemberSetting;
import pivotsettings.PivotSortConfig;

import app.style.CellStyle2;
import app.style.ColumnModel;
import app.style.ContentItem;
import app.style.FontStyle;
import app.style.GraphicStyle;
import app.style.NumberFormatStyle;
import app.style.ParagraphStyle2;
import app.style.TableRowStyle;
import app.style.TableStyle;
import app.style.TextStyle;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;
import org.xmlpull.v1.util.XmlPullUtil;

/**
 * A streaming parser for Open Document content files.
 */
public class OdsContentParser implements ElementNames {

    public static Logger LOGGER = Logger.getLogger(OdsContentParser.class.getName());
    /**
     * Set by parseFrame and completed by parseFrameTitle, which is where this class passes the
     * frame to addFrameShape.
     */
    Frame currentFrame;
    /**
     * The form most recently opened by parseForm; buttons become its children, and while inForm is
     * true, events and actions go to it.
     */
    private Form currentForm;
    /**
     * The button most recently opened by parseButton; it receives events and actions while inForm
     * is false.
     */
    private Form currentButtonControl;

    /**
     * Maps an element's prefix and local name to the handler that parses it; parseStream and
     * parseChildrenUntil both dispatch through it, so it decides which parse method runs for each
     * element.
     */
    private HandlerRegistry tagResolver = null;
    protected XmlPullParser xmlParser = null;

    private SheetContentHandler contentHandler = null;

    /**
     * Once true, each parseChildrenUntil loop exits at its next check, without reading the rest of
     * the document or checking for the closing tag.
     */
    protected boolean parsingFinished = false;
    /**
     * True only while parseInlineTable reads an annotation; it sends paragraph text to pendingText
     * and changes how readTextContent treats links and spans.
     */
    private boolean inVirtualSpan = false;
    /**
     * In this mode parseStyle builds only table-family styles and parseIgnorable skips its whole
     * subtree.
     */
    private boolean stylesOnlyMode = false;
    /**
     * When false, the parser reports names as "prefix:local" strings, so several methods split
     * them at the first colon themselves.
     */
    private boolean namespaceAware = true;

    /**
     * Annotation paragraphs collected while inVirtualSpan is true, each followed by a newline;
     * parseCellBody moves the text into the current annotation and empties the buffer.
     */
    private StringBuffer pendingText = new StringBuffer();
    /**
     * Cell paragraphs joined by newlines; link offsets from readTextContent are measured from its
     * start, and parseCellBody, parseErrorMessage and parseValidationMessage each read it and then
     * empty it.
     */
    private StringBuffer textBuffer = new StringBuffer();
    /**
     * The style objects in these fields are created by parseStyle and filled by
     * parseStyleProperties and the apply methods while the style element is read.
     */
    protected TableRowStyle rowStyle = null;

    protected ColumnModel columnStyle = null;
    private CellStyle2 cellStyle = null;
    protected TableStyle tableStyle = null;

    private ParagraphStyle2 paragraphStyle = null;
    private TextStyle textStyle = null;
    private GraphicStyle graphicStyle = null;
    /**
     * Created by parseConditionalStyleType for each number style; parseNumberElement adds parts to
     * it, and the number branch of parseStyleProperties attaches text properties and style maps to
     * it.
     */
    private NumberStyle numberStyle = null;
    /**
     * The number part most recently created by parseNumberElement; parseNumberSuffix,
     * parseGroupNames and parseNumberTextPart add to it, so they work only inside such a part.
     */
    private NumberFormatStyle parentNumberFormatStyle = null;
    /**
     * parseFormList replaces it with a fresh collection, and parseForm adds each new form to it.
     */
    private Forms defaultFormatCollector = new Forms();

    /**
     * Chooses the target for form events and script actions: currentForm when true,
     * currentButtonControl when false.
     */
    private boolean inForm = false;
    /**
     * Controls read outside a control block; they wait here and are attached to the next cell that
     * parseCellBody emits.
     */
    private List<DrawControl> drawControls = null;
    /**
     * Controls read inside a control block; parseSheet attaches them to the sheet once its
     * children are done.
     */
    private List<DrawControl> pendingDrawControls = null;

    /**
     * Holds raw attribute text that conditional format handlers share: parseDataBar and the first
     * parseConditionalEntry set it, and it is read back as a boolean after the children are
     * parsed.
     */
    private String conditionalFormatRange = null;
    /**
     * Fallback style name for conditional entries that carry none; set by parseCalculationPart.
     */
    private String defaultFormatStyleName = null;
    /**
     * Running priority for entries without an explicit one; parseCalculationPart starts it at 0,
     * and parseDataBar clears it so that its entries get no priority.
     */
    private Integer conditionalFormatPriority = null;
    /**
     * Set by parseBlock while its children are parsed, so that parseDrawControl routes controls to
     * pendingDrawControls.
     */
    private boolean inControlBlock = false;

    /**
     * The pivot table being built and the field within it that nested pivot handlers fill; both
     * stay set after their elements end.
     */
    private PivotTable pivotTable = null;
    private PivotField pivotField = null;

    /**
     * The auto filter being built by parseAutoFilter; the root filter of each column attaches to
     * it.
     */
    private SheetAutoFilter currentFilterColumn = null;
    /**
     * Open filters with the innermost on top; nested filters and conditions attach to the top
     * entry.
     */
    private Stack<Filter> filterStack = new Stack<>();

    /**
     * The annotation built by parseInlineTable; parseCellBody attaches it to the cell when
     * annotation text is pending.
     */
    private Annotation2 currentTextBody = null;
    /**
     * Dependencies recorded by recordValidationItem for the cell being read.
     */
    private Collection<Dependency> pendingCellLinks = new LinkedList<>();
    /**
     * Messages built by parseValidationMessage and parseErrorMessage for the enclosing parseTable
     * call, which passes them on and then clears both.
     */
    private HelpMessage currentErrorMessage = null;
    private ErrorMessage currentValidationMessage = null;
    
    /**
     * True while styles.xml is parsed; it changes the defaults that parseConditionalStyleType uses
     * for language awareness.
     */
    private boolean inStylesXml = false;

    // store style for current element
    private String currentStyleFamily = null;

    /**
     * The family attribute of the style element parseStyle is reading; parseStyleProperties picks
     * its branch by it, and it is reset to null afterwards.
     */
    protected String currentElementType = "";

    /**
     * Links found by readTextContent in the current cell, with offsets into the cell text;
     * parseCellBody hands them to the cell and then replaces the list.
     */
    private List cellLinks = new ArrayList<>();

    /**
     * Repeat count of the row most recently read by parseColumnStyle.
     */
    private int repeatedColumnCount = 1;
    /**
     * Set by parseTextNode when a cell paragraph is read, so parseCellBody can tell a cell with
     * text, even empty text, from one without.
     */
    boolean hasCellText = false;

    String currentAnnotation = null;

    /**
     * Creates a parser instance. The instance will be namespace aware.
     *
     * @param contentHandler handler for receiving events.
     * @param stylesOnly whether this parser will read only styles.
     * @throws XmlPullParserException
     */
    public OdsContentParser(SheetContentHandler contentHandler, boolean stylesOnly) throws XmlPullParserException {
        // Delegates with namespace awareness switched on and the default handler registry.
        this(contentHandler, stylesOnly, true, HandlerRegistry.DEFAULT);
        
    }

    OdsContentParser(
        SheetContentHandler contentHandler,
        boolean stylesOnly,
        boolean namespaceAware,
        HandlerRegistry tagResolver)
        throws XmlPullParserException {

        this.tagResolver = tagResolver;

        // The factory class names come from an application property rather than being fixed in
        // this class.
        XmlPullParserFactory factory =
            XmlPullParserFactory.newInstance(
                AppResources.getProperty(
                    "org.xmlpull.v1.XmlPullParserFactory"),
                null);
        factory.setNamespaceAware(namespaceAware);

        this.xmlParser = factory.newPullParser();  
        // A null handler is replaced by NoOpContentHandler, so the callbacks below are made
        // without null checks.
        this.contentHandler = (contentHandler == null)?new NoOpContentHandler():contentHandler;
        this.stylesOnlyMode = stylesOnly;
        this.namespaceAware = namespaceAware;
        
    }

    
    /**
     * Copies the current element's attributes onto the given form, one setter per attribute, so it
     * must be called while the parser is on the form or button start tag.
     */
    private void parseFormProperties(Form form, QName element)
        throws IOException, XmlPullParserException {
        form.setName(getAttribute(a9));
        form.setUrl(getAttribute(b9));
        form.setTooltip(getAttribute(c9));
        form.setShortcut(getAttribute(d9));
        form.setHelp(getAttribute(e9));
        form.setCaption(getAttribute(b9));
        form.setAccessKey(getAttribute(f9));
        form.setDescription(getAttribute(g9));
        form.setCaption(getAttribute(h9));
        form.setEnabled(getAttribute(j9));
        form.setIcon(getAttribute(ElementNames.W8));
        form.setLabel(getAttribute(i9));        
    }

    /**
     * Matches rule types by prefix, so "top-elements(10)" or "duplicate" both match; callers use
     * it to drop such rules rather than register them as names or style maps.
     */
    private static boolean isTopOrBottomRule(String type) {
        return type.startsWith("top-elements") || type.startsWith("bottom-elements")
            || type.startsWith("top-percent") || type.startsWith("bottom-percent")
            || type.startsWith("above-average") || type.startsWith("below-average")
            || type.startsWith("above-equal-average") || type.startsWith("below-equal-average")
            || type.startsWith("duplicate") || type.startsWith("unique");
    }

    /**
     * Runs a fixed pipeline: ":." becomes ":", then "AMJ" directly after a character from the
     * lookbehind class, such as ':', becomes "IV", then the four Utility helpers run, innermost
     * first. For example "A1:.AMJ5" becomes "A1:AMJ5" and then "A1:IV5" before the helpers see it.
     * A null formula throws NullPointerException.
     */
    private static String normalizeFormula(String formula) {
        return Utility.mapLegacyNames(
            Utility.mapAddInNames(
                Utility.stripOpenOfficePrefixes(
                    Utility.stripBracketDots(
                        formula.replace(":.", ":")
                        .replaceAll("(?<=[:[$]?]{1})AMJ","IV")))));
    }

    /**
     * Matches the whole text exactly, so "Err:532" gives DIV and "Err:509" gives REF, while a code
     * not listed here, or text with anything after the code, gives UNKNOWN_ERROR.
     */
    private static Cell.Error parseErrorCode(String errorCode) {
        // maps spreadsheet error codes to WebSheet errors
       
        switch (errorCode) {
            case "Err:501":
            case "Err:511":
            case "Err:525":
                return  Cell.Error.NAME;
            case "Err:508":
            case "Err:509":
            case "Err:510":
            case "Err:524":
                return  Cell.Error.REF;
            case "Err:522":
                return  Cell.Error.CIRCULARREF;
            case "Err:532":
                return  Cell.Error.DIV;
            case "Err:504":
            case "Err:519":
                return  Cell.Error.VALUE;
            case "Err:502":
            case "Err:503":
            case "Err:523":
                return  Cell.Error.NUM;
            default:
                return  Cell.Error.UNKNOWN_ERROR;
        } 
    }

    /**
     * Parses text of the form "{a=1, b=2}": the first and last characters are dropped, entries are
     * split on commas and then on "=", giving a=1 and b=2. Null or blank input gives null, "{}"
     * gives an empty map, and a value that is not an integer throws NumberFormatException.
     */
    protected static Map<String, Integer> parseIntMap(String input) {
        if(input == null ||input.trim().isEmpty()) {
            return null;
        }
        Map<String, Integer> values = new HashMap<>();
        String content = input.trim().substring(1,input.length() - 1);
        if (!content.isEmpty()) {
            String[] entries = content.split(",");
            for(String entry:entries) {
                String[] ce = entry.trim().split("=");
                values.put(ce[0], Integer.parseInt(ce[1]));
            }
        }
        return values;
    }

    /**
     * Reads the same bracketed format without values, so "[x, y]" gives x and y. Null or blank
     * input gives null, while "[]" gives a set holding one empty string, because splitting an
     * empty string yields one element.
     */
    protected static Set<String> parseStringSet(String input) {
        if(input == null ||input.trim().isEmpty()) {
            return null;
        }
        Set<String> values = new HashSet<>();
        String[] entries = input.trim().substring(1,input.length() - 1).split(",");
        for(String entry:entries) {
            values.add(entry.trim());
        }
        return values;
    }

    /*
     * Processes the contents of a cell, stripping off all tags.
     */
    private StringBuffer readTextContent()
        throws IOException, XmlPullParserException, Exception {
        // Must be called on the paragraph start tag; it reads everything up to and including the
        // matching end tag, counting nesting in depth, which starts at 1 for the paragraph itself.
        requireStartTag(j0);
        
        StringBuffer result = new StringBuffer();
        String url = null;
        int depth = 1;
        while (depth > 0) {
            switch (xmlParser.next()) {
                case XmlPullParser.START_TAG :
                    String nameSpace = xmlParser.getName();
                    String pref = xmlParser.getPrefix();
                    // Without namespace awareness the name arrives as "prefix:local" and is split
                    // at the first colon here.
                    if (!namespaceAware) {
                        pref = nameSpace.substring(0, nameSpace.indexOf(":"));
                        nameSpace = nameSpace.substring(nameSpace.indexOf(":") + 1);
                    }
                    if (nameSpace.equals("tab")) {
                        result.append("\t");
                    }
                    if (nameSpace.equals("s")) {
                        // counts above 32 collapse to a single space
                        int c = Integer.parseInt(Utility.defaultIfNull(getAttribute(ElementNames.Y1), "0"));
                        if (c>32) {
                            c = 1;
                        }
                        do {
                            result.append(" ");
                        } while (--c > 0);
                    }
                    
                    // Outside annotations, the W8 attribute of a k0 start tag is kept until the
                    // next text event, which becomes a link. Its offset is the text already in
                    // textBuffer plus this paragraph so far; with three characters in textBuffer
                    // and one here, the offset is 4.
                    if(!inVirtualSpan &&
                        k0.prefix.equals(pref)&&
                        k0.localName.equals(nameSpace)){
                        url = getAttribute(W8);
                    }
                    if (nameSpace.equals("span") && inVirtualSpan) {
                        currentTextBody.setColor(getAttribute(E2));
                    }
                    // Every nested start tag, including tab and s, raises depth and its end tag
                    // lowers it again; the loop ends when the paragraph's own end tag brings depth
                    // to 0.
                    ++depth;
                    break;
                case XmlPullParser.END_TAG :
                    --depth;
                    break;
                case XmlPullParser.TEXT :
                    if(url != null) {
                        Link link = new Link(url,
                                             xmlParser.getText(),
                                             textBuffer.length() + result.length());
                        cellLinks.add(link);
                        // Only the first text event after a link start is linked; url is cleared
                        // so later text in the same paragraph stays plain.
                        url = null;
                    }
                    result.append(xmlParser.getText());
                    break;
                default :
                // noop
            }
        } //while ends
        return result;
    }

 
    /**
     * Reads zip entries in order until one's name matches exactly, and returns the same
     * ZipInputStream positioned at that entry's data. A null name means "content.xml", and no
     * match gives null. The caller's stream is consumed, so reading another entry needs a fresh
     * stream.
     */
    private InputStream openZipEntry(
        InputStream input,
        String requiredEntry)
        throws IOException {
        if (requiredEntry == null)
            requiredEntry = "content.xml";
        ZipInputStream zipStream = new ZipInputStream(input);
        ZipEntry entry = null;
        while ((entry = zipStream.getNextEntry()) != null) {
            if (requiredEntry.equals(entry.getName())) {
                return zipStream;
            }
        } 
        return null;
    }

    /**
     * Copies the current element's cell-property attributes into cellStyle; parseStyleProperties
     * calls it on a table-cell-properties element, and cellStyle must already hold the style being
     * built.
     */
    private void applyTableCellStyleProps() {
        cellStyle.g0(getAttribute(D7));
        cellStyle.h0(getAttribute(E7));
        cellStyle.y1(getAttribute(p7));
        cellStyle.B1(getAttribute(o7));
        cellStyle.Y0(getAttribute(r7));
        cellStyle.X0(getAttribute(q7)); 
        cellStyle.o0(getAttribute(t7));
        cellStyle.n0(getAttribute(v7));
        cellStyle.r0(getAttribute(w7));
        cellStyle.C0(getAttribute(x7));
        cellStyle.F0(getAttribute(u7));
        cellStyle.u0(getAttribute(y7));
        cellStyle.v0(getAttribute(A7));
        cellStyle.x0(getAttribute(B7));
        cellStyle.y0(getAttribute(C7));
        cellStyle.z0(getAttribute(z7));
        cellStyle.J0(getAttribute(L7));
        cellStyle.Q0(getAttribute(N7));
        cellStyle.R0(getAttribute(K7));
        cellStyle.T0(getAttribute(M7));
        cellStyle.b1(getAttribute(F7));
        cellStyle.c1(getAttribute(H7));
        cellStyle.d1(getAttribute(I7));
        cellStyle.e1(getAttribute(J7));
        cellStyle.g1(getAttribute(G7));

        cellStyle.G0(getAttribute(Q7));
        cellStyle.I0(getAttribute(U6));
        
        cellStyle.j1(getAttribute(R7));
        cellStyle.k1(getAttribute(S7));
        cellStyle.m1(getAttribute(P7));
        cellStyle.p1(getAttribute(O7));
        cellStyle.r1(getAttribute(s7));
        cellStyle.t1(getAttribute(T7));
        cellStyle.C1(getAttribute(U7));
    }

    /**
     * Writes into the paragraphStyle field, so callers place a ParagraphStyle2 there first; it
     * serves both cell styles and paragraph-family styles.
     */
    private void applyParagraphStyleProps() {
        paragraphStyle.p1(getAttribute(T2));
        paragraphStyle.r1(getAttribute(U2));
        paragraphStyle.t1(getAttribute(d3));
        paragraphStyle.u1(getAttribute(t7));
        paragraphStyle.x1(getAttribute(v7));
        paragraphStyle.y1(getAttribute(w7));
        paragraphStyle.I1(getAttribute(x7));
        paragraphStyle.J1(getAttribute(u7));
        paragraphStyle.A1(getAttribute(y7));
        paragraphStyle.B1(getAttribute(A7));
        paragraphStyle.C1(getAttribute(B7));
        paragraphStyle.E1(getAttribute(C7));
        paragraphStyle.G1(getAttribute(z7));
        paragraphStyle.L1(getAttribute(R1));
        paragraphStyle.M1(getAttribute(Q1));
        paragraphStyle.N1(getAttribute(J2));
        paragraphStyle.O1(getAttribute(P2));
        paragraphStyle.P1(getAttribute(Q2));
        paragraphStyle.Q1(getAttribute(M2));
        paragraphStyle.R1(getAttribute(X1));
        paragraphStyle.S1(getAttribute(e8));
        paragraphStyle.T1(getAttribute(Z2));
        paragraphStyle.U1(getAttribute(G2));
        paragraphStyle.V1(getAttribute(H2));
        paragraphStyle.W1(getAttribute(W2));
        paragraphStyle.X1(getAttribute(I2));
        paragraphStyle.Y1(getAttribute(Y7));
        paragraphStyle.Z1(getAttribute(a8));
        paragraphStyle.a2(getAttribute(b8));
        paragraphStyle.b2(getAttribute(c8));
        paragraphStyle.c2(getAttribute(Z7));
        paragraphStyle.d2(getAttribute(V2));
        paragraphStyle.e2(getAttribute(O2));
        paragraphStyle.f2(getAttribute(F7));
        paragraphStyle.g2(getAttribute(H7));
        paragraphStyle.h2(getAttribute(I7));
        paragraphStyle.i2(getAttribute(J7));
        paragraphStyle.j2(getAttribute(G7));
        paragraphStyle.k2(getAttribute(d8));
        paragraphStyle.l2(getAttribute(Y2));
        paragraphStyle.m2(getAttribute(R2));
        paragraphStyle.n2(getAttribute(s7));
        paragraphStyle.o2(getAttribute(c3));
        paragraphStyle.p2(getAttribute(K2));
        paragraphStyle.q2(getAttribute(L2));
        paragraphStyle.r2(getAttribute(X2));
        paragraphStyle.s2(getAttribute(S2));
        paragraphStyle.u2(getAttribute(a3));
        paragraphStyle.v2(getAttribute(N2));
        paragraphStyle.w2(getAttribute(i8));
        paragraphStyle.x2(getAttribute(b3));
    }

    /**
     * Writes into tableStyle, which parseStyle creates for table-family styles before their
     * children are parsed.
     */
    private void applyTableStyleProps() {
        tableStyle.L(getAttribute(X7));
        tableStyle.l0(getAttribute(V7));
        tableStyle.h0(getAttribute(W7));
        tableStyle.O(getAttribute(g8));
        tableStyle.M(getAttribute(D7));
        tableStyle.N(getAttribute(E7));
        tableStyle.Q(getAttribute(R1));
        tableStyle.S(getAttribute(Q1));
        tableStyle.T(getAttribute(h8));
        tableStyle.U(getAttribute(e8));
        tableStyle.Y(getAttribute(Y7));
        tableStyle.Z(getAttribute(a8));
        tableStyle.a0(getAttribute(b8));
        tableStyle.b0(getAttribute(c8));
        tableStyle.e0(getAttribute(Z7));
        tableStyle.f0(getAttribute(f8));
        tableStyle.g0(getAttribute(d8));
        tableStyle.i0(getAttribute(s7));
        tableStyle.n0(getAttribute(i8));
        tableStyle.j0(getAttribute(j8));
    }

    /**
     * Writes into the textStyle field; for cell, paragraph and number styles the caller sets a
     * fresh TextStyle first and clears it afterwards, while text-family styles use the one
     * parseStyle created.
     */
    private void applyTextStyleProps() {

        textStyle.T1(getAttribute(U2));
        textStyle.U1(getAttribute(z5));
        textStyle.V1(getAttribute(A5));
        textStyle.W1(getAttribute(B5));
        textStyle.X1(getAttribute(C5));
        textStyle.Y1(getAttribute(D5));
        textStyle.Z1(getAttribute(h8));
        textStyle.a2(getAttribute(c6));
        textStyle.b2(getAttribute(d6));
        textStyle.c2(getAttribute(e6));
        textStyle.d2(getAttribute(R5));
        textStyle.e2(getAttribute(S5));
        textStyle.f2(getAttribute(T5));
        textStyle.g2(getAttribute(K1));
        textStyle.h2(getAttribute(U5));
        textStyle.i2(getAttribute(V5));
        textStyle.j2(getAttribute(l8));
        textStyle.k2(getAttribute(P5));
        textStyle.l2(getAttribute(Q5));
        textStyle.m2(getAttribute(Z5));
        textStyle.n2(getAttribute(a6));
        textStyle.o2(getAttribute(b6));
        textStyle.p2(getAttribute(r6));
        textStyle.q2(getAttribute(m8));
        textStyle.r2(getAttribute(f6));
        textStyle.s2(getAttribute(g6));
        textStyle.t2(getAttribute(h6));
        textStyle.u2(getAttribute(i6));
        textStyle.v2(getAttribute(j6));
        textStyle.w2(getAttribute(n8));
        textStyle.x2(getAttribute(p6));
        textStyle.y2(getAttribute(q6));
        textStyle.z2(getAttribute(E5));
        textStyle.A2(getAttribute(o8));
        textStyle.B2(getAttribute(y6));
        textStyle.C2(getAttribute(z6));
        textStyle.D2(getAttribute(K6));
        textStyle.E2(getAttribute(M6));
        textStyle.F2(getAttribute(L6));
        textStyle.G2(getAttribute(m6));
        textStyle.H2(getAttribute(n6));
        textStyle.I2(getAttribute(o6));
        textStyle.J2(getAttribute(B6));
        textStyle.K2(getAttribute(l6));
        textStyle.L2(getAttribute(k6));
        textStyle.M2(getAttribute(C6));
        textStyle.N2(getAttribute(D6));
        textStyle.O2(getAttribute(F6));
        textStyle.P2(getAttribute(E6));
        textStyle.Q2(getAttribute(G6));
        textStyle.R2(getAttribute(L5));
        textStyle.S2(getAttribute(A6));
        textStyle.T2(getAttribute(J5));
        textStyle.U2(getAttribute(M5));
        textStyle.V2(getAttribute(N5));
        textStyle.W2(getAttribute(I5));
        textStyle.X2(getAttribute(K5));
        textStyle.Y2(getAttribute(H5));
        textStyle.Z2(getAttribute(O5));
        textStyle.a3(getAttribute(I6));
        textStyle.b3(getAttribute(J6));
        textStyle.c3(getAttribute(H6));
        textStyle.d3(getAttribute(s6));
        textStyle.e3(getAttribute(F5));
        textStyle.f3(getAttribute(v6));
        textStyle.g3(getAttribute(w6));
        textStyle.h3(getAttribute(u6));
        textStyle.i3(getAttribute(t6));
        textStyle.j3(getAttribute(x6));
    }

    
    /**
     * Opens a new FileInputStream on the path for each call, since parseStream closes the stream
     * it is given; parseStream sets the styles flag again from the same entry name.
     */
    private void parseFile(
        String baseDir,
        String entryName)
        throws Exception {
        this.inStylesXml = entryName.equals("styles.xml");
        File file = new File(baseDir);
        parseStream(new FileInputStream(file), entryName);
    }
    
    /**
     * Tries four patterns in turn: "PT12H30M15S", the same with a leading minus, then both forms
     * with a fraction of seconds such as "PT12H30M15.5S". The leading minus is matched as a
     * literal and does not change the parsed time. If all four fail, the last ParseException is
     * rethrown.
     */
    private Date parseTimeDuration(String value) throws ParseException, Exception{
        SimpleDateFormat format = new SimpleDateFormat("'PT'HH'H'mm'M'ss'S'");
        Date tracker;
        try {
            tracker = format.parse(value);
        } catch (ParseException p) {
            format = new SimpleDateFormat("-'PT'HH'H'mm'M'ss'S'");
            try{
                tracker = format.parse(value);
            }
            catch(ParseException pe){
                format = new SimpleDateFormat("'PT'HH'H'mm'M'ss.S'S'");
                try {
                    tracker = format.parse(value);
                    
                } catch (ParseException px) {
                    format = new SimpleDateFormat("-'PT'HH'H'mm'M'ss.S'S'");
                    try{
                        tracker = format.parse(value);
                    }
                    catch(ParseException ppx){
                        throw ppx;
                    }
                }
            }
        }
        // The parsed Date goes through DateUtil.b, is shifted by the fixed offset 25569.0 and
        // converted back with DateUtil.c; the result is the value a time cell stores.
        Double serial = DateUtil.b(tracker) - 25569.0 ;
        tracker = DateUtil.c(serial);
        return tracker;
    }
    
    /**
     * Both flags are read from the start tag before the children are parsed. X4 wins when present
     * and is negated, so X4="false" gives hideZero true; without X4, the W4 value is used as it
     * is. setGridlines is called only after the children.
     */
    void parseCalculationSettings()
        throws IOException, XmlPullParserException, Exception {
        requireStartTag(d5);
        
        boolean iterate = Boolean.valueOf(getAttribute(V4));
        String displayZero = getAttribute(X4);
        boolean hideZero;
        if(displayZero == null){
            hideZero = Boolean.valueOf(getAttribute(W4));
        }
        else{
            hideZero = !Boolean.valueOf(displayZero);
        }
        parseChildrenUntil(d5);
        contentHandler.setGridlines(iterate, hideZero);
    }

    /**
     * inControlBlock is true only while the children are parsed, so draw controls read there go to
     * the sheet instead of to a cell.
     */
    void parseBlock(QName blockName)
        throws IOException, XmlPullParserException, Exception {
        this.inControlBlock = true;
        parseChildrenUntil(blockName);
        this.inControlBlock = false;
    }

    /**
     * Reads attributes only, and drops types that match isTopOrBottomRule. The parser stays on the
     * start tag, so the enclosing parseChildrenUntil loop reads this element's end tag and ignores
     * it.
     */
    void parseNamedExpression()
        throws IOException, XmlPullParserException, Exception {
        requireStartTag(a5);
        String type = getAttribute(c5);
        if (!isTopOrBottomRule(type)) {
            contentHandler.addDefinedName(
                getAttribute(b5),
                type, null);
        }
    }

    /**
     * pivotTable must already have been created by an enclosing parsePivotTable.
     */
    void parseSourceAddress() 
        throws IOException, XmlPullParserException, Exception{
        requireStartTag(l1);
        pivotTable.setSourceAddress(getAttribute(a2));
    }

    /**
     * If setCellRange or a child throws FormulaException, the range is logged at INFO and the rest
     * of the subtree is skipped, so one bad range does not end the document.
     */
    void parseNamedRange()
        throws IOException, XmlPullParserException, Exception {
        requireStartTag(O4);
        String name = getAttribute(ElementNames.P4);
        String defaultstyle = getAttribute(ElementNames.Q4);
        
        try {
            contentHandler.setCellRange(name, defaultstyle);
            parseChildrenUntil(O4);
        } catch (FormulaException ex) {
            LOGGER.log(
                Level.INFO,
                "Unable to create range {0}",
                name);
            XmlPullUtil.skipSubTree(xmlParser);
        }           
    }

    /**
     * "3;2" gives [3, 2], and empty pieces are skipped, so "3;;2" gives the same list.
     * parentNumberFormatStyle must have been set by an enclosing parseNumberElement.
     */
    void parseGroupNames()
        throws IOException, XmlPullParserException, Exception {

        String groupNames = getAttribute(ElementNames.k7);
        if (groupNames != null && !groupNames.isEmpty()) {
            List<Integer> values = new ArrayList<>();
            for (String value : groupNames.split(";")) {
                if (!value.isEmpty()) {
                    values.add(Integer.parseInt(value));
                }
            }
            parentNumberFormatStyle.i0(values);
        }      
    }

    /**
     * Unlike parseNamedExpression, the type-like attribute is normalized as a formula before the
     * isTopOrBottomRule check, and U4 is passed as the third argument.
     */
    void parseDatabaseRange()
        throws IOException, XmlPullParserException, Exception {
        requireStartTag(R4);
        String defaultstyle =  normalizeFormula(getAttribute(T4));
        if (!isTopOrBottomRule(defaultstyle)) {
            contentHandler.addDefinedName(
                getAttribute(S4),
                defaultstyle,
                getAttribute(U4));
        }
    }

    /**
     * Passes five attributes to addHyperlink without reading any children.
     */
    void parseRangeSource() 
        throws IOException, XmlPullParserException, Exception {
        requireStartTag(m4);
        String linkName = getAttribute(p4);
        String style = getAttribute(q4);
        String username = getAttribute(r4);
        String updatedate = getAttribute(D4);
        String hyperlink = getAttribute(C4);

        contentHandler.addHyperlink(linkName, style, username, updatedate, hyperlink);
     
    }

    /**
     * endSheet is signalled on the start tag, before the children are dispatched.
     */
    void parseSheetProtection() 
        throws IOException, XmlPullParserException, Exception{
        requireStartTag(N4);
        contentHandler.endSheet();
        parseChildrenUntil(N4);
    }

    /**
     * Boolean.parseBoolean turns a missing attribute into false, so absent flags reach
     * addPrintSettings as false while absent strings stay null.
     */
    void parseDataRange() 
        throws IOException, XmlPullParserException, Exception{
        requireStartTag(s4);
        String id = getAttribute(ElementNames.t4);
        boolean isSelectionProtected  = Boolean.parseBoolean(getAttribute(ElementNames.y4));
        String attribute = getAttribute(ElementNames.A4);
        String stylName = getAttribute(ElementNames.B4);
        String attribute21 = getAttribute(ElementNames.z4);
        String attribute23 =getAttribute(ElementNames.w4);
        String attribute25 = getAttribute(ElementNames.x4);
        String columnBreaks = getAttribute(ElementNames.u4);
        String rowBreaks = getAttribute(ElementNames.v4);
        String printRanges = getAttribute(ElementNames.I4);
        String arattribute = getAttribute(ElementNames.J4);
        boolean printGrid = Boolean.parseBoolean(getAttribute(ElementNames.E4));
        String printDrawing = getAttribute(ElementNames.F4);
        String printZn = getAttribute(ElementNames.G4);
        boolean asPageNumber = Boolean.parseBoolean(getAttribute(ElementNames.H4));
        
        contentHandler.addPrintSettings(id, attribute, isSelectionProtected,
                            attribute21, stylName, attribute23, attribute25,
                            columnBreaks,rowBreaks, printRanges, arattribute,
                                printGrid, printDrawing, printZn, asPageNumber);
        
    }

    /**
     * Only an element with the xa attribute is handled here: its children are parsed first so that
     * nested message handlers can fill currentErrorMessage and currentValidationMessage, and both
     * are then passed to addFilter. Without xa the children are left to the enclosing loop. In
     * both cases the two messages are cleared at the end.
     */
    void parseTable()
        throws IOException, XmlPullParserException, Exception {
        requireStartTag(wa);

        String name = getAttribute(ElementNames.v8);             
        String fomula = getAttribute(ElementNames.xa);
        if(fomula != null){
            fomula = normalizeFormula(fomula);
            boolean hideFilterGroups = Boolean.parseBoolean(getAttribute(ElementNames.ya));
            String hasFilterAttribute = getAttribute(ElementNames.za);
            String styleName =  getAttribute(ElementNames.Z1);
            parseChildrenUntil(wa);             
            contentHandler.addFilter(fomula, styleName, name, hideFilterGroups, hasFilterAttribute,
                    currentErrorMessage, currentValidationMessage); 
        }
       
        currentErrorMessage = null;
        currentValidationMessage =null;
       
    }

    /**
     * endDocument is signalled on this element's start tag, and the element's content is left to
     * the enclosing loop.
     */
    void parseFormattedNoop()  
        throws IOException, XmlPullParserException, Exception{
        requireStartTag(n4);
        this.contentHandler.endDocument(); 
    }

    void parseTableRowGroup()  
        throws IOException, XmlPullParserException, Exception{
        requireStartTag(va);
        parseChildrenUntil(va);
    }

    void parseEmptyElement()
        throws IOException, XmlPullParserException, Exception{
           requireStartTag(o4);          
    }

    /**
     * This element is checked against f0 and then read as a cell by parseCellBody.
     */
    void parseTableColumnGroup()      
        throws IOException, XmlPullParserException, Exception{
        requireStartTag(f0);
        parseCellBody(f0);
    }

    /**
     * The u8 attribute goes to addNote before the children are parsed.
     */
    void parseTableRows()
        throws IOException, XmlPullParserException, Exception {
        QName name = R;

        requireStartTag(name);
        String name1 = getAttribute(u8);
        contentHandler.addNote(name1);
        parseChildrenUntil(name);
    }

    void parseStyleElement()
        throws IOException, XmlPullParserException, Exception{
        QName element = F;
        requireStartTag(element);
        parseConditionalStyleType(element);    
    }

    void parseStyle()
        throws IOException, XmlPullParserException, Exception {
        QName styleElement = ElementNames.s;
        String name = xmlParser.getName();
        QName element;
        // Elements named default-style are checked against n9 and all others against s; without
        // namespace awareness, the prefix is stripped before the comparison.
        if ("default-style".equals(!namespaceAware ? name.substring(name.indexOf(":") + 1) : name)) {
            element = n9;
        } else {
            element = styleElement;
        }
        requireStartTag(element);
        QName familyAttribute = G1;
        // The family is kept in currentElementType so that parseStyleProperties, called for nested
        // property elements, knows which style field to fill.
        String family = currentElementType = getAttribute(familyAttribute);
        // In styles-only mode only table-family styles are built, and the subtree of every other
        // style is skipped.
        if (!stylesOnlyMode || "table".equals(family)) {
            QName nameAttribute = F1;
            String styleName = getAttribute(nameAttribute);
            String elementType = currentElementType;
            if (elementType != null) {
                switch (elementType) {
                    case "table-row":
                        rowStyle = new TableRowStyle();
                        rowStyle.setStyleName(styleName);
                        parseChildrenUntil(element);
                        contentHandler.addRowStyle(rowStyle);
                        break;
                    case "table-cell":
                        if (!element.equals(styleElement) && !element.equals(n9)) {
                            XmlPullUtil.skipSubTree(xmlParser);
                            break;
                        }
                        cellStyle = new CellStyle2();
                        // A default-style element is always named "Default". For a named style, a
                        // data style ending in "P0" loses that suffix, so "Fmt1P0" becomes "Fmt1",
                        // and a style named "Default" is marked as the default style.
                        if (element.equals(n9)) {
                            styleName = "Default";
                        } else {
                            String dataStyle = getAttribute(O1);
                            String dataStyleName = dataStyle != null && dataStyle.endsWith("P0")
                                    ? dataStyle.substring(0, dataStyle.length() - 2) : dataStyle;
                            cellStyle.setNumberStyleName(dataStyleName);
                            if (styleName.equals("Default")) {
                                cellStyle.setDefaultStyle(true);
                            }
                        }
                        cellStyle.setStyleName(styleName);
                        cellStyle.u(getAttribute(N6));
                        cellStyle.x(getAttribute(H1));
                        // An empty element whose style name is "Default" is neither parsed nor
                        // passed to addCellStyle; any other cell style is filled from its children
                        // and then added.
                        if (!xmlParser.isEmptyElementTag() || !styleName.equals("Default")) {
                            parseChildrenUntil(element);
                            contentHandler.addCellStyle(cellStyle);
                        }
                        cellStyle = null;
                        break;
                    case "table-column":
                        columnStyle = new ColumnModel();
                        columnStyle.setStyleName(styleName);
                        parseChildrenUntil(element);
                        contentHandler.addColumnStyle(columnStyle);
                        break;
                    case "text":
                        textStyle = new TextStyle();
                        textStyle.setStyleName(getAttribute(nameAttribute));
                        textStyle.y(getAttribute(familyAttribute));
                        parseChildrenUntil(element);
                        contentHandler.addTextStyle(textStyle);
                        textStyle = null;
                        break;
                    case "table":
                        tableStyle = new TableStyle();
                        tableStyle.setStyleName(styleName);
                        tableStyle.v(getAttribute(I1));
                        parseChildrenUntil(element);
                        contentHandler.addTableStyle(tableStyle);
                        break;
                    case "paragraph":
                        paragraphStyle = new ParagraphStyle2();
                        paragraphStyle.setStyleName(getAttribute(nameAttribute));
                        paragraphStyle.y(getAttribute(familyAttribute));
                        parseChildrenUntil(element);
                        contentHandler.addParagraphStyle(paragraphStyle);
                        break;
                    // Graphic styles and unknown families are skipped whole.
                    case "graphic":
                    default:
                        XmlPullUtil.skipSubTree(xmlParser);
                        break;
                }
            }
        } else {
            XmlPullUtil.skipSubTree(xmlParser);
        }
        // Reset so that later property elements are not taken as part of this style.
        currentElementType = null;
    }

    void parseDataBar()
        throws IOException, XmlPullParserException, Exception {
        QName element = p5;
        requireStartTag(element);
        boolean showBarOnly = Boolean.valueOf(getAttribute(V4));
        // The X4 text is kept in conditionalFormatRange and read as a boolean after the children:
        // missing, or anything other than "true" ignoring case, makes the final gradient argument
        // true.
        conditionalFormatRange = getAttribute(X4);
        String directionValue = getAttribute(q5);
        // Enum values are looked up by the upper-cased attribute text; a missing attribute uses
        // the default shown, and text with no matching constant throws IllegalArgumentException
        // from valueOf.
        DataBar.Direction direction = directionValue != null
                ? DataBar.Direction.valueOf(directionValue.toUpperCase()) : DataBar.Direction.CONTEXT;
        String formatValue = getAttribute(r5);
        DataBar.Type format = formatValue != null
                ? DataBar.Type.valueOf(formatValue.toUpperCase()) : DataBar.Type.GRADIENT;
        String max = getAttribute(ElementNames.t5);
        String min = getAttribute(ElementNames.s5);
        String minFormatValue = getAttribute(u5);
        DataBar.Type minFormat = minFormatValue != null
                ? DataBar.Type.valueOf(minFormatValue.toUpperCase()) : DataBar.Type.NONE;
        String maxValue = getAttribute(w5);
        String minValue = getAttribute(v5);
        String axisValue = getAttribute(x5);
        DataBar.Axis axis = axisValue != null
                ? DataBar.Axis.valueOf(axisValue.toUpperCase()) : DataBar.Axis.AUTOMATIC;
        String axisColor = getAttribute(y5);
        // With the counter cleared, nested conditional entries that lack their own priority
        // attribute are reported through addConditionalRule.
        conditionalFormatPriority = null;
        parseChildrenUntil(element);
        contentHandler.addDataBar(direction, format, max, min, minFormat, maxValue, minValue, axis, axisColor,
                showBarOnly, !Boolean.valueOf(conditionalFormatRange));
    }

    void parseStyleProperties()
        throws IOException, XmlPullParserException, Exception {
        // Called on a property element nested in a style; the branch is chosen first by
        // currentElementType and then by this local name.
        String name = xmlParser.getName();
        if (!namespaceAware) {
            name = name.substring(name.indexOf(":") + 1);
        }
        // For column and row styles, each property element is read the same way whatever its name.
        if ("table-column".equals(currentElementType)) {
            columnStyle.N(getAttribute(P1));
            columnStyle.M(getAttribute(Q1));
            columnStyle.L(getAttribute(R1));
            columnStyle.O(getAttribute(S1));
            columnStyle.T(getAttribute(T1));
        } else if ("table-row".equals(currentElementType)) {
            rowStyle.S(getAttribute(U1));
            rowStyle.Q(getAttribute(V1));
            rowStyle.L(getAttribute(D7));
            rowStyle.N(getAttribute(Q1));
            rowStyle.M(getAttribute(R1));
            rowStyle.O(getAttribute(X1));
            String value = getAttribute(W1);
            // A missing W1 attribute counts as true.
            rowStyle.Y(value != null ? Boolean.valueOf(value) : true);
        } else if ("table-cell".equals(currentElementType)) {
            if (name != null) {
                switch (name) {
                    case "map": {
                        // The condition is normalized as a formula and top or bottom rules are
                        // dropped; the cell style being built is the style map's target.
                        String condition = normalizeFormula(getAttribute(K4));
                        if (!isTopOrBottomRule(condition)) {
                            contentHandler.addStyleMap(condition, getAttribute(M4), getAttribute(L4), cellStyle);
                        }
                        break;
                    }
                    case "text-properties":
                        // A fresh TextStyle is put in the field, filled, attached to the cell
                        // style and cleared again, so applyTextStyleProps writes into the object
                        // being attached.
                        textStyle = new TextStyle();
                        applyTextStyleProps();
                        cellStyle.setTextStyle(textStyle);
                        textStyle = null;
                        break;
                    case "paragraph-properties":
                        paragraphStyle = new ParagraphStyle2();
                        applyParagraphStyleProps();
                        cellStyle.setParagraphStyle(paragraphStyle);
                        paragraphStyle = null;
                        break;
                    case "table-cell-properties":
                        applyTableCellStyleProps();
                        break;
                    default:
                        break;
                }
            }
        } else if ("table".equals(currentElementType)) {
            applyTableStyleProps();
        } else if (!"graphic".equals(currentElementType)) {
            if ("paragraph".equals(currentElementType)) {
                if ("paragraph-properties".equals(name)) {
                    applyParagraphStyleProps();
                }
                if ("text-properties".equals(name)) {
                    textStyle = new TextStyle();
                    applyTextStyleProps();
                    paragraphStyle.t2(textStyle);
                    textStyle = null;
                }
            } else if ("text".equals(currentElementType)) {
                applyTextStyleProps();
            } else if ("number".equals(currentStyleFamily) && name != null) {
                if (name.equals("map")) {
                    String condition = normalizeFormula(getAttribute(K4));
                    if (!isTopOrBottomRule(condition)) {
                        contentHandler.addStyleMap(condition, getAttribute(M4), getAttribute(L4), numberStyle);
                    }
                } else if (name.equals("text-properties")) {
                    textStyle = new TextStyle();
                    applyTextStyleProps();
                    numberStyle.Q(textStyle);
                    textStyle = null;
                }
            }
        }
        // Property elements are read from their attributes only; skipping the subtree consumes any
        // content through the end tag, so parseChildrenUntil resumes after it.
        XmlPullUtil.skipSubTree(xmlParser);
    }

    void parsePivotDisplayInfo()
        throws IOException, XmlPullParserException, Exception {
        requireStartTag(r1);
        PivotDisplayInfo pi = new PivotDisplayInfo();
        pi.setHidden(Boolean.valueOf(getAttribute(ma)));
        pi.setLabel(getAttribute(pa));
        // The oa position is required: parseInt throws NumberFormatException when it is missing,
        // while the sa index is optional.
        pi.setPosition(Integer.parseInt(getAttribute(oa)));
        pi.setMemberMode(getAttribute(na));
        if(getAttribute(sa) != null){
          pi.setIndex(Integer.parseInt(getAttribute(sa)));
        }
        // The result goes to the sort info of the current pivotField, so this element must sit
        // inside a parsePivotField.
        pivotField.getSortInfo().j(pi);
    }

    void parseMeta()
        throws IOException, XmlPullParserException, Exception {
        QName element = m9;
        requireStartTag(element);
        String metaTag = Integer.toString(80);
        contentHandler.addCharacters(metaTag);
        parseChildrenUntil(element);
    }

    void parsePivotField()
        throws IOException, XmlPullParserException, Exception {
        // The field is created before its children are parsed so nested pivot handlers can fill
        // it, and it is passed to pivotTable.c only after its m1 end tag.
        this.pivotField= new PivotField();
        pivotField.setName(getAttribute(ca));
        pivotField.setOrientationName(getAttribute(da));
        if(getAttribute(ea)!=null){
            pivotField.setItemIndex(Integer.parseInt(getAttribute(ea)));
        }
        
        pivotField.setFunction(getAttribute(fa));
        pivotField.setExpression(getAttribute(ga));
         
        QName end = m1;
        parseChildrenUntil(end);
        pivotTable.c(pivotField);
    }

    /**
     * Processes an empty column element.
     */
    void parseTableCell()
        throws IOException, XmlPullParserException, Exception {
        QName element = a0;
        requireStartTag(element);
        String style = getAttribute(w8);
        int cell_repeated =
            Utility.j(getAttribute(K8), 1);
        String firstCellStyle = getAttribute(S8);
        // A missing visibility attribute is read as "visible".
        String visibility = Utility.defaultIfNull(getAttribute(T8), "visible");
        ColumnHeader temp_cell = new ColumnHeader();
        temp_cell.W0(cell_repeated);
        temp_cell.setStyleName(style);
        temp_cell.u(firstCellStyle);
        temp_cell.D(visibility, false);
        // The element must be empty: nextTag moves to the next tag, and requireEndTag throws
        // unless that is this element's end tag, so child elements make it fail.
        xmlParser.nextTag();
        requireEndTag(element);
        // emit
        emitColumn(temp_cell);
    }

    void parsePivotFieldReference()
        throws IOException, XmlPullParserException, Exception {
        requireStartTag(n1);
        PivotFieldReference fr = new PivotFieldReference();
        fr.c(getAttribute(ha));
        fr.d(getAttribute(ia));
        fr.e(getAttribute(ja));           
        // pivotField must be set by an enclosing parsePivotField.
        pivotField.setReference(fr);
    }

    void parseErrorMessage()
        throws IOException, XmlPullParserException, Exception {
        requireStartTag(Ca);
        // Attributes are read first; the type defaults to "information" and is upper-cased for
        // MsgType.valueOf, so "warning" is looked up as "WARNING".
        String errorType = Utility.defaultIfNull(getAttribute(Da), "information");
        String errorTitle = getAttribute(Ba);
        boolean errorStyle = Boolean.parseBoolean(getAttribute(h8));
        // The children are parsed before the message is built, so nested paragraphs fill
        // textBuffer; that text becomes the message body and the buffer is then emptied.
        parseChildrenUntil(Ca);
        // Stored in currentValidationMessage, which parseTable passes on as the last addFilter
        // argument.
        this.currentValidationMessage = new ErrorMessage(ErrorCode.MsgType.valueOf(errorType.toUpperCase()), errorStyle, errorTitle, textBuffer.toString());
        textBuffer.setLength(0);
    }

    void parseNoOp()
        throws IOException, XmlPullParserException, Exception {
    }

    void parseValidationMessage()
        throws IOException, XmlPullParserException, Exception {
        requireStartTag(Aa);
        String helpTitle = getAttribute(Ba);
        boolean hideMessage = Boolean.parseBoolean(getAttribute(h8));
        // Same order as parseErrorMessage: children first, then the buffered text becomes the
        // HelpMessage stored in currentErrorMessage, and the buffer is emptied.
        parseChildrenUntil(Aa);
        this.currentErrorMessage = new HelpMessage(hideMessage, helpTitle, textBuffer.toString());
        textBuffer.setLength(0);
    }

    void parsePivotLayoutInfo()
        throws IOException, XmlPullParserException, Exception {
        requireStartTag(t1);       
        PivotLayoutInfo pli = new PivotLayoutInfo();
        pli.setCompact(Boolean.valueOf(getAttribute(ta)));
        pli.setMode(getAttribute(ua));
        // The layout info joins the sort info of the current pivotField.
        pivotField.getSortInfo().m(pli);
    }

    void parseSheet(boolean cellContent)
        throws IOException, XmlPullParserException, Exception {
        QName element = S;
        requireStartTag(element);
        Sheet2 sheet = new Sheet2();
        sheet.setName(getAttribute(v8));
        sheet.setStyleName(getAttribute(w8));
        sheet.Q2(getAttribute(A9));
        // The four permission sets and the optional F9 flag build the permission map; F9 is null
        // when absent rather than false, and the protection is set on the sheet only when it is
        // not empty.
        Set<String> lexerVariant = parseStringSet(getAttribute(B9));
        Set<String> protectTab = parseStringSet(getAttribute(C9));
        Set<String> cellProtect = parseStringSet(getAttribute(D9));
        Set<String> insertRows = parseStringSet(getAttribute(E9));
        Boolean deselectProtect = getAttribute(F9) == null ? null : Boolean.parseBoolean(getAttribute(F9));
        EnumMap tabStopDistance = Protection.createPermissionMap(lexerVariant, protectTab, cellProtect, insertRows, deselectProtect);
        Protection protection = new Protection(tabStopDistance);
        if(!protection.isEmpty())
            sheet.setProtection(protection);
        sheet.Z2(getAttribute(ElementNames.r8));
        sheet.Y2(getAttribute(ElementNames.s8));
        sheet.X2(Boolean.parseBoolean(getAttribute(ElementNames.t8)));
        sheet.b3(getAttribute(ElementNames.u8));
        // When addSheetView throws IllegalStateException, the sheet's whole subtree is skipped and
        // addSheet is never called for it.
        try{
            contentHandler.addSheetView(sheet);
        }catch(IllegalStateException ex){
            XmlPullUtil.skipSubTree(xmlParser);
            return;
        }   
        // If X1 returns a value, the T attribute is parsed as a name=count map: each entry goes to
        // q2 and F2 receives true, while a missing map gives F2(false).
        if(sheet.X1()!=null){
            Map<String, Integer> protectedRows = parseIntMap(getAttribute(ElementNames.T));
            if(protectedRows==null){
                sheet.X1().F2(false);
            }else{
                for(String row:protectedRows.keySet()){
                    sheet.q2(row, protectedRows.get(row));
                }
                sheet.X1().F2(true);
            }
        }
        
        // With cellContent false the children are skipped, so only the sheet's own attributes are
        // reported.
        if(cellContent){
            parseChildrenUntil(S);
        }
        else{
            XmlPullUtil.skipSubTree(xmlParser);
        }
        // Controls gathered in control blocks of this sheet are attached here and the list is
        // dropped, so they do not carry over to the next sheet.
        if(pendingDrawControls != null) {
            for(DrawControl dc:pendingDrawControls) {
                sheet.v(dc);
            }
            pendingDrawControls = null;
        }
        contentHandler.addSheet(sheet);
    }

    void parsePivotSubtotal()
        throws IOException, XmlPullParserException, Exception {
        requireStartTag(o1);
        PivotSortConfig sc = new PivotSortConfig();
        sc.o(Boolean.valueOf(getAttribute(ka)));
        // Replaces the current field's sort info; the display, layout, data field, group and
        // function handlers add to whatever sort info is set at that point.
        pivotField.setSortInfo(sc);
    }

    void parseColumnStyle()
        throws IOException, XmlPullParserException, Exception {
        QName element = e0;
        requireStartTag(element);
        // Builds a Row, not a column: addRow is called before the children so the cells inside are
        // reported after their row, and endRow follows once they are done.
        Row row = new Row();
        row.setStyleName(getAttribute(w8));
        row.p(getAttribute(S8));
        repeatedColumnCount = Utility.j(getAttribute(M8), 1);
        row.v(repeatedColumnCount);
        row.B(Utility.defaultIfNull(getAttribute(T8), "visible"));
        contentHandler.addRow(row);
        parseChildrenUntil(element);
        emitRow(row);
    }

    void parsePivotDataField()
        throws IOException, XmlPullParserException, Exception {
        requireStartTag(q1);
        PivotMemberSetting df = new PivotMemberSetting();
        df.setName(getAttribute(v8));
        df.c(Boolean.valueOf(getAttribute(h8)));
        df.d(Boolean.valueOf(getAttribute(la)));
        // The data field setting joins the sort info of the current pivotField.
        pivotField.getSortInfo().a(df);
    }

    /**
     * Processes a text element by adding its contents
     * as character data.
     */
    void parseTextNode()
        throws IOException, XmlPullParserException, Exception {
        requireStartTag(j0);
        // Inside an annotation each paragraph is followed by a newline, so paragraphs "a" and "b"
        // give "a\nb\n"; in a cell a newline goes only between paragraphs, giving "a\nb".
        if (inVirtualSpan) {
            currentTextBody.setText(getAttribute(ElementNames.F2));
            pendingText.append(readTextContent());
            pendingText.append("\n");
        } else {
            // Marks that the cell had a paragraph even when it is empty, which parseCellBody uses
            // to decide on string content.
            hasCellText = true;
            if(textBuffer.length()>0) {
                textBuffer.append("\n");
            }
            textBuffer.append(readTextContent());
        }
    }

    void parsePivotGroup()
        throws IOException, XmlPullParserException, Exception {
        requireStartTag(s1);
        PivotSortInfo si= new PivotSortInfo();
        si.i(getAttribute(qa));
        si.j(getAttribute(ra));
        String name = getAttribute(pa);
        
        // The index and function are read only when the pa name is present.
        if(name != null){
           si.g(name);
           if(getAttribute(sa)!=null){
             si.f(Integer.parseInt(getAttribute(sa)));
           }
           if(getAttribute(fa)!=null){
             si.h(getAttribute(fa));
           }
        }
        
        pivotField.getSortInfo().n(si);
    }

    void parseFilterRange()
        throws IOException, XmlPullParserException, Exception {
        requireStartTag(E);
        parseConditionalStyleType(E);
    }

    void parsePivotFunction()
        throws IOException, XmlPullParserException, Exception {
        requireStartTag(w1);
        PivotFunctionHolder holder = new PivotFunctionHolder();
        holder.c(getAttribute(fa));
        pivotField.getSortInfo().b(holder);
    }

    void parseStyleRange()
        throws IOException, XmlPullParserException, Exception {
        requireStartTag(D);
        parseConditionalStyleType(D);
    }

    void parsePivotTable()
        throws IOException, XmlPullParserException, Exception {
        pivotTable= new PivotTable(true);
        pivotTable.setName(getAttribute(v8));
        pivotTable.setSourceName(getAttribute(U9));
        pivotTable.setTargetName(getAttribute(x1));
        pivotTable.setGrandTotalText(getAttribute(V9));
        pivotTable.setShowHeaders(Boolean.valueOf(getAttribute(W9)));
        pivotTable.setAllowFilters(Boolean.valueOf(getAttribute(X9)));
        // Repeat labels are switched on when Z9 is present without aa; the format version is the
        // Z9 text, or the default "3tc1" when Z9 is missing.
        if(getAttribute(Z9) != null && getAttribute(aa) == null){
          pivotTable.setRepeatLabels(true);
        }
        String version = "3tc1";//the version taken as default
        if(getAttribute(Z9) != null){
         version = getAttribute(Z9);
        }
        pivotTable.setFormatVersion(version);
        if(getAttribute(aa) != null){
         pivotTable.setShowTotals(Boolean.valueOf(getAttribute(aa)));
        }
        String rowHeaders = getAttribute(ba); 
        if(rowHeaders !=null){
            // Row labels are separated by single spaces, so "A B" adds two labels and "A  B" adds
            // an empty one between them.
            for (String label : rowHeaders.split(" ")) {
                pivotTable.addRowLabel(label);
            }
        }
        
        QName end = k1;
        // The table goes to addPivotTable only after all of its nested fields have been added.
        parseChildrenUntil(end);
        contentHandler.addPivotTable(pivotTable);
    }

    /**
     * Every finished cell reaches the handler through this method.
     */
    void emitCell(Cell cell)
        throws IOException, XmlPullParserException, Exception {
        contentHandler.addCell(cell);
    }

    void parseDocumentBody()
        throws IOException, XmlPullParserException, Exception {

        QName element = i0;
        requireStartTag(element);
        // Reads one event past the start tag; if it is text, it becomes the position of the
        // annotation that parseInlineTable created.
        int event = xmlParser.next();
        if (event == XmlPullParser.TEXT) {
            String tb = xmlParser.getText();
            currentTextBody.setPosition(tb);

        }
    }

    void emitColumn(ColumnHeader temp_cell)
        throws IOException, XmlPullParserException, Exception {
        contentHandler.addColumn(temp_cell);
    }

    void parseAnnotation()
        throws IOException, XmlPullParserException, Exception {
        QName qName = B;
        requireStartTag(qName);
        parseConditionalStyleType(qName);
    }

    void emitRow(Row row)
        throws IOException, XmlPullParserException, Exception {
        contentHandler.endRow(row);
    }

    /**
     * Adds the value attribute of the element as character data
     * and parses through to its end.
     */
    void parseCellContent()
        throws IOException, XmlPullParserException, Exception {
        QName element = Na;
        requireStartTag(element);
        contentHandler.addCharacters(getAttribute(C8));
        parseChildrenUntil(element);
    }

    /**
     * Reads a cell element with its value, formula, annotation,
     * links and controls, and emits the resulting cell.
     */
    public void parseCellBody(QName element)
        throws IOException, XmlPullParserException, Exception {
        // All attributes are read while the parser is still on the start tag, before
        // parseChildrenUntil moves it.
        String style = getAttribute(w8);
        String valueType = Utility.defaultIfNull(getAttribute(x8), "empty");
        String calcValueType = getAttribute(y8);
        String contentValidation = getAttribute(Ea);
        int arrayRows = Utility.j(getAttribute(N8), 1);
        int arrayColumns = Utility.j(getAttribute(L8), 1);
        int repeatCount = Utility.j(getAttribute(K8), 1);
        int mergeRows = Utility.j(getAttribute(P8), 0);
        int mergeColumns = Utility.j(getAttribute(O8), 0);
        int spanRows = Utility.j(getAttribute(R8), 0);
        int spanColumns = Utility.j(getAttribute(Q8), 0);
        // These flags are true only when the Utility.j result is 1.
        boolean quotePrefix = Utility.j(getAttribute(E8), 0) == 1;
        boolean flaggedCell = Utility.j(getAttribute(F8), 0) == 1;
        CellImpl cell = new CellImpl();
        contentHandler.setMergedCell(cell, mergeRows, mergeColumns);
        contentHandler.setCellSpan(cell, spanRows, spanColumns);
        if (flaggedCell) {
            contentHandler.addCellText(cell);
        }
        cell.c1(style);
        cell.G0(contentValidation);
        contentHandler.setCellArraySpan(cell, arrayRows, arrayColumns);
        cell.W0(repeatCount);

        Cell.Type type = Cell.Type.UNDEFINED;
        Object value = null;
        if (valueType != null) {
            try {
                // Each value type reads its own attribute; any other type, including the default
                // "empty", leaves the type UNDEFINED and the value null.
                switch (valueType) {
                    case "float":
                        type = Cell.Type.FLOAT;
                        value = Double.parseDouble(getAttribute(C8));
                        break;
                    case "percentage":
                        type = Cell.Type.PERCENTAGE;
                        value = Double.parseDouble(getAttribute(C8));
                        break;
                    case "currency":
                        type = Cell.Type.CURRENCY;
                        value = Double.parseDouble(getAttribute(C8));
                        cell.I0(getAttribute(D8));
                        break;
                    case "time":
                        type = Cell.Type.TIME;
                        value = parseTimeDuration(getAttribute(J8));
                        break;
                    // Three patterns are tried from most to least precise; a value with a time
                    // part gives DATETIME and a plain year-month-day gives DATE. If the last one
                    // also fails, its ParseException goes to the outer catch.
                    case "date": {
                        String dateValue = getAttribute(I8);
                        try {
                            value = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.S").parse(dateValue);
                            type = Cell.Type.DATETIME;
                        } catch (ParseException ex) {
                            try {
                                value = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(dateValue);
                                type = Cell.Type.DATETIME;
                            } catch (ParseException ex2) {
                                value = new SimpleDateFormat("yyyy-MM-dd").parse(dateValue);
                                type = Cell.Type.DATE;
                            }
                        }
                        break;
                    }
                    case "boolean":
                        type = Cell.Type.BOOLEAN;
                        value = Boolean.parseBoolean(getAttribute(G8));
                        break;
                    case "string": {
                        type = Cell.Type.STRING;
                        String stringValue = getAttribute(H8);
                        if (stringValue != null) {
                            value = new PrefixedString(stringValue, quotePrefix);
                        }
                        break;
                    }
                    default:
                        break;
                }
            } catch (ParseException ex) {
                LOGGER.log(Level.WARNING, null, ex);
            }
        }

        String formula = getAttribute(z8);
        if (formula != null) {
            String normalized = normalizeFormula(formula);
            // Everything before the first "=" of the normalized formula is dropped, so the stored
            // formula starts with "=".
            cell.J0(normalized.substring(normalized.indexOf("=")));
        }
        String cellFormula = getAttribute(J9);
        if (cellFormula != null) {
            contentHandler.setCellFormula(cellFormula, cell);
        }
        // Cleared before the children so that only paragraphs inside this cell count.
        hasCellText = false;
        parseChildrenUntil(element);
        String text;
        // When text was read, a still undefined type becomes STRING if cell.w() is true, and a
        // STRING cell without a value attribute takes the paragraph text as its value.
        if (hasCellText) {
            if (type == Cell.Type.UNDEFINED && cell.w()) {
                type = Cell.Type.STRING;
            }
            text = textBuffer.toString();
            if (type.equals(Cell.Type.STRING) && value == null) {
                String content = textBuffer.toString();
                if (content != null) {
                    value = new PrefixedString(content, quotePrefix);
                }
            }
            textBuffer.setLength(0);
        } else {
            text = null;
        }
        hasCellText = false;
        // Annotation text gathered by parseInlineTable inside this cell attaches currentTextBody
        // to the cell and becomes its body.
        if (pendingText.length() > 0) {
            cell.u0(currentTextBody);
            currentTextBody.setBody(pendingText.toString());
            pendingText.setLength(0);
        }
        if (pendingCellLinks.size() > 0) {
            cell.L0(pendingCellLinks);
            // Replaced rather than cleared, so dependencies for later cells go into a new list and
            // not into the one handed to this cell.
            pendingCellLinks = new LinkedList<>();
        }
        int size = cellLinks.size();
        if (size > 0) {
            // a single link covering the whole text is replaced by its cell-wide form
            if (cellLinks.size() == 1) {
                Link link = (Link) cellLinks.get(0);
                if (text != null && text.equals(link.c())) {
                    cellLinks.set(0, Link.f(link));
                }
            }
            for (int index = 0; index < size; index++) {
                cell.S0((Link) cellLinks.get(index));
            }
        }
        // A type without a value is reported as UNDEFINED, for example a date cell whose three
        // patterns all failed.
        if (value == null) {
            type = Cell.Type.UNDEFINED;
        }
        CellValue cellValue;
        // Error text is checked only when cell.w() is true, text was read, and the type is not
        // STRING or the calculated type is "ERROR". Text starting with "Err:" goes through
        // parseErrorCode, other text starting with "#", such as "#DIV/0!", is kept in a Throwable,
        // and anything else keeps the parsed value.
        if (cell.w() && (!type.equals(Cell.Type.STRING) || "ERROR".equalsIgnoreCase(calcValueType)) && text != null) {
            if (text.startsWith("Err:")) {
                Cell.Error error = parseErrorCode(text);
                cellValue = CellValue.f(Cell.Type.ERROR, error);
            } else if (text.startsWith("#")) {
                cellValue = CellValue.f(Cell.Type.ERROR, new Throwable(text));
            } else {
                cellValue = CellValue.f(type, value);
            }
        } else {
            cellValue = CellValue.f(type, value);
        }
        cell.e1(cellValue);
        // Controls read inside this cell are attached to it and cleared, so the next cell starts
        // without any.
        if (drawControls != null) {
            for (DrawControl control : drawControls) {
                cell.d0(control);
            }
            drawControls = null;
        }
        emitCell(cell);
        // A new list is used for the next cell, so the list handed to this cell is not touched
        // again.
        cellLinks = new ArrayList<>();
    }

    /**
            * Processes a generic element by parsing through to
            * the end, calling the various parse methods for
            * nested elements, until reaching the end tag of the
            * starting element.
     */
    void parseElementBody(QName parent)
        throws IOException, XmlPullParserException, Exception {
        parseChildrenUntil(parent);
    }

    void startFilter(Filter.Type type) {
        // A NONE filter is the root and attaches to currentFilterColumn, so it needs an enclosing
        // parseAutoFilter; any other type attaches to the filter on top of the stack, which throws
        // EmptyStackException when none is open. The new filter is pushed so its children attach
        // to it, and the caller pops it when its element ends.
        Filter filter = new Filter(type);
        // top most filter will belong to SheetAutoFilter
        if(Filter.Type.NONE == type) {
            this.currentFilterColumn.I(filter);
        }
        else{
            this.filterStack.peek().f(filter);
        }
        this.filterStack.push(filter);
    }


    void parseDrawControl()
        throws IOException, XmlPullParserException, Exception {
        // Reads attributes only; inControlBlock decides whether the control waits for the sheet or
        // for the next cell.
        DrawControl control = new DrawControl();
        control.o(getAttribute(ElementNames.f2));
        control.p(getAttribute(ElementNames.u2));
        control.q(getAttribute(ElementNames.v2));
        control.s(getAttribute(ElementNames.w2));
        control.B(getAttribute(ElementNames.C2));
        control.u(getAttribute(ElementNames.i2));
        control.v(getAttribute(ElementNames.h2));
        control.x(getAttribute(ElementNames.c2));
        control.y(getAttribute(ElementNames.j2));
        control.A(getAttribute(ElementNames.e2));

        if (inControlBlock) {
            if(pendingDrawControls==null) {
                pendingDrawControls = new ArrayList<>();
            }
            pendingDrawControls.add(control);
        } else {
            if(drawControls == null) {
                drawControls = new ArrayList<>();
            }
            drawControls.add(control);
        }
    }


    void parseNumberTextPart()
        throws IOException, XmlPullParserException, Exception {
        ContentItem cs = new ContentItem();
        cs.d(Utility.j(getAttribute(ElementNames.j7), 0));
        // Reads one event; only text that follows the start tag directly is stored, and the item
        // goes to the current parentNumberFormatStyle.
        int depth = xmlParser.next();
        
        if(depth == XmlPullParser.TEXT){
            String value = xmlParser.getText();
            cs.c(value);
        }
        this.parentNumberFormatStyle .a(cs);
    }

    public void parseConditionalStyleType(QName element)
        throws IOException, XmlPullParserException, Exception {

        // Number styles without the F1 name are skipped whole.
        String fontFamily = getAttribute(ElementNames.F1);
        if(fontFamily == null) {
            XmlPullUtil.skipSubTree(xmlParser);
            return;
        }

        String minLength = getAttribute(ElementNames.h7);
        String decimalLength = getAttribute(ElementNames.i7);
        // The element's prefix becomes currentStyleFamily and its local name selects the cell
        // type; without namespace awareness, both come from splitting the raw name at the first
        // colon.
        currentStyleFamily = xmlParser.getPrefix();
        String type = xmlParser.getName();

        if (!namespaceAware) {
            int index = type.indexOf(":");
            currentStyleFamily = type.substring(0, index);
            type = type.substring(index + 1);
        }
        Cell.Type dateType = Cell.Type.UNDEFINED;
        boolean isContainsCurrency = false;
        // Element names not listed here leave the type UNDEFINED.
        switch (type) {
            case "number-style": {
                dateType = Cell.Type.FLOAT;
                break;
            }
            case "percentage-style": {
                dateType = Cell.Type.PERCENTAGE;
                break;
            }
            case "currency-style": {
                dateType = Cell.Type.CURRENCY;
                String value = getAttribute(ElementNames.T6);
                // A currency style counts as containing a currency only when its T6 attribute is
                // present.
                if(value!=null){ isContainsCurrency = true;}
                break;
            }
            case "date-style": {
                dateType = Cell.Type.DATE;
                break;
            }
            case "time-style": {
                dateType = Cell.Type.TIME;
                break;
            }
            case "boolean-style": {
                dateType = Cell.Type.BOOLEAN;
                break;
            }
            case "text-style": {
                dateType = Cell.Type.STRING;
                break;
            }
        }

        String currencyCode = getAttribute(ElementNames.N6);
        String stylename = getAttribute(ElementNames.F1);
        String text = getAttribute(ElementNames.O6);
        // Without O6, language awareness defaults to true in styles.xml and to false elsewhere.
        boolean languageAware = Boolean.parseBoolean(Utility.defaultIfNull(text, (inStylesXml) ? "true" : "false"));
        
        // The value later passed to H is "true" in styles.xml when O6 is absent, and otherwise the
        // S6 attribute.
        if ((inStylesXml) && text == null) {
            text = "true";
        } else {
            text = getAttribute(ElementNames.S6);
        }
        // A missing P6 counts as true.
        Boolean textBox = Boolean.parseBoolean(Utility.defaultIfNull(getAttribute(ElementNames.P6), "true"));
        String defaultStyle = getAttribute(ElementNames.Q6);
        String inputText = getAttribute(ElementNames.R6);

        // The fresh NumberStyle must be in the field before the children run, because
        // parseNumberElement and parseStyleProperties add to it.
        this.numberStyle = new NumberStyle();
        parseChildrenUntil(element);
        
        List<NumberFormatStyle> orderedItems = this.numberStyle .o();
        // The first part can override the type, so a style whose first part is "fraction" becomes
        // FRACTION whatever its element name was.
        if (!orderedItems.isEmpty() && orderedItems.get(0).B().equals("fraction")) {
            dateType = Cell.Type.FRACTION;
        }
        if (!orderedItems.isEmpty() && orderedItems.get(0).B().equals("scientific-number")) {
            dateType = Cell.Type.SCIENTIFIC;
        }
        
        // A date style with any hours, minutes, seconds or am-pm part becomes DATETIME; for
        // example, parts for year, month, day and hours give DATETIME.
        if(dateType.equals(Cell.Type.DATE) && !orderedItems.isEmpty()){
            for(NumberFormatStyle style:orderedItems){
                if(style.B().equals("hours")||style.B().equals("minutes")||style.B().equals("seconds")||style.B().equals("am-pm")){
                    dateType = Cell.Type.DATETIME;
                    break;
                }
            }
        }
        
        this.numberStyle.U(dateType);
        this.numberStyle.G(isContainsCurrency);
        this.numberStyle.N(minLength);
        this.numberStyle.I(decimalLength);
        this.numberStyle.L(currencyCode);
        this.numberStyle.setStyleName(stylename);
        this.numberStyle.O(languageAware);
        this.numberStyle.T(textBox);
        this.numberStyle.S(defaultStyle);
        this.numberStyle.M(inputText);
        this.numberStyle.H(text);
        
        contentHandler.addNumberStyle(this.numberStyle);
        // Both fields are cleared so that property elements outside a number style do not attach
        // to this one.
        this.numberStyle  = null;
        this.currentStyleFamily = null;
    }

    void requireAnyEndTag() throws IOException, XmlPullParserException {
        // The null namespace and name accept any end tag; only the event type is checked.
        xmlParser.require(XmlPullParser.END_TAG, null, null);
    }

    void parseMetadataEntry()
        throws IOException, XmlPullParserException, Exception {
        requireStartTag(H9);
        String name = getAttribute(I9);
        // nextText reads the element's text and leaves the parser on its end tag, which the
        // enclosing loop then ignores.
        String textContent = xmlParser.nextText();
        contentHandler.addMetadata(name, textContent);
    }

    public void stopParsing() {
        // Takes effect at the next check in the parsing loops; the XML stream is left where it
        // stands.
        parsingFinished = true;
    }

    void requireEndTag(QName element) throws IOException, XmlPullParserException {
        // require throws XmlPullParserException when the event type, namespace or local name
        // differs.
        xmlParser.require(XmlPullParser.END_TAG, element.namespace, element.localName);
    }

    void parseNestedBlock()
        throws IOException, XmlPullParserException, Exception {
        QName element = G9;
        requireStartTag(element);
        parseChildrenUntil(element);
    }

    /**
     * Dispatches every nested start tag to its handler until the end tag
     * of the given element is reached or parsing has been stopped.
     */
    void parseChildrenUntil(QName element)
        throws IOException, XmlPullParserException, Exception {
        // Must be called on the element's own start tag.
        requireStartTag(element);
        while (!parsingFinished) {
            int event = xmlParser.next();
            if (event != XmlPullParser.END_TAG) {
                if (event == XmlPullParser.START_TAG) {
                    // A handler may read its element up to the end tag, or leave the parser on the
                    // start tag, in which case this loop reads that element's content and end tag
                    // itself.
                    tagResolver.getHandler(xmlParser.getPrefix(), xmlParser.getName()).handle(this);
                }
                continue;
            }
            // Any other end tag is ignored, which is why handlers that read only attributes need
            // not consume theirs. A nested element with the same prefix and name ends the loop
            // early unless its handler consumed its end tag. Without namespace awareness, the raw
            // "prefix:local" name is compared.
            if (!namespaceAware && (element.prefix + ":" + element.localName).equals(xmlParser.getName())
                    || element.localName.equals(xmlParser.getName()) && element.prefix.equals(xmlParser.getPrefix())) {
                break;
            }
        }
        // After stopParsing, the final end tag check is skipped.
        if (!parsingFinished) {
            requireAnyEndTag();
        }
    }

    void requireStartTag(QName element) throws IOException, XmlPullParserException {
        xmlParser.require(XmlPullParser.START_TAG, element.namespace, element.localName);
    }

    void parseAndFilter()
        throws IOException, XmlPullParserException, Exception {
        // The AND filter is open while its children run, so nested conditions and filters attach
        // to it; popping it afterwards returns to the enclosing filter.
        startFilter(Filter.Type.AND);
        parseChildrenUntil(c1);
        filterStack.pop();
    }

    void parseFilterCondition()
        throws IOException, XmlPullParserException, Exception {
        int field = Utility.j(getAttribute(A1), 0);
        String dataType = getAttribute(E1);
        String value = getAttribute(B1);
        String operator = getAttribute(C1);
        FilterCondition condition = new FilterCondition(field, value, operator, dataType);
        // A condition attaches to the innermost open filter.
        filterStack.peek().a(condition);
    }

    void parseFilter()
        throws IOException, XmlPullParserException, Exception {
        // Opens the root filter of a column, which startFilter attaches to the current auto
        // filter.
        startFilter(Filter.Type.NONE);
        parseChildrenUntil(a1);
        filterStack.pop();
    }

    void parseOrFilter()
        throws IOException, XmlPullParserException, Exception {
        // Same nesting as parseAndFilter, with an OR filter.
        startFilter(Filter.Type.OR);
        parseChildrenUntil(b1);
        filterStack.pop();
    }

    void parseAutoFilter()
        throws IOException, XmlPullParserException, Exception {
        QName element = Z0;
        requireStartTag(element);
        String range = getAttribute(x1);
        // A missing y1 counts as false and a missing z1 as true.
        String displayButtons = Utility.defaultIfNull(getAttribute(y1), "false");
        String containsHeader = Utility.defaultIfNull(getAttribute(z1), "true");
        // Nested filters reach the auto filter through currentFilterColumn, which is cleared again
        // after addAutoFilter.
        currentFilterColumn = new SheetAutoFilter(range, Boolean.parseBoolean(displayButtons),
                Boolean.parseBoolean(containsHeader));
        parseChildrenUntil(element);
        contentHandler.addAutoFilter(currentFilterColumn);
        currentFilterColumn = null;
    }

    void parseIgnorable()
        throws IOException, XmlPullParserException, Exception {
        // In styles-only mode the subtree is skipped; otherwise its children are dispatched.
        if (stylesOnlyMode) {
            XmlPullUtil.skipSubTree(xmlParser);
        }
        else {
            parseChildrenUntil(p);
        }
    }

    String getAttribute(QName qName) {
        // Returns null when the current start tag lacks the attribute, which many callers use to
        // choose a default.
        return xmlParser.getAttributeValue(qName.namespace, qName.localName);
    }

    void parseDataFormat()
        throws IOException, XmlPullParserException, Exception {
        QName element = q;
        requireStartTag(element);          
        String name = getAttribute(ElementNames.F1);
        
        // remove the enclosing quotes if present.
        if(name!=null && name.startsWith("'") && name.endsWith("'")){
            // For example "'My Font'" becomes "My Font".
            name=name.substring(1, name.length()-1 );
        }
        String value = getAttribute(ElementNames.J1);
        if(value != null && value.startsWith("'") && value.endsWith("'")){
            value=value.substring(1, value.length()-1 );
        }
        FontStyle font = new FontStyle();
        font.setStyleName(name);
        font.m(value);
        font.n(getAttribute(ElementNames.K1));
        font.i(getAttribute(ElementNames.N1));
        font.o(getAttribute(ElementNames.L1));
        font.j(getAttribute(ElementNames.M1));
        // All attributes are read before skipSubTree moves the parser past the element, and the
        // font is reported after that.
        XmlPullUtil.skipSubTree(xmlParser);  
        contentHandler.addFont(font);   
    }

    void parseButton(QName formName)
        throws IOException, XmlPullParserException, Exception {
        this.currentButtonControl = new Form();
        this.currentButtonControl .setType("button");
        parseFormProperties(this.currentButtonControl , formName);
        // The button becomes a child of currentForm, so it needs an enclosing parseForm.
        this.currentForm.addChild(this.currentButtonControl );
        // With inForm false, events and actions read after this point go to the button.
        this.inForm = false;
        parseChildrenUntil(k);
    }

    void parseForm(QName formName)
        throws IOException, XmlPullParserException, Exception {
        this.currentForm = new Form();
        this.currentForm .setType("form");
        // The form joins the collector before its children are parsed, and inForm turns true so
        // that its events and actions go to it.
        this.defaultFormatCollector.addForm(this.currentForm );
        parseFormProperties(this.currentForm , formName);
        this.inForm = true;
        parseChildrenUntil(j);
    }

    void parseFormItem(QName formName)
        throws IOException, XmlPullParserException {
        String eventName = getAttribute(k9);
        String eventType = getAttribute(x8);
        String eventValue;
        // The value attribute is picked by the event type: date, time, boolean and string each
        // have their own attribute, and any other type reads C8.
        if (eventType.equals("date")) {
            eventValue = getAttribute(I8);
        } else if (eventType.equals("time")) {
            eventValue = getAttribute(J8);
        } else if (eventType.equals("boolean")) {
            eventValue = getAttribute(G8);
        } else if (eventType.equals("string")) {
            eventValue = getAttribute(H8);
        } else {
            eventValue = getAttribute(C8);
        }

        FormEvent event = new FormEvent(eventName, eventType, eventValue);
        // The event goes to the form or the button, depending on which one the last parseForm or
        // parseButton call selected.
        Form activeForm = inForm?this.currentForm :this.currentButtonControl ;
        activeForm.addEvent(event);
    }

    void parseFormList(QName qName)
        throws IOException, XmlPullParserException, Exception {

        // A new collector is created for each list, so forms from earlier lists do not carry into
        // it; it is passed to addForms after the children.
        this.defaultFormatCollector = new Forms();
        this.defaultFormatCollector .setPasswordFlag(getAttribute(V8));
        this.defaultFormatCollector .setLockFlag(getAttribute(U8));
        parseChildrenUntil(i); 
        contentHandler.addForms(this.defaultFormatCollector);
    }

    void parseFrame()
        throws IOException, XmlPullParserException, Exception {
        QName frameTag=ElementNames.Fa;
        requireStartTag(frameTag);
        
        String id = getAttribute(g2);
        String style = getAttribute(d2);
        String desc = getAttribute(e2) ;
        String title = getAttribute(C2);
        String anchor = getAttribute(i2);
        String cell = getAttribute(h2);
        String endcell = getAttribute(c2);
        String end = getAttribute(j2);
        String width = getAttribute(u2);
        String height = getAttribute(v2);
        String rotation = getAttribute(w2);
        
        String flip = getAttribute(l2);
        String x = getAttribute(y2);
        String y = getAttribute(x2);
        getAttribute(A2);

        // The frame is only stored here; an enclosing parseFrameTitle child is what passes it to
        // addFrameShape.
        this.currentFrame = new Frame();
        currentFrame.setName(id);
        currentFrame.setStyleName(style);
        currentFrame.setDescription(desc);
        currentFrame.setTitle(title);
        currentFrame.setAnchor(anchor);
        currentFrame.setAnchorCell(cell);
        currentFrame.setEndCell(endcell);
        currentFrame.setEndPosition(end);
        currentFrame.setWidth(width);
        currentFrame.setHeight(height);
        currentFrame.setRotation(rotation);
        currentFrame.setFlip(flip);
        currentFrame.setX(x);
        currentFrame.setY(y);
        
        parseChildrenUntil(frameTag);
    }

    public boolean isNamespaceAware() {
        return this.namespaceAware;
    }

    /**
     * Processes an individual conditional style
     * element. 
     */
    void parseConditionalEntry()
        throws IOException, XmlPullParserException, Exception {
        requireStartTag(h5);

        // Only the first entry's X4 text is kept, until parseCalculationPart clears it.
        if(conditionalFormatRange==null){
            conditionalFormatRange = getAttribute(ElementNames.X4);
        }
        String formula = getAttribute(ElementNames.Y4);

        String ruleType = getAttribute(ElementNames.Z4);
        // Hyphens become underscores and the text is upper-cased, so "begins-with" is looked up as
        // "BEGINS_WITH"; text with no matching constant throws IllegalArgumentException.
        ConditionalFormatEntry.Entry_Type type = ConditionalFormatEntry.Entry_Type.valueOf(ruleType.replace('-', '_').toUpperCase());

        if (type == ConditionalFormatEntry.Entry_Type.FORMULA) {
            formula = normalizeFormula(formula);
        }
        String name = getAttribute(ElementNames.m5);
        // Entries without a name take the default name set by parseCalculationPart.
        if(name == null){
            name = defaultFormatStyleName;
        }
        String priority = getAttribute(ElementNames.n5);
        Integer rulePriority = (priority == null && conditionalFormatPriority == null)?null:priority != null ? Integer.parseInt(priority) : null;
        // An explicit priority wins; otherwise the running counter is used and advanced, so three
        // entries without a priority after parseCalculationPart get 0, 1 and 2. Inside a data bar
        // the counter is null and the priority stays null.
        if(priority != null) {
            rulePriority = Integer.parseInt(priority);
        }
        else  if(conditionalFormatPriority != null){
             rulePriority = conditionalFormatPriority++;
        }
        // Only entries with both a name and a priority become full format rules; the rest are
        // reported as plain conditional rules.
        if(name != null && rulePriority != null)
            contentHandler.addConditionalFormatRule(type, formula, name, rulePriority, getAttribute(ElementNames.o5));
        else
            contentHandler.addConditionalRule(type, formula);
    }

    /**
     * Parses the given input streams treating their
     * contents as a spreadsheet document.
     */
    public void parseStream(
        InputStream contentStream,
        String contentPath)
        throws Exception {
        inStylesXml = contentPath.equals("styles.xml");
        InputStream entryStream = null;
        try {
            // The XML parser reads only the matched entry's bytes through the returned zip stream.
            entryStream = openZipEntry(contentStream, contentPath);
            xmlParser.setInput(entryStream, "UTF-8");
            xmlParser.next();
            // The first event after the start of the document is dispatched by its prefix and
            // name; that handler drives the rest of the document through parseChildrenUntil.
            tagResolver.getHandler(
                xmlParser.getPrefix(),
                xmlParser.getName())
                .handle(this);
        } catch (Exception ex) {
            // Any failure is logged and rethrown wrapped in an Exception with the message
            // "Document.Parse.Error".
            LOGGER.log(
                Level.WARNING,
                "Engine: Exception while parsing File from parse() method.",
                ex);
            throw new Exception("Document.Parse.Error", ex);
        } finally {
            // Both streams are closed whatever happened, and a failure while closing is only
            // logged.
            try {
                if (entryStream != null) {
                    entryStream.close();
                }
                if (contentStream != null) {
                    contentStream.close();
                }
            } catch (IOException ex) {
                LOGGER.log(Level.WARNING, null, ex);
            }
        }
    }
    
    void parseCalculationPart()
        throws IOException, XmlPullParserException, Exception {
        // Cleared so that the first nested entry or data bar records its X4 text afresh.
        conditionalFormatRange = null;
        QName element = g5;
        requireStartTag(element);
        

        // The name comes from j5, or from i5 when j5 is missing, and is normalized with
        // IconSetFormat.normalizeIconSetName; nested entries without a name use it.
        defaultFormatStyleName = getAttribute(ElementNames.j5);
        if(defaultFormatStyleName == null){
            defaultFormatStyleName = getAttribute(ElementNames.i5);
        }
        defaultFormatStyleName = IconSetFormat.normalizeIconSetName(defaultFormatStyleName,0);
        
        // Starting the counter at 0 numbers nested entries that lack a priority from 0 upward.
        conditionalFormatPriority = 0;
        boolean protectSheet =Boolean.valueOf(getAttribute(ElementNames.k5));
        boolean selectLockedCells = Boolean.valueOf(getAttribute(ElementNames.l5));
        
        parseChildrenUntil(element);
        // The recorded X4 text is read as a boolean only after the children: present and not
        // "true" ignoring case gives true, and missing gives false.
        boolean selectUnlockedCells = conditionalFormatRange!= null && !Boolean.valueOf(conditionalFormatRange);
        contentHandler.addSheetProtection(defaultFormatStyleName, protectSheet, selectLockedCells, false, selectUnlockedCells);
    }


    /**
     * Parses the given spreadsheet document.
     */
    public void parseFileByPath(String path)
        throws Exception {
        File spreadsheet = new File(path);
        // styles.xml is read before content.xml, each from a fresh stream on the same file; a
        // missing path is only logged.
        if (spreadsheet.exists() && spreadsheet.isFile()) {
            parseFile(path, "styles.xml");
            parseFile(path, "content.xml");
        }
        else {
            LOGGER.log(Level.INFO, "The specified file not found : {0}", path);
        }
    }

    void parseFrameTitle()
        throws IOException, XmlPullParserException, Exception {
        QName content = Ga;
        requireStartTag(content);
        
        String x = getAttribute(Ha); 
        String style = getAttribute(W8);
        String fore = getAttribute(Ia);
        String back = getAttribute(Ja);
        
        ValueBundle valueBundle = new ValueBundle();
        valueBundle.b(x);
        valueBundle.c(style);
        valueBundle.d(fore);
        valueBundle.e(back);
        
        // currentFrame must have been set by an enclosing parseFrame; after the bundle is attached
        // the frame is reported to the handler.
        currentFrame.h(valueBundle);
        contentHandler.addFrameShape(currentFrame);
           
    }

    /**
     * Parses a spreadsheet document read from the given stream,
     * or from the file at the given path when the stream is null.
     */
    public void parseInputStream(
        String path,
        InputStream in)
        throws Exception {
        // The stream is copied into memory because the zip is read twice, once for each entry, and
        // parseStream closes each stream it gets; the caller's stream is read to its end but not
        // closed here.
        if (in != null) {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            byte[] array = new byte[32468];
            int count = -1;
            while ((count = in.read(array)) > -1) {
                stream.write(array, 0, count);
            }
            stream.flush();
            parseStream(
                new ByteArrayInputStream(stream.toByteArray()),
                "styles.xml");
            parseStream(
                new ByteArrayInputStream(stream.toByteArray()),
                "content.xml");
        }
        else {
            parseFileByPath(path);
        }
    }

    void parseHyperlinkRef()
        throws IOException, XmlPullParserException, Exception{
        QName name = W;
        requireStartTag(name);
        String defaultstyle =  getAttribute(v8);
        String reference = getAttribute(b2);
        String dispChar = getAttribute(Z1);
        // The reference is normalized and useRange is false, while parseSpanRange uses true for
        // the same callback.
        contentHandler.addNamedStyle(defaultstyle, normalizeFormula(reference), dispChar, false);
    }

    void parseMetaBody()
        throws IOException, XmlPullParserException, Exception{
        QName element = U;
        requireStartTag(element);
        parseChildrenUntil(element);
    }

    void parseSpanRange()
        throws IOException, XmlPullParserException, Exception{
        QName name = V;
        requireStartTag(name);
        String defaultstyle =  getAttribute(ElementNames.v8);
        String reference = getAttribute(ElementNames.a2);
        String dispChar = getAttribute(ElementNames.Z1);
                       
        // The name prefix chooses the callback: "zs_inbuilt_cp" names carry five extra attributes
        // for addSortRule, the formrange, comment and cbx prefixes each have their own callback,
        // and any other name becomes a named style with useRange true. The reference is normalized
        // in every case.
        if(defaultstyle.startsWith("zs_inbuilt_cp")) {
            String condition =  getAttribute(ElementNames.B9);
            String content =  getAttribute(ElementNames.C9);                          
            String help =  getAttribute(ElementNames.D9);
            String error =  getAttribute(ElementNames.E9);
            String request =  getAttribute(F9);
                                                             
            contentHandler.addSortRule(normalizeFormula(reference),dispChar,condition,content,help,error,request);                            
        }
        else if(defaultstyle.startsWith("zs_inbuilt_formrange")){                                        
            contentHandler.addFormRange(normalizeFormula(reference), dispChar);
        }

        else if (defaultstyle.startsWith("zs_inbuilt_comment")){
              contentHandler.handleStyleProperty(defaultstyle, normalizeFormula(reference), dispChar);
        }else if (defaultstyle.startsWith("zs_inbuilt_cbx")) {
            contentHandler.addSheetProperty(normalizeFormula(reference), dispChar);         
        }
        else {
        contentHandler.addNamedStyle(defaultstyle, normalizeFormula(reference), dispChar, true);
        }
    }
    
    
    void parseInlineTable()
        throws IOException, XmlPullParserException, Exception {
        QName element = h0;
        requireStartTag(element);
        // The annotation is created and inVirtualSpan switched on before the children, so nested
        // paragraphs go to pendingText and spans set its colour; the enclosing parseCellBody
        // attaches it once the cell's children are done.
        inVirtualSpan = true;
        currentTextBody = new Annotation2();
        currentTextBody.setShape(getAttribute(ElementNames.s2));
        currentTextBody.setTag(getAttribute(ElementNames.c2));
        currentTextBody.setDate(getAttribute(ElementNames.q2));
        currentTextBody.setInitials(getAttribute(ElementNames.r2));
        currentTextBody.setFrame(getAttribute(ElementNames.t2));
        currentTextBody.setPattern(getAttribute(ElementNames.u2));
        currentTextBody.setHyperlink(getAttribute(ElementNames.v2));
        currentTextBody.setReference(getAttribute(ElementNames.w2));
        currentTextBody.setNote(getAttribute(ElementNames.i2));
        currentTextBody.setWidth(getAttribute(ElementNames.D2));
        currentTextBody.setSubject(getAttribute(ElementNames.z2));
        currentTextBody.setName(getAttribute(ElementNames.B2));
        currentTextBody.setTarget(getAttribute(ElementNames.A2));
        currentTextBody.setAnchorCell(getAttribute(ElementNames.h2));
        currentTextBody.setEndPosition(getAttribute(ElementNames.j2));
        currentTextBody.setValue(getAttribute(ElementNames.C2));
        parseChildrenUntil(element);
        inVirtualSpan = false;
    }

    void parseNumberElement()
        throws IOException, XmlPullParserException, Exception {
        String name = xmlParser.getName();
        if (!namespaceAware) {
            name = name.substring(name.indexOf(":") + 1);
        }
        // Each part is created with the element's local name, with the namespace prefix stripped
        // when needed.
        this.parentNumberFormatStyle  = new NumberFormatStyle(name);
        this.parentNumberFormatStyle .N(Utility.j(getAttribute(U6), this.parentNumberFormatStyle .f()));
        this.parentNumberFormatStyle .O(getAttribute(V6));
        // A missing X6 attribute is read as 1; text that is not a number makes the Double
        // constructor throw NumberFormatException.
        this.parentNumberFormatStyle .S(new Double(Utility.defaultIfNull(getAttribute(X6), "1")));
        this.parentNumberFormatStyle .a0(Utility.j(getAttribute(c7), -1));
        this.parentNumberFormatStyle .Z(Utility.j(getAttribute(b7), 0));
        this.parentNumberFormatStyle .T(Boolean.parseBoolean(getAttribute(Y6)));
        this.parentNumberFormatStyle .Q(Utility.j(getAttribute(W6), 0));
        this.parentNumberFormatStyle .b0(Utility.j(getAttribute(Z6), 0));
        this.parentNumberFormatStyle .Y(Utility.j(getAttribute(a7), 0));
        this.parentNumberFormatStyle .I(getAttribute(g7));
        this.parentNumberFormatStyle .e0(getAttribute(e7));
        // A missing f7 attribute is read as "short".
        this.parentNumberFormatStyle .j0(Utility.defaultIfNull(getAttribute(f7), "short"));
        this.parentNumberFormatStyle .l0(getAttribute(d7));
        this.parentNumberFormatStyle .U(getAttribute(h7));
        this.parentNumberFormatStyle .M(getAttribute(i7));
        
        
        // A "number" part parses its children until s0 so that suffix and group handlers can add
        // to it. Any other part reads one event and, if it is text, stores it; a fill-character
        // part also keeps that text as its fill value.
        if("number".equals(name)){
            parseChildrenUntil(s0);
        }
        else if(xmlParser.next() == XmlPullParser.TEXT){
            String value = xmlParser.getText();
            this.parentNumberFormatStyle .L(value);
            if(name.equals("fill-character")){
                this.parentNumberFormatStyle .f0(value);
            }
        }
        // The part joins the numberStyle created by the enclosing parseConditionalStyleType, so it
        // must sit inside one.
        numberStyle.c(this.parentNumberFormatStyle );
    }

    void recordValidationItem()   {
        String sheet = getAttribute(m0);
        String id = getAttribute(n0);
        // The dependency waits in pendingCellLinks until parseCellBody hands the collected list to
        // the cell being read.
        Dependency dependency = new Dependency(sheet, id);
        pendingCellLinks.add(dependency);
    }

    void parseDataLink()
        throws IOException, XmlPullParserException, Exception{
        QName name = z;
        requireStartTag(name);
        parseConditionalStyleType(name);
    }

    void parseStyleBody()
        throws IOException, XmlPullParserException, Exception {
        QName source = r;
        parseChildrenUntil(source);
    }

    void parseDefaultStyle()
        throws IOException, XmlPullParserException, Exception {
        QName value = y;
        requireStartTag(value);
        parseConditionalStyleType(value);
    }

    void parseCell()
        throws IOException, XmlPullParserException, Exception{
        QName name = C;
        requireStartTag(name);
        parseConditionalStyleType(name);
    }

    void parseNumberSuffix()
        throws IOException, XmlPullParserException, Exception {    
       String decimals=getAttribute(l7);
       String defaultValue=getAttribute(m7);

        // A missing decimals attribute or "-1" leaves the part unchanged; any other value must be
        // an integer, or parseInt throws.
        if(decimals!=null && !decimals.equals("-1")){
            this.parentNumberFormatStyle .g0(Integer.parseInt(decimals));
            this.parentNumberFormatStyle .f0(defaultValue);
            this.parentNumberFormatStyle .h0(SpecialFormat.RepeatLocation.DECIMALFORMAT);
        }  
    }

    void parseStyleFormatCell()
        throws IOException, XmlPullParserException, Exception{
        QName element = g0;
        requireStartTag(element);
        parseCellBody(element);
    }

    void parseFormButton(QName buttonName)
        throws IOException, XmlPullParserException {
        String eventName = getAttribute(y9);
        String language = getAttribute(z9);
        String eventType = getAttribute(W8);
        ScriptEventListener event = new ScriptEventListener(eventName, language, eventType);
        // The action goes to the form or the button, chosen the same way as for form events.
        Form activeForm = inForm?this.currentForm :this.currentButtonControl ;
        activeForm.addAction(event);
    }

    /**
     * Parses a conditional format element.
     * @throws java.io.IOException
     * @throws org.xmlpull.v1.XmlPullParserException
     * @throws Exception
     */
    void parseConditionalFormat()
        throws IOException, XmlPullParserException, Exception {
        requireStartTag(e5);
        String formatRange = getAttribute(f5);
        String formula = getAttribute(Y4);
        String ruleType = getAttribute(Z4);
        // Unlike parseConditionalEntry, the rule type is only upper-cased, so "formula" is looked
        // up as "FORMULA"; FORMULA rules get their formula normalized.
        ConditionalFormatEntry.Entry_Type type = ConditionalFormatEntry.Entry_Type.valueOf(ruleType.toUpperCase());
        
        if (type == ConditionalFormatEntry.Entry_Type.FORMULA) {
            formula = normalizeFormula(formula);
        }
        contentHandler.addIconSet(type, formula, formatRange);
    }

     /**
     * Parses through to the end of the given element.
     * The current reader position must be the element's start tag.
     */
    void parseOptionalBlock(
        QName element)
        throws IOException, XmlPullParserException, Exception {
        parseChildrenUntil(element);
       
    }


    /**
     * Used when the constructor gets a null handler; each callback does nothing except addNote.
     */
    private class NoOpContentHandler implements SheetContentHandler {

        public NoOpContentHandler() {
        }

        @Override
        public void handleStyleProperty(String name, String value, String elementName) {
           
        }

        @Override
        public void addPivotTable(PivotTable addPivotTable) {
           
        }

        @Override
        public void endRow(Row row) {
           
        }

        @Override
        public void addHyperlink(String id, String linkName, String userurl, String updatedate, String password) {
        }

        @Override
        public void addDefinedName(String name, String formula, String baseCell) {
            
        }

        @Override
        public void addParagraphStyle(ParagraphStyle2 style) {
          
        }

        @Override
        public void addCellStyle(CellStyle2 style) {
          
        }

        @Override
        public void addSheetProtection(String content, boolean autoDuplicate, boolean filledCells, boolean clearStyle, boolean insertByMove) {
           
        }

        @Override
        public void setCellRange(String name, String defaultStyle) throws FormulaException {
           
        }

        @Override
        public void endDocument() {
           
        }

        @Override
        public void addPrintSettings(String id, String attribute, boolean isSelectionProtected,
                            String attribute21, String stylName, String attribute23, String attribute25,
                                String columnBreaks,String rowBreaks, String printRanges, String arattribute,
                                  boolean printGrid, String printDrawing, String printZn, boolean asPageNumber) {
           
        }

        @Override
        public void addNumberStyle(NumberStyle style) {
           
        }

        @Override
        public void addTextStyle(TextStyle style) {       
        }

        @Override
        public void setCellArraySpan(Cell cell, int rows, int cols) {
           
        }

        @Override
        public void addRow(Row row) {
           
        }

        @Override
        public void setMergedCell(Cell master, int rows, int columns) {
           
        }

        @Override
        public void endSheet() {
           
        }

        @Override
        public void addSheet(Sheet2 sheet) {
           
        }

        @Override
        public void setGridlines(boolean displayGridlines, boolean displayZeroValues) {
            
        }

        @Override
        public void addCell(Cell cell) {
           
        }

        @Override
        public void addAutoFilter(SheetAutoFilter filter) {
           
        }

        @Override
        public void addCharacters(String str) {
           
        }

        @Override
        public void addRowStyle(TableRowStyle style) {
           
        }

        @Override
        public void addFont(FontStyle font) {
            
        }

        @Override
        public void addSheetProperty(String value, String elementName) {
           
        }

        @Override
        public void addFrameShape(Frame frame) {
           
        }

        @Override
        public void addCellText(Cell cell) {
           
        }

        @Override
        public void addStyleMap(String condition, String applyStyleName, String baseCell, Object target) {
          
        }

        @Override
        public void addNote(String text) {
            // Unlike the other callbacks, this one passes the note text to ParserUtil.process
            // together with this handler.
            ParserUtil.process(this, text);
        }

        @Override
        public void addColumnStyle(ColumnModel style) {
          
        }

        @Override
        public void addMetadata(String name, String textContent) {
           
        }

        @Override
        public void addColumn(ColumnHeader column) {
          
        }

        @Override
        public void setCellFormula(String text, Cell cell) {
           
        }

        @Override
        public void addSheetView(Sheet2 sheet) {
          
        }

        @Override
        public void addForms(Forms forms) {
            
        }

        @Override
        public void addConditionalRule(ConditionalFormatEntry.Entry_Type type, String formula) {
           
        }

        @Override
        public void addFilter(String fomula, String styleName, String name, boolean hideFilterGroups, String hasFilterAttribute
                , HelpMessage helpMessage, ErrorMessage errorMessage) {
           
        }

        @Override
        public void addSortRule(String ruleType, String type, String sortby, String stype, String sortValue, String sortstyle, String sortOrder) {
            
        }

        @Override
        public void addNamedStyle(String sourceType, String target, String linkDisplayText, boolean useRange) {
        }

        @Override
        public void setCellSpan(Cell cell, int rows, int cols) {
           
        }

        @Override
        public void addTableStyle(TableStyle style) {
            
        }

        @Override
        public void addConditionalFormatRule(ConditionalFormatEntry.Entry_Type type, String content, String name, Integer priority, String rule) {
            
        }

        @Override
        public void addFormRange(String range, String elementName) {
            
        }

        @Override
        public void addDataBar(DataBar.Direction direction, DataBar.Type format, String max, String min, DataBar.Type minFormat, String maxValue, String minValue, DataBar.Axis axis, String axisColor, boolean showBarOnly, boolean gradient) {
            
        }

        @Override
        public void addIconSet(ConditionalFormatEntry.Entry_Type type, String content, String name) {
            
        }
        
    }
}
