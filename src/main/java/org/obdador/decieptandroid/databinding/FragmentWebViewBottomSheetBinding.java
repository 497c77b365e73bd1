/*
 * Binds the fragment_web_view_bottom_sheet layout to typed references for its root
 * ConstraintLayout, two image buttons, a RelativeLayout, a text view and a WebView. Either inflate
 * method inflates the layout and hands the root to bind. bind resolves the five children in a
 * fixed order and either returns a binding holding all of them or throws.
 */
package org.obdador.decieptandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.obdador.decieptandroid.R;

/**
 * The constructor is private, so every instance comes from bind, which rejects null lookups; no
 * field of an instance is ever null.
 */
public final class FragmentWebViewBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnClose;

  @NonNull
  public final AppCompatImageButton btnMore;

  @NonNull
  public final RelativeLayout rLayout;

  @NonNull
  public final AppCompatTextView tvURLLink;

  @NonNull
  public final WebView webView;

  private FragmentWebViewBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnClose, @NonNull AppCompatImageButton btnMore,
      @NonNull RelativeLayout rLayout, @NonNull AppCompatTextView tvURLLink,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnMore = btnMore;
    this.rLayout = rLayout;
    this.tvURLLink = tvURLLink;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebViewBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebViewBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than by the inflater, so here the inflater
    // uses parent only for layout params.
    View root = inflater.inflate(R.layout.fragment_web_view_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebViewBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run btnClose, btnMore, r_layout, tvURLLink, webView. When several views are missing,
    // only the first in this order is reported.
    missingId: {
      id = R.id.btnClose;
      AppCompatImageButton btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnMore;
      AppCompatImageButton btnMore = rootView.findViewById(id);
      if (btnMore == null) {
        break missingId;
      }

      // The field name rLayout comes from the id r_layout, so a text search for one will not match
      // the other.
      id = R.id.r_layout;
      RelativeLayout rLayout = rootView.findViewById(id);
      if (rLayout == null) {
        break missingId;
      }

      id = R.id.tvURLLink;
      AppCompatTextView tvURLLink = rootView.findViewById(id);
      if (tvURLLink == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentWebViewBottomSheetBinding((ConstraintLayout) rootView, btnClose, btnMore,
          rLayout, tvURLLink, webView);
    }
    // getResourceName gives the full package:type/entry name of the id that the block left behind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
