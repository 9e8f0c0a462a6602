/*
 * Exposes the edit-profile layout's twenty-eight views as typed fields for screen code. The
 * subclass resolves them once from its mapped array and hands them up through the protected
 * constructor, which stores each one without checks. The fields never change afterwards, so a
 * listener that holds one keeps pointing at the same view.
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
 * Holds one reference per id-bearing view of R.layout.activity_edit_profile. Every field is final
 * and is set once by the subclass constructor.
 */
public abstract class ActivityEditProfileBinding extends LayoutOnlyBinding {
  /**
   * The eight EditText fields share one type, as do the six ImageViews and nine TextViews below.
   * Only argument position in the subclass tells them apart, so a swap there compiles and binds
   * the wrong view.
   */
  @NonNull
  public final EditText edtCivilId;

  @NonNull
  public final EditText edtConfNewPassword;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtFirstName;

  @NonNull
  public final EditText edtLastName;

  @NonNull
  public final EditText edtLicense;

  @NonNull
  public final EditText edtNewPassword;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final ImageView imgConfNewPassword;

  @NonNull
  public final ImageView imgConfShowNewPassword;

  @NonNull
  public final ImageView imgNewPassword;

  @NonNull
  public final ImageView imgPassword;

  @NonNull
  public final ImageView imgShowNewPassword;

  @NonNull
  public final ImageView imgShowPassword;

  /**
   * A nested binding for the included toolbar, not a View; its views are reached through this
   * object's fields.
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  /**
   * The layout's root, taken from slot 0 of the mapped array rather than found by id.
   */
  @NonNull
  public final LinearLayout linMainHolder;

  /**
   * The three RelativeLayouts come from slots 24, 14 and 19 in field order. Each is mapped in the
   * slot right after its matching EditText.
   */
  @NonNull
  public final RelativeLayout relConfNewPasswordImg;

  @NonNull
  public final RelativeLayout relCurrentPassword;

  @NonNull
  public final RelativeLayout relNewPasswordImg;

  @NonNull
  public final TextView txtCivilIdLabel;

  @NonNull
  public final TextView txtConfNewPasswordLabel;

  @NonNull
  public final TextView txtEditProfile;

  @NonNull
  public final TextView txtEmailLabel;

  @NonNull
  public final TextView txtFirstNameLabel;

  @NonNull
  public final TextView txtLastNameLabel;

  @NonNull
  public final TextView txtLicenseLabel;

  @NonNull
  public final TextView txtNewPasswordLabel;

  @NonNull
  public final TextView txtPasswordLabel;

  /**
   * Views arrive in field-name order, not layout order.
   */
  protected ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtCivilId, EditText edtConfNewPassword, EditText edtEmail, EditText edtFirstName,
      EditText edtLastName, EditText edtLicense, EditText edtNewPassword, EditText edtPassword,
      ImageView imgConfNewPassword, ImageView imgConfShowNewPassword, ImageView imgNewPassword,
      ImageView imgPassword, ImageView imgShowNewPassword, ImageView imgShowPassword,
      LayoutToolbarBinding layoutToolbar, LinearLayout linMainHolder,
      RelativeLayout relConfNewPasswordImg, RelativeLayout relCurrentPassword,
      RelativeLayout relNewPasswordImg, TextView txtCivilIdLabel, TextView txtConfNewPasswordLabel,
      TextView txtEditProfile, TextView txtEmailLabel, TextView txtFirstNameLabel,
      TextView txtLastNameLabel, TextView txtLicenseLabel, TextView txtNewPasswordLabel,
      TextView txtPasswordLabel) {
    // Component, root and a local field count of 0 go to LayoutOnlyBinding first, since Java
    // requires the super call before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each parameter name equals its field. Renaming a field means changing the parameter and the
    // subclass's argument list together, or the views land in the wrong fields.
    this.edtCivilId = edtCivilId;
    this.edtConfNewPassword = edtConfNewPassword;
    this.edtEmail = edtEmail;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.edtLicense = edtLicense;
    this.edtNewPassword = edtNewPassword;
    this.edtPassword = edtPassword;
    this.imgConfNewPassword = imgConfNewPassword;
    this.imgConfShowNewPassword = imgConfShowNewPassword;
    this.imgNewPassword = imgNewPassword;
    this.imgPassword = imgPassword;
    this.imgShowNewPassword = imgShowNewPassword;
    this.imgShowPassword = imgShowPassword;
    this.layoutToolbar = layoutToolbar;
    this.linMainHolder = linMainHolder;
    this.relConfNewPasswordImg = relConfNewPasswordImg;
    this.relCurrentPassword = relCurrentPassword;
    this.relNewPasswordImg = relNewPasswordImg;
    this.txtCivilIdLabel = txtCivilIdLabel;
    this.txtConfNewPasswordLabel = txtConfNewPasswordLabel;
    this.txtEditProfile = txtEditProfile;
    this.txtEmailLabel = txtEmailLabel;
    this.txtFirstNameLabel = txtFirstNameLabel;
    this.txtLastNameLabel = txtLastNameLabel;
    this.txtLicenseLabel = txtLicenseLabel;
    this.txtNewPasswordLabel = txtNewPasswordLabel;
    this.txtPasswordLabel = txtPasswordLabel;
  }
}
