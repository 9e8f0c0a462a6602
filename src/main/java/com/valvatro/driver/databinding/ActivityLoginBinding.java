/*
 * Exposes the login layout's views as typed fields for screen code. The subclass resolves each
 * view once and passes it up through the protected constructor, which only stores it, so the
 * references never change.
 */
package com.valvatro.driver.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;

/**
 * Holds one reference per id-bearing view of R.layout.activity_login. Every field is final
 * and is set once by the subclass constructor.
 */
public abstract class ActivityLoginBinding extends LayoutOnlyBinding {
  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final ImageView imgPassword;

  @NonNull
  public final ImageView imgShowPassword;

  /**
   * A nested binding for the included toolbar, not a View.
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  /**
   * The layout's root, taken from slot 0 of the mapped array.
   */
  @NonNull
  public final LinearLayout linMainHolder;

  @NonNull
  public final RelativeLayout relPasswordIcon;

  @NonNull
  public final TextView txtEmailLabel;

  @NonNull
  public final TextView txtForgotPassword;

  @NonNull
  public final TextView txtPasswordLabel;

  @NonNull
  public final TextView txtSignIn;

  /**
   * Views arrive in field-name order, not layout order.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtEmail, EditText edtPassword, ImageView imgPassword, ImageView imgShowPassword,
      LayoutToolbarBinding layoutToolbar, LinearLayout linMainHolder,
      RelativeLayout relPasswordIcon, TextView txtEmailLabel, TextView txtForgotPassword,
      TextView txtPasswordLabel, TextView txtSignIn) {
    // Two EditTexts, two ImageViews and four TextViews arrive side by side. The subclass's
    // argument order must match this list, since a swap between two of the same type compiles and
    // binds the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtEmail = edtEmail;
    this.edtPassword = edtPassword;
    this.imgPassword = imgPassword;
    this.imgShowPassword = imgShowPassword;
    this.layoutToolbar = layoutToolbar;
    this.linMainHolder = linMainHolder;
    this.relPasswordIcon = relPasswordIcon;
    this.txtEmailLabel = txtEmailLabel;
    this.txtForgotPassword = txtForgotPassword;
    this.txtPasswordLabel = txtPasswordLabel;
    this.txtSignIn = txtSignIn;
  }
}
