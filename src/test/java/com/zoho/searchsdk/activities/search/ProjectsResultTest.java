package com.zoho.searchsdk.activities.search;

import static com.zoho.searchsdk.activities.search.SearchSdkHost.await;
import static com.zoho.searchsdk.activities.search.SearchSdkHost.hasText;

import com.zoho.searchsdk.fragments.callout.ProjectsCalloutFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Result details: a "projects" task opens the registry's ProjectsCalloutFragment in CalloutActivity, which
 * fetches the task's details from the search server stand-in: its priority and task list are only in the callout.
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectsResultTest {

    @Rule
    public final SearchSdkHost host = new SearchSdkHost();

    @Test
    public void aTaskOpensWithItsFetchedDetails() throws Exception {
        SearchActivity search = host.search("lease", "projects");
        ProjectsCalloutFragment task = SearchSdkHost.openCallout(search, ProjectsCalloutFragment.class);
        await(() -> hasText(task.requireView(), "High") && hasText(task.requireView(), "Office moves") ? true : null);
    }
}
