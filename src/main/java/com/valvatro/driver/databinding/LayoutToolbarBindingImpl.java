/*
 * Builds the toolbar binding from the root of an inflated layout_toolbar tree. mapBindings fills
 * an 8-slot array, with the root in slot 0 and the mapped views in slots 1 to 7. The private
 * constructor casts the slots and passes them on in the parent's field-name order.
 */
package com.valvatro.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.valvatro.driver.R;

/**
 * Fills the parent's fields from the views inflated from R.layout.layout_toolbar.
 */
public class LayoutToolbarBindingImpl extends LayoutToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow layout order, from linBackArrow at 1 to ivScannerToolbar at 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linBackArrow, 1);
        sViewsWithIds.put(R.id.ivArrow, 2);
        sViewsWithIds.put(R.id.linDrawer, 3);
        sViewsWithIds.put(R.id.ivToolbarHeader, 4);
        sViewsWithIds.put(R.id.txtToolbarHeader, 5);
        sViewsWithIds.put(R.id.linChangeLang, 6);
        sViewsWithIds.put(R.id.ivScannerToolbar, 7);
    }

    /**
     * The root RelativeLayout, kept here because the parent has no field for it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    public LayoutToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivArrow, the first argument, comes from slot 2, and ivScannerToolbar, the second
        // argument, comes from slot 7.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[7]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view, so a later lookup from that view finds this object.
        setRootTag(root);
        invalidateAll();
    }
}
