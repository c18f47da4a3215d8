/*
 * Connection callbacks in which subclasses must supply the domain and subdomain; every other hook
 * is a no-op by default, with no background state and SSL on.
 */
package chat.events;

import java.util.Hashtable;

public abstract  class ConnectionListener {

	public void onNetworkUp(Hashtable eventInfo) {

	}

	/**
	 * Defaults to false, so the app counts as in the foreground unless overridden.
	 */
	public boolean isAppinBackground() {
		return false;
	};

	/**
	 * Defaults to true; override it to report a non-SSL connection.
	 */
	public boolean isSSL() {
		return true;
	};

	public abstract String getDomain();

	public abstract String getSubDomain();

	public void onLog(String message) {

	}

	public void onBeforeconnect() {

	}

	public void onReconnect(Hashtable info) {

	}

	public void onConnect(String token, String email, String guestId, String mode, String type, Hashtable msgInfo) {

	}

	public void onDisconnect(boolean normalClose) {

	}

	public void onOpen() {

	}

	;
}
