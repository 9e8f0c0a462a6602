/*
 * Maps the signature screen's inflated views into its parent binding, and keeps the root here
 * because the parent has no field for it.
 */
package com.valvatro.driver.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import signaturepad.SignatureView;
import com.valvatro.driver.R;

/**
 * Fills the parent's fields from the views inflated from R.layout.activity_draw_signature.
 */
public class ActivityDrawSignatureBindingImpl extends ActivityDrawSignatureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutToolbar, 1);
        sViewsWithIds.put(R.id.txtSignatureHeader, 2);
        sViewsWithIds.put(R.id.signatureView, 3);
        sViewsWithIds.put(R.id.txtClear, 4);
        sViewsWithIds.put(R.id.txtOk, 5);
    }

    /**
     * The root LinearLayout from slot 0, held only so its layout tag can be cleared in the
     * constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    public ActivityDrawSignatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDrawSignatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2, the header, is passed last because the parent orders its parameters by name. The
        // toolbar view in slot 1 is wrapped in its own binding rather than passed as a View.
        super(bindingComponent, root, 0
            , LayoutToolbarBinding.bind((View) bindings[1])
            , (SignatureView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the "layout/activity_draw_signature_0" tag before setRootTag records this binding
        // on the root and invalidateAll requests the first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
