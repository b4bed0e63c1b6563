/*
 * Binds the item_dashboard_today_inner_4 layout, which holds a RecyclerView and two text views, to
 * typed fields. inflate builds the tree from the layout resource and passes it to bind. bind
 * collects each child by ID in a fixed order and returns a holder, or throws a
 * NullPointerException naming the first ID not found.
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

public final class ItemDashboardTodayInner4Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as the view returned by getRoot(), because bind casts the root itself instead of
   * searching for it among the children.
   */
  @NonNull
  public final LinearLayoutCompat llRootLayer;

  @NonNull
  public final RecyclerView recylerView;

  @NonNull
  public final AppCompatTextView t3;

  @NonNull
  public final AppCompatTextView t4;

  private ItemDashboardTodayInner4Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llRootLayer, @NonNull RecyclerView recylerView,
      @NonNull AppCompatTextView t3, @NonNull AppCompatTextView t4) {
    this.rootView = rootView;
    this.llRootLayer = llRootLayer;
    this.recylerView = recylerView;
    this.t3 = t3;
    this.t4 = t4;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardTodayInner4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardTodayInner4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dashboard_today_inner_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardTodayInner4Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // A root that is not a LinearLayoutCompat fails here with a ClassCastException before any
      // child lookup runs.
      LinearLayoutCompat llRootLayer = (LinearLayoutCompat) rootView;

      id = R.id.recylerView;
      RecyclerView recylerView = ViewBindings.findChildViewById(rootView, id);
      if (recylerView == null) {
        break missingId;
      }

      id = R.id.t3;
      AppCompatTextView t3 = ViewBindings.findChildViewById(rootView, id);
      if (t3 == null) {
        break missingId;
      }

      id = R.id.t4;
      AppCompatTextView t4 = ViewBindings.findChildViewById(rootView, id);
      if (t4 == null) {
        break missingId;
      }

      return new ItemDashboardTodayInner4Binding((LinearLayoutCompat) rootView, llRootLayer,
          recylerView, t3, t4);
    }
    // Reached only through a break, so id is the last ID assigned. For example, it is R.id.t4 when
    // recylerView and t3 were found but t4 was not. getResourceName turns that ID into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
