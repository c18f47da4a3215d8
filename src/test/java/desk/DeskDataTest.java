package desk;

import static org.junit.Assert.*;

import android.os.Parcel;
import com.google.gson.Gson;
import com.zoho.desk.internalprovider.dashboard.ZDPhoneAgentsData;
import com.zoho.desk.internalprovider.timeentry.ZDTicketTimeEntryInternal;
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
}
