/*
 * Bridges spreadsheet formulas and remote script functions by turning cell arguments into a JSON
 * input object and turning the JSON result back into cell values. Function details are cached in
 * two static concurrent maps: one keyed by the owner user id and one keyed by the document id,
 * both read from the workbook's range map under "Owner_Zuid" and "rid". A formula call enters at
 * evaluateDREFunction with a prefixed id. The prefix is stripped and the name is resolved, then
 * inputParsing builds the input and executeFunction runs it. Finally outputParsing picks a
 * conversion from the cached return type. The owner's function map must already be cached before
 * parsing, because the parsing methods read its declared parameter and return types.
 */
package com.zoho.sheet.deluge;
import com.adventnet.zoho.websheet.model.CellReference2;
import evaluation.FormulaException;

import com.adventnet.zoho.websheet.model.CellArray;
import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellImpl;
import com.adventnet.zoho.websheet.model.CellRange;
import com.adventnet.zoho.websheet.model.CellReference;
import com.adventnet.zoho.websheet.model.CellValue;
import com.adventnet.zoho.websheet.model.RangeIterator;
import com.adventnet.zoho.websheet.model.Sheet2;
import com.adventnet.zoho.websheet.model.CellMatrix;
import com.adventnet.zoho.websheet.model.Workbook;
import com.adventnet.zoho.websheet.model.WorkbookContainer;
import com.adventnet.zoho.websheet.model.style.Pattern;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import app.sheet.CellReferenceUtils;
import app.sheet.EngineProperties;


import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

public class DelugeUtils {

    private static String redisKey = "Sheet:deluge:";
    private static String serviceName = "ExampleCalc";
    private static String functionTableName = "DelugeFunctions";
    private static String authTokenTableName = "AuthToken";

    private static String secretLabel = "examplecalc_pwd_secret";
    private static String serverName = "https://" + EngineProperties.getStaticProperty("DELUGE_SERVER");

    public static final Logger LOGGER = Logger.getLogger(DelugeUtils.class.getName());
    /**
     * Maps a document id to its function map. Only this outer map is concurrent, and the HashMap
     * it holds is handed out as stored. It is static, so every instance and thread sees the same
     * entries.
     */
    private static ConcurrentMap<String, HashMap> documentFunctionDetails = new ConcurrentHashMap<>();
    /**
     * Maps an owner user id to a map from function name to its DelugeFunctionDetails. That object
     * supplies the parameter list, return type and id that drive both input and output parsing.
     */
    private static ConcurrentMap<String, HashMap> userFunctionDetails = new ConcurrentHashMap<>();

    private static String category_Function = "Function";
    /**
     * Marks a function id used as a formula function name. removePrefixForFormulaEvaluation strips
     * five characters, which is this value's length.
     */
    public static final String DELUGE_FUN_ID_PREFIX = "DFID_";

    public static JSONObject deleteFunction(JSONObject reqObject, Workbook workbook, boolean send) {
        return null;
    }

    public static void gridActionTrigger(JSONObject reqObject, HashMap userMap) {
    }

    public static JSONObject updateFunction(JSONObject reqObject, Workbook workbook, boolean send) {
        return null;
    }

    public static JSONObject createAndExecuteFunction(JSONObject reqObject, Workbook workbook) {
        return null;
    }

    public static JSONObject updateAndExecuteFunction(JSONObject reqObject, Workbook workbook) {
        return null;
    }

    public static JSONObject createFunction(JSONObject reqObject, Workbook workbook, boolean send) {
        // Returns a new empty JSON object, so the null after the catch is reached only if building
        // that object throws.
        try {
            JSONObject responseObj = new JSONObject();
            return responseObj;
        } catch (Exception ex) {
            LOGGER.log(Level.WARNING, "[DELUGE] PROBLEM IN CREATING FUNCTION", ex);
        }
        return null;
    }

