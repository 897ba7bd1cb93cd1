/*
 * Lets the user pick one of two roles by tapping images, then opens the login screen with that
 * role. Each tap dims the other image and records the role. goMain shows a warning Cue message
 * instead of opening login until one of the images has been tapped.
 */
package com.welrirex.accesapp.view.session;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fxn.cue.Cue;
import com.fxn.cue.enums.Type;
import com.welrirex.accesapp.R;
import com.welrirex.accesapp.base.BaseActivity;
import com.welrirex.accesapp.databinding.SessionActivityBinding;
import com.welrirex.accesapp.view.login.LoginActivity;

public class SessionActivity extends BaseActivity<SessionActivityBinding, SeccionPresenter> implements SessionView {

    /**
     * Guards goMain, because role starts at 0, which is neither defined value.
     */
    private boolean isRoleSelected = false;
    // 1 == carrier, 2 == send
    protected int role;

    @Override
    protected SessionActivityBinding contentView() {
        return DataBindingUtil.setContentView(this, R.layout.session_activity);
    }

    @Override
    protected SeccionPresenter initPresenter() {
        return new SeccionPresenter(this);
    }

    @Override
    protected void onCreated() {
    }

    /**
     * Without an earlier image tap, only the warning is shown and no screen is opened.
     */
    public void goMain(View v){
        if (isRoleSelected){
            Intent intent = new Intent( this, LoginActivity.class );
            // The role is sent as an int extra under the key "role", so it is 1 or 2.
            intent.putExtra( "role",role );
            startActivity(intent);
        }else {
            Cue.init().with(this).setMessage("Antes elecciona lo que quiere hacer").setType(Type.WARNING).show();
        }

    }


    /**
     * Shows the delivery image at full alpha (255) and dims the carrier image to 70. Tapping again
     * or switching sides just overwrites the state, so the last tap wins.
     */
    public void buttonSendClick(View view) {
        this.view.imageCarrier.setImageAlpha(70);
        this.view.imageDelivery.setImageAlpha(255);
        role = 2;
        isRoleSelected = true;
    }

    /**
     * Mirror of buttonSendClick: the carrier image goes to full alpha, the delivery image is
     * dimmed, and role is set to 1.
     */
    public void buttonCarrierClick(View view) {

        this.view.imageCarrier.setImageAlpha(255);
        this.view.imageDelivery.setImageAlpha(70);
        role = 1;
        isRoleSelected = true;

    }
}
