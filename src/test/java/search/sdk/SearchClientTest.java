package search.sdk;

import app.callout.ApiCallback;
import app.callout.CalloutError;
import app.callout.CalloutResultHolder;
import app.callout.CalloutUrl;
import app.callout.CalloutParser;
import app.callout.HitTestInput;
import app.search.response.SearchClient;
import app.search.response.SearchException;
import app.search.response.SearchListener;
import app.search.response.SearchRequest;
import app.search.response.SearchResponseParser;
import app.search.response.SearchResultsHolder2;

import com.zoho.search.android.client.model.callout.ConnectCallout;
import com.zoho.search.android.client.model.callout.DeskCallout;
import com.zoho.search.android.client.model.callout.FinanceCallout;
import com.zoho.search.android.client.model.search.SearchQuery;
import com.zoho.search.android.client.model.search.results.AbstractSearchResult;
import com.zoho.search.android.client.model.search.results.MailResult;
import com.zoho.search.android.client.model.search.results.ServiceResults;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import android.app.Application;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The search job: SearchClient asks the search server (stand-in) and parses its answer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchClientTest {
    @Rule
    public SearchServerRule server = new SearchServerRule();

    private final AtomicReference<SearchResultsHolder2> results = new AtomicReference<>();
    private final AtomicReference<SearchException> error = new AtomicReference<>();

    private void search(String query, int start, int count, String... services) throws InterruptedException {
        SearchQuery searchQuery = new SearchQuery();
        searchQuery.setQuery(query);
        SearchRequest.SearchRequestBuilder builder = new SearchRequest.SearchRequestBuilder()
                .setSearchQuery(searchQuery).setStart(start).setResultCount(count);
        for (String service : services) {
            builder.addService(service);
        }
        new SearchClient().search(builder.build(), new SearchListener() {
            @Override
            public void onError(SearchException exception) {
                error.set(exception);
            }

            @Override
            public void onSuccess(SearchResultsHolder2 holder) {
                results.set(holder);
            }
        });
        SearchServerRule.await(() -> results.get() != null || error.get() != null);
    }

    @Test
    public void searchFindsMatchingResultsPerServiceNewestFirst() throws Exception {
        search("report", 0, 25, "mails", "support");

        assertNull(error.get());
        ServiceResults mails = results.get().getResults("mails");
        List<AbstractSearchResult> mailHits = mails.getSearchResults("5001");
        assertEquals(2, mailHits.size());
        assertEquals("Report numbers updated", ((MailResult) mailHits.get(0)).getSubject());
        assertEquals("Quarterly report draft", ((MailResult) mailHits.get(1)).getSubject());

        ServiceResults support = results.get().getResults("support");
        assertTrue(support.getResultsContainedPortalList().contains("8001"));
        assertEquals(0, support.getSearchResults("8002").size());
        assertEquals("9001", support.getSearchResults("8001").get(0).getEntityID());
    }

    @Test
    public void searchPagesThroughResults() throws Exception {
        search("report", 1, 1, "mails");

        List<AbstractSearchResult> page = results.get().getResults("mails").getSearchResults("5001");
        assertEquals(1, page.size());
        assertEquals("m1", page.get(0).getEntityID());
    }

    @Test
    public void withoutTokenTheSearchFailsAsUnauthorized() throws Exception {
        SearchServerRule.signedIn = false;
        search("report", 0, 25, "mails");

        assertNull(results.get());
        assertEquals("OAuth token not available", error.get().getMessage());
    }

    @Test
    public void calloutOfAResultComesFromTheServer() throws Exception {
        AtomicReference<CalloutResultHolder> callout = new AtomicReference<>();
        AtomicReference<CalloutError> calloutError = new AtomicReference<>();
        new HitTestInput().fetchCallout(new CalloutUrl.SupportBuilder().setPortalId("8001").setId("9001").setModule("1").build(), new ApiCallback() {
            @Override
            public void onSuccess(CalloutResultHolder result) {
                callout.set(result);
            }

            @Override
            public void onError(CalloutError e) {
                calloutError.set(e);
            }
        });
        SearchServerRule.await(() -> callout.get() != null || calloutError.get() != null);

        assertNull(calloutError.get());
        DeskCallout desk = (DeskCallout) callout.get().getResult();
        assertEquals("ana@example.com", desk.getEmail());
    }

    @Test
    public void aBooksItemCalloutShowsItsRate() throws Exception {
        FinanceCallout item = (FinanceCallout) new CalloutParser(new JSONObject(
                "{\"module_name\": \"items\", \"name\": \"Oak chair\", \"rate_or_source\": \"45.00\"}")).parseByType("books");
        assertEquals("45.00", item.getAmount());
    }

    @Test
    public void aConnectPostKeepsItsAttachmentsBesideItsImages() throws Exception {
        ConnectCallout post = (ConnectCallout) new CalloutParser(new JSONObject("{\"content\": \"Plan\","
                + " \"attachments\": [{\"fileId\": \"1\", \"name\": \"plan.pdf\", \"size\": \"12 KB\"}],"
                + " \"images\": [{\"fileId\": \"2\", \"name\": \"site.png\", \"size\": \"3 KB\"}]}")).parseByType("connect");
        assertEquals(2, post.getAttachments().size());
    }

    @Test
    public void aSupportAccountResultKeepsItsEntityId() throws Exception {
        List<AbstractSearchResult> accounts = new SearchResponseParser(new JSONObject()).parseSupportResults(new JSONArray(
                "[{\"entity_id\": 9004, \"module_id\": \"4\", \"ACCOUNTNAME\": \"Acme Traders\"}]"), "8001");
        assertEquals("9004", accounts.get(0).getEntityID());
    }
}
