/*
 * Resolves the home layout's views for its parent binding. mapBindings fills a 16-slot array from
 * the inflated drawer tree, and the private constructor casts each slot into the parent's order.
 * It then clears the root's layout tag, records the binding on the root and requests a first pass.
 */
package com.valvatro.driver.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import com.valvatro.driver.R;

/**
 * Fills the parent's fields from the views inflated from R.layout.activity_home.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 15 follow layout order. The snake-case id fragment_frame is mapped to slot 2
        // and ends up in the field fragmentFrame.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutToolbar, 1);
        sViewsWithIds.put(R.id.fragment_frame, 2);
        sViewsWithIds.put(R.id.txtTitle, 3);
        sViewsWithIds.put(R.id.txtSubTitle, 4);
        sViewsWithIds.put(R.id.relMyOrders, 5);
        sViewsWithIds.put(R.id.txtMyOrders, 6);
        sViewsWithIds.put(R.id.relMyProfile, 7);
        sViewsWithIds.put(R.id.txtMyProfile, 8);
        sViewsWithIds.put(R.id.relSelfAssign, 9);
        sViewsWithIds.put(R.id.txtSelfAssign, 10);
        sViewsWithIds.put(R.id.relLang, 11);
        sViewsWithIds.put(R.id.txtLanguageLabel, 12);
        sViewsWithIds.put(R.id.txtLanguage, 13);
        sViewsWithIds.put(R.id.relLogout, 14);
        sViewsWithIds.put(R.id.txtLogout, 15);
    }

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root plus fifteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameters run by name, so slot 0, the drawer root, goes first, relLang takes slot
        // 11, and txtTitle, the last parameter, takes slot 3.
        super(bindingComponent, root, 0
            , (DrawerLayout) bindings[0]
            , (FrameLayout) bindings[2]
            , LayoutToolbarBinding.bind((View) bindings[1])
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[9]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[15]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // Clears the "layout/activity_home_0" tag the mapper checked. setRootTag then records this
        // binding on the root, and invalidateAll requests the first binding pass.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
