package app.sheet.contract;

import sheet.json.CommandRequest;

/**
 * One part a response handler takes (see app.sheet.response).
 */
public interface SheetRequestSink {

    void addCommandRequest(CommandRequest requests);
}
