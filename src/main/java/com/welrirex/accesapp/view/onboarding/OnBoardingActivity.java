/*
 * The activity has no presenter logic of its own: contentView inflates and installs the layout,
 * initPresenter supplies a plain BasePresenter, and onCreated wires the single button.
 */
package com.welrirex.accesapp.view.onboarding;

import android.content.Intent;
import android.view.View;

import com.welrirex.accesapp.R;
import com.welrirex.accesapp.base.BaseActivity;
import com.welrirex.accesapp.base.BasePresenter;
import com.welrirex.accesapp.base.BaseView;
import com.welrirex.accesapp.view.session.SessionActivity;

/**
 * Welcome screen shown when there is no valid session. "Comenzar" goes on to the session screen.
 */
public class OnBoardingActivity extends BaseActivity<View, BasePresenter<BaseView>> {

    @Override
    protected View contentView() {
        // A null parent drops the root's layout_ attributes; setContentView then makes it fill the
        // window.
        View root = getLayoutInflater().inflate(R.layout.activity_onboarding, null);
        setContentView(root);
        return root;
    }

    @Override
    protected BasePresenter<BaseView> initPresenter() {
        return new BasePresenter<>();
    }

    @Override
    protected void onCreated() {
        view.findViewById(R.id.button_comenzar).setOnClickListener(v -> {
            startActivity(new Intent(this, SessionActivity.class));
            // finish removes the welcome screen from the back stack, so Back from the session
            // screen does not return here.
            finish();
        });
    }
}
