/*
 * Connects the place-details layout to ActivityPlaceDetailsBinding. A static table assigns 41 view
 * IDs to slots 1 to 41 of a 42-slot array that mapBindings fills from the inflated root. The
 * private constructor casts each slot into the superclass constructor's argument order and keeps
 * the root ScrollView from slot 0 in its own field. The presenter can be stored through
 * setVariable (ID 1) or setPresenter, but no view reads it, so executeBindings only clears
 * mDirtyFlags; all access to those flags is synchronized on this.
 */
package com.welrirex.accesapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrirex.accesapp.R;

public class ActivityPlaceDetailsBindingImpl extends ActivityPlaceDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the slot for that view ID; slot 0 holds the root, so numbering starts at
        // 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.pager_introduction, 2);
        sViewsWithIds.put(R.id.viewPagerCountDots, 3);
        sViewsWithIds.put(R.id.pla_is_program, 4);
        sViewsWithIds.put(R.id.pla_name, 5);
        sViewsWithIds.put(R.id.city_name, 6);
        sViewsWithIds.put(R.id.sta_name, 7);
        sViewsWithIds.put(R.id.cit_name, 8);
        sViewsWithIds.put(R.id.stars, 9);
        sViewsWithIds.put(R.id.pla_rating_stars, 10);
        sViewsWithIds.put(R.id.start_1, 11);
        sViewsWithIds.put(R.id.start_2, 12);
        sViewsWithIds.put(R.id.start_3, 13);
        sViewsWithIds.put(R.id.start_4, 14);
        sViewsWithIds.put(R.id.start_5, 15);
        sViewsWithIds.put(R.id.pla_rating, 16);
        sViewsWithIds.put(R.id.verified_container, 17);
        sViewsWithIds.put(R.id.pla_is_verified, 18);
        sViewsWithIds.put(R.id.text_is_verified, 19);
        sViewsWithIds.put(R.id.pla_description, 20);
        sViewsWithIds.put(R.id.tittleAccesibility, 21);
        sViewsWithIds.put(R.id.grid_view_accessibility, 22);
        sViewsWithIds.put(R.id.line, 23);
        sViewsWithIds.put(R.id.contentPhone, 24);
        sViewsWithIds.put(R.id.image_phone, 25);
        sViewsWithIds.put(R.id.phone, 26);
        sViewsWithIds.put(R.id.contentMail, 27);
        sViewsWithIds.put(R.id.image_mail, 28);
        sViewsWithIds.put(R.id.mail, 29);
        sViewsWithIds.put(R.id.contentWeb, 30);
        sViewsWithIds.put(R.id.image_web, 31);
        sViewsWithIds.put(R.id.web, 32);
        sViewsWithIds.put(R.id.tittleCommentary, 33);
        sViewsWithIds.put(R.id.add_commentary_container, 34);
        sViewsWithIds.put(R.id.add_commentary, 35);
        sViewsWithIds.put(R.id.tittle_add_commentary, 36);
        sViewsWithIds.put(R.id.logo_add_commentary, 37);
        sViewsWithIds.put(R.id.rating_and_commentaries, 38);
        sViewsWithIds.put(R.id.more_commentary_container, 39);
        sViewsWithIds.put(R.id.more_commentary, 40);
        // 41 is the highest slot, which is why the array below has 42 entries.
        sViewsWithIds.put(R.id.tittle_more_commentary, 41);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityPlaceDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is the array length and must stay above the highest slot in sViewsWithIds if a view
        // ID is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ActivityPlaceDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // R.id.add_commentary maps to slot 35 above, so bindings[35] is passed first and becomes
        // addCommentary, and the last argument, bindings[32], becomes web. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.GridView) bindings[22]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[31]
            , (android.view.View) bindings[23]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.TextView) bindings[29]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[39]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[41]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[32]
            );
        // The base class has no field for the root, so it is held here.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag ties this binding to root; invalidateAll then marks the binding dirty and
        // requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; 0x2 is the single bit used here, and only
                // executeBindings resets it to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts with every bit set and invalidateAll sets 0x2, so this is true
            // until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // ID 1 is the presenter; any other ID returns false so the caller knows this layout lacks
        // that variable, and an object that is not a PlaceDetailsPresenter throws
        // ClassCastException at the cast.
        if (1 == variableId) {
            setPresenter((com.welrirex.accesapp.view.placedetails.PlaceDetailsPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.welrirex.accesapp.view.placedetails.PlaceDetailsPresenter Presenter) {
        // Sets no dirty bit and requests no rebind, as nothing in executeBindings reads
        // mPresenter.
        this.mPresenter = Presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a change never calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; the method only marks the bindings as up to date.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
