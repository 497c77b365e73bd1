/*
 * Builds an object that holds the two required child views of the view_pager_item_container layout
 * under a ConstraintLayout root. inflate creates the tree and calls bind. bind finds btnSelect and
 * then receiptImageSample, and constructs the object only when both exist. Otherwise it throws
 * with the name of the first absent ID.
 */
package org.obdador.decieptandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import org.obdador.decieptandroid.R;

public final class ViewPagerItemContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The layout must declare a MaterialButton or subclass under btnSelect, or the lookup in bind
   * throws ClassCastException.
   */
  @NonNull
  public final MaterialButton btnSelect;

  @NonNull
  public final AppCompatImageView receiptImageSample;

  private ViewPagerItemContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSelect, @NonNull AppCompatImageView receiptImageSample) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.receiptImageSample = receiptImageSample;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPagerItemContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPagerItemContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. The parent only supplies layout parameters, and
    // a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_pager_item_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPagerItemContainerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // If btnSelect is absent, the break fires before receiptImageSample is looked up, so only
    // btnSelect is reported.
    missingId: {
      id = R.id.btnSelect;
      MaterialButton btnSelect = rootView.findViewById(id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.receiptImageSample;
      AppCompatImageView receiptImageSample = rootView.findViewById(id);
      if (receiptImageSample == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout, or
      // ClassCastException is thrown.
      return new ViewPagerItemContainerBinding((ConstraintLayout) rootView, btnSelect,
          receiptImageSample);
    }
    // The integer ID is turned into its full resource name, so the exception message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
