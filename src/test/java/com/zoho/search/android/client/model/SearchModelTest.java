package com.zoho.search.android.client.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.zoho.search.android.client.model.filter.AbstractFilter;
import com.zoho.search.android.client.model.filter.ChildFilterObject;
import com.zoho.search.android.client.model.filter.DocsFilterObject;
import com.zoho.search.android.client.model.filter.GDriveFilterObject;
import com.zoho.search.android.client.model.filter.OneDriveFilterObject;
import com.zoho.search.android.client.model.filter.ProjectFilterObject;
import com.zoho.search.android.client.model.search.results.CalendarResult;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The search filters as the search request sends them, their copies, and the results as the parser builds them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchModelTest {

    @Test
    public void fileFiltersSendTheirDateRange() throws Exception {
        for (AbstractFilter filter : new AbstractFilter[]{new DocsFilterObject(), new GDriveFilterObject(), new OneDriveFilterObject()}) {
            filter.setFromDate("2023-11-14");
            filter.setToDate("2023-11-17");
            JSONArray sent = filter.toJsonArray();
            assertEquals(filter.getClass().getSimpleName(), "date", sent.getJSONObject(sent.length() - 1).getString("name"));
        }
    }

    @Test
    public void aProjectFilterCopyHasListsOfItsOwn() throws Exception {
        ProjectFilterObject filter = new ProjectFilterObject();
        ProjectFilterObject copy = filter.clone();
        copy.getModuleObjectList().add(new ChildFilterObject());
        copy.addCustomFilter(new ProjectFilterObject.CustomFilter());
        assertTrue(filter.getModuleObjectList().isEmpty());
        assertTrue(filter.getCustomFilterList().isEmpty());
    }

    @Test
    public void aCalendarResultKeepsTheServiceIdItIsBuiltWith() {
        assertEquals("301", new CalendarResult("1", 0, "e1", "301").getServiceId());
    }
}
