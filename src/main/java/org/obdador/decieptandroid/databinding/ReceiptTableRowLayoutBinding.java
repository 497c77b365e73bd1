/*
 * Builds an object that holds the six required child views of the receipt_table_row_layout layout,
 * whose root is a LinearLayoutCompat. Both inflate overloads create the row and pass it to bind.
 * bind looks up btnRowEdit, l_middle_row, tvRowItemName, tvRowItemNum, tvRowItemPrice and view in
 * that order. It constructs the object only when all six are found, and otherwise throws with the
 * name of the first absent ID.
 */
package org.obdador.decieptandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import org.obdador.decieptandroid.R;

public final class ReceiptTableRowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as AppCompatTextView, so the layout must declare that class or a subclass under
   * btnRowEdit, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView btnRowEdit;

  @NonNull
  public final RelativeLayout lMiddleRow;

  @NonNull
  public final AppCompatTextView tvRowItemName;

  @NonNull
  public final AppCompatTextView tvRowItemNum;

  @NonNull
  public final AppCompatTextView tvRowItemPrice;

  /**
   * Typed as plain View, so any view class under the ID view passes the lookup, but callers get no
   * widget-specific methods through this field.
   */
  @NonNull
  public final View view;

  /**
   * Only bind calls this, and it does so after checking every argument for null.
   */
  private ReceiptTableRowLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnRowEdit, @NonNull RelativeLayout lMiddleRow,
      @NonNull AppCompatTextView tvRowItemName, @NonNull AppCompatTextView tvRowItemNum,
      @NonNull AppCompatTextView tvRowItemPrice, @NonNull View view) {
    this.rootView = rootView;
    this.btnRowEdit = btnRowEdit;
    this.lMiddleRow = lMiddleRow;
    this.tvRowItemName = tvRowItemName;
    this.tvRowItemNum = tvRowItemNum;
    this.tvRowItemPrice = tvRowItemPrice;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiptTableRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is then called on it.
   */
  @NonNull
  public static ReceiptTableRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.receipt_table_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiptTableRowLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnRowEdit;
      AppCompatTextView btnRowEdit = rootView.findViewById(id);
      if (btnRowEdit == null) {
        break missingId;
      }

      // The resource ID l_middle_row maps to the field lMiddleRow.
      id = R.id.l_middle_row;
      RelativeLayout lMiddleRow = rootView.findViewById(id);
      if (lMiddleRow == null) {
        break missingId;
      }

      id = R.id.tvRowItemName;
      AppCompatTextView tvRowItemName = rootView.findViewById(id);
      if (tvRowItemName == null) {
        break missingId;
      }

      id = R.id.tvRowItemNum;
      AppCompatTextView tvRowItemNum = rootView.findViewById(id);
      if (tvRowItemNum == null) {
        break missingId;
      }

      id = R.id.tvRowItemPrice;
      AppCompatTextView tvRowItemPrice = rootView.findViewById(id);
      if (tvRowItemPrice == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayoutCompat; any other root
      // throws ClassCastException here.
      return new ReceiptTableRowLayoutBinding((LinearLayoutCompat) rootView, btnRowEdit,
          lMiddleRow, tvRowItemName, tvRowItemNum, tvRowItemPrice, view);
    }
    // The message carries the full resource name of the first failed ID, so it points straight at
    // the entry missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
