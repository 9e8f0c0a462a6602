/*
 * Exposes the home layout's views as typed fields: a drawer root, a fragment frame, the toolbar
 * binding, five RelativeLayouts and eight TextViews. The subclass fills them once through the
 * protected constructor, and nothing reassigns them afterwards.
 */
package com.valvatro.driver.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Holds one reference per id-bearing view of R.layout.activity_home. Every field is final
 * and is set once by the subclass constructor.
 */
public abstract class ActivityHomeBinding extends LayoutOnlyBinding {
  /**
   * Unlike the LinearLayout roots of the other screens here, this root is a DrawerLayout, filled
   * from slot 0 rather than by id.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Filled from the id R.id.fragment_frame; the field uses the camel-case form, so a search for
   * the field name will not find the id.
   */
  @NonNull
  public final FrameLayout fragmentFrame;

  /**
   * A nested binding for the included toolbar; its views are reached through this object's fields.
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final RelativeLayout relLang;

  @NonNull
  public final RelativeLayout relLogout;

  @NonNull
  public final RelativeLayout relMyOrders;

  @NonNull
  public final RelativeLayout relMyProfile;

  @NonNull
  public final RelativeLayout relSelfAssign;

  @NonNull
  public final TextView txtLanguage;

  @NonNull
  public final TextView txtLanguageLabel;

  @NonNull
  public final TextView txtLogout;

  @NonNull
  public final TextView txtMyOrders;

  @NonNull
  public final TextView txtMyProfile;

  @NonNull
  public final TextView txtSelfAssign;

  @NonNull
  public final TextView txtSubTitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Views arrive in field-name order, not layout order.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, FrameLayout fragmentFrame, LayoutToolbarBinding layoutToolbar,
      RelativeLayout relLang, RelativeLayout relLogout, RelativeLayout relMyOrders,
      RelativeLayout relMyProfile, RelativeLayout relSelfAssign, TextView txtLanguage,
      TextView txtLanguageLabel, TextView txtLogout, TextView txtMyOrders, TextView txtMyProfile,
      TextView txtSelfAssign, TextView txtSubTitle, TextView txtTitle) {
    // Passes component, root and local field count to LayoutOnlyBinding before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Five RelativeLayouts and eight TextViews arrive side by side, so this parameter order must
    // match the subclass's argument list exactly. A swap between two arguments of the same type
    // compiles and binds the wrong view.
    this.drawerLayout = drawerLayout;
    this.fragmentFrame = fragmentFrame;
    this.layoutToolbar = layoutToolbar;
    this.relLang = relLang;
    this.relLogout = relLogout;
    this.relMyOrders = relMyOrders;
    this.relMyProfile = relMyProfile;
    this.relSelfAssign = relSelfAssign;
    this.txtLanguage = txtLanguage;
    this.txtLanguageLabel = txtLanguageLabel;
    this.txtLogout = txtLogout;
    this.txtMyOrders = txtMyOrders;
    this.txtMyProfile = txtMyProfile;
    this.txtSelfAssign = txtSelfAssign;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
  }
}
