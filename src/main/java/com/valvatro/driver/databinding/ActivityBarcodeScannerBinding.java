/*
 * Gives screen code typed, non-null access to the barcode scanner layout's views. The subclass
 * finds each view once and passes it up through the protected constructor, which only stores it.
 * Nothing is looked up again, so the references stay fixed for the life of the binding.
 */
package com.valvatro.driver.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;

/**
 * Holds one reference per id-bearing view of R.layout.activity_barcode_scanner. Every field is final
 * and is set once by the subclass constructor.
 */
public abstract class ActivityBarcodeScannerBinding extends LayoutOnlyBinding {
  @NonNull
  public final FrameLayout contentCamera;

  @NonNull
  public final EditText edtBarcode;

  @NonNull
  public final FrameLayout frameCamera;

  @NonNull
  public final FrameLayout frameKeyboard;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final ImageView imgKeyboard;

  /**
   * A nested binding, not a View; the toolbar's own views are reached through this object's
   * fields.
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final LinearLayout linCamera;

  @NonNull
  public final LinearLayout linKeyboard;

  /**
   * The layout's root; the subclass fills it from slot 0 of the mapped array, not from an id.
   */
  @NonNull
  public final LinearLayout linMainHolder;

  @NonNull
  public final TextView txtCamera;

  @NonNull
  public final TextView txtKeyboard;

  @NonNull
  public final TextView txtScanTheBarcode;

  /**
   * Views arrive in field-name order, not layout order.
   */
  protected ActivityBarcodeScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentCamera, EditText edtBarcode, FrameLayout frameCamera,
      FrameLayout frameKeyboard, ImageView imgCamera, ImageView imgKeyboard,
      LayoutToolbarBinding layoutToolbar, LinearLayout linCamera, LinearLayout linKeyboard,
      LinearLayout linMainHolder, TextView txtCamera, TextView txtKeyboard,
      TextView txtScanTheBarcode) {
    super(_bindingComponent, _root, _localFieldCount);
    // Three FrameLayouts, three LinearLayouts and three TextViews arrive side by side. An argument
    // swap in the subclass therefore still compiles and binds the wrong view, so this parameter
    // order is the only contract between the two classes.
    this.contentCamera = contentCamera;
    this.edtBarcode = edtBarcode;
    this.frameCamera = frameCamera;
    this.frameKeyboard = frameKeyboard;
    this.imgCamera = imgCamera;
    this.imgKeyboard = imgKeyboard;
    this.layoutToolbar = layoutToolbar;
    this.linCamera = linCamera;
    this.linKeyboard = linKeyboard;
    this.linMainHolder = linMainHolder;
    this.txtCamera = txtCamera;
    this.txtKeyboard = txtKeyboard;
    this.txtScanTheBarcode = txtScanTheBarcode;
  }
}
