/*
 * Shows the splash for three seconds, then asks the presenter to check the stored token and routes
 * by the answer. A response with a payload is saved and leads to Home when the user has any
 * accessibilities, or to the accessibilities screen when they have none. A response without a
 * payload leads to onboarding. Each route finishes the splash so that Back does not return to it.
 */
package com.welrirex.accesapp.view.splash;

import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;

import androidx.databinding.DataBindingUtil;

import com.welrirex.accesapp.R;
import com.welrirex.accesapp.base.BaseActivity;
import com.welrirex.accesapp.data.model.LoginResponce;
import com.welrirex.accesapp.databinding.SplashActivityBinding;
import com.welrirex.accesapp.view.accessibility.AccessibilitiesActivity;
import com.welrirex.accesapp.view.home.HomeActivity;
import com.welrirex.accesapp.view.onboarding.OnBoardingActivity;

public class SplashActivity extends BaseActivity<SplashActivityBinding, SplashPresenter> implements SplashView {

    private final String TAG = SplashActivity.class.getName();
    private CountDownTimer timer;

    @Override
    protected SplashActivityBinding contentView() {
        return DataBindingUtil.setContentView(this, R.layout.splash_activity);
    }

    @Override
    protected SplashPresenter initPresenter() {
        return new SplashPresenter(this);
    }

    @Override
    protected void onCreated() {

        // Runs 3000 ms in total with a 1000 ms tick; the logged seconds come from integer
        // division, so 2999 ms logs as 2.
        timer = new CountDownTimer(3000, 1000) {
            public void onTick(long millisUntilFinished) {
                Log.d(SplashActivity.class.getName(), "Application Starts in :" + millisUntilFinished / 1000  );
            }

            // Loading is shown before the network call. The success path hides it in onSuccess and
            // the error path hides it in the presenter.
            public void onFinish() {
                showLoading();
                presenter.tokenIsAlieve();
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Leaving the splash during the wait stops the token check and the next screen.
        timer.cancel();
        super.onDestroy();
    }

    @Override
    public void goSession() {
        hideLoading();
        startActivity(new Intent(this, OnBoardingActivity.class));
        finish();
    }

    @Override
    public void goMain() {
        hideLoading();
        // An accessibility list with one or more entries sends the user to Home, and an empty list
        // sends them to set accessibilities up.
        if (presenter.getUser().getPayload().getUserAccessibilities().size() > 0 ){

            startActivity(new Intent( this, HomeActivity.class ));

        }else{

            startActivity(new Intent( this, AccessibilitiesActivity.class ));

        }

        finish();
    }

    @Override
    public void onSuccess(LoginResponce responce) {
        hideLoading();
        // The response is saved before goMain runs, so the user data it reads comes after the
        // store. When there is no payload, nothing is saved.
        if (responce.getPayload() != null){
            presenter.saveToken(responce);
            goMain();
        }else{
            goSession();
        }
    }


}
