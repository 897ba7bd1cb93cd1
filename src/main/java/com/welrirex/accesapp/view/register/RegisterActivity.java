/*
 * Checks a new user's details and sends them to the server, with the role taken from the launching
 * intent. A click on the register button runs attemptRegister, which checks the fields in form
 * order. The first failing field gets an error and the focus. If every check passes, the form is
 * swapped for the progress spinner and the request goes to RegisterPresenter, whose reply comes
 * back to onSuccess. onSuccess either stores the response and clears the task for the
 * accessibilities screen, or brings the form back with the server's message. The birth date field
 * opens a spinner date picker, and onDateSet writes the chosen day back into that field.
 */
package com.welrirex.accesapp.view.register;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fxn.cue.Cue;
import com.fxn.cue.enums.Type;
import com.tsongkha.spinnerdatepicker.DatePicker;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;
import com.welrirex.accesapp.R;
import com.welrirex.accesapp.base.BaseActivity;
import com.welrirex.accesapp.data.model.LoginResponce;
import com.welrirex.accesapp.data.request.UserRequest;
import com.welrirex.accesapp.databinding.ActivityRegisterBinding;
import com.welrirex.accesapp.view.accessibility.AccessibilitiesActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Registers a new user with the role chosen on the session screen (the "role" extra), then goes on
 * to the accessibilities screen as a login does.
 */
