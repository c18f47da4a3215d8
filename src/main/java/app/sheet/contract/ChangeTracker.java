package app.sheet.contract;

import com.adventnet.zoho.websheet.model.response.data.CommandInfo;
import java.util.List;

/**
 * One part a response handler takes (see app.sheet.response).
 */
public interface ChangeTracker {

    void addCommandInfos(List<CommandInfo> info);
}
