/*
 * Builds one object that holds fixed references to the views of the receipt_layout layout, so
 * callers can reach them without repeated lookups. Both inflate overloads create the view tree and
 * pass it to bind. bind finds each required child by ID and hands them all to the private
 * constructor. Callers that already hold an inflated root can call bind directly. The root must be
 * a CardView and must contain all twenty-two listed IDs, or bind throws before any object exists.
 */
package org.obdador.decieptandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import org.obdador.decieptandroid.R;

/**
 * Instances come only from bind, since the constructor is private, and they keep no state beyond
 * the view references.
 */
public final class ReceiptLayoutBinding implements ViewBinding {
  /**
   * Callers reach this through getRoot, whose return type narrows the interface's View to
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Every public view field is final and non-null because bind constructs an instance only after
   * every lookup has succeeded; bgColorLayout1 comes from the resource ID bg_color_layout1, so
   * search the layout by the underscored name.
   */
  @NonNull
  public final RelativeLayout bgColorLayout1;

  /**
   * The layout must declare a RoundedImageView or subclass under imgShopLogo; any other class
   * makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final RoundedImageView imgShopLogo;

  /**
   * invoiceTableLayout and otherFeesTableLayout are separate TableLayout containers, and this
   * class adds no rows to either of them.
   */
  @NonNull
  public final TableLayout invoiceTableLayout;

  @NonNull
  public final LinearLayout lLayout;

  @NonNull
  public final TableLayout otherFeesTableLayout;

  @NonNull
  public final AppCompatTextView tvCustomerAddress;

  @NonNull
  public final AppCompatTextView tvCustomerName;

  @NonNull
  public final AppCompatTextView tvCustomerPhone;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvInvoiceNo;

  @NonNull
  public final AppCompatTextView tvShopAddress;

  @NonNull
  public final AppCompatTextView tvShopDesc;

  @NonNull
  public final AppCompatTextView tvShopName;

  @NonNull
  public final AppCompatTextView tvShopPhone;

  @NonNull
  public final AppCompatTextView tvShopURL;

  @NonNull
  public final AppCompatTextView tvSubtotal;

  @NonNull
  public final AppCompatTextView tvSubtotalPrice;

  @NonNull
  public final AppCompatTextView tvTax;

  @NonNull
  public final AppCompatTextView tvTaxPrice;

  @NonNull
  public final AppCompatTextView tvTotalPrice;

  @NonNull
  public final AppCompatTextView tvTransactionDesc;

  @NonNull
  public final AppCompatTextView tvTransactionType;

