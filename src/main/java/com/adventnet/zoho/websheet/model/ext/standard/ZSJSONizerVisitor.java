/*
 * Turns a formula tree into a Gson JsonObject tree for a client. Each node becomes one object with
 * a type tag under t, its data under v and, where present, its children under ch. toJson takes the
 * root from a SheetNodeHolder, and nodeJson dispatches on the node's runtime class to a per-type
 * builder. Function, operator and array builders recurse through childrenArray, while range
 * builders flatten their cell references into REF objects. The locale shapes function names and
 * number or boolean text, and the workbook is used only to look up a variable's sheet.
 */
package com.adventnet.zoho.websheet.model.ext.standard;
import values.BlankValue;

import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellValue;
import com.adventnet.zoho.websheet.model.SheetNodeHolder;
import com.adventnet.zoho.websheet.model.Workbook;
import com.adventnet.zoho.websheet.model.util.DatePatterns;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import app.formula.ast.ConstantNode;
import app.formula.ast.FormulaNode;
import app.formula.ast.FunctionNode;
import app.formula.ast.OperatorNode;
import app.formula.ast.VariableNode;

import nodes.CompositeNode;
import nodes.ErrorNode;
import nodes.TableNode;

import java.util.Collection;
import java.util.LinkedList;
import java.util.Locale;
import java.util.logging.Logger;

import app.sheet.CellReferenceUtils;
import app.sheet.ServerConfig2;

/**
 * Creates the JSON form of a given expression node depending on its type.
 */
public class ZSJSONizerVisitor {
    private static final Logger LOGGER = Logger.getLogger(ZSJSONizerVisitor.class.getName());

    private final Locale locale;
    private final Workbook workbook;

    /**
     * Short type tags written under the t key, for example FUN for a function node.
     */
    public enum NodeType {
        ERROR       ("ERR"),
        CONSTANT    ("CON"),
        ARRAY       ("ARR"),
        FUNCTION    ("FUN"),
        OPERATOR    ("OPR"),
        NAMED_EXPRESSION("NME"),
        RANGE       ("RNG"),
        REF         ("REF");

        private final String key;

        NodeType(String key){ this.key = key; }

        public String key(){ return key; }
    }

    /**
     * Per-axis marker written under rMod: R when the row or column is relative, A when it is
     * absolute.
     */
    enum ReferenceMode {
        ABSOLUTE("A"),
        RELATIVE("R");

        private final String key;

        ReferenceMode(String key){ this.key = key; }

        public String key(){ return key; }
    }

    /**
     * Short property names used throughout the JSON, keeping the payload compact.
     */
    public enum Key {
        TYPE       ("t"),

        VALUE      ("v"),

        CHILDREN   ("ch"),

        NAME       ("n"),

        SYMBOL     ("sym"),

        ROW_DIMENSION ("rDim"),

        COL_DIMENSION ("cDim"),

        ASN       ("asn"),

        ROW       ("r"),

        COL       ("c"),

        REFERENCE_MODE ("rMod"),
        ;

        private final String key;

        Key(String key){ this.key = key; }

        public String key(){ return key; }
    }

    public ZSJSONizerVisitor(Locale locale, Workbook workbook){
        this.locale = locale;
        this.workbook = workbook;
    }


    /**
     * Builds the error shape {t:ERR, v:{n:text}}, which is shared by invalid references, invalid
     * composites and blank nodes.
     */
    private static JsonObject errorJson(String errorString){
        JsonObject value = new JsonObject();
        value.addProperty(Key.NAME.key(), errorString);

        JsonObject node = new JsonObject();
        node.addProperty(Key.TYPE.key(), NodeType.ERROR.key());
        node.add(Key.VALUE.key(), value);
        return node;
    }

    /**
     * Depth-first flattening: variables are kept in child order, nested composites are expanded in
     * place, and any other child is dropped. For example, composite[A1, composite[B2, C3],
     * constant] gives [A1, B2, C3].
     */
    private static Collection<VariableNode> collectVariables(CompositeNode range){
        Collection<VariableNode> list = new LinkedList<VariableNode>();
        int size = range.childCount();
        for( int index = 0; index < size; ++index){
            FormulaNode fN = range.getChild(index);
            if(fN instanceof VariableNode){
                list.add((VariableNode)fN);
            }
            else if(fN instanceof CompositeNode){
                list.addAll(collectVariables((CompositeNode)fN));
            }
        }
        return list;
    }

    private JsonArray toReferenceArray(VariableNode variableNode){
        JsonArray refNodesArray = new JsonArray();
        JsonObject refJson = refNode(variableNode);
        refNodesArray.add(refJson);
        return refNodesArray;
    }

    /**
     * Emits one REF object per variable found anywhere inside the range, in the order
     * collectVariables returns them. The result is an empty array when none are found.
     */
    private JsonArray toReferenceArray(CompositeNode range){
        JsonArray refNodesArray = new JsonArray();
        Collection<VariableNode> varNodes = collectVariables(range);
        for( VariableNode vN : varNodes){
            JsonObject refJson = refNode(vN);
            refNodesArray.add(refJson);
        }
        return refNodesArray;
    }

