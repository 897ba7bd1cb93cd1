/*
 * Connects the accessibility screen to the network service and local preferences. Each request is
 * composed with MainScheduler, subscribed, and registered through subscribe so the base presenter
 * owns the subscription. Results go to the attached view's onSuccess or onSuccessSave, and
 * failures are logged and passed to handleError.
 */
package com.welrirex.accesapp.view.accessibility;

import android.util.Log;

import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;
import com.welrirex.accesapp.base.BasePresenter;
import com.welrirex.accesapp.data.model.AccessibilitiesResponce;
import com.welrirex.accesapp.data.model.LoginResponce;
import com.welrirex.accesapp.data.request.UserAccesibilityRequest;
import com.welrirex.accesapp.util.rx.MainScheduler;

public class AccessibilitiesPresenter extends BasePresenter<AccessibilitiesView> {

    public AccessibilitiesPresenter(AccessibilitiesView view) {
        // The view is attached at construction, so view() is usable from the first request on.
        super.attachView(view);
    }

    public void getAccessibilities(String token) {
        // Fetches the accessibility catalogue for the given token and hands the response to the
        // view.
        subscribe(service().getAccessibilities(token)
                .compose(new MainScheduler<>())
                .subscribe(responce -> view().onSuccess(responce),
                        error -> {
                            // String.valueOf turns a null error message into the text "null"
                            // instead of failing in Log.e.
                            Log.e("ERORR DE RED", String.valueOf(error.getMessage()));
                            handleError(error);
                        }));
    }

    public void saveAccessibilities(String token, UserAccesibilityRequest userAccesibilityRequest) {
        // Sends the user's selections; the service answers with a LoginResponce that the view then
        // persists.
        subscribe(service().saveUserAccesibility(token, userAccesibilityRequest)
                .compose(new MainScheduler<>())
                .subscribe(responce -> view().onSuccessSave(responce),
                        error -> {
                            Log.e("ERORR DE RED", String.valueOf(error.getMessage()));
                            handleError(error);
                        }));
    }

    void saveToken(LoginResponce loginResponce) {
        // Serialises the whole response with Gson and stores it under the "User_Info" preference
        // key, overwriting any previous value.
        Prefs.putString("User_Info", new Gson().toJson(loginResponce));
    }
}
