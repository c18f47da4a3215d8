package app.sheet.contract;

import com.adventnet.zoho.websheet.model.response.data.Label2;

/**
 * One part a response handler takes (see app.sheet.response).
 */
public interface LabelSink {

    void addLabel(Label2 label);
}
