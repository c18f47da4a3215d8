package app.sheet.contract;

import java.util.List;
import sheet.json.CommandEntry;

/**
 * One part a response handler takes (see app.sheet.response).
 */
public interface CommandSink {

    void addCommandEntries(List<CommandEntry> entries);
}
