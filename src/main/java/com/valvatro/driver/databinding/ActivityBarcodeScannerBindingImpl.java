/*
 * Resolves the barcode scanner layout's views for its parent binding. The public constructor lets
 * the library's mapBindings walk the inflated tree into an array, and the private constructor
 * casts each slot into the parent's parameter order. It then clears the root's layout tag, records
 * the binding on the root and requests a first binding pass.
 */
package com.valvatro.driver.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.valvatro.driver.R;

/**
 * Fills the parent's fields from the views inflated from R.layout.activity_barcode_scanner.
 */
public class ActivityBarcodeScannerBindingImpl extends ActivityBarcodeScannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its array slot. Slot 0 is reserved for the root, so these run from
        // 1 to 12 with no gaps or repeats.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutToolbar, 1);
        sViewsWithIds.put(R.id.frameCamera, 2);
        sViewsWithIds.put(R.id.contentCamera, 3);
        sViewsWithIds.put(R.id.txtScanTheBarcode, 4);
        sViewsWithIds.put(R.id.frameKeyboard, 5);
        sViewsWithIds.put(R.id.edtBarcode, 6);
        sViewsWithIds.put(R.id.linCamera, 7);
        sViewsWithIds.put(R.id.imgCamera, 8);
        sViewsWithIds.put(R.id.txtCamera, 9);
        sViewsWithIds.put(R.id.linKeyboard, 10);
        sViewsWithIds.put(R.id.imgKeyboard, 11);
        sViewsWithIds.put(R.id.txtKeyboard, 12);
    }

    public ActivityBarcodeScannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length: the root plus the twelve ids above. It must stay above the
        // highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityBarcodeScannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's name-ordered parameters, so the slots come out of order:
        // contentCamera is slot 3 and edtBarcode is slot 6, while slot 0, the root, lands in
        // linMainHolder. A view whose type no longer matches its cast throws ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[3]
            , (EditText) bindings[6]
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[5]
            , (ImageView) bindings[8]
            , (ImageView) bindings[11]
            , LayoutToolbarBinding.bind((View) bindings[1])
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            );
        // Drops the "layout/activity_barcode_scanner_0" tag that the mapper checked, freeing the
        // root's plain tag. setRootTag then records this binding on the root, and invalidateAll
        // asks the library for the first binding pass.
        this.linMainHolder.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
