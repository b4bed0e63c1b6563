/*
 * Wraps one inflated item_canvas_digbala view tree and keeps typed references to its root and
 * fourteen public view fields, so callers can use fields instead of repeated lookups. The inflate
 * methods build the tree from the layout resource and pass its root to bind. bind finds thirteen
 * children by id and builds the holder through the private constructor. layMain is not looked up:
 * it is the root itself, so layMain and getRoot return the same view. If any required child is
 * absent, bind fails at once and names that id.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * A view binding class for the layout file {@code item_canvas_digbala.xml}.
 */
@SuppressWarnings("all")
public final class ItemCanvasDigbalaBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind also assigns this same object to layMain.
   */
  private final LinearLayoutCompat rootView;

  public final AppCompatTextView chartflag;

  public final LinearLayoutCompat layHeader;

  /**
   * Not a child lookup: bind assigns the root view itself here, so this field and getRoot refer to
   * the same LinearLayoutCompat.
   */
  public final LinearLayoutCompat layMain;

  public final LinearLayoutCompat layStrengthHeader;

  public final LinearLayoutCompat layoutItems;

  public final LinearLayoutCompat layoutStrengthItems;

  public final AppCompatTextView tvDigbalastrength;

  public final AppCompatTextView tvFromArudhaLAgna;

  public final AppCompatTextView tvFromLagna;

  public final AppCompatTextView tvHeaderDeity;

  public final AppCompatTextView tvHeaderDigbala;

  public final AppCompatTextView tvHeaderPlanet;

  public final AppCompatTextView tvHeaderPlanet1;

  public final AppCompatTextView tvMessage;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null; arguments
   * are stored as given.
   */
  private ItemCanvasDigbalaBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView chartflag, @NonNull LinearLayoutCompat layHeader,
      @NonNull LinearLayoutCompat layMain, @NonNull LinearLayoutCompat layStrengthHeader,
      @NonNull LinearLayoutCompat layoutItems, @NonNull LinearLayoutCompat layoutStrengthItems,
      @NonNull AppCompatTextView tvDigbalastrength, @NonNull AppCompatTextView tvFromArudhaLAgna,
      @NonNull AppCompatTextView tvFromLagna, @NonNull AppCompatTextView tvHeaderDeity,
      @NonNull AppCompatTextView tvHeaderDigbala, @NonNull AppCompatTextView tvHeaderPlanet,
      @NonNull AppCompatTextView tvHeaderPlanet1, @NonNull AppCompatTextView tvMessage) {
    this.rootView = rootView;
    this.chartflag = chartflag;
    this.layHeader = layHeader;
    this.layMain = layMain;
    this.layStrengthHeader = layStrengthHeader;
    this.layoutItems = layoutItems;
    this.layoutStrengthItems = layoutStrengthItems;
    this.tvDigbalastrength = tvDigbalastrength;
    this.tvFromArudhaLAgna = tvFromArudhaLAgna;
    this.tvFromLagna = tvFromLagna;
    this.tvHeaderDeity = tvHeaderDeity;
    this.tvHeaderDigbala = tvHeaderDigbala;
    this.tvHeaderPlanet = tvHeaderPlanet;
    this.tvHeaderPlanet1 = tvHeaderPlanet1;
    this.tvMessage = tvMessage;
  }

  /**
   * Returns the outermost view of this layout tree, as the ViewBinding interface requires.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to build params
   * from; the caller attaches getRoot itself.
   */
  @NonNull
  public static ItemCanvasDigbalaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced to add the
   * view.
   */
  @NonNull
  public static ItemCanvasDigbalaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for the root from
    // parent without adding it. Attaching separately keeps the returned view the layout's own
    // root, which is what bind expects.
    View root = inflater.inflate(R.layout.item_canvas_digbala, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id in lookup order; rootView must be a
   * LinearLayoutCompat, because it is cast to one.
   */
  @NonNull
  public static ItemCanvasDigbalaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below with id still set, and
    // falling through to the return means every view was found.
    missingId: {
      id = R.id.chartflag;
      AppCompatTextView chartflag = ViewBindings.findChildViewById(rootView, id);
      if (chartflag == null) {
        break missingId;
      }

      id = R.id.lay_header;
      LinearLayoutCompat layHeader = ViewBindings.findChildViewById(rootView, id);
      if (layHeader == null) {
        break missingId;
      }

      // The root itself, so there is no lookup and no id to record for it.
      LinearLayoutCompat layMain = (LinearLayoutCompat) rootView;

      id = R.id.lay_strength_header;
      LinearLayoutCompat layStrengthHeader = ViewBindings.findChildViewById(rootView, id);
      if (layStrengthHeader == null) {
        break missingId;
      }

      id = R.id.layout_items;
      LinearLayoutCompat layoutItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutItems == null) {
        break missingId;
      }

      id = R.id.layout_strength_items;
      LinearLayoutCompat layoutStrengthItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutStrengthItems == null) {
        break missingId;
      }

      id = R.id.tv_digbalastrength;
      AppCompatTextView tvDigbalastrength = ViewBindings.findChildViewById(rootView, id);
      if (tvDigbalastrength == null) {
        break missingId;
      }

      id = R.id.tvFromArudhaLAgna;
      AppCompatTextView tvFromArudhaLAgna = ViewBindings.findChildViewById(rootView, id);
      if (tvFromArudhaLAgna == null) {
        break missingId;
      }

      id = R.id.tvFromLagna;
      AppCompatTextView tvFromLagna = ViewBindings.findChildViewById(rootView, id);
      if (tvFromLagna == null) {
        break missingId;
      }

      id = R.id.tv_header_deity;
      AppCompatTextView tvHeaderDeity = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDeity == null) {
        break missingId;
      }

      id = R.id.tv_header_digbala;
      AppCompatTextView tvHeaderDigbala = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDigbala == null) {
        break missingId;
      }

      id = R.id.tv_header_planet;
      AppCompatTextView tvHeaderPlanet = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPlanet == null) {
        break missingId;
      }

      id = R.id.tv_header_planet1;
      AppCompatTextView tvHeaderPlanet1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPlanet1 == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the root is passed twice, once
      // as rootView and once as layMain.
      return new ItemCanvasDigbalaBinding((LinearLayoutCompat) rootView, chartflag, layHeader,
          layMain, layStrengthHeader, layoutItems, layoutStrengthItems, tvDigbalastrength,
          tvFromArudhaLAgna, tvFromLagna, tvHeaderDeity, tvHeaderDigbala, tvHeaderPlanet,
          tvHeaderPlanet1, tvMessage);
    }
    // Example: if only tv_message is absent, id still holds R.id.tv_message here, and the message
    // ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
