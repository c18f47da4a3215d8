package analyzer;

import stage.ResponseStage;

/**
 * Works out from a request what its response holds, as two stages: the data (document and sheet
 * state) and the response proper (the cells of the requested ranges).
 */
public interface ResponseAnalyzer {

    ResponseStage getDataStage();

    ResponseStage getResponseStage();

    /** Drops what the stages hold; call after both have been processed. */
    void release();
}
