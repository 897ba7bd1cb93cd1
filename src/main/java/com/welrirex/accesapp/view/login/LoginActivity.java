/*
 * Validates an email and password form, then hands the credentials to LoginPresenter, which posts
 * them and reports back through onSuccess or onError. While a request is pending, showProgress
 * swaps the form for a spinner. A reply with code 200 is saved through the presenter and leads to
 * HomeActivity when the user already has accessibilities, otherwise to AccessibilitiesActivity.
 * Code 1003 brings the form back with a wrong credentials warning. The role from the starting
 * intent is kept and passed on to registration and to saveToken.
 */
package com.welrirex.accesapp.view.login;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;

import com.fxn.cue.Cue;
import com.fxn.cue.enums.Type;
import com.welrirex.accesapp.R;
import com.welrirex.accesapp.base.BaseActivity;
import com.welrirex.accesapp.data.model.LoginResponce;
import com.welrirex.accesapp.databinding.ActivityLoginBinding;
import com.welrirex.accesapp.view.accessibility.AccessibilitiesActivity;
import com.welrirex.accesapp.view.forgotpassword.ForgotPasswordActivity;
import com.welrirex.accesapp.view.home.HomeActivity;
import com.welrirex.accesapp.view.register.RegisterActivity;

import org.json.JSONException;

/**
 * A login screen that offers login via email/password.
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginPresenter>
        implements LoginView {
    /**
     * Role carried from the starting intent. onCreated overwrites the constructor's 1 with the
     * "role" extra, which falls back to 0 when the extra is absent.
     */
    private int role;
    protected final String TAG = LoginActivity.class.getName();

    public LoginActivity() {
        role = 1;
    }

    @Override
    protected ActivityLoginBinding contentView() {
        return DataBindingUtil.setContentView(this, R.layout.activity_login);
    }

    @Override
    protected LoginPresenter initPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected void onCreated() {
        // Underlines the forgot-password label by adding the underline flag to the paint flags it
        // already has.
        view.labelForgotP.setPaintFlags(view.labelForgotP.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // Pressing done on the keyboard, or an editor action reported as IME_NULL such as the
        // enter key, submits the form just as the button does. Any other action returns false and
        // gets the default handling.
        view.password.setOnEditorActionListener((textView, id, keyEvent) -> {
            if (id == EditorInfo.IME_ACTION_DONE || id == EditorInfo.IME_NULL) {
                attemptLogin();
                return true;
            }
            return false;
        });
        this.role = getIntent().getIntExtra("role", 0);
        view.buttonIngresar.setOnClickListener(v -> this.attemptLogin());
        view.labelForgotP.setOnClickListener(v -> this.goForgotPassword());
        view.labelRegister.setOnClickListener(v -> goToregister(role));
    }

    private void goToregister(int role) {

        Intent intent = new Intent(this, RegisterActivity.class);
        intent.putExtra("role", role);
        startActivity(intent);
    }

    /**
     * Attempts to sign in with the account specified by the login form.
     * If there are form errors (invalid email, missing fields, etc.), the
     * errors are presented and no actual login attempt is made.
     */
    private void attemptLogin() {
        // Reset errors.
        view.emailLogin.setError(null);
        view.password.setError(null);

        // Store values at the time of the login attempt.
        String email = view.emailLogin.getText().toString();
        String password = view.password.getText().toString();

        boolean hasError = false;
        // Both fields are always checked so each can show its own error. The email check runs
        // second, so when both fail, focusView ends on the email field and that field takes focus.
        View focusView = null;

        // Check for a valid password, if the user entered one.
        if (TextUtils.isEmpty(password)) {
            view.password.setError(getString(R.string.error_field_required));
            focusView = view.password;
            hasError = true;
        } else if (!isPasswordValid(password)) {
            view.password.setError(getString(R.string.error_invalid_password));
            focusView = view.password;
            hasError = true;
        }

        // Check for a valid email address.
        if (TextUtils.isEmpty(email)) {
            view.emailLogin.setError(getString(R.string.error_field_required));
            focusView = view.emailLogin;
            hasError = true;
        } else if (!isEmailValid(email)) {
            view.emailLogin.setError(getString(R.string.error_invalid_email));
            focusView = view.emailLogin;
            hasError = true;
        }

        if (hasError) {
            // There was an error; don't attempt login and focus the
            // form field with an error.
            focusView.requestFocus();
        } else {
            // Show a progress spinner and start the login request.

            showProgress(true);

            try {
                // The fields are read again here rather than through the locals. Nothing runs in
                // between, so the values are the ones just validated.
                presenter.doLogin( view.emailLogin.getText().toString(), view.password.getText().toString());
            } catch (JSONException e) {
                Log.e(TAG, e.getMessage());
            }
        }

    }

    private boolean isEmailValid(String email) {
        // Uses the platform's built-in email pattern, and the whole string must match it.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    private boolean isPasswordValid(String password) {
        // Only the length is checked, and it must be more than seven characters. For example,
        // "abcdefg" (7) fails and "abcdefgh" (8) passes.
        return password.length() > 7;
    }

    /**
     * Shows the progress UI and hides the login form.
     */
    private void showProgress(final boolean show) {
        // The platform's short animation duration is used for both fades.
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

        // Visibility is set at once, and each listener sets it again when its fade ends. The form
        // and the spinner always take opposite states.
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

    @Override
    public void goMain() {

        // The user comes from presenter.getUser(), and onSuccess calls this only after saveToken.
        // A non-empty accessibility list leads to HomeActivity, an empty one to
        // AccessibilitiesActivity.
        if (presenter.getUser().getPayload().getUserAccessibilities().size() > 0) {
            Intent intent = new Intent(this, HomeActivity.class);
            // NEW_TASK with CLEAR_TASK starts the target in a fresh task and removes the existing
            // activities, so back does not return to login.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, AccessibilitiesActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }

        finish();


    }

    @Override
    public void goForgotPassword() {
        startActivity(new Intent(this, ForgotPasswordActivity.class));

    }

    @Override
    public void onSuccess(LoginResponce responce) {

        // The code is compared with equals against a boxed Integer. Any other code brings the form
        // back with the server's message.
        if (responce.getCode().equals(200)) {
            // The reply is stored before goMain runs, since goMain reads the user through the
            // presenter.
            presenter.saveToken(responce, role);
            goMain();
        } else if (responce.getCode().equals(1003)) {
            // Restores the form and shows the localized wrong email or password warning instead of
            // the server's message.
            showProgress(false);
            Cue.init().with(this)
                    .setMessage(getString(R.string.mail_yo_contrasenia_incorrectos))
                    .setType(Type.WARNING)
                    .show();

        } else {
            onError(responce.getMessage());
        }
    }

    @Override
    public void onError(String message) {
        // Restores the form before handing the message to the base activity's onError. The last
        // branch of onSuccess also ends up here.
        showProgress(false);
        super.onError(message);
    }

}
