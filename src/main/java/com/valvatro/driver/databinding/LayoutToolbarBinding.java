package com.valvatro.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.valvatro.driver.R;

/**
 * Holds one reference per id-bearing view of R.layout.layout_toolbar. Every field is final
 * and is set once by the subclass constructor.
 */
public abstract class LayoutToolbarBinding extends LayoutOnlyBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivScannerToolbar;

  @NonNull
  public final ImageView ivToolbarHeader;

  @NonNull
  public final LinearLayout linBackArrow;

  @NonNull
  public final LinearLayout linChangeLang;

  @NonNull
  public final LinearLayout linDrawer;

  @NonNull
  public final TextView txtToolbarHeader;

  /**
   * Views arrive in field-name order, not layout order.
   */
  protected LayoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, ImageView ivScannerToolbar, ImageView ivToolbarHeader,
      LinearLayout linBackArrow, LinearLayout linChangeLang, LinearLayout linDrawer,
      TextView txtToolbarHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivScannerToolbar = ivScannerToolbar;
    this.ivToolbarHeader = ivToolbarHeader;
    this.linBackArrow = linBackArrow;
    this.linChangeLang = linChangeLang;
    this.linDrawer = linDrawer;
    this.txtToolbarHeader = txtToolbarHeader;
  }

  /**
   * view must be the root of a view inflated from R.layout.layout_toolbar, such as an include of it.
   */
  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View view) {
    return (LayoutToolbarBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_toolbar);
  }
}
