/*
 * Presenter base that holds the attached view, a service created for the Routes interface, and a
 * lazily built CompositeDisposable for RxJava subscriptions. attachView must run first, since it
 * sets both the view and the service; dettachView nulls the view and clears the disposables. User
 * data is read back on each call by parsing the JSON stored under the User_Info preference.
 * handleError maps request failures to string-resource errors on the view.
 */
package com.welrirex.accesapp.base;

import android.util.Log;

import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;
import com.welrirex.accesapp.R;
import com.welrirex.accesapp.data.model.LoginResponce;
import com.welrirex.accesapp.data.network.Network;
import com.welrirex.accesapp.data.network.Routes;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import retrofit2.HttpException;

public class BasePresenter<V extends BaseView> {

    private V view;
    private Routes service;
    private CompositeDisposable composite;

    private LoginResponce userInfo;

    protected void attachView(V view) {
        this.view = view;
        service = Network.builder().create(Routes.class);
    }

    public V view() {
        return view;
    }

    public Routes service() {
        return service;
    }

    public String getToken() {
        String token = "";

        // Re-parsed on every call; when parsing yields null, the empty token is returned.
        userInfo = new Gson().fromJson(Prefs.getString("User_Info", ""),
                LoginResponce.class);
        if (userInfo != null) {
            token = userInfo.getPayload().getLoginToken();
        }
        return token;
    }

    private void resetToken() {

    }

    public LoginResponce getUser() {
        userInfo = new Gson().fromJson(Prefs.getString("User_Info", ""),
                LoginResponce.class);
        return userInfo;
    }

    protected void subscribe(Disposable disposable) {
        // Created on first use. clear() in dettachView disposes the members but keeps the
        // container usable, so later subscribe calls still work.
        if (composite == null) {
            composite = new CompositeDisposable();
        }
        composite.add(disposable);
    }

    /**
     * A null throwable, a non-HTTP throwable or any HTTP code other than 408 shows the generic
     * network error, and 408 shows the retry message.
     */
    protected void handleError(Throwable throwable) {
        // view() returns null after dettachView, so this must run while a view is attached.
        if (throwable == null) {
            view().onError(R.string.network_error);
        } else {
            if (throwable instanceof HttpException) {
                final int responseCode = ((HttpException) throwable).code();
                if (responseCode == 408) {
                    view().onError(R.string.network_retry);
                } else {
                    Log.e("ERORR DE RED", String.valueOf(throwable.getMessage()));
                    view().onError(R.string.network_error);
                }
            } else {
                view().onError(R.string.network_error);
            }
        }
    }

    void dettachView() {
        this.view = null;
        if (composite != null) {
            composite.clear();
        }
    }
}
