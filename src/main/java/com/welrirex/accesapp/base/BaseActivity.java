/*
 * Gives each subclass screen one lifecycle and the shared BaseView behaviour. onCreate fills view,
 * loader and presenter in that order, so initPresenter can read view but contentView cannot rely
 * on the loader or presenter. onPostCreate then runs onCreated, and onDestroy hides the loader and
 * detaches the presenter before the framework's own teardown. Errors appear as a short Snackbar,
 * and the network and keyboard checks are passed on to the util classes.
 */
package com.welrirex.accesapp.base;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.welrirex.accesapp.R;
import com.welrirex.accesapp.util.KeyboardUtils;
import com.welrirex.accesapp.util.NetworkUtils;
import com.welrirex.accesapp.util.ProgressLoader;

/**
 * Base for activities. T is whatever contentView() returns and P is the presenter type; subclasses
 * supply both through the two abstract factories. onCreated() runs once, after onCreate() has
 * returned, so a subclass may finish its own onCreate first.
 */
public abstract class BaseActivity<T, P extends BasePresenter>
        extends AppCompatActivity
        implements BaseView {
    private ProgressLoader loader;

    protected T view;
    protected P presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = contentView();
        loader = new ProgressLoader(this);
        presenter = initPresenter();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        onCreated();
    }

    @Override
    protected void onDestroy() {
        loader.hide();
        // Dereferenced without a check, so initPresenter must never return null.
        presenter.dettachView();
        super.onDestroy();
    }

    protected abstract T contentView();

    protected abstract P initPresenter();

    protected abstract void onCreated();

    @Override
    public void showLoading() {
        loader.show();
    }

    @Override
    public void hideLoading() {
        loader.hide();
    }

    @Override
    public void logOut() {
    }

    @Override
    public void onError(String message) {
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT);
        // The Snackbar's text view is looked up by the material library's id so that its colour
        // can be forced to white.
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(ContextCompat.getColor(this, android.R.color.white));
        snackbar.show();
    }

    @Override
    public void onError(@StringRes int resId) {
        // Resolves the string resource first, so both overloads end in the same Snackbar.
        onError(getString(resId));
    }

    @Override
    public boolean isNetworkConnected() {
        return NetworkUtils.isNetworkConnected(this);
    }

    @Override
    public void hideKeyboard() {
        KeyboardUtils.hideSoftInput(this);
    }
}