    /**
     * Handles a request that names the function by "functionid" and supplies its arguments as
     * reference text keyed by parameter name. It converts those arguments and delegates to the
     * three-argument executeFunction. Any exception is logged and yields null.
     */
    public static JSONObject executeFunction(JSONObject reqJobject, Workbook workbook) {
        try {
        	String ownerZuid = (String) workbook.getRangeMap().get("Owner_Zuid");
            String functionId = reqJobject.getString("functionid");
            JSONObject argument = new JSONObject();
            List<Object> argValues = new ArrayList<>();
            String functionName = getDelugeFunctionName(workbook,functionId);
            JSONObject input = new JSONObject();
            // Without an "arguments" entry, the input stays an empty JSON object and the function
            // runs with no parameters.
            if(reqJobject.has("arguments") && reqJobject.get("arguments")!=null){
            	JSONObject params = reqJobject.getJSONObject("arguments");
            	// The parameter list comes from the owner's cached details. A missing owner or
            	// function throws here, and the outer catch then returns null.
            	JSONArray fetchParams = ((DelugeFunctionDetails) userFunctionDetails.get(ownerZuid).get(functionName)).getParamDetails();

            	for(int i = 0;i<fetchParams.size();i++){
            		JSONObject param = fetchParams.getJSONObject(i);
            		String paramType = (String) param.get("type");
            		String paramName = (String) param.get("name");
            		// getString throws when a declared parameter has no entry in the request's
            		// arguments, which also ends in the null return.
            		String paramValue = params.getString(paramName);
            		Object arg;
            		// A value that is not a valid reference is passed on as plain text
            		switch (paramType) {
                        case "int":
                        case "float":
                        case "string":
                        case "bool":
                        case "date":
                        case "datetime":
                            try {
                                // For scalar types the text is parsed as an A1 reference and only
                                // the top-left cell's value is passed on. For example, "B2:C3"
                                // passes the value of B2.
                                CellRange cellRefRange = new CellRange(workbook, paramValue, null, CellReference.ReferenceMode.A1, false);
                                arg = cellRefRange.getStart().getCell().getValue();
                                argValues.add(arg);
                            } catch (FormulaException fe) {
                                argValues.add(paramValue);
                            }
                            break;
                        case "map":
                        case "list":
                        case "collection":
                            try {
                                // For collection types the whole CellRange object is passed rather
                                // than any cell values.
                                CellRange cellRefRange = new CellRange(workbook, paramValue, null, CellReference.ReferenceMode.A1, false);
                                arg = cellRefRange;
                                argValues.add(arg);
                            } catch (FormulaException fe) {
                                argValues.add(paramValue);
                            }
                            break;
                    }
            	}
            	// inputParsing matches argValues to the declared parameters by position, so their
            	// order must follow the parameter list.
            	input = inputParsing(workbook ,functionName,  argValues);
            }
            return executeFunction(workbook, functionId, input);
        } catch (Exception ex) {
            LOGGER.log(Level.WARNING, " [DELUGE] PROBLEM IN EXECUTING DELUGE FUNCTION", ex);
        }
        return null;
    }

    public static JSONObject executeFunction(Workbook workbook, String functionId, JSONObject input) {
        return null;
    }

    public static JSONArray getAllFunctionName(JSONObject reqObject, Workbook workbook) {
        return null;
    }

    public static JSONObject getFunctionDetails(JSONObject reqObject, Workbook workbook, boolean send) {
        return null;
    }

    public static JSONObject getAllFunctionDetails(JSONObject reqObject, Workbook workbook, boolean send) {
        return null;
    }

    public HashMap getDocumentDelugeFunctionList(String rid) {
        // Returns whatever the shared static map holds for this document, or null if nothing was
        // set.
        return documentFunctionDetails.get(rid);
    }

    public HashMap getUsertDelugeFunctionList(String zuid) {
        return userFunctionDetails.get(zuid);
    }

    /**
     * Replaces any list already stored for this document. The write goes to the static map, so it
     * is visible through every instance.
     */
    public void setDocumentDelugeFunctionList(String rid, HashMap fList) {
        documentFunctionDetails.put(rid, fList);
    }

    /**
     * Replaces the owner's whole function map, which is the map all parsing methods read from.
     */
    public void setUserDelugeFunctionList(String zuid, HashMap fList) {
        userFunctionDetails.put(zuid, fList);
    }

    /*Deluge function start*/
    public static String getDelugeFunctionName(Workbook workbook, String delugeFunctionId) {
        return null;
    }

    public static String getDelugeFunctionId(Workbook workbook, String delugeFunctionName) {
        return null;
    }

    public static String addPrefixForFormulaEvaluation(String id) {
        // Example: id "42" becomes "DFID_42", the form a formula uses as its function name.
        return DELUGE_FUN_ID_PREFIX + id;
    }

