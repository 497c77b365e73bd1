/*
 * Turns the fragment_sign_up layout, rooted at a NestedScrollView, into a holder of eleven typed
 * views. These are three buttons, five TextInputEditText fields, an image, a text view and a
 * relative layout. inflate builds the tree and passes its root to bind. bind looks up each view by
 * id and either returns a fully populated holder or throws, naming the first absent view. All
 * fields are final and are never null once the holder exists.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

import org.obdador.decieptandroid.R;

public final class FragmentSignUpBinding implements ViewBinding {
  /**
   * Held as NestedScrollView, the type bind casts the root to, and returned with that type by
   * getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatButton btnSignUp;

  @NonNull
  public final AppCompatButton btnTerms;

  /**
   * The five input fields are all TextInputEditText, so code reading their text relies on that
   * subclass being used in the layout; a different widget type fails at assignment in bind.
   */
  @NonNull
  public final TextInputEditText edtBusinessName;

  @NonNull
  public final TextInputEditText edtSignUpConfirmPw;

  @NonNull
  public final TextInputEditText edtSignUpEmail;

  @NonNull
  public final TextInputEditText edtSignUpPhone;

  @NonNull
  public final TextInputEditText edtSignUpPw;

  @NonNull
  public final RelativeLayout rLayout1;

  @NonNull
  public final AppCompatImageView signUpImg;

  @NonNull
  public final TextView tvWelcomeBack;

  /**
   * Private; the only caller is bind, after all eleven lookups have succeeded.
   */
  private FragmentSignUpBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnLogin, @NonNull AppCompatButton btnSignUp,
      @NonNull AppCompatButton btnTerms, @NonNull TextInputEditText edtBusinessName,
      @NonNull TextInputEditText edtSignUpConfirmPw, @NonNull TextInputEditText edtSignUpEmail,
      @NonNull TextInputEditText edtSignUpPhone, @NonNull TextInputEditText edtSignUpPw,
      @NonNull RelativeLayout rLayout1, @NonNull AppCompatImageView signUpImg,
      @NonNull TextView tvWelcomeBack) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnSignUp = btnSignUp;
    this.btnTerms = btnTerms;
    this.edtBusinessName = edtBusinessName;
    this.edtSignUpConfirmPw = edtSignUpConfirmPw;
    this.edtSignUpEmail = edtSignUpEmail;
    this.edtSignUpPhone = edtSignUpPhone;
    this.edtSignUpPw = edtSignUpPw;
    this.rLayout1 = rLayout1;
    this.signUpImg = signUpImg;
    this.tvWelcomeBack = tvWelcomeBack;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater cannot create layout params for the root, so the caller sets
    // sizing when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the returned View is the NestedScrollView itself; attaching here
    // would return the parent, and bind's cast would fail.
    View root = inflater.inflate(R.layout.fragment_sign_up, parent, false);
    // Requires a non-null parent whenever attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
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

      id = R.id.btnTerms;
      AppCompatButton btnTerms = rootView.findViewById(id);
      if (btnTerms == null) {
        break missingId;
      }

      id = R.id.edtBusinessName;
      TextInputEditText edtBusinessName = rootView.findViewById(id);
      if (edtBusinessName == null) {
        break missingId;
      }

      id = R.id.edtSignUpConfirmPw;
      TextInputEditText edtSignUpConfirmPw = rootView.findViewById(id);
      if (edtSignUpConfirmPw == null) {
        break missingId;
      }

      id = R.id.edtSignUpEmail;
      TextInputEditText edtSignUpEmail = rootView.findViewById(id);
      if (edtSignUpEmail == null) {
        break missingId;
      }

      id = R.id.edtSignUpPhone;
      TextInputEditText edtSignUpPhone = rootView.findViewById(id);
      if (edtSignUpPhone == null) {
        break missingId;
      }

      id = R.id.edtSignUpPw;
      TextInputEditText edtSignUpPw = rootView.findViewById(id);
      if (edtSignUpPw == null) {
        break missingId;
      }

      // Several ids here are snake_case (r_layout_1, sign_up_img, tv_welcome_back) while their
      // fields are camelCase.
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

      // Throws ClassCastException if rootView is not a NestedScrollView.
      return new FragmentSignUpBinding((NestedScrollView) rootView, btnLogin, btnSignUp, btnTerms,
          edtBusinessName, edtSignUpConfirmPw, edtSignUpEmail, edtSignUpPhone, edtSignUpPw,
          rLayout1, signUpImg, tvWelcomeBack);
    }
    // The message names only the first missing id; if both edtSignUpEmail and edtSignUpPw are
    // absent, only id/edtSignUpEmail is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
