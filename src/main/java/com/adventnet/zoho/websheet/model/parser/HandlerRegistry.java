package com.adventnet.zoho.websheet.model.parser;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.util.XmlPullUtil;

import collection.NamespacedMap;

/**
 * Maps element names to handlers. Entries are keyed on QName.prefix and localName, so the first
 * argument of find is matched against a prefix, not a namespace URI. Each register call below gets
 * its own handler instance, and a handler holds no state besides key.
 */
class HandlerRegistry implements ElementNames {

    /**
     * Both registries are built once, when this class initializes, and each gets its own map and
     * handler objects. PREFIXED holds the same handlers as DEFAULT but stores them under a
     * different key scheme, because its register is overridden.
     */
    static HandlerRegistry DEFAULT = new HandlerRegistry();
    static HandlerRegistry PREFIXED = new PrefixedHandlerRegistry();
    /**
     * Package-private so that the subclass's register can write into it.
     */
    NamespacedMap<ElementHandler> handlers;

    private ElementHandler skipHandler;

    /**
     * register is a virtual call, so while PREFIXED is being built the subclass override runs
     * before this constructor has finished. Any field the subclass declared would still hold its
     * default value at that point.
     */
    HandlerRegistry() {
        // Must be assigned before the first register call below, because both versions of register
        // write into it.
        handlers = new NamespacedMap<ElementHandler>();
        // Handlers built with a name argument (attributeHandler, shapeHandler, idHandler,
        // dataHandler and the form factories) get the same name they are registered under and pass
        // it to the parser as key. Keep the two arguments in step when editing these lines.
        register(DOCUMENT_CONTENT, attributeHandler(DOCUMENT_CONTENT));
        register(OPTIONAL_BLOCK, shapeHandler(OPTIONAL_BLOCK));
        // The factories without a name argument ignore their own key, so one factory can serve
        // many element names. For example, titleHandler is registered under the table, paragraph,
        // text and graphic property names and under STYLE_MAP, and every one of them ends in
        // endTableCell.
        register(IGNORABLE, styleHandler());
        register(IGNORABLE, styleHandler());
        register(DATA_FORMAT, chartHandler());
        register(STYLE_BODY, sheetNodeHandler());
        register(STYLE_ELEMENT, headerHandler());
        register(TABLE_PROPERTIES, titleHandler());
        register(TABLE_COLUMN_PROPERTIES, titleHandler());
        register(TABLE_ROW_PROPERTIES, titleHandler());
        register(TABLE_CELL_PROPERTIES, titleHandler());
        register(PARAGRAPH_PROPERTIES, titleHandler());
        register(TEXT_PROPERTIES, titleHandler());
        register(GRAPHIC_PROPERTIES, titleHandler());
        register(COMMENT, commentHandler());
        // textNodeHandler serves every number-format part registered below, including date, time,
        // fraction, currency and plain text parts. Each of them calls parseNumberElement.
        register(NUMBER, textNodeHandler());
        register(NUMBER_TEXT_PART, rowHandler());
        register(GROUP_NAMES, protectHandler());
        register(NUMBER_SUFFIX, sheetTextHandler());
        register(SCIENTIFIC_NUMBER, textNodeHandler());
        register(FRACTION, textNodeHandler());
        register(NUMBER_TEXT, textNodeHandler());
        register(TEXT_PROPERTIES, titleHandler());
        register(STYLE_MAP, titleHandler());
        register(EMBEDDED_TEXT, textNodeHandler());
        register(FILL_CHARACTER, textNodeHandler());
        register(DEFAULT_STYLE, cellsHandler());
        register(NUMBER, textNodeHandler());
        register(TEXT_PROPERTIES, titleHandler());
        register(STYLE_MAP, titleHandler());
        register(NUMBER_TEXT, textNodeHandler());
        register(TABLE_COLUMN, tabHandler());
        register(NUMBER, textNodeHandler());
        register(CURRENCY_SYMBOL, textNodeHandler());
        register(NUMBER_TEXT, textNodeHandler());
        register(TEXT_PROPERTIES, titleHandler());
        register(STYLE_MAP, titleHandler());
        register(DOCUMENT_BODY, bodyHandler());
        register(DAY, textNodeHandler());
        register(MONTH, textNodeHandler());
        register(YEAR, textNodeHandler());
        register(ERA, textNodeHandler());
        register(DAY_OF_WEEK, textNodeHandler());
        register(WEEK_OF_YEAR, textNodeHandler());
        register(QUARTER, textNodeHandler());
        register(HOURS, textNodeHandler());
        register(MINUTES, textNodeHandler());
        register(SECONDS, textNodeHandler());
        register(AM_PM, textNodeHandler());
        register(NUMBER_TEXT, textNodeHandler());
        register(TEXT_PROPERTIES, titleHandler());
        register(STYLE_MAP, titleHandler());
        register(CELL, pageHandler());
        register(TEXT_CONTENT, textNodeHandler());
        register(NUMBER_TEXT, textNodeHandler());
        register(TEXT_PROPERTIES, titleHandler());
        register(STYLE_MAP, titleHandler());
        register(STYLE_RANGE, commentRefHandler());
        register(HOURS, textNodeHandler());
        register(MINUTES, textNodeHandler());
        register(SECONDS, textNodeHandler());
        register(AM_PM, textNodeHandler());
        register(NUMBER_TEXT, textNodeHandler());
        register(TEXT_PROPERTIES, titleHandler());
        register(STYLE_MAP, titleHandler());
        register(FILTER_RANGE, cellRefHandler());
        register(BOOLEAN, textNodeHandler());
        register(NUMBER_TEXT, textNodeHandler());
        register(TEXT_PROPERTIES, titleHandler());
        register(STYLE_MAP, titleHandler());
        // idHandler serves container elements. Its handle calls parseChildrenUntil with the
        // container's own name.
        register(VALIDATIONS, idHandler(VALIDATIONS));
        register(STYLE_REF, dimensionHandler());
        register(TABLE_ROW_GROUP, fieldHandler());
        register(TABLE, labelHandler());
        register(VALIDATION_MESSAGE, categoryHandler());
        register(ERROR_MESSAGE, seriesHandler());
        register(META_BODY, columnsHandler());
        register(SPAN_RANGE, colsHandler());
        register(HYPERLINK_REF, rowsHandler());
        register(FILTERS, idHandler(FILTERS));
        register(AUTO_FILTER, validationHandler());
        register(NONE_FILTER, sortHandler());
        register(OR_FILTER, filterHandler());
        register(AND_FILTER, mergeHandler());
        register(FILTER_CONDITION, hyperlinkHandler());
        register(SHEET, sortKeyHandler());
        register(SHEET_COLUMNS, idHandler(SHEET_COLUMNS));
        register(SHEET_ROWS, idHandler(SHEET_ROWS));
        register(SHEET_SHAPES, idHandler(SHEET_SHAPES));
        register(TABLE_CELL, anchorHandler());
        register(BLOCK, dataHandler(BLOCK));
        register(FRAME, formulaHandler());
        register(FRAME_TITLE, formulaTextHandler());
        register(FORM_LIST, formListHandler(FORM_LIST));
        register(FORM, formHandler(FORM));
        register(BUTTON, valueHandler(BUTTON));
        register(FORM_PROPERTIES, idHandler(FORM_PROPERTIES));
        register(FORM_ITEM, numberHandler(FORM_ITEM));
        register(FORM_ITEMS, idHandler(FORM_ITEMS));
        register(FORM_BUTTON, flagHandler(FORM_BUTTON));
        register(NAMED_EXPRESSIONS, idHandler(NAMED_EXPRESSIONS));
        register(DATABASE_RANGES, idHandler(DATABASE_RANGES));
        register(CONDITIONAL_FORMATS, idHandler(CONDITIONAL_FORMATS));
        register(COLUMN_STYLE, conditionHandler());
        register(TABLE_COLUMN_GROUP, mapHandler());
        register(INLINE_TABLE, emptyHandler());
        register(DATA_LINK, rawHandler());
        register(ANNOTATION, errorHandler());
        register(TEXT_NODE, gridHandler());
        register(STYLE_FORMAT_CELL, groupHandler());
        register(INLINE_TABLE, emptyHandler());
        register(ANNOTATION, errorHandler());
        register(TEXT_NODE, gridHandler());
        register(DRAW_CONTROL, sheetHandler());
        register(SHEET_PROTECTION, widgetHandler());
        register(NAMED_RANGE, scenarioHandler());
        register(NAMED_EXPRESSION, linkHandler());
        register(DATABASE_RANGE, commandHandler());
        register(CALCULATION_SETTINGS, imageHandler());
        register(CONDITIONAL_FORMAT, frameHandler());
        register(CALCULATION_PART, tableHandler());
        register(TABLE_ROWS, sectionHandler());
        register(CONDITIONAL_ENTRY, pivotHandler());
        register(EMPTY_ELEMENT, areaHandler());
        register(FORMATTED_NOOP, rangeHandler());
        register(DATA_RANGE, sheetOptionHandler());
        register(RANGE_SOURCE, printHandler());
        register(DOCUMENT_STYLES, attributeHandler(DOCUMENT_STYLES));
        // META is served by footerHandler, whose key is STYLE_ELEMENT. Its handle calls parseMeta
        // and never reads that key.
        register(META, footerHandler());
        register(ANNOTATION_END, nameHandler());
        register(COMMON_STYLE_ELEMENT, headerHandler());
        register(TABLE_CELL_PROPERTIES, titleHandler());
        register(PARAGRAPH_PROPERTIES, titleHandler());
        register(TEXT_PROPERTIES, titleHandler());
        register(GRAPHIC_PROPERTIES, titleHandler());
        register(TABLE_COLUMN, tabHandler());
        register(NUMBER, textNodeHandler());
        register(CURRENCY_SYMBOL, textNodeHandler());
        register(NUMBER_TEXT, textNodeHandler());
        register(TEXT_PROPERTIES, titleHandler());
        register(STYLE_MAP, titleHandler());
        register(DOCUMENT_BODY, bodyHandler());
        register(DAY, textNodeHandler());
        register(MONTH, textNodeHandler());
        register(YEAR, textNodeHandler());
        register(ERA, textNodeHandler());
        register(DAY_OF_WEEK, textNodeHandler());
        register(WEEK_OF_YEAR, textNodeHandler());
        register(QUARTER, textNodeHandler());
        register(HOURS, textNodeHandler());
        register(MINUTES, textNodeHandler());
        register(SECONDS, textNodeHandler());
        register(AM_PM, textNodeHandler());
        register(NUMBER_TEXT, textNodeHandler());
        register(TEXT_PROPERTIES, titleHandler());
        register(STYLE_MAP, titleHandler());
        register(PIVOT_TABLES, idHandler(PIVOT_TABLES));
        register(PIVOT_TABLE, boolHandler());
        register(NOTE, noteHandler());
        register(PIVOT_FIELD, axisHandler());
        register(PIVOT_FIELD_REFERENCE, uriHandler());
        register(PIVOT_SETTINGS, pivotSettingsHandler());
        register(PIVOT_DISPLAY_INFO, filterRangeHandler());
        register(TIME, timeHandler());
        register(PIVOT_LAYOUT_INFO, plotHandler());
        register(NOOP, legendHandler());
        register(PIVOT_DATA_FIELDS, idHandler(PIVOT_DATA_FIELDS));
        register(PIVOT_DATA_FIELD, dateHandler());
        register(PIVOT_GROUPS, idHandler(PIVOT_GROUPS));
        register(PIVOT_GROUP, durationHandler());
        register(PIVOT_SUBTOTAL, emptyCellHandler());
        register(LABEL, columnHandler());

        // Fallback for elements without a registered handler: skip their whole subtree
        skipHandler = new ElementHandler() {

            // Built with the no-arg constructor, so every part of key is null; this handle never
            // reads it.
            @Override
            public void handle(OdsContentParser contentParser) throws IOException, XmlPullParserException {
                // skipSubTree needs the parser at this element's START_TAG and leaves it at the
                // matching END_TAG. Nested elements are consumed without being looked up in this
                // registry.
                XmlPullUtil.skipSubTree(contentParser.xmlParser);
            }
        };
    }

