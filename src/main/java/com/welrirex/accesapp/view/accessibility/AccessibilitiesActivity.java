/*
 * Shows the catalogue of accessibility options as a selectable list and saves the user's choices.
 * onCreated asks the presenter to load the catalogue; onSuccess builds a header row plus one row
 * per option, preselecting those already in the stored user payload. Taps in the adapter toggle a
 * row's selected flag and call back onItemClick, which rebuilds the selected-id list and slides
 * the continue button in or out. The button sends the ids as a JSON string, and onSuccessSave
 * stores the returned login data and leaves the screen.
 */
package com.welrirex.accesapp.view.accessibility;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrirex.accesapp.R;
import com.welrirex.accesapp.base.BaseActivity;
import com.welrirex.accesapp.data.model.AccessibilitiesPayload;
import com.welrirex.accesapp.data.model.AccessibilitiesResponce;
import com.welrirex.accesapp.data.model.DynamicAccessibilitiesItemList;
import com.welrirex.accesapp.data.model.LoginResponce;
import com.welrirex.accesapp.data.request.UserAccesibilityRequest;
import com.welrirex.accesapp.databinding.ActivityAccessibilitiesBinding;
import com.welrirex.accesapp.view.country.CountryActivity;

import java.util.ArrayList;
import java.util.List;

public class AccessibilitiesActivity extends BaseActivity<ActivityAccessibilitiesBinding, AccessibilitiesPresenter> implements AccessibilitiesView, AccessibilitiesRecyclerViewAdapter.OnItemClickListener {

    private final String TAG = AccessibilitiesActivity.class.getSimpleName();
    /**
     * Tracks whether the continue button was last slid up, so repeated selections don't replay the
     * show animation.
     */
    private boolean isShowContinue = false;

    private AccessibilitiesRecyclerViewAdapter accessibilitiesRecyclerViewAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Ids of the selected options; it is rebuilt by onSuccess and by every onItemClick and read by
     * saveAccessibility.
     */
    private List<Integer> accessibilities;
    /**
     * The same list object is handed to the adapter, so selection flags toggled there are visible
     * here.
     */
    private List<DynamicAccessibilitiesItemList> dynamicAccessibilitiesItemLists;

    @Override
    protected ActivityAccessibilitiesBinding contentView() {
        return DataBindingUtil.setContentView(this, R.layout.activity_accessibilities);

    }

    @Override
    protected AccessibilitiesPresenter initPresenter() {
        return new AccessibilitiesPresenter(this);
    }

