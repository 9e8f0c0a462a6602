/*
 * Holds typed references to the fragment_bottomsheet layout's views: a card container, a title, an
 * email label and input inside linEmail, a note, and cancel and reset texts. The static inflate
 * and bind factories delegate to ViewDataBinding with R.layout.fragment_bottomsheet. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent(). The returned concrete
 * subclass sets every final field, so callers can read edtEmail's text or attach click handling to
 * txtCancel and txtReset directly.
 */
package com.valvatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvatro.driver.R;

public abstract class FragmentBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardMainHolder;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final LinearLayout linEmail;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtEmailLabel;

  @NonNull
  public final TextView txtForgotPasswordNote;

  @NonNull
  public final TextView txtReset;

  @NonNull
  public final TextView txtResetTitle;

  /**
   * Fields are assigned in the same order as the parameters, which the subclass must match. Five
   * of them are TextViews, so swapping two would compile but wire, for example, txtReset to the
   * cancel view.
   */
  protected FragmentBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardMainHolder, EditText edtEmail, LinearLayout linEmail, TextView txtCancel,
      TextView txtEmailLabel, TextView txtForgotPasswordNote, TextView txtReset,
      TextView txtResetTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardMainHolder = cardMainHolder;
    this.edtEmail = edtEmail;
    this.linEmail = linEmail;
    this.txtCancel = txtCancel;
    this.txtEmailLabel = txtEmailLabel;
    this.txtForgotPasswordNote = txtForgotPasswordNote;
    this.txtReset = txtReset;
    this.txtResetTitle = txtResetTitle;
  }

  @NonNull
  public static FragmentBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null, then follows the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters; with
    // true, the card is added to root immediately.
    return ViewDataBinding.<FragmentBottomsheetBinding>inflateInternal(inflater, R.layout.fragment_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the form that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the caller must place the returned view, for example into a
    // bottom sheet container.
    return ViewDataBinding.<FragmentBottomsheetBinding>inflateInternal(inflater, R.layout.fragment_bottomsheet, null, false, component);
  }

  @NonNull
  public static FragmentBottomsheetBinding bind(@NonNull View view) {
    // For a view tree built elsewhere, bound with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBottomsheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_bottomsheet tree, because the lookup uses that
    // layout id before the cast.
    return (FragmentBottomsheetBinding)bind(component, view, R.layout.fragment_bottomsheet);
  }
}
