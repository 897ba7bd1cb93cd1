/*
 * Base for fragments paired with a presenter. onCreate runs three steps in order: it builds the
 * view value from contentView(), a progress loader tied to the host activity, and the presenter
 * from initPresenter(). onDestroy detaches that presenter so its subscriptions are cleared. The
 * class also implements the shared BaseView callbacks, showing errors as a short Snackbar with
 * white text over the activity's content view.
 */
package com.welrirex.accesapp.base;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.welrirex.accesapp.R;
import com.welrirex.accesapp.util.KeyboardUtils;
import com.welrirex.accesapp.util.NetworkUtils;
import com.welrirex.accesapp.util.ProgressLoader;

import java.util.Objects;

public abstract class BaseFragment<T, P extends BasePresenter>
        extends Fragment
        implements BaseView {
    /**
     * Created in onCreate, so showLoading and hideLoading throw NullPointerException if called
     * before it.
     */
    private ProgressLoader loader;

    protected T view;
    protected P presenter;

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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        view = contentView();
        loader = new ProgressLoader(getActivity());

        presenter = initPresenter();


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the presenter's view and disposables, so initPresenter must return a non-null
        // presenter.
        presenter.dettachView();
    }

    protected abstract T contentView();

    protected abstract P initPresenter();

    public void onError(String message) {
        // requireNonNull makes this throw when the fragment is not attached to an activity.
        Snackbar snackbar = Snackbar.make(Objects.requireNonNull(getActivity()).findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT);
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(ContextCompat.getColor(getActivity(), android.R.color.white));
        snackbar.show();
    }

    public void onError(@StringRes int resId) {
        onError(getString(resId));
    }

    public boolean isNetworkConnected() {
        return NetworkUtils.isNetworkConnected(Objects.requireNonNull(getActivity()));
    }

    public void hideKeyboard() {
        KeyboardUtils.hideSoftInput(Objects.requireNonNull(getActivity()));
    }


}
