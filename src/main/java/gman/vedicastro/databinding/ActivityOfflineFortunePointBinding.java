/*
 * Holds typed references to the views of the offline fortune point layout so callers reach them
 * without repeated id lookups. Both inflate methods funnel into bind, which finds each of the
 * eight required children under the given root, stops at the first one that is absent, and
 * otherwise builds an immutable holder. getRoot hands back the top LinearLayoutCompat that the
 * rest of the views hang from.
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

public final class ActivityOfflineFortunePointBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding interface asks.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatTextView backTxt;

  @NonNull
  public final LinearLayoutCompat datesContent;

  @NonNull
  public final AppCompatTextView datesTitle;

  @NonNull
  public final LinearLayoutCompat desContent;

  @NonNull
  public final AppCompatTextView headingDes;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView whatisthis;

  private ActivityOfflineFortunePointBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView back, @NonNull AppCompatTextView backTxt,
      @NonNull LinearLayoutCompat datesContent, @NonNull AppCompatTextView datesTitle,
      @NonNull LinearLayoutCompat desContent, @NonNull AppCompatTextView headingDes,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView whatisthis) {
    this.rootView = rootView;
    this.back = back;
    this.backTxt = backTxt;
    this.datesContent = datesContent;
    this.datesTitle = datesTitle;
    this.desContent = desContent;
    this.headingDes = headingDes;
    this.title = title;
    this.whatisthis = whatisthis;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineFortunePointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the inflater uses parent only to give the root matching layout
   * params; attaching happens separately below. When attachToParent is true, parent must not be
   * null, or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityOfflineFortunePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_offline_fortune_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineFortunePointBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the first missing view can be reported by name.
    int id;
    // Labeled block used as a forward jump: a failed lookup breaks out with id still naming the
    // view that was not found, so the constructor call is skipped.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_txt;
      AppCompatTextView backTxt = ViewBindings.findChildViewById(rootView, id);
      if (backTxt == null) {
        break missingId;
      }

      id = R.id.dates_content;
      LinearLayoutCompat datesContent = ViewBindings.findChildViewById(rootView, id);
      if (datesContent == null) {
        break missingId;
      }

      id = R.id.dates_title;
      AppCompatTextView datesTitle = ViewBindings.findChildViewById(rootView, id);
      if (datesTitle == null) {
        break missingId;
      }

      id = R.id.des_content;
      LinearLayoutCompat desContent = ViewBindings.findChildViewById(rootView, id);
      if (desContent == null) {
        break missingId;
      }

      id = R.id.heading_des;
      AppCompatTextView headingDes = ViewBindings.findChildViewById(rootView, id);
      if (headingDes == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.whatisthis;
      AppCompatTextView whatisthis = ViewBindings.findChildViewById(rootView, id);
      if (whatisthis == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast requires the root to be a
      // LinearLayoutCompat; any other root class fails here with ClassCastException instead of the
      // missing-view error.
      return new ActivityOfflineFortunePointBinding((LinearLayoutCompat) rootView, back, backTxt,
          datesContent, datesTitle, desContent, headingDes, title, whatisthis);
    }
    // Example: if back and back_txt are found but dates_content is not, id still holds
    // R.id.dates_content, and getResourceName turns it into its package-qualified name ending in
    // id/dates_content for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
