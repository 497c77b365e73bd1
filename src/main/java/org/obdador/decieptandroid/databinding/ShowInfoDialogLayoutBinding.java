/*
 * Builds an object that holds the five required views of the show_info_dialog_layout layout under
 * a ConstraintLayout root. An inflate overload creates the tree and calls bind, or a caller passes
 * an existing root to bind. bind checks btnAction, imgIcon, r_layout_color, tvDialogDesc and
 * tvDialogTitle in order. It builds the object only if every one is found.
 */
package org.obdador.decieptandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.obdador.decieptandroid.R;

public final class ShowInfoDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The layout must declare an AppCompatButton or subclass under btnAction, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final AppCompatImageView imgIcon;

  /**
   * Comes from the resource ID r_layout_color; the field name drops the underscores.
   */
  @NonNull
  public final RelativeLayout rLayoutColor;

  @NonNull
  public final AppCompatTextView tvDialogDesc;

  @NonNull
  public final AppCompatTextView tvDialogTitle;

  /**
   * Private, so every instance has passed the non-null checks in bind.
   */
  private ShowInfoDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAction, @NonNull AppCompatImageView imgIcon,
      @NonNull RelativeLayout rLayoutColor, @NonNull AppCompatTextView tvDialogDesc,
      @NonNull AppCompatTextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.imgIcon = imgIcon;
    this.rLayoutColor = rLayoutColor;
    this.tvDialogDesc = tvDialogDesc;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root takes no container layout parameters and is left unattached for the
   * caller to place.
   */
  @NonNull
  public static ShowInfoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowInfoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attaching happens only through addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.show_info_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowInfoDialogLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // On a failed lookup, the break leaves id holding that ID; for example, a missing imgIcon
    // skips the remaining three lookups.
    missingId: {
      id = R.id.btnAction;
      AppCompatButton btnAction = rootView.findViewById(id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      AppCompatImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.r_layout_color;
      RelativeLayout rLayoutColor = rootView.findViewById(id);
      if (rLayoutColor == null) {
        break missingId;
      }

      id = R.id.tvDialogDesc;
      AppCompatTextView tvDialogDesc = rootView.findViewById(id);
      if (tvDialogDesc == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      AppCompatTextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout, or
      // ClassCastException is thrown.
      return new ShowInfoDialogLayoutBinding((ConstraintLayout) rootView, btnAction, imgIcon,
          rLayoutColor, tvDialogDesc, tvDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of the first absent ID, and no binding object is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
