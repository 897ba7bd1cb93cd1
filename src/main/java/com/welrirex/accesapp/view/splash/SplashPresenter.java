/*
 * Checks the saved token with the service and stores the result. tokenIsAlieve delivers success to
 * the view's onSuccess. On failure it hides loading, logs the error and passes it to handleError.
 */
package com.welrirex.accesapp.view.splash;

import android.util.Log;

import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;
import com.welrirex.accesapp.base.BasePresenter;
import com.welrirex.accesapp.data.model.LoginResponce;
import com.welrirex.accesapp.util.rx.MainScheduler;

public class SplashPresenter extends BasePresenter<SplashView> {
    SplashPresenter(SplashView view){
        super.attachView(view);
    }

    void tokenIsAlieve(){
        subscribe(service().tokenIsAlive(getToken()).compose(new MainScheduler<>()).subscribe(
                responce -> view().onSuccess(responce),
                e -> {
                    view().hideLoading();
                    Log.e("ERORR DE RED", String.valueOf(e.getMessage()));
                    handleError( e );
                }));
    }

    void saveToken(LoginResponce responce){
        // The whole response is stored as JSON under "User_Info", replacing any earlier value.
        Prefs.putString("User_Info", new Gson().toJson(responce));
    }
}
