package desk;

import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import com.zoho.desk.provider.callbacks.ZDCallback;
import com.zoho.desk.provider.callbacks.ZDResult;
import com.zoho.desk.provider.exceptions.ZDBaseException;
import desk.sdk.DeskSdk;
import desk.sdk.DeskSdkDelegate;
import desk.sdk.TokenCallback;
import java.util.HashMap;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Call;
import stubs.deskserver.DeskServer;

/** Starts the stand-in desk server and points the SDK at it; waits for Retrofit answers on the main looper. */
public final class DeskTestSupport {
    private DeskTestSupport() {}

    static DeskServer startServer() {
        answersOnMainThread();
        DeskServer server = new DeskServer().start();
        DeskSdk sdk = DeskSdk.Companion.requireInstance();
        sdk.init(new DeskSdkDelegate() {
            @Override public String getAccessToken() { return "tok"; }
            @Override public void requestOAuthToken(TokenCallback callback) { callback.setOAuthToken("tok"); }
            @Override public HashMap<String, String> getDeviceIDMDMHeader() { return new HashMap<>(); }
        }, RuntimeEnvironment.getApplication());
        sdk.setBaseUrl(server.getBaseUrl());
        return server;
    }

    /** Retrofit's answers reach the main looper, as on a phone. */
    public static void answersOnMainThread() {
        // On a phone Retrofit hands its answers to the main thread: it picks its Android platform when java.vm.name
        // is Dalvik. Let it pick that one here too (the property is put back at once). Should Retrofit already have
        // chosen its plain JVM platform in this sandbox, answers arrive on OkHttp's thread, where LiveData refuses
        // setValue: then that thread is taken as the main one for LiveData.
        String vm = System.getProperty("java.vm.name");
        try {
            System.setProperty("java.vm.name", "Dalvik");
            Class.forName("retrofit2.Platform", true, DeskTestSupport.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override public void executeOnDiskIO(Runnable runnable) { runnable.run(); }
            @Override public void postToMainThread(Runnable runnable) { new Handler(Looper.getMainLooper()).post(runnable); }
            @Override public boolean isMainThread() { return true; }
        });
    }

    /** Stops the server and gives LiveData its own executor back, for the tests that run after in this sandbox. */
    public static void stop(DeskServer server) {
        server.stop();
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    /** A callback that keeps what came back. */
    static final class Result<T> extends ZDCallback<T> {
        volatile boolean done;
        volatile T data;
        volatile ZDBaseException error;

        @Override public void onFailure(Call<T> call, ZDBaseException exception) { error = exception; done = true; }
        @Override public void onSuccess(ZDResult<? extends T> result) { data = result.getData(); done = true; }

        Result<T> await() throws InterruptedException {
            long end = System.currentTimeMillis() + 30_000;
            while (!done && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            if (!done) throw new AssertionError("no answer from the desk server");
            return this;
        }
    }
}
