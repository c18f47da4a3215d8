package com.zoho.apptics.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.zoho.apptics.feedback.ui.ZennonixFeedbackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

@RunWith(RobolectricTestRunner.class)
// A sandbox of its own (instrumentedPackages differs): the SDK's process-wide objects bind to the first Application
// they see, and the shake listener and lifecycle callbacks must belong to this test's Application.
@Config(application = Application.class, instrumentedPackages = "com.zoho.apptics.feedback")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShakeFeedbackTest {

    @Test
    public void threeShakesOfferFeedbackAndTheOfferOpensTheFeedbackScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        ZennonixFeedback.INSTANCE.setUp(app);
        ZennonixFeedback.INSTANCE.enableShakeForFeedback();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        // A peak counts when it comes over 500 ms after the last one and starts the count over when over 2 s after:
        // shaking every 600 ms, the third shake brings the offer. A machine stalled for over 2 s between two shakes
        // starts the count over, so the shaking goes on until the offer comes.
        AlertDialog offer = null;
        for (int shakes = 1; offer == null && shakes <= 12; shakes++) {
            SensorEvent event = SensorEventBuilder.newBuilder().setSensor(accelerometer)
                    .setValues(new float[] {0f, 0f, 30f}).setTimestamp(System.nanoTime()).build();
            shadowOf(sensors).sendSensorEventToListeners(event);
            shadowOf(Looper.getMainLooper()).idle();
            offer = (AlertDialog) ShadowDialog.getLatestDialog();
            if (shakes < 3) assertNull(offer);
            if (offer == null) Thread.sleep(600);
        }
        assertNotNull(offer);
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ZennonixFeedbackActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("1", opened.getStringExtra("source"));
    }
}
