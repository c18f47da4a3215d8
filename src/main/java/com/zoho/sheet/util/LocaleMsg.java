package com.zoho.sheet.util;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The message text of a message key, from the engine's message bundle when one is on the class path; otherwise
 * the key itself, which the client localizes (as it does the keys of ErrorCode's responses).
 */
public final class LocaleMsg {

    private static final String BUNDLE = "com.zoho.sheet.util.Messages";

    private LocaleMsg() {
    }

    public static String getMsg(String key) {
        try {
            return ResourceBundle.getBundle(BUNDLE).getString(key);
        } catch (MissingResourceException e) {
            return key;
        }
    }
}
