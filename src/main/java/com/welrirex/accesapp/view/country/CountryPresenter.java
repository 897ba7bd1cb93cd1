/*
 * Runs the network calls for the country screen and reports back to CountryView. Each call goes
 * through service(), is composed with MainScheduler and handed to the base class's subscribe;
 * successes go to onSuccess or onSuccessSave, and failures are logged and passed to handleError.
 */
package com.welrirex.accesapp.view.country;

import android.util.Log;

import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;
import com.welrirex.accesapp.base.BasePresenter;
import com.welrirex.accesapp.data.model.LoginResponce;
import com.welrirex.accesapp.data.request.UserRequest;
import com.welrirex.accesapp.util.rx.MainScheduler;

public class CountryPresenter extends BasePresenter<CountryView> {

    public CountryPresenter(CountryView view) {
        super.attachView(view);
    }

    public void getCountries() {
        // The country list is requested with a fixed literal argument, so every call asks for the
        // same list.
        subscribe(service().getCountries("welrirex")
                .compose(new MainScheduler<>())
                .subscribe(
                        responce -> {
                            view().onSuccess(responce);
                        },
                        throwable -> {
                            Log.e("ERORR DE RED", String.valueOf(throwable.getMessage()));
                            handleError(throwable);
                        }));
    }

    void updateProfile(UserRequest request){
        // The profile update is sent with the value from getToken alongside the request body.
        subscribe(service().updateProfile(getToken(), request)
                .compose(new MainScheduler<>())
                .subscribe(
                        responce -> {
                            view().onSuccessSave(responce);
                        },
                        throwable -> {
                            Log.e("ERORR DE RED", String.valueOf(throwable.getMessage()));
                            handleError(throwable);
                        }));
    }

    void saveToken(LoginResponce loginResponce){
        // Replaces whatever was stored under "User_Info" with the whole response serialized to
        // JSON by Gson.
        Prefs.putString("User_Info", new Gson().toJson(loginResponce));
    }
}
