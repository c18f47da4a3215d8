/*
 * Records search suggestion page analytics from grid and lifecycle callbacks. Each callback
 * without arguments sends a fixed event. Each position callback sends its event with the position,
 * turned into a string, under "click_position". Which event each callback records is fixed per
 * method, as marked below.
 */
package app.search.analytics;

import java.util.HashMap;

import app.analytics.EventTracker;
import app.callbacks2.GridEventListener;

public class SuggestionTracker implements GridEventListener
{
    public SuggestionTracker()
    {
    }

    @Override
    public void onStart()
    {
        // onStart records the voice input click.
        EventTracker.INSTANCE.track("suggestion_voice_input_click", "search_suggestion_page");
    }

    @Override
    public void onStop()
    {
        // onStop records the search button click.
        EventTracker.INSTANCE.track("suggestion_search_button_click", "search_suggestion_page");
    }

    @Override
    public void onColumnAdded(int columnPosition)
    {
        HashMap<String, String> map = new HashMap<>();
        map.put("click_position", String.valueOf(columnPosition));
        // For example, column 0 is sent as "0"; positions are not range-checked, so any int passes
        // through as written.
        EventTracker.INSTANCE.trackWithMap("suggestion_history_append", "search_suggestion_page", map);
    }

    @Override
    public void onColumnsCleared()
    {
        // Clearing the columns records the history show-more event.
        EventTracker.INSTANCE.track("suggestion_history_show_more", "search_suggestion_page");
    }

    @Override
    public void onColumnRemoved(int columnPosition)
    {
        HashMap<String, String> map = new HashMap<>();
        map.put("click_position", String.valueOf(columnPosition));
        // A removed column records a saved-search click at that position.
        EventTracker.INSTANCE.trackWithMap("suggestion_savedsearch_click", "search_suggestion_page", map);
    }

    @Override
    public void onPause()
    {
        // onPause records the show-services event.
        EventTracker.INSTANCE.track("suggestion_show_services", "search_suggestion_page");
    }

    @Override
    public void onRowAdded(int rowPosition)
    {
        HashMap<String, String> map = new HashMap<>();
        map.put("click_position", String.valueOf(rowPosition));
        // An added row records a history click at that position.
        EventTracker.INSTANCE.trackWithMap("suggestion_history_click", "search_suggestion_page", map);
    }

    @Override
    public void onRowsCleared()
    {
        // Clearing the rows records the service switch event.
        EventTracker.INSTANCE.track("suggestion_service_switch", "search_suggestion_page");
    }

    @Override
    public void onRowRemoved(int rowPosition)
    {
        HashMap<String, String> map = new HashMap<>();
        map.put("click_position", String.valueOf(rowPosition));
        // A removed row records a user click at that position.
        EventTracker.INSTANCE.trackWithMap("suggestion_user_click", "search_suggestion_page", map);
    }

    @Override
    public void onRowSelected(int columnPosition)
    {
        HashMap<String, String> map = new HashMap<>();
        map.put("click_position", String.valueOf(columnPosition));
        // Although it receives a column position, this records the user-append event under the
        // same "click_position" key.
        EventTracker.INSTANCE.trackWithMap("suggestion_user_append", "search_suggestion_page", map);
    }

    @Override
    public void onResume()
    {
        // onResume records the user show-more event.
        EventTracker.INSTANCE.track("suggestion_user_show_more", "search_suggestion_page");
    }

    @Override
    public void onDestroy()
    {
        // onDestroy records the query clear event.
        EventTracker.INSTANCE.track("suggestion_query_clear", "search_suggestion_page");
    }
}
