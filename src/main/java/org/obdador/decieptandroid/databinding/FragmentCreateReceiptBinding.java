/*
 * Gives typed access to the views of the create-receipt layout, whose root is a ScrollView.
 * inflate builds the tree from R.layout.fragment_create_receipt and hands the root to bind. bind
 * looks up 28 child views by id, in the order the fields are declared. It either returns a binding
 * holding all of them or throws, naming the first id it could not find. The resulting object only
 * holds references: it adds no listeners and sets no text, so filling in customer, item and price
 * views is not done here.
 */
package org.obdador.decieptandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;

import org.obdador.decieptandroid.R;

/**
 * Instances are immutable: each public field is final and set once from a view that bind has
 * already found, so none of them is ever null.
 */
public final class FragmentCreateReceiptBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnAddItem;

  @NonNull
  public final AppCompatButton btnAddOtherFees;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final AppCompatButton btnCreate;

  @NonNull
  public final CardView cardCustomer;

  /**
   * Bound like every other view, so the layout must contain this ad view for bind to succeed; no
   * ad is loaded here.
   */
  @NonNull
  public final AdView createReceiptBannerAdView;

  @NonNull
  public final RelativeLayout curveRLayout;

  @NonNull
  public final RelativeLayout deliLayout;

  @NonNull
  public final AppCompatEditText edtTransactionDesc;

  @NonNull
  public final RoundedImageView imgCustomerProfile;

  @NonNull
  public final TableLayout orderItemsTableLayout;

  @NonNull
  public final TableLayout otherFeesTableLayout;

  @NonNull
  public final AppCompatSpinner paymentTypeSpinner;

  @NonNull
  public final RelativeLayout rLayoutOrder;

  @NonNull
  public final RelativeLayout subtotalTaxLayout;

  @NonNull
  public final AppCompatTextView tvCustomerAddress;

  @NonNull
  public final AppCompatTextView tvCustomerID;

  @NonNull
  public final AppCompatTextView tvCustomerInfo;

  @NonNull
  public final AppCompatTextView tvCustomerName;

  @NonNull
  public final AppCompatTextView tvCustomerPhone;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvReceiptID;

  @NonNull
  public final TextView tvSubtotal;

  @NonNull
  public final TextView tvSubtotalPrice;

  @NonNull
  public final TextView tvTaxPrice;

  @NonNull
  public final AppCompatTextView tvTotalPrice;

  /**
   * Declared as plain View, so the lookup for this id accepts any widget class and can fail only
   * on absence, never on type.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Private so that bind, which null-checks each argument first, is the only way to make an
   * instance.
   */
  private FragmentCreateReceiptBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btnAddItem, @NonNull AppCompatButton btnAddOtherFees,
      @NonNull MaterialButton btnClose, @NonNull AppCompatButton btnCreate,
      @NonNull CardView cardCustomer, @NonNull AdView createReceiptBannerAdView,
      @NonNull RelativeLayout curveRLayout, @NonNull RelativeLayout deliLayout,
      @NonNull AppCompatEditText edtTransactionDesc, @NonNull RoundedImageView imgCustomerProfile,
      @NonNull TableLayout orderItemsTableLayout, @NonNull TableLayout otherFeesTableLayout,
      @NonNull AppCompatSpinner paymentTypeSpinner, @NonNull RelativeLayout rLayoutOrder,
      @NonNull RelativeLayout subtotalTaxLayout, @NonNull AppCompatTextView tvCustomerAddress,
      @NonNull AppCompatTextView tvCustomerID, @NonNull AppCompatTextView tvCustomerInfo,
      @NonNull AppCompatTextView tvCustomerName, @NonNull AppCompatTextView tvCustomerPhone,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvReceiptID,
      @NonNull TextView tvSubtotal, @NonNull TextView tvSubtotalPrice,
      @NonNull TextView tvTaxPrice, @NonNull AppCompatTextView tvTotalPrice, @NonNull View view,
      @NonNull View view1) {
    this.rootView = rootView;
    this.btnAddItem = btnAddItem;
    this.btnAddOtherFees = btnAddOtherFees;
    this.btnClose = btnClose;
    this.btnCreate = btnCreate;
    this.cardCustomer = cardCustomer;
    this.createReceiptBannerAdView = createReceiptBannerAdView;
    this.curveRLayout = curveRLayout;
    this.deliLayout = deliLayout;
    this.edtTransactionDesc = edtTransactionDesc;
    this.imgCustomerProfile = imgCustomerProfile;
    this.orderItemsTableLayout = orderItemsTableLayout;
    this.otherFeesTableLayout = otherFeesTableLayout;
    this.paymentTypeSpinner = paymentTypeSpinner;
    this.rLayoutOrder = rLayoutOrder;
    this.subtotalTaxLayout = subtotalTaxLayout;
    this.tvCustomerAddress = tvCustomerAddress;
    this.tvCustomerID = tvCustomerID;
    this.tvCustomerInfo = tvCustomerInfo;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerPhone = tvCustomerPhone;
    this.tvDate = tvDate;
    this.tvReceiptID = tvReceiptID;
    this.tvSubtotal = tvSubtotal;
    this.tvSubtotalPrice = tvSubtotalPrice;
    this.tvTaxPrice = tvTaxPrice;
    this.tvTotalPrice = tvTotalPrice;
    this.view = view;
    this.view1 = view1;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, matching the cast in bind.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes have no container to build params from; use
   * the three-argument form when they matter.
   */
  @NonNull
  public static FragmentCreateReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root instead of parent. Attaching
    // is then done by addView, which throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.fragment_create_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateReceiptBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block gives every miss one exit: break skips the constructor call and falls to
    // the throw, so bind never returns a partly filled binding. A miss stops the scan: with
    // btnAddItem and btnAddOtherFees present but btnClose absent, the message names btnClose and
    // the 25 later ids are not searched.
    missingId: {
      // findViewById is generic, so this assignment casts. A view that has this id but is not an
      // AppCompatButton throws ClassCastException here rather than taking the missing-view path.
      id = R.id.btnAddItem;
      AppCompatButton btnAddItem = rootView.findViewById(id);
      if (btnAddItem == null) {
        break missingId;
      }

      id = R.id.btnAddOtherFees;
      AppCompatButton btnAddOtherFees = rootView.findViewById(id);
      if (btnAddOtherFees == null) {
        break missingId;
      }

      id = R.id.btnClose;
      MaterialButton btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnCreate;
      AppCompatButton btnCreate = rootView.findViewById(id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.cardCustomer;
      CardView cardCustomer = rootView.findViewById(id);
      if (cardCustomer == null) {
        break missingId;
      }

      id = R.id.createReceiptBannerAdView;
      AdView createReceiptBannerAdView = rootView.findViewById(id);
      if (createReceiptBannerAdView == null) {
        break missingId;
      }

      // curve_r_layout is also bound by FragmentCustomerBinding. findViewById searches only this
      // root and its descendants, so the shared id cannot pick up a view from the other tree.
      id = R.id.curve_r_layout;
      RelativeLayout curveRLayout = rootView.findViewById(id);
      if (curveRLayout == null) {
        break missingId;
      }

      id = R.id.deli_layout;
      RelativeLayout deliLayout = rootView.findViewById(id);
      if (deliLayout == null) {
        break missingId;
      }

      id = R.id.edtTransactionDesc;
      AppCompatEditText edtTransactionDesc = rootView.findViewById(id);
      if (edtTransactionDesc == null) {
        break missingId;
      }

      id = R.id.imgCustomerProfile;
      RoundedImageView imgCustomerProfile = rootView.findViewById(id);
      if (imgCustomerProfile == null) {
        break missingId;
      }

      // Only the table itself is bound; its rows get no fields, so code that needs a row must
      // reach it through the table's children.
      id = R.id.orderItemsTableLayout;
      TableLayout orderItemsTableLayout = rootView.findViewById(id);
      if (orderItemsTableLayout == null) {
        break missingId;
      }

      id = R.id.otherFeesTableLayout;
      TableLayout otherFeesTableLayout = rootView.findViewById(id);
      if (otherFeesTableLayout == null) {
        break missingId;
      }

      id = R.id.paymentTypeSpinner;
      AppCompatSpinner paymentTypeSpinner = rootView.findViewById(id);
      if (paymentTypeSpinner == null) {
        break missingId;
      }

      id = R.id.r_layout_order;
      RelativeLayout rLayoutOrder = rootView.findViewById(id);
      if (rLayoutOrder == null) {
        break missingId;
      }

      id = R.id.subtotal_tax_layout;
      RelativeLayout subtotalTaxLayout = rootView.findViewById(id);
      if (subtotalTaxLayout == null) {
        break missingId;
      }

      id = R.id.tvCustomerAddress;
      AppCompatTextView tvCustomerAddress = rootView.findViewById(id);
      if (tvCustomerAddress == null) {
        break missingId;
      }

      id = R.id.tvCustomerID;
      AppCompatTextView tvCustomerID = rootView.findViewById(id);
      if (tvCustomerID == null) {
        break missingId;
      }

      id = R.id.tv_customer_info;
      AppCompatTextView tvCustomerInfo = rootView.findViewById(id);
      if (tvCustomerInfo == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      AppCompatTextView tvCustomerName = rootView.findViewById(id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tvCustomerPhone;
      AppCompatTextView tvCustomerPhone = rootView.findViewById(id);
      if (tvCustomerPhone == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvReceiptID;
      AppCompatTextView tvReceiptID = rootView.findViewById(id);
      if (tvReceiptID == null) {
        break missingId;
      }

      id = R.id.tv_subtotal;
      TextView tvSubtotal = rootView.findViewById(id);
      if (tvSubtotal == null) {
        break missingId;
      }

      id = R.id.tvSubtotalPrice;
      TextView tvSubtotalPrice = rootView.findViewById(id);
      if (tvSubtotalPrice == null) {
        break missingId;
      }

      id = R.id.tvTaxPrice;
      TextView tvTaxPrice = rootView.findViewById(id);
      if (tvTaxPrice == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      AppCompatTextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all 28 lookups succeed, so a missing child is always
      // reported before a wrong root type, which fails here with ClassCastException.
      return new FragmentCreateReceiptBinding((ScrollView) rootView, btnAddItem, btnAddOtherFees,
          btnClose, btnCreate, cardCustomer, createReceiptBannerAdView, curveRLayout, deliLayout,
          edtTransactionDesc, imgCustomerProfile, orderItemsTableLayout, otherFeesTableLayout,
          paymentTypeSpinner, rLayoutOrder, subtotalTaxLayout, tvCustomerAddress, tvCustomerID,
          tvCustomerInfo, tvCustomerName, tvCustomerPhone, tvDate, tvReceiptID, tvSubtotal,
          tvSubtotalPrice, tvTaxPrice, tvTotalPrice, view, view1);
    }
    // getResourceName yields the full package:type/entry name, which reads more clearly in a crash
    // log than the number held in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
