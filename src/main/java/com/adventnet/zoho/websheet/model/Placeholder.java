/*
 * Empty class with no fields or methods.
 */
package com.adventnet.zoho.websheet.model;

public class Placeholder {
}
