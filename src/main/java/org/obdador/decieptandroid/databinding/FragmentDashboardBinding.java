/*
 * Binds the views of the dashboard layout to one object of final fields. inflate inflates
 * R.layout.fragment_dashboard and passes the root to bind, which can also be called on a tree that
 * is already inflated. bind looks up 14 child views by id in a fixed order, throws naming the
 * first one that is absent, and otherwise hands them with the root cast to ConstraintLayout to the
 * private constructor.
 */
package org.obdador.decieptandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.makeramen.roundedimageview.RoundedImageView;

import org.obdador.decieptandroid.R;

/**
 * A view binding for {@link FragmentDashboardBinding} which makes views available when binding.
 * <p>
 * Binds the views of the {@code fragment_dashboard.xml} layout.
 */
public final class FragmentDashboardBinding implements ViewBinding {
  /**
   * The layout's root, set from the view given to bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The add new transaction button, used to enable the creation of new transactions.
   */
  @NonNull
  public final FloatingActionButton btnNewTransaction;

  /**
   * The see all button.
   */
  @NonNull
  public final AppCompatButton btnSeeAll;

  /**
   * The card view layout on the dashboard.
   */
  @NonNull
  public final CardView cardView;

  /**
   * A banner ad on the dashboard view.
   */
  @NonNull
  public final AdView dashboardBannerAdView;

  /**
   * The dashboard recycler view.
   */
  @NonNull
  public final RecyclerView dashboardRecyclerView;

  /**
   * The shop image
   */
  @NonNull
  public final RoundedImageView imgShopImage;

  /**
   * Bound from R.id.r_layout_2; the field name is the id camel-cased.
   */
  @NonNull
  public final RelativeLayout rLayout2;

  /**
   * Bound from R.id.r_layout_3.
   */
  @NonNull
  public final RelativeLayout rLayout3;

  /**
   * The dashboard's search view.
   */
  @NonNull
  public final SearchView searchView;

  /**
   * Displays the number of customers
   */
  @NonNull
  public final AppCompatTextView tvCustomersNum;

  /**
   * The text view found under R.id.tv_dashboard.
   */
  @NonNull
  public final AppCompatTextView tvDashboard;

  /**
   * Displays the date.
   */
  @NonNull
  public final AppCompatTextView tvDate;

  /**
   * Displays the number of items
   */
  @NonNull
  public final AppCompatTextView tvItemsNum;

  /**
   * Displays the number of transactions
   */
  @NonNull
  public final AppCompatTextView tvTransactionNum;

  private FragmentDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnNewTransaction, @NonNull AppCompatButton btnSeeAll,
      @NonNull CardView cardView, @NonNull AdView dashboardBannerAdView,
      @NonNull RecyclerView dashboardRecyclerView, @NonNull RoundedImageView imgShopImage,
      @NonNull RelativeLayout rLayout2, @NonNull RelativeLayout rLayout3,
      @NonNull SearchView searchView, @NonNull AppCompatTextView tvCustomersNum,
      @NonNull AppCompatTextView tvDashboard, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvItemsNum, @NonNull AppCompatTextView tvTransactionNum) {
    // Each final field is set once here and never reassigned.
    this.rootView = rootView;
    this.btnNewTransaction = btnNewTransaction;
    this.btnSeeAll = btnSeeAll;
    this.cardView = cardView;
    this.dashboardBannerAdView = dashboardBannerAdView;
    this.dashboardRecyclerView = dashboardRecyclerView;
    this.imgShopImage = imgShopImage;
    this.rLayout2 = rLayout2;
    this.rLayout3 = rLayout3;
    this.searchView = searchView;
    this.tvCustomersNum = tvCustomersNum;
    this.tvDashboard = tvDashboard;
    this.tvDate = tvDate;
    this.tvItemsNum = tvItemsNum;
    this.tvTransactionNum = tvTransactionNum;
  }

  /**
   * Returns the root as ConstraintLayout so callers avoid a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching, so the root gets no container layout params.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; parent only supplies layout params, and adding to it happens below
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, and the root is already added if bind
      // then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the cast before the constructor call throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still set to it. For example, if
    // searchView is absent, id is R.id.searchView and the four text view lookups after it never
    // run.
    missingId: {
      id = R.id.btnNewTransaction;
      FloatingActionButton btnNewTransaction = rootView.findViewById(id);
      if (btnNewTransaction == null) {
        break missingId;
      }

      id = R.id.btnSeeAll;
      AppCompatButton btnSeeAll = rootView.findViewById(id);
      if (btnSeeAll == null) {
        break missingId;
      }

      // R.id.card_view maps to the field cardView; only the id has to match the layout.
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.dashboardBannerAdView;
      AdView dashboardBannerAdView = rootView.findViewById(id);
      if (dashboardBannerAdView == null) {
        break missingId;
      }

      id = R.id.dashboardRecyclerView;
      RecyclerView dashboardRecyclerView = rootView.findViewById(id);
      if (dashboardRecyclerView == null) {
        break missingId;
      }

      id = R.id.imgShopImage;
      RoundedImageView imgShopImage = rootView.findViewById(id);
      if (imgShopImage == null) {
        break missingId;
      }

      // Looked up in field order, so only the first absent view is ever reported.
      id = R.id.r_layout_2;
      RelativeLayout rLayout2 = rootView.findViewById(id);
      if (rLayout2 == null) {
        break missingId;
      }

      id = R.id.r_layout_3;
      RelativeLayout rLayout3 = rootView.findViewById(id);
      if (rLayout3 == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tvCustomersNum;
      AppCompatTextView tvCustomersNum = rootView.findViewById(id);
      if (tvCustomersNum == null) {
        break missingId;
      }

      // R.id.tv_dashboard maps to the field tvDashboard.
      id = R.id.tv_dashboard;
      AppCompatTextView tvDashboard = rootView.findViewById(id);
      if (tvDashboard == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvItemsNum;
      AppCompatTextView tvItemsNum = rootView.findViewById(id);
      if (tvItemsNum == null) {
        break missingId;
      }

      id = R.id.tvTransactionNum;
      AppCompatTextView tvTransactionNum = rootView.findViewById(id);
      if (tvTransactionNum == null) {
        break missingId;
      }

      // Reached only when all 14 views were found.
      return new FragmentDashboardBinding((ConstraintLayout) rootView, btnNewTransaction, btnSeeAll,
          cardView, dashboardBannerAdView, dashboardRecyclerView, imgShopImage, rLayout2, rLayout3,
          searchView, tvCustomersNum, tvDashboard, tvDate, tvItemsNum, tvTransactionNum);
    }
    // Turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a layout lacking a view fails when the binding is created rather than on first
    // field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
