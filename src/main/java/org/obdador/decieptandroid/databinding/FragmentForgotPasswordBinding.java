/*
 * Holds direct references to six child views of the forgot-password layout and to its
 * ConstraintLayout root, so callers use fields instead of searching by id each time. An instance
 * comes from either inflate overload, which inflates the layout and passes the result to bind, or
 * from bind alone for a view that already exists. bind fails at once if any expected child is
 * absent.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.obdador.decieptandroid.R;

public final class FragmentForgotPasswordBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout
   * rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final AppCompatButton btnSend;

  @NonNull
  public final AppCompatEditText edtForgotPwEmail;

  @NonNull
  public final RelativeLayout rLayout1;

  @NonNull
  public final AppCompatImageView signUpImg;

  @NonNull
  public final TextView tvWelcomeBack;

  private FragmentForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnBack, @NonNull AppCompatButton btnSend,
      @NonNull AppCompatEditText edtForgotPwEmail, @NonNull RelativeLayout rLayout1,
      @NonNull AppCompatImageView signUpImg, @NonNull TextView tvWelcomeBack) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSend = btnSend;
    this.edtForgotPwEmail = edtForgotPwEmail;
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
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root takes no layout parameters from a container, and
    // attaching it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed false even when attaching is requested, so the inflater returns the
    // layout's own root rather than the parent. The parent still supplies layout parameters, and
    // the addView below does the attaching, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // not found. Lookups run in field order: if both btnSend and tvWelcomeBack are absent, the
    // message names btnSend.
    int id;
    missingId: {
      id = R.id.btnBack;
      AppCompatButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSend;
      AppCompatButton btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.edtForgotPwEmail;
      AppCompatEditText edtForgotPwEmail = rootView.findViewById(id);
      if (edtForgotPwEmail == null) {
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

      // The cast requires the passed view itself to be a ConstraintLayout; any other root type
      // throws ClassCastException here even when all six children were found.
      return new FragmentForgotPasswordBinding((ConstraintLayout) rootView, btnBack, btnSend,
          edtForgotPwEmail, rLayout1, signUpImg, tvWelcomeBack);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
