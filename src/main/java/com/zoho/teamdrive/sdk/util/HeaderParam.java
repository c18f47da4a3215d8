package com.zoho.teamdrive.sdk.util;

/** One request or response header. */
public class HeaderParam {
    private String name;
    private String value;

    public HeaderParam(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getHeaderName() { return name; }
    public String getHeaderValue() { return value; }
}
