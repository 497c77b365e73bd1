/*
 * Wraps the code-verify layout, exposing a back button, a LinearLayoutCompat, a RelativeLayout, an
 * image view and a text view as final fields. Either inflate overload builds the hierarchy and
 * passes its root to bind, which also serves roots inflated elsewhere. bind resolves the five ids
 * in order and throws a NullPointerException carrying the resource name of the first one missing,
 * so no binding is built with a null view. getRoot returns the ConstraintLayout at the top.
 */
package org.obdador.decieptandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.obdador.decieptandroid.R;

public final class FragmentCodeVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final RelativeLayout rLayout1;

  @NonNull
  public final AppCompatImageView signUpImg;

  @NonNull
  public final TextView tvWelcomeBack;

  /**
   * Private; instances come only from bind, which has already checked all five views.
   */
  private FragmentCodeVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull LinearLayoutCompat linearLayout,
      @NonNull RelativeLayout rLayout1, @NonNull AppCompatImageView signUpImg,
      @NonNull TextView tvWelcomeBack) {
    this.rootView = rootView;
    this.btnBack = btnBack;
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
  public static FragmentCodeVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCodeVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; the root is added to parent by hand when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_code_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCodeVerifyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Storing id before each lookup means a break leaves it on the failing view, e.g.
      // R.id.linear_layout when btnBack exists but that layout does not.
      id = R.id.btnBack;
      AppCompatImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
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

      // Every lookup succeeded; the cast to ConstraintLayout throws if the root is another type.
      return new FragmentCodeVerifyBinding((ConstraintLayout) rootView, btnBack, linearLayout,
          rLayout1, signUpImg, tvWelcomeBack);
    }
    // The resource name, not the bare integer, goes into the message so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
