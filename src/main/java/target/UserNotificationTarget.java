package target;

import com.adventnet.zoho.websheet.model.response.data.IndexedValue;
import java.util.List;

/** What UserNotificationCommand applies itself to. */
public interface UserNotificationTarget extends CommandTarget {
    void setNotifications(List<IndexedValue> notifications);
}
