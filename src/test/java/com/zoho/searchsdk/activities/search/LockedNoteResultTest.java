package com.zoho.searchsdk.activities.search;

import static com.zoho.searchsdk.activities.search.SearchSdkHost.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.zoho.ask.zia.search.R;
import com.zoho.zohonotebooksdkapp.NotecardActivity;
import com.zoho.zohonotebooksdkapp.UnlockActivity;

import app.notebook.NotebookApiTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import stubs.notebookserver.NotebookServer;

/**
 * From the start: a note result in a locked notebook (the search stand-in's card 704 of notebook 703,
 * locked by its parent) opens UnlockActivity (ResultOpener), which opens the card only for the user's passcode,
 * checked against what the notebook stand-in keeps.
 */
@RunWith(RobolectricTestRunner.class)
public class LockedNoteResultTest {

    @Rule
    public final SearchSdkHost host = new SearchSdkHost();

    private NotebookServer notebook;

    @Before
    public void setUp() {
        notebook = new NotebookServer(8767).start();
        NotebookApiTest.Companion.trust(notebook);
        notebook.addNotebook("Diary", true, null, "703");
        notebook.addNotecard("703", "Dreams", "note/mixed", "#FFFFFF", "", "704");
        notebook.setPasscode("2468");
    }

    @After
    public void tearDown() {
        notebook.stop();
    }

    @Test
    public void aLockedNoteOpensForThePasscodeOnly() throws Exception {
        SearchActivity search = host.search("dreams", "notebook");
        SearchSdkHost.resultRows(search).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(search).getNextStartedActivity();
        assertEquals(UnlockActivity.class.getName(), open.getComponent().getClassName());

        UnlockActivity unlock = Robolectric.buildActivity(UnlockActivity.class, open).setup().get();
        // a tap before the passcode details arrive leaves the screen as it is
        unlock.findViewById(R.id.UnlockBtn).performClick();
        assertFalse(unlock.isFinishing());
        // the screen keeps the passcode details the server answers with (it shows nothing of them)
        Field expected = UnlockActivity.class.getDeclaredField("expectedHash");
        expected.setAccessible(true);
        await(() -> {
            try {
                return ((String) expected.get(unlock)).isEmpty() ? null : true;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        EditText code = unlock.findViewById(R.id.passwordEt);
        code.setText("1357");
        unlock.findViewById(R.id.UnlockBtn).performClick();
        assertNull(shadowOf(unlock).getNextStartedActivity());
        assertFalse(unlock.isFinishing());
        code.setText("2468");
        unlock.findViewById(R.id.UnlockBtn).performClick();
        assertTrue(unlock.isFinishing());

        Intent card = shadowOf(unlock).getNextStartedActivity();
        assertEquals(NotecardActivity.class.getName(), card.getComponent().getClassName());
        Robolectric.buildActivity(NotecardActivity.class, card).setup();
        await(() -> notebook.getRequests().contains("GET /api/v1/notebooks/703/notecards/704") ? true : null);
    }
}
