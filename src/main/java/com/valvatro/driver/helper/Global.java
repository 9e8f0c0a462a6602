package com.valvatro.driver.helper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.valvatro.driver.databinding.AlertDialogCustomBinding;
import com.valvatro.driver.helper.interfaces.AlertDialogInterface;
import com.valvatro.driver.orderlisting.model.OrderListingDataItemModel;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import com.valvatro.driver.api_manager.RestClient;

/**
 * Helpers shared by every screen: saved preferences, fonts, messages, the API client and values
 * handed between screens. Fields are public and static, with getters, so that callers may use
 * either form.
 */
public class Global {

    private static final String PREFS_NAME = "driver_prefs";

    public static Typeface fontRegular = Typeface.DEFAULT;
    public static Typeface fontMedium = Typeface.DEFAULT;
    public static Typeface fontSemiBold = Typeface.DEFAULT_BOLD;
    public static Typeface fontBold = Typeface.DEFAULT_BOLD;
    public static Typeface fontNavBar = Typeface.DEFAULT_BOLD;
    public static Typeface fontButton = Typeface.DEFAULT_BOLD;

    public static RestClient apiService = RestClient.Companion.create();

    /** The signature drawn on DrawSignatureActivity, or null when the pad was left empty. */
    public static Bitmap signatureImage;

    public static ArrayList<OrderListingDataItemModel> arrListOrderGlobal = new ArrayList<>();

    public static String getStringFromSharedPref(Context context, String key) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(key, "");
    }

    public static void saveStringInSharedPref(Context context, String key, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(key, value).apply();
    }

    public static boolean isUserLoggedIn(Context context) {
        return "yes".equals(getStringFromSharedPref(context, Constants.INSTANCE.getPREFS_isUSER_LOGGED_IN()));
    }

    public static String getUserID(Context context) {
        return getStringFromSharedPref(context, Constants.INSTANCE.getPREFS_USER_ID());
    }

    public static String getLanguage(Context context) {
        return getStringFromSharedPref(context, Constants.INSTANCE.getPREFS_APP_LANG());
    }

    /**
     * Sets the shared fonts for the language. The system typefaces cover English and Arabic
     * alike, so both languages get the same ones.
     */
    public static void setFont(String lang, Context context) {
        fontRegular = Typeface.create("sans-serif", Typeface.NORMAL);
        fontMedium = Typeface.create("sans-serif-medium", Typeface.NORMAL);
        fontSemiBold = fontMedium;
        fontBold = Typeface.create("sans-serif", Typeface.BOLD);
        fontNavBar = fontBold;
        fontButton = fontMedium;
    }

    public static Typeface getFontRegular() { return fontRegular; }
    public static Typeface getFontMedium() { return fontMedium; }
    public static Typeface getFontSemiBold() { return fontSemiBold; }
    public static Typeface getFontBold() { return fontBold; }
    public static Typeface getFontNavBar() { return fontNavBar; }
    public static Typeface getFontButton() { return fontButton; }
    public static Typeface getFontEnglishBoldOnly() { return Typeface.create("sans-serif", Typeface.BOLD); }
    public static Typeface getFontArabicBoldOnly() { return Typeface.create("sans-serif", Typeface.BOLD); }

    public static RestClient getApiService() {
        return apiService;
    }

    public static void showSnackBar(Context context, String message, View view) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Shows alert_dialog_custom. The positive text closes the alert and calls the listener; the
     * negative one only closes it.
     */
    public static void showAlert(Activity activity, String title, String message, String positive,
                                 String negative, AlertDialogInterface listener) {
        AlertDialogCustomBinding binding = AlertDialogCustomBinding.inflate(activity.getLayoutInflater());
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(binding.getRoot());
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout((int) (getDeviceWidthInDouble(activity) * 0.85), LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        binding.txtAlertTitle.setText(title);
        binding.txtAlertMessage.setText(message);
        binding.txtPositive.setText(positive);
        binding.txtNegative.setText(negative);
        binding.txtAlertTitle.setTypeface(fontSemiBold);
        binding.txtAlertMessage.setTypeface(fontRegular);
        binding.txtPositive.setTypeface(fontButton);
        binding.txtNegative.setTypeface(fontButton);
        binding.txtNegative.setOnClickListener(v -> dialog.dismiss());
        binding.txtPositive.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onClick();
        });
        dialog.show();
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        hideKeyboardView(activity, view != null ? view : activity.getWindow().getDecorView());
    }

    public static void hideKeyboardView(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Shows the back arrow of the shared toolbar in white and the title text in place of the
     * header image.
     */
    public static void setBackArrowColor(Activity activity, ImageView ivArrow, LinearLayout linBackArrow,
                                         ImageView ivToolbarHeader, TextView txtToolbarHeader) {
        linBackArrow.setVisibility(View.VISIBLE);
        ivArrow.setColorFilter(activity.getResources().getColor(android.R.color.white));
        ivToolbarHeader.setVisibility(View.GONE);
        txtToolbarHeader.setVisibility(View.VISIBLE);
    }

    public static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** "2.0000" becomes "2" and "1.50" becomes "1.5"; text that is no number is shown as it is. */
    public static String setQuantity(String qty) {
        try {
            return new BigDecimal(qty.trim()).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return qty;
        }
    }

    /**
     * The amount with three decimals, followed by the saved currency of the current language
     * ("12.500 KD"); an amount that is no number is shown as it is.
     */
    public static String setPriceWithCurrency(Activity activity, String price) {
        String key = "ar".equals(getLanguage(activity)) ? Constants.INSTANCE.getPREFS_CURRENCY_AR() : Constants.INSTANCE.getPREFS_CURRENCY_EN();
        String amount = price == null ? "" : price;
        try {
            amount = String.format(Locale.ENGLISH, "%.3f", Double.parseDouble(amount));
        } catch (NumberFormatException ignored) {
        }
        return amount + " " + getStringFromSharedPref(activity, key);
    }

    public static void loadImagesUsingGlide(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /** Reformats a date read with inputPattern as "17 Dec 2026"; text it cannot read is returned as it is. */
    public static String getFormattedDateWithoutSuffix(String inputPattern, String date) {
        try {
            Date parsed = new SimpleDateFormat(inputPattern, Locale.ENGLISH).parse(date);
            return new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(parsed);
        } catch (ParseException e) {
            return date;
        }
    }

    /** Scales a size given for a 320-wide screen to this device's width. */
    public static int getDimension(Activity activity, int size) {
        return (int) (size * getDeviceWidthInDouble(activity) / 320);
    }

    public static double getDeviceWidthInDouble(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }
}
