/*
 * Binds the views of the all-transactions layout, namely an AdView, a back button, a SearchView, a
 * RecyclerView and a title text, to final fields. Inflation through either inflate overload ends
 * in bind, which looks each view up by id in the order the fields are declared. The first id that
 * finds nothing ends the lookups and is named in a NullPointerException, so a returned binding
 * always holds all five views. getRoot hands back the top-level ConstraintLayout.
 */
package org.obdador.decieptandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;

import org.obdador.decieptandroid.R;

public final class FragmentAllTransactionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView allTransactionBannerAdView;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final RecyclerView transactionRecyclerView;

  @NonNull
  public final AppCompatTextView tvAllTransactions;

  /**
   * Private; reached only from bind once every view is known to exist.
   */
  private FragmentAllTransactionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdView allTransactionBannerAdView, @NonNull AppCompatImageButton btnBack,
      @NonNull SearchView searchView, @NonNull RecyclerView transactionRecyclerView,
      @NonNull AppCompatTextView tvAllTransactions) {
    this.rootView = rootView;
    this.allTransactionBannerAdView = allTransactionBannerAdView;
    this.btnBack = btnBack;
    this.searchView = searchView;
    this.transactionRecyclerView = transactionRecyclerView;
    this.tvAllTransactions = tvAllTransactions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added to parent
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_all_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllTransactionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The AdView is checked first, so a layout missing both the AdView and the RecyclerView
      // reports only the AdView.
      id = R.id.allTransactionBannerAdView;
      AdView allTransactionBannerAdView = rootView.findViewById(id);
      if (allTransactionBannerAdView == null) {
        break missingId;
      }

      id = R.id.btnBack;
      AppCompatImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.transactionRecyclerView;
      RecyclerView transactionRecyclerView = rootView.findViewById(id);
      if (transactionRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvAllTransactions;
      AppCompatTextView tvAllTransactions = rootView.findViewById(id);
      if (tvAllTransactions == null) {
        break missingId;
      }

      // All five lookups succeeded; the root is cast to ConstraintLayout and throws if it is
      // another type.
      return new FragmentAllTransactionsBinding((ConstraintLayout) rootView,
          allTransactionBannerAdView, btnBack, searchView, transactionRecyclerView,
          tvAllTransactions);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
