/*
 * Names a command and its CommandConstants.OperationType, optionally with a target string, all
 * fixed at construction.
 */
package com.adventnet.zoho.websheet.model.response.data;

import com.adventnet.zoho.websheet.model.util.CommandConstants;

public class OperationCommand
{
  private String   name;
  CommandConstants.OperationType operation;
  private String target;

  /**
   * Leaves target null, so getTarget returns null for commands built this way.
   */
  public OperationCommand(String name, CommandConstants.OperationType operation)
  {
    this.name = name;
    this.operation = operation;
  }

  /**
   * The target comes before the operation type here, unlike the argument order of the two-argument
   * form.
   */
  public OperationCommand(String name, String target, CommandConstants.OperationType operation)
  {
      this.name = name;
      this.target = target;
      this.operation = operation;
  }
  
  public String getTarget()
  {
    return target;
  }

  public CommandConstants.OperationType getOperation()
  {
    return operation;
  }

  public String getName()
  {
    return name;
  }
  
}
