/*
 * Wraps the list of calendar services for this widget so it can be set and read.
 */
package com.zoho.search.android.client.model.widgetdata.calendar;

import java.util.List;

public class CalendarWidgetData {

	private List<CalendarService> calendarServiceList;

	public List<CalendarService> getCalendarServiceList() {
		return calendarServiceList;
	}

	public void setCalendarServiceList(List<CalendarService> calendarServiceList) {
		this.calendarServiceList = calendarServiceList;
	}
}
