/*
 * Gives typed access to the views of the customer-list layout, whose root is a ConstraintLayout.
 * inflate builds the tree from R.layout.fragment_customer and passes its root to bind. bind finds
 * seven child views by id and returns them in one immutable object, or throws naming the first id
 * it could not find. The binding only holds references; wiring the search box, list and add button
 * is not done here.
 */
package org.obdador.decieptandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.obdador.decieptandroid.R;

public final class FragmentCustomerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnAddCustomer;

  @NonNull
  public final RelativeLayout curveRLayout;

  @NonNull
  public final AdView customerBannerAdView;

  /**
   * Only the RecyclerView itself is bound; no adapter is set here.
   */
  @NonNull
  public final RecyclerView customerRecyclerView;

  @NonNull
  public final RelativeLayout rLayout4;

  /**
   * This is the AppCompat SearchView, not android.widget.SearchView, so callers must use the same
   * class when typing it.
   */
  @NonNull
  public final SearchView searchCustomer;

  @NonNull
  public final AppCompatTextView totalCustomers;

  private FragmentCustomerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnAddCustomer, @NonNull RelativeLayout curveRLayout,
      @NonNull AdView customerBannerAdView, @NonNull RecyclerView customerRecyclerView,
      @NonNull RelativeLayout rLayout4, @NonNull SearchView searchCustomer,
      @NonNull AppCompatTextView totalCustomers) {
    this.rootView = rootView;
    this.btnAddCustomer = btnAddCustomer;
    this.curveRLayout = curveRLayout;
    this.customerBannerAdView = customerBannerAdView;
    this.customerRecyclerView = customerRecyclerView;
    this.rLayout4 = rLayout4;
    this.searchCustomer = searchCustomer;
    this.totalCustomers = totalCustomers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root that bind needs. A true
    // attachToParent then adds it with addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups follow the field order and stop at the first miss. If btnAddCustomer and
    // curve_r_layout are found but customerBannerAdView is not, the message names
    // customerBannerAdView and the remaining four ids are skipped.
    missingId: {
      id = R.id.btnAddCustomer;
      FloatingActionButton btnAddCustomer = rootView.findViewById(id);
      if (btnAddCustomer == null) {
        break missingId;
      }

      id = R.id.curve_r_layout;
      RelativeLayout curveRLayout = rootView.findViewById(id);
      if (curveRLayout == null) {
        break missingId;
      }

      id = R.id.customerBannerAdView;
      AdView customerBannerAdView = rootView.findViewById(id);
      if (customerBannerAdView == null) {
        break missingId;
      }

      id = R.id.customerRecyclerView;
      RecyclerView customerRecyclerView = rootView.findViewById(id);
      if (customerRecyclerView == null) {
        break missingId;
      }

      id = R.id.r_layout_4;
      RelativeLayout rLayout4 = rootView.findViewById(id);
      if (rLayout4 == null) {
        break missingId;
      }

      id = R.id.searchCustomer;
      SearchView searchCustomer = rootView.findViewById(id);
      if (searchCustomer == null) {
        break missingId;
      }

      id = R.id.totalCustomers;
      AppCompatTextView totalCustomers = rootView.findViewById(id);
      if (totalCustomers == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all seven children are found; a root of
      // another type throws ClassCastException here.
      return new FragmentCustomerBinding((ConstraintLayout) rootView, btnAddCustomer, curveRLayout,
          customerBannerAdView, customerRecyclerView, rLayout4, searchCustomer, totalCustomers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
