/*
 * Binds the customer_recycler_row layout, a LinearLayout root with a rounded image, five text
 * views and a plain view, to typed final fields. Either inflate overload creates the row and
 * passes it to bind, which finds seven children by id and throws on the first one not present.
 * getRoot gives the row for display.
 */
package org.obdador.decieptandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import org.obdador.decieptandroid.R;

public final class CustomerRecyclerRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imgCustomer;

  @NonNull
  public final AppCompatTextView tvCustomerAddress;

  @NonNull
  public final AppCompatTextView tvCustomerID;

  @NonNull
  public final AppCompatTextView tvCustomerName;

  @NonNull
  public final AppCompatTextView tvCustomerPhone;

  /**
   * Declared as a plain TextView, unlike the other text fields, so the layout's element for this
   * id may be any TextView subclass.
   */
  @NonNull
  public final TextView tvCustomerPurchased;

  @NonNull
  public final View view;

  private CustomerRecyclerRowBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imgCustomer, @NonNull AppCompatTextView tvCustomerAddress,
      @NonNull AppCompatTextView tvCustomerID, @NonNull AppCompatTextView tvCustomerName,
      @NonNull AppCompatTextView tvCustomerPhone, @NonNull TextView tvCustomerPurchased,
      @NonNull View view) {
    this.rootView = rootView;
    this.imgCustomer = imgCustomer;
    this.tvCustomerAddress = tvCustomerAddress;
    this.tvCustomerID = tvCustomerID;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerPhone = tvCustomerPhone;
    this.tvCustomerPurchased = tvCustomerPurchased;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerRecyclerRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the row carries no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerRecyclerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; when attachToParent is true the row is added next, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.customer_recycler_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerRecyclerRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The id is assigned before each search so the code after the block can report it. If
      // imgCustomer is absent, nothing else is searched.
      id = R.id.imgCustomer;
      RoundedImageView imgCustomer = rootView.findViewById(id);
      if (imgCustomer == null) {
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

      id = R.id.tvCustomerPurchased;
      TextView tvCustomerPurchased = rootView.findViewById(id);
      if (tvCustomerPurchased == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // All seven references are known to be non-null at this point; the cast requires a
      // LinearLayout root.
      return new CustomerRecyclerRowBinding((LinearLayout) rootView, imgCustomer, tvCustomerAddress,
          tvCustomerID, tvCustomerName, tvCustomerPhone, tvCustomerPurchased, view);
    }
    // For example, a row without tvCustomerPhone passes four checks, fails at the fifth, and the
    // message ends in id/tvCustomerPhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