    /**
     * Serves DOCUMENT_BODY, which is registered twice in the constructor.
     */
    private ElementHandler bodyHandler() {
        return new ElementHandler(DOCUMENT_BODY) {

            @Override
            void handle(OdsContentParser contentParser) throws IOException, XmlPullParserException, Exception {
                contentParser.parseDocumentBody();
            }
        };
    }

    private ElementHandler nameHandler() {
        return new ElementHandler(ANNOTATION_END) {

            @Override
            void handle(OdsContentParser contentParser) throws IOException, XmlPullParserException, Exception {
                contentParser.parseAnnotationEnd();
            }
        };
    }

    /**
     * Serves both DOCUMENT_CONTENT and DOCUMENT_STYLES. parseElementBody receives whichever of the
     * two names this instance was built with.
     */
    private ElementHandler attributeHandler(QName name) {
        return new ElementHandler(name) {

            @Override
            void handle(OdsContentParser contentParser) throws IOException, XmlPullParserException, Exception {
                contentParser.parseElementBody(key);
            }
        };
    }

    /**
     * Serves DRAW_CONTROL.
     */
    private ElementHandler sheetHandler() {
        return new ElementHandler(DRAW_CONTROL) {

            @Override
            void handle(OdsContentParser contentParser) throws IOException, XmlPullParserException, Exception {
                contentParser.parseDrawControl();
            }
        };
    }

