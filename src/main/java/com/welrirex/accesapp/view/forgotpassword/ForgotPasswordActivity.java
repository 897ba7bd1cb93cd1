/*
 * Requests a password-reset email for an address typed by the user. attemptForgotPassword checks
 * the field, then swaps the form for a progress indicator and calls the presenter; onSuccess or
 * onError swap them back. A success whose message is "OK" shows a non-cancelable dialog saying a
 * mail was sent, while any other message just restores the form.
 */
package com.welrirex.accesapp.view.forgotpassword;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.welrirex.accesapp.R;
import com.welrirex.accesapp.base.BaseActivity;
import com.welrirex.accesapp.data.model.ForgotPasswordResponce;
import com.welrirex.accesapp.databinding.ActivityForgotPasswordBinding;

public class ForgotPasswordActivity extends BaseActivity<ActivityForgotPasswordBinding, ForgotPasswordPresenter> implements ForgotPasswordView{

    @Override
    protected ActivityForgotPasswordBinding contentView() {
        return DataBindingUtil.setContentView(this, R.layout.activity_forgot_password);
    }

    @Override
    protected ForgotPasswordPresenter initPresenter() {
        return new ForgotPasswordPresenter(this);
    }

    @Override
    protected void onCreated() {
        view.buttonRecuperar.setOnClickListener(v->{
            attemptForgotPassword();
        });
    }

    @Override
    public void onSuccess(ForgotPasswordResponce responce) {
        showProgress(false);
        // Only the exact message "OK" counts; the dialog's positive button does nothing beyond
        // closing it.
        if(responce.getMessage().equals("OK")){
            new AlertDialog.Builder(this)
                    .setMessage("Se envio un mail a su cuenta de Email")
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.dialog_si), (dialogInterface, i) -> {

                    })
                    .show();
        }
    }

    @Override
    public void onError(String message) {
        showProgress(false);
        super.onError(message);
    }

    @Override
    public void attemptForgotPassword() {
        // Clears any earlier error so a corrected address does not keep showing the old message.
        view.emailLogin.setError(null);

        String email = view.emailLogin.getText().toString();


        View focusView = null;
        // Empty is checked before the pattern, so a blank field shows "required" rather than
        // "invalid"; both failures move focus to the field and send no request.
        if(TextUtils.isEmpty(email)){
            view.emailLogin.setError(getString(R.string.error_field_required));
            focusView = view.emailLogin;
            focusView.requestFocus();
        }else if(!isEmailValid(email)){
            view.emailLogin.setError(getString(R.string.error_invalid_email));
            focusView = view.emailLogin;
            focusView.requestFocus();
        }else{
            showProgress(true);
            // The form stays hidden until onSuccess or onError brings it back.
            presenter.doForgorPassword(email);
        }
    }

    private boolean isEmailValid(String email) {
        return android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    private void showProgress(final boolean show) {
        // Visibility is set at once and again when each fade ends, so the final state holds even
        // if a fade is cut short; the form fades to 0 while the progress fades to 1, and the
        // reverse when hiding.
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
}
