/*
 * Binds the views of the add-inventory-item bottom sheet layout to typed, final fields, so callers
 * reach them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate overloads, both of which end in bind, or passes an already inflated root straight to
 * bind. bind looks up every child by id in a fixed order, stops at the first one absent from the
 * hierarchy and throws with that id's resource name. A binding object therefore only exists when
 * all nineteen views were found. The root view is held privately and returned by getRoot as a
 * CoordinatorLayout.
 */
package org.obdador.decieptandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;

import org.obdador.decieptandroid.R;

public final class FragmentAddInventoryItemBottomSheetBinding implements ViewBinding {
  /**
   * The hierarchy's top view, kept private so it is reached only through getRoot, which returns it
   * typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field below is assigned once by the constructor and is non-null, because bind
   * builds the object only after every lookup succeeded; callers read them directly instead of
   * calling findViewById again.
   */
  @NonNull
  public final AdView addInventorySheetBannerAdView;

  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final MaterialButton btnChangeImage;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnCloseUpdate;

  @NonNull
  public final AppCompatImageButton btnDelete;

  @NonNull
  public final AppCompatButton btnNew;

  @NonNull
  public final AppCompatSpinner categorySpinner;

  @NonNull
  public final RelativeLayout customerImgLayout;

  @NonNull
  public final EditText edtItemDescription;

  @NonNull
  public final EditText edtItemName;

  @NonNull
  public final EditText edtItemPrice;

  @NonNull
  public final EditText edtItemSize;

  @NonNull
  public final EditText edtItemStock;

  @NonNull
  public final RoundedImageView imgItem;

  @NonNull
  public final LinearLayout lLayout1;

  @NonNull
  public final LinearLayout lLayout2;

  @NonNull
  public final LinearLayout lLayout7;

  @NonNull
  public final AppCompatTextView tvItemID;

