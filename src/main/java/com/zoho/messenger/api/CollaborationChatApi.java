package com.zoho.messenger.api;

import app.search.adapter.AdapterRegistry;
import chat.events.ChatListenerAdapter;

public class CollaborationChatApi extends AdapterRegistry {

    /**
     * Method to add the bind listener for desired callback objects using group IDs.
     *
     * @param groupId                      String. Unique Group Identificator Number
     * @param listener                    Object to receive callbacks, see {@link ChatListenerAdapter}.
     */
    public static void addCollaborationListener(final String groupId, ChatListenerAdapter listener) {
        // A null id is ignored. The listener is registered only under the COLLABORATION handler
        // type.
        if (groupId != null) {
            AdapterRegistry.getOrCreateAdapter(groupId).addHandlerListener(BaseChatAPI.handlerType.COLLABORATION, listener);
        }
    }

    /**
     * Replaces any collaboration listener registered for the group with the given one.
     *
     * @param groupId                      String. Unique Group Identificator Number
     * @param listener                    Object to receive callbacks, see {@link ChatListenerAdapter}.
     */
    public static void setCollaborationListener(final String groupId, ChatListenerAdapter listener) {
        if (groupId != null) {
            // Clearing first turns this into a replace rather than an add. The containsKey check
            // guards the get, which would return null for an unknown group. In that case only the
            // add below runs.
            if (AdapterRegistry.adapters.containsKey(groupId)) {
                AdapterRegistry.adapters.get(groupId).clearHandler(BaseChatAPI.handlerType.COLLABORATION);
            }
            addCollaborationListener(groupId, listener);
        }
    }
}
