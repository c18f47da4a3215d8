package androidkeystore;

import java.security.Security;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Installs the key store stand-in ({@link AndroidKeyStoreProvider}) the way a phone's framework installs its
 * AndroidKeyStore provider: before the Application is created. Robolectric runs this plugin (named in
 * META-INF/services/org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin of the test resources) as it sets up
 * each test's application state, so the start runner and every test see an empty key store of their own, as a newly
 * installed app does.
 */
public final class AndroidKeyStoreInstaller implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        Security.removeProvider(AndroidKeyStoreProvider.NAME);
        Security.addProvider(new AndroidKeyStoreProvider());
    }
}
