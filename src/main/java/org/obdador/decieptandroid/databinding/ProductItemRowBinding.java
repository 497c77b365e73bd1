/*
 * Binds the product_item_row layout to typed references for its root CardView, a RoundedImageView
 * and four text views. A caller either inflates through one of the inflate methods, which hand the
 * new root to bind, or binds an existing row view directly. bind finds the five children in order
 * and returns a full binding or throws with the first missing id.
 */
package org.obdador.decieptandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import org.obdador.decieptandroid.R;

public final class ProductItemRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * RoundedImageView comes from the com.makeramen.roundedimageview library; the layout must use
   * that class under R.id.imgProduct, or bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView imgProduct;

  @NonNull
  public final AppCompatTextView tvProductCode;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final AppCompatTextView tvProductPrice;

  @NonNull
  public final AppCompatTextView tvProductStock;

  /**
   * Private, so every instance passes through the null checks in bind; the arguments are
   * positional, in the same order as the lookups.
   */
  private ProductItemRowBinding(@NonNull CardView rootView, @NonNull RoundedImageView imgProduct,
      @NonNull AppCompatTextView tvProductCode, @NonNull AppCompatTextView tvProductName,
      @NonNull AppCompatTextView tvProductPrice, @NonNull AppCompatTextView tvProductStock) {
    this.rootView = rootView;
    this.imgProduct = imgProduct;
    this.tvProductCode = tvProductCode;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvProductStock = tvProductStock;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; attachToParent true with a null parent fails at
    // addView below.
    View root = inflater.inflate(R.layout.product_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductItemRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Checked first, so a missing image is reported even when text views are missing too.
      id = R.id.imgProduct;
      RoundedImageView imgProduct = rootView.findViewById(id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.tvProductCode;
      AppCompatTextView tvProductCode = rootView.findViewById(id);
      if (tvProductCode == null) {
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

      id = R.id.tvProductStock;
      AppCompatTextView tvProductStock = rootView.findViewById(id);
      if (tvProductStock == null) {
        break missingId;
      }

      // The cast needs a CardView root; MaterialCardView extends CardView, so either class passes.
      return new ProductItemRowBinding((CardView) rootView, imgProduct, tvProductCode, tvProductName,
          tvProductPrice, tvProductStock);
    }
    // Example: a row missing only tvProductStock reaches here with id set to R.id.tvProductStock,
    // after the other four lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
