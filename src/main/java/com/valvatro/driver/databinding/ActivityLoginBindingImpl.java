/*
 * Resolves the login layout's views for its parent binding. mapBindings fills an 11-slot array
 * from the inflated tree, and the private constructor casts each slot into the parent's
 * name-ordered parameters. It then clears the root's layout tag, records the binding on the root
 * and requests a first pass.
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
 * Fills the parent's fields from the views inflated from R.layout.activity_login.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 10 follow layout order, with slot 0 left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutToolbar, 1);
        sViewsWithIds.put(R.id.txtEmailLabel, 2);
        sViewsWithIds.put(R.id.edtEmail, 3);
        sViewsWithIds.put(R.id.txtPasswordLabel, 4);
        sViewsWithIds.put(R.id.edtPassword, 5);
        sViewsWithIds.put(R.id.relPasswordIcon, 6);
        sViewsWithIds.put(R.id.imgPassword, 7);
        sViewsWithIds.put(R.id.imgShowPassword, 8);
        sViewsWithIds.put(R.id.txtSignIn, 9);
        sViewsWithIds.put(R.id.txtForgotPassword, 10);
    }

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Because the order is by name, edtEmail's slot 3 comes first, and txtForgotPassword (slot
        // 10) is passed before txtSignIn (slot 9), which is last.
        super(bindingComponent, root, 0
            , (EditText) bindings[3]
            , (EditText) bindings[5]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , LayoutToolbarBinding.bind((View) bindings[1])
            , (LinearLayout) bindings[0]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            );
        // Clears the "layout/activity_login_0" tag the mapper checked. setRootTag then records
        // this binding on the root, and invalidateAll requests the first binding pass.
        this.linMainHolder.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
