/*
 * Binds the views of the customer detail layout to one object of final fields, so screen code can
 * reach each widget without its own lookups. Callers either use inflate, which inflates
 * R.layout.fragment_customer_detail and hands the new root to bind, or call bind directly on a
 * view tree that is already inflated. bind looks up the 23 child views by id in a fixed order and
 * throws at the first one that is absent. Otherwise it passes them all, with the root cast to
 * ConstraintLayout, to the private constructor, which sets each field once.
 */
package org.obdador.decieptandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;

import org.obdador.decieptandroid.R;

/**
 * A view binding for {@link FragmentCustomerDetailBinding} which makes views available when binding.
 * <p>
 * Binds the views of the {@code fragment_customer_detail.xml} layout.
 */
public final class FragmentCustomerDetailBinding implements ViewBinding {
  /**
   * The inflated layout's root, kept private and reached only through getRoot; bind fills it by
   * casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The back button on the customer detail view, used for returning to the previous screen.
   */
  @NonNull
  public final AppCompatImageButton btnBack;

  /**
   * The button found under R.id.btnChangeImage; bind fails if the layout lacks it.
   */
  @NonNull
  public final MaterialButton btnChangeImage;

  /**
   * The button responsible for enabling the user to delete the selected customer.
   */
  @NonNull
  public final MaterialButton btnDelete;

  /**
   * The button responsible for enabling the user to update the displayed customer info.
   */
  @NonNull
  public final MaterialButton btnEdit;

  /**
   * The button found under R.id.btnMessage; bind fails if the layout lacks it.
   */
  @NonNull
  public final MaterialButton btnMessage;

  /**
   * The button responsible for enabling the user to make a call to the customer.
   */
  @NonNull
  public final MaterialButton btnPhone;

  /**
   * A banner ad on the customer detail view.
   */
  @NonNull
  public final AdView customerDetailBannerAdView;

  /**
   * The customer's profile picture.
   */
  @NonNull
  public final RoundedImageView customerImg;

  /**
   * A recycler view responsible for displaying the customer's transactions.
   */
  @NonNull
  public final RecyclerView customerTransactionRecyclerView;

  /**
   * Bound from R.id.l_layout_1; the field name is the id with its underscores dropped and
   * camel-cased, so l_layout_1 becomes lLayout1.
   */
  @NonNull
  public final LinearLayout lLayout1;

  /**
   * Bound from R.id.l_layout_2.
   */
  @NonNull
  public final LinearLayout lLayout2;

  /**
   * Bound from R.id.l_layout_3.
   */
  @NonNull
  public final LinearLayout lLayout3;

  /**
   * Bound from R.id.l_layout_4.
   */
  @NonNull
  public final LinearLayout lLayout4;

  /**
   * Bound from R.id.l_layout_8.
   */
  @NonNull
  public final LinearLayout lLayout8;

  /**
   * The relative layout holding the customer's profile widgets.
   */
  @NonNull
  public final RelativeLayout rLayoutProfile;

  /**
   * Displays the customer's address, if provided
   */
  @NonNull
  public final AppCompatTextView tvCustomerAddress;

  /**
   * Displays the customer's city, if provided
   */
  @NonNull
  public final AppCompatTextView tvCustomerCity;

  /**
   * Displays the customer's extra/additional information, if provided
   */
  @NonNull
  public final AppCompatTextView tvCustomerDesc;

  /**
   * Displays the customer's id.
   */
  @NonNull
  public final AppCompatTextView tvCustomerIDDetail;

  /**
   * Displays the customer's name, if provided
   */
  @NonNull
  public final AppCompatTextView tvCustomerNameDetail;

  /**
   * Displays the customer's phone number, if provided
   */
  @NonNull
  public final AppCompatTextView tvCustomerPhone;

  /**
   * The text view found under R.id.tvCustomerPurchased.
   */
  @NonNull
  public final AppCompatTextView tvCustomerPurchased;

