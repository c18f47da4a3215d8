package app.sheet.contract;

import com.adventnet.zoho.websheet.model.response.data.OperationCommand;
import java.util.List;

/**
 * One part a response handler takes (see app.sheet.response).
 */
public interface SheetLayout {

    void addOperationCommands(List<OperationCommand> commands);
}
