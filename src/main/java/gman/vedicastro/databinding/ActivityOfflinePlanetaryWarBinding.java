/*
 * Gives typed access to the views of the offline planetary war screen, so callers avoid repeated
 * id lookups. Callers either call inflate, which builds the layout and passes it to bind, or call
 * bind on a tree that is already inflated. bind looks up seven children in a fixed order and wraps
 * the included profile picker in its own binding. It builds the instance only when every lookup
 * succeeds, so each final field is set once and is never null.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityOfflinePlanetaryWarBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppProfilePickerBinding includeProfilePicker;

  @NonNull
  public final LinearLayoutCompat layHeader;

  @NonNull
  public final AppCompatTextView loser;

  @NonNull
  public final AppCompatTextView planets;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView winner;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been found.
   */
  private ActivityOfflinePlanetaryWarBinding(@NonNull NestedScrollView rootView,
      @NonNull AppProfilePickerBinding includeProfilePicker,
      @NonNull LinearLayoutCompat layHeader, @NonNull AppCompatTextView loser,
      @NonNull AppCompatTextView planets, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvNoData, @NonNull AppCompatTextView winner) {
    this.rootView = rootView;
    this.includeProfilePicker = includeProfilePicker;
    this.layHeader = layHeader;
    this.loser = loser;
    this.planets = planets;
    this.recyclerView = recyclerView;
    this.tvNoData = tvNoData;
    this.winner = winner;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflinePlanetaryWarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is returned detached, and the caller must place
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflinePlanetaryWarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching: with true, inflate would return the parent rather than the
    // layout root, and bind would search the wrong tree. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_offline_planetary_war, parent, false);
    if (attachToParent) {
      // parent is nullable, but passing attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflinePlanetaryWarBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.includeProfilePicker;
      View includeProfilePicker = ViewBindings.findChildViewById(rootView, id);
      if (includeProfilePicker == null) {
        break missingId;
      }
      // The included layout is exposed as its own binding object rather than as a plain View.
      AppProfilePickerBinding binding_includeProfilePicker = AppProfilePickerBinding.bind(includeProfilePicker);

      id = R.id.lay_header;
      LinearLayoutCompat layHeader = ViewBindings.findChildViewById(rootView, id);
      if (layHeader == null) {
        break missingId;
      }

      id = R.id.loser;
      AppCompatTextView loser = ViewBindings.findChildViewById(rootView, id);
      if (loser == null) {
        break missingId;
      }

      id = R.id.planets;
      AppCompatTextView planets = ViewBindings.findChildViewById(rootView, id);
      if (planets == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      AppCompatTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.winner;
      AppCompatTextView winner = ViewBindings.findChildViewById(rootView, id);
      if (winner == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; any other root type throws
      // ClassCastException.
      return new ActivityOfflinePlanetaryWarBinding((NestedScrollView) rootView,
          binding_includeProfilePicker, layHeader, loser, planets, recyclerView, tvNoData, winner);
    }
    // For example, if only winner is absent, every earlier lookup passes, id is R.id.winner, and
    // the message ends in its resource name, id/winner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
