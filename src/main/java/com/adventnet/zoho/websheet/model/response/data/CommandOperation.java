/*
 * Pairs an operation type with a command name, both set once by the constructor and read through
 * getters.
 */
package com.adventnet.zoho.websheet.model.response.data;

import com.adventnet.zoho.websheet.model.util.CommandConstants;

public class CommandOperation {
    private CommandConstants.OperationType operationType;
    private String name;

    public CommandOperation(CommandConstants.OperationType operationType, String name){
        this.operationType=operationType;
        this.name=name;
    }

    public CommandConstants.OperationType getOperationType(){
        return this.operationType;
    }

    public String getName(){
        return this.name;
    }
}
