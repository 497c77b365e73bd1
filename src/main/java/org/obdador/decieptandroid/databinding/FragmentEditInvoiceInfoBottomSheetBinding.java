package org.obdador.decieptandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;

import org.obdador.decieptandroid.R;

/**
 * A view binding for {@link FragmentEditInvoiceInfoBottomSheetBinding} which makes views available when binding.
 * <p>
 * Binds the views of the {@code fragment_edit_invoice_info_bottom_sheet.xml} layout.
 */
public final class FragmentEditInvoiceInfoBottomSheetBinding implements ViewBinding {
  /**
   * Root of the bottom sheet layout. It must be a ConstraintLayout for bind() to succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The bottom sheet's close button
   */
  @NonNull
  public final MaterialButton btnCloseUpdate;

  /**
   * The bottom sheet's save button.
   */
  @NonNull
  public final AppCompatButton btnSave;

  /**
   * The edit text that holds the user's shop address.
   */
  @NonNull
  public final AppCompatEditText edtShopAddress;

  /**
   * The edit text that holds the user's shop description.
   */
  @NonNull
  public final AppCompatEditText edtShopDesc;

  /**
   * The edit text that holds the user's shop phone number.
   */
  @NonNull
  public final AppCompatEditText edtShopPhone;

  /**
   * The edit text that holds the user's shop tax.
   */
  @NonNull
  public final AppCompatEditText edtShopTax;

  /**
   * The edit text that holds the user's shop website URL.
   */
  @NonNull
  public final AppCompatEditText edtShopURL;

  /**
   * A banner ad on the invoice settings view.
   */
  @NonNull
  public final AdView invoiceSettingsBannerAdView;

  /**
   * Bound from R.id.text_field_layout. It is required like every other view in this binding.
   */
  @NonNull
  public final LinearLayout textFieldLayout;

  /**
   * Reachable only from bind(), which guarantees that every argument is non-null.
   */
  private FragmentEditInvoiceInfoBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCloseUpdate, @NonNull AppCompatButton btnSave,
      @NonNull AppCompatEditText edtShopAddress, @NonNull AppCompatEditText edtShopDesc,
      @NonNull AppCompatEditText edtShopPhone, @NonNull AppCompatEditText edtShopTax,
      @NonNull AppCompatEditText edtShopURL, @NonNull AdView invoiceSettingsBannerAdView,
      @NonNull LinearLayout textFieldLayout) {
    this.rootView = rootView;
    this.btnCloseUpdate = btnCloseUpdate;
    this.btnSave = btnSave;
    this.edtShopAddress = edtShopAddress;
    this.edtShopDesc = edtShopDesc;
    this.edtShopPhone = edtShopPhone;
    this.edtShopTax = edtShopTax;
    this.edtShopURL = edtShopURL;
    this.invoiceSettingsBannerAdView = invoiceSettingsBannerAdView;
    this.textFieldLayout = textFieldLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached and without parent-based layout params.
   */
  @NonNull
  public static FragmentEditInvoiceInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true with a null parent throws from parent.addView before any view is bound.
   */
  @NonNull
  public static FragmentEditInvoiceInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false on purpose, so that the returned view is the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_edit_invoice_info_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the nine required views in the order listed. A layout that omits any of them makes this
   * throw instead of returning a partial binding.
   */
  @NonNull
  public static FragmentEditInvoiceInfoBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out here with id set to that view's resource id.
    missingId: {
      id = R.id.btnCloseUpdate;
      MaterialButton btnCloseUpdate = rootView.findViewById(id);
      if (btnCloseUpdate == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edtShopAddress;
      AppCompatEditText edtShopAddress = rootView.findViewById(id);
      if (edtShopAddress == null) {
        break missingId;
      }

      id = R.id.edtShopDesc;
      AppCompatEditText edtShopDesc = rootView.findViewById(id);
      if (edtShopDesc == null) {
        break missingId;
      }

      id = R.id.edtShopPhone;
      AppCompatEditText edtShopPhone = rootView.findViewById(id);
      if (edtShopPhone == null) {
        break missingId;
      }

      id = R.id.edtShopTax;
      AppCompatEditText edtShopTax = rootView.findViewById(id);
      if (edtShopTax == null) {
        break missingId;
      }

      id = R.id.edtShopURL;
      AppCompatEditText edtShopURL = rootView.findViewById(id);
      if (edtShopURL == null) {
        break missingId;
      }

      id = R.id.invoiceSettingsBannerAdView;
      AdView invoiceSettingsBannerAdView = rootView.findViewById(id);
      if (invoiceSettingsBannerAdView == null) {
        break missingId;
      }

      id = R.id.text_field_layout;
      LinearLayout textFieldLayout = rootView.findViewById(id);
      if (textFieldLayout == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root element of the layout is changed away
      // from ConstraintLayout.
      return new FragmentEditInvoiceInfoBottomSheetBinding((ConstraintLayout) rootView,
          btnCloseUpdate, btnSave, edtShopAddress, edtShopDesc, edtShopPhone, edtShopTax, edtShopURL,
          invoiceSettingsBannerAdView, textFieldLayout);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with a NullPointerException whose message names the missing view's resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
