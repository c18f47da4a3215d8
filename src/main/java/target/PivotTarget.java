package target;

import com.adventnet.zoho.websheet.model.response.data.CommandOperation;

/** What PivotCommand applies itself to. */
public interface PivotTarget extends CommandTarget {
    void setPivot(CommandOperation pivot);
}
