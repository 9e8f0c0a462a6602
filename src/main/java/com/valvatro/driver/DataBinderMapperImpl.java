/*
 * Answers the data binding runtime's layout queries for this app from one static table.
 * getDataBinder turns a layout id and its inflated root into the matching binding class, but only
 * after the root's tag matches the name the table holds for that id. getLayoutId runs the same
 * table backwards from a tag string. The table is filled once by the static initializer and only
 * read afterwards, so both lookups see the same sixteen layouts. Unknown ids and tags give null or
 * 0 rather than an error.
 */
package com.valvatro.driver;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvatro.driver.databinding.ActivityBarcodeScannerBindingImpl;
import com.valvatro.driver.databinding.ActivityDrawSignatureBindingImpl;
import com.valvatro.driver.databinding.ActivityEditProfileBindingImpl;
import com.valvatro.driver.databinding.ActivityHomeBindingImpl;
import com.valvatro.driver.databinding.ActivityLoginBindingImpl;
import com.valvatro.driver.databinding.ActivityOrderDetailBindingImpl;
import com.valvatro.driver.databinding.ActivitySplashBindingImpl;
import com.valvatro.driver.databinding.AlertDialogCustomBindingImpl;
import com.valvatro.driver.databinding.DialogChangeStatusBindingImpl;
import com.valvatro.driver.databinding.EmptyLayoutBindingImpl;
import com.valvatro.driver.databinding.FragmentBottomsheetBindingImpl;
import com.valvatro.driver.databinding.FragmentHomeBindingImpl;
import com.valvatro.driver.databinding.LayoutToolbarBindingImpl;
import com.valvatro.driver.databinding.LvItemOrderListBindingImpl;
import com.valvatro.driver.databinding.LvItemOrderedListBindingImpl;
import com.valvatro.driver.databinding.LvItemOrderlistingImageBindingImpl;

/**
 * Maps each binding layout of the app to its binding. A layout's root view carries the tag
 * "layout/<name>_0", which is checked before the binding is made.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keyed by layout resource id, with the bare layout name as the value, which both lookups wrap
     * as "layout/<name>_0". A layout added here also needs a case in the switch of getDataBinder,
     * or that method returns null for it. Its name must equal the one in the root tag, or the tag
     * check throws.
     */
    private static final SparseArray<String> LAYOUT_NAMES = new SparseArray<>();
    static {
        // Sixteen entries, one per binding layout; the keys are distinct resource ids, so no put
        // overwrites another.
        LAYOUT_NAMES.put(R.layout.activity_splash, "activity_splash");
        LAYOUT_NAMES.put(R.layout.activity_login, "activity_login");
        LAYOUT_NAMES.put(R.layout.activity_home, "activity_home");
        LAYOUT_NAMES.put(R.layout.fragment_home, "fragment_home");
        LAYOUT_NAMES.put(R.layout.activity_barcode_scanner, "activity_barcode_scanner");
        LAYOUT_NAMES.put(R.layout.activity_draw_signature, "activity_draw_signature");
        LAYOUT_NAMES.put(R.layout.activity_edit_profile, "activity_edit_profile");
        LAYOUT_NAMES.put(R.layout.activity_order_detail, "activity_order_detail");
        LAYOUT_NAMES.put(R.layout.lv_item_order_list, "lv_item_order_list");
        LAYOUT_NAMES.put(R.layout.lv_item_orderlisting_image, "lv_item_orderlisting_image");
        LAYOUT_NAMES.put(R.layout.lv_item_ordered_list, "lv_item_ordered_list");
        LAYOUT_NAMES.put(R.layout.layout_toolbar, "layout_toolbar");
        LAYOUT_NAMES.put(R.layout.alert_dialog_custom, "alert_dialog_custom");
        LAYOUT_NAMES.put(R.layout.dialog_change_status, "dialog_change_status");
        LAYOUT_NAMES.put(R.layout.empty_layout, "empty_layout");
        LAYOUT_NAMES.put(R.layout.fragment_bottomsheet, "fragment_bottomsheet");
    }

    /**
     * Works in three steps: name lookup, tag check, construction. The chosen constructor maps the
     * child views itself, so this method never walks the view tree.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id missing from the table returns null before the view is touched, so in that case
        // the view argument is never read.
        String name = LAYOUT_NAMES.get(layoutId);
        if (name == null) {
            return null;
        }
        // Example: layoutId R.layout.activity_login gives the name "activity_login", so the tag
        // must be exactly "layout/activity_login_0". A null tag, or one belonging to another
        // layout, fails the equals and throws with the received tag in the message.
        Object tag = view.getTag();
        if (!("layout/" + name + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
        // Each case passes the same component and root to the binding that matches the layout,
        // which then resolves and casts the child views.
        switch (layoutId) {
            case R.layout.activity_splash:
                return new ActivitySplashBindingImpl(component, view);
            case R.layout.activity_login:
                return new ActivityLoginBindingImpl(component, view);
            case R.layout.activity_home:
                return new ActivityHomeBindingImpl(component, view);
            case R.layout.fragment_home:
                return new FragmentHomeBindingImpl(component, view);
            case R.layout.activity_barcode_scanner:
                return new ActivityBarcodeScannerBindingImpl(component, view);
            case R.layout.activity_draw_signature:
                return new ActivityDrawSignatureBindingImpl(component, view);
            case R.layout.activity_edit_profile:
                return new ActivityEditProfileBindingImpl(component, view);
            case R.layout.activity_order_detail:
                return new ActivityOrderDetailBindingImpl(component, view);
            case R.layout.lv_item_order_list:
                return new LvItemOrderListBindingImpl(component, view);
            case R.layout.lv_item_orderlisting_image:
                return new LvItemOrderlistingImageBindingImpl(component, view);
            case R.layout.lv_item_ordered_list:
                return new LvItemOrderedListBindingImpl(component, view);
            case R.layout.layout_toolbar:
                return new LayoutToolbarBindingImpl(component, view);
            case R.layout.alert_dialog_custom:
                return new AlertDialogCustomBindingImpl(component, view);
            case R.layout.dialog_change_status:
                return new DialogChangeStatusBindingImpl(component, view);
            case R.layout.empty_layout:
                return new EmptyLayoutBindingImpl(component, view);
            case R.layout.fragment_bottomsheet:
                return new FragmentBottomsheetBindingImpl(component, view);
            default:
                return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout of the app has a merge root, so none binds several views.
        return null;
    }

    /**
     * Linear scan over the sixteen entries that rebuilds each tag string to compare. For example,
     * "layout/fragment_home_0" returns R.layout.fragment_home. A null or unmatched tag falls
     * through to 0.
     */
    @Override
    public int getLayoutId(String tag) {
        for (int i = 0; i < LAYOUT_NAMES.size(); i++) {
            if (("layout/" + LAYOUT_NAMES.valueAt(i) + "_0").equals(tag)) {
                return LAYOUT_NAMES.keyAt(i);
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // The layouts declare no variables, so only the id 0 ("_all") exists.
        return id == 0 ? "_all" : null;
    }
}