    /**
     * Serves FRAME.
     */
    private ElementHandler formulaHandler() {
        return new ElementHandler(FRAME) {

            @Override
            void handle(OdsContentParser contentParser) throws IOException, XmlPullParserException, Exception {
                contentParser.parseFrame();
            }
        };
    }

    private ElementHandler formulaTextHandler() {
        return new ElementHandler(FRAME_TITLE) {

            @Override
            void handle(OdsContentParser contentParser) throws IOException, XmlPullParserException, Exception {
                contentParser.parseFrameTitle();
            }
        };
    }

    /**
     * Serves NUMBER_TEXT_PART.
     */
    private ElementHandler rowHandler() {
        return new ElementHandler(NUMBER_TEXT_PART) {

            @Override
            void handle(OdsContentParser contentParser) throws IOException, XmlPullParserException, Exception {
                contentParser.parseNumberTextPart();
            }
        };
    }

    /**
     * Serves LABEL.
     */
    private ElementHandler columnHandler() {
        return new ElementHandler(LABEL) {

            @Override
            void handle(OdsContentParser contentParser) throws IOException, XmlPullParserException, Exception {
                contentParser.parseLabel();
            }
        };
    }

    /**
     * Serves AND_FILTER. The other filter elements (OR_FILTER, NONE_FILTER, FILTER_CONDITION,
     * AUTO_FILTER) each have their own factory below.
     */
    private ElementHandler mergeHandler() {
        return new ElementHandler(AND_FILTER) {

            @Override
            void handle(OdsContentParser contentParser) throws IOException, XmlPullParserException, Exception {
                contentParser.parseAndFilter();
            }
        };
    }

