/*
 * Binds the invoice settings layout to typed fields. Either inflate method builds the view tree
 * and passes it to bind, which looks up four required child views by id and hands them with the
 * root to the private constructor. Since bind is the only way to get an instance, every public
 * field is non-null once an object exists. A missing view ends in a NullPointerException that
 * names its id.
 */
package org.obdador.decieptandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import org.obdador.decieptandroid.R;

public final class FragmentInvoiceSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final RoundedImageView imgArrowForwoard;

  @NonNull
  public final LinearLayoutCompat lLayout1;

  @NonNull
  public final AppCompatTextView tvInvoiceSettings;

  /**
   * Private so that bind is the only way in; it does no checks of its own and relies on bind
   * having found every view.
   */
  private FragmentInvoiceSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull RoundedImageView imgArrowForwoard,
      @NonNull LinearLayoutCompat lLayout1, @NonNull AppCompatTextView tvInvoiceSettings) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.imgArrowForwoard = imgArrowForwoard;
    this.lLayout1 = lLayout1;
    this.tvInvoiceSettings = tvInvoiceSettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoiceSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent returns a detached root whose layout params are not generated from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is always false here and is done below by addView, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_invoice_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoiceSettingsBinding bind(@NonNull View rootView) {
    // The first view not found leaves the block with its id for the error message.
    int id;
    missingId: {
      // id is set before each lookup so that, on break, it still holds the id that failed.
      id = R.id.btnBack;
      AppCompatImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.img_arrow_forwoard;
      RoundedImageView imgArrowForwoard = rootView.findViewById(id);
      if (imgArrowForwoard == null) {
        break missingId;
      }

      id = R.id.l_layout_1;
      LinearLayoutCompat lLayout1 = rootView.findViewById(id);
      if (lLayout1 == null) {
        break missingId;
      }

      id = R.id.tv_invoice_settings;
      AppCompatTextView tvInvoiceSettings = rootView.findViewById(id);
      if (tvInvoiceSettings == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the NullPointerException below, if the root is not
      // a ConstraintLayout.
      return new FragmentInvoiceSettingsBinding((ConstraintLayout) rootView, btnBack,
          imgArrowForwoard, lLayout1, tvInvoiceSettings);
    }
    // getResourceName gives the full package:id/name form. For example, the name ends in
    // id/img_arrow_forwoard when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
