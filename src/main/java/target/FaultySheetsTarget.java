package target;

import java.util.HashSet;

/** What FaultySheetsCommand applies itself to. */
public interface FaultySheetsTarget extends CommandTarget {
    void setFaultySheets(HashSet<String> sheetNames, boolean faulty);
}
