/*
 * Turns one raw JSON response string into model lists and status values. The string is stored once
 * and each method parses it again on its own, so methods can be called in any order and
 * repeatedly, and malformed JSON makes any of them throw JSONException. Most list methods return
 * an empty list when the expected keys are missing; the mail and Outlook methods expect a
 * top-level array and hand it to ServicesInfoParser.
 */
package app.search;

import com.zoho.search.android.client.model.filter.SimpleFilterObject;
import com.zoho.search.android.client.model.widgetdata.crm.CRMOwner;
import com.zoho.search.android.client.model.widgetdata.desk.DeskModule;
import com.zoho.search.android.client.model.widgetdata.mail.MailFolder;
import com.zoho.search.android.client.model.widgetdata.mail.MailTag;
import com.zoho.search.android.client.model.widgetdata.outlook.OutLookFolder;
import com.zoho.search.android.client.model.widgetdata.people.PeopleDepartment;
import com.zoho.search.android.client.model.widgetdata.project.ProjectFilterClass;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ResponseParser {

    private String json;

    public ResponseParser(String json) {
        this.json = json;
    }

    /**
     * Walks data.details.owners; if any level is missing the result is an empty list rather than
     * an error.
     */
    public List<CRMOwner> parseOwners() throws JSONException {
        List<CRMOwner> ownerList = new ArrayList<CRMOwner>();
        JSONObject jsonObject = new JSONObject(json);
        if(jsonObject.has("data")){
            JSONObject data = jsonObject.getJSONObject("data");
            if(data.has("details")){
                JSONObject details = data.getJSONObject("details");
                if(details.has("owners")){
                    JSONArray jsonArray = details.getJSONArray("owners");
                    for(int i = 0; i < jsonArray.length(); i++){
                        JSONObject jsonObj = jsonArray.getJSONObject(i);
                        // The id arrives as a JSON string and is parsed to long, so a non-numeric
                        // id throws NumberFormatException; id and name are required, while email
                        // and profile default to an empty string and zuid to 0.
                        CRMOwner owner = new CRMOwner(Long.parseLong(jsonObj.getString("id")), jsonObj.getString("name"));
                        owner.setEmail(jsonObj.optString("email"));
                        owner.setProfile(jsonObj.optString("profile"));
                        owner.setZuid(jsonObj.optLong("zuid"));
                        ownerList.add(owner);
                    }
                }
            }
        }

        return ownerList;
    }

    public List<DeskModule> parseDeskModules() throws JSONException {
        JSONObject jsonObject = new JSONObject(json);
        Iterator<?> keys = jsonObject.keys();
        List<DeskModule> modules = new ArrayList<DeskModule>();
        while(keys.hasNext()){
            String key = (String) keys.next();
            // Only keys 1 to 4 become modules; for {"1":"Tickets","9":"x"} the result is one
            // module with id 1 and name Tickets. Order follows the object's key iteration.
            if((!key.equals("1"))&&(!key.equals("2"))&&(!key.equals("3"))&&(!key.equals("4")))
                continue;
            DeskModule module = new DeskModule();
            module.setId(Integer.parseInt(key));
            module.setName(jsonObject.getString(key));
            modules.add(module);
        }
        return modules;
    }

    public List<MailFolder> parseMailFolders() throws JSONException {
        JSONArray jsonArray = new JSONArray(json);
        // The parser gets an empty object because only its array-parsing method is used here.
        ServicesInfoParser parser = new ServicesInfoParser(new JSONObject("{}"));
        return parser.parseMailFolders(jsonArray);
    }

    public List<MailTag> parseMailTags() throws JSONException {
        JSONArray jsonArray = new JSONArray(json);
        ServicesInfoParser parser = new ServicesInfoParser(new JSONObject("{}"));
        return parser.parseMailTags(jsonArray);
    }

    public List<OutLookFolder> parseOutlookFolders() throws JSONException {
        JSONArray jsonArray = new JSONArray(json);
        ServicesInfoParser parser = new ServicesInfoParser(new JSONObject("{}"));
        return parser.parseOutLookFolders(jsonArray);
    }

    public List<PeopleDepartment> parsePeopleDepartments() throws JSONException {
        JSONObject jsonObject = new JSONObject(json);
        Iterator<?> keys = jsonObject.keys();

        List<PeopleDepartment> departmentList = new ArrayList<PeopleDepartment>();

        // Every key becomes a department id and its value the name; no keys are filtered.
        while(keys.hasNext()){
            String key = (String) keys.next();
            PeopleDepartment department = new PeopleDepartment(key);
            department.setName(jsonObject.getString(key));
            departmentList.add(department);
        }
        return departmentList;
    }

    public String getStatus() throws JSONException {
        JSONObject jsonObject  = new JSONObject(json);
        String status = "";
        // Returns an empty string when the response has no status field.
        if(jsonObject.has("status"))
            status = jsonObject.optString("status");
        return status;
    }

    public String getStatusColor() throws JSONException {
        JSONObject jsonObject  = new JSONObject(json);
        String color = "";
        // Same fallback: an empty string when status_clr is absent.
        if(jsonObject.has("status_clr"))
            color = jsonObject.optString("status_clr");
        return color;
    }

    public List<ProjectFilterClass> parseProjectFilters() throws JSONException {
        JSONObject jsonObject = new JSONObject(json);
        // Without a filters array the shared immutable empty list is returned, so callers must not
        // add to it; otherwise the result is a new ArrayList.
        if(jsonObject.has("filters")){
            JSONArray filters = jsonObject.getJSONArray("filters");
            List<ProjectFilterClass> filterList = new ArrayList<ProjectFilterClass>();
            for(int i = 0; i < filters.length(); i++){
                JSONObject obj = filters.getJSONObject(i);
                ProjectFilterClass filter = new ProjectFilterClass();
                filter.setKey(obj.getString("key"));
                filter.setDisplayName(obj.getString("display_name"));
                // filter_key_order sets the order of values, each looked up by name in data; data
                // must then be present and hold every listed key, or JSONException is thrown.
                // Filters without it are added with no value list set.
                if(obj.has("filter_key_order")){
                    JSONArray array = obj.getJSONArray("filter_key_order");
                    JSONObject data = obj.getJSONObject("data");
                    List<SimpleFilterObject> list = new ArrayList<SimpleFilterObject>();
                    for(int k = 0; k < array.length(); k++){
                        SimpleFilterObject filterObject = new SimpleFilterObject();
                        String key = array.optString(k);
                        filterObject.setName(key);
                        filterObject.setDisplayName(data.getString(key));
                        list.add(filterObject);
                    }
                    filter.setValueList(list);
                }
                filterList.add(filter);
            }
            return filterList;
        }
        return Collections.emptyList();
    }

    public boolean isSuccess() throws Exception {
        JSONObject jsonObject = new JSONObject(json);
        if (jsonObject.has("status")) {
            String status = jsonObject.getString("status");
            // Comparison is exact and case-sensitive: only SUCCESS counts, and a missing status
            // gives false.
            return status.equals("SUCCESS");
        } else {
            return false;
        }
    }

    public boolean isUserAvailable() throws JSONException {
        JSONObject jsonObject = new JSONObject(json);
        // A missing flag means unavailable.
        if (jsonObject.has("isUserAvailable")) {
            return jsonObject.getBoolean("isUserAvailable");
        } else {
            return false;
        }
    }
}