    /**
     * Serves FILTER_CONDITION.
     */
    private ElementHandler hyperlinkHandler() {
        return new ElementHandler(FILTER_CONDITION) {

            @Override
            void handle(OdsContentParser contentParser) throws IOException, XmlPullParserException, Exception {
                contentParser.parseFilterCondition();
            }
        };
    }

    /**
     * Serves NONE_FILTER.
     */
    private ElementHandler sortHandler() {
        return new ElementHandler(NONE_FILTER) {

            @Override
            void handle(OdsContentParser contentParser) throws IOException, XmlPullParserException, Exception {
                contentParser.parseNoneFilter();
            }
        };
    }

    private ElementHandler filterHandler() {
        return new ElementHandler(OR_FILTER) {

            @Override
            void handle(OdsContentParser contentParser) throws IOException, XmlPullParserException, Exception {
                contentParser.parseOrFilter();
            }
        };
    }

    /**
     * Serves AUTO_FILTER.
     */
    private ElementHandler validationHandler() {
        return new ElementHandler(AUTO_FILTER) {

            @Override
            void handle(OdsContentParser contentParser) throws IOException, XmlPullParserException, Exception {
                contentParser.parseAutoFilter();
            }
        };
    }

    private ElementHandler styleHandler() {
        return new ElementHandler(IGNORABLE) {

            @Override
            void handle(OdsContentParser contentParser) throws IOException, XmlPullParserException, Exception {
                contentParser.parseIgnorable();
            }
        };
    }

    /**
     * Serves DATA_FORMAT.
     */
    private ElementHandler chartHandler() {
        return new ElementHandler(DATA_FORMAT) {

            @Override
            void handle(OdsContentParser contentParser) throws IOException, XmlPullParserException, Exception {
                contentParser.parseDataFormat();
            }
        };
    }

    /**
     * Serves BUTTON. The name is passed through to parseButton.
     */
    private ElementHandler valueHandler(QName name) {
        return new ElementHandler(name) {

            @Override
            void handle(OdsContentParser contentParser) throws IOException, XmlPullParserException, Exception {
                contentParser.parseButton(key);
            }
        };
    }

    private ElementHandler formHandler(QName name) {
        return new ElementHandler(name) {

            @Override
            void handle(OdsContentParser contentParser) throws IOException, XmlPullParserException, Exception {
                contentParser.parseForm(key);
            }
        };
    }

    /**
     * Serves FORM_ITEM. This override declares a narrower throws clause than the abstract method,
     * which Java allows.
     */
    private ElementHandler numberHandler(QName name) {
        return new ElementHandler(name) {

            @Override
            void handle(OdsContentParser contentParser) throws IOException, XmlPullParserException {
                contentParser.parseFormItem(key);
            }
        };
    }

    /**
     * Serves CONDITIONAL_ENTRY.
     */
    private ElementHandler pivotHandler() {
        return new ElementHandler(CONDITIONAL_ENTRY) {

            @Override
            void handle(OdsContentParser contentParser) throws IOException, XmlPullParserException, Exception {
                contentParser.parseConditionalEntry();
            }
        };
    }

    /**
     * Serves CALCULATION_PART.
     */
    private ElementHandler tableHandler() {
        return new ElementHandler(CALCULATION_PART) {

            @Override
            void handle(OdsContentParser contentParser) throws IOException, XmlPullParserException, Exception {
                contentParser.parseCalculationPart();
            }
        };
    }

    /**
     * Serves HYPERLINK_REF.
     */
    private ElementHandler rowsHandler() {
        return new ElementHandler(HYPERLINK_REF) {

            @Override
            void handle(OdsContentParser contentParser) throws IOException, XmlPullParserException, Exception {
                contentParser.parseHyperlinkRef();
            }
        };
    }

    /**
     * Serves META_BODY.
     */
    private ElementHandler columnsHandler() {
        return new ElementHandler(META_BODY) {

            @Override
            void handle(OdsContentParser contentParser) throws IOException, XmlPullParserException, Exception {
                contentParser.parseMetaBody();
            }
        };
    }

