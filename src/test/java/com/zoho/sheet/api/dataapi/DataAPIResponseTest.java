package com.zoho.sheet.api.dataapi;

import static org.junit.Assert.assertEquals;

import net.sf.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The data API's new-book response: the workbook's url, resource id and name each land in their
 * own field.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DataAPIResponseTest {

    @Test
    public void newBookResponseWithoutMethodKeepsUrlIdAndName() {
        JSONObject json = DataAPIResponse.getNewBookResponse("https://sheet.example/open/r1", "r1", "Budget");
        assertEquals("https://sheet.example/open/r1", json.getString("workbook_url"));
        assertEquals("r1", json.getString("resource_id"));
        assertEquals("Budget", json.getString("workbook_name"));
        assertEquals("success", json.getString("status"));
    }
}