    public static String removePrefixForFormulaEvaluation(String funcId) {
        // Drops the first five characters without checking that they are the prefix. For example,
        // "DFID_42" becomes "42", and a string shorter than five characters throws
        // StringIndexOutOfBoundsException.
        return funcId.substring(5);
    }

    /**
     * Reverse lookup from a prefixed id to a function name. It scans every function cached for the
     * owner and returns the first name whose stored id equals the unprefixed id, ignoring case. It
     * returns null when the owner has no functions, nothing matches, or any step throws.
     */
    public static String getDelugeFunctionNameForFormulaEvaluation(Workbook workbook, String functionName) {
        try{
            LOGGER.info("Function Details in workbbok in ::::"+functionName);
            String functionId = removePrefixForFormulaEvaluation(functionName);
            HashMap funDetails = workbook.getRangeMap();
            String zuid = (String) funDetails.get("Owner_Zuid");
            String rid = (String) funDetails.get("rid");
            HashMap userList = userFunctionDetails.get(zuid);
            if(userList!=null && !userList.isEmpty()){
                for (Object key : userList.keySet()) {
                    String store = key.toString();
                    // The scan is linear in the owner's function count, and the key order comes
                    // from HashMap iteration.
                    if(((DelugeFunctionDetails) userList.get(store)).getFunctionId().equalsIgnoreCase(functionId))
                        return store;
                }
            }
        }
        catch(Exception ex){
            LOGGER.log(Level.WARNING, "Problem in getting Deluge function Name ", ex);
        }

        return null;
    }

    public static String getDelugeFunctionIdForFormulaEvaluation(Workbook workbook, String functionName) {
        return null;
    }

    /**
     * Formula-engine entry point. It maps the sheet arguments to a JSON input, runs the function
     * by its unprefixed id, and converts the JSON result into a cell value or CellArray.
     */
    public static Object evaluateDREFunction(Cell cell, String formula, List<Object> argValues) {

        Workbook workbook = cell.getRow().getSheet().getWorkbook();
        // The formula carries the prefixed id, and the prefix is removed before both the name
        // lookup and the execution.
        String functionId = removePrefixForFormulaEvaluation(formula);

        String delugeFunctionName = DelugeUtils.getDelugeFunctionName(workbook, functionId);
        JSONObject input;
        try {
            input = inputParsing(workbook, delugeFunctionName, argValues);
        } catch (Exception e) {
            LOGGER.log(Level.SEVERE, " [DELUGE] Construction of Deluge arguments from Sheet function arguments ({0}), failed for {1}", new Object[]{argValues, formula});
            LOGGER.log(Level.SEVERE, " [DELUGE] Construction of Deluge arguments from Sheet function arguments, failed", e);
            // A failure during input conversion is returned as an ERROR cell value holding the
            // VALUE error string rather than thrown. The formula then shows an error while the
            // rest of evaluation goes on.
            return CellValue.of(Cell.Type.ERROR, new Throwable(CellReferenceUtils.errorString(Cell.Error.VALUE)));
        }

        HashMap user = workbook.getRangeMap();
        String userId = (String) user.get("Owner_Zuid");
        String rid = (String) user.get("rid");
        HashMap userList = userFunctionDetails.get(userId);
        HashMap funList = documentFunctionDetails.get(rid);
        DelugeFunctionDetails functionDetails = (DelugeFunctionDetails) userList.get(delugeFunctionName);

        // Execution runs only after input parsing has succeeded, so a bad argument never reaches
        // the remote call.
        JSONObject delugeOutput = DelugeUtils.executeFunction(workbook, functionId, input);

        Object result = null;
        try {
            result = outputParsing(cell, delugeFunctionName, delugeOutput);
        } catch (Exception e) {
            LOGGER.log(Level.SEVERE, " [DELUGE] Construction of Sheet function arguments from Deluge arguments ({0}), failed for {1}", new Object[]{delugeOutput, formula});
            LOGGER.log(Level.SEVERE, " [DELUGE] Construction of Sheet function arguments from Deluge arguments, failed", e);
            // Any failure while converting the output, including the IllegalStateException from
            // list parsing, becomes the same VALUE error.
            return CellValue.of(Cell.Type.ERROR, new Throwable(CellReferenceUtils.errorString(Cell.Error.VALUE)));
        }
        return result;
    }

