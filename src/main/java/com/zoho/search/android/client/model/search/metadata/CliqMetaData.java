/*
 * Cliq metadata, passed "cliq" for its superclass, that keeps per-chat metadata keyed by chat ID
 * in a map created only on the first put.
 */
package com.zoho.search.android.client.model.search.metadata;

import java.util.HashMap;
import java.util.Map;

public class CliqMetaData extends MetaDataObject {

    private Map<String, SpecificChatMetaData> chatIdVsChatMetaData;

    public CliqMetaData() {
        super("cliq");
    }

    public void putChatMetaData(String cId, SpecificChatMetaData chatMetaData) {
        if (chatIdVsChatMetaData == null) {
            chatIdVsChatMetaData = new HashMap<>();
        }

        // A repeated ID replaces the metadata stored for it earlier.
        chatIdVsChatMetaData.put(cId, chatMetaData);
    }

    public SpecificChatMetaData getChatMetaData(String cId) {
        if (chatIdVsChatMetaData != null) {
            if (chatIdVsChatMetaData.containsKey(cId)) {
                return chatIdVsChatMetaData.get(cId);
            }

        }

        // Returned before any chat is stored and for IDs never put, so callers must check for
        // null.
        return null;
    }
}
