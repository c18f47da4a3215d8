/*
 * Holds an enabled flag, a title and a text body, with value equality over all three fields and a
 * matching hash.
 */
package com.adventnet.zoho.websheet.model;

import java.util.logging.Logger;

public class HelpMessage implements Cloneable {

    public static final Logger LOGGER = Logger.getLogger(ConditionalFormatBase.class.getName());
    private boolean enabled;
    private String title;
    private String content;

    public HelpMessage(boolean enabled, String title, String text) {
        this.enabled = enabled;
        this.title = title;
        this.content = text;
    }

    /**
     * Field-by-field copy; the fields are a boolean and immutable strings, so sharing them is
     * harmless.
     */
    @Override
    public HelpMessage clone() {
        HelpMessage helpMessage = null;
        try {
            helpMessage = (HelpMessage) super.clone();
        } catch (CloneNotSupportedException ex) {
            // The class implements Cloneable, so this branch is not expected to run; if it did,
            // null would be returned after logging.
            LOGGER.severe("HelpMessage can't clone");
        }
        return helpMessage;
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        boolean result;
        if (obj != null && obj instanceof HelpMessage) {
            HelpMessage objHelpMessage = (HelpMessage) obj;
            // Null-safe comparison: two null titles are equal, a null and a non-null title are
            // not; content is compared the same way below.
            if (this.title == null ? objHelpMessage.title != null : !this.title.equals(objHelpMessage.title)) {
                return false;
            } else if (this.content == null ? objHelpMessage.content != null : !this.content.equals(objHelpMessage.content)) {
                return false;
            } else if (this.enabled != objHelpMessage.enabled) {
                return false;
            } else {
                result = true;
            }
        } else {
            result = false;
        }
        return result;
    }

    public String getContent() {
        return content;
    }

    /**
     * Uses the same three fields as equals, so equal messages share a hash; an enabled message
     * with null title and content hashes to ((83 * 5 + 1) * 83) * 83 = 2865824.
     */
    @Override
    public int hashCode() {
        int result = 5;
        result = 83 * result + (this.enabled ? 1 : 0);
        result = 83 * result + (this.title != null ? this.title.hashCode() : 0);
        result = 83 * result + (this.content != null ? this.content.hashCode() : 0);

        return result;
    }
}
