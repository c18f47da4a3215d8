package com.zoho.messenger.comm;

import java.util.Hashtable;

import app.errors.SimpleLocalizedException;
import app.search.adapter.AdapterRegistry;
import messaging.Aggregate;
import messaging.AccountController;
import messaging.ConditionalFormatParser;
import messaging.DashboardsListAdapter;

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
	 * @param hanlderId
	 *            - HandlerId
	 * @throws DashboardsListAdapter
	 * @throws SimpleLocalizedException
	 */

	public void sendRequest(String hanlderId, Hashtable<String,Object> params,
			AccountController account,
			ConditionalFormatParser listener)  throws DashboardsListAdapter,  SimpleLocalizedException {
		Aggregate update = new Aggregate(account, params);
		if (listener != null) {
			// The callback is set before registering, so the Aggregate stored under the handler id
			// already carries its listener.
			update.setCallback(listener);
			AdapterRegistry.setListener(hanlderId, update);
		}


	}

}
