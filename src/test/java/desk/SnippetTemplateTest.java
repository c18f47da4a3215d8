package desk;

import static desk.TicketDetailViewModelTest.await;
import static org.junit.Assert.*;

import desk.templates.TemplateViewModel;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import snippet.ui.SnippetViewModel;
import stubs.deskserver.DeskServer;
import template.EmailTemplate;
import template.SnippetContent;

/** Snippets and e-mail templates for the reply editor, through the facade DeskApi and the template client. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SnippetTemplateTest {
    private DeskServer server;
    private String ticketId;

    @Before
    public void setUp() {
        server = DeskTestSupport.startServer();
        ticketId = server.addTicket("Printer is down", "cust@example.com", "1").get("id").getAsString();
    }

    @After
    public void tearDown() { DeskTestSupport.stop(server); }

    @Test
    public void aSnippetIsListedAndAppliedToTheTicket() throws Exception {
        String id = server.addSnippet("thanks", "Thanks, we are on ${Cases.Subject}.").get("snippetId").getAsString();
        SnippetViewModel model = new SnippetViewModel("1", "1", ticketId);
        model.loadSnippetsFromCache();
        await(() -> model.getSnippetsLiveData().getValue() != null);
        ArrayList<SnippetContent> list = model.getSnippetsLiveData().getValue();
        assertEquals(1, list.size());
        assertEquals("thanks", list.get(0).getSnippetWord());
        model.loadSnippetDetail(id);
        await(() -> model.getDetailLiveData().getValue() != null);
        assertEquals("Thanks, we are on Printer is down.", model.getDetailLiveData().getValue());
    }

    @Test
    public void templatesComeGroupedUnderTheirFolderAndRenderForTheTicket() throws Exception {
        String billing = server.addTemplateFolder("Billing", "1").get("folderId").getAsString();
        String general = server.addTemplateFolder("General", "1").get("folderId").getAsString();
        server.addTemplate(billing, "Refund", "Refund", "Refund for ${Cases.Request Id}");
        server.addTemplate(general, "Hello", "Hi", "Hello about ${Cases.Subject}");
        server.addTemplate(billing, "Invoice", "Invoice", "Invoice");
        TemplateViewModel model = new TemplateViewModel("1", "1", ticketId);
        model.loadTemplates();
        await(() -> model.getTemplatesLiveData().getValue() != null);
        ArrayList<EmailTemplate> rows = model.getTemplatesLiveData().getValue();
        // one header row before each folder's run of templates
        assertEquals(5, rows.size());
        assertTrue(rows.get(0).isFlag());
        assertEquals("Billing", rows.get(0).getFolderName());
        assertEquals("Refund", rows.get(1).getTemplateName());
        assertEquals("Invoice", rows.get(2).getTemplateName());
        assertTrue(rows.get(3).isFlag());
        assertEquals("General", rows.get(3).getFolderName());
        String refund = rows.get(1).getTemplateId();
        model.fetchTemplateDetail(refund);
        await(() -> model.getTemplateDetailLiveData().getValue() != null);
        assertEquals("Refund for 101", model.getTemplateDetailLiveData().getValue());
    }
}
