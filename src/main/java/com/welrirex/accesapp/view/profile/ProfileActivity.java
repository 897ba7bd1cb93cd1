/*
 * Edits the signed-in user's profile: it pre-fills names, email and photo from the stored user and
 * checks the form. It then sends an update request through ProfilePresenter and reacts to the
 * server's result code. Picking a photo compresses it and uploads it first. The returned path is
 * kept in the shared UserRequest field, so it goes out with the next profile save. The screen also
 * opens a birth-date spinner picker, the accessibility and country screens, and logout.
 */
package com.welrirex.accesapp.view.profile;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.asksira.bsimagepicker.BSImagePicker;
import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.pixplicity.easyprefs.library.Prefs;
import com.welrirex.accesapp.R;
import com.welrirex.accesapp.base.BaseActivity;
import com.welrirex.accesapp.data.model.ImageResponce;
import com.welrirex.accesapp.data.model.LoginResponce;
import com.welrirex.accesapp.data.model.User;
import com.welrirex.accesapp.data.network.Network;
import com.welrirex.accesapp.data.request.UserRequest;
import com.welrirex.accesapp.databinding.ActivityProfileBinding;
import com.welrirex.accesapp.view.accessibility.AccessibilitiesActivity;
import com.welrirex.accesapp.view.country.CountryActivity;
import com.welrirex.accesapp.view.session.SessionActivity;
import com.tsongkha.spinnerdatepicker.DatePicker;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Objects;

public class ProfileActivity extends BaseActivity<ActivityProfileBinding, ProfilePresenter> implements ProfileView, BSImagePicker.OnSingleImageSelectedListener, DatePickerDialog.OnDateSetListener  {

    private static final String TAG = ProfileActivity.class.getSimpleName();
    /**
     * One request object kept for the activity's life; attemptEditProfile and onSuccessImage both
     * write to it, so fields set by an earlier image upload or attempt stay until overwritten.
     */
    private UserRequest userRequest = new UserRequest();
    /**
     * Birth-date text format; for example year 1990, month 4 (zero-based) and day 7 give
     * "1990-05-07".
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Taken once when the activity is built, so the date picker opens on that day.
     */
    private Calendar parsedDate = Calendar.getInstance();

    @Override
    protected ActivityProfileBinding contentView() {
        return DataBindingUtil.setContentView(this, R.layout.activity_profile);
    }

    @Override
    protected ProfilePresenter initPresenter() {
        return new ProfilePresenter(this);
    }

