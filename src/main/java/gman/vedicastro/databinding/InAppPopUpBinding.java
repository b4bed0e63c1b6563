/*
 * Binds the `in_app_pop_up` layout, whose root is a `LinearLayoutCompat`, exposing its `buy` and
 * `close` controls, an image, a text view and a video-link view as typed fields. Either `inflate`
 * call creates the view tree and passes it to `bind`. `bind` finds each of the five required
 * children by id before calling the private constructor, so a returned binding never holds a null
 * field.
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

public final class InAppPopUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView buy;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView txt;

  @NonNull
  public final AppCompatTextView videoLink;

  private InAppPopUpBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView buy,
      @NonNull AppCompatImageView close, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView txt, @NonNull AppCompatTextView videoLink) {
    // Plain assignment; `bind` has already guaranteed every argument is non-null.
    this.rootView = rootView;
    this.buy = buy;
    this.close = close;
    this.image = image;
    this.txt = txt;
    this.videoLink = videoLink;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static InAppPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InAppPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; `parent` only supplies layout params, and attaching happens
    // manually below, requiring a non-null `parent` when `attachToParent` is true.
    View root = inflater.inflate(R.layout.in_app_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InAppPopUpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out with `id` still naming the failed view, so the exception below
    // reports the first missing one among `buy`, `close`, `image`, `txt` and `videoLink`, in that
    // order.
    missingId: {
      id = R.id.buy;
      AppCompatTextView buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.txt;
      AppCompatTextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // The camel-case id name is used exactly as written in `R.id`, so a layout spelling it
      // `video_link` would not match.
      id = R.id.videoLink;
      AppCompatTextView videoLink = ViewBindings.findChildViewById(rootView, id);
      if (videoLink == null) {
        break missingId;
      }

      // The root cast throws if the layout's top element is not a `LinearLayoutCompat`.
      return new InAppPopUpBinding((LinearLayoutCompat) rootView, buy, close, image, txt, videoLink
          );
    }
    // Resolves the failed numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
