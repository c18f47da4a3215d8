/*
 * Holds one named configuration entry with a key and a mutable value. clone makes a shallow copy
 * that shares the strings, or logs and returns null if cloning fails.
 */
package com.adventnet.zoho.websheet.model;

import java.util.logging.Logger;

public class ConfigItem implements Cloneable {
    private static Logger LOG = Logger.getLogger(ConfigItem.class.getName());
    private String name;
    private String key;
    private String value;

    public ConfigItem(String name, String key, String value) {
        this.name = name;
        this.key = key;
        this.value = value;
    }

    @Override
    public ConfigItem clone() {
        try {
            return (ConfigItem) super.clone();
        } catch (CloneNotSupportedException e) {
            LOG.severe("ConfigItem can't clone");
            return null;
        }
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
