/*
 * Creates the concrete bottom-sheet binding. It scans the inflated tree into an eight-slot array
 * and passes the typed views to the parent constructor. Slot 0 is the root and becomes
 * cardMainHolder, and the static table assigns slots 1 to 7. With no variables or observed fields,
 * the binding's lifecycle is a dirty flag: invalidateAll sets it and schedules, executeBindings
 * clears it, and hasPendingBindings tests it.
 */
package com.valvatro.driver.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.valvatro.driver.R;

public class FragmentBottomsheetBindingImpl extends FragmentBottomsheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots must be unique and below the size 8 passed to mapBindings. For example,
        // R.id.edtEmail is slot 5 and is cast to EditText as bindings[5].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtResetTitle, 1);
        sViewsWithIds.put(R.id.txtCancel, 2);
        sViewsWithIds.put(R.id.linEmail, 3);
        sViewsWithIds.put(R.id.txtEmailLabel, 4);
        sViewsWithIds.put(R.id.edtEmail, 5);
        sViewsWithIds.put(R.id.txtForgotPasswordNote, 6);
        sViewsWithIds.put(R.id.txtReset, 7);
    }

    public FragmentBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root card, so cardMainHolder doubles as the root field and no
        // separate root reference is kept.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (EditText) bindings[5]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            );
        // Clears the root's tag through cardMainHolder, then setRootTag stores this binding on the
        // root view.
        this.cardMainHolder.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which only resets the flag here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock because a long write is not guaranteed atomic across
                // threads.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while the flag is nonzero, that is, from construction or invalidation
            // until a pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so executing only marks the binding as clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
