/*
 * Binds the nine child views of the activity_offline_ashtakavarga_simple layout to typed fields,
 * so code using that screen reaches them without id lookups. inflate inflates the layout and
 * delegates to bind. bind looks up each id in turn and throws naming the first one missing;
 * otherwise it builds the object through the private constructor. Only references are held, and
 * nothing on the views is read or changed.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityOfflineAshtakavargaSimpleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as an image view here, though the selection screen's binding types a field of the same
   * id name as a text view.
   */
  @NonNull
  public final AppCompatImageView back;

  /**
   * layFields and layoutContainer share the root's LinearLayoutCompat type but are distinct views,
   * each found by its own id.
   */
  @NonNull
  public final LinearLayoutCompat layFields;

  @NonNull
  public final RelativeLayout layoutBack;

  @NonNull
  public final LinearLayoutCompat layoutContainer;

  @NonNull
  public final AppCompatTextView titleAshtagavarga;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final AppCompatTextView tvCurrentTransit;

  @NonNull
  public final AppCompatTextView txtBack;

  @NonNull
  public final AppCompatTextView whatisthis;

  /**
   * The arguments must arrive in the order bind passes them; several share a type, so a swap would
   * compile but hold the wrong view.
   */
  private ActivityOfflineAshtakavargaSimpleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView back, @NonNull LinearLayoutCompat layFields,
      @NonNull RelativeLayout layoutBack, @NonNull LinearLayoutCompat layoutContainer,
      @NonNull AppCompatTextView titleAshtagavarga, @NonNull RelativeLayout top,
      @NonNull AppCompatTextView tvCurrentTransit, @NonNull AppCompatTextView txtBack,
      @NonNull AppCompatTextView whatisthis) {
    this.rootView = rootView;
    this.back = back;
    this.layFields = layFields;
    this.layoutBack = layoutBack;
    this.layoutContainer = layoutContainer;
    this.titleAshtagavarga = titleAshtagavarga;
    this.top = top;
    this.tvCurrentTransit = tvCurrentTransit;
    this.txtBack = txtBack;
    this.whatisthis = whatisthis;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineAshtakavargaSimpleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineAshtakavargaSimpleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, because the third argument is false; a given parent
    // only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_offline_ashtakavarga_simple, parent, false);
    // When this is true the parent must be non-null, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayoutCompat and must contain all nine ids with the types requested
   * below; lookups stop at the first absent one.
   */
  @NonNull
  public static ActivityOfflineAshtakavargaSimpleBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.lay_fields;
      LinearLayoutCompat layFields = ViewBindings.findChildViewById(rootView, id);
      if (layFields == null) {
        break missingId;
      }

      id = R.id.layoutBack;
      RelativeLayout layoutBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutBack == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      LinearLayoutCompat layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.title_ashtagavarga;
      AppCompatTextView titleAshtagavarga = ViewBindings.findChildViewById(rootView, id);
      if (titleAshtagavarga == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_current_transit;
      AppCompatTextView tvCurrentTransit = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTransit == null) {
        break missingId;
      }

      id = R.id.txt_back;
      AppCompatTextView txtBack = ViewBindings.findChildViewById(rootView, id);
      if (txtBack == null) {
        break missingId;
      }

      id = R.id.whatisthis;
      AppCompatTextView whatisthis = ViewBindings.findChildViewById(rootView, id);
      if (whatisthis == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat runs only after every lookup succeeded, and it throws
      // ClassCastException for any other root type.
      return new ActivityOfflineAshtakavargaSimpleBinding((LinearLayoutCompat) rootView, back,
          layFields, layoutBack, layoutContainer, titleAshtagavarga, top, tvCurrentTransit,
          txtBack, whatisthis);
    }
    // The id left from the failed lookup is turned into its resource name so the exception
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
