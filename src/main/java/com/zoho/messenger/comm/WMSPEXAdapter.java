package com.zoho.messenger.comm;

import com.zoho.messenger.api.BaseChatAPI;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import app.util2.ServiceCode;
import chat.events.ChatListenerAdapter;
import chat.events.ConnectionListener;
import chat.events.MessageAdapter;
import pexclient.AdapterListener;
import pexclient.ConnectOptions;
import pexclient.ConnectRequest;
import pexclient.PexError;
import pexclient.PexException;

/**
 * One user's messaging connection: its connection listener, the chat/collaboration handlers by
 * handler type and the message listeners. No messaging server can be reached here (the client
 * library is a stand-in, stubs/libs/pexclient): a connect attempt is reported to the connection
 * listener as closed, the adapter never runs, and a request that needs the connection is told it
 * was not sent.
 */
public class WMSPEXAdapter {

    private ConnectionListener connectionListener;

    private final Hashtable<BaseChatAPI.handlerType, List<ChatListenerAdapter>> handlers = new Hashtable<>();

    private final List<MessageAdapter> messageListeners = new ArrayList<>();

    public void connect(ConnectRequest request, String sessionId, ServiceCode serviceCode, ConnectOptions options,
                        Hashtable params, Hashtable headers) throws PexException {
        if (connectionListener != null) {
            connectionListener.onBeforeconnect();
            connectionListener.onDisconnect(false);
        }
    }

    /** False: no connection is ever open. */
    public boolean isRunning() {
        return false;
    }

    public void stop() {
        handlers.clear();
        messageListeners.clear();
    }

    public void setListener(AdapterListener listener) {
        listener.onNotSent(new PexError("Not connected", 0));
    }

    public void setConnectionListener(ConnectionListener listener) {
        connectionListener = listener;
    }

    public void addHandlerListener(BaseChatAPI.handlerType type, ChatListenerAdapter listener) {
        List<ChatListenerAdapter> list = handlers.get(type);
        if (list == null) {
            list = new ArrayList<>();
            handlers.put(type, list);
        }
        list.add(listener);
    }

    public void clearHandler(BaseChatAPI.handlerType type) {
        handlers.remove(type);
    }

    public void addMessageListener(MessageAdapter listener) {
        messageListeners.add(listener);
    }

    public void removeMessageListener(MessageAdapter listener) {
        messageListeners.remove(listener);
    }
}
