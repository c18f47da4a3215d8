package app.sheet.contract;

import com.adventnet.zoho.websheet.model.response.data.CommandInfo2;
import java.util.List;

/**
 * One part a response handler takes (see app.sheet.response).
 */
public interface TableModel {

    void addCommandInfo2s(List<CommandInfo2> info);
}
