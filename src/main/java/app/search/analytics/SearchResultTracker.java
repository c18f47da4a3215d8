/*
 * Records search result page analytics. Callbacks that carry a service name and a number send both
 * in a map, with the number turned into a string by String.valueOf. The key for that number
 * differs by event: section_position, page_index or click_position. Callbacks with no arguments
 * record a menu event with no details.
 */
package app.search.analytics;

import com.zoho.searchsdk.analytics.ActionContext;

import java.util.HashMap;

import app.analytics.EventTracker;
import app.callbacks2.ActionEventListener;

public class SearchResultTracker implements ActionEventListener
{
    public SearchResultTracker()
    {
    }

    @Override
    public void onItemAdded(String s, int i)
    {
        HashMap<String, String> map = new HashMap<>();
        map.put("service_name", s);
        // For example, section 2 is sent as the string "2"; the value is passed through unchecked.
        map.put("section_position", String.valueOf(i));
        EventTracker.INSTANCE.trackWithMap("search_view_all_click", "search_result_page", map);
    }

    @Override
    public void onFirstItemSelected()
    {
        EventTracker.INSTANCE.track("search_menu_new_search", "search_result_page");
    }

    @Override
    public void onItemRemoved(String s, int i)
    {
        HashMap<String, String> map = new HashMap<>();
        map.put("service_name", s);
        map.put("page_index", String.valueOf(i));
        EventTracker.INSTANCE.trackWithMap("search_pagination", "search_result_page", map);
    }

    @Override
    public void onClearAll()
    {
        EventTracker.INSTANCE.track("search_menu_search_settings", "search_result_page");
    }

    @Override
    public void onItemUpdated(String s, int i)
    {
        HashMap<String, String> map = new HashMap<>();
        map.put("service_name", s);
        map.put("click_position", String.valueOf(i));
        EventTracker.INSTANCE.trackWithMap("search_result_long_press", "search_result_page", map);
    }

    @Override
    public void onRefresh()
    {
        EventTracker.INSTANCE.track("search_menu_save_search", "search_result_page");
    }

    @Override
    public void onActionSelected(String s, ActionContext context)
    {
        HashMap<String, String> map = new HashMap<>();
        map.put("service_name", s);
        // context.toString() throws on a null context, so no event is recorded in that case.
        map.put("action_context", context.toString());
        EventTracker.INSTANCE.trackWithMap("search_result_open_in_app", "search_result_page", map);
    }
}
