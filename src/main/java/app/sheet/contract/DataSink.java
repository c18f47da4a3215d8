package app.sheet.contract;

import java.util.HashSet;

/**
 * One part a response handler takes (see app.sheet.response).
 */
public interface DataSink {

    void setSheetNames(HashSet<String> names, boolean hideAllSheets);
}
