/*
 * Gives typed access to the item_sadesati_table_header layout. inflate builds it and bind finds
 * the single text view textView1 and stores it with the root. If textView1 is absent, bind throws
 * a NullPointerException naming it.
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

public final class ItemSadesatiTableHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView textView1;

  private ItemSadesatiTableHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView textView1) {
    this.rootView = rootView;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSadesatiTableHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSadesatiTableHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attach is false. A non-null parent is still
    // used for layout params and must be present if attachToParent is true.
    View root = inflater.inflate(R.layout.item_sadesati_table_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSadesatiTableHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The search covers only views below the root, so a textView1 id on the root element counts
      // as missing.
      id = R.id.textView1;
      AppCompatTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat throws ClassCastException here.
      return new ItemSadesatiTableHeaderBinding((LinearLayoutCompat) rootView, textView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
