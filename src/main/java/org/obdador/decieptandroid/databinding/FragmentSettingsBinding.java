/*
 * Turns the fragment_settings layout, whose root is a ScrollView, into a holder of fourteen typed
 * views. These are two MaterialButtons, six AppCompatButtons, a rounded image, a text view, three
 * layouts and a banner ad view. inflate builds the tree and passes its root to bind. bind looks up
 * every view in a fixed order and builds the holder only when all of them are present. Otherwise
 * it throws, naming the first absent id. Screens use the fields directly, so a view renamed or
 * removed in the layout breaks here at bind time, not later in click handlers.
 */
package org.obdador.decieptandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;

import org.obdador.decieptandroid.R;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Typed as ScrollView because that is what bind casts the root to; getRoot returns it with that
   * type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnChangeImg;

  @NonNull
  public final MaterialButton btnEditShopName;

  @NonNull
  public final AppCompatButton cardAbout;

  @NonNull
  public final AppCompatButton cardAccount;

  @NonNull
  public final AppCompatButton cardInvoice;

  @NonNull
  public final AppCompatButton cardLanguage;

  @NonNull
  public final AppCompatButton cardSignOut;

  @NonNull
  public final AppCompatButton cardSubscription;

  @NonNull
  public final RoundedImageView imgShopImage;

  /**
   * Field names are camelCase forms of the resource ids, so lLayout1 matches R.id.l_layout_1, and
   * rLayout8 and rLayoutName match r_layout_8 and r_layout_name.
   */
  @NonNull
  public final LinearLayoutCompat lLayout1;

  @NonNull
  public final RelativeLayout rLayout8;

  @NonNull
  public final RelativeLayout rLayoutName;

  @NonNull
  public final AdView settingsBannerAdView;

  @NonNull
  public final AppCompatTextView tvShopName;

  /**
   * Private and takes every view as an argument; bind is the only way to obtain an instance.
   */
  private FragmentSettingsBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnChangeImg, @NonNull MaterialButton btnEditShopName,
      @NonNull AppCompatButton cardAbout, @NonNull AppCompatButton cardAccount,
      @NonNull AppCompatButton cardInvoice, @NonNull AppCompatButton cardLanguage,
      @NonNull AppCompatButton cardSignOut, @NonNull AppCompatButton cardSubscription,
      @NonNull RoundedImageView imgShopImage, @NonNull LinearLayoutCompat lLayout1,
      @NonNull RelativeLayout rLayout8, @NonNull RelativeLayout rLayoutName,
      @NonNull AdView settingsBannerAdView, @NonNull AppCompatTextView tvShopName) {
    this.rootView = rootView;
    this.btnChangeImg = btnChangeImg;
    this.btnEditShopName = btnEditShopName;
    this.cardAbout = cardAbout;
    this.cardAccount = cardAccount;
    this.cardInvoice = cardInvoice;
    this.cardLanguage = cardLanguage;
    this.cardSignOut = cardSignOut;
    this.cardSubscription = cardSubscription;
    this.imgShopImage = imgShopImage;
    this.lLayout1 = lLayout1;
    this.rLayout8 = rLayout8;
    this.rLayoutName = rLayoutName;
    this.settingsBannerAdView = settingsBannerAdView;
    this.tvShopName = tvShopName;
  }

  /**
   * Covariant override; callers receive a ScrollView and can use its scrolling API without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and false, which never touches a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value the layout root; attachToParent is
    // honoured afterward by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // Lookups run in the same order as the constructor parameters; a missing view stops the block
    // at once, so later views are not searched.
    missingId: {
      id = R.id.btnChangeImg;
      MaterialButton btnChangeImg = rootView.findViewById(id);
      if (btnChangeImg == null) {
        break missingId;
      }

      id = R.id.btnEditShopName;
      MaterialButton btnEditShopName = rootView.findViewById(id);
      if (btnEditShopName == null) {
        break missingId;
      }

      id = R.id.cardAbout;
      AppCompatButton cardAbout = rootView.findViewById(id);
      if (cardAbout == null) {
        break missingId;
      }

      id = R.id.cardAccount;
      AppCompatButton cardAccount = rootView.findViewById(id);
      if (cardAccount == null) {
        break missingId;
      }

      id = R.id.cardInvoice;
      AppCompatButton cardInvoice = rootView.findViewById(id);
      if (cardInvoice == null) {
        break missingId;
      }

      id = R.id.cardLanguage;
      AppCompatButton cardLanguage = rootView.findViewById(id);
      if (cardLanguage == null) {
        break missingId;
      }

      id = R.id.cardSignOut;
      AppCompatButton cardSignOut = rootView.findViewById(id);
      if (cardSignOut == null) {
        break missingId;
      }

      id = R.id.cardSubscription;
      AppCompatButton cardSubscription = rootView.findViewById(id);
      if (cardSubscription == null) {
        break missingId;
      }

      id = R.id.imgShopImage;
      RoundedImageView imgShopImage = rootView.findViewById(id);
      if (imgShopImage == null) {
        break missingId;
      }

      // The id is spelled in snake_case here although the field is lLayout1; searching the code by
      // field name will not find this id.
      id = R.id.l_layout_1;
      LinearLayoutCompat lLayout1 = rootView.findViewById(id);
      if (lLayout1 == null) {
        break missingId;
      }

      id = R.id.r_layout_8;
      RelativeLayout rLayout8 = rootView.findViewById(id);
      if (rLayout8 == null) {
        break missingId;
      }

      id = R.id.r_layout_name;
      RelativeLayout rLayoutName = rootView.findViewById(id);
      if (rLayoutName == null) {
        break missingId;
      }

      id = R.id.settingsBannerAdView;
      AdView settingsBannerAdView = rootView.findViewById(id);
      if (settingsBannerAdView == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      AppCompatTextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a ScrollView, even when all
      // fourteen children are found.
      return new FragmentSettingsBinding((ScrollView) rootView, btnChangeImg, btnEditShopName,
          cardAbout, cardAccount, cardInvoice, cardLanguage, cardSignOut, cardSubscription,
          imgShopImage, lLayout1, rLayout8, rLayoutName, settingsBannerAdView, tvShopName);
    }
    // For example, if only cardLanguage is absent, id was last set to R.id.cardLanguage, and the
    // message ends with id/cardLanguage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