    /**
     * Reports for each declared parameter, in order, whether it takes several values. Scalar types
     * give false, map, list and collection give true, and any other type gives null. For example,
     * parameters typed int, list and text give [false, true, null]. The method returns null when
     * the owner has no functions, the function or its parameter list is unknown, or anything
     * throws.
     */
    public static List<Boolean> multipleValuePropertiesOfArguments(String formula, Workbook workbook) {
        try {
            String delugeFunctionName = getDelugeFunctionName(workbook, removePrefixForFormulaEvaluation(formula));
            List<Boolean> multipleValueDetails = new ArrayList<>();
            HashMap map = workbook.getRangeMap();
            String zuid = (String) map.get("Owner_Zuid");
            HashMap userList = userFunctionDetails.get(zuid);
            if(userList!=null && !userList.isEmpty()){
                DelugeFunctionDetails functionDetails = (DelugeFunctionDetails) userList.get(delugeFunctionName);
                if (functionDetails!=null) {
                    JSONArray inputArray = functionDetails.getParamDetails();
                    if(inputArray!=null){
                        for (int i = 0; i < inputArray.size(); i++) {
                            Boolean isMulti;
                            JSONObject ob = inputArray.getJSONObject(i);
                            String type = (String) ob.get("type");
                    /* type parsing JSON parameter to get its multiple value info -  type */
                            switch (type) {
                                case "int":
                                case "float":
                                case "string":
                                case "bool":
                                case "date":
                                case "datetime":
                                    isMulti = false;
                                    break;
                                case "map":
                                case "list":
                                case "collection":
                                    isMulti = true;
                                    break;
                                default:
                                    isMulti = null;
                                    break;
                            }
                            multipleValueDetails.add(isMulti);
                        }
                        return multipleValueDetails;
                    }
                }
            }
        } catch (Exception e) {
            LOGGER.log(Level.WARNING,"[DELUGE]problem in get details:::",e);
        }
        return null;
    }

    /*Deluge function end*/

    /*Input Parsing start*/
    private static boolean isNumber(Cell.Type type) {
        // Only these five types are treated as numbers. Numbers are passed as raw value objects,
        // while every other type is sent as its formatted label.
        return type == Cell.Type.FLOAT || type == Cell.Type.CURRENCY || type == Cell.Type.PERCENTAGE
                || type == Cell.Type.SCIENTIFIC || type == Cell.Type.FRACTION;
    }

