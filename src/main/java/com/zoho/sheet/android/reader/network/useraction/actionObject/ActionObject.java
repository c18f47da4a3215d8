package com.zoho.sheet.android.reader.network.useraction.actionObject;

import com.zoho.sheet.android.data.workbook.range.WRange;
import java.util.ArrayList;
import java.util.List;

/** A user action sent to the sheet server; written from its implementations (Find, ComputeSum) and callers. */
public interface ActionObject {
    long getQActionId();
    void setQActionId(long actionId);
    List<String> getValues();
    int getAction();
    ArrayList<WRange<?>> getRangeList();
    String getResourceId();
    void setResourceId(String resourceId);
}
