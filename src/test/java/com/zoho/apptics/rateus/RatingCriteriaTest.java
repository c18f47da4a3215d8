package com.zoho.apptics.rateus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
// A sandbox of its own (instrumentedPackages differs): the SDK's process-wide objects bind to the first Application
// they see, and the current activity must come from this test's Application.
@Config(application = Application.class, instrumentedPackages = "com.zoho.apptics.rateus")
public class RatingCriteriaTest {

    @Test
    public void promptComesOnlyWhenEveryHitCountOfACriteriaIsReachedAndAtMostThreeTimes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setInstallSourceInfo(app.getPackageName(), null, null);
        ZennonixInAppRatings.INSTANCE.initialize(app);
        List<Long> prompts = new ArrayList<>();
        ZennonixInAppRatings.INSTANCE.setCustomUiCallback((Activity activity, Long criteriaId) -> {
            prompts.add(criteriaId);
            return Unit.INSTANCE;
        });
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // Criteria 7: the home screen 2 times and the event search/open 1 time.
        ZennonixInAppRatings.INSTANCE.getCriterion$app(new JSONObject("{\"criteria\": {\"hitbased\": [{\"criteriaid\": 7,"
                + " \"anchorpoint\": {}, \"screenconf\": [{\"weightage\": 2, \"screens\": [{\"name\": \"Home\"}]}],"
                + " \"eventconf\": [{\"weightage\": 1, \"group\": \"search\", \"events\": [{\"name\": \"open\"}]}]}]}}"));

        ZennonixInAppRatings.INSTANCE.addScreen$app("home");
        ZennonixInAppRatings.INSTANCE.addEvent$app(new EventGroupInfo("search", "open"));
        assertEquals(0, prompts.size());
        ZennonixInAppRatings.INSTANCE.addScreen$app("HOME");
        assertEquals(List.of(7L), prompts);

        // Shown, not cancelled: no second prompt however often the criteria is met again.
        ZennonixInAppRatings.INSTANCE.addScreen$app("Home");
        assertEquals(1, prompts.size());

        // Cancelled, but shown today: the prompt waits daysBeforeShowingPopupAgain days.
        ZennonixInAppRatings.INSTANCE.onUserCancelled();
        ZennonixInAppRatings.INSTANCE.showPopupIfCriteriaFulfilled();
        assertEquals(1, prompts.size());
        ZennonixInAppRatings.INSTANCE.setDaysBeforeShowingPopupAgain(0);
        ZennonixInAppRatings.INSTANCE.showPopupIfCriteriaFulfilled();
        ZennonixInAppRatings.INSTANCE.showPopupIfCriteriaFulfilled();
        ZennonixInAppRatings.INSTANCE.showPopupIfCriteriaFulfilled();
        assertEquals(3, prompts.size());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("appticsrateus"));
    }
}
