/*
 * Wraps one view tree inflated from receipt_layout_2 and exposes its required child views as final
 * public fields, so callers can fill in a receipt without calling findViewById themselves. Both
 * inflate overloads build the tree from the layout resource and end in bind, which callers can
 * also use directly on a tree inflated elsewhere. bind looks up every ID in a fixed order and only
 * then calls the private constructor. If any lookup returns null, bind throws a
 * NullPointerException that names the first missing ID, so an existing binding object always holds
 * all of its views. Callers display the tree through getRoot.
 */
package org.obdador.decieptandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import org.obdador.decieptandroid.R;

public final class ReceiptLayout2Binding implements ViewBinding {
  /**
   * This is the root of the tree. It is typed as CardView because bind casts the view it is given
   * to that type, and getRoot hands back this same instance.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Each public view field is set once in the constructor and is never null, because bind refuses
   * to build the object when any lookup fails.
   */
  @NonNull
  public final RelativeLayout bgColorLayout2;

  @NonNull
  public final RoundedImageView imgShopLogo;

  @NonNull
  public final TableLayout invoiceTableLayout;

  /**
   * Here the l_layout ID is bound as a LinearLayoutCompat, while receipt_layout_3 binds the same
   * ID as a RelativeLayout, so code handling both bindings cannot treat the two fields as one
   * type.
   */
  @NonNull
  public final LinearLayoutCompat lLayout;

  @NonNull
  public final TableLayout otherFeesTableLayout;

  @NonNull
  public final RelativeLayout subtotalLayout;

  @NonNull
  public final RelativeLayout taxLayout;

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
   * The constructor is private, so instances come only from bind, after every view has been found.
   * It stores its arguments without checking them.
   */
  private ReceiptLayout2Binding(@NonNull CardView rootView, @NonNull RelativeLayout bgColorLayout2,
      @NonNull RoundedImageView imgShopLogo, @NonNull TableLayout invoiceTableLayout,
      @NonNull LinearLayoutCompat lLayout, @NonNull TableLayout otherFeesTableLayout,
      @NonNull RelativeLayout subtotalLayout, @NonNull RelativeLayout taxLayout,
      @NonNull AppCompatTextView tvCustomerAddress, @NonNull AppCompatTextView tvCustomerName,
      @NonNull AppCompatTextView tvCustomerPhone, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvInvoiceNo, @NonNull AppCompatTextView tvShopAddress,
      @NonNull AppCompatTextView tvShopDesc, @NonNull AppCompatTextView tvShopName,
      @NonNull AppCompatTextView tvShopPhone, @NonNull AppCompatTextView tvShopURL,
      @NonNull AppCompatTextView tvSubtotal, @NonNull AppCompatTextView tvSubtotalPrice,
      @NonNull AppCompatTextView tvTax, @NonNull AppCompatTextView tvTaxPrice,
      @NonNull AppCompatTextView tvTotalPrice, @NonNull AppCompatTextView tvTransactionDesc,
      @NonNull AppCompatTextView tvTransactionType) {
    this.rootView = rootView;
    this.bgColorLayout2 = bgColorLayout2;
    this.imgShopLogo = imgShopLogo;
    this.invoiceTableLayout = invoiceTableLayout;
    this.lLayout = lLayout;
    this.otherFeesTableLayout = otherFeesTableLayout;
    this.subtotalLayout = subtotalLayout;
    this.taxLayout = taxLayout;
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
   * Returns the CardView that was passed to bind. inflate has either left it detached or already
   * added it to the parent.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is not
   * attached; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static ReceiptLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiptLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so that it can build LayoutParams for the root.
    // attachToRoot is always false here, and the attaching is done by the step below.
    View root = inflater.inflate(R.layout.receipt_layout_2, parent, false);
    // If attachToParent is true and parent is null, parent.addView throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree inflated from this layout. findViewById searches rootView itself and all of
   * its descendants, so nested views are found too.
   */
  @NonNull
  public static ReceiptLayout2Binding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break it still names the view that was not
    // found, and the code after the block turns that ID into the error message.
    int id;
    // In this labeled block, each failed lookup breaks out and skips the return, so reaching the
    // code after the block means a view was missing. Lookups run in this order: if both tvDate and
    // tvTax are missing, only tvDate is reported.
    missingId: {
      id = R.id.bg_color_layout2;
      // findViewById is generic, so the result is cast to RelativeLayout at this assignment. A
      // view of another type under this ID throws ClassCastException here instead of breaking.
      RelativeLayout bgColorLayout2 = rootView.findViewById(id);
      if (bgColorLayout2 == null) {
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
      LinearLayoutCompat lLayout = rootView.findViewById(id);
      if (lLayout == null) {
        break missingId;
      }

      id = R.id.otherFeesTableLayout;
      TableLayout otherFeesTableLayout = rootView.findViewById(id);
      if (otherFeesTableLayout == null) {
        break missingId;
      }

      id = R.id.subtotal_layout;
      RelativeLayout subtotalLayout = rootView.findViewById(id);
      if (subtotalLayout == null) {
        break missingId;
      }

      id = R.id.tax_layout;
      RelativeLayout taxLayout = rootView.findViewById(id);
      if (taxLayout == null) {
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

      // This line is reached only when all 24 lookups have succeeded. The cast still throws
      // ClassCastException if the root passed to bind is not a CardView.
      return new ReceiptLayout2Binding((CardView) rootView, bgColorLayout2, imgShopLogo,
          invoiceTableLayout, lLayout, otherFeesTableLayout, subtotalLayout, taxLayout,
          tvCustomerAddress, tvCustomerName, tvCustomerPhone, tvDate, tvInvoiceNo, tvShopAddress,
          tvShopDesc, tvShopName, tvShopPhone, tvShopURL, tvSubtotal, tvSubtotalPrice, tvTax,
          tvTaxPrice, tvTotalPrice, tvTransactionDesc, tvTransactionType);
    }
    // getResourceName turns the failed numeric ID into its resource name, for example
    // "org.obdador.decieptandroid:id/tvDate", so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view surfaces as this exception at bind time, not as a null field that fails
    // later when a caller touches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
