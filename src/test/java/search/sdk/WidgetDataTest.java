package search.sdk;

import android.app.Application;

import app.search.AccountController;
import app.search.ResponseListener;
import app.search.SearchApiException;
import app.search.SearchRequest;
import app.search.WidgetDataResponse;

import com.zoho.search.android.client.model.widgetdata.mail.MailAccount;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Widget data sync, its network half: the services' accounts come from the search server (stand-in). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WidgetDataTest {
    @Rule
    public SearchServerRule server = new SearchServerRule();

    @Test
    public void widgetDataListsTheAccountsOfTheServicesAsked() throws Exception {
        AtomicReference<WidgetDataResponse> response = new AtomicReference<>();
        AtomicReference<SearchApiException> error = new AtomicReference<>();
        SearchRequest request = new SearchRequest.SearchRequestBuilder().setAction("widgetdata")
                .addServiceNames(Arrays.asList("mails", "support", "crm")).build();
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
        List<MailAccount> mailAccounts = response.get().getMailWidget().getMailAccounts();
        assertEquals(1, mailAccounts.size());
        assertEquals("team@example.com", mailAccounts.get(0).getEmail());
        assertEquals(Arrays.asList("8001", "8002"), response.get().getServiceInfoMap().get("support").getAllPortalList());
        assertTrue(response.get().getWidgetIds().contains("documents"));
        assertNull(response.get().getCrmWidget());
    }
}
