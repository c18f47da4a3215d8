/*
 * Static helpers that format a cell value according to its numeric type code, and that build small
 * JSONObjects describing a column span or a row span using short keys.
 */
package app.sheet;

import com.adventnet.zoho.websheet.model.util.CellWriter;

import java.util.logging.Logger;

import net.sf.json.JSONObject;

public class ExportJsonUtil {
   
    public static Logger logger=Logger.getLogger(ExportJsonUtil.class.getName());

    /**
     * Types 7 and 8 return the value unchanged, or the string "-1" when it is null; the other
     * listed codes delegate to CellWriter formatters, and a null with an unlisted type comes back
     * as null.
     */
    public static String formatValue(String val, int cellType)   {
      
        // cell type codes; any other type keeps its value
        switch (cellType){
            case 1  : return CellWriter.formatHyperlink(val);
            case 77 : return CellWriter.formatImage(val);
            case 9  : return CellWriter.formatEvaluated(val);
            case 7  : return val ==null?"-1":val;
            case 2  : return CellWriter.formatString(val);
            case 8  : return val ==null?"-1":val;
            case 38 : return CellWriter.formatDateTime(val);
        }
        
        return val;
   
    }
  
    /**
     * Example: columnSpanJson(2, 5, 1) produces {"a":41,"sc":2,"ec":5,"v":1}.
     */
    public static JSONObject columnSpanJson(int startIndex, int endIndex, int val){
        JSONObject obj = new JSONObject();
        obj.put("a", 41);
        obj.put("sc", startIndex);
        obj.put("ec", endIndex);
        obj.put("v", val);
        
        return obj;
    }
    
    public static JSONObject rowSpanJson(int startIndex,int endIndex,int val){
        return rowSpanJsonWithType(startIndex, endIndex, val, true);
    }
    
    /**
     * With isNumber false the "a" key is left out, so rowSpanJsonWithType(3, 7, 0, false) gives
     * {"sr":3,"er":7,"v":0}; rowSpanJson always passes true and so also adds "a":10.
     */
    public static JSONObject rowSpanJsonWithType(int startIndex,int endIndex,int val, boolean isNumber){
        JSONObject obj = new JSONObject();
        if(isNumber){
            obj.put("a", 10);
        }
        obj.put("sr", startIndex);
        obj.put("er", endIndex);
        obj.put("v", val);
        
        return obj;
    }
}
