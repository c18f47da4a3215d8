/*
 * Holds an event's name, type and value, fixed at construction since there are no setters, so the
 * field copy made by clone gives an independent event that shares only immutable strings.
 */
package com.adventnet.zoho.websheet.model;

import java.util.logging.Logger;

public class FormEvent implements Cloneable {
	public static Logger logger = Logger.getLogger(FormEvent.class.getName());

	private String name;
	private String type;
	private String value;

	public FormEvent(String name, String type, String value) {
		this.name = name;
		this.type = type;
		this.value = value;
	}

	public FormEvent clone() {
		FormEvent f = null;
		try {
			f = (FormEvent) super.clone();
		} catch (CloneNotSupportedException ex) {
			logger.info("Form can't clone");
		}
		return f;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}
}
