/*
 * Runs the home screen: the layout is inflated through data binding, and a presenter is created
 * with this activity as its view. onCreated then resizes the bottom-navigation icons, builds the
 * three tab fragments and shows the recommended tab first. Each later navigation selection swaps
 * the matching fragment into the nav_frame container with a replace transaction. The callbacks
 * from the category and profile fragments are empty, so neither fragment sends anything back that
 * changes this screen.
 */
package com.welrirex.accesapp.view.home;

import android.content.SharedPreferences;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.welrirex.accesapp.R;
import com.welrirex.accesapp.base.BaseActivity;
import com.welrirex.accesapp.data.model.Category;
import com.welrirex.accesapp.databinding.ActivityHomeBinding;
import com.welrirex.accesapp.view.home.category.CategoryFragment;
import com.welrirex.accesapp.view.home.profile.FragmentProfile;
import com.welrirex.accesapp.view.home.recommended.RecommendedFragment;

/**
 * Home screen with bottom navigation between the recommended, category and profile tabs. It must
 * implement OnListFragmentInteractionListener because CategoryFragment.onAttach throws for any host
 * that does not.
 */
public class HomeActivity extends BaseActivity<ActivityHomeBinding, HomePresenter>
        implements
        HomeView,
        CategoryFragment.OnListFragmentInteractionListener,
        FragmentProfile.SendMessage {

    /**
     * Tab fragments are assigned in onCreated and stay null until then; setFragment and the
     * navigation listener rely on that order.
     */
    private CategoryFragment categoryFragment;
    private FragmentProfile fragmentProfile;
    private RecommendedFragment recommendedFragment;
    private SearchView searchView;

    @Override
    protected ActivityHomeBinding contentView() {
        return DataBindingUtil.setContentView(this, R.layout.activity_home);
    }

    @Override
    protected HomePresenter initPresenter() {
        return new HomePresenter(this);
    }

    @Override
    protected void onCreated() {
        // Enlarge the bottom navigation icons to 32dp
        BottomNavigationMenuView bottomNavigationMenuView = (BottomNavigationMenuView)
                view.bottomNav.getChildAt(0);
        // The first child of bottomNav is cast to the menu view, which holds one item view per
        // menu entry, and each entry's icon view is resized.
        for (int i = 0; i < bottomNavigationMenuView.getChildCount(); i++) {
            final View iconView = bottomNavigationMenuView.getChildAt(i).findViewById(R.id.icon);
            final ViewGroup.LayoutParams layoutParams = iconView.getLayoutParams();
            final DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            // applyDimension turns 32dp into pixels using the screen density, so a density of 3.0
            // gives 96 px; the int cast drops any fraction.
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, displayMetrics);
            int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, displayMetrics);
            layoutParams.height = height;
            layoutParams.width = width;
            iconView.setLayoutParams(layoutParams);
        }
        // The tab fragments are created once and reused, so switching tabs shows the same
        // instances again.
        fragmentProfile = new FragmentProfile();
        recommendedFragment = new RecommendedFragment();
        categoryFragment = new CategoryFragment();
        // The recommended tab is put in place before any selection, so the frame is never empty
        // after creation.
        setFragment(recommendedFragment);

        // Returning true marks the tapped item as selected; an id not listed here returns false,
        // and no fragment changes.
        view.bottomNav.setOnNavigationItemSelectedListener(item -> {
            switch (item.getItemId()) {
                case R.id.nav_place:
                    setFragment(recommendedFragment);
                    return true;
                case R.id.nav_category:
                    setFragment(categoryFragment);
                    return true;
                case R.id.nav_profile:
                    setFragment(fragmentProfile);
                    return true;
            }
            return false;
        });
    }

    /**
     * Present only to satisfy the check in CategoryFragment.onAttach; a category item passed here
     * is ignored.
     */
    @Override
    public void onListFragmentInteraction(Category item) {

    }

    /**
     * Empty handler for the profile fragment's callback, so profile data sent here has no effect.
     */
    @Override
    public void sendData(SharedPreferences profile) {

    }

    private void hideAppBar(AppBarLayout appBarLayout) {
        appBarLayout.animate()
                .translationY(-appBarLayout.getHeight())
                .setInterpolator(new LinearInterpolator())
                .setDuration(500);
    }

    /**
     * replace removes whatever fragment sits in nav_frame and adds the given one, so a reused
     * fragment has its view rebuilt each time it returns. The commit is applied asynchronously,
     * not at once.
     */
    private void setFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.nav_frame, fragment);
        fragmentTransaction.commit();
    }
}
