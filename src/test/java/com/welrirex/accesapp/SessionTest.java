/*
 * Drives the first two screens under Robolectric and checks the intents their clicks record. The
 * onboarding button must start the session screen. The session screen must refuse to continue
 * without a chosen role, and must pass the delivery choice on as an int extra. Each test builds
 * its own activity, so no state passes between them.
 */
package com.welrirex.accesapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.welrirex.accesapp.view.login.LoginActivity;
import com.welrirex.accesapp.view.onboarding.OnBoardingActivity;
import com.welrirex.accesapp.view.session.SessionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Onboarding leads to the session screen, which hands the chosen role to login. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {

    @Test
    public void onBoardingButtonOpensSession() {
        Activity onBoarding = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        onBoarding.findViewById(R.id.button_comenzar).performClick();
        Intent next = shadowOf(onBoarding).getNextStartedActivity();
        assertEquals(SessionActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void chosenRoleGoesToLoginAndNoRoleOnlyWarns() {
        SessionActivity session = Robolectric.buildActivity(SessionActivity.class).setup().get();
        // rowOf climbs from the label "Continuar" to its nearest clickable parent, so the click
        // reaches the row's own listener and not only the text.
        View continuar = TestSupport.rowOf(session, "Continuar");

        continuar.performClick();
        assertEquals("Antes elecciona lo que quiere hacer", ShadowToast.getTextOfLatestToast());
        // Null shows that the warning toast was the only outcome and that no activity start was
        // queued.
        assertNull(shadowOf(session).getNextStartedActivity());

        session.findViewById(R.id.image_delivery).performClick();
        continuar.performClick();
        Intent next = shadowOf(session).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Tapping image_delivery and then continue gives role 2 in the "role" extra; the default 0
        // means a missing extra fails this check.
        assertEquals(2, next.getIntExtra("role", 0));
    }
}
