/*
 * Binds the fragment_welcome layout to typed references for its root ConstraintLayout, three
 * buttons, an image and two text views. Inflation and binding are separate steps, so bind can also
 * wrap a view inflated elsewhere. bind checks all six children in order and throws on the first
 * absent one rather than returning a partly filled binding.
 */
package org.obdador.decieptandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import org.obdador.decieptandroid.R;

public final class FragmentWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as MaterialButton while the other two buttons are AppCompatButton; a view of another
   * class under this id makes bind throw ClassCastException.
   */
  @NonNull
  public final MaterialButton btnChangeLanguage;

  @NonNull
  public final AppCompatButton btnStart;

  @NonNull
  public final AppCompatButton btnTerms;

  @NonNull
  public final AppCompatImageView imgWelcome;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvSubTitle;

  private FragmentWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnChangeLanguage, @NonNull AppCompatButton btnStart,
      @NonNull AppCompatButton btnTerms, @NonNull AppCompatImageView imgWelcome,
      @NonNull TextView tvAppName, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.btnChangeLanguage = btnChangeLanguage;
    this.btnStart = btnStart;
    this.btnTerms = btnTerms;
    this.imgWelcome = imgWelcome;
    this.tvAppName = tvAppName;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_welcome, parent, false);
    // Only valid with a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btnChangeLanguage;
      MaterialButton btnChangeLanguage = rootView.findViewById(id);
      if (btnChangeLanguage == null) {
        break missingId;
      }

      id = R.id.btnStart;
      AppCompatButton btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.btnTerms;
      AppCompatButton btnTerms = rootView.findViewById(id);
      if (btnTerms == null) {
        break missingId;
      }

      // From here the ids are snake_case (img_welcome, tv_app_name, tv_sub_title), while the
      // fields are camelCase.
      id = R.id.img_welcome;
      AppCompatImageView imgWelcome = rootView.findViewById(id);
      if (imgWelcome == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = rootView.findViewById(id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the cast needs the root to be a
      // ConstraintLayout.
      return new FragmentWelcomeBinding((ConstraintLayout) rootView, btnChangeLanguage, btnStart,
          btnTerms, imgWelcome, tvAppName, tvSubTitle);
    }
    // For example, a layout that lacks tv_sub_title but holds the other five views ends here with
    // id set to R.id.tv_sub_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
