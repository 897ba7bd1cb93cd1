package com.welrirex.accesapp.view.session;

import android.view.View;

import com.welrirex.accesapp.base.BaseView;

/**
 * The View parameter lets goMain serve directly as a button click handler.
 */
public interface SessionView extends BaseView {
    void goMain(View view);
}
