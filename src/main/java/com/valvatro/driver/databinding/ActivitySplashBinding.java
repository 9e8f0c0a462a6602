package com.valvatro.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;

/**
 * Holds one reference per id-bearing view of R.layout.activity_splash. Every field is final
 * and is set once by the subclass constructor.
 */
public abstract class ActivitySplashBinding extends LayoutOnlyBinding {
  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout linArabic;

  @NonNull
  public final LinearLayout linEnglish;

  @NonNull
  public final LinearLayout linLanguage;

  @NonNull
  public final TextView txtArabic;

  @NonNull
  public final TextView txtChooseLangAr;

  @NonNull
  public final TextView txtChooseLangEn;

  @NonNull
  public final TextView txtEnglish;

  /**
   * Views arrive in field-name order, not layout order.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLogo, LinearLayout linArabic, LinearLayout linEnglish, LinearLayout linLanguage,
      TextView txtArabic, TextView txtChooseLangAr, TextView txtChooseLangEn, TextView txtEnglish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLogo = imgLogo;
    this.linArabic = linArabic;
    this.linEnglish = linEnglish;
    this.linLanguage = linLanguage;
    this.txtArabic = txtArabic;
    this.txtChooseLangAr = txtChooseLangAr;
    this.txtChooseLangEn = txtChooseLangEn;
    this.txtEnglish = txtEnglish;
  }
}
