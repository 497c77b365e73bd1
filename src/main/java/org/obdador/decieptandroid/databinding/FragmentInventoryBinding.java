/*
 * Binds the inventory layout to five typed view fields: a MaterialButton, a RelativeLayout, an
 * AdView banner, a RecyclerView and a text view, all below a ConstraintLayout root. An instance
 * comes from inflate, which inflates the layout and delegates to bind, or from bind directly on an
 * existing view. bind checks each id in turn and throws NullPointerException naming the first one
 * that is missing.
 */
package org.obdador.decieptandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;

import org.obdador.decieptandroid.R;

public final class FragmentInventoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final RelativeLayout curveRLayout;

  /**
   * The field type comes from the Google Mobile Ads library, so this class cannot load unless that
   * library is present.
   */
  @NonNull
  public final AdView inventoryBannerAdView;

  @NonNull
  public final RecyclerView particularCategoryRecyclerView;

  @NonNull
  public final AppCompatTextView tvTotalItems;

  private FragmentInventoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAdd, @NonNull RelativeLayout curveRLayout,
      @NonNull AdView inventoryBannerAdView,
      @NonNull RecyclerView particularCategoryRecyclerView,
      @NonNull AppCompatTextView tvTotalItems) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.curveRLayout = curveRLayout;
    this.inventoryBannerAdView = inventoryBannerAdView;
    this.particularCategoryRecyclerView = particularCategoryRecyclerView;
    this.tvTotalItems = tvTotalItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens in the addView branch,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_inventory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInventoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnAdd;
      MaterialButton btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.curve_r_layout;
      RelativeLayout curveRLayout = rootView.findViewById(id);
      if (curveRLayout == null) {
        break missingId;
      }

      id = R.id.inventoryBannerAdView;
      AdView inventoryBannerAdView = rootView.findViewById(id);
      if (inventoryBannerAdView == null) {
        break missingId;
      }

      // findViewById searches the root and its descendants depth first, so if two children shared
      // this id, the first one reached would be bound.
      id = R.id.particularCategoryRecyclerView;
      RecyclerView particularCategoryRecyclerView = rootView.findViewById(id);
      if (particularCategoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvTotalItems;
      AppCompatTextView tvTotalItems = rootView.findViewById(id);
      if (tvTotalItems == null) {
        break missingId;
      }

      // The root passed in must itself be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new FragmentInventoryBinding((ConstraintLayout) rootView, btnAdd, curveRLayout,
          inventoryBannerAdView, particularCategoryRecyclerView, tvTotalItems);
    }
    // Example: if the layout lacks only tvTotalItems, the four earlier lookups succeed and id
    // still holds the tvTotalItems id at the break, so that resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
