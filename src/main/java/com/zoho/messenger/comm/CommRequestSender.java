package com.zoho.messenger.comm;

import java.util.Hashtable;

import app.errors.SimpleLocalizedException;
import app.search.adapter.AdapterRegistry;
import pexclient.PexMessageRequest;
import pexclient.PexRequestType;
import pexclient.PexEventListener;
import pexclient.PexException;

/**
 * Single Pipeline to send data
 *
 *
 */
public class CommRequestSender {

	/**
	 * 
	 * Method To Route the Request in a single path.
	 * The request is only registered when a listener is given.
	 * 
	 * @param handlerId
	 *            - HandlerId
	 * @throws PexException
	 * @throws SimpleLocalizedException
	 */

	public void sendRequest(String handlerId, Hashtable<String,Object> params,
			PexRequestType requestType,
			PexEventListener listener)  throws PexException,  SimpleLocalizedException {
		PexMessageRequest update = new PexMessageRequest(requestType, params);
		if (listener != null) {
			// The callback is set before registering, so the PexMessageRequest stored under the handler id
			// already carries its listener.
			update.setCallback(listener);
			AdapterRegistry.setListener(handlerId, update);
		}


	}

}
