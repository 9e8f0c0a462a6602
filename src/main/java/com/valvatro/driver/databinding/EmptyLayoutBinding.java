/*
 * Gives typed access to the views of the empty_layout layout: an image, a title, a note and a goto
 * text inside a linNoResult container. It also provides static factories that inflate the layout
 * or bind to an existing view. All factory paths converge on ViewDataBinding with
 * R.layout.empty_layout. They return the concrete subclass, which sets the final fields once. The
 * fields let callers change the texts, the image or the visibility of linNoResult without id
 * lookups.
 */
package com.valvatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvatro.driver.R;

public abstract class EmptyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgEmptyPage;

  @NonNull
  public final LinearLayout linNoResult;

  @NonNull
  public final TextView txtEmptyMsgNote;

  @NonNull
  public final TextView txtEmptyMsgTitle;

  @NonNull
  public final TextView txtGotoButton;

  /**
   * The subclass passes views in exactly this order. Three of them are TextViews, so a swapped
   * argument would compile yet, for instance, point txtEmptyMsgTitle at the note view.
   */
  protected EmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgEmptyPage, LinearLayout linNoResult, TextView txtEmptyMsgNote,
      TextView txtEmptyMsgTitle, TextView txtGotoButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEmptyPage = imgEmptyPage;
    this.linNoResult = linNoResult;
    this.txtEmptyMsgNote = txtEmptyMsgNote;
    this.txtEmptyMsgTitle = txtEmptyMsgTitle;
    this.txtGotoButton = txtGotoButton;
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, possibly null, and forwards to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has LayoutInflater's meaning: true adds the view to root now, false only uses
    // root for layout parameters.
    return ViewDataBinding.<EmptyLayoutBinding>inflateInternal(inflater, R.layout.empty_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the detached two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root to a container before it
    // is shown.
    return ViewDataBinding.<EmptyLayoutBinding>inflateInternal(inflater, R.layout.empty_layout, null, false, component);
  }

  @NonNull
  public static EmptyLayoutBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static EmptyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an empty_layout tree, since the lookup uses that layout id
    // before the cast.
    return (EmptyLayoutBinding)bind(component, view, R.layout.empty_layout);
  }
}