    /**
     * For row 4 relative and column 2 absolute, the result is {t:REF, v:{r:{v:4, rMod:R}, c:{v:2,
     * rMod:A}}}.
     */
    private JsonObject refNode(VariableNode variableNode){
        // construct the two position parts of the reference
        JsonObject colV = new JsonObject();
        colV.addProperty(Key.VALUE.key(), variableNode.getColumn());
        colV.addProperty(Key.REFERENCE_MODE.key(), ((variableNode.isColumnRelative()) ? ReferenceMode.RELATIVE : ReferenceMode.ABSOLUTE).key());

        JsonObject rowV = new JsonObject();
        rowV.addProperty(Key.VALUE.key(), variableNode.getRow());
        rowV.addProperty(Key.REFERENCE_MODE.key(), ((variableNode.isRowRelative()) ? ReferenceMode.RELATIVE : ReferenceMode.ABSOLUTE).key());

        JsonObject colPosObj = new JsonObject();
        colPosObj.add(Key.ROW.key(), rowV);
        colPosObj.add(Key.COL.key(), colV);

        JsonObject refNode = new JsonObject();
        refNode.addProperty(Key.TYPE.key(), NodeType.REF.key());
        refNode.add(Key.VALUE.key(), colPosObj);
        return refNode;
    }

    /**
     * Recurses through nodeJson for each child by index, so the JSON children keep the node's own
     * child order.
     */
    private JsonArray childrenArray(FormulaNode node) {
        int size = node.childCount();

        JsonArray children = new JsonArray();
        for( int i = 0; i < size; ++i){
            JsonObject child = nodeJson(node.child(i));
            children.add(child);
        }
        return children;
    }

    private JsonObject namedExpressionNode(VariableNode expressionNode) {
        JsonObject value = new JsonObject();
        value.addProperty(Key.NAME.key(), expressionNode.getReferenceName());
        JsonObject node = new JsonObject();
        node.addProperty(Key.TYPE.key(), NodeType.NAMED_EXPRESSION.key());
        node.add(Key.VALUE.key(), value);
        return node;
    }

    /**
     * The first matching instanceof test wins, so the order of these checks decides the shape for
     * any class that matches more than one.
     */
    private JsonObject nodeJson(FormulaNode node) {
        if (node instanceof ConstantNode) {
            return constantNode((ConstantNode) node);
        } else if (node instanceof VariableNode) {
            return variableNode((VariableNode) node);
        } else if (node instanceof OperatorNode) {
            return operatorNode((OperatorNode) node);
        } else if (node instanceof FunctionNode) {
            return functionNode((FunctionNode) node);
        } else if (node instanceof CompositeNode) {
            return compositeNode((CompositeNode) node);
        } else if(node instanceof BlankValue) {
            return blankNode((BlankValue)node);
        } else if(node instanceof TableNode) {
            return tableNode((TableNode)node);
        }else if( node instanceof ErrorNode ){
            return errorNode((ErrorNode) node);
        }
        // Reached for any node class not tested above. A null node also ends here and throws a
        // NullPointerException from getClass.
        throw new IllegalArgumentException("Illegal node type encountered " + node.getClass().getName());
    }

    private JsonObject rangeNode(VariableNode range) {
        JsonObject value = new JsonObject();
        // Sheetless ranges get a null sheet name, and Gson then stores asn as a JSON null, so the
        // key is still present.
        String asn = (range.isSheetless())?null:range.getSheetName();
        value.addProperty(Key.ASN.key(), asn);

        JsonArray children = toReferenceArray(range);

        JsonObject node = new JsonObject();
        node.addProperty(Key.TYPE.key(), NodeType.RANGE.key());
        node.add(Key.VALUE.key(), value);
        node.add(Key.CHILDREN.key(), children);
        return node;
    }

    /**
     * Same shape as the variable overload, but the references come from flattening every variable
     * nested in the composite.
     */
    private JsonObject rangeNode(CompositeNode range){
        JsonObject value = new JsonObject();
        String asn = (range.isSheetless())?null:range.getSheetName();
        value.addProperty(Key.ASN.key(), asn);

        JsonArray children = toReferenceArray(range);

        JsonObject node = new JsonObject();
        node.addProperty(Key.TYPE.key(), NodeType.RANGE.key());
        node.add(Key.VALUE.key(), value);
        node.add(Key.CHILDREN.key(), children);
        return node;
    }

    /**
     * Numbers are formatted as FLOAT and booleans as BOOLEAN cell values using this locale.
     * Anything else goes through String.valueOf, so null gives "null".
     */
    public String formatValue(Object value) {
        Cell.Type valueType;
        if (value instanceof Number) {
            valueType = Cell.Type.FLOAT;
        } else if (value instanceof Boolean) {
            valueType = Cell.Type.BOOLEAN;
        } else {
            return String.valueOf(value);
        }
        CellValue cV = CellValue.of(valueType,value);
        return cV.getValueString(locale);
    }

