/*
 * Builds the home fragment binding. mapBindings fills a 5-slot array from the inflated tree, with
 * the root LinearLayout in slot 0, and the private constructor casts the slots and passes them on
 * in field-name order.
 */
package com.valvatro.driver.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.valvatro.driver.R;

/**
 * Fills the parent's fields from the views inflated from R.layout.fragment_home.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * Null because the empty-state view is reached through its emptyLayout id in slot 4, not
     * declared as an include.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
        sViewsWithIds.put(R.id.rvOrderListing, 2);
        sViewsWithIds.put(R.id.shimmerOrderListing, 3);
        sViewsWithIds.put(R.id.emptyLayout, 4);
    }

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is wrapped by EmptyLayoutBinding.bind, so emptyLayout is a nested binding rather
        // than a view.
        super(bindingComponent, root, 0
            , EmptyLayoutBinding.bind((View) bindings[4])
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[2]
            , (ShimmerFrameLayout) bindings[3]
            , (SwipeRefreshLayout) bindings[1]
            );
        // linMain is the root from slot 0; clearing its tag drops the layout tag that the mapping
        // relied on.
        this.linMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
