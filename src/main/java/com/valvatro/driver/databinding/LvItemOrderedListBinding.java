/*
 * Gives code that fills one ordered item row typed, final references to that layout's views.
 * LvItemOrderedListBindingImpl collects the views and calls the protected constructor, which sets
 * up the root through LayoutOnlyBinding and stores each of the 13 references once.
 */
package com.valvatro.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;

/**
 * Holds one reference per id-bearing view of R.layout.lv_item_ordered_list. Every field is final
 * and is set once by the subclass constructor.
 */
public abstract class LvItemOrderedListBinding extends LayoutOnlyBinding {
  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final LinearLayout linOption1;

  @NonNull
  public final LinearLayout linOption2;

  @NonNull
  public final TextView txtBrand;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtOption1Lablel;

  @NonNull
  public final TextView txtOption1Value;

  @NonNull
  public final TextView txtOption2Lablel;

  @NonNull
  public final TextView txtOption2Value;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtQty;

  /**
   * txtQtyNote sorts after txtQty and txtPrice, which is why the Impl passes slots 12, 11 and 10
   * for txtPrice, txtQty and txtQtyNote.
   */
  @NonNull
  public final TextView txtQtyNote;

  /**
   * Typed as a plain View, so only View methods reach it without a cast.
   */
  @NonNull
  public final View viewBottomLine;

  /**
   * Views arrive in field-name order, not layout order.
   */
  protected LvItemOrderedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgProduct, LinearLayout linOption1, LinearLayout linOption2, TextView txtBrand,
      TextView txtName, TextView txtOption1Lablel, TextView txtOption1Value,
      TextView txtOption2Lablel, TextView txtOption2Value, TextView txtPrice, TextView txtQty,
      TextView txtQtyNote, View viewBottomLine) {
    // Runs first; the Impl passes 0 local fields and hands the views over in this parameter list's
    // field-name order.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProduct = imgProduct;
    this.linOption1 = linOption1;
    this.linOption2 = linOption2;
    this.txtBrand = txtBrand;
    this.txtName = txtName;
    this.txtOption1Lablel = txtOption1Lablel;
    this.txtOption1Value = txtOption1Value;
    this.txtOption2Lablel = txtOption2Lablel;
    this.txtOption2Value = txtOption2Value;
    this.txtPrice = txtPrice;
    this.txtQty = txtQty;
    this.txtQtyNote = txtQtyNote;
    this.viewBottomLine = viewBottomLine;
  }
}
