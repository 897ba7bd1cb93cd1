/*
 * Robolectric tests that drive the profile tab of HomeActivity and the ProfileActivity editor
 * against a stub server. Before each test, setUp takes a fresh server from TestSupport and signs
 * in. Tests fill the editor through save, then wait for the screen to finish, for an error to show
 * or for the form to come back. Afterwards they check the stored user, which logins the server
 * accepts, and the intents that were launched. Photo tests first write a PNG into the app's
 * external pictures directory, and findPicker walks a dialog's views to reach its date picker.
 */
package com.welrirex.accesapp;

import static com.welrirex.accesapp.TestSupport.EMAIL;
import static com.welrirex.accesapp.TestSupport.PASSWORD;
import static com.welrirex.accesapp.TestSupport.findText;
import static com.welrirex.accesapp.TestSupport.nextStarted;
import static com.welrirex.accesapp.TestSupport.showsText;
import static com.welrirex.accesapp.TestSupport.startedClass;
import static com.welrirex.accesapp.TestSupport.storedUser;
import static com.welrirex.accesapp.TestSupport.waitUntil;
import static com.welrirex.accesapp.TestSupport.waitWithClockUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import com.pixplicity.easyprefs.library.Prefs;
import com.sun.net.httpserver.HttpServer;
import com.tsongkha.spinnerdatepicker.DatePicker;
import com.welrirex.accesapp.data.model.User;
import com.welrirex.accesapp.data.network.Network;
import com.welrirex.accesapp.view.accessibility.AccessibilitiesActivity;
import com.welrirex.accesapp.view.country.CountryActivity;
import com.welrirex.accesapp.view.home.HomeActivity;
import com.welrirex.accesapp.view.onboarding.OnBoardingActivity;
import com.welrirex.accesapp.view.profile.ProfileActivity;
import com.welrirex.accesapp.view.session.SessionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

import stubs.StubServer;

