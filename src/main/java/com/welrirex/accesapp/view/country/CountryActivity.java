/*
 * Lets the user pick one country from a list loaded through CountryPresenter and save it as the
 * profile's country. onCreated wires pull-to-refresh and the first load to presenter.getCountries,
 * whose result arrives in onSuccess and becomes DynamicCountryItemList rows for
 * CountryRecyclerViewAdapter. Row clicks come back through onItemClick, which keeps one row
 * selected, records its id in the country field and slides the continue button in. Pressing that
 * button sends updateProfile, and onSuccessSave stores the returned login data and leaves the
 * screen.
 */
package com.welrirex.accesapp.view.country;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrirex.accesapp.R;
import com.welrirex.accesapp.base.BaseActivity;
import com.welrirex.accesapp.data.model.CountriesResponce;
import com.welrirex.accesapp.data.model.Country;
import com.welrirex.accesapp.data.model.DynamicCountryItemList;
import com.welrirex.accesapp.data.model.LoginResponce;
import com.welrirex.accesapp.data.request.UserRequest;
import com.welrirex.accesapp.databinding.ActivityCountryBinding;
import com.welrirex.accesapp.view.home.HomeActivity;

import java.util.ArrayList;
import java.util.List;

public class CountryActivity extends BaseActivity<ActivityCountryBinding, CountryPresenter>
                    implements CountryView, CountryRecyclerViewAdapter.OnItemClickListener {

    private CountryRecyclerViewAdapter countryRecyclerViewAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Tracks whether the continue button has been slid in, so onItemClick does not replay the
     * slide-up on every click and onSuccess knows whether to hide it.
     */
    private boolean isShowContinue = false;
    private List<DynamicCountryItemList> dynamicCountryItemLists;
    private List<Integer> countries;
    private final String TAG = CountryActivity.class.getSimpleName();
    /**
     * Id of the last clicked country, set only in onItemClick; saveCountry sends it, and the
     * button that triggers saving first appears on that same click.
     */
    private int country;

    @Override
    protected ActivityCountryBinding contentView() {
        return DataBindingUtil.setContentView(this, R.layout.activity_country);
    }

    @Override
    protected CountryPresenter initPresenter() {
        return new CountryPresenter(this);
    }

    @Override
    protected void onCreated() {
        view.swipeRefreshLayout.setProgressBackgroundColorSchemeColor(this.getResources().getColor(R.color.colorPrimary));
        view.swipeRefreshLayout.setOnRefreshListener(
                this::loadCountries
        );
        view.actionBarTitle.setText(R.string.pais);
        mLayoutManager = new LinearLayoutManager(this);
        view.list.setLayoutManager(mLayoutManager);
        // The button starts hidden: hide_animation plays the slide-down and sets it GONE when the
        // animation ends.
        hide_animation();
        loadCountries();
        view.btnGetStarted.setOnClickListener(v -> {
            saveCountry();
        });
    }

    private void saveCountry() {

        // The request carries only the country id; the server's reply is handled in onSuccessSave.
        UserRequest request = new UserRequest();
        request.setCou_country_id(country);
        presenter.updateProfile(request);
    }

    @Override
    public void onSuccess(CountriesResponce responce) {
        countries = new ArrayList<>();
        dynamicCountryItemLists = new ArrayList<>();
        for(Country country : responce.getCountry()){
                DynamicCountryItemList dynamicCountryItem = new DynamicCountryItemList();
                // Rows whose id equals the country already on the stored user start out selected,
                // so the current choice is highlighted; the null check skips this for a user with
                // no country yet.
                if(presenter.getUser().getPayload().getUser().getCountry() != null)
                    if (country.getCouCountryId().equals(presenter.getUser().getPayload().getUser().getCountry().getCouCountryId()))
                        dynamicCountryItem.setSelected(true);
                // Type 0 is the only view type the adapter builds a holder for.
                dynamicCountryItem.setType(0);
                dynamicCountryItem.setCouCountryId(country.getCouCountryId());
                dynamicCountryItem.setCouName(country.getCouName());
                dynamicCountryItem.setCouDescription(country.getCouDescription());
                dynamicCountryItem.setCouImageUrl(country.getCouImageUrl());
                dynamicCountryItemLists.add(dynamicCountryItem);
        }
        // A new adapter is built on every load, so selections made before a refresh are dropped,
        // and the continue button hides until a row is clicked again.
        if (isShowContinue) {
            hide_animation();
        }
        countryRecyclerViewAdapter = new CountryRecyclerViewAdapter(this, dynamicCountryItemLists);
        countryRecyclerViewAdapter.setOnItemClickListener(this);
        view.list.setAdapter(countryRecyclerViewAdapter);
        // Data has arrived, so the empty label is hidden and a running refresh spinner is stopped.
        view.labelNoContent.setVisibility(View.GONE);
        if (view.swipeRefreshLayout.isRefreshing()) {
            view.swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onSuccessSave(LoginResponce responce) {
        presenter.saveToken(responce);
        // With any "from" extra the activity just finishes, returning to whatever started it;
        // without one it starts HomeActivity before finishing.
        if(getIntent().getStringExtra("from") != null){
            finish();
        }else{
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        }
    }

    private void loadCountries(){
        presenter.getCountries();
    }


    public void show_animation() {
        isShowContinue = true;
        Animation animSlideUp = AnimationUtils.loadAnimation(this, R.anim.slide_up_anim);
        view.btnGetStarted.startAnimation(animSlideUp);
        animSlideUp.setAnimationListener(new Animation.AnimationListener() {

            public void onAnimationStart(Animation animation) {
                // Visibility is switched on when the slide starts, so the button is visible for
                // the whole slide-up.
                view.btnGetStarted.setVisibility(View.VISIBLE);
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                view.btnGetStarted.clearAnimation();
            }
        });
    }

    public void hide_animation() {
        isShowContinue = false;
        Animation animSlideDown = AnimationUtils.loadAnimation(this, R.anim.slide_down_anim);
        view.btnGetStarted.startAnimation(animSlideDown);
        animSlideDown.setAnimationListener(new Animation.AnimationListener() {

            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                view.btnGetStarted.clearAnimation();
                // GONE is set only at the end so the slide-down stays visible while it plays.
                view.btnGetStarted.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onItemClick(DynamicCountryItemList item) {
        countries = new ArrayList<>();
        int count = 0;
        // Clears every flag first, including the toggle the adapter just applied, so at most one
        // row ends up selected.
        for (DynamicCountryItemList countryItem : dynamicCountryItemLists){
            countryItem.setSelected(false);
        }

        for (DynamicCountryItemList rowItem : dynamicCountryItemLists) {
            // Example: clicking the row with id 7 finds that row, marks the clicked item selected
            // and sets country to 7; count becomes 1 and the button slides in unless already
            // shown. A null id never matches, so count stays 0 and the button hides.
            if (rowItem.getCouCountryId() != null
                    && rowItem.getCouCountryId().equals(item.getCouCountryId())) {
                count++;
                item.setSelected(true);
                country = rowItem.getCouCountryId();
            }
        }
        if (count > 0) {
            if(!isShowContinue){
                show_animation();
            }
        } else {
            hide_animation();
        }
        // Any number of rows may have changed border, so all are redrawn.
        countryRecyclerViewAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(String message) {
        // Stops the spinner on failure too, or a pull-to-refresh would keep spinning; the base
        // class then handles the message.
        view.swipeRefreshLayout.setRefreshing(false);
        super.onError(message);
    }
}
