/*
 * Turns the fragment_verify_code_bottom_sheet layout into a holder of ten typed views. These are a
 * back button, four AppCompatEditText fields, two LinearLayoutCompat containers, a relative
 * layout, an image and a text view. inflate builds the tree from the layout and hands the root to
 * bind. bind resolves each id in order and builds the holder only when all are found. The root
 * must be a ConstraintLayout.
 */
package org.obdador.decieptandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.obdador.decieptandroid.R;

public final class FragmentVerifyCodeBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottomLLayout;

  @NonNull
  public final AppCompatImageButton btnBack;

  /**
   * edt1 to edt4 are separate fields bound to their own ids; code that treats them as a sequence
   * depends on this numbering matching the layout's order.
   */
  @NonNull
  public final AppCompatEditText edt1;

  @NonNull
  public final AppCompatEditText edt2;

  @NonNull
  public final AppCompatEditText edt3;

  @NonNull
  public final AppCompatEditText edt4;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final RelativeLayout rLayout1;

  @NonNull
  public final AppCompatImageView signUpImg;

  @NonNull
  public final TextView tvWelcomeBack;

  /**
   * Private; instances exist only through bind, so every field is non-null.
   */
  private FragmentVerifyCodeBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat bottomLLayout, @NonNull AppCompatImageButton btnBack,
      @NonNull AppCompatEditText edt1, @NonNull AppCompatEditText edt2,
      @NonNull AppCompatEditText edt3, @NonNull AppCompatEditText edt4,
      @NonNull LinearLayoutCompat linearLayout, @NonNull RelativeLayout rLayout1,
      @NonNull AppCompatImageView signUpImg, @NonNull TextView tvWelcomeBack) {
    this.rootView = rootView;
    this.bottomLLayout = bottomLLayout;
    this.btnBack = btnBack;
    this.edt1 = edt1;
    this.edt2 = edt2;
    this.edt3 = edt3;
    this.edt4 = edt4;
    this.linearLayout = linearLayout;
    this.rLayout1 = rLayout1;
    this.signUpImg = signUpImg;
    this.tvWelcomeBack = tvWelcomeBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyCodeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyCodeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the layout root as the return value, which is what bind expects; the root
    // is added to parent afterward only when asked.
    View root = inflater.inflate(R.layout.fragment_verify_code_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyCodeBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // Lookup order follows the constructor parameters, starting with bottom_l_layout.
      id = R.id.bottom_l_layout;
      LinearLayoutCompat bottomLLayout = rootView.findViewById(id);
      if (bottomLLayout == null) {
        break missingId;
      }

      id = R.id.btnBack;
      AppCompatImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      // The four edit fields are checked in numeric order; if edt2 is missing, edt3 and edt4 are
      // never looked up.
      id = R.id.edt1;
      AppCompatEditText edt1 = rootView.findViewById(id);
      if (edt1 == null) {
        break missingId;
      }

      id = R.id.edt2;
      AppCompatEditText edt2 = rootView.findViewById(id);
      if (edt2 == null) {
        break missingId;
      }

      id = R.id.edt3;
      AppCompatEditText edt3 = rootView.findViewById(id);
      if (edt3 == null) {
        break missingId;
      }

      id = R.id.edt4;
      AppCompatEditText edt4 = rootView.findViewById(id);
      if (edt4 == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayoutCompat linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.r_layout_1;
      RelativeLayout rLayout1 = rootView.findViewById(id);
      if (rLayout1 == null) {
        break missingId;
      }

      // sign_up_img, tv_welcome_back and r_layout_1 also appear in the sign-up layout;
      // findViewById searches only this root's subtree, so these fields hold this sheet's own
      // views.
      id = R.id.sign_up_img;
      AppCompatImageView signUpImg = rootView.findViewById(id);
      if (signUpImg == null) {
        break missingId;
      }

      id = R.id.tv_welcome_back;
      TextView tvWelcomeBack = rootView.findViewById(id);
      if (tvWelcomeBack == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is called on a view that is not a ConstraintLayout.
      return new FragmentVerifyCodeBottomSheetBinding((ConstraintLayout) rootView, bottomLLayout,
          btnBack, edt1, edt2, edt3, edt4, linearLayout, rLayout1, signUpImg, tvWelcomeBack);
    }
    // getResourceName turns the failing id into package:type/entry text, such as a name ending in
    // id/edt3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
