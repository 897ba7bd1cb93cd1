package com.welrirex.accesapp.view.register;

import android.util.Log;

import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;
import com.welrirex.accesapp.base.BasePresenter;
import com.welrirex.accesapp.data.model.LoginResponce;
import com.welrirex.accesapp.data.request.UserRequest;
import com.welrirex.accesapp.util.rx.MainScheduler;

/**
 * Sends the new user. Replies go to view().onSuccess whatever their code; failures are logged and
 * passed to handleError.
 */
public class RegisterPresenter extends BasePresenter<RegisterView> {

    RegisterPresenter(RegisterView view) {
        super.attachView(view);
    }

    void doRegister(UserRequest userRequest) {
        subscribe(service().doRegister(userRequest)
                .compose(new MainScheduler<>())
                .subscribe(responce -> view().onSuccess(responce),
                        throwable -> {
                            Log.e("ERORR DE RED", String.valueOf(throwable.getMessage()));
                            handleError(throwable);
                        }));
    }

    void saveToken(LoginResponce responce) {
        // Saves the whole response as JSON under "User_Info", as a login does.
        Prefs.putString("User_Info", new Gson().toJson(responce));
    }
}
