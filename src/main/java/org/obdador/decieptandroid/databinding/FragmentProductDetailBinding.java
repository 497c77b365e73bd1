/*
 * Binds the product detail layout, rooted at a ScrollView, to typed fields for twenty-two required
 * child views: buttons, text views, images, a card, layouts and a banner ad view. Both inflate
 * overloads end in bind, which walks the ids one at a time. It stops at the first absent view and
 * reports it by resource name; otherwise it passes all views to the private constructor. Every
 * field is final and non-null once an instance exists, so callers can use them without checks.
 */
package org.obdador.decieptandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;

import org.obdador.decieptandroid.R;

public final class FragmentProductDetailBinding implements ViewBinding {
  /**
   * ScrollView root returned by getRoot; bind casts the view it is given to this type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnAdd;

  /**
   * btnBack is a MaterialButton here, while the invoice settings and receipt bindings declare the
   * same id as an AppCompatImageButton. Each binding searches only its own tree, so the shared id
   * does not clash.
   */
  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final MaterialButton btnEdit;

  @NonNull
  public final MaterialButton btnMinus;

  @NonNull
  public final MaterialButton btnPlus;

  @NonNull
  public final AppCompatButton btnRemove;

  @NonNull
  public final LinearLayoutCompat buttonLayout;

  @NonNull
  public final CardView descCard;

  @NonNull
  public final AppCompatImageView icCategory;

  @NonNull
  public final RoundedImageView imgProduct;

  /**
   * The ad view is required like every other view: a layout without it makes bind throw.
   */
  @NonNull
  public final AdView productDetailBannerAdView;

  @NonNull
  public final RelativeLayout rLayout7;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvProductCategory;

  @NonNull
  public final AppCompatTextView tvProductDesc;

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

  /**
   * Twenty-three parameters, many of the same AppCompatTextView or MaterialButton type. Their
   * order must match the call in bind exactly, because a swap still compiles.
   */
  private FragmentProductDetailBinding(@NonNull ScrollView rootView, @NonNull AppCompatButton btnAdd,
      @NonNull MaterialButton btnBack, @NonNull AppCompatButton btnDelete,
      @NonNull MaterialButton btnEdit, @NonNull MaterialButton btnMinus,
      @NonNull MaterialButton btnPlus, @NonNull AppCompatButton btnRemove,
      @NonNull LinearLayoutCompat buttonLayout, @NonNull CardView descCard,
      @NonNull AppCompatImageView icCategory, @NonNull RoundedImageView imgProduct,
      @NonNull AdView productDetailBannerAdView, @NonNull RelativeLayout rLayout7,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvNumber,
      @NonNull AppCompatTextView tvProductCategory, @NonNull AppCompatTextView tvProductDesc,
      @NonNull AppCompatTextView tvProductID, @NonNull AppCompatTextView tvProductName,
      @NonNull AppCompatTextView tvProductPrice, @NonNull AppCompatTextView tvProductSize,
      @NonNull AppCompatTextView tvProductStock) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.btnRemove = btnRemove;
    this.buttonLayout = buttonLayout;
    this.descCard = descCard;
    this.icCategory = icCategory;
    this.imgProduct = imgProduct;
    this.productDetailBannerAdView = productDetailBannerAdView;
    this.rLayout7 = rLayout7;
    this.tvDesc = tvDesc;
    this.tvNumber = tvNumber;
    this.tvProductCategory = tvProductCategory;
    this.tvProductDesc = tvProductDesc;
    this.tvProductID = tvProductID;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvProductSize = tvProductSize;
    this.tvProductStock = tvProductStock;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is withheld from the inflater so this line always yields the layout root for
    // bind; the parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_product_detail, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailBinding bind(@NonNull View rootView) {
    // The first view not found leaves the block with its id for the error message.
    int id;
    missingId: {
      // Each step assigns id first, so a break leaves it pointing at the view that failed.
      id = R.id.btnAdd;
      AppCompatButton btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnBack;
      // The generic findViewById casts to MaterialButton on assignment. A view of another class
      // under this id therefore throws ClassCastException rather than breaking out.
      MaterialButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      AppCompatButton btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      MaterialButton btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnMinus;
      MaterialButton btnMinus = rootView.findViewById(id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btnPlus;
      MaterialButton btnPlus = rootView.findViewById(id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.btnRemove;
      AppCompatButton btnRemove = rootView.findViewById(id);
      if (btnRemove == null) {
        break missingId;
      }

      // Container views are checked the same way as the widgets; none of the twenty-two lookups is
      // optional.
      id = R.id.button_layout;
      LinearLayoutCompat buttonLayout = rootView.findViewById(id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.desc_card;
      CardView descCard = rootView.findViewById(id);
      if (descCard == null) {
        break missingId;
      }

      id = R.id.ic_category;
      AppCompatImageView icCategory = rootView.findViewById(id);
      if (icCategory == null) {
        break missingId;
      }

      id = R.id.imgProduct;
      RoundedImageView imgProduct = rootView.findViewById(id);
      if (imgProduct == null) {
        break missingId;
      }

      // A layout without the banner ad view fails here with the ad view's id in the message, and
      // no later view is checked.
      id = R.id.productDetailBannerAdView;
      AdView productDetailBannerAdView = rootView.findViewById(id);
      if (productDetailBannerAdView == null) {
        break missingId;
      }

      id = R.id.r_layout_7;
      RelativeLayout rLayout7 = rootView.findViewById(id);
      if (rLayout7 == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      // tvNumber is checked before the tvProduct lookups; the order here, not the order in the
      // layout, decides which missing id is reported.
      id = R.id.tvNumber;
      AppCompatTextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvProductCategory;
      AppCompatTextView tvProductCategory = rootView.findViewById(id);
      if (tvProductCategory == null) {
        break missingId;
      }

      id = R.id.tvProductDesc;
      AppCompatTextView tvProductDesc = rootView.findViewById(id);
      if (tvProductDesc == null) {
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

      // This is the last lookup: passing it means all twenty-two views were found.
      id = R.id.tvProductStock;
      AppCompatTextView tvProductStock = rootView.findViewById(id);
      if (tvProductStock == null) {
        break missingId;
      }

      // The ScrollView cast assumes the layout's root type; any other root type throws
      // ClassCastException.
      return new FragmentProductDetailBinding((ScrollView) rootView, btnAdd, btnBack, btnDelete,
          btnEdit, btnMinus, btnPlus, btnRemove, buttonLayout, descCard, icCategory, imgProduct,
          productDetailBannerAdView, rLayout7, tvDesc, tvNumber, tvProductCategory, tvProductDesc,
          tvProductID, tvProductName, tvProductPrice, tvProductSize, tvProductStock);
    }
    // Example: if only tvProductPrice is absent, nineteen checks pass and the twentieth breaks
    // with id equal to R.id.tvProductPrice, so the message ends in id/tvProductPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
