package com.zoho.messenger.api;

import app.errors.SimpleLocalizedException;
import pexclient.PexEventListener;
import pexclient.PexException;

public class ChatApiFacade {	

	/*
	 *	 Method to send messages to desired users using chat id's
	 *@param handlerId
	 *			 The Id of the listener to which response is expected
	 * @param chatId
	 * 			chat_id
	 * @param type
	 * 			handler type
	 * @param message
	 * 			message to be sent
	 * @param msgId 
	 * 			message id for acknowledgement
	 * @param listener
	 * 			Instance of Listener class
	 * @throws PexException 
	 * @throws SimpleLocalizedException 
	 */

	public static void sendChatMessage(String handlerId, String chatId, String type, String message, String msgId, PexEventListener listener) throws PexException, SimpleLocalizedException {

		// Public entry point that forwards its arguments unchanged to the package-private
		// BaseChatAPI method, which cannot be reached from outside this package.
		BaseChatAPI.sendChatMessage(handlerId,chatId, type, message,msgId, listener); 
	}
}