    /**
     * Serves SPAN_RANGE.
     */
    private ElementHandler colsHandler() {
        return new ElementHandler(SPAN_RANGE) {

            @Override
            void handle(OdsContentParser contentParser) throws IOException, XmlPullParserException, Exception {
                contentParser.parseSpanRange();
            }
        };
    }

    /**
     * The key is NUMBER for every instance, even those registered under DAY, HOURS,
     * CURRENCY_SYMBOL and the like. The key is not read here.
     */
    private ElementHandler textNodeHandler() {
        return new ElementHandler(NUMBER) {

            @Override
            void handle(OdsContentParser contentParser) throws IOException, XmlPullParserException, Exception {
                contentParser.parseNumberElement();
            }
        };
    }

    private ElementHandler commentHandler() {
        return new ElementHandler(COMMENT) {

            @Override
            void handle(OdsContentParser contentParser) throws IOException, XmlPullParserException, Exception {
                contentParser.parseComment();
            }
        };
    }

    /**
     * Serves INLINE_TABLE.
     */
    private ElementHandler emptyHandler() {
        return new ElementHandler(INLINE_TABLE) {

            @Override
            void handle(OdsContentParser contentParser) throws IOException, XmlPullParserException, Exception {
                contentParser.parseInlineTable();
            }
        };
    }

    private ElementHandler formListHandler(QName name) {
        return new ElementHandler(name) {

            @Override
            void handle(OdsContentParser contentParser) throws IOException, XmlPullParserException, Exception {
                contentParser.parseFormList(key);
            }
        };
    }

    /**
     * Serves DATA_LINK.
     */
    private ElementHandler rawHandler() {
        return new ElementHandler(DATA_LINK) {

            @Override
            void handle(OdsContentParser contentParser) throws IOException, XmlPullParserException {
                contentParser.parseDataLink();
            }
        };
    }

    /**
     * Serves STYLE_BODY.
     */
    private ElementHandler sheetNodeHandler() {
        return new ElementHandler(STYLE_BODY) {

            @Override
            void handle(OdsContentParser contentParser) throws IOException, XmlPullParserException, Exception {
                contentParser.parseStyleBody();
            }
        };
    }

    /**
     * Serves DEFAULT_STYLE.
     */
    private ElementHandler cellsHandler() {
        return new ElementHandler(DEFAULT_STYLE) {

            @Override
            void handle(OdsContentParser contentParser) throws IOException, XmlPullParserException, Exception {
                contentParser.parseDefaultStyle();
            }
        };
    }

    /**
     * Serves NUMBER_SUFFIX.
     */
    private ElementHandler sheetTextHandler() {
        return new ElementHandler(NUMBER_SUFFIX) {

            @Override
            void handle(OdsContentParser contentParser) throws IOException, XmlPullParserException, Exception {
                contentParser.parseNumberSuffix();
            }
        };
    }

    /**
     * Serves CELL. TABLE_CELL is handled separately by anchorHandler.
     */
    private ElementHandler pageHandler() {
        return new ElementHandler(CELL) {

            @Override
            void handle(OdsContentParser contentParser) throws IOException, XmlPullParserException, Exception {
                contentParser.parseCell();
            }
        };
    }

    /**
     * Serves FORM_BUTTON. The name is passed through to parseFormButton.
     */
    private ElementHandler flagHandler(QName name) {
        return new ElementHandler(name) {

            @Override
            void handle(OdsContentParser contentParser) throws IOException, XmlPullParserException {
                contentParser.parseFormButton(key);
            }
        };
    }

    /**
     * Serves STYLE_FORMAT_CELL.
     */
    private ElementHandler groupHandler() {
        return new ElementHandler(STYLE_FORMAT_CELL) {

            @Override
            void handle(OdsContentParser contentParser) throws IOException, XmlPullParserException, Exception {
                contentParser.parseStyleFormatCell();
            }
        };
    }

    /**
     * Serves OPTIONAL_BLOCK. The name is passed through to parseOptionalBlock.
     */
    private ElementHandler shapeHandler(QName name) {
        return new ElementHandler(name) {

            @Override
            void handle(OdsContentParser contentParser) throws IOException, XmlPullParserException, Exception {
                contentParser.parseOptionalBlock(key);
            }
        };
    }

    /**
     * Serves CONDITIONAL_FORMAT. CONDITIONAL_FORMATS, the plural name, goes through idHandler
     * instead.
     */
    private ElementHandler frameHandler() {
        return new ElementHandler(CONDITIONAL_FORMAT) {

            @Override
            void handle(OdsContentParser contentParser) throws IOException, XmlPullParserException, Exception {
                contentParser.parseConditionalFormat();
            }
        };
    }

    /**
     * Serves BLOCK. The name is passed through to parseBlock.
     */
    private ElementHandler dataHandler(QName name) {
        return new ElementHandler(name) {

            @Override
            void handle(OdsContentParser contentParser) throws IOException, XmlPullParserException, Exception {
                contentParser.parseBlock(key);
            }
        };
    }

