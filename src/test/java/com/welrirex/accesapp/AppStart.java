/*
 * Runs the app from its launcher screen under Robolectric after starting the stub server. Each
 * activity it reaches is built and its class name printed. The looper is advanced three seconds
 * first, so that timed work in the splash screen can run. After that, awaitNext polls for the next
 * intent each screen starts, and the loop builds that activity in turn until nothing new is
 * started. The last screen reached is drawn into a bitmap and saved as a PNG.
 */
package com.welrirex.accesapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.welrirex.accesapp.view.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

import stubs.StubServer;

/**
 * The start command (README): the stub server, then the launcher as Android would start it, each
 * activity it reaches printed, and a PNG of the last screen in target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        StubServer.start();
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        System.out.println("Reached " + activity.getClass().getName());
        // Moves the paused main looper's clock forward three seconds, so delayed work posted by
        // the splash screen runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The loop stops once awaitNext has polled for about two seconds without a new start.
        for (Intent next = awaitNext(); next != null; next = awaitNext()) {
            // The activity class named in the intent's component is built with that same intent,
            // so its extras arrive as they would on a real start.
            activity = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
            System.out.println("Reached " + activity.getClass().getName());
        }
        View screen = activity.getWindow().getDecorView();
        // Uses the laid-out size of the decor view; NATIVE graphics mode makes the draw produce
        // real pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static Intent awaitNext() throws InterruptedException {
        // Up to 100 rounds of idling the main looper, checking for a started activity, then
        // sleeping 20 ms, which is roughly two seconds before it returns null. The sleeps let
        // background threads post their results to the looper.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        return null;
    }
}
