package com.zoho.apptics.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zoho.apptics.feedback.annotation.AppticsImageAnnotation;
import com.zoho.apptics.feedback.ui.ZennonixFeedbackActivity;
import com.zoho.apptics.feedback.ui.ZennonixFeedbackDiagnosticsActivity;
import com.zoho.apptics.feedback.ui.ZennonixImageAnnotationActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FeedbackScreensTest {

    @Test
    public void diagnosticsScreenListsEachHeadingWithItsEntries() {
        Application app = RuntimeEnvironment.getApplication();
        ZennonixFeedback.INSTANCE.setUp(app);
        ZennonixLogs.INSTANCE.addDiagnosticsInfo("Device", "model", "Pixel");
        ZennonixLogs.INSTANCE.addDiagnosticsInfo("Device", "memory", "4 GB");
        ZennonixLogs.INSTANCE.writeLog("search opened", Log.INFO);

        Intent open = new Intent(app, ZennonixFeedbackDiagnosticsActivity.class).putExtra("isLogs", false);
        ZennonixFeedbackDiagnosticsActivity screen = Robolectric.buildActivity(ZennonixFeedbackDiagnosticsActivity.class, open).setup().get();
        RecyclerView list = screen.findViewById(R.id.diagnosisActivityListView);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(0, list.getAdapter().getItemViewType(0));
        assertEquals(1, list.getAdapter().getItemViewType(2));

        ZennonixFeedbackActivity feedback = Robolectric.buildActivity(ZennonixFeedbackActivity.class).setup().get();
        assertEquals(View.VISIBLE, feedback.findViewById(R.id.systemLogsLayout).getVisibility());
        assertEquals(View.VISIBLE, feedback.findViewById(R.id.diagnosticInfoLayout).getVisibility());
    }

    @Test
    public void markedUpScreenshotIsSavedAndHandedToTheFeedbackScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ZennonixFeedback.INSTANCE.setUp(app);
        File shot = new File(app.getCacheDir(), "shot-in.png");
        Bitmap white = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        white.eraseColor(Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(shot)) {
            white.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        Intent open = new Intent(app, ZennonixImageAnnotationActivity.class).setData(Uri.fromFile(shot))
                .putExtra("fileName", "shot-marked.png").putExtra("attachmentPosition", -1);
        ZennonixImageAnnotationActivity editor = Robolectric.buildActivity(ZennonixImageAnnotationActivity.class, open).setup().get();
        editor.onRectangleClicked(editor.findViewById(R.id.rectangle));
        AppticsImageAnnotation canvas = editor.findViewById(R.id.scribblingView);
        int w = canvas.getWidth(), h = canvas.getHeight();
        long t = SystemClock.uptimeMillis();
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w * 0.3f, h * 0.4f, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, w * 0.7f, h * 0.6f, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, w * 0.7f, h * 0.6f, 0));

        editor.onOptionsItemSelected(new RoboMenuItem(R.id.ok));
        Intent next = null;
        for (int i = 0; i < 600 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(editor).getNextStartedActivity();
            if (next == null) Thread.sleep(50);
        }
        assertNotNull(next);
        assertEquals(ZennonixFeedbackActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("shot-marked.png", next.getStringExtra("fileName"));

        Bitmap marked = BitmapFactory.decodeFile(next.getData().getPath());
        assertEquals(300, marked.getWidth());
        int red = 0;
        for (int x = 0; x < 300; x += 2) for (int y = 0; y < 300; y += 2) if (marked.getPixel(x, y) == Color.RED) red++;
        assertTrue(red > 0);
        assertEquals(Color.WHITE, marked.getPixel(150, 150));
    }
}