    @Override
    protected void onCreated() {
        view.swipeRefreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.colorPrimary));
        view.swipeRefreshLayout.setOnRefreshListener(() -> {
            loadAccessibilities();
        });
        view.actionBarTitle.setText(R.string.accesibilidad);

        mLayoutManager = new LinearLayoutManager(this);
        view.list.setLayoutManager(mLayoutManager);

        // The button starts hidden; it only appears once at least one option is selected.
        hide_animation();


        loadAccessibilities();

        view.btnGetStarted.setOnClickListener(v -> {
            saveAccessibility();
        });
    }

    /**
     * Builds the JSON array by hand, for example ids 3 and 7 give
     * [{"acc_accessibility_id":3},{"acc_accessibility_id":7}], and an empty list gives [].
     */
    private void saveAccessibility() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        for (int i = 0; i < accessibilities.size(); i++) {
            sb.append("{\"acc_accessibility_id\":").append(accessibilities.get(i)).append("}");
            // A comma is written after every element except the last, so the output has no
            // trailing separator.
            if (i != (accessibilities.size() - 1)) {
                sb.append(",");
            }
        }
        sb.append("]");
        UserAccesibilityRequest userAccesibilityRequest = new UserAccesibilityRequest();
        userAccesibilityRequest.setUser_user_id(presenter.getUser().getPayload().getUser().getUserUserId());
        userAccesibilityRequest.setPlaAccesibilities(sb.toString());
        presenter.saveAccessibilities(presenter.getToken(), userAccesibilityRequest);
    }

    private void loadAccessibilities() {
        // The spinner is turned on here and turned off by onSuccess or onError.
        view.swipeRefreshLayout.setRefreshing(true);
        presenter.getAccessibilities(presenter.getToken());
    }

    @Override
    public void onSuccess(AccessibilitiesResponce accessibilitiesResponce) {
        accessibilities = new ArrayList<>();
        DynamicAccessibilitiesItemList dynamicAccessibilitiesItemList = new DynamicAccessibilitiesItemList();
        dynamicAccessibilitiesItemList.setPrimatyText(getString(R.string.que));
        dynamicAccessibilitiesItemList.setSecondaryText(getString(R.string.accesibiliad_pregunta));
        // Type 0 marks the header row, type 2 an option row; the adapter picks the layout from
        // these values.
        dynamicAccessibilitiesItemList.setType(0);
        dynamicAccessibilitiesItemLists = new ArrayList<>();
        dynamicAccessibilitiesItemLists.add(dynamicAccessibilitiesItemList);
        for (AccessibilitiesPayload accessibility : accessibilitiesResponce.getAccessibilitiesPayload()) {
            DynamicAccessibilitiesItemList dynamicAccessibilitiesItemList2 = new DynamicAccessibilitiesItemList();
            dynamicAccessibilitiesItemList2.setType(2);
            // Compares each catalogue id with each stored user accessibility id, so with n options
            // and m saved ones this runs n times m checks.
            for (int i = 0; i < presenter.getUser().getPayload().getUserAccessibilities().size(); i++) {
                if (accessibility.getAccAccessibilityId().equals(presenter.getUser().getPayload().getUserAccessibilities().get(i).getAccAccessibilityId())) {
                    dynamicAccessibilitiesItemList2.setSelected(true);
                    accessibilities.add(accessibility.getAccAccessibilityId());
                }
            }
            dynamicAccessibilitiesItemList2.setAccessibilities(accessibility);
            dynamicAccessibilitiesItemLists.add(dynamicAccessibilitiesItemList2);
        }
        accessibilitiesRecyclerViewAdapter = new AccessibilitiesRecyclerViewAdapter(this, dynamicAccessibilitiesItemLists);
        accessibilitiesRecyclerViewAdapter.setOnItemClickListener(this);
        view.list.setAdapter(accessibilitiesRecyclerViewAdapter);
        view.labelNoContent.setVisibility(View.GONE);
        if (view.swipeRefreshLayout.isRefreshing()) {
            view.swipeRefreshLayout.setRefreshing(false);
        }
        // If the user already had saved accessibilities the button is shown straight away, since
        // some rows are preselected.
        if (presenter.getUser().getPayload().getUserAccessibilities().size() > 0) {
            show_animation();
        }
    }

    @Override
    public void onSuccessSave(LoginResponce loginResponce) {
        Log.d(TAG, "Login regisntro " + loginResponce.toString());
        presenter.saveToken(loginResponce);
        if (getIntent().getStringExtra("from") != null) {
            finish();
        } else {
            startActivity(new Intent(this, CountryActivity.class));
            finish();
        }
    }

    @Override
    public void onItemClick(DynamicAccessibilitiesItemList obj) {
        accessibilities = new ArrayList<>();
        for (DynamicAccessibilitiesItemList dynamicAccessibilitiesItemList : dynamicAccessibilitiesItemLists) {
            if (dynamicAccessibilitiesItemList.getAccessibilities() != null && dynamicAccessibilitiesItemList.getAccessibilities().getAccAccessibilityId().equals(obj.getAccessibilities().getAccAccessibilityId())) {

            }
        }
        int count = 0;
        for (DynamicAccessibilitiesItemList dynamicAccessibilitiesItemList : dynamicAccessibilitiesItemLists) {
            if (dynamicAccessibilitiesItemList.isSelected()) {
                count++;
                accessibilities.add(dynamicAccessibilitiesItemList.getAccessibilities().getAccAccessibilityId());
            }
        }
        // With a count of 2 the button is shown only if it is currently hidden; a count of 0
        // slides it away.
        if (count > 0) {
            if (!isShowContinue) {
                show_animation();
            }
        } else {
            hide_animation();
        }

        // Redraws all rows so the tapped card switches between the selected and unselected
        // backgrounds.
        accessibilitiesRecyclerViewAdapter.notifyDataSetChanged();

    }


    /* Animation show btn_continue*/
    public void show_animation() {
        // The flag is set before the animation runs, so a second tap during the slide does not
        // start it again.
        isShowContinue = true;
        Animation a = AnimationUtils.loadAnimation(this, R.anim.slide_up_anim);
        view.btnGetStarted.startAnimation(a);
        a.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                //Hago visible el botón al iniciar
                view.btnGetStarted.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                //Limpio la animación cuando acabe
                view.btnGetStarted.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /*Animation hide btn_continue*/
    public void hide_animation() {
        // Hiding always runs, even when the button is already hidden, as happens on the first call
        // from onCreated.
        isShowContinue = false;
        Animation b = AnimationUtils.loadAnimation(this, R.anim.slide_down_anim);
        view.btnGetStarted.startAnimation(b);
        b.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                //Limpio la animación cuando acabe
                view.btnGetStarted.clearAnimation();
                //hago invisible el botón al finalizar
                view.btnGetStarted.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /* Convert first letter and letters after ' ', '.' or ',' into uppercase */
    public String capitalizeFirstLetter(String original) {
        // The input must hold at least one character, because index 0 is written unconditionally;
        // for example "san juan,mx" becomes "San Juan,Mx".
        char[] c = original.toCharArray();
        c[0] = Character.toUpperCase(c[0]);
        // Stopping one short of the end keeps c[i + 1] inside the array.
        for (int i = 0; i < (original.length() - 1); i++) {
            if (c[i] == ' ' || c[i] == '.' || c[i] == ',') {
                c[i + 1] = Character.toUpperCase(c[i + 1]);
            }
        }
        return new String(c);
    }

    @Override
    public void onError(String message) {
        // Stops the refresh spinner before handing the message to the base class, so a failed load
        // doesn't leave it spinning.
        view.swipeRefreshLayout.setRefreshing(false);
        super.onError(message);
    }
}
