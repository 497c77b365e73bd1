/*
 * Binds the login layout, rooted at a LinearLayout, to typed fields for its ten required child
 * views. Callers either inflate through one of the inflate methods or hand an already inflated
 * tree to bind; both paths end in bind. bind checks ids in a fixed order and builds the object
 * through the private constructor. Because bind returns only after every lookup succeeds, all
 * fields are non-null and stay final for the life of the binding.
 */
package org.obdador.decieptandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

import org.obdador.decieptandroid.R;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottomLLayout;

  @NonNull
  public final AppCompatButton btnForgotPw;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatButton btnSignUp;

  @NonNull
  public final TextInputEditText edtLoginEmail;

  @NonNull
  public final TextInputEditText edtPassword;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final LinearLayout lLayout;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvWelcomeBack;

  /**
   * Parameter order must match the argument order in bind. Several arguments share a type, so a
   * swap would still compile and bind the wrong view to a field.
   */
  private FragmentLoginBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat bottomLLayout, @NonNull AppCompatButton btnForgotPw,
      @NonNull AppCompatButton btnLogin, @NonNull AppCompatButton btnSignUp,
      @NonNull TextInputEditText edtLoginEmail, @NonNull TextInputEditText edtPassword,
      @NonNull AppCompatImageView imgLogo, @NonNull LinearLayout lLayout,
      @NonNull TextView tvSubTitle, @NonNull TextView tvWelcomeBack) {
    this.rootView = rootView;
    this.bottomLLayout = bottomLLayout;
    this.btnForgotPw = btnForgotPw;
    this.btnLogin = btnLogin;
    this.btnSignUp = btnSignUp;
    this.edtLoginEmail = edtLoginEmail;
    this.edtPassword = edtPassword;
    this.imgLogo = imgLogo;
    this.lLayout = lLayout;
    this.tvSubTitle = tvSubTitle;
    this.tvWelcomeBack = tvWelcomeBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the returned root is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the view returned is always the
    // inflated layout root rather than the parent; attaching happens afterwards.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // Precondition: parent is non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // The first view not found leaves the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are absent only the first one in this
      // order is named in the error. Here that would be bottom_l_layout.
      id = R.id.bottom_l_layout;
      LinearLayoutCompat bottomLLayout = rootView.findViewById(id);
      if (bottomLLayout == null) {
        break missingId;
      }

      id = R.id.btnForgotPw;
      AppCompatButton btnForgotPw = rootView.findViewById(id);
      if (btnForgotPw == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      AppCompatButton btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnSignUp;
      AppCompatButton btnSignUp = rootView.findViewById(id);
      if (btnSignUp == null) {
        break missingId;
      }

      // findViewById is generic, so assigning to TextInputEditText inserts a cast. A view of
      // another class with this id throws ClassCastException here instead of taking the break.
      id = R.id.edtLoginEmail;
      TextInputEditText edtLoginEmail = rootView.findViewById(id);
      if (edtLoginEmail == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      TextInputEditText edtPassword = rootView.findViewById(id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.img_logo;
      AppCompatImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.l_layout;
      LinearLayout lLayout = rootView.findViewById(id);
      if (lLayout == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_welcome_back;
      TextView tvWelcomeBack = rootView.findViewById(id);
      if (tvWelcomeBack == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the root cast assumes the layout's
      // top element is a LinearLayout.
      return new FragmentLoginBinding((LinearLayout) rootView, bottomLLayout, btnForgotPw, btnLogin,
          btnSignUp, edtLoginEmail, edtPassword, imgLogo, lLayout, tvSubTitle, tvWelcomeBack);
    }
    // Example: a tree lacking only tv_welcome_back passes nine checks and leaves id at
    // R.id.tv_welcome_back, so the message ends in that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