    /**
     * Serves CALCULATION_SETTINGS.
     */
    private ElementHandler imageHandler() {
        return new ElementHandler(CALCULATION_SETTINGS) {

            @Override
            void handle(OdsContentParser contentParser) throws IOException, XmlPullParserException, Exception {
                contentParser.parseCalculationSettings();
            }
        };
    }

    private ElementHandler noteHandler() {
        return new ElementHandler(NOTE) {

            @Override
            void handle(OdsContentParser contentParser) throws IOException, XmlPullParserException, Exception {
                contentParser.parseNote();
            }
        };
    }

    /**
     * Serves NAMED_EXPRESSION. NAMED_EXPRESSIONS goes through idHandler.
     */
    private ElementHandler linkHandler() {
        return new ElementHandler(NAMED_EXPRESSION) {

            @Override
            void handle(OdsContentParser contentParser) throws IOException, XmlPullParserException, Exception {
                contentParser.parseNamedExpression();
            }
        };
    }

    /**
     * Serves GROUP_NAMES.
     */
    private ElementHandler protectHandler() {
        return new ElementHandler(GROUP_NAMES) {

            @Override
            void handle(OdsContentParser contentParser) throws IOException, XmlPullParserException, Exception {
                contentParser.parseGroupNames();
            }
        };
    }

    /**
     * Serves NAMED_RANGE.
     */
    private ElementHandler scenarioHandler() {
        return new ElementHandler(NAMED_RANGE) {

            @Override
            void handle(OdsContentParser contentParser) throws IOException, XmlPullParserException, Exception {
                contentParser.parseNamedRange();
            }
        };
    }

    /**
     * Serves RANGE_SOURCE.
     */
    private ElementHandler printHandler() {
        return new ElementHandler(RANGE_SOURCE) {

            @Override
            void handle(OdsContentParser contentParser) throws IOException, XmlPullParserException, Exception {
                contentParser.parseRangeSource();
            }
        };
    }

    /**
     * Serves DATABASE_RANGE. DATABASE_RANGES goes through idHandler.
     */
    private ElementHandler commandHandler() {
        return new ElementHandler(DATABASE_RANGE) {

            @Override
            void handle(OdsContentParser contentParser) throws IOException, XmlPullParserException, Exception {
                contentParser.parseDatabaseRange();
            }
        };
    }

    /**
     * Serves DATA_RANGE.
     */
    private ElementHandler sheetOptionHandler() {
        return new ElementHandler(DATA_RANGE) {

            @Override
            void handle(OdsContentParser contentParser) throws IOException, XmlPullParserException, Exception {
                contentParser.parseDataRange();
            }
        };
    }

    /**
     * Serves SHEET_PROTECTION.
     */
    private ElementHandler widgetHandler() {
        return new ElementHandler(SHEET_PROTECTION) {

            @Override
            void handle(OdsContentParser contentParser) throws IOException, XmlPullParserException, Exception {
                contentParser.parseSheetProtection();
            }
        };
    }

    /**
     * Serves FORMATTED_NOOP.
     */
    private ElementHandler rangeHandler() {
        return new ElementHandler(FORMATTED_NOOP) {

            @Override
            void handle(OdsContentParser contentParser) throws IOException, XmlPullParserException, Exception {
                contentParser.parseFormattedNoop();
            }
        };
    }

    /**
     * Serves TABLE.
     */
    private ElementHandler labelHandler() {
        return new ElementHandler(TABLE) {

            @Override
            void handle(OdsContentParser contentParser) throws IOException, XmlPullParserException, Exception {
                contentParser.parseTable();
            }
        };
    }

    /**
     * Serves EMPTY_ELEMENT.
     */
    private ElementHandler areaHandler() {
        return new ElementHandler(EMPTY_ELEMENT) {

            @Override
            void handle(OdsContentParser contentParser) throws IOException, XmlPullParserException, Exception {
                contentParser.parseEmptyElement();
            }
        };
    }

    /**
     * Serves TABLE_ROW_GROUP.
     */
    private ElementHandler fieldHandler() {
        return new ElementHandler(TABLE_ROW_GROUP) {

            @Override
            void handle(OdsContentParser contentParser) throws IOException, XmlPullParserException, Exception {
                contentParser.parseTableRowGroup();
            }
        };
    }

    /**
     * Serves STYLE_REF.
     */
    private ElementHandler dimensionHandler() {
        return new ElementHandler(STYLE_REF) {

            @Override
            void handle(OdsContentParser contentParser) throws IOException, XmlPullParserException, Exception {
                contentParser.parseStyleRef();
            }
        };
    }

    /**
     * Serves TABLE_COLUMN_GROUP.
     */
    private ElementHandler mapHandler() {
        return new ElementHandler(TABLE_COLUMN_GROUP) {

            @Override
            void handle(OdsContentParser contentParser) throws IOException, XmlPullParserException, Exception {
                contentParser.parseTableColumnGroup();
            }
        };
    }

