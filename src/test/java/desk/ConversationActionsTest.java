package desk;

import static org.junit.Assert.*;

import app.conversation.ConversationUtilsKt;
import app.resources2.StringResources;
import com.zoho.desk.ticket.utils.TicketActions;
import org.junit.Test;

/** A chosen conversation menu entry (string id) resolves to the ticket action the host screen acts on. */
public class ConversationActionsTest {
    @Test
    public void menuEntriesResolveToTicketActions() {
        assertEquals(TicketActions.TICKET_REPLY_ALL, ConversationUtilsKt.getActionMap().get(StringResources.zd_reply_all));
        // deleting a draft thread is handled as discarding the draft
        assertEquals(TicketActions.DISCARD_DRAFT, ConversationUtilsKt.getActionMap().get(StringResources.zd_delete_thread));
        assertNull(ConversationUtilsKt.getActionMap().get(StringResources.zd_resend_thread));
        assertTrue(ConversationUtilsKt.getThreadActions().contains(StringResources.zd_resend_thread));
        assertNotEquals(TicketActions.TICKET_REPLY.getType(), TicketActions.TICKET_REPLY_ALL.getType());
    }
}
