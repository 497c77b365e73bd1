/*
 * Ties the views of the add_other_fees_dialog_layout layout to typed fields so callers can reach
 * them without their own lookups. Either inflate overload produces a root view and hands it to
 * bind. bind finds twelve child views by id in a fixed order and builds the instance only when
 * every one is present; otherwise it throws, naming the first absent id. The instance holds only
 * these final references, and getRoot returns the view to show or attach.
 */
package org.obdador.decieptandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import org.obdador.decieptandroid.R;

public final class AddOtherFeesDialogLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its type comes from the cast in bind, so the
   * layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final AppCompatButton btnUpdate;

  @NonNull
  public final AppCompatEditText edtFeesAmount;

  @NonNull
  public final AppCompatEditText edtFeesTitle;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final AppCompatRadioButton rdoAdd;

  @NonNull
  public final AppCompatRadioButton rdoSubtract;

  @NonNull
  public final RadioGroup signRdoGroup;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which passes views it has already checked to be
   * non-null.
   */
  private AddOtherFeesDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnClose, @NonNull AppCompatButton btnDelete,
      @NonNull LinearLayout btnLayout, @NonNull AppCompatButton btnOk,
      @NonNull AppCompatButton btnUpdate, @NonNull AppCompatEditText edtFeesAmount,
      @NonNull AppCompatEditText edtFeesTitle, @NonNull RelativeLayout layoutTitle,
      @NonNull AppCompatRadioButton rdoAdd, @NonNull AppCompatRadioButton rdoSubtract,
      @NonNull RadioGroup signRdoGroup, @NonNull View view) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDelete = btnDelete;
    this.btnLayout = btnLayout;
    this.btnOk = btnOk;
    this.btnUpdate = btnUpdate;
    this.edtFeesAmount = edtFeesAmount;
    this.edtFeesTitle = edtFeesTitle;
    this.layoutTitle = layoutTitle;
    this.rdoAdd = rdoAdd;
    this.rdoSubtract = rdoSubtract;
    this.signRdoGroup = signRdoGroup;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddOtherFeesDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddOtherFeesDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout parameters and never attaches during inflation; attaching
    // is done separately below, so one path handles both cases.
    View root = inflater.inflate(R.layout.add_other_fees_dialog_layout, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddOtherFeesDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so on a break id still names the view just
      // searched for. For example, if btnClose is found but btnDelete is not, the block exits with
      // id equal to R.id.btnDelete.
      id = R.id.btnClose;
      MaterialButton btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      AppCompatButton btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_layout;
      LinearLayout btnLayout = rootView.findViewById(id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.btnOk;
      AppCompatButton btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      AppCompatButton btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.edtFeesAmount;
      AppCompatEditText edtFeesAmount = rootView.findViewById(id);
      if (edtFeesAmount == null) {
        break missingId;
      }

      id = R.id.edtFeesTitle;
      AppCompatEditText edtFeesTitle = rootView.findViewById(id);
      if (edtFeesTitle == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RelativeLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.rdoAdd;
      AppCompatRadioButton rdoAdd = rootView.findViewById(id);
      if (rdoAdd == null) {
        break missingId;
      }

      id = R.id.rdoSubtract;
      AppCompatRadioButton rdoSubtract = rootView.findViewById(id);
      if (rdoSubtract == null) {
        break missingId;
      }

      id = R.id.signRdoGroup;
      RadioGroup signRdoGroup = rootView.findViewById(id);
      if (signRdoGroup == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new AddOtherFeesDialogLayoutBinding((ConstraintLayout) rootView, btnClose, btnDelete,
          btnLayout, btnOk, btnUpdate, edtFeesAmount, edtFeesTitle, layoutTitle, rdoAdd,
          rdoSubtract, signRdoGroup, view);
    }
    // getResourceName gives the entry in the form package:type/name, so the case above yields a
    // message ending in id/btnDelete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
