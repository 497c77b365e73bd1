/*
 * Gives typed, final-field access to the views of fragment_account_settings: a back button, five
 * RoundedImageView fields, a LinearLayoutCompat and a title text view. inflate builds the layout
 * and delegates to bind. bind looks up each of the eight children by ID and stops at the first
 * missing one with a NullPointerException that names it. Otherwise it hands them all, along with
 * the root, to the private constructor.
 */
package org.obdador.decieptandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import org.obdador.decieptandroid.R;

public final class FragmentAccountSettingsBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  /**
   * The five image views of the same type come from five separate IDs, and each is checked on its
   * own, so removing any one from the layout makes bind fail.
   */
  @NonNull
  public final RoundedImageView imgArrowForwoard;

  @NonNull
  public final RoundedImageView imgArrowForwoard1;

  @NonNull
  public final RoundedImageView imgArrowForwoard2;

  @NonNull
  public final RoundedImageView imgArrowForwoard3;

  @NonNull
  public final RoundedImageView imgArrowForwoard4;

  @NonNull
  public final LinearLayoutCompat lLayout1;

  @NonNull
  public final AppCompatTextView tvAccountSettings;

  /**
   * Reachable only from bind, which has already shown every argument to be non-null.
   */
  private FragmentAccountSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull RoundedImageView imgArrowForwoard,
      @NonNull RoundedImageView imgArrowForwoard1, @NonNull RoundedImageView imgArrowForwoard2,
      @NonNull RoundedImageView imgArrowForwoard3, @NonNull RoundedImageView imgArrowForwoard4,
      @NonNull LinearLayoutCompat lLayout1, @NonNull AppCompatTextView tvAccountSettings) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.imgArrowForwoard = imgArrowForwoard;
    this.imgArrowForwoard1 = imgArrowForwoard1;
    this.imgArrowForwoard2 = imgArrowForwoard2;
    this.imgArrowForwoard3 = imgArrowForwoard3;
    this.imgArrowForwoard4 = imgArrowForwoard4;
    this.lLayout1 = lLayout1;
    this.tvAccountSettings = tvAccountSettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that inflates without a parent, so the root carries no layout parameters
   * derived from a parent.
   */
  @NonNull
  public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root rather than parent;
    // attaching happens afterwards only on request, and parent must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_account_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountSettingsBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it names exactly the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.btnBack;
      AppCompatImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.img_arrow_forwoard;
      RoundedImageView imgArrowForwoard = rootView.findViewById(id);
      if (imgArrowForwoard == null) {
        break missingId;
      }

      id = R.id.img_arrow_forwoard1;
      RoundedImageView imgArrowForwoard1 = rootView.findViewById(id);
      if (imgArrowForwoard1 == null) {
        break missingId;
      }

      id = R.id.img_arrow_forwoard2;
      RoundedImageView imgArrowForwoard2 = rootView.findViewById(id);
      if (imgArrowForwoard2 == null) {
        break missingId;
      }

      id = R.id.img_arrow_forwoard3;
      RoundedImageView imgArrowForwoard3 = rootView.findViewById(id);
      if (imgArrowForwoard3 == null) {
        break missingId;
      }

      id = R.id.img_arrow_forwoard4;
      RoundedImageView imgArrowForwoard4 = rootView.findViewById(id);
      if (imgArrowForwoard4 == null) {
        break missingId;
      }

      id = R.id.l_layout_1;
      LinearLayoutCompat lLayout1 = rootView.findViewById(id);
      if (lLayout1 == null) {
        break missingId;
      }

      id = R.id.tv_account_settings;
      AppCompatTextView tvAccountSettings = rootView.findViewById(id);
      if (tvAccountSettings == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; a root of any type other than
      // ConstraintLayout fails this cast with ClassCastException.
      return new FragmentAccountSettingsBinding((ConstraintLayout) rootView, btnBack,
          imgArrowForwoard, imgArrowForwoard1, imgArrowForwoard2, imgArrowForwoard3,
          imgArrowForwoard4, lLayout1, tvAccountSettings);
    }
    // Example: a layout lacking img_arrow_forwoard3 passes the first four checks and breaks with
    // id set to R.id.img_arrow_forwoard3, so the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