    @Override
    protected void onCreated() {
        // The user comes from the presenter's stored login response; only names, email and photo
        // are pre-filled, and the password fields start empty.
        final User user = presenter.getUser().getPayload().getUser();

        view.nombre.setText(user.getUserFirstName());

        view.apellido.setText(user.getUserLastName());

        view.email.setText(user.getUserEmailAddress());


        // The stored image URL is relative, so it is joined to the network base URL; with no image
        // the layout's default picture stays.
        if(user.getUserImageUrl() != null){
            Glide.with(this)
                    .load(Network.BASE_URL + user.getUserImageUrl())
                    .into(view.profileImage);
        }


        view.buttonRegistrarse.setOnClickListener(view -> attemptEditProfile());
        // The string passed to the builder is the file provider authority the picker uses. The
        // activity implements the single-image callback, so the chosen image comes back through
        // onSingleImageSelected.
        view.camera.setOnClickListener(view -> new BSImagePicker.Builder("com.welrirex.accesapp").build()
                .show(getSupportFragmentManager(), "picker"));

        view.buttonLogOut.setOnClickListener(v -> logOut());
        view.fechaNacimiento.setOnClickListener(listenerDate);
        // Opening the picker on focus as well as on click means the first tap, which only focuses
        // the field, still shows the dialog.
        view.fechaNacimiento.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus){
                listenerDate.onClick(v);
            }
        });

        view.accessibility.setOnClickListener(listenerAccessibility);
        view.country.setOnClickListener(listenerCountry);

    }

    private final View.OnClickListener listenerDate = v -> showDatePickerDialog();

    private final View.OnClickListener listenerAccessibility  = v -> goAccessibility();

    private final View.OnClickListener listenerCountry = v -> goCountry();

    private void goAccessibility() {
        Intent intent = new Intent(this, AccessibilitiesActivity.class);
        intent.putExtra("from", "Profile");
        startActivity(intent);
    }

    private void goCountry() {
        Intent intent = new Intent(this, CountryActivity.class);
        intent.putExtra("from", "Profile");
        startActivity(intent);
    }

    /**
     * Clears every stored preference, not just the session. CLEAR_TASK with NEW_TASK starts the
     * session screen as the only screen of a fresh back stack.
     */
    @Override
    public void logOut() {

        //PREFS LOGOUT
        Prefs.clear();

        Intent loginIntent = new Intent(this, SessionActivity.class);
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(loginIntent);
    }

    @Override
    public void onSuccess(LoginResponce responce) {
        // Hidden before any code check, so every server answer brings the form back, including
        // codes not handled below.
        showProgress(false);

        // Code 1004 shows the server's own message with a retry hint and keeps the screen open.
        if (responce.getCode() == 1004) {
            showSnackbar(responce.getMessage() + " - Intente nuevamente mas tarde", "");

            return;
        }

        // Only code 200 stores the returned user and closes the screen; 1002 means the current
        // password was rejected, and any other code does nothing more.
        if (responce.getCode() == 200) {
            presenter.saveUser(responce);
            showSnackbar("Perfil actualizado correctamente", "");

            finish();

            return;
        } else if (responce.getCode() == 1002) {
            showSnackbar("La contraseña actual es incorrecta", "");

            return;
        }
    }

    @Override
    public void attemptEditProfile() {

        // Reset errors.
        view.email.setError(null);
        view.password.setError(null);

        // Store values at the time of the edit attempt.
        String nombre = view.nombre.getText().toString();
        String apellido = view.apellido.getText().toString();
        String email = view.email.getText().toString();
        String password = view.password.getText().toString();
        String passwordNuevo = view.passwordNuevo.getText().toString();
        String passwordConfirmar = view.passwordConfirmarNuevo.getText().toString();


        // Check for a valid first and last name.
        if (TextUtils.isEmpty(nombre)) {
            view.nombre.setError(getString(R.string.nombre_obligatorio));
            view.nombre.requestFocus();
            return;
        }

        if (TextUtils.isEmpty(apellido)) {
            view.apellido.setError(getString(R.string.apellido_obligatorio));
            view.apellido.requestFocus();
            return;
        }

        // Check for a valid email address.
        if (TextUtils.isEmpty(email)) {
            view.email.setError(getString(R.string.error_field_required));
            view.email.requestFocus();
            return;
        } else if (!isEmailValid(email)) {
            view.email.setError(getString(R.string.error_invalid_email));
            view.email.requestFocus();
            return;
        }

        // The password is only changed when the current one was entered.
        if (!TextUtils.isEmpty(password)) {

            // isPasswordValid needs at least 8 characters: "1234567" fails, "12345678" passes.
            if(!isPasswordValid(password)){
                view.password.setError(getString(R.string.error_invalid_password));
                view.password.requestFocus();
                return;
            }

            // Check for a valid new password.
            if (!isPasswordValid(passwordNuevo)) {
                view.passwordNuevo.setError(getString(R.string.error_invalid_password));
                view.passwordNuevo.requestFocus();
                return;
            }

            // Check for a valid confirmation password.
            if (!isPasswordValid(passwordConfirmar)) {
                view.passwordConfirmarNuevo.setError(getString(R.string.error_invalid_password));
                view.passwordConfirmarNuevo.requestFocus();
                return;
            }

            // isPasswordConfirmValid is true on a mismatch; for example "abcd1234" against
            // "abcd1235" sets the error and stops.
            if(isPasswordConfirmValid(passwordNuevo, passwordConfirmar)){
                view.passwordConfirmarNuevo.setError(getString(R.string.la_contrasenia_no_coinciden));
                view.passwordConfirmarNuevo.requestFocus();
                return;
            }

            userRequest.setOld_password(view.password.getText().toString());
            userRequest.setUser_password(view.passwordNuevo.getText().toString());
            userRequest.setUser_confirm_password(view.passwordConfirmarNuevo.getText().toString());
        } else {
            // Drops the passwords of an earlier attempt, since the request object is reused.
            userRequest.setOld_password(null);
            userRequest.setUser_password(null);
            userRequest.setUser_confirm_password(null);
        }


        // Fill in the request, then show a progress spinner while it is sent.
        userRequest.setUser_first_name(view.nombre.getText().toString());
        userRequest.setUser_last_name(view.apellido.getText().toString());
        userRequest.setUser_email_address(view.email.getText().toString());

        // The form stays hidden until onSuccess or onError calls showProgress(false).
        showProgress(true);
        presenter.updateProfile(userRequest);
    }

    /**
     * Shows the progress UI and hides the login form.
     */
    private void showProgress(final boolean show) {
        // Sets each view's final visibility at once and again when its fade ends. With show=true
        // the form goes GONE and fades to alpha 0, and the spinner is VISIBLE at alpha 1. With
        // show=false the two are reversed.
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

        view.loginForm.setVisibility(show ? View.GONE : View.VISIBLE);

        view.loginForm.animate().setDuration(shortAnimTime).alpha(
                show ? 0 : 1).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.loginForm.setVisibility(show ? View.GONE : View.VISIBLE);
            }
        });

        view.loginProgress.setVisibility(show ? View.VISIBLE : View.GONE);

        view.loginProgress.animate().setDuration(shortAnimTime).alpha(
                show ? 1 : 0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.loginProgress.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }

    private boolean isEmailValid(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    private boolean isPasswordValid(String password) {
        return password.length() > 7;
    }

    // Returns true when the two passwords do not match.
    private boolean isPasswordConfirmValid(String passwordNuevo, String passwordConfirmar) {
        return !passwordNuevo.equals(passwordConfirmar);
    }

    @Override
    public void onSuccessImage(ImageResponce responce) {

        // The returned path is stored in the shared request but not sent yet; it reaches the
        // server only with the next attemptEditProfile.
        Log.d(TAG,"ImageResponce "+responce.toString());
        userRequest.setUser_image_url(responce.getPath());
        showProgress(false);
    }

    @Override
    public void onSingleImageSelected(Uri uri) {

        // The progress stays up until the upload answers and onSuccessImage or onError hides it.
        showProgress(true);
        // getPath can return null; requireNonNull turns that into a NullPointerException before a
        // File is built.
        String filePath= uri.getPath();
        Objects.requireNonNull(filePath);
        File file = new File(filePath);

        try {
            // The compressed copy, not the original file, is uploaded; a compression IOException
            // hides the spinner and shows a retry message instead.
            presenter.postImage(new Compressor(this).compressToFile(file));
        } catch (IOException e) {
            e.printStackTrace();
            showProgress(false);
            showSnackbar("No se pudo procesar la imagen - Intente nuevamente", "");
        }

        // The local preview is shown right away, whatever the upload or compression result.
        Glide.with(this).load(uri).into(view.profileImage);
    }

    @Override
    public void onError(String message) {
        // Hides the spinner first so the form is usable again, then leaves the message to the base
        // activity's error handling.
        showProgress(false);
        super.onError(message);
    }

    private void showSnackbar(String message, String string) {
        // Anchored to the window's root content view, so it needs no layout-specific parent; the
        // text is forced to white.
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT);
        TextView textView = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        snackbar.show();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

        // Month is zero-based, as the picker gives it, so the calendar gets the value unchanged
        // before formatting.
        GregorianCalendar calendar = new GregorianCalendar(year, month, dayOfMonth);
        this.view.fechaNacimiento.setText(simpleDateFormat.format(calendar.getTime()));
    }

    /**
     * Splits the stored calendar into year, zero-based month and day for the picker's default
     * date.
     */
    private void showDatePickerDialog() {
        int year = parsedDate.get(Calendar.YEAR);
        int month = parsedDate.get(Calendar.MONTH);
        int day = parsedDate.get(Calendar.DATE);

        showDate(year, month, day, R.style.DatePickerSpinner);

    }


    /**
     * The activity is the callback, so the chosen date comes back through onDateSet.
     */
    void showDate(int year, int monthOfYear, int dayOfMonth, int spinnerTheme) {
        new SpinnerDatePickerDialogBuilder()
                .context(this)
                .callback(this)
                .spinnerTheme(spinnerTheme)
                .defaultDate(year, monthOfYear, dayOfMonth)
                .build()
                .show();
    }


    /**
     * Builds a framework date picker dialog that starts on the current day and reports to the
     * listener given through newInstance or setListener.
     */
    public class DatePickerFragment extends DialogFragment {

        private android.app.DatePickerDialog.OnDateSetListener listener;


        public DatePickerFragment newInstance(android.app.DatePickerDialog.OnDateSetListener listener) {
            DatePickerFragment fragment = new DatePickerFragment ();
            fragment.setListener(listener);
            return fragment;
        }

        public void setListener(android.app.DatePickerDialog.OnDateSetListener listener) {
            this.listener = listener;
        }
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            final Calendar calendar = Calendar.getInstance();
            int setYear = calendar.get(Calendar.YEAR);
            int setMonth = calendar.get(Calendar.MONTH);
            int setDayOfMonth = calendar.get(Calendar.DATE);

            return new android.app.DatePickerDialog (getActivity(), listener,setYear, setMonth, setDayOfMonth);
        }

    }

}
