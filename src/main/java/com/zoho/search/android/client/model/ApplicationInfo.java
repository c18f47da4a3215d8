/*
 * Holds an application's name, version and package as strings, set once through the three-argument
 * constructor and read through getters; the no-argument constructor leaves all three null, and
 * nothing here can set them afterwards.
 */
package com.zoho.search.android.client.model;

public class ApplicationInfo {

    private String appName;

    private String appVersion;

    private String appPackage;

    public ApplicationInfo(String appName, String appVersion, String appPackage) {
        this.appName = appName;
        this.appVersion = appVersion;
        this.appPackage = appPackage;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppPackage() {
        return appPackage;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public ApplicationInfo() {
    }
}
