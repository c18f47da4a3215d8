package search.sdk;

import android.app.Application;

import app.callout.ApiCallback;
import app.callout.CalloutError;
import app.callout.CalloutResultHolder;
import app.callout.CalloutUrl;
import app.callout.HitTestInput;
import app.crash.CrashTrackerModule;
import app.dashboard.parse.SearchDataCache;
import app.network2.AuthError;
import app.network2.AuthFetcher;
import app.network2.OAuthPoster;
import app.network2.StringCallback;
import app.search.AccountController;
import app.search.ResponseListener;
import app.search.SearchApiException;
import app.search.SearchRequest;
import app.search.WidgetDataResponse;
import app.search.callback.SearchResultListener;
import app.search.response.SearchClient;
import app.search.response.SearchException;
import app.search.response.SearchListener;
import app.search.response.SearchResultsHolder2;

import com.zoho.search.android.client.model.search.SearchQuery;
import com.zoho.search.android.client.model.search.results.PortalResults;
import com.zoho.search.android.client.model.widgetdata.people.PeopleDepartment;
import com.zoho.search.android.client.model.widgetdata.project.ProjectFilterClass;
import com.zoho.searchsdk.model.SearchCard;
import com.zoho.searchsdk.util.ResultSelectionManager;
import com.zoho.searchsdk.util.UrlHelper;
import com.zoho.searchsdk.util.ViewModelFactory;
import com.zoho.searchsdk.viewmodel.callout.CalloutViewModel;
import com.zoho.searchsdk.viewmodel.callout.WikiCalloutViewModel;
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel;
import com.zoho.searchsdk.viewmodel.search.WikiResultViewModel;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Search SDK jobs that run without its screens: results to view models, filters, settings, cards (stand-in server). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchJobsTest {
    @Rule
    public SearchServerRule server = new SearchServerRule();

    private WidgetDataResponse execute(SearchRequest request) throws InterruptedException {
        AtomicReference<WidgetDataResponse> response = new AtomicReference<>();
        AtomicReference<SearchApiException> error = new AtomicReference<>();
        new AccountController().execute(request, new ResponseListener() {
            @Override
            public void onSuccess(WidgetDataResponse data) {
                response.set(data);
            }

            @Override
            public void onError(SearchApiException exception) {
                error.set(exception);
            }
        });
        SearchServerRule.await(() -> response.get() != null || error.get() != null);
        assertNull(error.get());
        return response.get();
    }

    private String fetch(String url) throws InterruptedException {
        AtomicReference<String> body = new AtomicReference<>();
        new AuthFetcher().fetch(url, "test", new StringCallback() {
            @Override
            public void onSuccess(String line) {
                body.set(line);
            }

            @Override
            public void onError(AuthError error) {
                body.set("error " + error.getStatusCode());
            }
        });
        SearchServerRule.await(() -> body.get() != null);
        return body.get();
    }

    @Test
    public void wikiResultsBecomeTheViewModelsTheRegistryNames() throws Exception {
        AtomicReference<SearchResultsHolder2> results = new AtomicReference<>();
        SearchQuery query = new SearchQuery();
        query.setQuery("quarterly");
        new SearchClient().search(new app.search.response.SearchRequest.SearchRequestBuilder().setSearchQuery(query)
                .setStart(0).setResultCount(25).addService("wiki").build(), new SearchListener() {
            @Override
            public void onError(SearchException exception) {
            }

            @Override
            public void onSuccess(SearchResultsHolder2 holder) {
                results.set(holder);
            }
        });
        SearchServerRule.await(() -> results.get() != null);

        List<SearchResultViewModel> models = ViewModelFactory.createSearchViewModels(
                results.get().getResults("wiki").getSearchResults("9001"), "wiki");
        assertEquals(1, models.size());
        assertTrue(models.get(0) instanceof WikiResultViewModel);
        assertEquals("Quarterly report process", models.get(0).getTitle());
        assertEquals("wiki", models.get(0).getServiceName());
        assertTrue(ResultSelectionManager.isFilterEnabled("wiki"));
    }

    @Test
    public void projectFiltersListTheModulesStatusesAndOwners() throws Exception {
        WidgetDataResponse response = execute(new SearchRequest.ProjectRequestBuilder().setPortalId("9101")
                .setProjectId("301").setModuleName("5").setAction("getprojectsmoduledata").build());

        List<ProjectFilterClass> filters = response.getSearchResponse().getProjectFilters();
        assertEquals(2, filters.size());
        assertEquals("status", filters.get(0).getKey());
        assertEquals("Open", filters.get(0).getValueList().get(0).getName());
        assertEquals("Closed", filters.get(0).getValueList().get(1).getName());
        assertEquals(Arrays.asList("Ana Ortiz", "Li Wei"), Arrays.asList(filters.get(1).getValueList().get(0).getName(),
                filters.get(1).getValueList().get(1).getName()));
    }

    @Test
    public void peopleDepartmentsComePagedAndAvailabilityPerPerson() throws Exception {
        WidgetDataResponse page = execute(new SearchRequest.PeopleRequestBuilder().setStart(1).setLimit(1)
                .setAction("fetchPeopleDept").build());
        List<PeopleDepartment> departments = page.getSearchResponse().getPeopleDepartments();
        assertEquals(1, departments.size());
        assertEquals("42", departments.get(0).getDepartmentId());

        assertTrue(execute(new SearchRequest.PeopleRequestBuilder().setEmailId("1001").setAction("fetchUserAvailability")
                .build()).getSearchResponse().getUserAvailable());
        assertFalse(execute(new SearchRequest.PeopleRequestBuilder().setEmailId("1002").setAction("fetchUserAvailability")
                .build()).getSearchResponse().getUserAvailable());
    }

    @Test
    public void savedPortalOrderIsWhatTheWidgetDataThenLists() throws Exception {
        AtomicReference<String> answer = new AtomicReference<>();
        Map<String, String> params = new HashMap<>();
        params.put("appsdata", new JSONObject().put("support", new JSONObject().put("all", new org.json.JSONArray().put("8002").put("8001"))
                .put("e", true).put("s", "0").put("aD", new JSONObject())).toString());
        params.put("action", "updateconfigdata");
        OAuthPoster.post(new SearchRequest.UpdateSettingsRequestBuilder().setAction("updateconfigdata").build().getRequestUrl(),
                params, new StringCallback() {
                    @Override
                    public void onSuccess(String line) {
                        answer.set(line);
                    }

                    @Override
                    public void onError(AuthError error) {
                        answer.set("error");
                    }
                });
        SearchServerRule.await(() -> answer.get() != null);
        assertEquals(1006, new JSONObject(answer.get()).getInt("status"));

        WidgetDataResponse widgets = execute(new SearchRequest.SearchRequestBuilder().setAction("widgetdata")
                .addServiceNames(Arrays.asList("support")).build());
        assertEquals(Arrays.asList("8002", "8001"), widgets.getServiceInfoMap().get("support").getAllPortalList());
    }

    @Test
    public void cardResultsAreTheCardsSearchAndDeletedCardsAreGone() throws Exception {
        PortalResults results = SearchClient.parsePortalResults(fetch(UrlHelper.getSearchServerUrl()
                + "/api/v4/getsearchresultsforcard?cardId=c100&cardtype=0&start=0&limit=25"));
        assertEquals(1, results.getSearchResults().size());
        assertEquals("m1", results.getSearchResults().get(0).getEntityID());

        JSONObject cards = new JSONObject(fetch(UrlHelper.getSearchServerUrl() + "/api/v1/gscards?action=getallcards&cardtype=%5B0%2C1%5D"));
        assertEquals("c100", cards.getJSONObject("savedcards").getJSONArray("data").getJSONObject(0).getString("cardid"));
        assertEquals("c101", cards.getJSONObject("systemcards").getJSONArray("data").getJSONObject(0).getString("cardid"));

        fetch(UrlHelper.getSearchServerUrl() + "/api/v1/gsupdatecards?action=deletecard&cardid=c100");
        cards = new JSONObject(fetch(UrlHelper.getSearchServerUrl() + "/api/v1/gscards?action=getallcards&cardtype=%5B0%5D"));
        assertEquals(0, cards.getJSONObject("savedcards").getJSONArray("data").length());
    }

    @Test
    public void cardsAreFetchedAgainAfterAResponseThatIsNotJson() throws Exception {
        AtomicReference<List<SearchCard>> delivered = new AtomicReference<>();
        SearchResultListener listener = new SearchResultListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onResults(List<SearchCard> results) {
            }

            @Override
            public void onPageResults(int page, List<SearchCard> results) {
                delivered.set(results);
            }
        };
        // as the app starts it, for the failure's report
        CrashTrackerModule.INSTANCE.startTracking(RuntimeEnvironment.getApplication(), false);
        SearchDataCache.clearAll();
        new SearchDataCache.CardsFetchCallback(0, listener, 0).onSuccess("not json");

        SearchDataCache.INSTANCE.loadCards(listener, 0, 0);
        SearchServerRule.await(() -> delivered.get() != null && !delivered.get().isEmpty());
        assertEquals("c100", delivered.get().get(0).getCardID());
    }

    @Test
    public void wikiCalloutBecomesTheCalloutViewModelOfTheService() throws Exception {
        AtomicReference<CalloutResultHolder> callout = new AtomicReference<>();
        AtomicReference<CalloutError> error = new AtomicReference<>();
        new HitTestInput().fetchCallout(new CalloutUrl.WikiBuilder().setDocId("pg2").setWikiId("w1").build(), new ApiCallback() {
            @Override
            public void onSuccess(CalloutResultHolder result) {
                callout.set(result);
            }

            @Override
            public void onError(CalloutError e) {
                error.set(e);
            }
        });
        SearchServerRule.await(() -> callout.get() != null || error.get() != null);
        assertNull(error.get());

        CalloutViewModel model = ViewModelFactory.createCalloutViewModel(callout.get().getResult(), "wiki");
        assertTrue(model instanceof WikiCalloutViewModel);
        assertEquals("Quarterly report process", model.getTitle());
        assertEquals(Long.valueOf(1002), ((WikiCalloutViewModel) model).getAuthorZUID());
        assertTrue(model.getActionList().isEmpty());
    }
}
