/*
 * Binds one layout's LinearLayoutCompat root to six required children: an image, a nested
 * LinearLayoutCompat and four text views. inflate creates the tree and passes its root to bind.
 * bind finds each child by id in a fixed order and builds the binding only when all are present.
 * Otherwise it throws, naming the first id it could not find. The fields are final and public, so
 * callers reach the views directly.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityPrashnaYesNoResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imageYesNo;

  @NonNull
  public final LinearLayoutCompat layoutYesNo;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvSubmit;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvYesNo;

  private ActivityPrashnaYesNoResultBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imageYesNo, @NonNull LinearLayoutCompat layoutYesNo,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvSubmit,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvYesNo) {
    this.rootView = rootView;
    this.imageYesNo = imageYesNo;
    this.layoutYesNo = layoutYesNo;
    this.tvDescription = tvDescription;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.tvYesNo = tvYesNo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrashnaYesNoResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrashnaYesNoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout's root for bind to search. Attaching here
    // would return parent, and the lookups would run against the wrong tree.
    View root = inflater.inflate(R.layout.activity_prashna_yes_no_result, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrashnaYesNoResultBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.imageYesNo;
      AppCompatImageView imageYesNo = ViewBindings.findChildViewById(rootView, id);
      if (imageYesNo == null) {
        break missingId;
      }

      id = R.id.layoutYesNo;
      // This child has the same LinearLayoutCompat type as the root, but it is looked up by its
      // own id, so it is a separate view from rootView.
      LinearLayoutCompat layoutYesNo = ViewBindings.findChildViewById(rootView, id);
      if (layoutYesNo == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      AppCompatTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvYesNo;
      AppCompatTextView tvYesNo = ViewBindings.findChildViewById(rootView, id);
      if (tvYesNo == null) {
        break missingId;
      }

      // The root element must be a LinearLayoutCompat, or this cast raises ClassCastException.
      return new ActivityPrashnaYesNoResultBinding((LinearLayoutCompat) rootView, imageYesNo,
          layoutYesNo, tvDescription, tvSubmit, tvTitle, tvYesNo);
    }
    // Example: with imageYesNo and layoutYesNo present but tvDescription absent, id holds
    // R.id.tvDescription, and the exception message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
