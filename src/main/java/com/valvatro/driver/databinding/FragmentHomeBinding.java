package com.valvatro.driver.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Holds one reference per id-bearing view of R.layout.fragment_home. Every field is final
 * and is set once by the subclass constructor.
 */
public abstract class FragmentHomeBinding extends LayoutOnlyBinding {
  @NonNull
  public final EmptyLayoutBinding emptyLayout;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final RecyclerView rvOrderListing;

  @NonNull
  public final ShimmerFrameLayout shimmerOrderListing;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Views arrive in field-name order, not layout order.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyLayoutBinding emptyLayout, LinearLayout linMain, RecyclerView rvOrderListing,
      ShimmerFrameLayout shimmerOrderListing, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.linMain = linMain;
    this.rvOrderListing = rvOrderListing;
    this.shimmerOrderListing = shimmerOrderListing;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }
}
