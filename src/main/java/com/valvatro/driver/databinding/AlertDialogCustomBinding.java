/*
 * Holds typed references to the views of the alert_dialog_custom layout, and offers static
 * factories that either inflate that layout or attach to a view that is already inflated. Every
 * inflate and bind path ends in a ViewDataBinding helper keyed by R.layout.alert_dialog_custom.
 * That helper returns the concrete subclass, which fills the final fields once in its constructor.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() to their four- or
 * two-argument form. Callers read the title, message, button and divider fields right after
 * creation to set texts, listeners or visibility.
 */
package com.valvatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvatro.driver.R;

public abstract class AlertDialogCustomBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linButtons;

  @NonNull
  public final TextView txtAlertMessage;

  @NonNull
  public final TextView txtAlertTitle;

  @NonNull
  public final TextView txtNegative;

  @NonNull
  public final TextView txtPositive;

  @NonNull
  public final View viewVerticalDivLine;

  /**
   * Only stores the views it is given, in the order the subclass passes them. Several parameters
   * share the TextView type, so two swapped arguments would still compile but point a field at the
   * wrong view.
   */
  protected AlertDialogCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linButtons, TextView txtAlertMessage, TextView txtAlertTitle,
      TextView txtNegative, TextView txtPositive, View viewVerticalDivLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linButtons = linButtons;
    this.txtAlertMessage = txtAlertMessage;
    this.txtAlertTitle = txtAlertTitle;
    this.txtNegative = txtNegative;
    this.txtPositive = txtPositive;
    this.viewVerticalDivLine = viewVerticalDivLine;
  }

  @NonNull
  public static AlertDialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set process-wide and may be null, so this behaves
    // exactly like the four-argument form called with that value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertDialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true the new view is added to root; when false
    // root only supplies layout parameters, and a null root supplies none.
    return ViewDataBinding.<AlertDialogCustomBinding>inflateInternal(inflater, R.layout.alert_dialog_custom, root, attachToRoot, component);
  }

  @NonNull
  public static AlertDialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertDialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view into a dialog or container itself.
    return ViewDataBinding.<AlertDialogCustomBinding>inflateInternal(inflater, R.layout.alert_dialog_custom, null, false, component);
  }

  @NonNull
  public static AlertDialogCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertDialogCustomBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the alert_dialog_custom layout id, so the view must be the root of
    // that layout for the cast to the expected type to hold.
    return (AlertDialogCustomBinding)bind(component, view, R.layout.alert_dialog_custom);
  }
}
