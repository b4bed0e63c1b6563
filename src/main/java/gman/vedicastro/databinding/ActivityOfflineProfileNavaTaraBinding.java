/*
 * Binds the views of the activity_offline_profile_nava_tara layout to typed fields. An inflate
 * method builds the view tree, bind looks up each required child by id, and the private
 * constructor stores them. The included profile picker and tool bar are each wrapped in their own
 * binding class. A missing id makes bind throw, so no returned instance has an unset field.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityOfflineProfileNavaTaraBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it is given to this type, so a root of another class
   * fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnPlanet;

  /**
   * Binding for the included profile picker, which exposes that layout's children instead of only
   * its root view.
   */
  @NonNull
  public final AppProfilePickerBinding includeProfilePicker;

  @NonNull
  public final AppNavigationBarBinding includeToolBar;

  @NonNull
  public final AppCompatTextView janmanakshatra;

  @NonNull
  public final RecyclerView recylerView;

  @NonNull
  public final AppCompatTextView tvLaberFor;

  @NonNull
  public final AppCompatTextView whatisthis;

  /**
   * Private, so an instance exists only after bind has found every view.
   */
  private ActivityOfflineProfileNavaTaraBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnPlanet, @NonNull AppProfilePickerBinding includeProfilePicker,
      @NonNull AppNavigationBarBinding includeToolBar, @NonNull AppCompatTextView janmanakshatra,
      @NonNull RecyclerView recylerView, @NonNull AppCompatTextView tvLaberFor,
      @NonNull AppCompatTextView whatisthis) {
    this.rootView = rootView;
    this.btnPlanet = btnPlanet;
    this.includeProfilePicker = includeProfilePicker;
    this.includeToolBar = includeToolBar;
    this.janmanakshatra = janmanakshatra;
    this.recylerView = recylerView;
    this.tvLaberFor = tvLaberFor;
    this.whatisthis = whatisthis;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineProfileNavaTaraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() in a
    // hierarchy itself, for example as activity content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineProfileNavaTaraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so the parent can supply layout params while attaching is
    // decided by the next step.
    View root = inflater.inflate(R.layout.activity_offline_profile_nava_tara, parent, false);
    // attachToParent set to true needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineProfileNavaTaraBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order, and only the first missing id is reported.
      id = R.id.btnPlanet;
      AppCompatTextView btnPlanet = ViewBindings.findChildViewById(rootView, id);
      if (btnPlanet == null) {
        break missingId;
      }

      id = R.id.includeProfilePicker;
      View includeProfilePicker = ViewBindings.findChildViewById(rootView, id);
      if (includeProfilePicker == null) {
        break missingId;
      }
      // The included root is wrapped only after it is confirmed non-null.
      AppProfilePickerBinding binding_includeProfilePicker = AppProfilePickerBinding.bind(includeProfilePicker);

      id = R.id.includeToolBar;
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      AppNavigationBarBinding binding_includeToolBar = AppNavigationBarBinding.bind(includeToolBar);

      id = R.id.janmanakshatra;
      AppCompatTextView janmanakshatra = ViewBindings.findChildViewById(rootView, id);
      if (janmanakshatra == null) {
        break missingId;
      }

      id = R.id.recylerView;
      RecyclerView recylerView = ViewBindings.findChildViewById(rootView, id);
      if (recylerView == null) {
        break missingId;
      }

      id = R.id.tv_laber_for;
      AppCompatTextView tvLaberFor = ViewBindings.findChildViewById(rootView, id);
      if (tvLaberFor == null) {
        break missingId;
      }

      id = R.id.whatisthis;
      AppCompatTextView whatisthis = ViewBindings.findChildViewById(rootView, id);
      if (whatisthis == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new ActivityOfflineProfileNavaTaraBinding((LinearLayoutCompat) rootView, btnPlanet,
          binding_includeProfilePicker, binding_includeToolBar, janmanakshatra, recylerView,
          tvLaberFor, whatisthis);
    }
    // id is left at the value whose lookup failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
