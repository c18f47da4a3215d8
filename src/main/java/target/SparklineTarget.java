package target;

import com.adventnet.zoho.websheet.model.response.data.CellDataRequest;

/** What SparklineCommand applies itself to. */
public interface SparklineTarget extends CommandTarget {
    void setSparkline(CellDataRequest sparkline);
}