    /**
     * Builds the JSON input keyed by parameter name, taking the argument with the same index as
     * each declared parameter. If there are fewer arguments than parameters, get(i) throws; the
     * exception is logged and rethrown to the formula evaluation. It returns null when the
     * function is unknown or has no parameter list.
     */
    private static JSONObject inputParsing(Workbook workbook, String functionName, List<Object> arguments) {
        try {
            String zuid = (String) workbook.getRangeMap().get("Owner_Zuid");
            // Expects the owner's function map to be cached. If it is absent the result is a
            // NullPointerException, which the catch rethrows.
            DelugeFunctionDetails functionDetails = (DelugeFunctionDetails) userFunctionDetails.get(zuid).get(functionName);
            if (functionDetails != null) {
                JSONArray inputArray = functionDetails.getParamDetails();
                
                JSONObject output = new JSONObject();
                String paramType = null, paramName = null;
                if (inputArray == null) {
                    return null;
                }
                for (int i = 0; i < inputArray.size(); i++) {
                    JSONObject ob = inputArray.getJSONObject(i);
                    paramType = (String) ob.get("type");
                    paramName = (String) ob.get("name");
                    Object arg = arguments.get(i);

                /* type parsing JSON parameter to get its required data type - int, float,
                string, boolean, list, map() */
                    switch (paramType) {
                        case "int":
                        case "float":
                        case "string":
                        case "bool":
                        case "date":
                        case "datetime":
                            Object formationValue;
                            // A scalar parameter given a range uses only the cell at row 0, column
                            // 0.
                            if (arg instanceof CellMatrix) {
                                CellMatrix argMatrix = (CellMatrix) arg;
                                CellValue cellValue = CellImpl.toValue(argMatrix.getValue(0, 0));
                                // Non-numeric values, such as dates or booleans, are formatted
                                // with their type's default pattern in the workbook locale. The
                                // function therefore receives the text a cell would display.
                                formationValue = isNumber(cellValue.getType()) ? cellValue.getValueObject() : Pattern.getDefaultPattern(cellValue.getType(), workbook.getLocale(), workbook.getLocale()).format(workbook, cellValue).getLabel();
                            } else if (arg instanceof CellValue) {
                                CellValue cellValue = CellImpl.toValue(arg);
                                formationValue = isNumber(cellValue.getType()) ? cellValue.getValueObject() : Pattern.getDefaultPattern(cellValue.getType(), workbook.getLocale(), workbook.getLocale()).format(workbook, cellValue).getLabel();
                            } else {
                                // Any other object, such as reference text that failed to parse in
                                // executeFunction, is passed as its toString.
                                formationValue = arg.toString();
                            }
                            output.put(paramName, formationValue);
                            break;
                        case "list":
                            List columnParsedInputList = new ArrayList();
                            // When list parsing yields nothing, as it does for plain text, the
                            // parameter receives a copy of every argument of the call, not just
                            // this one.
                            List listInputArg = inputListParsing(workbook, arg);
                            if (listInputArg != null && !listInputArg.isEmpty()) {
                                columnParsedInputList = listInputArg;
                            } else {
                                columnParsedInputList.addAll(arguments);
                            }
                            output.put(paramName, columnParsedInputList);
                            break;
                        case "map":
                            Map mapInputs = new HashMap();
                            // Only a CellMatrix argument produces a map entry, so any other
                            // argument leaves this parameter out of the output.
                            if (arg instanceof CellMatrix) {
                                CellMatrix argMatrix = (CellMatrix) arg;
                                int row = argMatrix.getRowCount();

                                // With exactly two rows, row 0 gives the keys and row 1 gives the
                                // values, column by column. For example, a 2x3 matrix gives three
                                // entries, and a repeated key keeps the value from the later
                                // column.
                                if (row == 2) {
                                    for (int x1 = 0; x1 < argMatrix.getColumnCount(); x1++) {
                                        CellValue keyCellValue = CellImpl.toValue(argMatrix.getValue(0, x1));
                                        CellValue valueCellValue = CellImpl.toValue(argMatrix.getValue(1, x1));
                                        mapInputs.put(keyCellValue.getValueObject(), valueCellValue.getValueObject());
                                    }
                                } else if (row <= 2) {
                                    output.put(paramName, arg);
                                    break;
                                } else {
                                    // With more than two rows, each column becomes key to list.
                                    // The list holds the cells below the key cell, because the
                                    // inner loop begins at row 1. Values here are raw matrix entries,
                                    // not converted through CellImpl.toValue.
                                    for (int x1 = 0; x1 < argMatrix.getColumnCount(); x1++) {
                                        Object key = argMatrix.getValue(0, x1);
                                        List list = new ArrayList();
                                        for (int x2 = 1; x2 < argMatrix.getRowCount(); x2++) {
                                            list.add(argMatrix.getValue(x2, x1));
                                        }
                                        mapInputs.put(key, list);
                                    }
                                }
                                output.put(paramName, mapInputs);
                            }
                    }
                }
                return output;
            }
        } catch (Exception e) {
            LOGGER.log(Level.WARNING, " [DELUGE] PROBLEM IN DELUGE FUNCTION", e);
            /*This throw exception will send to formula evaluation if input parsing went wrong*/
            throw e;
        }
        // Reached only when the owner's map has no entry for this function name.
        return null;
    }

