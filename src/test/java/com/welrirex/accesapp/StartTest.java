/*
 * Checks where the launcher sends the app, and how list screens report network failures; each test
 * starts from a reset stub server. startFromSplash moves the main looper's clock 3 s forward so
 * the launcher's delayed step runs, then returns the class the app started. Signing in and then
 * resetting the server leaves a stored token the server no longer knows; stopping the server
 * leaves no listener at all. Messages are awaited with waitWithClockUntil, since queued snackbars
 * only time out while the clock moves.
 */
package com.welrirex.accesapp;

import static com.welrirex.accesapp.TestSupport.nextStarted;
import static com.welrirex.accesapp.TestSupport.startedClass;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welrirex.accesapp.view.accessibility.AccessibilitiesActivity;

import com.welrirex.accesapp.view.category.CategoryActivity;
import com.welrirex.accesapp.view.home.HomeActivity;
import com.welrirex.accesapp.view.onboarding.OnBoardingActivity;
import com.welrirex.accesapp.view.recommended.RecommendedActivity;
import com.welrirex.accesapp.view.splash.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.function.Supplier;

/** The launcher waits 3 s, checks the stored token and routes on; network errors show a snackbar. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        TestSupport.freshServer();
    }

    private String startFromSplash() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // idleFor runs every task due within the 3 s; an answer the launcher is still waiting for
        // is awaited by nextStarted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return startedClass(nextStarted());
    }

    @Test
    public void noStoredSessionGoesToOnBoarding() {
        // Prefs is empty in a fresh test, so there is no stored token to check.
        assertEquals(OnBoardingActivity.class.getName(), startFromSplash());
    }

    @Test
    public void closingTheSplashDuringTheWaitStartsNothing() throws Exception {
        TestSupport.signIn();
        // The activity is paused, stopped and destroyed before the 3 s pass, so its delayed step
        // finds it gone and must start nothing.
        Robolectric.buildActivity(SplashActivity.class).setup().pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The real sleep gives a request already sent time to return on an io thread, and the idle
        // that follows delivers its answer.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // No dialog either, so even a late answer shows nothing for the closed screen.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void liveSessionWithAccessibilitiesGoesHome() {
        TestSupport.signIn();
        assertEquals(HomeActivity.class.getName(), startFromSplash());
    }

    @Test
    public void tokenTheServerDoesNotKnowGoesToOnBoarding() {
        TestSupport.signIn();
        // The second reset forgets the token that signIn stored, while Prefs still holds it.
        TestSupport.freshServer();
        assertEquals(OnBoardingActivity.class.getName(), startFromSplash());
    }

    /** An HTTP error status from the server shows the network error snackbar. */
    @Test
    public void httpErrorShowsNetworkErrorSnackbar() {
        TestSupport.signIn();
        TestSupport.freshServer();
        // The city id lets CategoryActivity ask for its list, and the reset server rejects the
        // stored token with an error status.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CategoryActivity.class)
                .putExtra("cit_city_id", 1);
        Activity activity = Robolectric.buildActivity(CategoryActivity.class, intent).setup().get();
        String message = activity.getString(R.string.network_error);
        TestSupport.waitWithClockUntil(() -> TestSupport.showsText(activity, message));
        // Once the error has shown, the pull-to-refresh spinner must have stopped.
        assertFalse(((SwipeRefreshLayout) activity.findViewById(R.id.swipe_refresh_layout)).isRefreshing());
    }

    /** With no server to reach, each list shows the network error and stops its spinner. */
    @Test
    public void unreachableServerShowsNetworkErrorAndStopsEachSpinner() {
        TestSupport.signIn();
        // stop() leaves nothing on the port, so every request from the four screens fails to
        // connect.
        TestSupport.freshServer().stop();
        Context context = RuntimeEnvironment.getApplication();
        String message = context.getString(R.string.network_error);
        // Suppliers put off creating each screen until its turn in the loop.
        List<Supplier<Activity>> screens = List.of(
                () -> Robolectric.buildActivity(RecommendedActivity.class, new Intent(context, RecommendedActivity.class)
                        .putExtra("cat_name", "Hoteles").putExtra("cat_category_id", 2)).setup().get(),
                () -> Robolectric.buildActivity(AccessibilitiesActivity.class).setup().get(),
                () -> Robolectric.buildActivity(HomeActivity.class).setup().get(),
                () -> {
                    HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
                    ((BottomNavigationView) home.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.nav_category);
                    return home;
                });
        for (Supplier<Activity> open : screens) {
            // One snackbar shows at a time, so each screen is checked before the next opens.
            Activity screen = open.get();
            SwipeRefreshLayout layout = screen.findViewById(R.id.swipe_refresh_layout);
            TestSupport.waitWithClockUntil(() -> TestSupport.showsText(screen, message) && !layout.isRefreshing());
        }
    }
}
