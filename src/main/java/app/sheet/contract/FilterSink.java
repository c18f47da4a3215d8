package app.sheet.contract;

/**
 * One part a response handler takes (see app.sheet.response).
 */
public interface FilterSink {

    void enableHidden();
}
