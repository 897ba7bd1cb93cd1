/*
 * Wraps the inflated places layout as a binding object. A static table gives each of 25 view ids a
 * slot, and the public constructor has mapBindings fill a 26-slot array from the view tree. The
 * views in that array are cast to their widget types and passed to the superclass constructor. A
 * presenter reaches the inherited mPresenter field through setVariable or setPresenter, but
 * executeBindings writes nothing to the views. It only clears the dirty flags that invalidateAll
 * sets and hasPendingBindings reads, all under the object's own lock.
 */
package com.welrirex.accesapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrirex.accesapp.R;

public class ActivityPlacesBindingImpl extends ActivityPlacesBinding {

    /**
     * Null because no included layout needs its own binding mapped.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings returns; slot 0 is kept for
        // the root, so the ids take 1 to 25.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.acction_bar_recommended, 1);
        sViewsWithIds.put(R.id.toolbar_place, 2);
        sViewsWithIds.put(R.id.action_bar_title, 3);
        sViewsWithIds.put(R.id.viewShadow, 4);
        sViewsWithIds.put(R.id.label_no_content, 5);
        sViewsWithIds.put(R.id.image_no_item, 6);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 7);
        sViewsWithIds.put(R.id.list, 8);
        sViewsWithIds.put(R.id.content_map, 9);
        sViewsWithIds.put(R.id.bottom_nav, 10);
        sViewsWithIds.put(R.id.btn_get_started, 11);
        sViewsWithIds.put(R.id.image_url, 12);
        sViewsWithIds.put(R.id.image_url_content, 13);
        sViewsWithIds.put(R.id.pla_is_verified, 14);
        sViewsWithIds.put(R.id.pla_name, 15);
        sViewsWithIds.put(R.id.stars, 16);
        sViewsWithIds.put(R.id.pla_rating_stars, 17);
        sViewsWithIds.put(R.id.start_1, 18);
        sViewsWithIds.put(R.id.start_2, 19);
        sViewsWithIds.put(R.id.start_3, 20);
        sViewsWithIds.put(R.id.start_4, 21);
        sViewsWithIds.put(R.id.start_5, 22);
        sViewsWithIds.put(R.id.pla_rating, 23);
        sViewsWithIds.put(R.id.container_ss, 24);
        sViewsWithIds.put(R.id.accessibility_container, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPlacesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 26 is the root slot plus the 25 mapped ids, so every index cast below must
        // stay under 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityPlacesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example, the first
        // view passed is slot 25, accessibility_container. A view whose real type differs from its
        // cast throws ClassCastException here, and 0 is the count of observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[25]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.HorizontalScrollView) bindings[24]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag once mapBindings has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending until executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted, and it is routed to setPresenter; a value of another type throws
        // ClassCastException at the cast. Any other id changes nothing and returns false, so the
        // caller knows the variable was not taken.
        if (1 == variableId) {
            setPresenter((com.welrirex.accesapp.view.places.PlacesPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.welrirex.accesapp.view.places.PlacesPresenter Presenter) {
        // Only stores the presenter: no flag is set and no rebind is requested.
        this.mPresenter = Presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can ever report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass.
            mDirtyFlags = 0;
        }
    }
}