public class RegisterActivity extends BaseActivity<ActivityRegisterBinding, RegisterPresenter>
        implements RegisterView, DatePickerDialog.OnDateSetListener {

    /**
     * Sent as user_role_id; it is 0 when the intent has no "role" extra.
     */
    private int role;
    /**
     * Writes the picked birth date with a four-digit year and a zero-padded month and day, for
     * example year 1990, month 3, day 5 gives "1990-03-05". The field text is sent as it stands.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Filled with the moment the activity was created and never changed here, so the picker always
     * opens on that day.
     */
    private Calendar parsedDate = Calendar.getInstance();

    @Override
    protected ActivityRegisterBinding contentView() {
        // Inflates activity_register through data binding and makes it the activity's content.
        return DataBindingUtil.setContentView(this, R.layout.activity_register);
    }

    @Override
    protected RegisterPresenter initPresenter() {
        // The presenter gets this activity as its view, which is how server replies reach
        // onSuccess.
        return new RegisterPresenter(this);
    }

    @Override
    protected void onCreated() {
        // A missing extra gives role 0.
        role = getIntent().getIntExtra("role", 0);
        view.buttonRegistrarse.setOnClickListener(v -> attemptRegister());
        view.fechaNacimiento.setOnClickListener(v -> showDatePickerDialog());
        // Also opens the picker when the field gains focus, so the dialog appears even when focus
        // arrives without a click.
        view.fechaNacimiento.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                showDatePickerDialog();
            }
        });
    }

    private void attemptRegister() {
        // Clears all five earlier errors first, so only the field that fails on this attempt shows
        // one.
        view.nombre.setError(null);
        view.apellido.setError(null);
        view.email.setError(null);
        view.password.setError(null);
        view.passwordConfirm.setError(null);

        String nombre = view.nombre.getText().toString();
        String apellido = view.apellido.getText().toString();
        String email = view.email.getText().toString();
        String password = view.password.getText().toString();
        String passwordConfirm = view.passwordConfirm.getText().toString();

        // Each check returns at its first failure, so at most one field shows an error at a time.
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

        if (TextUtils.isEmpty(email)) {
            view.email.setError(getString(R.string.error_field_required));
            view.email.requestFocus();
            return;
        } else if (!isEmailValid(email)) {
            view.email.setError(getString(R.string.error_invalid_email));
            view.email.requestFocus();
            return;
        }

        // Both passwords are length-checked before they are compared, so a short confirmation
        // reports the length error rather than the mismatch.
        if (!isPasswordValid(password)) {
            view.password.setError(getString(R.string.error_invalid_password));
            view.password.requestFocus();
            return;
        }

        if (!isPasswordValid(passwordConfirm)) {
            view.passwordConfirm.setError(getString(R.string.error_invalid_password));
            view.passwordConfirm.requestFocus();
            return;
        }

        // The mismatch error is placed on the confirmation field, and nothing is sent.
        if (!password.equals(passwordConfirm)) {
            view.passwordConfirm.setError(getString(R.string.la_contrasenia_no_coinciden));
            view.passwordConfirm.requestFocus();
            return;
        }

        UserRequest userRequest = new UserRequest();
        userRequest.setUser_first_name(nombre);
        userRequest.setUser_last_name(apellido);
        userRequest.setUser_email_address(email);
        // The birth date is not checked, so an untouched field sends an empty string.
        userRequest.setUser_birth_date(view.fechaNacimiento.getText().toString());
        userRequest.setUser_password(password);
        userRequest.setUser_confirm_password(passwordConfirm);
        userRequest.setUser_role_id(role);

        // The form stays hidden until a reply arrives; only the non-200 branch of onSuccess shows
        // it again.
        showProgress(true);
        presenter.doRegister(userRequest);
    }

    private boolean isEmailValid(String email) {
        // Uses Android's built-in email pattern, and the whole string has to match.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Needs at least 8 characters, as on login and profile.
     */
    private boolean isPasswordValid(String password) {
        // Seven characters fail and eight pass.
        return password.length() > 7;
    }

    /**
     * Shows the progress UI and hides the register form.
     */
    private void showProgress(final boolean show) {
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

        // show=true hides the form and fades it to alpha 0; show=false makes it visible and fades
        // it back to 1. The listener sets the same visibility again when the fade ends.
        view.loginForm.setVisibility(show ? View.GONE : View.VISIBLE);
        view.loginForm.animate().setDuration(shortAnimTime).alpha(
                show ? 0 : 1).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.loginForm.setVisibility(show ? View.GONE : View.VISIBLE);
            }
        });

        // The spinner does the opposite of the form, so exactly one of the two is on screen.
        view.loginProgress.setVisibility(show ? View.VISIBLE : View.GONE);
        view.loginProgress.animate().setDuration(shortAnimTime).alpha(
                show ? 1 : 0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.loginProgress.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Code 200 stores the new user and goes on; any other code (e.g. a taken email) brings the
     * form back with the server's message.
     */
    @Override
    public void onSuccess(LoginResponce responce) {
        // getCode returns a boxed value, so equals compares 200 by value.
        if (responce.getCode().equals(200)) {
            // The response is stored before the next screen starts.
            presenter.saveToken(responce);
            Intent intent = new Intent(this, AccessibilitiesActivity.class);
            // NEW_TASK together with CLEAR_TASK empties the back stack, so Back from the
            // accessibilities screen does not return to this form.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else {
            // Shows the form again with its input kept, so the user can change a field and retry.
            showProgress(false);
            Cue.init().with(this)
                    .setMessage(responce.getMessage())
                    .setType(Type.WARNING)
                    .show();
        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Month is zero-based as in Calendar, so 0 is January.
        GregorianCalendar calendar = new GregorianCalendar(year, month, dayOfMonth);
        // this.view is needed because the parameter named view hides the activity's own view.
        this.view.fechaNacimiento.setText(simpleDateFormat.format(calendar.getTime()));
    }

    private void showDatePickerDialog() {
        // The callback is this activity, so the picked day arrives in onDateSet.
        new SpinnerDatePickerDialogBuilder()
                .context(this)
                .callback(this)
                .spinnerTheme(R.style.DatePickerSpinner)
                .defaultDate(parsedDate.get(Calendar.YEAR), parsedDate.get(Calendar.MONTH),
                        parsedDate.get(Calendar.DATE))
                .build()
                .show();
    }
}
