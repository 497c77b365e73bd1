/*
 * Binds the fragment_add_customer layout, whose root is a NestedScrollView, to four typed fields:
 * a delete button, an image container and two linear layouts. inflate creates the tree, and bind
 * checks each child in turn. bind throws a NullPointerException naming the first absent ID, and
 * otherwise builds a binding whose fields never change.
 */
package org.obdador.decieptandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import org.obdador.decieptandroid.R;

public final class FragmentAddCustomerBinding implements ViewBinding {
  /**
   * The scroll view at the top of the layout; getRoot returns it unchanged.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageButton btnDelete;

  @NonNull
  public final RelativeLayout customerImgLayout;

  @NonNull
  public final LinearLayout lLayout1;

  @NonNull
  public final LinearLayout textFieldLayout;

  private FragmentAddCustomerBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageButton btnDelete, @NonNull RelativeLayout customerImgLayout,
      @NonNull LinearLayout lLayout1, @NonNull LinearLayout textFieldLayout) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.customerImgLayout = customerImgLayout;
    this.lLayout1 = lLayout1;
    this.textFieldLayout = textFieldLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The root is inflated detached and then
   * added with addView, so bind always receives the layout root rather than the parent.
   */
  @NonNull
  public static FragmentAddCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddCustomerBinding bind(@NonNull View rootView) {
    // Tracks the ID of the lookup in progress so the error path can report it.
    int id;
    missingId: {
      id = R.id.btnDelete;
      AppCompatImageButton btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.customer_img_layout;
      RelativeLayout customerImgLayout = rootView.findViewById(id);
      if (customerImgLayout == null) {
        break missingId;
      }

      id = R.id.l_layout_1;
      LinearLayout lLayout1 = rootView.findViewById(id);
      if (lLayout1 == null) {
        break missingId;
      }

      id = R.id.text_field_layout;
      LinearLayout textFieldLayout = rootView.findViewById(id);
      if (textFieldLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView; otherwise ClassCastException
      // is thrown even though all four lookups passed.
      return new FragmentAddCustomerBinding((NestedScrollView) rootView, btnDelete,
          customerImgLayout, lLayout1, textFieldLayout);
    }
    // Example: with text_field_layout missing, the first three lookups succeed and id is left at
    // R.id.text_field_layout, so its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
