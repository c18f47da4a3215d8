/*
 * Holds a list of IndexedValue notifications and passes the same list to setNotifications on a
 * UserNotificationTarget when execute runs. The list is stored by reference, so changes the caller
 * makes before execution reach the target.
 */
package app.commands;

import com.adventnet.zoho.websheet.model.response.data.IndexedValue;
import target.CommandTarget;
import target.UserNotificationTarget;
import command.Command;

import java.util.List;

public class UserNotificationCommand implements Command {
    List<IndexedValue> notifications;
    public UserNotificationCommand(List<IndexedValue> notifications) {
        this.notifications = notifications;
    }

    @Override
    public void execute(CommandTarget t) {
        ((UserNotificationTarget)t).setNotifications(notifications);
    }

    @Override
    public String toString()
    {
        return "UserNotificationCommandImpl";
    }
}
