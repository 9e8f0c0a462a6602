/*
 * Builds the order detail binding from an inflated view tree. The public constructor has
 * ViewDataBinding.mapBindings walk the tree into a 14-slot array: slot 0 is the root and the other
 * slots are the views mapped in sViewsWithIds. The private constructor casts those slots and
 * passes them on in the parent's field-name order.
 */
package com.valvatro.driver.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.valvatro.driver.R;

/**
 * Fills the parent's fields from the views inflated from R.layout.activity_order_detail.
 */
public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding {

    /**
     * Null because no include is declared here; the toolbar's root is found by its layoutToolbar
     * id like any other mapped view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutToolbar, 1);
        sViewsWithIds.put(R.id.txtOrderNumber, 2);
        sViewsWithIds.put(R.id.txtOrderDate, 3);
        sViewsWithIds.put(R.id.txtOrderStatus, 4);
        sViewsWithIds.put(R.id.rvItems, 5);
        sViewsWithIds.put(R.id.txtSubtotal, 6);
        sViewsWithIds.put(R.id.txtShipping, 7);
        sViewsWithIds.put(R.id.txtDiscount, 8);
        sViewsWithIds.put(R.id.txtTax, 9);
        sViewsWithIds.put(R.id.txtGrandTotal, 10);
        sViewsWithIds.put(R.id.txtShippingAddress, 11);
        sViewsWithIds.put(R.id.txtPaymentMethod, 12);
        sViewsWithIds.put(R.id.txtChangeStatus, 13);
    }

    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root slot plus the 13 mapped ids, so a new id in the map needs a larger count
        // as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers jump so that they match the parent's parameter order: txtChangeStatus, held
        // in slot 13, is the fourth argument. Slot 1 is wrapped by LayoutToolbarBinding.bind
        // rather than cast.
        super(bindingComponent, root, 0
            , LayoutToolbarBinding.bind((View) bindings[1])
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[13]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            );
        // Clears the layout tag that mapBindings used to find the root.
        this.linMainHolder.setTag(null);
        setRootTag(root);
        // Starts a binding pass, which only clears LayoutOnlyBinding's dirty flag.
        invalidateAll();
    }
}
