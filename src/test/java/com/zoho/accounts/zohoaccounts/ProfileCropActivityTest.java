package com.zoho.accounts.zohoaccounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import app.image.ImageConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The profile photo crop as the image library opens it (an intent with the picked photo's URI as "imageUrl"): the
 * photo loads into the crop area, which starts on the largest centred square, and the tick hands back that square.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileCropActivityTest {

    @Test
    public void cropsTheCentredSquareOfThePickedPhoto() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Bitmap photo = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        File file = new File(app.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(app, ProfileCropActivity.class);
        intent.putExtra("imageUrl", Uri.fromFile(file).toString());
        ProfileCropActivity activity = Robolectric.buildActivity(ProfileCropActivity.class, intent).setup().get();
        PhotoCropView crop = activity.findViewById(R.id.crop_profile_ui);
        java.lang.reflect.Field loaded = PhotoCropView.class.getDeclaredField("bitmap");
        loaded.setAccessible(true);
        // the photo loads on another thread; the crop view then lays itself out around it on the next frame
        long end = System.nanoTime() + java.util.concurrent.TimeUnit.SECONDS.toNanos(60);
        while (loaded.get(crop) == null || crop.isLayoutRequested()) {
            assertTrue("the photo is shown within a minute", System.nanoTime() < end);
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.MILLISECONDS);
        }

        activity.findViewById(R.id.send_image).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        HashMap<String, Integer> cut = ImageConfig.getInstance().getImageCoordinates();
        assertEquals("x", 50, (int) cut.get("x"));
        assertEquals("y", 0, (int) cut.get("y"));
        assertEquals("w", 100, (int) cut.get("w"));
        assertEquals("h", 100, (int) cut.get("h"));
        assertEquals("the crop comes back 1000 px wide", 1000, ImageConfig.getInstance().getBitmap().getWidth());
    }
}
