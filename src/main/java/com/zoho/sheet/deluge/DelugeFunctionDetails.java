/*
 * Holds the details of one function: its id, a JSON array of parameter details, a return type, and
 * an optional script and description. Three constructors fill the fields and leave null whatever
 * they are not given. Plain getters and setters read and replace each field.
 */
package com.zoho.sheet.deluge;

import net.sf.json.JSONArray;

public class DelugeFunctionDetails {

    private String functionId;
    private String description;
    private JSONArray paramDetails;
    private String returnType;
    private String script;

    /**
     * Script and description start null; set them later with setScript and setDescription.
     */
    public DelugeFunctionDetails(String functionId, JSONArray paramDetails, String returnType) {
        this.functionId = functionId;
        this.paramDetails = paramDetails;
        this.returnType = returnType;
        this.script = null;
        this.description = null;
    }

    public DelugeFunctionDetails(String functionId, JSONArray paramDetails, String returnType, String script) {
        this.functionId = functionId;
        this.paramDetails = paramDetails;
        this.returnType = returnType;
        this.script = script;
        this.description = null;
    }

    /**
     * The only constructor that fills every field.
     */
    public DelugeFunctionDetails(String functionId, JSONArray paramDetails, String returnType, String script, String description) {
        this.functionId = functionId;
        this.paramDetails = paramDetails;
        this.returnType = returnType;
        this.script = script;
        this.description = description;
    }

    /**
     * @return the description
     */
    public String getDescription() {
        return description;
    }

    /**
     * @return the functionId
     */
    public String getFunctionId() {
        return functionId;
    }

    /**
     * @return the paramDetails
     */
    public JSONArray getParamDetails() {
        // Returns the stored array itself, so changes made through it show up in this object.
        return paramDetails;
    }

    /**
     * @return the returnType
     */
    public String getReturnType() {
        return returnType;
    }

    /**
     * @return the script
     */
    public String getScript() {
        return script;
    }
    
     /**
     * @param description the description to set
     */
    public void setDescription(String description) {
        this.description = description;
    }
    
    /**
     * @param functionId the functionId to set
     */
    public void setFunctionName(String functionId) {
        // The only setter for functionId; what it stores is what getFunctionId returns.
        this.functionId = functionId;
    }

    /**
     * @param paramDetails the paramDetails to set
     */
    public void setParamDetails(JSONArray paramDetails) {
        this.paramDetails = paramDetails;
    }

    /**
     * @param script the script to set
     */
    public void setScript(String script) {
        // Passing null clears the script, the same state the first constructor leaves.
        this.script = script;
    }

    /**
     * @param returnType the returnType to set
     */
    public void setreturnType(String returnType) {
        this.returnType = returnType;
    }
    
    

}
