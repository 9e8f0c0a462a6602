/*
 * Builds the splash screen binding from an inflated view tree. mapBindings fills a 9-slot array
 * with the root in slot 0 and the eight mapped views after it, and the private constructor casts
 * each slot to the parent's field type in field-name order.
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
 * Fills the parent's fields from the views inflated from R.layout.activity_splash.
 */
public class ActivitySplashBindingImpl extends ActivitySplashBinding {

    /**
     * Null because the layout declares no include, so every slot comes from sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgLogo, 1);
        sViewsWithIds.put(R.id.linLanguage, 2);
        sViewsWithIds.put(R.id.txtChooseLangEn, 3);
        sViewsWithIds.put(R.id.txtChooseLangAr, 4);
        sViewsWithIds.put(R.id.linEnglish, 5);
        sViewsWithIds.put(R.id.txtEnglish, 6);
        sViewsWithIds.put(R.id.linArabic, 7);
        sViewsWithIds.put(R.id.txtArabic, 8);
    }

    /**
     * Holds the root RelativeLayout, which the parent has no field for.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: linArabic comes second but sits in slot 7, after
        // the English views.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the layout tag that mapBindings used to find the root, before setRootTag stores
        // this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
