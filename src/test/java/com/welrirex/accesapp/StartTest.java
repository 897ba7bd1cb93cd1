package com.welrirex.accesapp;

import static com.welrirex.accesapp.TestSupport.nextStarted;
import static com.welrirex.accesapp.TestSupport.startedClass;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.welrirex.accesapp.view.category.CategoryActivity;
import com.welrirex.accesapp.view.home.HomeActivity;
import com.welrirex.accesapp.view.onboarding.OnBoardingActivity;
import com.welrirex.accesapp.view.splash.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Job 1: the launcher waits 3 s, checks the stored token and routes on; job 22: network errors. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        TestSupport.freshServer();
    }

    private String startFromSplash() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return startedClass(nextStarted());
    }

    @Test
    public void noStoredSessionGoesToOnBoarding() {
        assertEquals(OnBoardingActivity.class.getName(), startFromSplash());
    }

    @Test
    public void liveSessionWithAccessibilitiesGoesHome() {
        TestSupport.signIn();
        assertEquals(HomeActivity.class.getName(), startFromSplash());
    }

    @Test
    public void tokenTheServerDoesNotKnowGoesToOnBoarding() {
        TestSupport.signIn();
        TestSupport.freshServer();
        assertEquals(OnBoardingActivity.class.getName(), startFromSplash());
    }

    /** Job 22: an HTTP error status from the server shows the network error snackbar. */
    @Test
    public void httpErrorShowsNetworkErrorSnackbar() {
        TestSupport.signIn();
        TestSupport.freshServer();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CategoryActivity.class)
                .putExtra("cit_city_id", 1);
        Activity activity = Robolectric.buildActivity(CategoryActivity.class, intent).setup().get();
        String message = activity.getString(R.string.network_error);
        TestSupport.waitUntil(() -> TestSupport.showsText(activity, message));
    }
}
