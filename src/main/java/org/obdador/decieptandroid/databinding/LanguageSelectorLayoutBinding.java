/*
 * Binds language_selector_layout to typed references for its root ConstraintLayout, a Lottie
 * animation view, a RelativeLayout, two radio groups, seven radio buttons and two text views. bind
 * resolves all thirteen children in alphabetical order of their ids and throws on the first one it
 * does not find, so every public field of a returned binding is non-null. The radio buttons are
 * exposed one by one, apart from their groups. The layout decides which group each button sits in;
 * this class does not set that.
 */
package org.obdador.decieptandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import org.obdador.decieptandroid.R;

public final class LanguageSelectorLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A view from the com.airbnb.lottie library, found under the id animation_dialog.
   */
  @NonNull
  public final LottieAnimationView animationDialog;

  @NonNull
  public final RelativeLayout rLayoutColor;

  @NonNull
  public final AppCompatRadioButton rdoBurmese;

  @NonNull
  public final AppCompatRadioButton rdoChinese;

  @NonNull
  public final AppCompatRadioButton rdoEnglish;

  /**
   * rdoGroup and rdoPaymentTypeGroup are separate RadioGroup instances, and each keeps its own
   * single checked button.
   */
  @NonNull
  public final RadioGroup rdoGroup;

  @NonNull
  public final AppCompatRadioButton rdoHalfPaid;

  @NonNull
  public final AppCompatRadioButton rdoPaid;

  @NonNull
  public final RadioGroup rdoPaymentTypeGroup;

  @NonNull
  public final AppCompatRadioButton rdoThai;

  @NonNull
  public final AppCompatRadioButton rdoUnpaid;

  @NonNull
  public final AppCompatTextView tvDialogDesc;

  @NonNull
  public final AppCompatTextView tvDialogTitle;

  /**
   * Takes all thirteen views in the same order bind finds them. The arguments are positional, so
   * adding a view means updating this signature, the assignments and the call in bind together.
   */
  private LanguageSelectorLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationDialog, @NonNull RelativeLayout rLayoutColor,
      @NonNull AppCompatRadioButton rdoBurmese, @NonNull AppCompatRadioButton rdoChinese,
      @NonNull AppCompatRadioButton rdoEnglish, @NonNull RadioGroup rdoGroup,
      @NonNull AppCompatRadioButton rdoHalfPaid, @NonNull AppCompatRadioButton rdoPaid,
      @NonNull RadioGroup rdoPaymentTypeGroup, @NonNull AppCompatRadioButton rdoThai,
      @NonNull AppCompatRadioButton rdoUnpaid, @NonNull AppCompatTextView tvDialogDesc,
      @NonNull AppCompatTextView tvDialogTitle) {
    this.rootView = rootView;
    this.animationDialog = animationDialog;
    this.rLayoutColor = rLayoutColor;
    this.rdoBurmese = rdoBurmese;
    this.rdoChinese = rdoChinese;
    this.rdoEnglish = rdoEnglish;
    this.rdoGroup = rdoGroup;
    this.rdoHalfPaid = rdoHalfPaid;
    this.rdoPaid = rdoPaid;
    this.rdoPaymentTypeGroup = rdoPaymentTypeGroup;
    this.rdoThai = rdoThai;
    this.rdoUnpaid = rdoUnpaid;
    this.tvDialogDesc = tvDialogDesc;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent and no layout params from one; the caller must place
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, so the two arguments must agree.
    View root = inflater.inflate(R.layout.language_selector_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageSelectorLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups go alphabetically by id, so if both rdoGroup and rdoThai are missing, the
      // exception names rdoGroup.
      id = R.id.animation_dialog;
      LottieAnimationView animationDialog = rootView.findViewById(id);
      if (animationDialog == null) {
        break missingId;
      }

      // The id r_layout_color maps to the field rLayoutColor.
      id = R.id.r_layout_color;
      RelativeLayout rLayoutColor = rootView.findViewById(id);
      if (rLayoutColor == null) {
        break missingId;
      }

      id = R.id.rdoBurmese;
      AppCompatRadioButton rdoBurmese = rootView.findViewById(id);
      if (rdoBurmese == null) {
        break missingId;
      }

      id = R.id.rdoChinese;
      AppCompatRadioButton rdoChinese = rootView.findViewById(id);
      if (rdoChinese == null) {
        break missingId;
      }

      id = R.id.rdoEnglish;
      AppCompatRadioButton rdoEnglish = rootView.findViewById(id);
      if (rdoEnglish == null) {
        break missingId;
      }

      // findViewById searches the whole subtree, so each radio button is found whether or not it
      // is nested inside a group.
      id = R.id.rdoGroup;
      RadioGroup rdoGroup = rootView.findViewById(id);
      if (rdoGroup == null) {
        break missingId;
      }

      id = R.id.rdoHalfPaid;
      AppCompatRadioButton rdoHalfPaid = rootView.findViewById(id);
      if (rdoHalfPaid == null) {
        break missingId;
      }

      id = R.id.rdoPaid;
      AppCompatRadioButton rdoPaid = rootView.findViewById(id);
      if (rdoPaid == null) {
        break missingId;
      }

      id = R.id.rdoPaymentTypeGroup;
      RadioGroup rdoPaymentTypeGroup = rootView.findViewById(id);
      if (rdoPaymentTypeGroup == null) {
        break missingId;
      }

      id = R.id.rdoThai;
      AppCompatRadioButton rdoThai = rootView.findViewById(id);
      if (rdoThai == null) {
        break missingId;
      }

      id = R.id.rdoUnpaid;
      AppCompatRadioButton rdoUnpaid = rootView.findViewById(id);
      if (rdoUnpaid == null) {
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

      // The cast requires a ConstraintLayout root; any other root class throws ClassCastException
      // instead of the missing-view exception.
      return new LanguageSelectorLayoutBinding((ConstraintLayout) rootView, animationDialog,
          rLayoutColor, rdoBurmese, rdoChinese, rdoEnglish, rdoGroup, rdoHalfPaid, rdoPaid,
          rdoPaymentTypeGroup, rdoThai, rdoUnpaid, tvDialogDesc, tvDialogTitle);
    }
    // id still holds the last id tried, which is the missing one, because each step assigns id
    // before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
