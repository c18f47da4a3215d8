package desk;

import static org.junit.Assert.*;

import android.os.Parcel;
import com.google.gson.Gson;
import com.zoho.desk.internalprovider.dashboard.ZDPhoneAgentsData;
import com.zoho.desk.internalprovider.timeentry.ZDTicketTimeEntryInternal;
import com.zoho.desk.provider.agents.ZDMyPreferences;
import com.zoho.desk.provider.tickets.ZDResolution;
import com.zoho.desk.provider.tickets.ZDResolutionAuthor;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Desk records as they come from the server and as they are kept in a parcel. */
@RunWith(RobolectricTestRunner.class)
public class DeskDataTest {

    @Test
    public void phoneAgentTakesItsFullName() {
        ZDPhoneAgentsData agent = new Gson().fromJson(
                "{\"id\":\"4\",\"fullName\":\"Ann Lee\",\"OFFLINE\":\"2\"}", ZDPhoneAgentsData.class);
        assertEquals("Ann Lee", agent.getFullName());
    }

    @Test
    public void timeEntrySurvivesAParcel() {
        ZDTicketTimeEntryInternal entry = new ZDTicketTimeEntryInternal();
        entry.setId("7");
        entry.setMode("MANUAL");
        entry.setLayoutId("9");
        Parcel parcel = Parcel.obtain();
        entry.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ZDTicketTimeEntryInternal back = ZDTicketTimeEntryInternal.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals("7", back.getId());
        assertEquals("MANUAL", back.getMode());
        assertEquals("9", back.getLayoutId());
    }

    @Test
    public void preferencesKeepTheirNamePatternInAParcel() {
        ZDMyPreferences prefs = new ZDMyPreferences();
        prefs.getNamePattern().addAll(Arrays.asList("firstName", "lastName"));
        prefs.setTimeFormat("24");
        Parcel parcel = Parcel.obtain();
        prefs.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ZDMyPreferences back = ZDMyPreferences.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(Arrays.asList("firstName", "lastName"), back.getNamePattern());
        assertEquals("24", back.getTimeFormat());
    }

    @Test
    public void resolutionKeepsItsAuthorInAParcel() {
        ZDResolutionAuthor author = new ZDResolutionAuthor();
        author.setId("5");
        author.setFirstName("Ann");
        author.setEmail("ann@example.com");
        ZDResolution resolution = new ZDResolution();
        resolution.setAuthor(author);
        resolution.setContent("Fixed");
        Parcel parcel = Parcel.obtain();
        resolution.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ZDResolution back = ZDResolution.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals("5", back.getAuthor().getId());
        assertEquals("Ann", back.getAuthor().getFirstName());
        assertEquals("ann@example.com", back.getAuthor().getEmail());
        assertEquals("Fixed", back.getContent());
    }
}
