/*
 * Keeps an ordered list of Form objects plus two string flags. getOrCreateForm lazily inserts a
 * default form, so callers always receive the first form in the list. clone copies the flags and
 * deep-copies the list by cloning each Form.
 */
package com.adventnet.zoho.websheet.model;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

public class Forms implements Cloneable {
    public Forms() {
        forms = new ArrayList<>();
    }

    public static Logger logger;

    static {
        logger = Logger.getLogger(Forms.class.getName());
    }

    /**
     * Both flags default to the string "false"; the setters accept any string without checking it.
     */
    String passwordFlag = "false";

    String lockFlag = "false";

    private List<Form> forms;

    /**
     * Builds a form with fixed name, type, url, label and tooltip strings, plus six events whose
     * defaults are empty strings or "0".
     */
    private static Form createDefaultForm() {
        Form form = new Form();
        form.setName("ZohoForm");
        form.setType("form");
        form.setUrl("true");
        form.setLabel("table");
        form.setTooltip("ooo:com.sun.star.form.component.Form");
        form.addEvent(new FormEvent("GroupBy", "string", ""));
        form.addEvent(new FormEvent("HavingClause", "string", ""));
        form.addEvent(new FormEvent("MaxRows", "float", "0"));
        form.addEvent(new FormEvent("UpdateCatalogName", "string", ""));
        form.addEvent(new FormEvent("UpdateSchemaName", "string", ""));
        form.addEvent(new FormEvent("UpdateTableName", "string", ""));
        return form;
    }

    public void addForm(Form form) {
        forms.add(form);
    }

    @Override
    public Forms clone() {
        Forms obj = null;
        try {
            obj = (Forms) super.clone();
        } catch (CloneNotSupportedException e) {
            logger.severe("Forms can't clone");
        }
        if (forms != null) {
            // The clone gets its own list of cloned forms, so adding to or editing the copy's
            // forms leaves the original untouched.
            obj.forms = new ArrayList<>();
            for (Form form : forms) {
                obj.forms.add(form.clone());
            }
        }
        return obj;
    }

    public List<Form> getForms() {
        return forms;
    }

    protected Form getOrCreateForm() {
        // On an empty list, the default form is added at index 0; later calls return that same
        // object rather than creating another.
        if (forms.isEmpty()) {
            forms.add(createDefaultForm());
        }
        return forms.get(0);
    }

    public void setLockFlag(String flag) {
        this.lockFlag = flag;
    }

    public void setPasswordFlag(String pwflag) {
        this.passwordFlag = pwflag;
    }

}
