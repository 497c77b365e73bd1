/*
 * Gives typed access to the four views of the all-categories layout: a back button, a
 * RecyclerView, a SearchView and a title text. Both inflate overloads create the hierarchy and
 * hand it to bind, and bind can also wrap a root built elsewhere. bind resolves each id in turn
 * and throws on the first one not found, so every field of a returned object is set. The root is
 * exposed through getRoot as a ConstraintLayout.
 */
package org.obdador.decieptandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.obdador.decieptandroid.R;

public final class FragmentAllCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final RecyclerView categoryRecyclerView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final AppCompatTextView tvCategoryName;

  /**
   * Private; only bind calls it, after all four lookups succeeded.
   */
  private FragmentAllCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull RecyclerView categoryRecyclerView,
      @NonNull SearchView searchView, @NonNull AppCompatTextView tvCategoryName) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.categoryRecyclerView = categoryRecyclerView;
    this.searchView = searchView;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation rather than by the inflater; passing true for
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_all_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllCategoriesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is written before each lookup so that a break leaves it holding the failing id; with
      // btnBack and the RecyclerView present but no SearchView, id equals R.id.searchView.
      id = R.id.btnBack;
      AppCompatImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.categoryRecyclerView;
      RecyclerView categoryRecyclerView = rootView.findViewById(id);
      if (categoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      AppCompatTextView tvCategoryName = rootView.findViewById(id);
      if (tvCategoryName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new FragmentAllCategoriesBinding((ConstraintLayout) rootView, btnBack,
          categoryRecyclerView, searchView, tvCategoryName);
    }
    // The resource name, rather than the raw integer, makes the exception message identify the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
