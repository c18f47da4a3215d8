/*
 * Builds JSON error responses for the client and checks message keys against the String constants
 * held in this class's public fields.
 */
package com.adventnet.zoho.websheet.model;

import java.lang.reflect.Field;
import java.util.logging.Level;
import java.util.logging.Logger;

import net.sf.json.JSONObject;

public class ErrorCode {
	public enum MsgType {
		ERROR, STOP, WARNING, INFORMATION
	}

	private static final Logger logger = Logger.getLogger(ErrorCode.class.getName());

	public enum DisplayType {
		BANNER, DIALOG, DIALOG_RETRY_CANCEL, DIALOG_YES_NO_CANCEL, DIALOG_OK_CANCEL, DIALOG_YES_NO
	}

	public static JSONObject createErrorResponse(String messageKey, String id, MsgType type, DisplayType displayType, Object... message_values) {
		JSONObject error = new JSONObject();
		error.put("a", 199); // NO I18N
		error.put("mt", type.toString()); // NO I18N --> MessageType stop,warning,etc.;
		error.put("dt", displayType.toString()); // NO I18N --> to display the
		// message only in
		// banner, dialog or custom
		// dailog.
		error.put("DU", true);
		// These two flags depend on the key as passed in, before any replacement below.
		if ("Error.Document.Parse".equals(messageKey)) {
			error.put("df", true); // NO I18N
		} else if ("Public.Collaborators.Limit.Exceeded".equals(messageKey)) {
			error.put("ss", true); // NO I18N
		}
		// Without an id, a key that is not one of the public String constants here is replaced by
		// the generic internal server key.
		if (id == null && !isKnownKey(messageKey)) {
			messageKey = "Error.Internal.Server";
		}
		if (message_values != null) {
			for (Object val : message_values) {
				// Each value is appended after a # separator: key X with values 3 and b becomes
				// X#3#b.
				messageKey += "#" + val;
			}
		}
		error.put("mk", messageKey); // NO I18N --> to define the default
		// message to be shown.
		return error;
	}

	public static boolean isKnownKey(String key) {
		if(key!=null){
			// getFields returns only public fields; each value read is compared with the key, and
			// a field that cannot be read is logged and skipped.
			Field[] f = ErrorCode.class.getFields();
			for(int i=0;i<f.length;i++){
				try {
					Object o = f[i].get(ErrorCode.class);
					if(o instanceof String){
						if(key.equals((String) o)){
							return true;
						}
					}
				} catch (IllegalArgumentException | IllegalAccessException e) {
					logger.log(Level.WARNING, null, e);
				}
			}
		}
		return false;
	}
}
