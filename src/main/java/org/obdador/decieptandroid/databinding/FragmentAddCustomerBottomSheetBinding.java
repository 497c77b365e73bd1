/*
 * Maps the fragment_add_customer_bottom_sheet layout, rooted in a CoordinatorLayout, onto fifteen
 * typed view fields. These cover four buttons, six customer text inputs, an image and its
 * container, two layouts and an ID label. Construction runs inflate, then bind, then the private
 * constructor. bind looks up every view by ID in a fixed order and aborts with a
 * NullPointerException naming the first missing one; otherwise it passes all of them with the
 * root. Fields are final and assigned once, so a binding always reflects the tree it was built
 * from.
 */
package org.obdador.decieptandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;

import org.obdador.decieptandroid.R;

public final class FragmentAddCustomerBottomSheetBinding implements ViewBinding {
  /**
   * Root view; bind requires it to be a CoordinatorLayout, and getRoot returns it as is.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * btnAddItem is an AppCompatButton while the other three buttons are MaterialButton. Each lookup
   * is assigned to its field's declared type, so a view of another class under that ID throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatButton btnAddItem;

  @NonNull
  public final MaterialButton btnChangeImage;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnCloseUpdate;

  @NonNull
  public final RelativeLayout customerImgLayout;

  /**
   * The six edit fields each have a separate required ID, and none may be absent from the layout
   * or bind fails.
   */
  @NonNull
  public final AppCompatEditText edtCustomerAddress;

  @NonNull
  public final AppCompatEditText edtCustomerCity;

  @NonNull
  public final AppCompatEditText edtCustomerDescription;

  @NonNull
  public final AppCompatEditText edtCustomerName;

  @NonNull
  public final AppCompatEditText edtCustomerPhone;

  @NonNull
  public final AppCompatEditText edtCustomerURL;

  @NonNull
  public final RoundedImageView imgCustomer;

  @NonNull
  public final LinearLayout lLayout1;

  @NonNull
  public final LinearLayout textFieldLayout;

  @NonNull
  public final AppCompatTextView tvCustomerID;

  /**
   * Private: only bind calls it, after confirming all fifteen views exist.
   */
  private FragmentAddCustomerBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btnAddItem, @NonNull MaterialButton btnChangeImage,
      @NonNull MaterialButton btnClose, @NonNull MaterialButton btnCloseUpdate,
      @NonNull RelativeLayout customerImgLayout, @NonNull AppCompatEditText edtCustomerAddress,
      @NonNull AppCompatEditText edtCustomerCity, @NonNull AppCompatEditText edtCustomerDescription,
      @NonNull AppCompatEditText edtCustomerName, @NonNull AppCompatEditText edtCustomerPhone,
      @NonNull AppCompatEditText edtCustomerURL, @NonNull RoundedImageView imgCustomer,
      @NonNull LinearLayout lLayout1, @NonNull LinearLayout textFieldLayout,
      @NonNull AppCompatTextView tvCustomerID) {
    this.rootView = rootView;
    this.btnAddItem = btnAddItem;
    this.btnChangeImage = btnChangeImage;
    this.btnClose = btnClose;
    this.btnCloseUpdate = btnCloseUpdate;
    this.customerImgLayout = customerImgLayout;
    this.edtCustomerAddress = edtCustomerAddress;
    this.edtCustomerCity = edtCustomerCity;
    this.edtCustomerDescription = edtCustomerDescription;
    this.edtCustomerName = edtCustomerName;
    this.edtCustomerPhone = edtCustomerPhone;
    this.edtCustomerURL = edtCustomerURL;
    this.imgCustomer = imgCustomer;
    this.lLayout1 = lLayout1;
    this.textFieldLayout = textFieldLayout;
    this.tvCustomerID = tvCustomerID;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and with no parent, leaving the caller to attach getRoot.
   */
  @NonNull
  public static FragmentAddCustomerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCustomerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; with true the inflater
    // would return parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_add_customer_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddCustomerBottomSheetBinding bind(@NonNull View rootView) {
    // Set before each findViewById call, so a break leaves it at the failing ID.
    int id;
    // A break out of this labeled block is the only way to reach the exception below; a full pass
    // returns from inside it.
    missingId: {
      id = R.id.btnAddItem;
      AppCompatButton btnAddItem = rootView.findViewById(id);
      if (btnAddItem == null) {
        break missingId;
      }

      id = R.id.btnChangeImage;
      // The generic findViewById result is cast to MaterialButton here, so a view of another class
      // under this ID throws ClassCastException rather than taking the missing-ID path.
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

      id = R.id.customer_img_layout;
      RelativeLayout customerImgLayout = rootView.findViewById(id);
      if (customerImgLayout == null) {
        break missingId;
      }

      id = R.id.edtCustomerAddress;
      AppCompatEditText edtCustomerAddress = rootView.findViewById(id);
      if (edtCustomerAddress == null) {
        break missingId;
      }

      id = R.id.edtCustomerCity;
      AppCompatEditText edtCustomerCity = rootView.findViewById(id);
      if (edtCustomerCity == null) {
        break missingId;
      }

      id = R.id.edtCustomerDescription;
      AppCompatEditText edtCustomerDescription = rootView.findViewById(id);
      if (edtCustomerDescription == null) {
        break missingId;
      }

      id = R.id.edtCustomerName;
      AppCompatEditText edtCustomerName = rootView.findViewById(id);
      if (edtCustomerName == null) {
        break missingId;
      }

      id = R.id.edtCustomerPhone;
      AppCompatEditText edtCustomerPhone = rootView.findViewById(id);
      if (edtCustomerPhone == null) {
        break missingId;
      }

      id = R.id.edtCustomerURL;
      AppCompatEditText edtCustomerURL = rootView.findViewById(id);
      if (edtCustomerURL == null) {
        break missingId;
      }

      id = R.id.imgCustomer;
      RoundedImageView imgCustomer = rootView.findViewById(id);
      if (imgCustomer == null) {
        break missingId;
      }

      id = R.id.l_layout_1;
      LinearLayout lLayout1 = rootView.findViewById(id);
      if (lLayout1 == null) {
        break missingId;
      }

      id = R.id.text_field_layout;
      LinearLayout textFieldLayout = rootView.findViewById(id);
      if (textFieldLayout == null) {
        break missingId;
      }

      id = R.id.tvCustomerID;
      AppCompatTextView tvCustomerID = rootView.findViewById(id);
      if (tvCustomerID == null) {
        break missingId;
      }

      // Casting to CoordinatorLayout fails with ClassCastException if the layout's top element is
      // any other type.
      return new FragmentAddCustomerBottomSheetBinding((CoordinatorLayout) rootView, btnAddItem,
          btnChangeImage, btnClose, btnCloseUpdate, customerImgLayout, edtCustomerAddress,
          edtCustomerCity, edtCustomerDescription, edtCustomerName, edtCustomerPhone, edtCustomerURL,
          imgCustomer, lLayout1, textFieldLayout, tvCustomerID);
    }
    // Example: if only tvCustomerID is missing, all fourteen earlier checks pass and id stays
    // R.id.tvCustomerID. The message then becomes the fixed prefix followed by that ID's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
