/*
 * Holds the outcome of one authentication call: error code, response headers, exception, JSON body
 * and success flag. Nothing is computed; each setter overwrites its field, and a field never set
 * reads back as null, or false for success.
 */
package app.network;

import com.zoho.accounts.zohoaccounts.IAMErrorCodes;

import okhttp3.Headers;

import org.json.JSONObject;

public class AuthResult {
    private IAMErrorCodes errorCode;
    private Headers headers;
    private Exception exception;
    private JSONObject json;
    /**
     * success is independent of the other fields; no setter changes it.
     */
    private boolean success;

    public Exception getException() {
        return exception;
    }

    public Headers getHeaders() {
        return headers;
    }

    public IAMErrorCodes getErrorCode() {
        return errorCode;
    }

    public JSONObject getJson() {
        return json;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setException(Exception exception) {
        this.exception = exception;
    }

    public void setHeaders(Headers headers) {
        this.headers = headers;
    }

    public void setErrorCode(IAMErrorCodes errorCode) {
        this.errorCode = errorCode;
    }

    public void setJson(JSONObject json) {
        this.json = json;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
