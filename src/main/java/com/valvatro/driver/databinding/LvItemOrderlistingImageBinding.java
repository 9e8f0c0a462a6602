package com.valvatro.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;

/**
 * Holds one reference per id-bearing view of R.layout.lv_item_orderlisting_image. Every field is final
 * and is set once by the subclass constructor.
 */
public abstract class LvItemOrderlistingImageBinding extends LayoutOnlyBinding {
  @NonNull
  public final ImageView imgOrder;

  @NonNull
  public final RelativeLayout relImage;

  /**
   * Views arrive in field-name order, not layout order.
   */
  protected LvItemOrderlistingImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgOrder, RelativeLayout relImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgOrder = imgOrder;
    this.relImage = relImage;
  }
}
