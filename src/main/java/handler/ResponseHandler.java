package handler;

/**
 * Takes the parts of a response a stage hands it and builds the response from them.
 */
public interface ResponseHandler {

    /** The response built from what was handed over (a JSON object). */
    Object getResult();
}