    /**
     * Registered under both STYLE_ELEMENT and COMMON_STYLE_ELEMENT. Both lead to
     * parseStyleElement.
     */
    private ElementHandler headerHandler() {
        return new ElementHandler(STYLE_ELEMENT) {

            @Override
            void handle(OdsContentParser contentParser) throws IOException, XmlPullParserException, Exception {
                contentParser.parseStyleElement();
            }
        };
    }

    /**
     * Serves TABLE_COLUMN, which is registered twice.
     */
    private ElementHandler tabHandler() {
        return new ElementHandler(TABLE_COLUMN) {

            @Override
            void handle(OdsContentParser contentParser) throws IOException, XmlPullParserException, Exception {
                contentParser.parseTableColumn();
            }
        };
    }

    /**
     * The key is TABLE_CELL_END, yet this factory is registered only under property and style-map
     * names. handle ignores the key and always calls endTableCell.
     */
    private ElementHandler titleHandler() {
        return new ElementHandler(TABLE_CELL_END) {

            @Override
            void handle(OdsContentParser contentParser) throws IOException, XmlPullParserException, Exception {
                contentParser.endTableCell();
            }
        };
    }

    /**
     * Serves TABLE_ROWS.
     */
    private ElementHandler sectionHandler() {
        return new ElementHandler(TABLE_ROWS) {

            @Override
            void handle(OdsContentParser contentParser) throws IOException, XmlPullParserException, Exception {
                contentParser.parseTableRows();
            }
        };
    }

    /**
     * Registered under META, but built with STYLE_ELEMENT as its key.
     */
    private ElementHandler footerHandler() {
        return new ElementHandler(STYLE_ELEMENT) {

            @Override
            void handle(OdsContentParser contentParser) throws IOException, XmlPullParserException, Exception {
                contentParser.parseMeta();
            }
        };
    }

    /**
     * Serves PIVOT_DISPLAY_INFO.
     */
    private ElementHandler filterRangeHandler() {
        return new ElementHandler(PIVOT_DISPLAY_INFO) {

            @Override
            void handle(OdsContentParser contentParser) throws IOException, XmlPullParserException, Exception {
                contentParser.parsePivotDisplayInfo();
            }
        };
    }

    /**
     * Serves TABLE_CELL.
     */
    private ElementHandler anchorHandler() {
        return new ElementHandler(TABLE_CELL) {

            @Override
            void handle(OdsContentParser contentParser) throws IOException, XmlPullParserException, Exception {
                contentParser.parseTableCell();
            }
        };
    }

    /**
     * Serves PIVOT_FIELD.
     */
    private ElementHandler axisHandler() {
        return new ElementHandler(PIVOT_FIELD) {

            @Override
            void handle(OdsContentParser contentParser) throws IOException, XmlPullParserException, Exception {
                contentParser.parsePivotField();
            }
        };
    }

    private ElementHandler pivotSettingsHandler() {
        return new ElementHandler(PIVOT_SETTINGS) {

            @Override
            void handle(OdsContentParser contentParser) throws IOException, XmlPullParserException, Exception {
                contentParser.parsePivotSettings();
            }
        };
    }

    /**
     * Serves ERROR_MESSAGE.
     */
    private ElementHandler seriesHandler() {
        return new ElementHandler(ERROR_MESSAGE) {

            @Override
            void handle(OdsContentParser contentParser) throws IOException, XmlPullParserException, Exception {
                contentParser.parseErrorMessage();
            }
        };
    }

    /**
     * Serves NOOP.
     */
    private ElementHandler legendHandler() {
        return new ElementHandler(NOOP) {

            @Override
            void handle(OdsContentParser contentParser) throws IOException, XmlPullParserException, Exception {
                contentParser.parseNoOp();
            }
        };
    }

    /**
     * Serves VALIDATION_MESSAGE.
     */
    private ElementHandler categoryHandler() {
        return new ElementHandler(VALIDATION_MESSAGE) {

            @Override
            void handle(OdsContentParser contentParser) throws IOException, XmlPullParserException, Exception {
                contentParser.parseValidationMessage();
            }
        };
    }

    /**
     * Serves PIVOT_LAYOUT_INFO.
     */
    private ElementHandler plotHandler() {
        return new ElementHandler(PIVOT_LAYOUT_INFO) {

            @Override
            void handle(OdsContentParser contentParser) throws IOException, XmlPullParserException, Exception {
                contentParser.parsePivotLayoutInfo();
            }
        };
    }

    /**
     * Serves SHEET, always passing true to parseSheet.
     */
    private ElementHandler sortKeyHandler() {
        return new ElementHandler(SHEET) {

            @Override
            void handle(OdsContentParser contentParser) throws IOException, XmlPullParserException, Exception {
                contentParser.parseSheet(true);
            }
        };
    }

