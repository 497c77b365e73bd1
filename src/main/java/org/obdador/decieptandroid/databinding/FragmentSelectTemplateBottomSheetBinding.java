/*
 * Turns the fragment_select_template_bottom_sheet layout into a holder with a typed close button
 * and a ViewPager2. inflate builds the tree and passes its root to bind. bind resolves both views
 * by id, or stops at the first one it cannot find. The fields are final and are set once, so the
 * holder stays valid for as long as its view tree is in use.
 */
package org.obdador.decieptandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

import org.obdador.decieptandroid.R;

public final class FragmentSelectTemplateBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final ViewPager2 viewPagerLayout;

  /**
   * Private; bind is the only caller, and it passes only views it has already checked.
   */
  private FragmentSelectTemplateBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnClose, @NonNull ViewPager2 viewPagerLayout) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.viewPagerLayout = viewPagerLayout;
  }

  /**
   * Returns the same ConstraintLayout that bind received, so attaching getRoot() attaches all the
   * fields below it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectTemplateBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no container; the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectTemplateBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false even when attachToParent is true, because inflating with attach true returns
    // the parent and bind would then search from the wrong root.
    View root = inflater.inflate(R.layout.fragment_select_template_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectTemplateBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.btnClose;
      MaterialButton btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.viewPagerLayout;
      ViewPager2 viewPagerLayout = rootView.findViewById(id);
      if (viewPagerLayout == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind is called on a view that is not a
      // ConstraintLayout.
      return new FragmentSelectTemplateBottomSheetBinding((ConstraintLayout) rootView, btnClose,
          viewPagerLayout);
    }
    // Reports the id of the lookup that broke out of the block; if btnClose is missing,
    // viewPagerLayout is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
