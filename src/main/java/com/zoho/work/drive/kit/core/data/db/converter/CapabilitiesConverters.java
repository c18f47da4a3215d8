package com.zoho.work.drive.kit.core.data.db.converter;

import com.google.gson.Gson;
import com.zoho.teamdrive.sdk.util.Capabilities;

/**
 * Keeps a Capabilities object in a TEXT column as JSON; null stays null both ways.
 */
public class CapabilitiesConverters {
    private static final Gson GSON = new Gson();

    public static String createCapabilitiesJson(Capabilities capabilities) {
        return capabilities == null ? null : GSON.toJson(capabilities);
    }

    public static Capabilities setCapabilitiesObject(String json) {
        return json == null ? null : GSON.fromJson(json, Capabilities.class);
    }
}
