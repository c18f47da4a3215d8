package com.adventnet.zoho.websheet.model;

import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * <p>
 * Class to store the macro details
 * </p>
 */
public class ScriptEventListener implements Cloneable{

    public static Logger LOG = Logger.getLogger(ScriptEventListener.class.getName());

    private String eventName;

    private String url;
    private String scheme = "ooo:script";
    
    private String library;
    private String module;
    private String macro;

    /**
     * <p>
     * Constructor
     * </p>
     */
    public ScriptEventListener(String scheme, String eventName, String url) {

        setScheme(scheme);
        setEventName(eventName);
        setUrl(url);
    }

    /**
     * The scheme keeps its default in this form.
     */
    public ScriptEventListener(String eventName, String library, String module, String macro) {

        setEventName(eventName);
        setScriptLocation(library, module, macro);
    }

    /**
     * <p>
     * Method to clone this instance
     * </p>
     * 
     * @return ScriptEventListener instance cloned
     */
    @Override
    public ScriptEventListener clone() {

        // A shallow copy is enough, since every field is an immutable String.
        ScriptEventListener clone = null;
        try {
            clone = (ScriptEventListener) super.clone();
        }
        catch (CloneNotSupportedException exp) {

            LOG.info("ScriptEventListener can't clone");
        }
        return clone;
    }

    /**
     * <p>
     * Method to get the name of the macro's event
     * </p>
     */
    public String getEventName() {
        return this.eventName;
    }

    /**
     * <p>
     * Method to get the name of the macro
     * </p>
     */
    public String getMacro() {
        return this.macro;
    }

    /**
     * <p>
     * Method to get the name of module in the document
     * </p>
     */
    public String getModule() {
        return this.module;
    }

    /**
     * <p>
     * Method to set the event name of the macro
     * </p>
     * 
     * @param eventName
     *            name of the event
     */
    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    /**
     * <p>
     * Method to set the script url and read library, module and macro from it
     * </p>
     * 
     * @param url
     *            script url of the macro
     */
    public void setUrl(String url) {

        // Takes the text after the first colon up to the first "?" and splits it on dots. For
        // example, "x:Lib.Mod.Mac?y" gives Lib, Mod, Mac, and two parts give an empty module.
        // Other part counts keep earlier values. A missing "?" or null url is caught and logged,
        // but url is still stored.
        this.url = url;
        try {
            String temp = url.substring(url.indexOf(":") + 1);
            String script = temp.substring(0, temp.indexOf("?"));
            StringTokenizer strTok = new StringTokenizer(script, ".");
            switch (strTok.countTokens()) {
                case 2: {

                    this.library = strTok.nextToken();
                    this.module = "";
                    this.macro = strTok.nextToken();
                    break;
                }

                case 3: {

                    this.library = strTok.nextToken();
                    this.module = strTok.nextToken();
                    this.macro = strTok.nextToken();
                    break;
                }

            }
        }
        catch (Exception ex) {

            LOG.log(Level.INFO, ex.getMessage());
        }
    }

    public void setScriptLocation(String lib, String module, String macro) {

        this.library = lib;
        this.module = module;
        this.macro = macro;
        // Builds the form setUrl parses. An empty module yields "Lib..Mac", which StringTokenizer
        // reads as two parts, matching the two-part case.
        this.url = "vnd.sun.star.script:" + lib + "." + module + "." + macro + "?language=Basic&location=document";
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }
}
