package com.welrirex.accesapp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;
import com.sun.net.httpserver.HttpServer;
import com.welrirex.accesapp.data.model.LoginResponce;
import com.welrirex.accesapp.data.network.Network;
import com.welrirex.accesapp.data.network.Routes;
import com.welrirex.accesapp.data.request.LoginRequest;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.StubServer;

/**
 * Shared steps of the screen tests: a fresh stub server, a signed-in seed user, waiting for the
 * Rx answers the main looper delivers, and reading what a screen shows.
 */
public final class TestSupport {
    public static final String EMAIL = "ana@accesapp.test";
    public static final String PASSWORD = "secreto123";

    private TestSupport() {
    }

    /**
     * Starts the stub server (once per JVM) and brings it back to its seed. Every test begins here,
     * so it also drops the snackbar queue of the tests before: that queue is static and would make
     * a new snackbar wait for one whose screen is gone.
     */
    public static StubServer freshServer() {
        StubServer server = StubServer.start();
        server.reset();
        try {
            Field queue = Class.forName("com.google.android.material.snackbar.SnackbarManager")
                    .getDeclaredField("snackbarManager");
            queue.setAccessible(true);
            queue.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return server;
    }

    /** Puts a server in the stub's place that answers every request with this status and body. */
    public static HttpServer answerEveryRequest(int status, String body) throws IOException {
        StubServer.start().stop();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", StubServer.PORT), 0);
        server.createContext("/", exchange -> {
            exchange.getRequestBody().readAllBytes();
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        return server;
    }

    /** Signs the seed user in through the app's own Routes and stores the answer as the app does. */
    public static LoginResponce signIn() {
        LoginResponce responce = Network.builder().create(Routes.class)
                .doLogin(new LoginRequest(EMAIL, PASSWORD)).blockingGet();
        Prefs.putString("User_Info", new Gson().toJson(responce));
        return responce;
    }

    public static LoginResponce storedUser() {
        return new Gson().fromJson(Prefs.getString("User_Info", ""), LoginResponce.class);
    }

    /** Runs the main looper until the condition holds; answers arrive from Rx's io threads. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * A finger drags the list down past the refresh distance. Robolectric runs view animations
     * without drawing them, so the end of the spinner's slide, which a drawn frame reports through
     * View.onAnimationEnd, is reported here.
     */
    public static void pullToRefresh(SwipeRefreshLayout layout) throws Exception {
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        for (int y = 120; y <= 900; y += 40) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 900, MotionEvent.ACTION_UP, 100, 900, 0));
        assertTrue(layout.isRefreshing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Method end = View.class.getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i) instanceof ImageView) {
                end.invoke(layout.getChildAt(i));
            }
        }
    }

    /** waitUntil with the clock moving on, as a snackbar waits for the one before it to time out. */
    public static void waitWithClockUntil(BooleanSupplier condition) {
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** The next activity the app started, waiting for it when an answer is still on its way. */
    public static Intent nextStarted() {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    public static String startedClass(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /** Whether any TextView under the activity's window shows exactly this text. */
    public static boolean showsText(Activity activity, String text) {
        return findText(activity.getWindow().getDecorView(), text) != null;
    }

    /** The row or button showing this text: the nearest clickable view around it. */
    public static View rowOf(Activity activity, String text) {
        View view = findText(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no view shows " + text);
        }
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Taps the row or button showing this text. */
    public static void tapText(Activity activity, String text) {
        rowOf(activity, text).performClick();
    }

    public static TextView findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())
                && view.isShown()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
