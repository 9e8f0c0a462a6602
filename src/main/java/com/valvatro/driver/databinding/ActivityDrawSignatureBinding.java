package com.valvatro.driver.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import signaturepad.SignatureView;

/**
 * Holds one reference per id-bearing view of R.layout.activity_draw_signature. Every field is final
 * and is set once by the subclass constructor.
 */
public abstract class ActivityDrawSignatureBinding extends LayoutOnlyBinding {
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final SignatureView signatureView;

  @NonNull
  public final TextView txtClear;

  @NonNull
  public final TextView txtOk;

  @NonNull
  public final TextView txtSignatureHeader;

  /**
   * Views arrive in field-name order, not layout order.
   */
  protected ActivityDrawSignatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding layoutToolbar, SignatureView signatureView, TextView txtClear,
      TextView txtOk, TextView txtSignatureHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.signatureView = signatureView;
    this.txtClear = txtClear;
    this.txtOk = txtOk;
    this.txtSignatureHeader = txtSignatureHeader;
  }
}
