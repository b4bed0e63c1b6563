/*
 * Binds the offline Jaimini karakas layout, holding a top bar, a back label, header labels for
 * karaka names and planets, north, south and share labels, a title and a container layout. Views
 * are obtained by inflating the layout or by handing an already inflated root to bind. bind looks
 * up the nine required children one after another, and any null result aborts construction with a
 * NullPointerException naming the missing id.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityOfflineJaiminiKarakasBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Here back is a text view, not an image view as in the fortune point binding, so code shared
   * between these screens cannot assume one type.
   */
  @NonNull
  public final AppCompatTextView back;

  @NonNull
  public final LinearLayoutCompat layoutContainer;

  /**
   * The only RelativeLayout in this binding; the remaining containers are LinearLayoutCompat.
   */
  @NonNull
  public final RelativeLayout layoutTopBar;

  @NonNull
  public final AppCompatTextView tvHeaderKarakaName;

  @NonNull
  public final AppCompatTextView tvHeaderPlanets;

  @NonNull
  public final AppCompatTextView tvNorth;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvSouth;

  @NonNull
  public final AppCompatTextView tvTilteJaiminiKarakas;

  /**
   * Takes every view already resolved and non-null; nothing here looks anything up, so bind is the
   * only place those checks happen.
   */
  private ActivityOfflineJaiminiKarakasBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView back, @NonNull LinearLayoutCompat layoutContainer,
      @NonNull RelativeLayout layoutTopBar, @NonNull AppCompatTextView tvHeaderKarakaName,
      @NonNull AppCompatTextView tvHeaderPlanets, @NonNull AppCompatTextView tvNorth,
      @NonNull AppCompatTextView tvShare, @NonNull AppCompatTextView tvSouth,
      @NonNull AppCompatTextView tvTilteJaiminiKarakas) {
    this.rootView = rootView;
    this.back = back;
    this.layoutContainer = layoutContainer;
    this.layoutTopBar = layoutTopBar;
    this.tvHeaderKarakaName = tvHeaderKarakaName;
    this.tvHeaderPlanets = tvHeaderPlanets;
    this.tvNorth = tvNorth;
    this.tvShare = tvShare;
    this.tvSouth = tvSouth;
    this.tvTilteJaiminiKarakas = tvTilteJaiminiKarakas;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineJaiminiKarakasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineJaiminiKarakasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource chosen here fixes which ids bind expects; a layout lacking any of them
    // makes bind throw.
    View root = inflater.inflate(R.layout.activity_offline_jaimini_karakas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineJaiminiKarakasBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the first missing view can be reported by name.
    int id;
    // Each step assigns id before the lookup, so on a break the variable always refers to the view
    // just found missing.
    missingId: {
      id = R.id.back;
      AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      LinearLayoutCompat layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layoutTopBar;
      RelativeLayout layoutTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBar == null) {
        break missingId;
      }

      id = R.id.tv_header_karaka_name;
      AppCompatTextView tvHeaderKarakaName = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderKarakaName == null) {
        break missingId;
      }

      id = R.id.tv_header_planets;
      AppCompatTextView tvHeaderPlanets = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPlanets == null) {
        break missingId;
      }

      id = R.id.tvNorth;
      AppCompatTextView tvNorth = ViewBindings.findChildViewById(rootView, id);
      if (tvNorth == null) {
        break missingId;
      }

      id = R.id.tvShare;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvSouth;
      AppCompatTextView tvSouth = ViewBindings.findChildViewById(rootView, id);
      if (tvSouth == null) {
        break missingId;
      }

      // The id and field keep the layout's spelling tilte as it stands.
      id = R.id.tv_tilte_jaimini_karakas;
      AppCompatTextView tvTilteJaiminiKarakas = ViewBindings.findChildViewById(rootView, id);
      if (tvTilteJaiminiKarakas == null) {
        break missingId;
      }

      // Built only after all nine lookups succeed; the root must be a LinearLayoutCompat or the
      // cast throws ClassCastException.
      return new ActivityOfflineJaiminiKarakasBinding((LinearLayoutCompat) rootView, back,
          layoutContainer, layoutTopBar, tvHeaderKarakaName, tvHeaderPlanets, tvNorth, tvShare,
          tvSouth, tvTilteJaiminiKarakas);
    }
    // Example: if the layout had tvNorth but not tvShare, the first six lookups pass, the seventh
    // breaks, and this resolves R.id.tvShare to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
