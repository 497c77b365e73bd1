/*
 * Gives typed access to the views of the create-password layout. inflate builds the tree from
 * R.layout.fragment_create_password and passes its root to bind. bind finds six child views by id
 * and stores them in final fields. bind can also be used on a tree inflated elsewhere, as long as
 * its root is a ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

import org.obdador.decieptandroid.R;

public final class FragmentCreatePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final TextInputLayout edtConfirmPwLayout;

  @NonNull
  public final TextInputLayout edtPwLayout;

  @NonNull
  public final RelativeLayout rLayout1;

  @NonNull
  public final AppCompatImageView signUpImg;

  @NonNull
  public final TextView tvWelcomeBack;

  private FragmentCreatePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull TextInputLayout edtConfirmPwLayout,
      @NonNull TextInputLayout edtPwLayout, @NonNull RelativeLayout rLayout1,
      @NonNull AppCompatImageView signUpImg, @NonNull TextView tvWelcomeBack) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.edtConfirmPwLayout = edtConfirmPwLayout;
    this.edtPwLayout = edtPwLayout;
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
  public static FragmentCreatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // parent, which bind needs, while parent still supplies its layout params. attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_create_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreatePasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A missing view breaks out past the return to the throw below, so the method never returns
    // null. Lookups stop at the first miss: if btnBack is found but edt_confirm_pw_layout is not,
    // the message names edt_confirm_pw_layout and the four later ids are never searched.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.edt_confirm_pw_layout;
      TextInputLayout edtConfirmPwLayout = rootView.findViewById(id);
      if (edtConfirmPwLayout == null) {
        break missingId;
      }

      id = R.id.edt_pw_layout;
      TextInputLayout edtPwLayout = rootView.findViewById(id);
      if (edtPwLayout == null) {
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

      // The root is cast only after all six children are found, so a missing child is reported
      // first; a root of another type fails here with ClassCastException.
      return new FragmentCreatePasswordBinding((ConstraintLayout) rootView, btnBack,
          edtConfirmPwLayout, edtPwLayout, rLayout1, signUpImg, tvWelcomeBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
