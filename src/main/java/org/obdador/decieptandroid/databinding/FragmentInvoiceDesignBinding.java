/*
 * Binds the invoice design layout: its ConstraintLayout root plus 43 child views. These are four
 * button-area views and a colour layout, eighteen FrameLayout fields numbered 1 to 18, a container
 * FrameLayout, eighteen ImageView fields numbered 1 to 18, and a ScrollView. inflate creates the
 * layout and hands its root to bind, which looks up every id under that root one after another and
 * either builds the instance or throws, naming the first id it failed to find. The numbered fields
 * are declared, passed and looked up in string order (1, 10 to 18, then 2 to 9), not in numeric
 * order.
 */
package org.obdador.decieptandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import org.obdador.decieptandroid.R;

/**
 * Each public field is final and set once in the private constructor, so the references stay fixed
 * for the life of the instance; a freshly inflated layout needs a new binding.
 */
public final class FragmentInvoiceDesignBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it as a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An AppCompatImageButton, unlike the MaterialButton fields below, so code using it must go
   * through the ImageButton API.
   */
  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final MaterialButton btnEdit;

  /**
   * Typed as a LinearLayoutCompat container, not as a button widget.
   */
  @NonNull
  public final LinearLayoutCompat btnLayout;

  @NonNull
  public final MaterialButton btnTemplate;

  @NonNull
  public final LinearLayoutCompat colorLayout;

  /**
   * First of eighteen numbered FrameLayout fields. Each is a required view, so removing any of
   * them from the layout makes bind throw.
   */
  @NonNull
  public final FrameLayout fColor1;

  /**
   * Declared right after fColor1 because the numbered fields sort as strings; fColor2 comes only
   * after fColor18.
   */
  @NonNull
  public final FrameLayout fColor10;

  @NonNull
  public final FrameLayout fColor11;

  @NonNull
  public final FrameLayout fColor12;

  @NonNull
  public final FrameLayout fColor13;

  @NonNull
  public final FrameLayout fColor14;

  @NonNull
  public final FrameLayout fColor15;

  @NonNull
  public final FrameLayout fColor16;

  @NonNull
  public final FrameLayout fColor17;

  @NonNull
  public final FrameLayout fColor18;

  @NonNull
  public final FrameLayout fColor2;

  @NonNull
  public final FrameLayout fColor3;

  @NonNull
  public final FrameLayout fColor4;

  @NonNull
  public final FrameLayout fColor5;

  @NonNull
  public final FrameLayout fColor6;

  @NonNull
  public final FrameLayout fColor7;

  @NonNull
  public final FrameLayout fColor8;

  @NonNull
  public final FrameLayout fColor9;

  /**
   * A FrameLayout separate from the numbered series. It is looked up after fColor9 and before
   * imgTick1.
   */
  @NonNull
  public final FrameLayout fLayoutContainer;

  /**
   * Start of the eighteen numbered ImageView fields, which use the same string order as the
   * FrameLayout series: 1, 10 to 18, then 2 to 9.
   */
  @NonNull
  public final ImageView imgTick1;

  @NonNull
  public final ImageView imgTick10;

  @NonNull
  public final ImageView imgTick11;

  @NonNull
  public final ImageView imgTick12;

  @NonNull
  public final ImageView imgTick13;

  @NonNull
  public final ImageView imgTick14;

  @NonNull
  public final ImageView imgTick15;

  @NonNull
  public final ImageView imgTick16;

  @NonNull
  public final ImageView imgTick17;

  @NonNull
  public final ImageView imgTick18;

  @NonNull
  public final ImageView imgTick2;

  @NonNull
  public final ImageView imgTick3;

  @NonNull
  public final ImageView imgTick4;

  @NonNull
  public final ImageView imgTick5;

  @NonNull
  public final ImageView imgTick6;

  @NonNull
  public final ImageView imgTick7;

  @NonNull
  public final ImageView imgTick8;

  @NonNull
  public final ImageView imgTick9;

  /**
   * The last field and the last lookup. A layout missing only this view still completes the 42
   * lookups before it and then throws.
   */
  @NonNull
  public final ScrollView scView;

  /**
   * Parameters follow the field declaration order. Many neighbouring parameters share a type, so
   * reordering the arguments at the call in bind would still compile but would put views in the
   * wrong fields; the two lists must change together.
   */
  private FragmentInvoiceDesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull MaterialButton btnEdit,
      @NonNull LinearLayoutCompat btnLayout, @NonNull MaterialButton btnTemplate,
      @NonNull LinearLayoutCompat colorLayout, @NonNull FrameLayout fColor1,
      @NonNull FrameLayout fColor10, @NonNull FrameLayout fColor11, @NonNull FrameLayout fColor12,
      @NonNull FrameLayout fColor13, @NonNull FrameLayout fColor14, @NonNull FrameLayout fColor15,
      @NonNull FrameLayout fColor16, @NonNull FrameLayout fColor17, @NonNull FrameLayout fColor18,
      @NonNull FrameLayout fColor2, @NonNull FrameLayout fColor3, @NonNull FrameLayout fColor4,
      @NonNull FrameLayout fColor5, @NonNull FrameLayout fColor6, @NonNull FrameLayout fColor7,
      @NonNull FrameLayout fColor8, @NonNull FrameLayout fColor9,
      @NonNull FrameLayout fLayoutContainer, @NonNull ImageView imgTick1,
      @NonNull ImageView imgTick10, @NonNull ImageView imgTick11, @NonNull ImageView imgTick12,
      @NonNull ImageView imgTick13, @NonNull ImageView imgTick14, @NonNull ImageView imgTick15,
      @NonNull ImageView imgTick16, @NonNull ImageView imgTick17, @NonNull ImageView imgTick18,
      @NonNull ImageView imgTick2, @NonNull ImageView imgTick3, @NonNull ImageView imgTick4,
      @NonNull ImageView imgTick5, @NonNull ImageView imgTick6, @NonNull ImageView imgTick7,
      @NonNull ImageView imgTick8, @NonNull ImageView imgTick9, @NonNull ScrollView scView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnEdit = btnEdit;
    this.btnLayout = btnLayout;
    this.btnTemplate = btnTemplate;
    this.colorLayout = colorLayout;
    this.fColor1 = fColor1;
    this.fColor10 = fColor10;
    this.fColor11 = fColor11;
    this.fColor12 = fColor12;
    this.fColor13 = fColor13;
    this.fColor14 = fColor14;
    this.fColor15 = fColor15;
    this.fColor16 = fColor16;
    this.fColor17 = fColor17;
    this.fColor18 = fColor18;
    this.fColor2 = fColor2;
    this.fColor3 = fColor3;
    this.fColor4 = fColor4;
    this.fColor5 = fColor5;
    this.fColor6 = fColor6;
    this.fColor7 = fColor7;
    this.fColor8 = fColor8;
    this.fColor9 = fColor9;
    this.fLayoutContainer = fLayoutContainer;
    this.imgTick1 = imgTick1;
    this.imgTick10 = imgTick10;
    this.imgTick11 = imgTick11;
    this.imgTick12 = imgTick12;
    this.imgTick13 = imgTick13;
    this.imgTick14 = imgTick14;
    this.imgTick15 = imgTick15;
    this.imgTick16 = imgTick16;
    this.imgTick17 = imgTick17;
    this.imgTick18 = imgTick18;
    this.imgTick2 = imgTick2;
    this.imgTick3 = imgTick3;
    this.imgTick4 = imgTick4;
    this.imgTick5 = imgTick5;
    this.imgTick6 = imgTick6;
    this.imgTick7 = imgTick7;
    this.imgTick8 = imgTick8;
    this.imgTick9 = imgTick9;
    this.scView = scView;
  }

  /**
   * Returns the very object that was passed to bind. When inflate was called without attaching,
   * this is the view to add to a hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoiceDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root inherits no layout parameters and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned View equal to the layout root, which bind needs as its
    // search start and cast target. With true, the inflater would return parent instead.
    View root = inflater.inflate(R.layout.fragment_invoice_design, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoiceDesignBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup and read only after a break, where it identifies the
    // failing lookup. Example: if fColor5 and imgTick3 are both absent, fColor5 is the 19th lookup
    // and imgTick3 the 36th, so the message names fColor5.
    int id;
    // The labeled block lets any failed lookup jump past the remaining lookups and the constructor
    // call, straight to the error path.
    missingId: {
      id = R.id.btnBack;
      // findViewById returns the first match in a depth-first search starting at rootView, and
      // rootView itself counts as a match.
      AppCompatImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      MaterialButton btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_layout;
      LinearLayoutCompat btnLayout = rootView.findViewById(id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.btnTemplate;
      MaterialButton btnTemplate = rootView.findViewById(id);
      if (btnTemplate == null) {
        break missingId;
      }

      id = R.id.color_layout;
      LinearLayoutCompat colorLayout = rootView.findViewById(id);
      if (colorLayout == null) {
        break missingId;
      }

      // The colour frames are found from rootView, not from colorLayout, so they may sit anywhere
      // under the root.
      id = R.id.fColor1;
      FrameLayout fColor1 = rootView.findViewById(id);
      if (fColor1 == null) {
        break missingId;
      }

      id = R.id.fColor10;
      FrameLayout fColor10 = rootView.findViewById(id);
      if (fColor10 == null) {
        break missingId;
      }

      id = R.id.fColor11;
      FrameLayout fColor11 = rootView.findViewById(id);
      if (fColor11 == null) {
        break missingId;
      }

      id = R.id.fColor12;
      FrameLayout fColor12 = rootView.findViewById(id);
      if (fColor12 == null) {
        break missingId;
      }

      id = R.id.fColor13;
      FrameLayout fColor13 = rootView.findViewById(id);
      if (fColor13 == null) {
        break missingId;
      }

      id = R.id.fColor14;
      FrameLayout fColor14 = rootView.findViewById(id);
      if (fColor14 == null) {
        break missingId;
      }

      id = R.id.fColor15;
      FrameLayout fColor15 = rootView.findViewById(id);
      if (fColor15 == null) {
        break missingId;
      }

      id = R.id.fColor16;
      FrameLayout fColor16 = rootView.findViewById(id);
      if (fColor16 == null) {
        break missingId;
      }

      id = R.id.fColor17;
      FrameLayout fColor17 = rootView.findViewById(id);
      if (fColor17 == null) {
        break missingId;
      }

      id = R.id.fColor18;
      FrameLayout fColor18 = rootView.findViewById(id);
      if (fColor18 == null) {
        break missingId;
      }

      id = R.id.fColor2;
      FrameLayout fColor2 = rootView.findViewById(id);
      if (fColor2 == null) {
        break missingId;
      }

      id = R.id.fColor3;
      FrameLayout fColor3 = rootView.findViewById(id);
      if (fColor3 == null) {
        break missingId;
      }

      id = R.id.fColor4;
      FrameLayout fColor4 = rootView.findViewById(id);
      if (fColor4 == null) {
        break missingId;
      }

      id = R.id.fColor5;
      FrameLayout fColor5 = rootView.findViewById(id);
      if (fColor5 == null) {
        break missingId;
      }

      id = R.id.fColor6;
      FrameLayout fColor6 = rootView.findViewById(id);
      if (fColor6 == null) {
        break missingId;
      }

      id = R.id.fColor7;
      FrameLayout fColor7 = rootView.findViewById(id);
      if (fColor7 == null) {
        break missingId;
      }

      id = R.id.fColor8;
      FrameLayout fColor8 = rootView.findViewById(id);
      if (fColor8 == null) {
        break missingId;
      }

      id = R.id.fColor9;
      FrameLayout fColor9 = rootView.findViewById(id);
      if (fColor9 == null) {
        break missingId;
      }

      id = R.id.fLayoutContainer;
      FrameLayout fLayoutContainer = rootView.findViewById(id);
      if (fLayoutContainer == null) {
        break missingId;
      }

      // The tick images are also looked up from rootView, in the same string order as their
      // fields.
      id = R.id.imgTick1;
      ImageView imgTick1 = rootView.findViewById(id);
      if (imgTick1 == null) {
        break missingId;
      }

      id = R.id.imgTick10;
      ImageView imgTick10 = rootView.findViewById(id);
      if (imgTick10 == null) {
        break missingId;
      }

      id = R.id.imgTick11;
      ImageView imgTick11 = rootView.findViewById(id);
      if (imgTick11 == null) {
        break missingId;
      }

      id = R.id.imgTick12;
      ImageView imgTick12 = rootView.findViewById(id);
      if (imgTick12 == null) {
        break missingId;
      }

      id = R.id.imgTick13;
      ImageView imgTick13 = rootView.findViewById(id);
      if (imgTick13 == null) {
        break missingId;
      }

      id = R.id.imgTick14;
      ImageView imgTick14 = rootView.findViewById(id);
      if (imgTick14 == null) {
        break missingId;
      }

      id = R.id.imgTick15;
      ImageView imgTick15 = rootView.findViewById(id);
      if (imgTick15 == null) {
        break missingId;
      }

      id = R.id.imgTick16;
      ImageView imgTick16 = rootView.findViewById(id);
      if (imgTick16 == null) {
        break missingId;
      }

      id = R.id.imgTick17;
      ImageView imgTick17 = rootView.findViewById(id);
      if (imgTick17 == null) {
        break missingId;
      }

      id = R.id.imgTick18;
      ImageView imgTick18 = rootView.findViewById(id);
      if (imgTick18 == null) {
        break missingId;
      }

      id = R.id.imgTick2;
      ImageView imgTick2 = rootView.findViewById(id);
      if (imgTick2 == null) {
        break missingId;
      }

      id = R.id.imgTick3;
      ImageView imgTick3 = rootView.findViewById(id);
      if (imgTick3 == null) {
        break missingId;
      }

      id = R.id.imgTick4;
      ImageView imgTick4 = rootView.findViewById(id);
      if (imgTick4 == null) {
        break missingId;
      }

      id = R.id.imgTick5;
      ImageView imgTick5 = rootView.findViewById(id);
      if (imgTick5 == null) {
        break missingId;
      }

      id = R.id.imgTick6;
      ImageView imgTick6 = rootView.findViewById(id);
      if (imgTick6 == null) {
        break missingId;
      }

      id = R.id.imgTick7;
      ImageView imgTick7 = rootView.findViewById(id);
      if (imgTick7 == null) {
        break missingId;
      }

      id = R.id.imgTick8;
      ImageView imgTick8 = rootView.findViewById(id);
      if (imgTick8 == null) {
        break missingId;
      }

      id = R.id.imgTick9;
      ImageView imgTick9 = rootView.findViewById(id);
      if (imgTick9 == null) {
        break missingId;
      }

      // The lookups end with the ScrollView. Reaching the return below means all 43 references are
      // non-null, which matches the @NonNull fields.
      id = R.id.sc_view;
      ScrollView scView = rootView.findViewById(id);
      if (scView == null) {
        break missingId;
      }

      // The argument order must match the constructor exactly. The cast throws ClassCastException
      // if the root passed in is not a ConstraintLayout.
      return new FragmentInvoiceDesignBinding((ConstraintLayout) rootView, btnBack, btnEdit,
          btnLayout, btnTemplate, colorLayout, fColor1, fColor10, fColor11, fColor12, fColor13,
          fColor14, fColor15, fColor16, fColor17, fColor18, fColor2, fColor3, fColor4, fColor5,
          fColor6, fColor7, fColor8, fColor9, fLayoutContainer, imgTick1, imgTick10, imgTick11,
          imgTick12, imgTick13, imgTick14, imgTick15, imgTick16, imgTick17, imgTick18, imgTick2,
          imgTick3, imgTick4, imgTick5, imgTick6, imgTick7, imgTick8, imgTick9, scView);
    }
    // Reached only through a break. getResourceName expands the numeric id into its resource name,
    // which goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
