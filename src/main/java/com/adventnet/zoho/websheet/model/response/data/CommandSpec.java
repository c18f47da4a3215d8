/*
 * Pairs an operation type with a command name; unlike CommandOperation, it has no getters.
 */
package com.adventnet.zoho.websheet.model.response.data;

import com.adventnet.zoho.websheet.model.util.CommandConstants;

public class CommandSpec {
    String name;
    CommandConstants.OperationType operationType;

    public CommandSpec (CommandConstants.OperationType operationType,String name){
        this.name=name;
        this.operationType=operationType;
    }
}
