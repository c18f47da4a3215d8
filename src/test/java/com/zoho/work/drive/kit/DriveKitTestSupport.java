package com.zoho.work.drive.kit;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.zoho.meldalor.webservice.database.MeldaLorDatabase;
import com.zoho.work.drive.kit.core.CoreModule;
import com.zoho.work.drive.kit.core.helper.OauthHelper;
import com.zoho.work.drive.kit.core.helper.ZohoService;

import driveserver.DriveServer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.net.ssl.HttpsURLConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** Points the kit at the drive server stand-in, as the host app's OAuth helper would point it at the real one. */
public final class DriveKitTestSupport {
    private DriveKitTestSupport() {
    }

    /** The device is online (the kit checks the active network before it calls the server). */
    public static void online() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    public static void connect(DriveServer server) {
        Application app = RuntimeEnvironment.getApplication();
        CoreModule.INSTANCE.init(app, ZohoService.ZIA_SEARCH);
        CoreModule.INSTANCE.setOAuthHelper(oauthHelper(server, "Zoho-oauthtoken test"));
    }

    /**
     * The device trusts the server's HTTPS certificate (the kit opens some links as HttpsURLConnection), as the
     * platform's trust store would; {@link #disconnectSecure()} forgets it.
     */
    public static void trust(DriveServer server) throws Exception {
        HttpsURLConnection.setDefaultSSLSocketFactory(server.downloadSslContext().getSocketFactory());
        File trust = File.createTempFile("drive-trust", ".p12");
        trust.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(trust)) {
            server.trustStore().store(out, "driveserver".toCharArray());
        }
        System.setProperty("javax.net.ssl.trustStore", trust.getPath());
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        System.setProperty("javax.net.ssl.trustStorePassword", "driveserver");
    }

    public static void disconnectSecure() {
        System.clearProperty("javax.net.ssl.trustStore");
        System.clearProperty("javax.net.ssl.trustStoreType");
        System.clearProperty("javax.net.ssl.trustStorePassword");
    }

    /**
     * Lets the kit's database work end with the test that started it. The file list saves each fetched page in a Room
     * transaction (FileRepository.saveFilesPage) whose caller runs on the main looper; Robolectric empties the main
     * looper between tests, and a transaction whose caller was dropped there holds the database's one transaction
     * thread for good: the next test's list stays empty and its next transaction waits forever. Runs the main looper
     * until a probe queued behind every transaction has run with the main looper left idle.
     */
    public static void settle() throws InterruptedException {
        Executor transactions = MeldaLorDatabase.Companion.getInstance().getTransactionExecutor();
        for (int round = 0; round < 150; round++) {
            ShadowLooper.idleMainLooper();
            CountDownLatch probe = new CountDownLatch(1);
            transactions.execute(probe::countDown);
            if (probe.await(200, TimeUnit.MILLISECONDS) && ShadowLooper.shadowMainLooper().isIdle()) return;
        }
        throw new AssertionError("the kit's database transactions did not finish");
    }

    /**
     * Runs the main looper until the program reaches the state asked for (a list shown, a request the server got),
     * failing with what was awaited when it has not after a minute (the answers come on the kit's own threads). The
     * main looper's clock moves as the wait goes on, so that what the program posts for later (a sheet opened 200 ms
     * after its menu item) runs as on a phone.
     */
    public static void await(String what, BooleanSupplier done) throws InterruptedException {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(60);
        while (true) {
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) return;
            if (System.nanoTime() > end) throw new AssertionError("waited a minute for: " + what);
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        }
    }

    /** The view is shown, laid out inside its window with some height (the screen shows it). */
    public static boolean onScreen(android.view.View view) {
        view.requestLayout();
        ShadowLooper.idleMainLooper();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return view.isShown() && view.getHeight() > 0 && at[1] >= 0 && at[1] + view.getHeight() <= view.getRootView().getHeight();
    }

    /** A null token makes every token request fail. */
    public static OauthHelper oauthHelper(final DriveServer server, final String token) {
        return new OauthHelper() {
            @Override
            public String getZUid() {
                return server.userId;
            }

            @Override
            public String transformUrl(String baseUrl) {
                return server.baseUrl() + "/";
            }

            @Override
            public void getOAuthToken(String zUid, String url, Function2<? super String, ? super HashMap<String, String>, Unit> success, Function1<? super String, Unit> failure) {
                if (token == null) {
                    failure.invoke("no token");
                } else {
                    success.invoke(token, new HashMap<String, String>());
                }
            }

            @Override
            public HashMap<String, String> getCertificatePinnerHashmap() {
                return new HashMap<>();
            }
        };
    }
}