  /**
   * The argument order must match the single call in bind, so adding a view means changing the
   * field, this signature and that call together.
   */
  private ReceiptLayoutBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout bgColorLayout1, @NonNull RoundedImageView imgShopLogo,
      @NonNull TableLayout invoiceTableLayout, @NonNull LinearLayout lLayout,
      @NonNull TableLayout otherFeesTableLayout, @NonNull AppCompatTextView tvCustomerAddress,
      @NonNull AppCompatTextView tvCustomerName, @NonNull AppCompatTextView tvCustomerPhone,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvInvoiceNo,
      @NonNull AppCompatTextView tvShopAddress, @NonNull AppCompatTextView tvShopDesc,
      @NonNull AppCompatTextView tvShopName, @NonNull AppCompatTextView tvShopPhone,
      @NonNull AppCompatTextView tvShopURL, @NonNull AppCompatTextView tvSubtotal,
      @NonNull AppCompatTextView tvSubtotalPrice, @NonNull AppCompatTextView tvTax,
      @NonNull AppCompatTextView tvTaxPrice, @NonNull AppCompatTextView tvTotalPrice,
      @NonNull AppCompatTextView tvTransactionDesc, @NonNull AppCompatTextView tvTransactionType) {
    this.rootView = rootView;
    this.bgColorLayout1 = bgColorLayout1;
    this.imgShopLogo = imgShopLogo;
    this.invoiceTableLayout = invoiceTableLayout;
    this.lLayout = lLayout;
    this.otherFeesTableLayout = otherFeesTableLayout;
    this.tvCustomerAddress = tvCustomerAddress;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerPhone = tvCustomerPhone;
    this.tvDate = tvDate;
    this.tvInvoiceNo = tvInvoiceNo;
    this.tvShopAddress = tvShopAddress;
    this.tvShopDesc = tvShopDesc;
    this.tvShopName = tvShopName;
    this.tvShopPhone = tvShopPhone;
    this.tvShopURL = tvShopURL;
    this.tvSubtotal = tvSubtotal;
    this.tvSubtotalPrice = tvSubtotalPrice;
    this.tvTax = tvTax;
    this.tvTaxPrice = tvTaxPrice;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTransactionDesc = tvTransactionDesc;
    this.tvTransactionType = tvTransactionType;
  }

  /**
   * Returns the same CardView object that bind received, without looking it up again.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a container and is not attached
   * anywhere, so the caller must place getRoot into a hierarchy itself.
   */
  @NonNull
  public static ReceiptLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so that the root gets fitting layout parameters.
   * Attaching is always left to addView. With attachToParent true, parent must be non-null,
   * because addView is called on it directly.
   */
  @NonNull
  public static ReceiptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.receipt_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a layout that lacks a required ID throws here with the
    // root already added to the parent.
    return bind(root);
  }

  /**
   * findViewById searches the view itself and all its descendants, so each ID may sit at any depth
   * below the root.
   */
  @NonNull
  public static ReceiptLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each break jumps to the error code below the block, with id still set to the failed ID. The
    // return at the end of the block is reached only when all twenty-two lookups succeed.
    missingId: {
      // Order decides only which ID is reported. If both bg_color_layout1 and tvDate were absent,
      // the first break would fire with bg_color_layout1, and tvDate would never be looked up.
      id = R.id.bg_color_layout1;
      RelativeLayout bgColorLayout1 = rootView.findViewById(id);
      if (bgColorLayout1 == null) {
        break missingId;
      }

      id = R.id.imgShopLogo;
      RoundedImageView imgShopLogo = rootView.findViewById(id);
      if (imgShopLogo == null) {
        break missingId;
      }

      id = R.id.invoiceTableLayout;
      TableLayout invoiceTableLayout = rootView.findViewById(id);
      if (invoiceTableLayout == null) {
        break missingId;
      }

      id = R.id.l_layout;
      LinearLayout lLayout = rootView.findViewById(id);
      if (lLayout == null) {
        break missingId;
      }

      id = R.id.otherFeesTableLayout;
      TableLayout otherFeesTableLayout = rootView.findViewById(id);
      if (otherFeesTableLayout == null) {
        break missingId;
      }

      id = R.id.tvCustomerAddress;
      AppCompatTextView tvCustomerAddress = rootView.findViewById(id);
      if (tvCustomerAddress == null) {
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

      id = R.id.tvInvoiceNo;
      AppCompatTextView tvInvoiceNo = rootView.findViewById(id);
      if (tvInvoiceNo == null) {
        break missingId;
      }

      id = R.id.tvShopAddress;
      AppCompatTextView tvShopAddress = rootView.findViewById(id);
      if (tvShopAddress == null) {
        break missingId;
      }

      id = R.id.tvShopDesc;
      AppCompatTextView tvShopDesc = rootView.findViewById(id);
      if (tvShopDesc == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      AppCompatTextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvShopPhone;
      AppCompatTextView tvShopPhone = rootView.findViewById(id);
      if (tvShopPhone == null) {
        break missingId;
      }

      id = R.id.tvShopURL;
      AppCompatTextView tvShopURL = rootView.findViewById(id);
      if (tvShopURL == null) {
        break missingId;
      }

      id = R.id.tvSubtotal;
      AppCompatTextView tvSubtotal = rootView.findViewById(id);
      if (tvSubtotal == null) {
        break missingId;
      }

      id = R.id.tvSubtotalPrice;
      AppCompatTextView tvSubtotalPrice = rootView.findViewById(id);
      if (tvSubtotalPrice == null) {
        break missingId;
      }

      id = R.id.tvTax;
      AppCompatTextView tvTax = rootView.findViewById(id);
      if (tvTax == null) {
        break missingId;
      }

      id = R.id.tvTaxPrice;
      AppCompatTextView tvTaxPrice = rootView.findViewById(id);
      if (tvTaxPrice == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      AppCompatTextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvTransactionDesc;
      AppCompatTextView tvTransactionDesc = rootView.findViewById(id);
      if (tvTransactionDesc == null) {
        break missingId;
      }

      id = R.id.tvTransactionType;
      AppCompatTextView tvTransactionType = rootView.findViewById(id);
      if (tvTransactionType == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a CardView; any other root throws
      // ClassCastException here, even when every child was found.
      return new ReceiptLayoutBinding((CardView) rootView, bgColorLayout1, imgShopLogo,
          invoiceTableLayout, lLayout, otherFeesTableLayout, tvCustomerAddress, tvCustomerName,
          tvCustomerPhone, tvDate, tvInvoiceNo, tvShopAddress, tvShopDesc, tvShopName, tvShopPhone,
          tvShopURL, tvSubtotal, tvSubtotalPrice, tvTax, tvTaxPrice, tvTotalPrice,
          tvTransactionDesc, tvTransactionType);
    }
    // getResourceName turns the integer into its full package:type/entry name, so a failed
    // tvTaxPrice lookup yields a message ending in id/tvTaxPrice.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
