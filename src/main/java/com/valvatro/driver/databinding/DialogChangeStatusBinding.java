/*
 * Exposes typed handles to every id-bearing view of the dialog_change_status layout. These are a
 * status radio group with delivered and reschedule buttons, image and signature picker areas with
 * preview images and cross icons, a comment field, and no and yes buttons. Creation goes through
 * the static inflate or bind factories, which delegate to ViewDataBinding with
 * R.layout.dialog_change_status. Those calls return the concrete subclass, which sets all the
 * final fields. Callers then use the fields directly, for example to read the radio group's
 * checked id or the comment text, without id lookups.
 */
package com.valvatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvatro.driver.R;

public abstract class DialogChangeStatusBinding extends ViewDataBinding {
  /**
   * The fields are final and set once, so a binding always refers to the views of the tree it was
   * created from. A new inflation gives new views and needs a new binding.
   */
  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final CardView cvImg;

  @NonNull
  public final RelativeLayout cvImgSignature;

  @NonNull
  public final EditText edtComment;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageView imgAddSignature;

  @NonNull
  public final ImageView imgProof;

  @NonNull
  public final ImageView imgSignature;

  @NonNull
  public final ImageView ivCrossImg;

  @NonNull
  public final ImageView ivCrossImgSignature;

  @NonNull
  public final ImageView ivSelectImage;

  @NonNull
  public final LinearLayout linAlert;

  @NonNull
  public final RadioButton radDelivered;

  /**
   * The group's checked id can be compared with radDelivered.getId() or radReschedule.getId() to
   * tell which of the two buttons the user picked.
   */
  @NonNull
  public final RadioGroup radGrpStatus;

  @NonNull
  public final RadioButton radReschedule;

  @NonNull
  public final RelativeLayout relAddImage;

  @NonNull
  public final RelativeLayout relAddImgWithSign;

  @NonNull
  public final RelativeLayout relAddSignature;

  @NonNull
  public final RelativeLayout relSelectImage;

  @NonNull
  public final TextView txtAddImages;

  @NonNull
  public final TextView txtAddImgWithSign;

  @NonNull
  public final TextView txtAlert;

  @NonNull
  public final TextView txtAlertMsg;

  @NonNull
  public final TextView txtSignature;

  /**
   * The parameters are in alphabetical order by field name, and the subclass's casts must follow
   * that order exactly. There are six ImageViews, four RelativeLayouts plus cvImgSignature, and
   * five TextViews, so swapping two of the same type would compile but bind the wrong view.
   */
  protected DialogChangeStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNo, Button btnYes, CardView cvImg, RelativeLayout cvImgSignature,
      EditText edtComment, HorizontalScrollView horizontalScrollView, ImageView imgAddSignature,
      ImageView imgProof, ImageView imgSignature, ImageView ivCrossImg, ImageView ivCrossImgSignature,
      ImageView ivSelectImage, LinearLayout linAlert, RadioButton radDelivered,
      RadioGroup radGrpStatus, RadioButton radReschedule, RelativeLayout relAddImage,
      RelativeLayout relAddImgWithSign, RelativeLayout relAddSignature,
      RelativeLayout relSelectImage, TextView txtAddImages, TextView txtAddImgWithSign,
      TextView txtAlert, TextView txtAlertMsg, TextView txtSignature) {
    // The local field count goes to the superclass before any view is stored, and the subclass
    // passes 0 because nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.cvImg = cvImg;
    this.cvImgSignature = cvImgSignature;
    this.edtComment = edtComment;
    this.horizontalScrollView = horizontalScrollView;
    this.imgAddSignature = imgAddSignature;
    this.imgProof = imgProof;
    this.imgSignature = imgSignature;
    this.ivCrossImg = ivCrossImg;
    this.ivCrossImgSignature = ivCrossImgSignature;
    this.ivSelectImage = ivSelectImage;
    this.linAlert = linAlert;
    this.radDelivered = radDelivered;
    this.radGrpStatus = radGrpStatus;
    this.radReschedule = radReschedule;
    this.relAddImage = relAddImage;
    this.relAddImgWithSign = relAddImgWithSign;
    this.relAddSignature = relAddSignature;
    this.relSelectImage = relSelectImage;
    this.txtAddImages = txtAddImages;
    this.txtAddImgWithSign = txtAddImgWithSign;
    this.txtAlert = txtAlert;
    this.txtAlertMsg = txtAlertMsg;
    this.txtSignature = txtSignature;
  }

  @NonNull
  public static DialogChangeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default component, which may be null, and defers to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogChangeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the dialog view is added to root right away; with false, a non-null
    // root only provides layout parameters for the inflated view.
    return ViewDataBinding.<DialogChangeStatusBinding>inflateInternal(inflater, R.layout.dialog_change_status, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChangeStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the result has no parent, which suits building a
    // dialog's content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogChangeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the root view's layout parameters from the layout file
    // are not resolved against any container.
    return ViewDataBinding.<DialogChangeStatusBinding>inflateInternal(inflater, R.layout.dialog_change_status, null, false, component);
  }

  @NonNull
  public static DialogChangeStatusBinding bind(@NonNull View view) {
    // For a view that was inflated by other means; the binding is looked up for the
    // dialog_change_status layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogChangeStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_change_status layout, because the lookup is keyed by
    // that id before the result is cast.
    return (DialogChangeStatusBinding)bind(component, view, R.layout.dialog_change_status);
  }
}
