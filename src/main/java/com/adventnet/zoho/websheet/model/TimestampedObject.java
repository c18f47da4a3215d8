/*
 * Records the creation time in milliseconds and gives each clone a fresh timestamp of its own
 * clone time rather than the original's.
 */
package com.adventnet.zoho.websheet.model;

public abstract class TimestampedObject {

	private long createdTime;

	public TimestampedObject()
	{
		createdTime = System.currentTimeMillis();
	}

	@Override
	public Object clone() throws CloneNotSupportedException
	{
		TimestampedObject obj = (TimestampedObject)super.clone();
		// Reset so the copy reports when it was cloned, not when the source was created.
		obj.createdTime = System.currentTimeMillis();
		return obj;
	}

}