    /**
     * Flattens one argument into a list. A single row is read left to right and a single column
     * top to bottom. A larger matrix becomes one map per row after the header row. A cell value
     * becomes one formatted element, and any other object gives an empty list.
     */
    private static List inputListParsing(Workbook workbook, Object arg) {
        List output = new ArrayList();
        if (arg instanceof CellMatrix) {
            CellMatrix argMatrix = (CellMatrix) arg;
            int row = argMatrix.getRowCount();
            int column = argMatrix.getColumnCount();
            // The row check comes first, so a 1x1 matrix takes this branch and gives one element.
            if (row == 1) {
                for (int x2 = 0; x2 < argMatrix.getColumnCount(); x2++) {
                    CellValue cv = CellImpl.toValue(argMatrix.getValue(0, x2));
                    output.add(cv.getValueObject());
                }
            } else if (column == 1) {
                for (int x1 = 0; x1 < argMatrix.getRowCount(); x1++) {
                    CellValue cv = CellImpl.toValue(argMatrix.getValue(x1, 0));
                    output.add(cv.getValueObject());
                }
            } else {
                // First row holds the keys, each further row becomes one map
                List keyList = new ArrayList();
                for (int x2 = 0; x2 < argMatrix.getColumnCount(); x2++) {
                    CellValue cv = CellImpl.toValue(argMatrix.getValue(0, x2));
                    keyList.add(cv.getValueObject());
                }
                // Example: a 3x2 matrix with header cells id and name gives two maps, one for row
                // 1 and one for row 2.
                for (int x1 = 1; x1 < argMatrix.getRowCount(); x1++) {
                    Map mapInputs = new HashMap();
                    for (int x2 = 0; x2 < argMatrix.getColumnCount(); x2++) {
                        CellValue cv = CellImpl.toValue(argMatrix.getValue(x1, x2));
                        // Keys are paired by column index. A repeated header value means the later
                        // column overwrites the earlier one in each map.
                        mapInputs.put(keyList.get(x2), cv.getValueObject());
                    }
                    output.add(mapInputs);
                }
            }
        } else if (arg instanceof CellValue) {
            CellValue cv = CellImpl.toValue(arg);
            // Formats like the scalar case in inputParsing, so the list holds one number or one
            // label.
            Object output2 = isNumber(cv.getType()) ? cv.getValueObject() : Pattern.getDefaultPattern(cv.getType(), workbook.getLocale(), workbook.getLocale()).format(workbook, cv).getLabel();
            output.add(output2);
        }
        return output;
    }
    /*Input Parsing end*/

    /*Output Parsing start*/
    private static Object outputParsing(Cell cell, String functionName, JSONObject delugeOutput) {
        try {
            HashMap user = cell.getRow().getSheet().getWorkbook().getRangeMap();

            String userId = (String) user.get("Owner_Zuid");
            String rid = (String) user.get("rid");

            HashMap userList = userFunctionDetails.get(userId);
            HashMap funList = documentFunctionDetails.get(rid);
            String returnType = ((DelugeFunctionDetails) userList.get(functionName)).getReturnType();
            Object output = null;
            /*Converts the Deluge output into a cell value according to the declared return type*/
            switch (returnType) {
                case "void":
                    return "";
                case "int":
                // getInt requires an integer-compatible value. The result is still stored as a
                // FLOAT cell value.
                int outputValue = delugeOutput.getJSONObject("output").getInt("value");
                CellValue cellValue_int = CellValue.of(Cell.Type.FLOAT, outputValue);
                output = cellValue_int;
                break;
                case "float":
                Object floatValue = delugeOutput.getJSONObject("output").get("value");
                // A float may arrive as text. Double.parseDouble throws NumberFormatException for
                // non-numeric text, which leads to the rethrow.
                if (floatValue instanceof String) {
                    floatValue = Double.parseDouble((String) floatValue);
                }
                CellValue cellValue_float = CellValue.of(Cell.Type.FLOAT, floatValue);
                output = cellValue_float;
                break;
                case "date":
                case "datetime":
                /* A midnight time part is dropped so that only the date remains */
                Object value = delugeOutput.getJSONObject("output").get("value");
                // replace removes the text "00:00:00" wherever it occurs in the string, and
                // CellValue.parse2 then reads the rest in the cell's locale.
                value = value.toString().replace("00:00:00", "");
                // Returns straight away, skipping the shared output variable.
                return CellValue.parse2(value.toString(), cell.getLocale());
                case "string":
                    String stringValue = delugeOutput.getJSONObject("output").getString("value");
                    CellValue cellValue_string = CellValue.of(Cell.Type.STRING, stringValue);
                    output = cellValue_string;
                    break;
                case "bool":
                    boolean booleanValue = delugeOutput.getJSONObject("output").getBoolean("value");
                    CellValue cellValue_bool = CellValue.of(Cell.Type.BOOLEAN, booleanValue);
                    output = cellValue_bool;
                    break;
                case "map":
                    // The map branch requires "value" to be a JSON object, otherwise getJSONObject
                    // throws.
                    output = detectandParseMapOutput(delugeOutput.getJSONObject("output").getJSONObject("value"), cell, false);
                    break;
                case "list":
                    // The list branch receives the whole result object, because
                    // detectandParseListOutput reads "output" itself.
                    output = detectandParseListOutput(delugeOutput, cell);
                default:
                    break;
            }
            return output;
        } catch (Exception ex) {
            LOGGER.log(Level.WARNING, " [DELUGE] PROBLEM IN DELUGE FUNCTION", ex);
            /*This throw exception will send to formula evaluation if output parsing went wrong*/
            throw ex;
        }
    }

