/*
 * Builds the binding of one order image cell. mapBindings fills a 3-slot array: the root
 * RelativeLayout in slot 0, relImage in slot 1 and imgOrder in slot 2. The private constructor
 * passes slot 2 and then slot 1 to match the parent's field-name order.
 */
package com.valvatro.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.valvatro.driver.R;

/**
 * Fills the parent's fields from the views inflated from R.layout.lv_item_orderlisting_image.
 */
public class LvItemOrderlistingImageBindingImpl extends LvItemOrderlistingImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relImage, 1);
        sViewsWithIds.put(R.id.imgOrder, 2);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    public LvItemOrderlistingImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the root slot plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LvItemOrderlistingImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[1]
            );
        // The root is kept here because the parent has no field for it; its layout tag is cleared
        // before setRootTag stores this binding on it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
