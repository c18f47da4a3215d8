package target;

import com.adventnet.zoho.websheet.model.response.data.CommandInfo;
import java.util.List;

/** What ChartCommand applies itself to. */
public interface ChartTarget extends CommandTarget {
    void setCharts(List<CommandInfo> charts);
}
