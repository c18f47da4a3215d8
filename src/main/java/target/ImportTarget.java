package target;

import com.adventnet.zoho.websheet.model.response.data.CommandSpec;
import java.util.ArrayList;
import java.util.List;

/** What ImportCommand applies itself to. */
public interface ImportTarget extends CommandTarget {
    void setImports(List<CommandSpec> imports);
}
