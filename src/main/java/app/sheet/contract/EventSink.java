package app.sheet.contract;

import com.zoho.sheet.util.FilterBean;

/**
 * One part a response handler takes (see app.sheet.response).
 */
public interface EventSink {

    void setFilterBean(String sheetName, FilterBean filterBean);
}