    /**
     * Builds a CellArray from the result's "output"."value" array, choosing its shape from the
     * first element only. An empty array fails at that check. Every failure is rethrown wrapped in
     * an IllegalStateException.
     */
    public static CellArray detectandParseListOutput(JSONObject output, Cell cell) {
        try {
            JSONObject outputObject = output.getJSONObject("output");
            String outputType = outputObject.getString("type");

            List listOutput = new ArrayList();
            int rowCount, columnCount = 1;
            Boolean isHeaderAvailable = false;
            JSONArray outputArray = outputObject.getJSONArray("value");
            int length = outputArray.size();
            /**This is to handle the case of list of lists*/
            if (outputArray.get(0) instanceof JSONArray) {
                columnCount = 0;
                for (int i = 0; i < outputArray.size(); i++) {
                    int y = outputArray.getJSONArray(i).size();
                    if (y > columnCount) {
                        columnCount = y;
                    }
                }
                for (int i = 0; i < outputArray.size(); i++) {
                    JSONArray intArray = outputArray.getJSONArray(i);
                    int y = intArray.size();
                    for (int p = 0; p < columnCount; p++) {
                        if (p >= y) {
                            listOutput.add(0);
                        } else {
                            // Values are filled row by row, so the flat list is laid out in
                            // row-major order.
                            listOutput.add(intArray.get(p));
                        }
                    }
                }
                rowCount = outputArray.size();
                return new CellArray(listOutput, rowCount, columnCount);
            } else if (outputArray.get(0) instanceof JSONObject) {
                columnCount = 0;
                int headerLength=0;
                for (int i = 0; i < length; i++) {
                    JSONObject jsonObjOutput = outputArray.getJSONObject(i);
                    HashMap sheetOutput = (HashMap) detectandParseMapOutput(jsonObjOutput, cell, true);

                    if (sheetOutput == null) {
                        // A null nested result aborts the whole list and yields null rather than a
                        // partial array.
                        return null;
                    }
                    isHeaderAvailable = (Boolean) sheetOutput.get("isHeaderAvailable");
                    List listEachOutput = (List) sheetOutput.get("Result");

                    if (listEachOutput != null && !isHeaderAvailable) {
                        if (i == 0) {
                            List keys = getKeys(jsonObjOutput);
                            if (keys != null) {
                                listOutput.addAll(keys);
                                headerLength = keys.size();
                            } else {
                                return null;
                            }
                        }
                        // headerLength is set only while handling the first object, and every
                        // later row is trimmed by that same count.
                        listEachOutput = listEachOutput.subList(headerLength, listEachOutput.size());
                    }
                    listOutput.addAll(listEachOutput);
                    // The column count ends up as the size of the last row's result.
                    columnCount = listEachOutput.size();
                }
                // One extra row is counted for the added key row. The header flag read is the one
                // from the last object.
                rowCount = isHeaderAvailable ? length : length + 1;
                return new CellArray(listOutput, rowCount, columnCount);
            } else {
                // A flat list becomes a single column with one element per row. For example,
                // [1,2,3] gives a 3x1 array.
                for (int i = 0; i < outputArray.size(); i++) {
                    listOutput.add(outputArray.get(i));
                }
                rowCount = outputArray.size();
                return new CellArray(listOutput, rowCount, columnCount);
            }
        } catch (Exception e) {
            LOGGER.log(Level.INFO, " [DELUGE] PROBLEM IN DELUGE FUNCTION REsult Is Empty", e);
            throw new IllegalStateException(e);
        }
    }

