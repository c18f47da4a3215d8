package target;

import com.adventnet.zoho.websheet.model.response.data.OperationCommand;
import java.util.ArrayList;
import java.util.List;

/** What DataListCommand applies itself to. */
public interface DataListTarget extends CommandTarget {
    void setDataList(List<OperationCommand> dataList);
}