/** The profile tab and the profile editing screen, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * Kept so tests can ask the server directly which email and password pairs it accepts after a
     * save.
     */
    private StubServer server;

    /**
     * The server is replaced before signIn runs, so each test starts from the same user whatever
     * an earlier test changed.
     */
    @Before
    public void setUp() {
        server = TestSupport.freshServer();
        TestSupport.signIn();
    }

    /**
     * setup() takes the activity through create, start and resume, so its fields are already
     * filled from the stored user when a test reads them.
     */
    private static ProfileActivity openProfile() {
        return Robolectric.buildActivity(ProfileActivity.class).setup().get();
    }

    /** Types the form the way a user would and presses "Guardar". */
    private static void save(ProfileActivity activity, String nombre, String apellido, String email,
                             String password, String nuevo, String confirmar) {
        ((EditText) activity.findViewById(R.id.nombre)).setText(nombre);
        ((EditText) activity.findViewById(R.id.apellido)).setText(apellido);
        ((EditText) activity.findViewById(R.id.email)).setText(email);
        ((EditText) activity.findViewById(R.id.password)).setText(password);
        ((EditText) activity.findViewById(R.id.passwordNuevo)).setText(nuevo);
        ((EditText) activity.findViewById(R.id.passwordConfirmarNuevo)).setText(confirmar);
        // All six fields are set before the click, so validation sees the whole form at once.
        // Empty password fields mean no password change, as the name and email tests rely on.
        activity.findViewById(R.id.buttonRegistrarse).performClick();
    }

    @Test
    public void profileTabShowsTheUserOpensTheEditorAndLogsOut() {
        // The item view inside bottom_nav holds the tabs in order, and the third one is the
        // profile tab. The user's name is waited for rather than asserted at once because the
        // profile fills in later.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ViewGroup tabs = (ViewGroup) ((ViewGroup) home.findViewById(R.id.bottom_nav)).getChildAt(0);
        tabs.getChildAt(2).performClick();
        waitUntil(() -> showsText(home, "Ana Lopez"));
        assertTrue(showsText(home, EMAIL));
        ImageView photo = home.findViewById(R.id.profile_image);
        // The picture arrives after the text, so the test waits until the ImageView holds a
        // decoded bitmap.
        waitUntil(() -> photo.getDrawable() instanceof BitmapDrawable);

        home.findViewById(R.id.add_button).performClick();
        assertEquals(ProfileActivity.class.getName(), startedClass(nextStarted()));

        // An unrelated key proves that logging out clears every preference, not only the login
        // ones.
        Prefs.putString("otra", "x");
        home.findViewById(R.id.buttonLogOut).performClick();
        assertTrue(Prefs.getAll().isEmpty());
        Intent onBoarding = nextStarted();
        assertEquals(OnBoardingActivity.class.getName(), startedClass(onBoarding));
        // The clear-task flag makes onboarding start a new task, so back cannot return to the
        // signed-in home.
        assertTrue((onBoarding.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void savingNewNamesAndEmailUpdatesTheUserAndCloses() {
        ProfileActivity activity = openProfile();
        assertEquals("Ana", ((EditText) activity.findViewById(R.id.nombre)).getText().toString());
        assertEquals("Lopez", ((EditText) activity.findViewById(R.id.apellido)).getText().toString());
        assertEquals(EMAIL, ((EditText) activity.findViewById(R.id.email)).getText().toString());
        // The token is read before saving so the test can show that a profile update keeps the
        // same login token.
        String token = storedUser().getPayload().getLoginToken();

        save(activity, "Anita", "Lopez Diaz", "anita@accesapp.test", "", "", "");
        waitUntil(activity::isFinishing);
        assertTrue(showsText(activity, "Perfil actualizado correctamente"));
        User user = storedUser().getPayload().getUser();
        assertEquals("Anita", user.getUserFirstName());
        assertEquals("Lopez Diaz", user.getUserLastName());
        assertEquals("anita@accesapp.test", user.getUserEmailAddress());
        assertEquals(token, storedUser().getPayload().getLoginToken());
        // A server login with the new email and the old password proves the email changed on the
        // server and not only in the stored user.
        assertNotNull(server.login("anita@accesapp.test", PASSWORD));
    }

    @Test
    public void passwordChangeWithTheRightCurrentOneLetsTheNewOneSignIn() {
        ProfileActivity activity = openProfile();
        save(activity, "Ana", "Lopez", EMAIL, PASSWORD, "nuevaClave1", "nuevaClave1");
        waitUntil(activity::isFinishing);
        assertNotNull(server.login(EMAIL, "nuevaClave1"));
        // Once the password changes, the old one must be refused.
        assertNull(server.login(EMAIL, PASSWORD));
    }

    @Test
    public void wrongCurrentPasswordIsReportedAndNothingChanges() {
        ProfileActivity activity = openProfile();
        save(activity, "Ana", "Lopez", EMAIL, "equivocada1", "nuevaClave1", "nuevaClave1");
        // A wrong current password leaves the screen open, and the new password must not be
        // accepted.
        waitUntil(() -> showsText(activity, "La contraseña actual es incorrecta"));
        assertFalse(activity.isFinishing());
        assertNull(server.login(EMAIL, "nuevaClave1"));
        // Saving again without a password change sends no password of the failed attempt.
        save(activity, "Anita", "Lopez", EMAIL, "", "", "");
        waitUntil(activity::isFinishing);
        assertEquals("Anita", storedUser().getPayload().getUser().getUserFirstName());
    }

    /** A save or upload that fails, or a photo that cannot be compressed, gives the form back. */
    @Test
    public void failuresBringTheFormBackWithAMessage() throws Exception {
        ProfileActivity activity = openProfile();
        View form = activity.findViewById(R.id.login_form);
        // A URI to a file that does not exist makes compression fail. The form must be visible
        // again beside the message.
        activity.onSingleImageSelected(Uri.fromFile(new File(activity.getCacheDir(), "no-existe.png")));
        waitWithClockUntil(() -> showsText(activity, "No se pudo procesar la imagen - Intente nuevamente"));
        assertEquals(View.VISIBLE, form.getVisibility());

        File pictures = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File photo = new File(pictures, "foto.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A real 8 by 8 PNG gives the later uploads a file that can be compressed.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The answer to an upload from a screen closed meanwhile is dropped.
        ActivityController<ProfileActivity> closed = Robolectric.buildActivity(ProfileActivity.class).setup();
        closed.get().onSingleImageSelected(Uri.fromFile(photo));
        // The screen is destroyed right after the pick, so the upload's answer arrives with no
        // screen left. The sleep and the looper idle let that answer run; the test only needs
        // nothing to break.
        closed.pause().stop().destroy();
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();

        String networkError = activity.getString(R.string.network_error);
        // Every request to this server gets status 500 with an empty JSON body. It is stopped in
        // finally so it cannot outlive the test even when an assertion fails.
        HttpServer broken = TestSupport.answerEveryRequest(500, "{}");
        try {
            activity.onSingleImageSelected(Uri.fromFile(photo));
            waitWithClockUntil(() -> showsText(activity, networkError) && form.getVisibility() == View.VISIBLE);
        } finally {
            broken.stop(0);
        }
        // Nothing listens now.
        save(activity, "Anita", "Lopez", EMAIL, "", "", "");
        // The form hides as soon as a valid save sends its request. It comes back after the
        // request fails, and the screen stays open.
        assertEquals(View.GONE, form.getVisibility());
        waitUntil(() -> form.getVisibility() == View.VISIBLE);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void badFieldsShowTheirErrorAndSendNothing() {
        ProfileActivity activity = openProfile();
        String required = activity.getString(R.string.error_field_required);
        String shortPassword = activity.getString(R.string.error_invalid_password);
        // Each row holds the six form values, the id of the field that must carry the error and
        // the expected error text. The rows cover each required field, a malformed email, a short
        // password in each of the three password fields and a confirmation that differs.
        Object[][] cases = {
                {"", "Lopez", EMAIL, "", "", "", R.id.nombre, activity.getString(R.string.nombre_obligatorio)},
                {"Ana", "", EMAIL, "", "", "", R.id.apellido, activity.getString(R.string.apellido_obligatorio)},
                {"Ana", "Lopez", "", "", "", "", R.id.email, required},
                {"Ana", "Lopez", "ana@", "", "", "", R.id.email, activity.getString(R.string.error_invalid_email)},
                {"Ana", "Lopez", EMAIL, "corta", "nuevaClave1", "nuevaClave1", R.id.password, shortPassword},
                {"Ana", "Lopez", EMAIL, PASSWORD, "corta", "corta", R.id.passwordNuevo, shortPassword},
                {"Ana", "Lopez", EMAIL, PASSWORD, "nuevaClave1", "corta", R.id.passwordConfirmarNuevo, shortPassword},
                {"Ana", "Lopez", EMAIL, PASSWORD, "nuevaClave1", "otraClave22", R.id.passwordConfirmarNuevo,
                        activity.getString(R.string.la_contrasenia_no_coinciden)},
        };
        for (Object[] c : cases) {
            save(activity, (String) c[0], (String) c[1], (String) c[2], (String) c[3], (String) c[4], (String) c[5]);
            EditText field = activity.findViewById((int) c[6]);
            // String.valueOf turns a missing error into "null", so a field with no error fails the
            // comparison instead of throwing.
            assertEquals(c[7], String.valueOf(field.getError()));
            // The progress shows only once a request goes out.
            assertEquals(View.GONE, activity.findViewById(R.id.login_progress).getVisibility());
        }
        // After every bad row the stored first name is still "Ana", so none of them reached the
        // server.
        assertEquals("Ana", storedUser().getPayload().getUser().getUserFirstName());
    }

    @Test
    public void pickedPhotoIsCompressedUploadedAndSavedWithTheUser() throws Exception {
        File pictures = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // A 64 by 48 solid blue bitmap gives the compressor a real image to shrink.
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "foto.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ProfileActivity activity = openProfile();
        // The camera button opens a picker dialog that lists files by name. Clicking "foto.png"
        // picks the file written above.
        activity.findViewById(R.id.camera).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog picker = ShadowDialog.getLatestDialog();
        findText(picker.getWindow().getDecorView(), "foto.png").performClick();
        // The form shows again once the picked photo has been processed and uploaded.
        waitUntil(() -> activity.findViewById(R.id.login_form).getVisibility() == View.VISIBLE);

        save(activity, "Ana", "Lopez", EMAIL, "", "", "");
        waitUntil(activity::isFinishing);
        String path = storedUser().getPayload().getUser().getUserImageUrl();
        // The path is passed as the failure message, so a wrong value shows in the report.
        assertTrue(path, path.startsWith("uploads/"));
        // The compressed copy is expected under the cache's images folder. Matching its bytes with
        // what the server serves at BASE_URL plus the path proves the compressed file was
        // uploaded, not the original.
        File compressed = new File(activity.getCacheDir(), "images/foto.png");
        HttpURLConnection served = (HttpURLConnection) new URL(Network.BASE_URL + path).openConnection();
        assertEquals(200, served.getResponseCode());
        try (InputStream in = served.getInputStream()) {
            assertArrayEquals(Files.readAllBytes(compressed.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void birthDatePickerShowsThePickedDate() {
        ProfileActivity activity = openProfile();
        EditText birth = activity.findViewById(R.id.fecha_nacimiento);
        birth.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The spinner's first three children are set to 14, 5 and 1990. The field then shows them
        // as 1990-05-14, so they are day, month and year in that order.
        DatePicker picker = findPicker(dialog.getWindow().getDecorView());
        ((NumberPicker) picker.getChildAt(0)).setValue(14);
        ((NumberPicker) picker.getChildAt(1)).setValue(5);
        ((NumberPicker) picker.getChildAt(2)).setValue(1990);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the date callback before the field is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1990-05-14", birth.getText().toString());
    }

    /**
     * Searches depth first, children in index order, and returns the first DatePicker found, or
     * null when the tree has none.
     */
    private static DatePicker findPicker(View view) {
        if (view instanceof DatePicker) {
            return (DatePicker) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                DatePicker found = findPicker(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void accessibilityAndCountryRowsOpenThoseScreensAndLogOutGoesToSession() {
        ProfileActivity activity = openProfile();
        activity.findViewById(R.id.accessibility).performClick();
        Intent accessibilities = nextStarted();
        assertEquals(AccessibilitiesActivity.class.getName(), startedClass(accessibilities));
        // Both screens receive "Profile" in the "from" extra to know where they were opened from.
        assertEquals("Profile", accessibilities.getStringExtra("from"));
        activity.findViewById(R.id.country).performClick();
        Intent country = nextStarted();
        assertEquals(CountryActivity.class.getName(), startedClass(country));
        assertEquals("Profile", country.getStringExtra("from"));

        // Logging out from the editor leads to SessionActivity, while the tab's logout leads to
        // OnBoardingActivity. Both clear every preference.
        activity.findViewById(R.id.buttonLogOut).performClick();
        assertTrue(Prefs.getAll().isEmpty());
        Intent session = nextStarted();
        assertEquals(SessionActivity.class.getName(), startedClass(session));
        // Back from the session screen cannot return to screens that need the cleared login.
        assertTrue((session.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
