/*
 * Holds no fields; execute casts the target to ServerClipObjTarget and calls clipServerObj, and
 * toString returns a constant name.
 */
package app.commands;

import target.CommandTarget;
import target.ServerClipObjTarget;
import command.Command;

public class ServerClipObjCommand implements Command {
    public ServerClipObjCommand() {}

    @Override
    public void execute(CommandTarget t) {
       ((ServerClipObjTarget)t).clipServerObj();
    }

    @Override
    public String toString()
    {
        return "ServerClipObjCommand";
    }
}
