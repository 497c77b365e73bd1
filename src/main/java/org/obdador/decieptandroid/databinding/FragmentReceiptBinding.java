/*
 * Binds the receipt layout, rooted at a ConstraintLayout, to typed fields for eleven required
 * child views. Among them are a scroll view, a frame layout, a banner ad view, and several action
 * buttons and button rows. Either inflate method produces the tree and hands it to bind, which
 * checks each id in a fixed order. bind then either builds the binding through the private
 * constructor or throws, naming the first id it could not find. Fields are final and set once, so
 * a binding always refers to the tree it was created from.
 */
package org.obdador.decieptandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;

import org.obdador.decieptandroid.R;

public final class FragmentReceiptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same id and the same AppCompatImageButton type as in the invoice settings binding. Lookups are
   * scoped to rootView, so the two never mix.
   */
  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final MaterialButton btnLateSave;

  @NonNull
  public final LinearLayoutCompat btnLayout;

  /**
   * btnPrint and btnShare are image buttons, btnSave is an AppCompatButton, and btnDelete and
   * btnLateSave are MaterialButtons. Each declared type must match the widget in the layout or the
   * lookup's implicit cast throws.
   */
  @NonNull
  public final AppCompatImageButton btnPrint;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatImageButton btnShare;

  @NonNull
  public final LinearLayoutCompat laterLayout;

  @NonNull
  public final FrameLayout receiptFLayout;

  @NonNull
  public final AdView receiptViewBannerAdView;

  /**
   * A ScrollView nested inside the tree, separate from the root, which is a ConstraintLayout.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Argument order in bind must match this parameter list. Several parameters share a type, so a
   * swap compiles and binds the wrong view.
   */
  private FragmentReceiptBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull MaterialButton btnDelete,
      @NonNull MaterialButton btnLateSave, @NonNull LinearLayoutCompat btnLayout,
      @NonNull AppCompatImageButton btnPrint, @NonNull AppCompatButton btnSave,
      @NonNull AppCompatImageButton btnShare, @NonNull LinearLayoutCompat laterLayout,
      @NonNull FrameLayout receiptFLayout, @NonNull AdView receiptViewBannerAdView,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnLateSave = btnLateSave;
    this.btnLayout = btnLayout;
    this.btnPrint = btnPrint;
    this.btnSave = btnSave;
    this.btnShare = btnShare;
    this.laterLayout = laterLayout;
    this.receiptFLayout = receiptFLayout;
    this.receiptViewBannerAdView = receiptViewBannerAdView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params. Attaching is left to addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceiptBinding bind(@NonNull View rootView) {
    // The first view not found leaves the block with its id for the error message.
    int id;
    missingId: {
      // Because id is reassigned before every lookup, the value left at a break is exactly the
      // failed view's id.
      id = R.id.btnBack;
      AppCompatImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      MaterialButton btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnLateSave;
      MaterialButton btnLateSave = rootView.findViewById(id);
      if (btnLateSave == null) {
        break missingId;
      }

      id = R.id.btn_layout;
      LinearLayoutCompat btnLayout = rootView.findViewById(id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.btnPrint;
      AppCompatImageButton btnPrint = rootView.findViewById(id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnShare;
      AppCompatImageButton btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.laterLayout;
      LinearLayoutCompat laterLayout = rootView.findViewById(id);
      if (laterLayout == null) {
        break missingId;
      }

      // A failure here reports receiptFLayout only if every earlier lookup in this order
      // succeeded.
      id = R.id.receiptFLayout;
      FrameLayout receiptFLayout = rootView.findViewById(id);
      if (receiptFLayout == null) {
        break missingId;
      }

      id = R.id.receiptViewBannerAdView;
      AdView receiptViewBannerAdView = rootView.findViewById(id);
      if (receiptViewBannerAdView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only when all eleven views exist; the root cast throws ClassCastException if the
      // top element is not a ConstraintLayout.
      return new FragmentReceiptBinding((ConstraintLayout) rootView, btnBack, btnDelete, btnLateSave,
          btnLayout, btnPrint, btnSave, btnShare, laterLayout, receiptFLayout,
          receiptViewBannerAdView, scrollView);
    }
    // Example: when only scrollView is absent, ten lookups pass, the last one breaks, and the
    // message ends in id/scrollView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
