/*
 * Binds the item_dashboard_today layout, a LinearLayoutCompat holding a title row, a title text, a
 * line and a RecyclerView. inflate creates the tree and hands it to bind, which looks up all four
 * children by id. bind returns only when every one is found, and otherwise throws naming the first
 * missing id, so the returned fields never need null checks.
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

public final class ItemDashboardTodayBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layoutTitleWithLine;

  @NonNull
  public final AppCompatTextView line;

  @NonNull
  public final RecyclerView recylerView;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemDashboardTodayBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutTitleWithLine, @NonNull AppCompatTextView line,
      @NonNull RecyclerView recylerView, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.layoutTitleWithLine = layoutTitleWithLine;
    this.line = line;
    this.recylerView = recylerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardTodayBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are ignored; the three-argument form keeps
    // them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root; the optional attach below calls
    // addView on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.item_dashboard_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardTodayBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      // Lookups follow field order, so if layoutTitleWithLine and recylerView are both absent, the
      // error names layoutTitleWithLine.
      id = R.id.layoutTitleWithLine;
      LinearLayoutCompat layoutTitleWithLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleWithLine == null) {
        break missingId;
      }

      id = R.id.line;
      AppCompatTextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recylerView;
      RecyclerView recylerView = ViewBindings.findChildViewById(rootView, id);
      if (recylerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes a LinearLayoutCompat root and throws ClassCastException otherwise.
      return new ItemDashboardTodayBinding((LinearLayoutCompat) rootView, layoutTitleWithLine, line,
          recylerView, tvTitle);
    }
    // Reached only by a break; the resource name makes the missing id readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
