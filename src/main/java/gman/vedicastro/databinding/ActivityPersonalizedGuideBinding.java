/*
 * Binds the activity_personalized_guide layout to five typed view fields plus its FrameLayout
 * root. inflate builds the tree from that layout and passes the root to bind, which looks up the
 * five ids in order and throws on the first one absent, so a returned binding never holds a null
 * field.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityPersonalizedGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat llPofilePicker;

  @NonNull
  public final RecyclerView recylerView;

  @NonNull
  public final AppCompatTextView txtModuleDes;

  @NonNull
  public final AppCompatTextView txtPageTitle;

  @NonNull
  public final AppCompatTextView txtProfilePicker;

  private ActivityPersonalizedGuideBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat llPofilePicker, @NonNull RecyclerView recylerView,
      @NonNull AppCompatTextView txtModuleDes, @NonNull AppCompatTextView txtPageTitle,
      @NonNull AppCompatTextView txtProfilePicker) {
    this.rootView = rootView;
    this.llPofilePicker = llPofilePicker;
    this.recylerView = recylerView;
    this.txtModuleDes = txtModuleDes;
    this.txtPageTitle = txtPageTitle;
    this.txtProfilePicker = txtProfilePicker;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalizedGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalizedGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attachment is done by addView below, and a
    // null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_personalized_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalizedGuideBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps past the return to the throw, with id still naming the missing view;
    // lookups stop at the first failure.
    missingId: {
      id = R.id.llPofilePicker;
      LinearLayoutCompat llPofilePicker = ViewBindings.findChildViewById(rootView, id);
      if (llPofilePicker == null) {
        break missingId;
      }

      id = R.id.recylerView;
      RecyclerView recylerView = ViewBindings.findChildViewById(rootView, id);
      if (recylerView == null) {
        break missingId;
      }

      id = R.id.txtModuleDes;
      AppCompatTextView txtModuleDes = ViewBindings.findChildViewById(rootView, id);
      if (txtModuleDes == null) {
        break missingId;
      }

      id = R.id.txtPageTitle;
      AppCompatTextView txtPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPageTitle == null) {
        break missingId;
      }

      id = R.id.txtProfilePicker;
      AppCompatTextView txtProfilePicker = ViewBindings.findChildViewById(rootView, id);
      if (txtProfilePicker == null) {
        break missingId;
      }

      // The cast to FrameLayout runs only after all five lookups succeed, and throws
      // ClassCastException if the root is another view type.
      return new ActivityPersonalizedGuideBinding((FrameLayout) rootView, llPofilePicker, recylerView,
          txtModuleDes, txtPageTitle, txtProfilePicker);
    }
    // For example, if llPofilePicker is present but recylerView is not, id holds R.id.recylerView
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