    public static List getKeys(JSONObject json) {
        // Collects every key as a string in the order keys() yields them. In
        // detectandParseListOutput this order becomes the header row.
        List keys = new ArrayList();
        Iterator jKeys = json.keys();
        while (jKeys.hasNext()) {
            keys.add(jKeys.next().toString());
        }
        return keys;
    }

    public static Object detectandParseMapOutput(JSONObject sheetOutputObj, Cell cell, boolean isNested) {
        return null;
    }

    public static String getPackAndSend(String url, Map paramMap) throws Exception {
        return null;
    }

    private static String postPackAndSend(String url, Map<String, String> paramMap) throws Exception {
        return null;
    }

    private static String deletePackAndSend(String url, Map<String, String> paramMap) throws Exception {
        return null;
    }

    private static void sendResponseToAll(WorkbookContainer container, JSONObject responseObj) {
    }

    /*-------------------------- Authentication Key ----------------------------------------------------------------------------*/
    public static String getAuthToken(Workbook workbook, boolean send) {
        return null;
    }

    public static String encryptAuthToken(String authtoken) {
        return null;
    }

    public static String decryptAuthToken(Workbook workbook, String authtoken, boolean send) {
        return null;
    }

    public static String recreateAuthToken(Workbook workbook) {
        return null;
    }

    public static void deleteAuthToken(String zuid) {
    }

    /**
     * Packs one function's cached details under positional keys "0" to "5": name, id, description,
     * parameters, return type and script. It returns null when the owner or function is missing,
     * because the NullPointerException is caught and logged.
     */
    public static JSONObject getFunctionDetailsForResponse(Workbook workbook, String functionName) {
        try {
            HashMap map = workbook.getRangeMap();
            String rid = (String) map.get("rid");
            String zuid = (String) map.get("Owner_Zuid");
            HashMap userList = userFunctionDetails.get(zuid);
            HashMap funList = documentFunctionDetails.get(rid);
            DelugeFunctionDetails functionDetails = (DelugeFunctionDetails) userList.get(functionName);
            JSONObject res = new JSONObject();
            res.put("0", functionName);
            res.put("1", functionDetails.getFunctionId());
            res.put("2", functionDetails.getDescription());
            res.put("3", functionDetails.getParamDetails());
            res.put("4", functionDetails.getReturnType());
            res.put("5", functionDetails.getScript());
            return res;
        } catch (Exception ex) {
            LOGGER.log(Level.WARNING, " [DELUGE] PROBLEM IN GET ALL DELUGE FUNCTION", ex);
        }
        return null;
    }

    public static JSONArray getAllFunctionDetailsForResponse(Workbook workbook) {
        return new JSONArray();
    }

    public static JSONArray getFunctionsListForResponse(Workbook workbook) {
        return null;
    }

    private static List getFunctionListfromDB(String userZuid, String rid) {
        return null;
    }

    private static void setRowinDB(String rid, String zuid,String function_id, String function_name) {
        return ;
    }

    /**
     * Scans the rectangle from its top-left cell and records each cell whose value text equals one
     * of the alias names, storing that cell entry's getRow() result. An alias found twice keeps
     * the last match in scan order. For example, aliases Name and Qty found in two cells give a
     * two-entry map.
     */
    public static HashMap findAList(Sheet2 sheet, List aliasNames, int startRow, int startColumn,
                                    int endRow, int endColumn) {
        HashMap aliasRowMap = new HashMap();
        RangeIterator it = new RangeIterator(sheet, startRow, startColumn, endRow, endColumn,
                RangeIterator.IterationStartPositionEnum.TOP_LEFT, false, false, false, false, false);
        while (it.hasNext()) {
            CellReference2 cellEntry = it.next();
            CellValue cellValue = cellEntry.getCell().getValue();
            // Empty cells have no value object and are skipped before toString could fail.
            if (cellValue.getValueObject() != null) {
                String cellStringValue = cellValue.getValueObject().toString();
                if (aliasNames.contains(cellStringValue)) {
                    aliasRowMap.put(cellStringValue, cellEntry.getRow());
                }
            }
        }
        // Only a map in which every alias was found is returned; if any alias is missing, the
        // result is null.
        return (aliasRowMap.size() == aliasNames.size()) ? aliasRowMap : null;
    }

    public static JSONArray parseSetToArray(Set<String> functionName) {
        return null;
    }

    /*Output Parsing end*/
}
