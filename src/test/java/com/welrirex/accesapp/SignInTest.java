/*
 * Runs the sign-in flows end to end against the stub server, which setUp puts back to its seed
 * before each test, so a user registered in one test is gone in the next. Each test starts real
 * activities, fills fields and clicks. It then waits, through TestSupport, for the Rx answers the
 * main looper delivers. It checks the next started activity, the toast or dialog shown, and what
 * Prefs holds under "User_Info". An empty "User_Info" is the sign that nothing was stored. List
 * screens are judged by each row's background drawable: orange for selected, natural for not.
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
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pixplicity.easyprefs.library.Prefs;
import com.sun.net.httpserver.HttpServer;
import com.welrirex.accesapp.data.model.Accessibility;
import com.welrirex.accesapp.data.network.Network;
import com.welrirex.accesapp.data.network.Routes;
import com.welrirex.accesapp.data.request.UserRequest;
import com.welrirex.accesapp.view.accessibility.AccessibilitiesActivity;
import com.welrirex.accesapp.view.country.CountryActivity;
import com.welrirex.accesapp.view.forgotpassword.ForgotPasswordActivity;
import com.welrirex.accesapp.view.home.HomeActivity;
import com.welrirex.accesapp.view.login.LoginActivity;
import com.welrirex.accesapp.view.register.RegisterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Login, forgot password, register, accessibilities and country, end to end. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    /**
     * Text of the confirmation dialog; forgotPasswordLinkSendsTheMail searches the dialog's view
     * tree for it with findText.
     */
    private static final String SENT_MAIL = "Se envio un mail a su cuenta de Email";

    @Before
    public void setUp() {
        // Every test relies on the seed pair EMAIL and PASSWORD being known to the server and on
        // nothing registered earlier surviving.
        TestSupport.freshServer();
    }

    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup() takes the activity through create, start and resume, so its views exist and any
        // load it starts on creation is already under way when the test gets it.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /**
     * Returns the field so a test can change its text again or read its error later, as
     * forgotPasswordChecksTheEmail does.
     */
    private static EditText field(Activity activity, int id, String text) {
        EditText field = activity.findViewById(id);
        field.setText(text);
        return field;
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static LoginActivity login(String email, String password) {
        // Always opens login with role 1 and presses the enter button without waiting. Field
        // errors can be read right after it returns, while tests that expect a server answer wait
        // on their own.
        LoginActivity login = start(LoginActivity.class, intent(LoginActivity.class).putExtra("role", 1));
        field(login, R.id.email_login, email);
        field(login, R.id.password, password);
        login.findViewById(R.id.button_ingresar).performClick();
        return login;
    }

    private static boolean formShown(Activity activity) {
        // Tests read a visible login_form as the screen being back to input, after a refusal, a
        // server message or a network error.
        return activity.findViewById(R.id.login_form).getVisibility() == View.VISIBLE;
    }

    private static List<Integer> storedAccessibilities() {
        // Keeps the stored order of ids, so comparing with List.of also checks that order.
        return storedUser().getPayload().getUserAccessibilities().stream()
                .map(Accessibility::getAccAccessibilityId).collect(Collectors.toList());
    }

    /** The user record the server keeps, read from a raw login answer (the app's model drops some keys). */
    private static JsonObject serverUser(String email, String password) throws Exception {
        String json = "{\"user_email_address\":\"" + email + "\",\"user_password\":\"" + password + "\"}";
        // Posts straight to loginv2 with a bare OkHttp client, outside the app's Routes, so the
        // whole JSON answer is available, including user_role_id and user_birth_date.
        String answer = new OkHttpClient().newCall(new Request.Builder().url(Network.BASE_URL + "loginv2")
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build())
                .execute().body().string();
        return new JsonParser().parse(answer).getAsJsonObject().getAsJsonObject("payload").getAsJsonObject("user");
    }

    /** Clicks the list row at position once the list shows it. */
    private static void clickRow(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.list);
        // The list binds its rows only after its data arrives from the server, so the holder stays
        // null until then and clicking early would throw.
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // waitUntil with an always-true condition idles the main looper once, so whatever the
        // click posted has run before the caller checks anything.
        waitUntil(() -> true);
    }

    private static boolean continueShown(Activity activity) {
        return activity.findViewById(R.id.btn_get_started).getVisibility() == View.VISIBLE;
    }

    private static int rowBackground(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.list);
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        // The Robolectric drawable shadow records the resource id a drawable was created from,
        // which lets the tests compare a row's background with R.drawable ids.
        return shadowOf(list.findViewHolderForAdapterPosition(position).itemView.getBackground())
                .getCreatedFromResId();
    }

    // Login

    @Test
    public void registeredPairIsStoredAndGoesHome() {
        login(EMAIL, PASSWORD);
        // The seed user already has accessibilities, so the login goes home and not to the
        // accessibility picker.
        assertEquals(HomeActivity.class.getName(), startedClass(nextStarted()));
        assertEquals(EMAIL, storedUser().getPayload().getUser().getUserEmailAddress());
        // The login token must be part of the stored answer, since later screens read the
        // signed-in user from Prefs.
        assertNotNull(storedUser().getPayload().getLoginToken());
    }

    @Test
    public void userWithoutAccessibilitiesGoesToAccessibilities() {
        // Registers through the API and not the screen, so the new user has no accessibilities;
        // setUp's reset removes the user again before the next test.
        UserRequest user = new UserRequest();
        user.setUser_first_name("Nora");
        user.setUser_last_name("Paz");
        user.setUser_email_address("nora@accesapp.test");
        user.setUser_password("claveNora1");
        Network.builder().create(Routes.class).doRegister(user).blockingGet();
        login("nora@accesapp.test", "claveNora1");
        // A user with no accessibilities is sent to pick them first.
        assertEquals(AccessibilitiesActivity.class.getName(), startedClass(nextStarted()));
        assertEquals("Nora", storedUser().getPayload().getUser().getUserFirstName());
    }

    @Test
    public void wrongPasswordWarnsAndBringsTheFormBack() {
        LoginActivity login = login(EMAIL, "otraClave99");
        // The toast comes only after the server answer, so the test waits for one before comparing
        // texts.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(string(R.string.mail_yo_contrasenia_incorrectos), ShadowToast.getTextOfLatestToast());
        assertTrue(formShown(login));
        assertNull(shadowOf(login).getNextStartedActivity());
        // Prefs returns the default "" for a key never written, so this shows that a refused login
        // stored nothing.
        assertEquals("", Prefs.getString("User_Info", ""));
    }

    /** Another answer code, or no server at all, gives the form back with a message. */
    @Test
    public void otherAnswersAndUnreachableServerBringTheFormsBack() throws Exception {
        // Puts a server on the stub's port that answers every request with status 200 and code
        // 1007. This lets the test check that the login screen shows the message text from the
        // body.
        HttpServer blocked = TestSupport.answerEveryRequest(200, "{\"code\":1007,\"message\":\"Cuenta bloqueada\"}");
        try {
            LoginActivity login = login(EMAIL, PASSWORD);
            // The clock is moved on while waiting, because a message may first have to wait for
            // one shown earlier to time out.
            waitWithClockUntil(() -> formShown(login) && showsText(login, "Cuenta bloqueada"));
        } finally {
            // stop(0) frees the port at once. The stub itself was stopped by answerEveryRequest,
            // so nothing listens on the port afterwards.
            blocked.stop(0);
        }
        // With nothing on the port, both the login and the forgot-password requests fail to
        // connect, and each screen must show the network_error text and its form again.
        LoginActivity login = login(EMAIL, PASSWORD);
        waitWithClockUntil(() -> formShown(login) && showsText(login, string(R.string.network_error)));
        ForgotPasswordActivity forgot = start(ForgotPasswordActivity.class, intent(ForgotPasswordActivity.class));
        field(forgot, R.id.email_login, EMAIL);
        forgot.findViewById(R.id.button_recuperar).performClick();
        waitWithClockUntil(() -> formShown(forgot) && showsText(forgot, string(R.string.network_error)));
        // Neither failure may leave a stored user behind.
        assertEquals("", Prefs.getString("User_Info", ""));
    }

    @Test
    public void badFieldsShowTheirErrorAndSendNothing() {
        // Each row holds an email, a password, which field must show the error, and the expected
        // error text; the other field must show none.
        String[][] cases = {
                {"", PASSWORD, "email", string(R.string.error_field_required)},
                {"ana@", PASSWORD, "email", string(R.string.error_invalid_email)},
                {EMAIL, "", "password", string(R.string.error_field_required)},
                {EMAIL, "corta12", "password", string(R.string.error_invalid_password)}};
        for (String[] c : cases) {
            LoginActivity login = login(c[0], c[1]);
            // c[2] picks the failing field, and the other field is the one expected to stay
            // without an error.
            EditText bad = login.findViewById(c[2].equals("email") ? R.id.email_login : R.id.password);
            EditText good = login.findViewById(c[2].equals("email") ? R.id.password : R.id.email_login);
            // The assertion message names the email and password pair, so a failing row can be
            // told apart inside the loop.
            assertEquals(c[0] + "/" + c[1], c[3], String.valueOf(bad.getError()));
            assertNull(good.getError());
            assertTrue(formShown(login));
        }
        // One looper pass before the final checks, so an activity start posted by any of the four
        // clicks would be recorded.
        waitUntil(() -> true);
        // Read from the application's shadow, which collects starts from every activity the loop
        // opened.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("", Prefs.getString("User_Info", ""));
    }

    // Forgot password

    @Test
    public void forgotPasswordLinkSendsTheMail() {
        // Opened without a role extra, since only the forgot-password link is used here.
        LoginActivity login = start(LoginActivity.class, intent(LoginActivity.class));
        login.findViewById(R.id.label_forgot_p).performClick();
        Intent next = nextStarted();
        assertEquals(ForgotPasswordActivity.class.getName(), startedClass(next));
        // The recorded intent is used to build the next screen, so any extras login put on it
        // carry over.
        ForgotPasswordActivity forgot = start(ForgotPasswordActivity.class, next);
        field(forgot, R.id.email_login, EMAIL);
        forgot.findViewById(R.id.button_recuperar).performClick();
        // The dialog appears only after the server accepts the seed address.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), SENT_MAIL));
    }

    @Test
    public void forgotPasswordChecksTheEmail() {
        ForgotPasswordActivity forgot = start(ForgotPasswordActivity.class, intent(ForgotPasswordActivity.class));
        EditText email = field(forgot, R.id.email_login, "");
        forgot.findViewById(R.id.button_recuperar).performClick();
        assertEquals(string(R.string.error_field_required), String.valueOf(email.getError()));
        // No @ sign, so this fails the format check; the empty field before it failed the required
        // check.
        email.setText("ana.accesapp.test");
        forgot.findViewById(R.id.button_recuperar).performClick();
        assertEquals(string(R.string.error_invalid_email), String.valueOf(email.getError()));
        assertTrue(formShown(forgot));
        // An unknown address gets no confirmation: the form comes back.
        email.setText("nadie@accesapp.test");
        forgot.findViewById(R.id.button_recuperar).performClick();
        // A well-formed address clears the error set by the previous click, and the request goes
        // out.
        assertNull(email.getError());
        waitUntil(() -> formShown(forgot));
        // No dialog was shown at any point in this test, so the latest dialog is still null.
        assertNull(ShadowDialog.getLatestDialog());
    }

    // Register

    private static RegisterActivity fillRegister(Intent intent, String... values) {
        // values must hold five strings, in the same order as ids.
        RegisterActivity register = start(RegisterActivity.class, intent);
        int[] ids = {R.id.nombre, R.id.apellido, R.id.email, R.id.password, R.id.password_confirm};
        for (int i = 0; i < ids.length; i++) {
            field(register, ids[i], values[i]);
        }
        return register;
    }

    @Test
    public void registerLinkSignsTheNewUserInWithTheRole() throws Exception {
        // Login is opened with role 2, and the test later finds that role in the server's record
        // of the new user.
        LoginActivity login = start(LoginActivity.class, intent(LoginActivity.class).putExtra("role", 2));
        login.findViewById(R.id.label_register).performClick();
        Intent next = nextStarted();
        assertEquals(RegisterActivity.class.getName(), startedClass(next));
        RegisterActivity register = fillRegister(next, "Nora", "Paz", "nora@accesapp.test", "claveNora1", "claveNora1");
        register.findViewById(R.id.fecha_nacimiento).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // The date dialog's custom view holds a group of three NumberPickers. Setting them to 20,
        // 7 and 1995 leads to the text 1995-07-20 checked below, so the field is filled year
        // first, with a two-digit month.
        ViewGroup spinners = (ViewGroup) ((ViewGroup) picker.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
        ((NumberPicker) spinners.getChildAt(0)).setValue(20);
        ((NumberPicker) spinners.getChildAt(1)).setValue(7);
        ((NumberPicker) spinners.getChildAt(2)).setValue(1995);
        ((androidx.appcompat.app.AlertDialog) picker).getButton(Dialog.BUTTON_POSITIVE).performClick();
        // The dialog closes once the positive button's handler has run, and that handler is what
        // fills the date field.
        waitUntil(() -> !picker.isShowing());
        assertEquals("1995-07-20", ((EditText) register.findViewById(R.id.fecha_nacimiento)).getText().toString());
        register.findViewById(R.id.buttonRegistrarse).performClick();

        // Like a user registered through the API, a new user from this screen has no
        // accessibilities and goes to the picker.
        assertEquals(AccessibilitiesActivity.class.getName(), startedClass(nextStarted()));
        assertEquals("nora@accesapp.test", storedUser().getPayload().getUser().getUserEmailAddress());
        assertEquals("Nora", storedUser().getPayload().getUser().getUserFirstName());
        assertEquals("Paz", storedUser().getPayload().getUser().getUserLastName());
        JsonObject saved = serverUser("nora@accesapp.test", "claveNora1");
        // user_role_id 2 matches the extra given to login at the start, so the role travelled from
        // login through register to the server.
        assertEquals(2, saved.get("user_role_id").getAsInt());
        assertEquals("1995-07-20", saved.get("user_birth_date").getAsString());
    }

    @Test
    public void registerWithTakenEmailShowsTheServerMessage() {
        // EMAIL belongs to the seed user, so the server refuses it and its message appears as a
        // toast.
        RegisterActivity register = fillRegister(intent(RegisterActivity.class).putExtra("role", 1),
                "Ana", "Otra", EMAIL, "claveNueva1", "claveNueva1");
        register.findViewById(R.id.buttonRegistrarse).performClick();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("El email ya esta registrado", ShadowToast.getTextOfLatestToast());
        assertTrue(formShown(register));
        assertNull(shadowOf(register).getNextStartedActivity());
        assertEquals("", Prefs.getString("User_Info", ""));
    }

    @Test
    public void registerFieldChecks() {
        // Each row holds the field that must show the error and the expected string id, then the
        // five values passed to fillRegister. An empty confirmation gets error_invalid_password,
        // while a differing one gets la_contrasenia_no_coinciden.
        Object[][] cases = {
                {R.id.nombre, R.string.nombre_obligatorio, "", "Paz", "n@a.test", "claveNora1", "claveNora1"},
                {R.id.apellido, R.string.apellido_obligatorio, "Nora", "", "n@a.test", "claveNora1", "claveNora1"},
                {R.id.email, R.string.error_field_required, "Nora", "Paz", "", "claveNora1", "claveNora1"},
                {R.id.email, R.string.error_invalid_email, "Nora", "Paz", "n@", "claveNora1", "claveNora1"},
                {R.id.password, R.string.error_invalid_password, "Nora", "Paz", "n@a.test", "corta12", "corta12"},
                {R.id.password_confirm, R.string.error_invalid_password, "Nora", "Paz", "n@a.test", "claveNora1", ""},
                {R.id.password_confirm, R.string.la_contrasenia_no_coinciden, "Nora", "Paz", "n@a.test", "claveNora1",
                        "claveNora2"}};
        for (Object[] c : cases) {
            String[] values = new String[5];
            // Copies the five values out of the Object row, which keeps the field id and string id
            // at positions 0 and 1.
            for (int i = 0; i < 5; i++) values[i] = (String) c[i + 2];
            RegisterActivity register = fillRegister(intent(RegisterActivity.class), values);
            register.findViewById(R.id.buttonRegistrarse).performClick();
            // getError is read as a String, because the expected text is compared and not the
            // CharSequence instance.
            assertEquals(string((Integer) c[1]),
                    String.valueOf(((EditText) register.findViewById((Integer) c[0])).getError()));
            assertTrue(formShown(register));
        }
        waitUntil(() -> true);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("", Prefs.getString("User_Info", ""));
    }

    // Accessibilities (row 0 is the header, rows 1.. the accessibilities 1..)

    @Test
    public void accessibilitiesPreselectedThenSavedAndOnToCountry() {
        // signIn stores the seed login answer in Prefs, and the screen reads it to preselect that
        // user's accessibilities 1 and 2.
        TestSupport.signIn();
        AccessibilitiesActivity screen = start(AccessibilitiesActivity.class, intent(AccessibilitiesActivity.class));
        // Rows 1 and 2 start orange because the seed user has those accessibilities, while row 3
        // starts natural.
        assertEquals(R.drawable.card_edge_orange, rowBackground(screen, 1));
        assertEquals(R.drawable.card_edge_orange, rowBackground(screen, 2));
        assertEquals(R.drawable.card_edge_natural, rowBackground(screen, 3));
        // The test waits for continue to show before it changes the selection.
        waitUntil(() -> continueShown(screen));
        clickRow(screen, 3);
        assertEquals(R.drawable.card_edge_orange, rowBackground(screen, 3));
        screen.findViewById(R.id.btn_get_started).performClick();
        assertEquals(CountryActivity.class.getName(), startedClass(nextStarted()));
        // The saved list is the two preselected ids plus the clicked third: [1, 2, 3].
        assertEquals(List.of(1, 2, 3), storedAccessibilities());
        // The screen finishes itself when it moves on to country.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void togglingShowsAndHidesContinue() {
        TestSupport.signIn();
        AccessibilitiesActivity screen = start(AccessibilitiesActivity.class, intent(AccessibilitiesActivity.class));
        waitUntil(() -> continueShown(screen));
        // Deselecting 1 still leaves 2 selected, so continue stays visible.
        clickRow(screen, 1);
        assertTrue(continueShown(screen));
        clickRow(screen, 2);
        // Deselecting 2 leaves nothing selected, and continue hides.
        waitUntil(() -> !continueShown(screen));
        clickRow(screen, 3);
        waitUntil(() -> continueShown(screen));
        screen.findViewById(R.id.btn_get_started).performClick();
        nextStarted();
        // Only 3 is selected at the end, so the save replaces the whole list; it does not add to
        // the seeded [1, 2].
        assertEquals(List.of(3), storedAccessibilities());
    }

    @Test
    public void accessibilitiesFromACallerOnlyClose() {
        TestSupport.signIn();
        AccessibilitiesActivity screen = start(AccessibilitiesActivity.class,
                intent(AccessibilitiesActivity.class).putExtra("from", "profile"));
        // Continue untouched: the preselected ones are what gets saved.
        waitUntil(() -> continueShown(screen));
        screen.findViewById(R.id.btn_get_started).performClick();
        // With a "from" extra, continue saves and then finishes; it starts no country screen.
        waitUntil(screen::isFinishing);
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals(List.of(1, 2), storedAccessibilities());
    }

    // Country (rows: Argentina 1, Uruguay 2)

    @Test
    public void countryMarkedThenPickedSavedAndHome() {
        TestSupport.signIn();
        CountryActivity screen = start(CountryActivity.class, intent(CountryActivity.class));
        // Row 0 is marked as the stored country and row 1 is not, and continue stays hidden until
        // a row is picked.
        assertEquals(R.drawable.card_edge_orange, rowBackground(screen, 0));
        assertEquals(R.drawable.card_edge_natural, rowBackground(screen, 1));
        assertFalse(continueShown(screen));
        // Picking row 1 moves the orange mark from row 0 to row 1.
        clickRow(screen, 1);
        waitUntil(() -> continueShown(screen));
        assertEquals(R.drawable.card_edge_natural, rowBackground(screen, 0));
        assertEquals(R.drawable.card_edge_orange, rowBackground(screen, 1));
        screen.findViewById(R.id.btn_get_started).performClick();
        assertEquals(HomeActivity.class.getName(), startedClass(nextStarted()));
        // Uruguay at row 1 has id 2, so the stored country id becomes 2, while the accessibilities
        // stay as seeded.
        assertEquals(2, (int) storedUser().getPayload().getUser().getCountry().getCouCountryId());
        assertEquals(List.of(1, 2), storedAccessibilities());
    }

    /** A refresh drops an unsaved pick, and continue goes with it. */
    @Test
    public void refreshAfterAPickHidesContinue() throws Exception {
        TestSupport.signIn();
        CountryActivity screen = start(CountryActivity.class, intent(CountryActivity.class));
        // The pick is made but not saved, since continue is never clicked.
        clickRow(screen, 1);
        waitUntil(() -> continueShown(screen));
        // pullToRefresh drags the list past the refresh distance and then ends the spinner's slide
        // by hand.
        TestSupport.pullToRefresh(screen.findViewById(R.id.swipe_refresh_layout));
        waitUntil(() -> !continueShown(screen));
        // After the refresh, the marks are back on the stored country at row 0.
        assertEquals(R.drawable.card_edge_orange, rowBackground(screen, 0));
        assertEquals(R.drawable.card_edge_natural, rowBackground(screen, 1));
    }

    @Test
    public void countryFromACallerOnlyCloses() {
        TestSupport.signIn();
        // The "from" extra makes continue save and close, as on the accessibilities screen.
        CountryActivity screen = start(CountryActivity.class, intent(CountryActivity.class).putExtra("from", "profile"));
        clickRow(screen, 1);
        waitUntil(() -> continueShown(screen));
        screen.findViewById(R.id.btn_get_started).performClick();
        waitUntil(screen::isFinishing);
        assertNull(shadowOf(screen).getNextStartedActivity());
        // The saved country is read back by name to confirm that the pick reached the stored user.
        assertEquals("Uruguay", storedUser().getPayload().getUser().getCountry().getCouName());
    }
}
