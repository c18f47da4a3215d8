package com.zoho.zia.search.autosuggest.data;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.contacts.ContactDao;
import attendee.AttendeeSearch;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import model.AttendeeItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Contact suggestions: the Room database the sync fills and the attendee search reads (first commit's DAO). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ZiaAutoSuggestDBTest {

    private static AttendeeItem contact(String email, String name) {
        AttendeeItem a = new AttendeeItem();
        a.setEmail(email);
        a.setFullName(name);
        a.setZuid(String.valueOf(Math.abs(email.hashCode())));
        return a;
    }

    private static <T> T offMain(java.util.concurrent.Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get(20, TimeUnit.SECONDS);
    }

    @Test
    public void syncReplacesContactsByEmailAndClearsThem() throws Exception {
        AttendeeSearch.initialize(RuntimeEnvironment.getApplication(), null, null, false);
        ContactDao dao = ZiaAutoSuggestDB.getInstance().contactDao();
        List<AttendeeItem> first = offMain(() -> {
            dao.insertAll(Arrays.asList(contact("amy@team.localhost", "Amy"), contact("bo@team.localhost", "Bo")));
            dao.insertAll(Arrays.asList(contact("amy@team.localhost", "Amy Lee")));
            return dao.getAll();
        });
        assertEquals(2, first.size());
        assertEquals("Amy Lee", first.stream().filter(c -> c.getEmail().startsWith("amy")).findFirst().get().getFullName());
        List<AttendeeItem> after = offMain(() -> { dao.deleteAll(); return dao.getAll(); });
        assertEquals(0, after.size());
    }
}
