package stage;

import handler.ResponseHandler;

/**
 * One pass of a request's response: hands its parts to a handler.
 */
public interface ResponseStage {

    void process(ResponseHandler handler) throws Exception;
}
