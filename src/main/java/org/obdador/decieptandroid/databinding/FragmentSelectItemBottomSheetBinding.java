/*
 * Turns the fragment_select_item_bottom_sheet layout into one object that holds its views as typed
 * fields. inflate builds the view tree from that layout and passes its root to bind. bind finds
 * the item list, the search box and the banner ad view by id and stores them, with the root, in an
 * immutable holder. Callers keep the holder and read views from its fields instead of looking them
 * up again.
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

public final class FragmentSelectItemBottomSheetBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as the layout's root element; callers reach it only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView itemRecyclerView;

  @NonNull
  public final SearchView searchItem;

  @NonNull
  public final AdView selectItemSheetBannerAdView;

  /**
   * Private, so instances come only from bind, and only after every view has been found non-null.
   */
  private FragmentSelectItemBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView itemRecyclerView, @NonNull SearchView searchItem,
      @NonNull AdView selectItemSheetBannerAdView) {
    this.rootView = rootView;
    this.itemRecyclerView = itemRecyclerView;
    this.searchItem = searchItem;
    this.selectItemSheetBannerAdView = selectItemSheetBannerAdView;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attach false so that inflate returns the layout root and not the parent, which
    // bind needs; the root is then added by hand. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_select_item_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectItemBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.itemRecyclerView;
      RecyclerView itemRecyclerView = rootView.findViewById(id);
      if (itemRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchItem;
      SearchView searchItem = rootView.findViewById(id);
      if (searchItem == null) {
        break missingId;
      }

      id = R.id.selectItemSheetBannerAdView;
      AdView selectItemSheetBannerAdView = rootView.findViewById(id);
      if (selectItemSheetBannerAdView == null) {
        break missingId;
      }

      // Throws ClassCastException if the view handed to bind is not a ConstraintLayout.
      return new FragmentSelectItemBottomSheetBinding((ConstraintLayout) rootView, itemRecyclerView,
          searchItem, selectItemSheetBannerAdView);
    }
    // id still holds the lookup that failed; getResourceName gives it in package:type/entry form,
    // so a missing search box is reported with a name ending in id/searchItem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
