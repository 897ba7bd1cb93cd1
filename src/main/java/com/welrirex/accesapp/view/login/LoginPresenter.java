/*
 * Sends login requests for LoginActivity and stores the reply. doLogin posts a LoginRequest
 * through the base service and forwards every reply to the view's onSuccess, while failures are
 * logged and passed to handleError. saveToken keeps the whole reply as JSON in Prefs.
 */
package com.welrirex.accesapp.view.login;

import android.util.Log;

import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;
import com.welrirex.accesapp.base.BasePresenter;
import com.welrirex.accesapp.data.model.LoginResponce;
import com.welrirex.accesapp.data.request.LoginRequest;
import com.welrirex.accesapp.util.rx.MainScheduler;

import org.json.JSONException;

public class LoginPresenter extends BasePresenter<LoginView> {

    LoginPresenter(LoginView view) {
        super.attachView(view);
    }

    void doLogin(String email, String password) throws JSONException {

        LoginRequest request = new LoginRequest(email, password);
        // The subscription goes through the base presenter's subscribe. Replies with non-200 codes
        // also go to onSuccess, which decides what each code means.
        subscribe(service().doLogin(request)
                .compose(new MainScheduler<>())
                .subscribe((responce -> view().onSuccess(responce)),
                        (Throwable e) -> {
                            Log.e("ERORR DE RED", String.valueOf(e.getMessage()));
                            handleError(e);
                        }));


    }

    void saveToken(LoginResponce responce, int role) {
        // The whole response is serialized, replacing any earlier value under this key.
        Prefs.putString("User_Info", new Gson().toJson(responce));

    }


}
