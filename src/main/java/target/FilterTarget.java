package target;

import com.zoho.sheet.util.FilterBean;

/** What FilterCommand applies itself to. */
public interface FilterTarget extends CommandTarget {
    void setFilter(String sheetName, FilterBean filter);
}