  /**
   * Displays the customer's website url, if provided
   */
  @NonNull
  public final AppCompatTextView tvCustomerURL;

  private FragmentCustomerDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull MaterialButton btnChangeImage,
      @NonNull MaterialButton btnDelete, @NonNull MaterialButton btnEdit,
      @NonNull MaterialButton btnMessage, @NonNull MaterialButton btnPhone,
      @NonNull AdView customerDetailBannerAdView, @NonNull RoundedImageView customerImg,
      @NonNull RecyclerView customerTransactionRecyclerView, @NonNull LinearLayout lLayout1,
      @NonNull LinearLayout lLayout2, @NonNull LinearLayout lLayout3, @NonNull LinearLayout lLayout4,
      @NonNull LinearLayout lLayout8, @NonNull RelativeLayout rLayoutProfile,
      @NonNull AppCompatTextView tvCustomerAddress, @NonNull AppCompatTextView tvCustomerCity,
      @NonNull AppCompatTextView tvCustomerDesc, @NonNull AppCompatTextView tvCustomerIDDetail,
      @NonNull AppCompatTextView tvCustomerNameDetail, @NonNull AppCompatTextView tvCustomerPhone,
      @NonNull AppCompatTextView tvCustomerPurchased, @NonNull AppCompatTextView tvCustomerURL) {
    // Each field is final and set exactly once here, so a binding refers to the same view objects
    // for its whole life.
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnChangeImage = btnChangeImage;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.btnMessage = btnMessage;
    this.btnPhone = btnPhone;
    this.customerDetailBannerAdView = customerDetailBannerAdView;
    this.customerImg = customerImg;
    this.customerTransactionRecyclerView = customerTransactionRecyclerView;
    this.lLayout1 = lLayout1;
    this.lLayout2 = lLayout2;
    this.lLayout3 = lLayout3;
    this.lLayout4 = lLayout4;
    this.lLayout8 = lLayout8;
    this.rLayoutProfile = rLayoutProfile;
    this.tvCustomerAddress = tvCustomerAddress;
    this.tvCustomerCity = tvCustomerCity;
    this.tvCustomerDesc = tvCustomerDesc;
    this.tvCustomerIDDetail = tvCustomerIDDetail;
    this.tvCustomerNameDetail = tvCustomerNameDetail;
    this.tvCustomerPhone = tvCustomerPhone;
    this.tvCustomerPurchased = tvCustomerPurchased;
    this.tvCustomerURL = tvCustomerURL;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the root's concrete
   * type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container and the caller must place it.
   */
  @NonNull
  public static FragmentCustomerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only lets the inflater build matching layout
    // params for the root, and the view is added by hand below when asked.
    View root = inflater.inflate(R.layout.fragment_customer_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true. The view is added before bind
      // runs, so it is already in the parent if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree, but its root must be a ConstraintLayout, or the cast
   * before the constructor call throws ClassCastException.
   */
  @NonNull
  public static FragmentCustomerDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // The labeled block sends every failed lookup to the same error code after it; reaching the
    // return inside means all 23 views were found. For example, if btnDelete is absent, id still
    // holds R.id.btnDelete when the break leaves the block, and the lookups from btnEdit on never
    // run.
    missingId: {
      // Lookups follow the field order, so when several views are absent only the first one in
      // this order is reported.
      id = R.id.btnBack;
      AppCompatImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnChangeImage;
      MaterialButton btnChangeImage = rootView.findViewById(id);
      if (btnChangeImage == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      MaterialButton btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      MaterialButton btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnMessage;
      MaterialButton btnMessage = rootView.findViewById(id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.btnPhone;
      MaterialButton btnPhone = rootView.findViewById(id);
      if (btnPhone == null) {
        break missingId;
      }

      // The ad view is only looked up like any other child; nothing here loads or configures it.
      id = R.id.customerDetailBannerAdView;
      AdView customerDetailBannerAdView = rootView.findViewById(id);
      if (customerDetailBannerAdView == null) {
        break missingId;
      }

      id = R.id.customerImg;
      RoundedImageView customerImg = rootView.findViewById(id);
      if (customerImg == null) {
        break missingId;
      }

      id = R.id.customerTransactionRecyclerView;
      RecyclerView customerTransactionRecyclerView = rootView.findViewById(id);
      if (customerTransactionRecyclerView == null) {
        break missingId;
      }

      // The id uses underscores while the field is camel-cased; only the id has to match the
      // layout.
      id = R.id.l_layout_1;
      LinearLayout lLayout1 = rootView.findViewById(id);
      if (lLayout1 == null) {
        break missingId;
      }

      id = R.id.l_layout_2;
      LinearLayout lLayout2 = rootView.findViewById(id);
      if (lLayout2 == null) {
        break missingId;
      }

      id = R.id.l_layout_3;
      LinearLayout lLayout3 = rootView.findViewById(id);
      if (lLayout3 == null) {
        break missingId;
      }

      id = R.id.l_layout_4;
      LinearLayout lLayout4 = rootView.findViewById(id);
      if (lLayout4 == null) {
        break missingId;
      }

      id = R.id.l_layout_8;
      LinearLayout lLayout8 = rootView.findViewById(id);
      if (lLayout8 == null) {
        break missingId;
      }

      id = R.id.r_layout_profile;
      RelativeLayout rLayoutProfile = rootView.findViewById(id);
      if (rLayoutProfile == null) {
        break missingId;
      }

      id = R.id.tvCustomerAddress;
      AppCompatTextView tvCustomerAddress = rootView.findViewById(id);
      if (tvCustomerAddress == null) {
        break missingId;
      }

      id = R.id.tvCustomerCity;
      AppCompatTextView tvCustomerCity = rootView.findViewById(id);
      if (tvCustomerCity == null) {
        break missingId;
      }

      id = R.id.tvCustomerDesc;
      AppCompatTextView tvCustomerDesc = rootView.findViewById(id);
      if (tvCustomerDesc == null) {
        break missingId;
      }

      id = R.id.tvCustomerIDDetail;
      AppCompatTextView tvCustomerIDDetail = rootView.findViewById(id);
      if (tvCustomerIDDetail == null) {
        break missingId;
      }

      id = R.id.tvCustomerNameDetail;
      AppCompatTextView tvCustomerNameDetail = rootView.findViewById(id);
      if (tvCustomerNameDetail == null) {
        break missingId;
      }

      id = R.id.tvCustomerPhone;
      AppCompatTextView tvCustomerPhone = rootView.findViewById(id);
      if (tvCustomerPhone == null) {
        break missingId;
      }

      id = R.id.tvCustomerPurchased;
      AppCompatTextView tvCustomerPurchased = rootView.findViewById(id);
      if (tvCustomerPurchased == null) {
        break missingId;
      }

      id = R.id.tvCustomerURL;
      AppCompatTextView tvCustomerURL = rootView.findViewById(id);
      if (tvCustomerURL == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded; the arguments follow the constructor's
      // parameter order.
      return new FragmentCustomerDetailBinding((ConstraintLayout) rootView, btnBack, btnChangeImage,
          btnDelete, btnEdit, btnMessage, btnPhone, customerDetailBannerAdView, customerImg,
          customerTransactionRecyclerView, lLayout1, lLayout2, lLayout3, lLayout4, lLayout8,
          rLayoutProfile, tvCustomerAddress, tvCustomerCity, tvCustomerDesc, tvCustomerIDDetail,
          tvCustomerNameDetail, tvCustomerPhone, tvCustomerPurchased, tvCustomerURL);
    }
    // id still holds the lookup that failed; getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block; a layout that lacks a view fails here,
    // when the binding is created, rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
