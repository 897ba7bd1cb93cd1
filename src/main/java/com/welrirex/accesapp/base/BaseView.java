/*
 * Callbacks a screen offers its presenter: progress, errors, connectivity check, keyboard hiding,
 * logout.
 */
package com.welrirex.accesapp.base;

import androidx.annotation.StringRes;

public interface BaseView {

    void showLoading();

    void hideLoading();

    void onError(String message);

    void onError(@StringRes int resId);

    boolean isNetworkConnected();

    void hideKeyboard();

    void logOut();
}
