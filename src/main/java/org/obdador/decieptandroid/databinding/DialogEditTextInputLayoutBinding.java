/*
 * Binds the dialog_edit_text_input_layout views, among them an animation view, a spinner and an
 * edit text, to typed final fields under a ConstraintLayout root. inflate creates the tree, and
 * bind resolves nine children by id in a set order. It builds the instance only when all of them
 * exist and otherwise throws with the first missing name.
 */
package org.obdador.decieptandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import org.obdador.decieptandroid.R;

public final class DialogEditTextInputLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the id animation_dialog; underscored ids map to camel-case field names, as with
   * layout_1 and r_layout_color.
   */
  @NonNull
  public final LottieAnimationView animationDialog;

  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatSpinner categorySpinner;

  @NonNull
  public final AppCompatEditText edtInput;

  @NonNull
  public final LinearLayoutCompat layout1;

  @NonNull
  public final RelativeLayout rLayoutColor;

  @NonNull
  public final TextView tvDialogDesc;

  @NonNull
  public final TextView tvTitle;

  private DialogEditTextInputLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationDialog, @NonNull AppCompatButton btnAction,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatSpinner categorySpinner,
      @NonNull AppCompatEditText edtInput, @NonNull LinearLayoutCompat layout1,
      @NonNull RelativeLayout rLayoutColor, @NonNull TextView tvDialogDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.animationDialog = animationDialog;
    this.btnAction = btnAction;
    this.btnCancel = btnCancel;
    this.categorySpinner = categorySpinner;
    this.edtInput = edtInput;
    this.layout1 = layout1;
    this.rLayoutColor = rLayoutColor;
    this.tvDialogDesc = tvDialogDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditTextInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root stays detached and receives no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditTextInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the later addView needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_edit_text_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditTextInputLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break reports the view that was just searched
      // for and skips every later lookup.
      id = R.id.animation_dialog;
      LottieAnimationView animationDialog = rootView.findViewById(id);
      if (animationDialog == null) {
        break missingId;
      }

      id = R.id.btnAction;
      AppCompatButton btnAction = rootView.findViewById(id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      AppCompatButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.categorySpinner;
      AppCompatSpinner categorySpinner = rootView.findViewById(id);
      if (categorySpinner == null) {
        break missingId;
      }

      id = R.id.edtInput;
      AppCompatEditText edtInput = rootView.findViewById(id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.layout_1;
      LinearLayoutCompat layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.r_layout_color;
      RelativeLayout rLayoutColor = rootView.findViewById(id);
      if (rLayoutColor == null) {
        break missingId;
      }

      id = R.id.tvDialogDesc;
      TextView tvDialogDesc = rootView.findViewById(id);
      if (tvDialogDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only if all nine lookups returned views; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new DialogEditTextInputLayoutBinding((ConstraintLayout) rootView, animationDialog,
          btnAction, btnCancel, categorySpinner, edtInput, layout1, rLayoutColor, tvDialogDesc,
          tvTitle);
    }
    // For example, if only tvTitle is absent, eight checks pass and the message ends in
    // id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
