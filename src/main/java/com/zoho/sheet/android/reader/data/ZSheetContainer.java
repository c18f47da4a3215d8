package com.zoho.sheet.android.reader.data;

import com.zoho.sheet.android.data.workbook.Workbook;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The open spreadsheets of this process: each workbook by its resource id, the Android task that
 * shows it, whether it was opened offline and how many actions it has pending. Written from its
 * callers (ReaderActivity, OfflineReaderActivity, ReaderPanel, the load services).
 */
public final class ZSheetContainer {
    private static final Map<String, Workbook> workbooks = new HashMap<>();
    private static final Map<String, Integer> tasks = new HashMap<>();
    private static final Map<String, Integer> actionCounts = new HashMap<>();
    private static final Set<String> offline = new HashSet<>();
    private static String documentFormat = "xlsx";

    private ZSheetContainer() {
    }

    public static synchronized void addWorkbook(String rid, Workbook workbook) {
        workbooks.put(rid, workbook);
    }

    public static synchronized Workbook getWorkbook(String rid) {
        return workbooks.get(rid);
    }

    public static synchronized void removeWorkbook(String rid) {
        workbooks.remove(rid);
    }

    public static synchronized void addTask(String rid, int taskId) {
        tasks.put(rid, taskId);
    }

    /** The task showing rid, or null when no task shows it. */
    public static synchronized Integer getTaskId(String rid) {
        return tasks.get(rid);
    }

    public static synchronized void removeTask(String rid) {
        tasks.remove(rid);
    }

    public static synchronized void removePublishDocTask(String rid) {
        tasks.remove(rid);
    }

    /** Forgets everything held for rid. */
    public static synchronized void remove(String rid) {
        workbooks.remove(rid);
        tasks.remove(rid);
        actionCounts.remove(rid);
        offline.remove(rid);
    }

    public static synchronized void setIsOffline(String rid, boolean isOffline) {
        if (isOffline) offline.add(rid); else offline.remove(rid);
    }

    public static synchronized boolean isOffline(String rid) {
        return offline.contains(rid);
    }

    public static synchronized void incrementActionCount(String rid) {
        actionCounts.put(rid, getActionCount(rid) + 1);
    }

    public static synchronized int getActionCount(String rid) {
        Integer count = actionCounts.get(rid);
        return count == null ? 0 : count;
    }

    public static synchronized void clearActionCount(String rid) {
        actionCounts.remove(rid);
    }

    public static synchronized String getDocumentFormat() {
        return documentFormat;
    }

    public static synchronized void setDocumentFormat(String format) {
        documentFormat = format;
    }
}
