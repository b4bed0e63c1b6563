/*
 * Holds the remedies layout's FrameLayout root and its three required children: a
 * LinearLayoutCompat, a ListView and a RecyclerView, all found once by bind. Both inflate
 * overloads end in bind, which throws NullPointerException naming the first absent ID. A returned
 * instance therefore always has all three fields set.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class RemediesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat layArticles;

  @NonNull
  public final ListView lvExp;

  @NonNull
  public final RecyclerView recyclerArticles;

  private RemediesBinding(@NonNull FrameLayout rootView, @NonNull LinearLayoutCompat layArticles,
      @NonNull ListView lvExp, @NonNull RecyclerView recyclerArticles) {
    this.rootView = rootView;
    this.layArticles = layArticles;
    this.lvExp = lvExp;
    this.recyclerArticles = recyclerArticles;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemediesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemediesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the FrameLayout root that bind casts. A
    // non-null parent still supplies LayoutParams from the XML.
    View root = inflater.inflate(R.layout.remedies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemediesBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its ID for the error message.
    int id;
    // The lookup order is layArticles, lvExp, recyclerArticles. If both the list and the recycler
    // are absent, the message names lvExp because it is tried first.
    missingId: {
      id = R.id.layArticles;
      LinearLayoutCompat layArticles = ViewBindings.findChildViewById(rootView, id);
      if (layArticles == null) {
        break missingId;
      }

      id = R.id.lvExp;
      ListView lvExp = ViewBindings.findChildViewById(rootView, id);
      if (lvExp == null) {
        break missingId;
      }

      id = R.id.recyclerArticles;
      RecyclerView recyclerArticles = ViewBindings.findChildViewById(rootView, id);
      if (recyclerArticles == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout; any other type throws ClassCastException.
      return new RemediesBinding((FrameLayout) rootView, layArticles, lvExp, recyclerArticles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
