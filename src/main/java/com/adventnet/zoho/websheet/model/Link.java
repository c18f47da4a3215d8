/*
 * Immutable hyperlink over a span of text: a URL, its label, the inclusive start and end character
 * positions, and whether it is bound to the cell or to content. Public construction normalizes the
 * URL through TextUtil and works out the end from the label length.
 */
package com.adventnet.zoho.websheet.model;

import com.adventnet.zoho.websheet.model.util.TextUtil;

import java.util.logging.Logger;

public class Link {

	public enum BindingType {
		CELL, CONTENT // NO I18N
	}

	public static final Logger logger = Logger.getLogger(Link.class.getName());
	private final String url;
	private final String label;
	private final int startIndex;
	private final int endIndex;
	private final BindingType bindingType;

	public Link(String url, String label, int startIndex) {
		this(url, label, startIndex, BindingType.CONTENT);

	}

	private Link(String url, String label, int startIndex, int endIndex, BindingType bindingType) {
		this.url = url;
		this.label = label;
		this.startIndex = startIndex;
		this.endIndex = endIndex;
		this.bindingType = bindingType;
	}

	public Link(String url, String label, int startIndex, BindingType bindingType) {
		// The end is inclusive: label abc at start 5 gives end 7, and an empty label gives an end
		// equal to the start; a null label throws.
		this(TextUtil.normalizeUrl(url), label, startIndex, startIndex + Math.max(0, label.length() - 1), bindingType);
	}

	public static Link withCellBinding(Link other) {
		// Uses the private constructor, so the URL stays as already normalized and the end index
		// is carried over, not recomputed.
		return new Link(other.getUrl(), other.getLabel(), other.getStartIndex(), other.getEndIndex(), BindingType.CELL);
	}

	public BindingType getBindingType() {
		return this.bindingType;
	}

	public int getEndIndex() {
		return this.endIndex;
	}

	public String getLabel() {
		return this.label;
	}

	public int getStartIndex() {
		return this.startIndex;
	}

	public String getUrl() {
		return this.url;
	}

	@Override
	public String toString() {
		return "URL : " + getUrl() + " ; Label : " + getLabel() + " ; startIndex : " + getStartIndex() + " ; endIndex: " + getEndIndex() + " ; bindingType: " + getBindingType();
	}
}
