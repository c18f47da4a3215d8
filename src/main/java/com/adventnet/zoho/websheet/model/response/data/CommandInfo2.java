/*
 * Describes a command by name and operation type, with an optional count and timestamp. The three
 * constructors fill progressively more fields, and any field a constructor leaves out keeps Java's
 * default of zero. Only the name has a getter; the other fields are package-visible.
 */
package com.adventnet.zoho.websheet.model.response.data;

import com.adventnet.zoho.websheet.model.util.CommandConstants;

public class CommandInfo2 {
    String name;
    long timestamp;
    int count;
    CommandConstants.OperationType operationType;

    public CommandInfo2(String name,CommandConstants.OperationType operationType){
        this.name=name;
        this.operationType=operationType;
    }

    public CommandInfo2(String name,CommandConstants.OperationType operationType,int count){
        this.name=name;
        this.operationType=operationType;
        this.count=count;
    }

    public CommandInfo2(String name,CommandConstants.OperationType operationType,int count,long timestamp){
        this.name=name;
        this.operationType=operationType;
        this.count=count;
        this.timestamp=timestamp;
    }

    public String getName(){
        return this.name;
    }
}
