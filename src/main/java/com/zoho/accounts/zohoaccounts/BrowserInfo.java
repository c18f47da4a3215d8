/*
 * Holds one browser package name found by the launcher's browser scan, plus a flag that marks the
 * system default handler.
 */
package com.zoho.accounts.zohoaccounts;

public class BrowserInfo {
    private String packageName;
    private boolean preferred = false;

    BrowserInfo(String packageName) {
        this.packageName = packageName;
    }

    BrowserInfo(String packageName, boolean preferred) {
        this.packageName = packageName;
        this.preferred = preferred;
    }

    String getPackageName() {
        return this.packageName;
    }

    public boolean isPreferred() {
        return this.preferred;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality and the hash use only the package name, so a list remove or lookup matches an
        // entry whatever its preferred flag.
        BrowserInfo anotherObj = (BrowserInfo) obj;
        return (packageName.equals(anotherObj != null ? anotherObj.packageName : null));
    }

    @Override
    public int hashCode() {
        return packageName != null ? packageName.hashCode() : 0;
    }
}
