/*
 * Builds the search suggestion screen: a list of recent queries, a list of saved searches and a
 * grid of selected services. A tapped row or cell starts a search or opens a list, but only while
 * a network is available. onCreateView only binds views. onResume re-fetches all data from
 * SearchSdk, recomputes the grid geometry and rebuilds every section, so the content is refreshed
 * each time the fragment returns. populateAppGrid draws up to visibleItemLimit rows of columnUnit
 * cells and turns the last cell into a control that adds three rows and redraws. Taps pass through
 * checkConnectivity, which shows a snackbar when offline.
 */
package app.search.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.prefs.SearchSdk;
import app.search.theme.BitmapUtils;
import app.search.theme.ConnectivityChecker;
import app.search.theme.ThemeHelper2;
import app.search3.SearchPreferences;
import app.model2.SavedSearchRecord;
import app.model2.SearchResultItem;
import analytics.events.AnalyticsEvents;

import com.zoho.ask.zia.search.R;
import com.zoho.search.ZSTextView;
import com.zoho.searchsdk.activities.ListViewActivity;
import com.zoho.searchsdk.util.ServiceRegistry;
import com.zoho.searchsdk.util.StringUtils;
import com.zoho.searchsdk.util.SearchServiceUtils;
import com.zoho.searchsdk.util.DimensionUtils;
import com.zoho.searchsdk.view.ZOSImageView;

import java.util.List;

public class SuggestionFragment extends Fragment {
    RelativeLayout suggestionContainer, recentSearchLayout, savedSearchLayout, appFeedLayout;
    LinearLayout recentSearchContainer, savedSearchContainer;
    ZSTextView viewAllButton;
    ZSTextView recentSearchTitle, savedSearchTitle, appFeedTitle;
    GridLayout gridLayout;

    /**
     * Number of grid rows shown; onResume resets it to 3 and each "view more" tap adds 3.
     */
    private int visibleItemLimit = 2;
    /**
     * Grid column count: one column per 100 dp of usable width, by integer division.
     */
    private int columnUnit;
    /**
     * Width in dp left for cells after padding and 70 dp per column; each cell is given itemWidth
     * / columnUnit + 60 dp.
     */
    private float itemWidth = 0;
    private List<String> appList;

