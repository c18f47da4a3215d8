package com.zoho.sheet.util;

/** Fills a message's numbered placeholders: {0} takes params[0], {1} params[1], and so on. */
public final class I18nMessage {

    private I18nMessage() {
    }

    public static String replaceParams(String message, String[] params) {
        if (message == null || params == null) {
            return message;
        }
        for (int i = 0; i < params.length; i++) {
            message = message.replace("{" + i + "}", String.valueOf(params[i]));
        }
        return message;
    }
}
