/*
 * Binds the new-commentary layout's views to fields. A static table gives ten view IDs their
 * slots, 1 to 10, in an 11-slot array that mapBindings fills from the inflated root, and the
 * private constructor casts each slot and passes it to the superclass. A presenter can be stored
 * through setVariable or setPresenter, but executeBindings writes nothing to the views and only
 * clears mDirtyFlags. Every method reads or writes mDirtyFlags while synchronized on this.
 */
package com.welrirex.accesapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrirex.accesapp.R;

public class ActivityNewCommentaryBindingImpl extends ActivityNewCommentaryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is a slot index in the bindings array; no ID maps to 0, and the constructor
        // reads slot 0 as the root ScrollView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.email_login_form, 1);
        sViewsWithIds.put(R.id.rc_commentary, 2);
        sViewsWithIds.put(R.id.pla_name, 3);
        sViewsWithIds.put(R.id.stars, 4);
        sViewsWithIds.put(R.id.start_1, 5);
        sViewsWithIds.put(R.id.start_2, 6);
        sViewsWithIds.put(R.id.start_3, 7);
        sViewsWithIds.put(R.id.start_4, 8);
        sViewsWithIds.put(R.id.start_5, 9);
        sViewsWithIds.put(R.id.button_new_commentary, 10);
    }

    public ActivityNewCommentaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the array length and must stay above the largest slot in sViewsWithIds, which
        // is 10 here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityNewCommentaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (com.sunhapper.spedittool.view.SpEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            );
        this.loginForm.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, so hasPendingBindings returns true until
                // executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ID 1, the presenter, belongs to this layout; false tells the caller the ID is
        // unknown, and an object of another type fails the cast.
        if (1 == variableId) {
            setPresenter((com.welrirex.accesapp.view.profile.ProfilePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.welrirex.accesapp.view.profile.ProfilePresenter Presenter) {
        // No dirty bit is set and no rebind is requested, since no view reads the presenter.
        this.mPresenter = Presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
