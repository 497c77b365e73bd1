/*
 * Builds an object that holds the seven required child views of the transaction_recycler_row
 * layout under a CardView root. inflate creates the tree and calls bind, which looks up each ID in
 * field order. bind passes the results to the private constructor only when all seven are present.
 * If any is absent, bind throws with that ID's resource name, and the caller receives no object.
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

public final class TransactionRecyclerRowBinding implements ViewBinding {
  /**
   * getRoot returns this field as a CardView, so callers can use CardView methods without a cast.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The layout must declare a RoundedImageView or subclass under imgCustomerProfile, or the lookup
   * in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView imgCustomerProfile;

  /**
   * Unlike its siblings, this field has no tv prefix, and its resource ID is likewise
   * transactionPrice.
   */
  @NonNull
  public final AppCompatTextView transactionPrice;

  @NonNull
  public final AppCompatTextView tvCustomerName;

  @NonNull
  public final AppCompatTextView tvTransactionDate;

  @NonNull
  public final AppCompatTextView tvTransactionID;

  @NonNull
  public final AppCompatTextView tvTransactionType;

  /**
   * Typed only as View, so any widget under the ID view satisfies the lookup.
   */
  @NonNull
  public final View view;

  /**
   * Private; bind is its only caller, after all seven lookups return non-null.
   */
  private TransactionRecyclerRowBinding(@NonNull CardView rootView,
      @NonNull RoundedImageView imgCustomerProfile, @NonNull AppCompatTextView transactionPrice,
      @NonNull AppCompatTextView tvCustomerName, @NonNull AppCompatTextView tvTransactionDate,
      @NonNull AppCompatTextView tvTransactionID, @NonNull AppCompatTextView tvTransactionType,
      @NonNull View view) {
    this.rootView = rootView;
    this.imgCustomerProfile = imgCustomerProfile;
    this.transactionPrice = transactionPrice;
    this.tvCustomerName = tvCustomerName;
    this.tvTransactionDate = tvTransactionDate;
    this.tvTransactionID = tvTransactionID;
    this.tvTransactionType = tvTransactionType;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionRecyclerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionRecyclerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the row's layout attributes resolve against that container. The
    // false flag keeps the inflater from attaching the row, so attachment happens only through
    // addView.
    View root = inflater.inflate(R.layout.transaction_recycler_row, parent, false);
    // With attachToParent true, parent must be non-null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionRecyclerRowBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.imgCustomerProfile;
      RoundedImageView imgCustomerProfile = rootView.findViewById(id);
      if (imgCustomerProfile == null) {
        break missingId;
      }

      id = R.id.transactionPrice;
      AppCompatTextView transactionPrice = rootView.findViewById(id);
      if (transactionPrice == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      AppCompatTextView tvCustomerName = rootView.findViewById(id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tvTransactionDate;
      AppCompatTextView tvTransactionDate = rootView.findViewById(id);
      if (tvTransactionDate == null) {
        break missingId;
      }

      id = R.id.tvTransactionID;
      AppCompatTextView tvTransactionID = rootView.findViewById(id);
      if (tvTransactionID == null) {
        break missingId;
      }

      id = R.id.tvTransactionType;
      AppCompatTextView tvTransactionType = rootView.findViewById(id);
      if (tvTransactionType == null) {
        break missingId;
      }

      // view is checked last, so if it were the only absent ID, every earlier lookup would already
      // have run before the break.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a CardView; any other root throws
      // ClassCastException here.
      return new TransactionRecyclerRowBinding((CardView) rootView, imgCustomerProfile,
          transactionPrice, tvCustomerName, tvTransactionDate, tvTransactionID, tvTransactionType,
          view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built from the full resource name, so it shows exactly which ID the layout
    // lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
