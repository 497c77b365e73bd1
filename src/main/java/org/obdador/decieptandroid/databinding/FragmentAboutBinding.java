/*
 * Builds a typed holder for the views of the fragment_about layout, so callers reach each view
 * through a final field instead of looking it up by ID. Either inflate overload creates the view
 * tree and hands it to bind. bind finds all fifteen child views, stops at the first one that is
 * absent, and otherwise passes them with the root to the private constructor. Instances never
 * change after construction, and getRoot returns the same view that bind received, so a fragment
 * can return it as its content view.
 */
package org.obdador.decieptandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.obdador.decieptandroid.R;

public final class FragmentAboutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; bind casts it to
   * ConstraintLayout, so the layout's top element must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final AppCompatButton cardContact;

  @NonNull
  public final AppCompatButton cardPrivacy;

  @NonNull
  public final AppCompatButton cardTerms;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final LinearLayout lLayout;

  @NonNull
  public final AppCompatTextView tvAppCredit;

  @NonNull
  public final AppCompatTextView tvAppName;

  @NonNull
  public final AppCompatTextView tvAppVersion;

  @NonNull
  public final AppCompatTextView tvDeveloper;

  @NonNull
  public final AppCompatTextView tvDeveloperName;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvMessenger;

  @NonNull
  public final AppCompatTextView tvMyEmail;

  @NonNull
  public final AppCompatTextView tvMyMessenger;

  /**
   * Private, so an instance can only come from bind, which has already checked every argument for
   * null before calling here.
   */
  private FragmentAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull AppCompatButton cardContact,
      @NonNull AppCompatButton cardPrivacy, @NonNull AppCompatButton cardTerms,
      @NonNull AppCompatImageView imgLogo, @NonNull LinearLayout lLayout,
      @NonNull AppCompatTextView tvAppCredit, @NonNull AppCompatTextView tvAppName,
      @NonNull AppCompatTextView tvAppVersion, @NonNull AppCompatTextView tvDeveloper,
      @NonNull AppCompatTextView tvDeveloperName, @NonNull AppCompatTextView tvEmail,
      @NonNull AppCompatTextView tvMessenger, @NonNull AppCompatTextView tvMyEmail,
      @NonNull AppCompatTextView tvMyMessenger) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.cardContact = cardContact;
    this.cardPrivacy = cardPrivacy;
    this.cardTerms = cardTerms;
    this.imgLogo = imgLogo;
    this.lLayout = lLayout;
    this.tvAppCredit = tvAppCredit;
    this.tvAppName = tvAppName;
    this.tvAppVersion = tvAppVersion;
    this.tvDeveloper = tvDeveloper;
    this.tvDeveloperName = tvDeveloperName;
    this.tvEmail = tvEmail;
    this.tvMessenger = tvMessenger;
    this.tvMyEmail = tvMyEmail;
    this.tvMyMessenger = tvMyMessenger;
  }

  /**
   * Returns the view given to bind, not a copy; when inflate was called without attaching, the
   * caller must add this view to a parent itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because addView is then
   * called on it.
   */
  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build the root's layout parameters; with
    // true it would return parent instead of the layout root, and bind would search and cast the
    // wrong view.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in a fixed order; findViewById checks rootView
   * itself and all its descendants, so nested views are found at any depth.
   */
  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the failure path after it can still read which lookup
    // failed.
    int id;
    // Any break out of this block skips the return and falls through to the exception; reaching
    // the end of the block means every lookup succeeded.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.cardContact;
      AppCompatButton cardContact = rootView.findViewById(id);
      if (cardContact == null) {
        break missingId;
      }

      id = R.id.cardPrivacy;
      AppCompatButton cardPrivacy = rootView.findViewById(id);
      if (cardPrivacy == null) {
        break missingId;
      }

      id = R.id.cardTerms;
      AppCompatButton cardTerms = rootView.findViewById(id);
      if (cardTerms == null) {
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

      id = R.id.tv_app_credit;
      AppCompatTextView tvAppCredit = rootView.findViewById(id);
      if (tvAppCredit == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      AppCompatTextView tvAppName = rootView.findViewById(id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      AppCompatTextView tvAppVersion = rootView.findViewById(id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_developer;
      AppCompatTextView tvDeveloper = rootView.findViewById(id);
      if (tvDeveloper == null) {
        break missingId;
      }

      id = R.id.tv_developer_name;
      AppCompatTextView tvDeveloperName = rootView.findViewById(id);
      if (tvDeveloperName == null) {
        break missingId;
      }

      id = R.id.tv_email;
      AppCompatTextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_messenger;
      AppCompatTextView tvMessenger = rootView.findViewById(id);
      if (tvMessenger == null) {
        break missingId;
      }

      id = R.id.tvMyEmail;
      AppCompatTextView tvMyEmail = rootView.findViewById(id);
      if (tvMyEmail == null) {
        break missingId;
      }

      id = R.id.tvMyMessenger;
      AppCompatTextView tvMyMessenger = rootView.findViewById(id);
      if (tvMyMessenger == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child was found.
      return new FragmentAboutBinding((ConstraintLayout) rootView, btnBack, cardContact, cardPrivacy,
          cardTerms, imgLogo, lLayout, tvAppCredit, tvAppName, tvAppVersion, tvDeveloper,
          tvDeveloperName, tvEmail, tvMessenger, tvMyEmail, tvMyMessenger);
    }
    // Example: if cardPrivacy is absent but btnBack and cardContact exist, id still equals
    // R.id.cardPrivacy here, so getResourceName yields its full name in package:id/entry form,
    // which ends the message; only the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
