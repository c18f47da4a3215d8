package com.adventnet.zoho.websheet.model.response.data;

import net.sf.json.JSONObject;

/**
 * The meta masks of the request a response answers (numeric keys as the client sends them).
 */
public class ResponseMeta {

    private final JSONObject meta;

    public ResponseMeta(JSONObject meta) {
        this.meta = meta;
    }

    public JSONObject getMeta() {
        return meta;
    }
}
