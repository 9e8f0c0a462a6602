/*
 * Gives code that fills the order detail screen typed, final references to that layout's views, so
 * it reads them as fields instead of looking them up by id. ActivityOrderDetailBindingImpl
 * collects the views from the inflated tree and passes them to the protected constructor. That
 * constructor first hands the root to LayoutOnlyBinding and then stores each reference once.
 */
package com.valvatro.driver.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one reference per id-bearing view of R.layout.activity_order_detail. Every field is final
 * and is set once by the subclass constructor.
 */
public abstract class ActivityOrderDetailBinding extends LayoutOnlyBinding {
  /**
   * A nested binding, not a view: the toolbar's views are reached through its own fields, such as
   * layoutToolbar.txtToolbarHeader.
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final LinearLayout linMainHolder;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView txtChangeStatus;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtGrandTotal;

  @NonNull
  public final TextView txtOrderDate;

  @NonNull
  public final TextView txtOrderNumber;

  @NonNull
  public final TextView txtOrderStatus;

  @NonNull
  public final TextView txtPaymentMethod;

  @NonNull
  public final TextView txtShipping;

  @NonNull
  public final TextView txtShippingAddress;

  @NonNull
  public final TextView txtSubtotal;

  @NonNull
  public final TextView txtTax;

  /**
   * Views arrive in field-name order, not layout order.
   */
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding layoutToolbar, LinearLayout linMainHolder, RecyclerView rvItems,
      TextView txtChangeStatus, TextView txtDiscount, TextView txtGrandTotal,
      TextView txtOrderDate, TextView txtOrderNumber, TextView txtOrderStatus,
      TextView txtPaymentMethod, TextView txtShipping, TextView txtShippingAddress,
      TextView txtSubtotal, TextView txtTax) {
    // The parent has to be set up before the fields are assigned, as Java requires. The Impl
    // passes 0 as the local field count, since these bindings observe no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.linMainHolder = linMainHolder;
    this.rvItems = rvItems;
    this.txtChangeStatus = txtChangeStatus;
    this.txtDiscount = txtDiscount;
    this.txtGrandTotal = txtGrandTotal;
    this.txtOrderDate = txtOrderDate;
    this.txtOrderNumber = txtOrderNumber;
    this.txtOrderStatus = txtOrderStatus;
    this.txtPaymentMethod = txtPaymentMethod;
    this.txtShipping = txtShipping;
    this.txtShippingAddress = txtShippingAddress;
    this.txtSubtotal = txtSubtotal;
    this.txtTax = txtTax;
  }
}
