/*
 * Builds the parameter table for a chat message and hands it to CommRequestSender as a
 * CHAT_MESSAGE request for the given handler id, while handlerType gives each kind of chat a fixed
 * numeric code.
 */
package com.zoho.messenger.api;

import java.util.Hashtable;

import app.errors.SimpleLocalizedException;
import com.zoho.messenger.comm.CommRequestSender;
import pexclient.PexRequestType;
import pexclient.PexEventListener;
import pexclient.PexException;

public class BaseChatAPI {

	static void sendChatMessage(String handlerid,String chatid ,String handlerType, String message, String msgId, PexEventListener listener) throws PexException, SimpleLocalizedException {
		Hashtable<String, Object> params = new Hashtable<String, Object>();

		params.put("chid", chatid);
		params.put("msg", message); 
		// The "msgid" key is left out when no id is given, because Hashtable throws on a null
		// value; for the same reason a null chat id or message fails on the puts above.
		if(msgId != null ) {
			params.put("msgid", msgId);
		}

		CommRequestSender sender = new CommRequestSender();
		sender.sendRequest(handlerid, params, PexRequestType.CHAT_MESSAGE, listener);

	}


	/**
	 * The codes skip 3 and 7, so use getNumericType rather than ordinal(): COLLABORATION has code
	 * 2 but ordinal 1.
	 */
	public enum handlerType {
		CHAT(1), COLLABORATION(2), SERVICECHAT(4), CUSTOMCHAT(5), PRESENCE_CHAT(6), CHANNEL(8), BOT(9), ENTITYCHAT(10), THREADCHAT(11);

		private int type;

		private handlerType(int type) {
			this.type = type;
		}

		public int getNumericType() {
			return this.type;
		}
	};        


}
