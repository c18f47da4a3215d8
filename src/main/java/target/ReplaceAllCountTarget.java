package target;

import com.adventnet.zoho.websheet.model.response.data.CellIndex;

/** What ReplaceAllCountCommand applies itself to. */
public interface ReplaceAllCountTarget extends CommandTarget {
    void setCellIndex(CellIndex countInfo);
}