    /**
     * Serves PIVOT_SUBTOTAL.
     */
    private ElementHandler emptyCellHandler() {
        return new ElementHandler(PIVOT_SUBTOTAL) {

            @Override
            void handle(OdsContentParser contentParser) throws IOException, XmlPullParserException, Exception {
                contentParser.parsePivotSubtotal();
            }
        };
    }

    /**
     * Serves COLUMN_STYLE.
     */
    private ElementHandler conditionHandler() {
        return new ElementHandler(COLUMN_STYLE) {

            @Override
            void handle(OdsContentParser contentParser) throws IOException, XmlPullParserException, Exception {
                contentParser.parseColumnStyle();
            }
        };
    }

    /**
     * Serves PIVOT_DATA_FIELD. PIVOT_DATA_FIELDS goes through idHandler.
     */
    private ElementHandler dateHandler() {
        return new ElementHandler(PIVOT_DATA_FIELD) {

            @Override
            void handle(OdsContentParser contentParser) throws IOException, XmlPullParserException, Exception {
                contentParser.parsePivotDataField();
            }
        };
    }

    /**
     * Serves TEXT_NODE.
     */
    private ElementHandler gridHandler() {
        return new ElementHandler(TEXT_NODE) {

            @Override
            void handle(OdsContentParser contentParser) throws IOException, XmlPullParserException, Exception {
                contentParser.parseTextNode();
            }
        };
    }

    /**
     * Serves TIME.
     */
    private ElementHandler timeHandler() {
        return new ElementHandler(TIME) {

            @Override
            void handle(OdsContentParser contentParser) throws IOException, XmlPullParserException, Exception {
                contentParser.parseTime();
            }
        };
    }

    /**
     * Serves FILTER_RANGE.
     */
    private ElementHandler cellRefHandler() {
        return new ElementHandler(FILTER_RANGE) {

            @Override
            void handle(OdsContentParser contentParser) throws IOException, XmlPullParserException, Exception {
                contentParser.parseFilterRange();
            }
        };
    }

    /**
     * Serves PIVOT_GROUP. PIVOT_GROUPS goes through idHandler.
     */
    private ElementHandler durationHandler() {
        return new ElementHandler(PIVOT_GROUP) {

            @Override
            void handle(OdsContentParser contentParser) throws IOException, XmlPullParserException, Exception {
                contentParser.parsePivotGroup();
            }
        };
    }

    /**
     * Serves STYLE_RANGE.
     */
    private ElementHandler commentRefHandler() {
        return new ElementHandler(STYLE_RANGE) {

            @Override
            void handle(OdsContentParser contentParser) throws IOException, XmlPullParserException, Exception {
                contentParser.parseStyleRange();
            }
        };
    }

    /**
     * Serves PIVOT_TABLE. PIVOT_TABLES goes through idHandler.
     */
    private ElementHandler boolHandler() {
        return new ElementHandler(PIVOT_TABLE) {

            @Override
            void handle(OdsContentParser contentParser) throws IOException, XmlPullParserException, Exception {
                contentParser.parsePivotTable();
            }
        };
    }

    /**
     * Used for thirteen container names, from VALIDATIONS to PIVOT_GROUPS. parseChildrenUntil is
     * given the exact name this instance was registered under.
     */
    private ElementHandler idHandler(QName name) {
        return new ElementHandler(name) {

            @Override
            void handle(OdsContentParser contentParser) throws IOException, XmlPullParserException, Exception {
                contentParser.parseChildrenUntil(key);
            }
        };
    }

    /**
     * Serves ANNOTATION. ANNOTATION_END is handled by nameHandler.
     */
    private ElementHandler errorHandler() {
        return new ElementHandler(ANNOTATION) {

            @Override
            void handle(OdsContentParser contentParser) throws IOException, XmlPullParserException, Exception {
                contentParser.parseAnnotation();
            }
        };
    }

    /**
     * Serves PIVOT_FIELD_REFERENCE.
     */
    private ElementHandler uriHandler() {
        return new ElementHandler(PIVOT_FIELD_REFERENCE) {

            @Override
            void handle(OdsContentParser contentParser) throws IOException, XmlPullParserException, Exception {
                contentParser.parsePivotFieldReference();
            }
        };
    }

    /**
     * Once construction has finished, this never returns null, because unknown names fall back to
     * skipHandler. On PREFIXED, callers must pass a null namespace and a name of the form
     * prefix:localName.
     */
    ElementHandler find(String namespace, String name) {
        if (handlers.containsKey(namespace, name)) {
            return handlers.get(namespace, name);
        }
        return skipHandler;
    }

    /**
     * Only prefix and localName form the map key; any other part of the QName is ignored. This
     * method is overridden by PrefixedHandlerRegistry and runs during the constructor.
     */
    void register(final QName qname, final ElementHandler handler) {
        handlers.put(qname.prefix, qname.localName, handler);
    }
}
