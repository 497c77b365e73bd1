/*
 * Holds the two buttons of the choose-order-type layout under a LinearLayoutCompat root. Inflating
 * through either overload runs bind, which finds btnExisting and then btnNew by id and throws
 * naming the first one absent, so a returned binding always has both buttons.
 */
package org.obdador.decieptandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import org.obdador.decieptandroid.R;

public final class FragmentChooseOrderTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnExisting;

  @NonNull
  public final AppCompatButton btnNew;

  /**
   * Private; only bind creates instances, after both buttons were found.
   */
  private FragmentChooseOrderTypeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnExisting, @NonNull AppCompatButton btnNew) {
    this.rootView = rootView;
    this.btnExisting = btnExisting;
    this.btnNew = btnNew;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseOrderTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseOrderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens after inflation and only when requested; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_choose_order_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseOrderTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // btnExisting is looked up first, so when both buttons are missing the message names
      // btnExisting.
      id = R.id.btnExisting;
      AppCompatButton btnExisting = rootView.findViewById(id);
      if (btnExisting == null) {
        break missingId;
      }

      id = R.id.btnNew;
      AppCompatButton btnNew = rootView.findViewById(id);
      if (btnNew == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new FragmentChooseOrderTypeBinding((LinearLayoutCompat) rootView, btnExisting, btnNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
