/*
 * Gives code that fills one order row typed, final references to the row layout's views.
 * LvItemOrderListBindingImpl finds the views and calls the protected constructor, which sets up
 * the root through LayoutOnlyBinding and then stores each reference once.
 */
package com.valvatro.driver.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one reference per id-bearing view of R.layout.lv_item_order_list. Every field is final
 * and is set once by the subclass constructor.
 */
public abstract class LvItemOrderListBinding extends LayoutOnlyBinding {
  @NonNull
  public final RecyclerView rvOrderListImage;

  @NonNull
  public final TextView txtOrderDate;

  @NonNull
  public final TextView txtOrderDateLabel;

  @NonNull
  public final TextView txtOrderNumber;

  @NonNull
  public final TextView txtOrderNumberLabel;

  @NonNull
  public final TextView txtOrderStatus;

  @NonNull
  public final TextView txtViewOrderDetails;

  /**
   * Typed as a plain View, so only View methods such as setOnClickListener are available on it
   * without a cast.
   */
  @NonNull
  public final View viewClickable;

  /**
   * Views arrive in field-name order, not layout order.
   */
  protected LvItemOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvOrderListImage, TextView txtOrderDate, TextView txtOrderDateLabel,
      TextView txtOrderNumber, TextView txtOrderNumberLabel, TextView txtOrderStatus,
      TextView txtViewOrderDetails, View viewClickable) {
    // Runs before the assignments; the Impl passes 0 because the row observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOrderListImage = rvOrderListImage;
    this.txtOrderDate = txtOrderDate;
    this.txtOrderDateLabel = txtOrderDateLabel;
    this.txtOrderNumber = txtOrderNumber;
    this.txtOrderNumberLabel = txtOrderNumberLabel;
    this.txtOrderStatus = txtOrderStatus;
    this.txtViewOrderDetails = txtViewOrderDetails;
    this.viewClickable = viewClickable;
  }
}
