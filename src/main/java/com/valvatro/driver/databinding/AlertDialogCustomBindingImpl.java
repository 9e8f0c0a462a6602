/*
 * Builds the concrete alert dialog binding. It walks the inflated tree once, gathers the
 * id-bearing views into a seven-slot array, and hands them to the parent constructor. A static
 * table maps each view id to its slot, and slot 0 is the root CardView. The layout declares no
 * variables or observed fields, so rebinding is just a dirty flag. invalidateAll sets the flag and
 * schedules a pass, executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package com.valvatro.driver.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvatro.driver.R;

public class AlertDialogCustomBindingImpl extends AlertDialogCustomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots must be unique and below the array size 7 passed to mapBindings. For example,
        // R.id.linButtons maps to 3, which the private constructor reads back as bindings[3] and
        // casts to LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtAlertTitle, 1);
        sViewsWithIds.put(R.id.txtAlertMessage, 2);
        sViewsWithIds.put(R.id.linButtons, 3);
        sViewsWithIds.put(R.id.txtNegative, 4);
        sViewsWithIds.put(R.id.viewVerticalDivLine, 5);
        sViewsWithIds.put(R.id.txtPositive, 6);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public AlertDialogCustomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AlertDialogCustomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (View) bindings[5]
            );
        // Slot 0 is the root view, kept here because the parent class has no public field for it.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on the root view so it
        // can later be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first pass is scheduled, even though that pass only resets
        // the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The long flag is written under the lock because writes to a non-volatile long are not
        // guaranteed atomic across threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so no field change ever leads
        // to a rebind.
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
            // With nothing to bind, a pass only marks the binding clean, so hasPendingBindings
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
