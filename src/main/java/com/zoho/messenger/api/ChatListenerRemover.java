package com.zoho.messenger.api;

import app.search.adapter.AdapterRegistry;
import chat.events.MessageAdapter;

public class ChatListenerRemover extends AdapterRegistry {


    /**
     * Method to remove the bind listener for desired callback objects using group ID's.
     *
     * @param groupId                      String. Unique Group Identification Number
     * @param listener                    Object whose callbacks are removed.
     */
    public static void removeChatListener(final String groupId, MessageAdapter listener) {
        // A null group id is silently ignored and never passed to the registry. Any other id goes
        // to the registry lookup.
        if (groupId != null)
            AdapterRegistry.getOrCreateAdapter(groupId).removeMessageListener(listener);
    }

    /**
     * Binds the listener that gets the messages of the group, next to any bound before.
     */
    public static void setMessageHandler(final String groupId, MessageAdapter listener) {
        if (groupId != null)
            AdapterRegistry.getOrCreateAdapter(groupId).addMessageListener(listener);
    }
}