    /**
     * Clears the grid and adds cells for appList indices from startIndex up to endIndex - 1,
     * stopping early at the end of the list. With columnUnit 4 and visibleItemLimit 3, endIndex is
     * 12: indices 0 to 10 become service cells and index 11 becomes the "view more" cell, but only
     * when appList has at least 12 entries. A shorter list shows every service with no such cell.
     * The service at the last visible index stays hidden behind that cell until the grid grows.
     */
    private void populateAppGrid(int startIndex, int endIndex) {
        // Clearing first lets the method run again on expand or resume without duplicating cells.
        gridLayout.removeAllViews();

        for (int i = startIndex; i < appList.size(); i++) {
            if (i > endIndex - 1) break;

            String serviceName = appList.get(i);

            // The last visible cell becomes a "view more" button that expands the grid.
            if (i == endIndex - 1) {
                View item = LayoutInflater.from(getContext()).inflate(R.layout.view_more_text, null);

                TextView text = item.findViewById(R.id.text_view);
                LinearLayout linearLayout = item.findViewById(R.id.linear_layout);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();

                if (getContext() != null) {
                    // Uses the same width formula as the service cells so the control lines up;
                    // e.g. itemWidth 107 and columnUnit 4 give 107/4 + 60 = 86.75 dp, rounded to
                    // pixels.
                    params.width = DimensionUtils.dpToPxRounded(((itemWidth/columnUnit) + 60), getContext());
                }
                gridLayout.addView(item);
                text.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        visibleItemLimit = visibleItemLimit + 3;
                        // Redraws from the start with three more rows; e.g. going from 3 to 6 rows
                        // on four columns raises endIndex from 12 to 24.
                        populateAppGrid(0, (visibleItemLimit * columnUnit));
                    }
                });

            } else {
                View item = LayoutInflater.from(getContext()).inflate(R.layout.app_selection_item, null);

                TextView appName = item.findViewById(R.id.app_name);
                appName.setText(ServiceRegistry.getConfig(serviceName).getNameRes());

                ImageView appImage = item.findViewById(R.id.app_image);
                appImage.setImageResource(ServiceRegistry.getConfig(serviceName).getIconRes());
                // The cast requires the icon background in app_selection_item to be a
                // GradientDrawable; its color is made transparent below.
                GradientDrawable background = (GradientDrawable) appImage.getBackground();
                LinearLayout linearLayout = item.findViewById(R.id.linear_layout);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();


                if (getContext() != null) {
                    params.width = DimensionUtils.dpToPxRounded(((itemWidth/columnUnit) + 60), getContext());
                }

                background.setColor(Color.TRANSPARENT);

                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the service's list only when online and still attached, passing
                        // the service name as the service_name extra.
                        if (checkConnectivity()) {
                            if (getContext() != null && isAdded()) {
                                Intent intent = new Intent(getContext(), ListViewActivity.class);
                                intent.putExtra("service_name", serviceName);
                                startActivity(intent);
                            }
                        }
                    }
                });


                gridLayout.addView(item);
            }
        }
    }

    /**
     * Returns whether a network is available. When none is, it also shows the no-network snackbar
     * on suggestionContainer, so callers only need to test the result.
     */
    public boolean checkConnectivity() {
        if (ConnectivityChecker.isNetworkAvailable(getActivity())) {
            return true;
        } else {
            SearchServiceUtils.showNoNetworkSnackbar(suggestionContainer);
            return false;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.suggestion_fragment, container, false);
        suggestionContainer = view.findViewById(R.id.suggestion_container);
        recentSearchLayout = view.findViewById(R.id.recent_search);
        savedSearchLayout = view.findViewById(R.id.saved_search);
        appFeedLayout = view.findViewById(R.id.app_feed_layout);
        recentSearchContainer = view.findViewById(R.id.recent_search_container);
        savedSearchContainer = view.findViewById(R.id.saved_search_container);
        viewAllButton = view.findViewById(R.id.view_all);
        appFeedTitle = view.findViewById(R.id.app_feed_title);
        appFeedTitle.applyBoldFont(getActivity());
        recentSearchTitle = view.findViewById(R.id.recent_search_title);
        recentSearchTitle.applyBoldFont(getActivity());
        savedSearchTitle = view.findViewById(R.id.saved_search_title);
        gridLayout = view.findViewById(R.id.grid_layout);
        savedSearchTitle.applyBoldFont(getActivity());
        if (getContext() != null) {
            // Initial geometry only; onResume recomputes both values before the grid is built, so
            // these are overwritten.
            columnUnit = DimensionUtils.getScreenWidthDp(getContext()) / 100;
            itemWidth = DimensionUtils.getScreenWidthDp(getContext()) - (columnUnit * 60);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches five recent queries and six saved searches; the sixth saved entry only signals
        // that there are more than can be listed.
        List<SearchResultItem> searchResultItemList = SearchSdk.getRecentQueries(5);
        List<SavedSearchRecord> savedSearchList =SearchSdk.getSavedSearchesLimited(6);
        if(getContext()!=null && isAdded()) {
            if(!SearchSdk.isMultipaneView()) {
                columnUnit = DimensionUtils.getScreenWidthDp(getContext()) / 100;
            } else {
                // In multipane mode only 70% of the screen width is used; e.g. 411 dp gives 287.7
                // / 100, truncated to 2 columns, against 4 columns in single-pane mode.
                columnUnit = (int) ((DimensionUtils.getScreenWidthDp(getContext()) * 0.7) / 100);
            }
        }
        itemWidth = DimensionUtils.getScreenWidthDp(getContext());
        if (!SearchSdk.isMultipaneView()) {
            // Example: at 411 dp with four columns, 411 - 24 - 280 leaves 107 dp for cells.
            itemWidth = itemWidth - (24) - (columnUnit * 70);
        } else {
            // Also subtracts the 30% of the width taken by the other pane, besides the padding and
            // the per-column spacing.
            itemWidth = (float) (itemWidth - (24) - (itemWidth * 0.3) - (columnUnit * 70));
        }
        // Exactly six results means there are more saved searches than the five to be listed, so
        // "view all" is shown and the sixth entry is dropped.
        if(savedSearchList.size() == 6){
            viewAllButton.setVisibility(View.VISIBLE);
            savedSearchList.remove(savedSearchList.size()-1);
            viewAllButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if(getActivity()!=null && isAdded()){
                        SearchSdk.openSavedSearches(getActivity());
                    }
                }
            });
        }else{
            viewAllButton.setVisibility(View.GONE);
        }

        if ((searchResultItemList.isEmpty())) {
            recentSearchLayout.setVisibility(View.GONE);

        } else {
            recentSearchLayout.setVisibility(View.VISIBLE);
            // Rows are rebuilt on every resume, so the old ones are removed first.
            recentSearchContainer.removeAllViews();
            int i = 0;
            for (SearchResultItem recentSearch : searchResultItemList) {
                View item = LayoutInflater.from(getActivity()).inflate(R.layout.suggestion_item, null, false);
                TextView t = item.findViewById(R.id.text_view);
                t.setText(recentSearch.getTitle());
                ZOSImageView image = item.findViewById(R.id.image);
                image.setColorFilter(getContext().getColor(ThemeHelper2.getThemeColor()));

                TextView contactName = item.findViewById(R.id.contact_name);
                ImageView contactImage = item.findViewById(R.id.contact_image);
                FrameLayout contactLayout = item.findViewById(R.id.contact_layout);

                // The contact block shows when the item has a valid icon, or a key that is neither
                // null nor "-1". Its subtitle becomes the name and its text is passed to the
                // contact image loader.
                if (StringUtils.isValid(recentSearch.getIcon()) || (recentSearch.getKey() != null && !recentSearch.getKey().equals("-1"))) {
                    contactLayout.setVisibility(View.VISIBLE);
                    contactName.setText(recentSearch.getSubtitle());
                    BitmapUtils.loadContactImage(recentSearch.getText(), contactImage);
                } else {
                    contactLayout.setVisibility(View.GONE);
                }
                // Copy of the row index captured for the listener and reported to analytics as the
                // tapped position.
                final int position = i;
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (checkConnectivity()) {
                            SearchSdk.searchSavedSearch(recentSearch);
                            AnalyticsEvents.getInstance().trackHistorySearchClick(position);
                        }
                    }
                });
                recentSearchContainer.addView(item);
                i++;
            }
        }

        if (getContext() != null && isAdded()) {
            SearchPreferences searchPref = new SearchPreferences(getContext());
            // Saved searches are hidden entirely when the dashboard is enabled; otherwise they
            // show only if the list is non-empty.
            if(searchPref.isDashboardEnabled()){
                savedSearchLayout.setVisibility(View.GONE);
            }else{
                savedSearchLayout.setVisibility(View.VISIBLE);
                if (!savedSearchList.isEmpty()) {
                    savedSearchContainer.removeAllViews();
                    int i = 0;
                    for (SavedSearchRecord savedSearch : savedSearchList) {
                        View item = LayoutInflater.from(getActivity()).inflate(R.layout.suggestion_item, null, false);
                        TextView t = item.findViewById(R.id.text_view);
                        ZOSImageView image = item.findViewById(R.id.image);
                        t.setText(savedSearch.getName());
                        // The icon comes from the saved search's service config. The color filter
                        // is cleared so the icon keeps its own colors, unlike recent-search rows,
                        // which are tinted with the theme color.
                        image.setImageResource(ServiceRegistry.getConfig(savedSearch.getService()).getIconRes());
                        image.setColorFilter(null);
                        final int position = i;
                        item.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (checkConnectivity()) {
                                    SearchSdk.openSavedSearch(savedSearch);
                                    AnalyticsEvents.getInstance().trackSavedSearchClick(position);
                                }
                            }
                        });
                        savedSearchContainer.addView(item);
                        i++;

                    }
                } else {
                    savedSearchLayout.setVisibility(View.GONE);
                }
            }
        }
        // Each resume starts the grid at three rows again, discarding earlier expansions.
        visibleItemLimit = 3;
        // The column count is set before populateAppGrid adds cells, so they wrap into the right
        // number of columns.
        gridLayout.setColumnCount(columnUnit);
        appList = SearchSdk.getSelectedServices();
        // With no selected services the whole app feed section is hidden and the grid is not
        // rebuilt.
        if (appList.size() > 0) {
            appFeedLayout.setVisibility(View.VISIBLE);
            populateAppGrid(0, visibleItemLimit * columnUnit);
        } else {
            appFeedLayout.setVisibility(View.GONE);
        }
    }
}
