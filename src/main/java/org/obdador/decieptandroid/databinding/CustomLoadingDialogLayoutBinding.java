/*
 * Wraps the custom_loading_dialog_layout root, a LinearLayoutCompat, with no child views bound, so
 * bind only checks and casts the root.
 */
package org.obdador.decieptandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import org.obdador.decieptandroid.R;

public final class CustomLoadingDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private CustomLoadingDialogLayoutBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLoadingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLoadingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters; adding happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_loading_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLoadingDialogLayoutBinding bind(@NonNull View rootView) {
    // Fails at once with a message naming rootView when null is passed despite the annotation; no
    // child lookup follows.
    Objects.requireNonNull(rootView, "rootView");

    // A root of any other class throws ClassCastException here.
    return new CustomLoadingDialogLayoutBinding((LinearLayoutCompat) rootView);
  }
}
