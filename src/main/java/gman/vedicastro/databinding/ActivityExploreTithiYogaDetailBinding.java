package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * This class provides easy access to the views in {@code R.layout.activity_explore_tithi_yoga_detail}.
 *
 * <p>Instances of this class can be created using {@link ActivityExploreTithiYogaDetailBinding#inflate(LayoutInflater)} or
 * {@link ActivityExploreTithiYogaDetailBinding#inflate(LayoutInflater, ViewGroup, boolean)}.</p>
 */
public final class ActivityExploreTithiYogaDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerYogas;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Private, so instances come only from bind after both views have been found.
   */
  private ActivityExploreTithiYogaDetailBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerYogas, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.recyclerYogas = recyclerYogas;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of the layout using the specified LayoutInflater without attaching
   * it to a parent.
   *
   * @param inflater The LayoutInflater to inflate the layout with.
   * @return A new instance of the {@link ActivityExploreTithiYogaDetailBinding} class.
   */
  @NonNull
  public static ActivityExploreTithiYogaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of the layout using the specified LayoutInflater and, if requested,
   * attaches it to the specified parent ViewGroup.
   *
   * @param inflater The LayoutInflater to inflate the layout with.
   * @param parent The parent ViewGroup to attach the layout to.
   * @param attachToParent Whether to attach the layout to the parent ViewGroup or not.
   * @return A new instance of the {@link ActivityExploreTithiYogaDetailBinding} class.
   */
  @NonNull
  public static ActivityExploreTithiYogaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is added afterwards, and only if
    // asked. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_explore_tithi_yoga_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the layout to the given root view and returns a new instance of the {@link ActivityExploreTithiYogaDetailBinding} class.
   *
   * @param rootView The root view of the layout.
   *
   * @return A new instance of the {@link ActivityExploreTithiYogaDetailBinding} class.
   *
   * @throws NullPointerException Thrown if a required view is missing from the layout.
   */
  @NonNull
  public static ActivityExploreTithiYogaDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the error names the missing view.
    int id;
    // The first missing view ends the block with id set to its ID, and any later lookup is
    // skipped.
    missingId: {
      id = R.id.recycler_yogas;
      RecyclerView recyclerYogas = ViewBindings.findChildViewById(rootView, id);
      if (recyclerYogas == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ActivityExploreTithiYogaDetailBinding((FrameLayout) rootView, recyclerYogas,
          txtTitle);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
