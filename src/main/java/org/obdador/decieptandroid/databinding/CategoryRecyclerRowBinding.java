/*
 * Binds the views of the category_recycler_row layout, a CardView holding an image, a relative
 * layout and product text fields, to typed final fields. inflate creates the row, and bind
 * resolves eight child views by id in order, throwing on the first one absent. On success it
 * yields a holder whose references never change and whose getRoot returns the card.
 */
package org.obdador.decieptandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import org.obdador.decieptandroid.R;

public final class CategoryRecyclerRowBinding implements ViewBinding {
  /**
   * The root is a CardView, so any root passed to bind must be one or the cast there fails.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RoundedImageView imgProduct;

  @NonNull
  public final RelativeLayout rLayoutProduct;

  @NonNull
  public final AppCompatTextView tvProductID;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final AppCompatTextView tvProductPrice;

  @NonNull
  public final AppCompatTextView tvProductSize;

  @NonNull
  public final AppCompatTextView tvProductStock;

  @NonNull
  public final View view;

  private CategoryRecyclerRowBinding(@NonNull CardView rootView,
      @NonNull RoundedImageView imgProduct, @NonNull RelativeLayout rLayoutProduct,
      @NonNull AppCompatTextView tvProductID, @NonNull AppCompatTextView tvProductName,
      @NonNull AppCompatTextView tvProductPrice, @NonNull AppCompatTextView tvProductSize,
      @NonNull AppCompatTextView tvProductStock, @NonNull View view) {
    this.rootView = rootView;
    this.imgProduct = imgProduct;
    this.rLayoutProduct = rLayoutProduct;
    this.tvProductID = tvProductID;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvProductSize = tvProductSize;
    this.tvProductStock = tvProductStock;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryRecyclerRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated card receives no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryRecyclerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true the card is added afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.category_recycler_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryRecyclerRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is updated before every lookup, so a break leaves it holding the id of the view that
      // came back null. If imgProduct is missing, the first check fails and no other lookup runs.
      id = R.id.imgProduct;
      RoundedImageView imgProduct = rootView.findViewById(id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.r_layout_product;
      RelativeLayout rLayoutProduct = rootView.findViewById(id);
      if (rLayoutProduct == null) {
        break missingId;
      }

      id = R.id.tvProductID;
      AppCompatTextView tvProductID = rootView.findViewById(id);
      if (tvProductID == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      AppCompatTextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      AppCompatTextView tvProductPrice = rootView.findViewById(id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tvProductSize;
      AppCompatTextView tvProductSize = rootView.findViewById(id);
      if (tvProductSize == null) {
        break missingId;
      }

      id = R.id.tvProductStock;
      AppCompatTextView tvProductStock = rootView.findViewById(id);
      if (tvProductStock == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Only reached after all eight views were found, so every reference passed here is non-null.
      return new CategoryRecyclerRowBinding((CardView) rootView, imgProduct, rLayoutProduct,
          tvProductID, tvProductName, tvProductPrice, tvProductSize, tvProductStock, view);
    }
    // Builds the message from the resource name of id; for example, a missing price text yields
    // one ending in id/tvProductPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