    /**
     * Constructs and returns the json of the given node.
     */
    public JsonObject toJson(SheetNodeHolder nodeHolder) {
        FormulaNode node = nodeHolder.getNode();
        return nodeJson(node);
    }

    public JsonObject constantNode(ConstantNode node) {
        Object value = node.getValue();
        // A wrapped CellValue is unwrapped first, so its inner object decides whether it is
        // treated as a string or formatted.
        if (value instanceof CellValue) {
            value = ((CellValue) value).getValueObject();
        }
        String valString;
        if(value instanceof String) {
            // Embedded double quotes are backslash-escaped. The text is then wrapped in quotes
            // unless it contains the REF error text, so He said "hi" becomes "He said \"hi\"".
            valString = String.valueOf(value).replace("\"", "\\\"");
            if( !valString.contains(CellReferenceUtils.errorString(Cell.Error.REF)) ){
                valString = "\"" + valString + "\"";
            }
        }
        else valString = formatValue(value);
        JsonObject properties = new JsonObject();
        properties.addProperty(Key.VALUE.key(), valString);

        JsonObject constantNode = new JsonObject();
        constantNode.addProperty(Key.TYPE.key(), NodeType.CONSTANT.key());
        constantNode.add(Key.VALUE.key(), properties);
        return constantNode;
    }

    /**
     * Function names are always upper-cased, then translated through DatePatterns for any locale
     * other than the configured US one.
     */
    public JsonObject functionNode(FunctionNode node) {
        String functionName = node.getName();
        functionName = functionName.toUpperCase(); // No I18N
        if (!ServerConfig2.usLocale.equals(locale)) {
            functionName = DatePatterns.localizeName(functionName, locale);
        }

        JsonObject value = new JsonObject();
        value.addProperty(Key.NAME.key(), functionName);

        JsonArray children = childrenArray(node);

        JsonObject functionNode = new JsonObject();
        functionNode.addProperty(Key.TYPE.key(), NodeType.FUNCTION.key());
        functionNode.add(Key.VALUE.key(), value);
        functionNode.add(Key.CHILDREN.key(), children);
        return functionNode;
    }

    public JsonObject operatorNode(OperatorNode node) {
        String operator = node.getOperator().getSymbol();

        JsonObject value = new JsonObject();
        value.addProperty(Key.SYMBOL.key(), operator);

        JsonArray children = childrenArray(node);

        JsonObject nodeJson = new JsonObject();
        nodeJson.addProperty(Key.TYPE.key(), NodeType.OPERATOR.key());
        nodeJson.add(Key.VALUE.key(), value);
        nodeJson.add(Key.CHILDREN.key(), children);
        return nodeJson;
    }

    /**
     * Invalid references become an ERR node named by their reference text. A variable whose sheet
     * resolves in the workbook is emitted as a named expression, and everything else is emitted as
     * a range.
     */
    public JsonObject variableNode(VariableNode node) {
        if (!node.isValid()) {
            return errorJson(node.getReferenceName());
        } else if (node.getSheet(workbook) != null) {
            return namedExpressionNode(node);
        } else {
            return rangeNode(node);
        }
    }

    /**
     * Emitted as type ARR with both dimensions. The children follow child order, so the client
     * must pair them with rDim/cDim.
     */
    public JsonObject tableNode(TableNode node) {
        JsonObject value = new JsonObject();
        value.addProperty(Key.ROW_DIMENSION.key(), node.getRowCount());
        value.addProperty(Key.COL_DIMENSION.key(), node.getColumnCount());

        JsonArray children = childrenArray(node);

        JsonObject nodeJson = new JsonObject();
        nodeJson.addProperty(Key.TYPE.key(), NodeType.ARRAY.key());
        nodeJson.add(Key.VALUE.key(), value);
        nodeJson.add(Key.CHILDREN.key(), children);
        return nodeJson;
    }

    /**
     * Reuses the ERR shape from errorJson; the blank node itself is never read.
     */
    public JsonObject blankNode(BlankValue node){
        return errorJson("");
    }

    /**
     * Unlike errorJson, this puts the node's error value under v rather than n, so consumers of
     * ERR nodes must check both keys.
     */
    public JsonObject errorNode(ErrorNode node){
        JsonObject value = new JsonObject();
        value.addProperty(Key.VALUE.key(), node.getErrorValue());

        JsonObject errNode = new JsonObject();
        errNode.addProperty(Key.TYPE.key(), NodeType.ERROR.key());
        errNode.add(Key.VALUE.key(), value);

        return errNode;
    }

    /**
     * An invalid composite is sent as an ERR node carrying its string form; a valid one becomes a
     * RNG node with its references flattened.
     */
    public JsonObject compositeNode(CompositeNode node) {
        if( !node.isValid() ) {
            return errorJson(CellReferenceUtils.nodeToString(node));
        }
        return rangeNode(node);
    }
}
