/*
 * Assembles the change-status dialog binding. It scans the inflated tree once into a 25-slot array
 * and passes the typed views to the parent in the parent's argument order. Slot 0 is the root,
 * which here is the linAlert LinearLayout, so no separate root field is needed. Slots 1 to 24 come
 * from the static id table. There are no variables or observable fields, so the lifecycle reduces
 * to a dirty flag: invalidateAll sets it and schedules a pass, executeBindings clears it, and
 * hasPendingBindings tests it.
 */
package com.valvatro.driver.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.valvatro.driver.R;

public class DialogChangeStatusBindingImpl extends DialogChangeStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a distinct slot from 1 to 24, below the size 25 given to mapBindings. For
        // example, R.id.btnYes is slot 24 and is read back as bindings[24]. Adding a view needs a
        // new slot, a larger size and a matching cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtAlert, 1);
        sViewsWithIds.put(R.id.txtAlertMsg, 2);
        sViewsWithIds.put(R.id.radGrpStatus, 3);
        sViewsWithIds.put(R.id.radDelivered, 4);
        sViewsWithIds.put(R.id.radReschedule, 5);
        sViewsWithIds.put(R.id.relAddImage, 6);
        sViewsWithIds.put(R.id.horizontalScrollView, 7);
        sViewsWithIds.put(R.id.relAddImgWithSign, 8);
        sViewsWithIds.put(R.id.txtAddImgWithSign, 9);
        sViewsWithIds.put(R.id.relSelectImage, 10);
        sViewsWithIds.put(R.id.ivSelectImage, 11);
        sViewsWithIds.put(R.id.txtAddImages, 12);
        sViewsWithIds.put(R.id.cvImg, 13);
        sViewsWithIds.put(R.id.imgProof, 14);
        sViewsWithIds.put(R.id.ivCrossImg, 15);
        sViewsWithIds.put(R.id.relAddSignature, 16);
        sViewsWithIds.put(R.id.imgAddSignature, 17);
        sViewsWithIds.put(R.id.txtSignature, 18);
        sViewsWithIds.put(R.id.cvImgSignature, 19);
        sViewsWithIds.put(R.id.imgSignature, 20);
        sViewsWithIds.put(R.id.ivCrossImgSignature, 21);
        sViewsWithIds.put(R.id.edtComment, 22);
        sViewsWithIds.put(R.id.btnNo, 23);
        sViewsWithIds.put(R.id.btnYes, 24);
    }

    public DialogChangeStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array comes from one pass over root's tree, with entry 0 holding root itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private DialogChangeStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real class of the view in the layout, or construction throws
        // ClassCastException. The order follows the parent constructor, so bindings[23] becomes
        // btnNo and bindings[0] becomes linAlert.
        super(bindingComponent, root, 0
            , (Button) bindings[23]
            , (Button) bindings[24]
            , (CardView) bindings[13]
            , (RelativeLayout) bindings[19]
            , (EditText) bindings[22]
            , (HorizontalScrollView) bindings[7]
            , (ImageView) bindings[17]
            , (ImageView) bindings[14]
            , (ImageView) bindings[20]
            , (ImageView) bindings[15]
            , (ImageView) bindings[21]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[0]
            , (RadioButton) bindings[4]
            , (RadioGroup) bindings[3]
            , (RadioButton) bindings[5]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[16]
            , (RelativeLayout) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[18]
            );
        // The root is reached through linAlert because it occupies slot 0. Its tag is cleared
        // before setRootTag stores this binding on the root view.
        this.linAlert.setTag(null);
        setRootTag(root);
        // Schedules the first pass; since executeBindings only resets the flag, this just moves
        // the binding to a clean state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with a single bit. Any nonzero value
                // counts as pending, so either value is enough.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock, because a non-volatile long is not guaranteed to be read
            // atomically by another thread.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here ever asks for a rebind.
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
            // Clears the flag under the same lock used by invalidateAll, so hasPendingBindings
            // returns false until the next invalidation.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
