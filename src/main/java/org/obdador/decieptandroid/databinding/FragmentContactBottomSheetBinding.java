/*
 * Binds the four buttons of the contact bottom sheet layout, held in a LinearLayoutCompat root, to
 * final fields. Both inflate overloads create the view tree and pass it to bind. bind looks up
 * btnEmail, btnFacebook, btnPhone and btnWebsite in that order and throws on the first one not
 * found, so each field of a returned binding is non-null.
 */
package org.obdador.decieptandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import org.obdador.decieptandroid.R;

public final class FragmentContactBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnEmail;

  @NonNull
  public final AppCompatButton btnFacebook;

  @NonNull
  public final AppCompatButton btnPhone;

  @NonNull
  public final AppCompatButton btnWebsite;

  /**
   * Private; only bind calls it, once all four buttons are found.
   */
  private FragmentContactBottomSheetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnEmail, @NonNull AppCompatButton btnFacebook,
      @NonNull AppCompatButton btnPhone, @NonNull AppCompatButton btnWebsite) {
    this.rootView = rootView;
    this.btnEmail = btnEmail;
    this.btnFacebook = btnFacebook;
    this.btnPhone = btnPhone;
    this.btnWebsite = btnWebsite;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand only when attachToParent is true, and that case needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_contact_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so a break leaves it on the missing button; with btnEmail and
      // btnFacebook found but no btnPhone, id equals R.id.btnPhone.
      id = R.id.btnEmail;
      AppCompatButton btnEmail = rootView.findViewById(id);
      if (btnEmail == null) {
        break missingId;
      }

      id = R.id.btnFacebook;
      AppCompatButton btnFacebook = rootView.findViewById(id);
      if (btnFacebook == null) {
        break missingId;
      }

      id = R.id.btnPhone;
      AppCompatButton btnPhone = rootView.findViewById(id);
      if (btnPhone == null) {
        break missingId;
      }

      id = R.id.btnWebsite;
      AppCompatButton btnWebsite = rootView.findViewById(id);
      if (btnWebsite == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, which throws ClassCastException for any other root
      // type.
      return new FragmentContactBottomSheetBinding((LinearLayoutCompat) rootView, btnEmail,
          btnFacebook, btnPhone, btnWebsite);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
