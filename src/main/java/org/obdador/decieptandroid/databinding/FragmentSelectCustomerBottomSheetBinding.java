/*
 * Binds the customer selection bottom sheet layout, rooted at a ConstraintLayout, to its list,
 * search field and banner ad view. Both inflate methods end in bind, which requires all three
 * views and throws a NullPointerException naming the first absent one. Otherwise the private
 * constructor stores the views as final, non-null fields.
 */
package org.obdador.decieptandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;

import org.obdador.decieptandroid.R;

public final class FragmentSelectCustomerBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView customerRecyclerView;

  /**
   * This is the AppCompat SearchView, not android.widget.SearchView; the layout must use the
   * matching class or the lookup's implicit cast fails.
   */
  @NonNull
  public final SearchView searchCustomer;

  @NonNull
  public final AdView selectCustomerSheetBannerAdView;

  private FragmentSelectCustomerBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView customerRecyclerView, @NonNull SearchView searchCustomer,
      @NonNull AdView selectCustomerSheetBannerAdView) {
    this.rootView = rootView;
    this.customerRecyclerView = customerRecyclerView;
    this.searchCustomer = searchCustomer;
    this.selectCustomerSheetBannerAdView = selectCustomerSheetBannerAdView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectCustomerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectCustomerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params, but it must be non-null when attachToParent is true
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_select_customer_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectCustomerBottomSheetBinding bind(@NonNull View rootView) {
    // The first view not found leaves the block with its id for the error message.
    int id;
    missingId: {
      // id holds each view's id before its lookup, so a break leaves the failing one.
      id = R.id.customerRecyclerView;
      RecyclerView customerRecyclerView = rootView.findViewById(id);
      if (customerRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchCustomer;
      SearchView searchCustomer = rootView.findViewById(id);
      if (searchCustomer == null) {
        break missingId;
      }

      id = R.id.selectCustomerSheetBannerAdView;
      AdView selectCustomerSheetBannerAdView = rootView.findViewById(id);
      if (selectCustomerSheetBannerAdView == null) {
        break missingId;
      }

      // All three views were found; the cast still requires a ConstraintLayout root.
      return new FragmentSelectCustomerBottomSheetBinding((ConstraintLayout) rootView,
          customerRecyclerView, searchCustomer, selectCustomerSheetBannerAdView);
    }
    // Example: a sheet lacking the recycler view fails at the first check, so the message names
    // customerRecyclerView even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