  /**
   * Private so that instances come only from bind, which has already checked every argument;
   * arguments follow the order of the fields.
   */
  private FragmentAddInventoryItemBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AdView addInventorySheetBannerAdView, @NonNull AppCompatButton btnAdd,
      @NonNull MaterialButton btnChangeImage, @NonNull MaterialButton btnClose,
      @NonNull MaterialButton btnCloseUpdate, @NonNull AppCompatImageButton btnDelete,
      @NonNull AppCompatButton btnNew, @NonNull AppCompatSpinner categorySpinner,
      @NonNull RelativeLayout customerImgLayout, @NonNull EditText edtItemDescription,
      @NonNull EditText edtItemName, @NonNull EditText edtItemPrice, @NonNull EditText edtItemSize,
      @NonNull EditText edtItemStock, @NonNull RoundedImageView imgItem,
      @NonNull LinearLayout lLayout1, @NonNull LinearLayout lLayout2,
      @NonNull LinearLayout lLayout7, @NonNull AppCompatTextView tvItemID) {
    this.rootView = rootView;
    this.addInventorySheetBannerAdView = addInventorySheetBannerAdView;
    this.btnAdd = btnAdd;
    this.btnChangeImage = btnChangeImage;
    this.btnClose = btnClose;
    this.btnCloseUpdate = btnCloseUpdate;
    this.btnDelete = btnDelete;
    this.btnNew = btnNew;
    this.categorySpinner = categorySpinner;
    this.customerImgLayout = customerImgLayout;
    this.edtItemDescription = edtItemDescription;
    this.edtItemName = edtItemName;
    this.edtItemPrice = edtItemPrice;
    this.edtItemSize = edtItemSize;
    this.edtItemStock = edtItemStock;
    this.imgItem = imgItem;
    this.lLayout1 = lLayout1;
    this.lLayout2 = lLayout2;
    this.lLayout7 = lLayout7;
    this.tvItemID = tvItemID;
  }

  /**
   * Returns the same root view that was passed to bind, narrowed from View to CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must place getRoot() in a hierarchy itself.
   */
  @NonNull
  public static FragmentAddInventoryItemBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the root is added by hand only when
   * attachToParent is true; handing parent to the inflater still lets it build layout params for
   * the root from that parent. attachToParent true needs a non-null parent, because addView is
   * called on it.
   */
  @NonNull
  public static FragmentAddInventoryItemBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_inventory_item_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere; findViewById searches the root and its whole subtree, and
   * rootView must be a CoordinatorLayout because it is cast to that type once all children are
   * found.
   */
  @NonNull
  public static FragmentAddInventoryItemBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so on a break id names exactly the view that
      // failed; for example, if the ad view is found but btnAdd is not, id still equals
      // R.id.btnAdd when control leaves the block.
      id = R.id.addInventorySheetBannerAdView;
      AdView addInventorySheetBannerAdView = rootView.findViewById(id);
      if (addInventorySheetBannerAdView == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      AppCompatButton btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnChangeImage;
      MaterialButton btnChangeImage = rootView.findViewById(id);
      if (btnChangeImage == null) {
        break missingId;
      }

      id = R.id.btnClose;
      MaterialButton btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnCloseUpdate;
      MaterialButton btnCloseUpdate = rootView.findViewById(id);
      if (btnCloseUpdate == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      AppCompatImageButton btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnNew;
      AppCompatButton btnNew = rootView.findViewById(id);
      if (btnNew == null) {
        break missingId;
      }

      id = R.id.categorySpinner;
      AppCompatSpinner categorySpinner = rootView.findViewById(id);
      if (categorySpinner == null) {
        break missingId;
      }

      // The lookup uses the snake_case resource id customer_img_layout while the field is
      // camelCase customerImgLayout, so renaming one does not rename the other.
      id = R.id.customer_img_layout;
      RelativeLayout customerImgLayout = rootView.findViewById(id);
      if (customerImgLayout == null) {
        break missingId;
      }

      id = R.id.edtItemDescription;
      EditText edtItemDescription = rootView.findViewById(id);
      if (edtItemDescription == null) {
        break missingId;
      }

      id = R.id.edtItemName;
      EditText edtItemName = rootView.findViewById(id);
      if (edtItemName == null) {
        break missingId;
      }

      id = R.id.edtItemPrice;
      EditText edtItemPrice = rootView.findViewById(id);
      if (edtItemPrice == null) {
        break missingId;
      }

      id = R.id.edtItemSize;
      EditText edtItemSize = rootView.findViewById(id);
      if (edtItemSize == null) {
        break missingId;
      }

      id = R.id.edtItemStock;
      EditText edtItemStock = rootView.findViewById(id);
      if (edtItemStock == null) {
        break missingId;
      }

      id = R.id.imgItem;
      RoundedImageView imgItem = rootView.findViewById(id);
      if (imgItem == null) {
        break missingId;
      }

      id = R.id.l_layout_1;
      LinearLayout lLayout1 = rootView.findViewById(id);
      if (lLayout1 == null) {
        break missingId;
      }

      id = R.id.l_layout_2;
      LinearLayout lLayout2 = rootView.findViewById(id);
      if (lLayout2 == null) {
        break missingId;
      }

      id = R.id.l_layout_7;
      LinearLayout lLayout7 = rootView.findViewById(id);
      if (lLayout7 == null) {
        break missingId;
      }

      id = R.id.tvItemID;
      AppCompatTextView tvItemID = rootView.findViewById(id);
      if (tvItemID == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null; the cast throws
      // ClassCastException if the root is some other view type.
      return new FragmentAddInventoryItemBottomSheetBinding((CoordinatorLayout) rootView,
          addInventorySheetBannerAdView, btnAdd, btnChangeImage, btnClose, btnCloseUpdate, btnDelete,
          btnNew, categorySpinner, customerImgLayout, edtItemDescription, edtItemName, edtItemPrice,
          edtItemSize, edtItemStock, imgItem, lLayout1, lLayout2, lLayout7, tvItemID);
    }
    // Converts the numeric id into its package:type/entry resource name, so the message names the
    // missing view rather than a bare integer. This local variable does not clash with the block
    // label of the same name, since Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
