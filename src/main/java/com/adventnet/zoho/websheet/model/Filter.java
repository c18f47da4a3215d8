/*
 * Groups FilterConditions under one OR, AND or NONE type and may point to a further nested filter,
 * forming a chain; clone copies the whole chain and each condition.
 */
package com.adventnet.zoho.websheet.model;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

public class Filter implements Cloneable{
	
	private Filter nested = null; 
	public enum Type {
		OR, AND, NONE
	};
	
	public static Logger logger = Logger.getLogger(Sheet2.class.getName());
	
	private List<FilterCondition> conditions;
	private Type type;
	public Filter (Type type) {
		conditions = new ArrayList<FilterCondition>();
		this.type = type;
	}
	public void addCondition (FilterCondition filter) {
		conditions.add(filter);
	}
	@Override
	public Filter clone(){
		Filter filter;
		try{
			filter = (Filter)super.clone();
		} catch(CloneNotSupportedException e){
			logger.severe("Filter can't clone");
			filter = null;
		}
		if(nested!=null){
			filter.nested = nested.clone();
		}
		// A fresh list, so the clone and the original do not share their conditions.
		filter.conditions = new ArrayList<FilterCondition>();
		for(FilterCondition cond:conditions){
			filter.addCondition(cond.clone());
		}
		return filter;
	}
	public void setNested(Filter filter){
		this.nested = filter;
	}
	public Filter getNested() {
		return nested;
	}
	
	public List<FilterCondition> getConditions(){
		// Returns the live list, so a caller's changes alter this filter.
		return conditions;
	}
	
	public Type getType(){
		return type;
	}

}
