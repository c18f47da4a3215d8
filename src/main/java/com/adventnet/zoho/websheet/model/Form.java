/*
 * Describes a tree of form controls: each Form holds child forms, plain FormEvents and script
 * actions, plus string attributes the caller sets. An event named "HelpURL" is not stored as an
 * event but turned into a script action that fires on mouse-down, and replaceAction later swaps an
 * action out by its event name. clone rebuilds the three lists with cloned elements, recursing
 * into children, so a copy can be edited without touching the source tree. The constructor creates
 * the lists, so the add methods need no null checks.
 */
package com.adventnet.zoho.websheet.model;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

public class Form implements Cloneable{
	public static Logger logger = Logger.getLogger(Form.class.getName());

    private String name;
    
    private String url;
    private String label;
    private String tooltip;
    private String shortcut;
    private String help;
    private String accessKey;
    private String description;
    private String caption;
    private String enabled;
    private String icon;
    private List<Form> children;
    private List<FormEvent> events;
    private List<ScriptEventListener> actions;
    /**
     * Every new form starts with type "form" until setType changes it.
     */
    private String type = "form";
    private String buttonType;
    private String imagePosition;
    private String delayForRepeat;
    private String controlId;
    
	/**
	 * Finds the first action whose event name equals sel's and puts sel in that slot, keeping list
	 * order; when nothing matches, sel is not added and the call has no effect. With actions on
	 * "dom:mousedown" and "dom:click", replacing with a "dom:click" listener changes only index 1.
	 */
	public void replaceAction(ScriptEventListener sel) {
		int replacePos = -1;
		for (int i = 0; i < actions.size(); i++) {
			ScriptEventListener action = actions.get(i);
			if (action.getEventName().equals(sel.getEventName())) {
				replacePos = i;
				break;
			}
		}
		if (replacePos >= 0) {
			actions.set(replacePos, sel);
		}
	}
    
    public void addChild(Form child){
        getChildren().add(child);
    }
    
    /**
     * A "HelpURL" event becomes a mouse-down script listener whose URL embeds the event value
     * between the fixed prefix and suffix; for value "ShowHelp" the URL ends in
     * "Standard.ShowHelp?language=Basic&location=document". Any other event is appended to the
     * event list unchanged.
     */
    public void addEvent(FormEvent fe){
    	if (fe.getName().equals("HelpURL")) {
    		addAction(new ScriptEventListener("ooo:script", "dom:mousedown","vnd.sun.star.script:Standard." + fe.getValue() + "?language=Basic&location=document"));
    	} else {
    		getEvents().add(fe);
    	}
    }
    
    public void addAction(ScriptEventListener sel){
        actions.add(sel);
    }

	public Form() {
		children = new ArrayList<Form>();
		events = new ArrayList<FormEvent>();
		actions = new ArrayList<ScriptEventListener>();
	}
	
	/**
	 * super.clone copies the fields, which would leave both forms sharing the same lists, so each
	 * list is rebuilt here with a clone of every element; children clone themselves the same way,
	 * carrying this down the whole tree. The string attributes stay shared, which strings being
	 * immutable allows.
	 */
	public Form clone() {
		Form f = null;
		try {
			f = (Form) super.clone();
		} catch (CloneNotSupportedException ex) {
			logger.info("Form can't clone");
		}
		if (this.events != null) {
			f.events = new ArrayList<FormEvent>();
			for (FormEvent fe : this.events) {
				f.events.add(fe.clone());
			}
		}
		if (this.children != null) {
			f.children = new ArrayList<Form>();
			for (Form form : this.children) {
				f.children.add(form.clone());
			}
		}
		if (this.actions != null) {
			f.actions = new ArrayList<ScriptEventListener>();
			for (ScriptEventListener sel : this.actions) {
				f.actions.add(sel.clone());
			}
		}
		return f;
	}

	/**
	 * Returns the live list, so changes made through it alter this form and its clones are
	 * unaffected.
	 */
	public List<Form> getChildren() {
		return children;
	}

	public List<FormEvent> getEvents() {
		return events;
	}

	public String getShortcut() {
		return shortcut;
	}

	public String getName() {
		return name;
	}

	public String getType() {
		return type;
	}

	public String getHelp() {
		return help;
	}

	public List<ScriptEventListener> getActions() {
		return actions;
	}
	
	public void setUrl(String url) {
		this.url = url;
	}
	
	public void setLabel(String label) {
		this.label = label;
	}
	
	public void setTooltip(String tooltip) {
		this.tooltip = tooltip;
	}
	
	public void setCaption(String caption) {
		this.caption = caption;
	}
	public void setIcon(String icon) {
		this.icon = icon;
	}
	
	public void setShortcut(String shortcut) {
		this.shortcut = shortcut;
	}
	public void setName(String name) {
		this.name = name;
	}
	
	public void setAccessKey(String accessKey) {
		this.accessKey = accessKey;
	}
	public void setDescription(String description) {
		this.description = description;
	}

	public void setHelp(String help) {
			this.help = help;
	}
	
	public void setEnabled(String enabled) {
		this.enabled = enabled;
	}
	
	public void setType(String type) {
		this.type = type;
	}
 
	public void setButtonType(String buttonType) {
		this.buttonType = buttonType;
	}

	public void setImagePosition(String imagePosition) {
		this.imagePosition = imagePosition;
	}

	public void setDelayForRepeat(String delayForRepeat) {
		this.delayForRepeat = delayForRepeat;
	}

	public String getControlId() {
		return controlId;
	}

	public void setControlId(String controlId) {
		this.controlId = controlId;
	}
}
