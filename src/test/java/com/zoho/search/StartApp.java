package com.zoho.search;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start command (README): Robolectric creates the Application that the manifest names, the runner does what a
 * phone does besides ({@link PhoneHost}: install source, the manifest's content providers), then it starts
 * the launcher activity with its launcher intent, as a phone's home screen would, idles the main looper and writes a
 * PNG of the window. When the started activity finishes after starting another (a forward), the next one is started
 * the same way. System properties (mvn -Dname=value):
 *   start.activity  class of another activity to start instead of the launcher
 *   start.action    the intent's action; start.data its data URI; start.type its MIME type
 *   start.extras    extras "key=value;key=int:1;key=bool:true;key=long:2"
 *   start.png       where the PNG goes (default target/start.png)
 * It is not a test (its name ends in no Test): run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PhoneHost.install(app);
        Intent intent = intent(app);
        Activity activity = null;
        for (int forwards = 0; intent != null && forwards < 5; forwards++) {
            System.out.println("StartApp: starting " + intent);
            activity = Robolectric.buildActivity(activityClass(intent), intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            intent = activity.isFinishing() && next != null && next.getComponent() != null ? next : null;
        }
        File png = new File(System.getProperty("start.png", "target/start.png"));
        writePng(activity.getWindow().getDecorView(), png);
        System.out.println("StartApp: " + activity.getClass().getName() + " shown, window written to " + png.getAbsolutePath());
    }

    private static Intent intent(Application app) {
        String name = System.getProperty("start.activity", "");
        Intent intent;
        if (name.isEmpty()) {
            intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            if (intent == null) {
                throw new IllegalStateException("the manifest names no launcher activity");
            }
        } else {
            intent = new Intent().setClassName(app, name);
        }
        String action = System.getProperty("start.action", "");
        if (!action.isEmpty()) {
            intent.setAction(action);
        }
        String data = System.getProperty("start.data", "");
        String type = System.getProperty("start.type", "");
        if (!data.isEmpty() && !type.isEmpty()) {
            intent.setDataAndType(Uri.parse(data), type);
        } else if (!data.isEmpty()) {
            intent.setData(Uri.parse(data));
        } else if (!type.isEmpty()) {
            intent.setType(type);
        }
        for (String pair : System.getProperty("start.extras", "").split(";")) {
            int eq = pair.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String key = pair.substring(0, eq).trim();
            String value = pair.substring(eq + 1);
            if (value.startsWith("int:")) {
                intent.putExtra(key, Integer.parseInt(value.substring(4)));
            } else if (value.startsWith("long:")) {
                intent.putExtra(key, Long.parseLong(value.substring(5)));
            } else if (value.startsWith("bool:")) {
                intent.putExtra(key, Boolean.parseBoolean(value.substring(5)));
            } else {
                intent.putExtra(key, value);
            }
        }
        return intent;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    private static void writePng(View decor, File png) throws Exception {
        int width = decor.getResources().getDisplayMetrics().widthPixels;
        int height = decor.getResources().getDisplayMetrics().heightPixels;
        decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        png.getAbsoluteFile().getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
