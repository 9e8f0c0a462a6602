/*
 * Builds one order row binding from an inflated row. mapBindings fills a 9-slot array with the
 * root CardView in slot 0 and the eight mapped views after it. The private constructor casts the
 * slots and passes them on in field-name order.
 */
package com.valvatro.driver.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.valvatro.driver.R;

/**
 * Fills the parent's fields from the views inflated from R.layout.lv_item_order_list.
 */
public class LvItemOrderListBindingImpl extends LvItemOrderListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow layout order, from txtOrderNumberLabel at 1 to viewClickable at 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtOrderNumberLabel, 1);
        sViewsWithIds.put(R.id.txtOrderNumber, 2);
        sViewsWithIds.put(R.id.txtOrderStatus, 3);
        sViewsWithIds.put(R.id.txtOrderDateLabel, 4);
        sViewsWithIds.put(R.id.txtOrderDate, 5);
        sViewsWithIds.put(R.id.rvOrderListImage, 6);
        sViewsWithIds.put(R.id.txtViewOrderDetails, 7);
        sViewsWithIds.put(R.id.viewClickable, 8);
    }

    /**
     * The root CardView, which the parent has no field for.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    public LvItemOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LvItemOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rvOrderListImage is the first argument but comes from slot 6, because the parent's
        // parameters are sorted by field name.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (View) bindings[8]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests a binding pass, which only clears LayoutOnlyBinding's dirty flag.
        invalidateAll();
    }
}
