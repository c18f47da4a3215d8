/*
 * Holds a drawing control's name, anchor and texts, plus its size and position as unit strings.
 * Each get...Value method passes its stored string with the matching DRAWCONTROL constant to
 * parseUnits, which picks a per-dimension pixel factor and returns an integer. formatInches
 * divides by the same factors to go back to an inch string.
 */
package com.adventnet.zoho.websheet.model;

import java.util.logging.Logger;

public class DrawControl implements Cloneable{
	
	public enum DRAWCONTROL{
		HEIGHT, WIDTH, X, Y
	};
	public static Logger logger = Logger.getLogger(DrawControl.class.getName());
	private String name, anchor, description, title;
	private String height, width, x, y;
	/**
	 * Defaults to P1 until setPosition is called.
	 */
	private String position = "P1"; //NOI18N
	private String caption;
	
	public void setPosition(String position){
		this.position = position;
	}
	public void setCaption (String string){
		this.caption = string;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setAnchor(String anchor) {
		this.anchor = anchor;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setHeight(String height) {
		this.height = height;
	}
	public void setWidth(String width) {
		this.width = width;
	}
	public void setX(String x) {
		this.x = x;
	}
	public void setY(String y) {
		this.y = y;
	}
	public String getName() {
		return name;
	}
	
	public int getHeightValue() {
		return parseUnits(getHeight(), DRAWCONTROL.HEIGHT);
	}

	public String getHeight() {
		return height;
	}

	public String getWidth() {
		return width;
	}

	public String getX() {
		return x;
	}

	public String getY() {
		return y;
	}
	
	public int getWidthValue() {
		return parseUnits(getWidth(), DRAWCONTROL.WIDTH);
	}
	
	public int getXValue() {
		return parseUnits(getX(), DRAWCONTROL.X);
	}
	
	public int getYValue() {
		return parseUnits(getY(), DRAWCONTROL.Y);
	}
	
	/**
	 * 
	 * @param type
	 * @return Number of pixels corresponding to units of measurement
	 */
	public static int parseUnits(String dim, DRAWCONTROL type){
		// Stays -1 when the text has neither an in nor a cm marker, so such input gives a negative
		// pixel count; a null string throws.
		double inchDim = -1.0;
		if(dim.contains("in")){ //NOI18N in inches
			inchDim = Double.valueOf(dim.substring(0,dim.indexOf("in"))); //NOI18N
		}
		// Checked after inches, so a string holding both markers is read as centimetres; the
		// number is converted to inches first.
		if(dim.contains("cm")){ //NOI18N in cm
			double val = Double.valueOf(dim.substring(0,dim.indexOf("cm"))); //NOI18N
			inchDim  = val * 0.3937005;
		}
		// The cast truncates toward zero: a height of 2in gives (int)(2 * 101.52...) = 203.
		switch (type){
		case HEIGHT:
			return (int)(inchDim * 101.5228426395939); //height in pixels
		case WIDTH:
			return (int)(inchDim * 89.9090909090909); //width in pixels
		case X:
			return (int)(inchDim * 89.9766909090909); //x in pixels
		case Y:
			return (int)(inchDim * 101.2760093065939); //y in pixels
		default:
			return (int)inchDim;
		}
		
	}
	public static String formatInches(double units, DRAWCONTROL type){
		switch (type){
		case HEIGHT: //inches
			// Inverse of the parseUnits factor but without its truncation: 203 height pixels give
			// about 1.9996in, not 2in.
			return units/101.5228426395939 + "in";
		case WIDTH: //inches
			return units/89.9090909090909 + "in";
		case X: //inches
			return units/89.9766909090909 + "in";
		case Y: //inches
			return units/101.2760093065939 + "in";
		default:
			return null;
		}
	}
	@Override
	public DrawControl clone(){
		DrawControl ctl;
		try {
			ctl = (DrawControl) super.clone();
		} catch (CloneNotSupportedException e) {
			logger.severe("DrawControl can't clone");
			return null;
		}
		return ctl;
	}
}
