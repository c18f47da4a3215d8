package app.sheet.contract;

import com.adventnet.zoho.websheet.model.response.data.ResponseMeta;

/**
 * One part a response handler takes (see app.sheet.response).
 */
public interface ResponseSink {

    void setResponseMeta(ResponseMeta meta);
}
