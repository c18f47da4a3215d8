package desk;

import static org.junit.Assert.*;

import com.google.gson.Gson;
import com.zoho.desk.internalprovider.dashboard.ZDPhoneAgentsData;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Desk records as they come from the server. */
@RunWith(RobolectricTestRunner.class)
public class DeskDataTest {

    @Test
    public void phoneAgentTakesItsFullName() {
        ZDPhoneAgentsData agent = new Gson().fromJson(
                "{\"id\":\"4\",\"fullName\":\"Ann Lee\",\"OFFLINE\":\"2\"}", ZDPhoneAgentsData.class);
        assertEquals("Ann Lee", agent.getFullName());
    }
}
