/*
 * Binds the particular_category_row layout to typed references for its root MaterialCardView, a
 * button, a RecyclerView, a RelativeLayout and a text view. The inflate methods produce the root
 * view, and bind resolves the four children in order. It returns a binding only when all four are
 * present and otherwise throws with the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import org.obdador.decieptandroid.R;

public final class ParticularCategoryRowBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatButton btnSeeAll;

  /**
   * Only the RecyclerView reference is held; this class sets neither its adapter nor its layout
   * manager.
   */
  @NonNull
  public final RecyclerView productItemRecyclerView;

  /**
   * Named rLayout5 after the id r_layout_5.
   */
  @NonNull
  public final RelativeLayout rLayout5;

  @NonNull
  public final AppCompatTextView tvCategoryTitle;

  private ParticularCategoryRowBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatButton btnSeeAll, @NonNull RecyclerView productItemRecyclerView,
      @NonNull RelativeLayout rLayout5, @NonNull AppCompatTextView tvCategoryTitle) {
    this.rootView = rootView;
    this.btnSeeAll = btnSeeAll;
    this.productItemRecyclerView = productItemRecyclerView;
    this.rLayout5 = rLayout5;
    this.tvCategoryTitle = tvCategoryTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ParticularCategoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not turn the root's layout_ attributes into layout params,
    // and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParticularCategoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.particular_category_row, parent, false);
    // addView is called on parent directly, so this branch needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParticularCategoryRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btnSeeAll;
      AppCompatButton btnSeeAll = rootView.findViewById(id);
      if (btnSeeAll == null) {
        break missingId;
      }

      id = R.id.productItemRecyclerView;
      RecyclerView productItemRecyclerView = rootView.findViewById(id);
      if (productItemRecyclerView == null) {
        break missingId;
      }

      id = R.id.r_layout_5;
      RelativeLayout rLayout5 = rootView.findViewById(id);
      if (rLayout5 == null) {
        break missingId;
      }

      id = R.id.tvCategoryTitle;
      AppCompatTextView tvCategoryTitle = rootView.findViewById(id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      // The cast requires a MaterialCardView root; a plain CardView or any other root throws
      // ClassCastException.
      return new ParticularCategoryRowBinding((MaterialCardView) rootView, btnSeeAll,
          productItemRecyclerView, rLayout5, tvCategoryTitle);
    }
    // Example: if btnSeeAll is present but productItemRecyclerView is missing, the message names
    // the productItemRecyclerView resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
