package desk;

import static org.junit.Assert.*;

import org.robolectric.RuntimeEnvironment;
import desk.sdk.DeskSdk;
import desk.sdk.DeskSdkDelegate;
import desk.sdk.TokenCallback;
import java.util.HashMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app's start: the search SDK hands its delegate to DeskSdk (SearchSdk.initOAuth). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DeskSdkTest {

    @Test
    public void initStoresDelegateAndTokensComeFromIt() {
        DeskSdk.Companion.setInstance(null);
        assertNull(DeskSdk.Companion.getInstance());
        DeskSdk sdk = DeskSdk.Companion.requireInstance();
        assertEquals("", sdk.getAccessToken());           // before init: empty, no failure
        sdk.init(new DeskSdkDelegate() {
            @Override public String getAccessToken() { return "tok"; }
            @Override public void requestOAuthToken(TokenCallback callback) { callback.setOAuthToken("tok"); }
            @Override public HashMap<String, String> getDeviceIDMDMHeader() { return new HashMap<>(); }
        }, RuntimeEnvironment.getApplication());
        assertSame(sdk, DeskSdk.Companion.getInstance());
        assertEquals("tok", sdk.getAccessToken());
        String[] got = new String[1];
        sdk.requestOAuthToken(token -> got[0] = token);
        assertEquals("tok", got[0]);
        assertNotNull(sdk.getContext());
    }
}
