/*
 * Binds the five required views of the activity_offline_profile_panchang layout to typed fields on
 * an instance built only by bind. inflate creates the tree and passes its root to bind, which
 * checks each id in turn and throws on the first one absent, naming it by its resource name.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityOfflineProfilePanchangBinding implements ViewBinding {
  /**
   * bind casts the root view to this type, so any other root class throws a ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatTextView header;

  /**
   * layoutBack and back are looked up separately from the root. bind does not check that one
   * contains the other.
   */
  @NonNull
  public final RelativeLayout layoutBack;

  @NonNull
  public final RecyclerView lvExp;

  @NonNull
  public final AppCompatTextView whatisthis;

  private ActivityOfflineProfilePanchangBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView back, @NonNull AppCompatTextView header,
      @NonNull RelativeLayout layoutBack, @NonNull RecyclerView lvExp,
      @NonNull AppCompatTextView whatisthis) {
    this.rootView = rootView;
    this.back = back;
    this.header = header;
    this.layoutBack = layoutBack;
    this.lvExp = lvExp;
    this.whatisthis = whatisthis;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineProfilePanchangBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree that the caller must add to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineProfilePanchangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params at this point, because attaching happens
    // in the next step.
    View root = inflater.inflate(R.layout.activity_offline_profile_panchang, parent, false);
    // Needs a non-null parent when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineProfilePanchangBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checked in this order, so if both back and header are missing the message names back.
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.header;
      AppCompatTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.layoutBack;
      RelativeLayout layoutBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutBack == null) {
        break missingId;
      }

      id = R.id.lvExp;
      RecyclerView lvExp = ViewBindings.findChildViewById(rootView, id);
      if (lvExp == null) {
        break missingId;
      }

      id = R.id.whatisthis;
      AppCompatTextView whatisthis = ViewBindings.findChildViewById(rootView, id);
      if (whatisthis == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new ActivityOfflineProfilePanchangBinding((LinearLayoutCompat) rootView, back, header,
          layoutBack, lvExp, whatisthis);
    }
    // id still holds the failing id, which becomes a readable name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
