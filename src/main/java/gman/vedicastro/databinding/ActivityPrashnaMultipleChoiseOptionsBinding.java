/*
 * Binds a layout with a LinearLayoutCompat root and eleven required children: numbered sets of
 * image, RelativeLayout and text views for 2, 3 and 4, plus a title and a description text view.
 * inflate creates the tree and passes its root to bind. bind resolves every child by id, one after
 * another, and constructs the binding only after all eleven are present. Callers then read the
 * public final fields directly instead of calling findViewById. A layout missing any one child
 * produces an exception naming the first absent id rather than a partly filled binding.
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

/**
 * Instances come only from bind, through the private constructor, so every public field is
 * non-null once an instance exists.
 */
public final class ActivityPrashnaMultipleChoiseOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView image2Choices;

  @NonNull
  public final AppCompatImageView image3Choices;

  @NonNull
  public final AppCompatImageView image4Choices;

  @NonNull
  public final RelativeLayout layout2Choices;

  @NonNull
  public final RelativeLayout layout3Choices;

  @NonNull
  public final RelativeLayout layout4Choices;

  @NonNull
  public final AppCompatTextView tv2Choices;

  @NonNull
  public final AppCompatTextView tv3Choices;

  @NonNull
  public final AppCompatTextView tv4Choices;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The argument order matches the order of bind's lookups, and each argument is stored unchanged
   * in the field of the same name.
   */
  private ActivityPrashnaMultipleChoiseOptionsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView image2Choices, @NonNull AppCompatImageView image3Choices,
      @NonNull AppCompatImageView image4Choices, @NonNull RelativeLayout layout2Choices,
      @NonNull RelativeLayout layout3Choices, @NonNull RelativeLayout layout4Choices,
      @NonNull AppCompatTextView tv2Choices, @NonNull AppCompatTextView tv3Choices,
      @NonNull AppCompatTextView tv4Choices, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.image2Choices = image2Choices;
    this.image3Choices = image3Choices;
    this.image4Choices = image4Choices;
    this.layout2Choices = layout2Choices;
    this.layout3Choices = layout3Choices;
    this.layout4Choices = layout4Choices;
    this.tv2Choices = tv2Choices;
    this.tv3Choices = tv3Choices;
    this.tv4Choices = tv4Choices;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrashnaMultipleChoiseOptionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is detached and has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrashnaMultipleChoiseOptionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that inflate returns this layout's root rather than parent;
    // parent is used only for layout params.
    View root = inflater.inflate(R.layout.activity_prashna_multiple_choise_options, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrashnaMultipleChoiseOptionsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.image2Choices;
      AppCompatImageView image2Choices = ViewBindings.findChildViewById(rootView, id);
      if (image2Choices == null) {
        break missingId;
      }

      id = R.id.image3Choices;
      AppCompatImageView image3Choices = ViewBindings.findChildViewById(rootView, id);
      if (image3Choices == null) {
        break missingId;
      }

      id = R.id.image4Choices;
      AppCompatImageView image4Choices = ViewBindings.findChildViewById(rootView, id);
      if (image4Choices == null) {
        break missingId;
      }

      id = R.id.layout2Choices;
      RelativeLayout layout2Choices = ViewBindings.findChildViewById(rootView, id);
      if (layout2Choices == null) {
        break missingId;
      }

      id = R.id.layout3Choices;
      RelativeLayout layout3Choices = ViewBindings.findChildViewById(rootView, id);
      if (layout3Choices == null) {
        break missingId;
      }

      id = R.id.layout4Choices;
      RelativeLayout layout4Choices = ViewBindings.findChildViewById(rootView, id);
      if (layout4Choices == null) {
        break missingId;
      }

      // The text-view ids use underscores while the field names are camel case, so the layout ids
      // for these three must match these lookups, not the field names.
      id = R.id.tv_2_choices;
      AppCompatTextView tv2Choices = ViewBindings.findChildViewById(rootView, id);
      if (tv2Choices == null) {
        break missingId;
      }

      id = R.id.tv_3_choices;
      AppCompatTextView tv3Choices = ViewBindings.findChildViewById(rootView, id);
      if (tv3Choices == null) {
        break missingId;
      }

      id = R.id.tv_4_choices;
      AppCompatTextView tv4Choices = ViewBindings.findChildViewById(rootView, id);
      if (tv4Choices == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast needs the layout's root element to
      // be a LinearLayoutCompat, or it raises ClassCastException.
      return new ActivityPrashnaMultipleChoiseOptionsBinding((LinearLayoutCompat) rootView,
          image2Choices, image3Choices, image4Choices, layout2Choices, layout3Choices,
          layout4Choices, tv2Choices, tv3Choices, tv4Choices, tvDescription, tvTitle);
    }
    // Example: if image2Choices and image3Choices exist but image4Choices does not, id is
    // R.id.image4Choices, and its resource name goes into the message. The later eight views are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
