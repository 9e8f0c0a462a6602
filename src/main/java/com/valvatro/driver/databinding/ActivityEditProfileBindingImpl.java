/*
 * Resolves the edit-profile layout's views for its parent binding. mapBindings fills a 28-slot
 * array from the inflated tree, and the private constructor casts each slot into the parent's
 * name-ordered parameter list. It then clears the root's layout tag, records the binding on the
 * root and requests a first pass.
 */
package com.valvatro.driver.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.valvatro.driver.R;

/**
 * Fills the parent's fields from the views inflated from R.layout.activity_edit_profile.
 */
public class ActivityEditProfileBindingImpl extends ActivityEditProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 27 ids, in layout order, take slots 1 to 27. The root takes slot 0, which gives the
        // 28 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutToolbar, 1);
        sViewsWithIds.put(R.id.txtFirstNameLabel, 2);
        sViewsWithIds.put(R.id.edtFirstName, 3);
        sViewsWithIds.put(R.id.txtLastNameLabel, 4);
        sViewsWithIds.put(R.id.edtLastName, 5);
        sViewsWithIds.put(R.id.txtEmailLabel, 6);
        sViewsWithIds.put(R.id.edtEmail, 7);
        sViewsWithIds.put(R.id.txtCivilIdLabel, 8);
        sViewsWithIds.put(R.id.edtCivilId, 9);
        sViewsWithIds.put(R.id.txtLicenseLabel, 10);
        sViewsWithIds.put(R.id.edtLicense, 11);
        sViewsWithIds.put(R.id.txtPasswordLabel, 12);
        sViewsWithIds.put(R.id.edtPassword, 13);
        sViewsWithIds.put(R.id.relCurrentPassword, 14);
        sViewsWithIds.put(R.id.imgPassword, 15);
        sViewsWithIds.put(R.id.imgShowPassword, 16);
        sViewsWithIds.put(R.id.txtNewPasswordLabel, 17);
        sViewsWithIds.put(R.id.edtNewPassword, 18);
        sViewsWithIds.put(R.id.relNewPasswordImg, 19);
        sViewsWithIds.put(R.id.imgNewPassword, 20);
        sViewsWithIds.put(R.id.imgShowNewPassword, 21);
        sViewsWithIds.put(R.id.txtConfNewPasswordLabel, 22);
        sViewsWithIds.put(R.id.edtConfNewPassword, 23);
        sViewsWithIds.put(R.id.relConfNewPasswordImg, 24);
        sViewsWithIds.put(R.id.imgConfNewPassword, 25);
        sViewsWithIds.put(R.id.imgConfShowNewPassword, 26);
        sViewsWithIds.put(R.id.txtEditProfile, 27);
    }

    public ActivityEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 must stay above the highest slot, 27, or the last view has no place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Because the parent's parameters run by name, the slots are read out of order. The first
        // argument, edtCivilId, is slot 9, and the twentieth, txtCivilIdLabel, is slot 8. Slot 0
        // becomes linMainHolder, and slot 1 becomes the toolbar's own binding.
        super(bindingComponent, root, 0
            , (EditText) bindings[9]
            , (EditText) bindings[23]
            , (EditText) bindings[7]
            , (EditText) bindings[3]
            , (EditText) bindings[5]
            , (EditText) bindings[11]
            , (EditText) bindings[18]
            , (EditText) bindings[13]
            , (ImageView) bindings[25]
            , (ImageView) bindings[26]
            , (ImageView) bindings[20]
            , (ImageView) bindings[15]
            , (ImageView) bindings[21]
            , (ImageView) bindings[16]
            , LayoutToolbarBinding.bind((View) bindings[1])
            , (LinearLayout) bindings[0]
            , (RelativeLayout) bindings[24]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[19]
            , (TextView) bindings[8]
            , (TextView) bindings[22]
            , (TextView) bindings[27]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[17]
            , (TextView) bindings[12]
            );
        // Clears the "layout/activity_edit_profile_0" tag the mapper checked. setRootTag then
        // records this binding on the root, and invalidateAll requests the first binding pass.
        this.linMainHolder.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
