/*
 * Stores a drawing frame's names, texts, anchoring, size, rotation, flip and position as strings,
 * together with its graphic as a ValueBundle; apart from getGraphic it exposes only setters and
 * clone.
 */
package com.adventnet.zoho.websheet.model;

public class Frame implements Cloneable {
	private String name, styleName;
	private String description, title, anchor, anchorCell, endCell, endPosition;
	private String width, height, rotation, flip;
	private String x, y;
	private ValueBundle graphic;

	@Override
	public Frame clone() {
		Frame frame;
		try {
			// Object.clone copies fields one by one, so the copy and the original share the same
			// graphic ValueBundle; failures are logged through the DrawControl logger and give
			// null.
			frame = (Frame) super.clone();
		} catch (CloneNotSupportedException e) {
			DrawControl.logger.severe("Frame can't clone");
			frame = null;
		}
		return frame;
	}

	/**
	 * Lists the same four dimensions as DrawControl.DRAWCONTROL.
	 */
	public static enum FRAME {
		HEIGHT, WIDTH, X, Y
	}

	public ValueBundle getGraphic() {
		return this.graphic;
	}

	public void setX(String x) {
		this.x = x;
	}

	public void setY(String y) {
		this.y = y;
	}

	public void setWidth(String width) {
		this.width = width;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public void setRotation(String rotation) {
		this.rotation = rotation;
	}

	public void setGraphic(ValueBundle graphic) {
		this.graphic = graphic;
	}

	public void setAnchor(String anchor) {
		this.anchor = anchor;
	}

	public void setAnchorCell(String anchorCell) {
		this.anchorCell = anchorCell;
	}

	public void setEndCell(String endCell) {
		this.endCell = endCell;
	}

	public void setEndPosition(String endPosition) {
		this.endPosition = endPosition;
	}

	public void setFlip(String flip) {
		this.flip = flip;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setStyleName(String styleName) {
		this.styleName = styleName;
	}

}
