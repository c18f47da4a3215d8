/*
 * Carries a response's body bytes and header map; getDataAsString decodes the bytes with the
 * platform default charset on each call.
 */
package app.network;

import java.util.Map;

public final class RawResponse {
    private byte[] data;
    private Map<String, String> headers;

    RawResponse(byte[] data, Map<String, String> headers) {
        this.data = data;
        this.headers = headers;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getDataAsString() {
        return new String(data);
    }
}
