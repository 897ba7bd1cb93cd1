/*
 * Binds the profile layout. It maps 18 view ids to slots 1 to 18 of a 19-slot array that
 * mapBindings fills, then passes those views, cast to their types, to the base constructor in its
 * parameter order. The presenter set through setVariable or setPresenter is only stored, and
 * executeBindings does no view work beyond clearing the dirty flags. Those flags are read and
 * written only inside synchronized(this) blocks, so a pending check and a clear cannot interleave.
 */
package com.welrirex.accesapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrirex.accesapp.R;

public class ActivityProfileBindingImpl extends ActivityProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here are the indices read back from the bindings array in the constructor
        // below.
        sViewsWithIds.put(R.id.login_progress, 1);
        sViewsWithIds.put(R.id.login_form, 2);
        sViewsWithIds.put(R.id.email_login_form, 3);
        sViewsWithIds.put(R.id.profile_image, 4);
        sViewsWithIds.put(R.id.over, 5);
        sViewsWithIds.put(R.id.camera, 6);
        sViewsWithIds.put(R.id.nombre, 7);
        sViewsWithIds.put(R.id.apellido, 8);
        sViewsWithIds.put(R.id.fecha_nacimiento, 9);
        sViewsWithIds.put(R.id.email, 10);
        sViewsWithIds.put(R.id.accessibility, 11);
        sViewsWithIds.put(R.id.country, 12);
        sViewsWithIds.put(R.id.tittleDatos, 13);
        sViewsWithIds.put(R.id.password, 14);
        sViewsWithIds.put(R.id.passwordNuevo, 15);
        sViewsWithIds.put(R.id.passwordConfirmarNuevo, 16);
        sViewsWithIds.put(R.id.buttonRegistrarse, 17);
        sViewsWithIds.put(R.id.buttonLogOut, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root at index 0 plus the 18 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked example: the base constructor's first view parameter is accessibility, and
        // R.id.accessibility maps to 11, so bindings[11] comes first. Any mismatch between a cast
        // and the real view type throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.EditText) bindings[8]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[15]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.TextView) bindings[13]
            );
        // The root here is a LinearLayout, held in slot 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding marked dirty and schedules its first pass.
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
            // Stays true from invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only id handled; any other id returns false and leaves the binding as it
        // was.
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
        // Stores the presenter without marking anything dirty or requesting a rebind.
        this.mPresenter = Presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change notification never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to zero makes hasPendingBindings report false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
}
