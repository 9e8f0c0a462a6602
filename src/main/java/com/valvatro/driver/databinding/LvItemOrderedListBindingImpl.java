/*
 * Builds one ordered item row binding. mapBindings walks the inflated row into a 14-slot array,
 * with the root LinearLayout in slot 0 and the views mapped in sViewsWithIds in slots 1 to 13. The
 * private constructor casts each slot and passes it on in the parent's field-name order.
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
 * Fills the parent's fields from the views inflated from R.layout.lv_item_ordered_list.
 */
public class LvItemOrderedListBindingImpl extends LvItemOrderedListBinding {

    /**
     * Null because the row declares no include; every slot comes from the id map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow layout order, so txtQtyNote, txtQty and txtPrice get 10, 11 and 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgProduct, 1);
        sViewsWithIds.put(R.id.txtBrand, 2);
        sViewsWithIds.put(R.id.txtName, 3);
        sViewsWithIds.put(R.id.linOption1, 4);
        sViewsWithIds.put(R.id.txtOption1Lablel, 5);
        sViewsWithIds.put(R.id.txtOption1Value, 6);
        sViewsWithIds.put(R.id.linOption2, 7);
        sViewsWithIds.put(R.id.txtOption2Lablel, 8);
        sViewsWithIds.put(R.id.txtOption2Value, 9);
        sViewsWithIds.put(R.id.txtQtyNote, 10);
        sViewsWithIds.put(R.id.txtQty, 11);
        sViewsWithIds.put(R.id.txtPrice, 12);
        sViewsWithIds.put(R.id.viewBottomLine, 13);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    public LvItemOrderedListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root slot plus the 13 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LvItemOrderedListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots run out of order because the arguments are sorted by field name. txtPrice, txtQty
        // and txtQtyNote take slots 12, 11 and 10, which reverses their layout order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (View) bindings[13]
            );
        // The root is kept privately because the parent has no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
