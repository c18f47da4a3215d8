package com.zoho.sheet.util;

/**
 * Settings of the sheet engine's installation (server.home, app.contextPath, ...), read from the JVM's system
 * properties; a setting that is not given reads as null.
 */
public final class AppResources {

    private AppResources() {
    }

    public static String getProperty(String name) {
        return System.getProperty(name);
    }
}
