/*
 * Turns the fragment_view_all_items_select layout into a holder with one typed SearchView and its
 * ConstraintLayout root. inflate builds the tree from that layout and passes its root to bind.
 * bind finds the search view by id or throws, naming the missing id.
 */
package org.obdador.decieptandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.obdador.decieptandroid.R;

public final class FragmentViewAllItemsSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child view this holder exposes; other views in the layout, if any, must be found
   * through getRoot.
   */
  @NonNull
  public final SearchView searchItem;

  /**
   * Private, so the only way to get an instance is bind, after searchItem is found.
   */
  private FragmentViewAllItemsSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchView searchItem) {
    this.rootView = rootView;
    this.searchItem = searchItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewAllItemsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewAllItemsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so bind gets the ConstraintLayout root; a true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_view_all_items_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewAllItemsSelectBinding bind(@NonNull View rootView) {
    // Looks up the required view; if missing, it is reported by its id.
    int id;
    missingId: {
      id = R.id.searchItem;
      SearchView searchItem = rootView.findViewById(id);
      if (searchItem == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentViewAllItemsSelectBinding((ConstraintLayout) rootView, searchItem);
    }
    // id can only be R.id.searchItem here, so the message always ends with id/searchItem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
