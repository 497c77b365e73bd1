/*
 * Binds other_fees_table_row_layout to typed references for its root LinearLayoutCompat, three
 * text views and one plain View. Each inflate call leads into bind, which finds the four children
 * in order and throws on the first one absent, so a binding is never partly filled.
 */
package org.obdador.decieptandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import org.obdador.decieptandroid.R;

/**
 * getRoot returns LinearLayoutCompat, so callers get that type without a cast.
 */
public final class OtherFeesTableRowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvRowPrice;

  @NonNull
  public final AppCompatTextView tvRowSign;

  @NonNull
  public final AppCompatTextView tvRowTitle;

  /**
   * Typed only as View, so bind accepts any view class under R.id.view without a cast failure.
   */
  @NonNull
  public final View view;

  private OtherFeesTableRowLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvRowPrice, @NonNull AppCompatTextView tvRowSign,
      @NonNull AppCompatTextView tvRowTitle, @NonNull View view) {
    this.rootView = rootView;
    this.tvRowPrice = tvRowPrice;
    this.tvRowSign = tvRowSign;
    this.tvRowTitle = tvRowTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherFeesTableRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherFeesTableRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent here. Attaching, if asked for, is a separate addView
    // call that needs a non-null parent.
    View root = inflater.inflate(R.layout.other_fees_table_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherFeesTableRowLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.tvRowPrice;
      AppCompatTextView tvRowPrice = rootView.findViewById(id);
      if (tvRowPrice == null) {
        break missingId;
      }

      id = R.id.tvRowSign;
      AppCompatTextView tvRowSign = rootView.findViewById(id);
      if (tvRowSign == null) {
        break missingId;
      }

      id = R.id.tvRowTitle;
      AppCompatTextView tvRowTitle = rootView.findViewById(id);
      if (tvRowTitle == null) {
        break missingId;
      }

      // The id is literally named view, matching the field name.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new OtherFeesTableRowLayoutBinding((LinearLayoutCompat) rootView, tvRowPrice,
          tvRowSign, tvRowTitle, view);
    }
    // For example, if tvRowSign is absent, id is R.id.tvRowSign, and tvRowTitle and view are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
