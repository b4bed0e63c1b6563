/*
 * Holds typed references to the nine named child views of the item_reports_new layout, plus its
 * LinearLayoutCompat root, so callers can reach them without repeated lookups. Both inflate
 * overloads inflate the layout and end in bind, and bind can also take a view that was inflated
 * elsewhere. bind looks up each child in a fixed order and builds the object only when all nine
 * are present. On the first absent one it throws, naming that id. Every field is final and set
 * once by the private constructor, so a binding never changes which views it points to.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemReportsNewBinding implements ViewBinding {
  /**
   * The root view.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RelativeLayout layCommonTitle;

  @NonNull
  public final RelativeLayout layEventTitle;

  @NonNull
  public final RecyclerView recylerItems;

  @NonNull
  public final AppCompatTextView tvButtonTxt;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvEventsTitle;

  @NonNull
  public final AppCompatTextView tvMonthName;

  @NonNull
  public final AppCompatTextView tvSeeAll;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private so that instances come only from bind, after each argument has been found non-null.
   */
  private ItemReportsNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RelativeLayout layCommonTitle, @NonNull RelativeLayout layEventTitle,
      @NonNull RecyclerView recylerItems, @NonNull AppCompatTextView tvButtonTxt,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvEventsTitle,
      @NonNull AppCompatTextView tvMonthName, @NonNull AppCompatTextView tvSeeAll,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.layCommonTitle = layCommonTitle;
    this.layEventTitle = layEventTitle;
    this.recylerItems = recylerItems;
    this.tvButtonTxt = tvButtonTxt;
    this.tvDescription = tvDescription;
    this.tvEventsTitle = tvEventsTitle;
    this.tvMonthName = tvMonthName;
    this.tvSeeAll = tvSeeAll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root comes back detached and without layout params
    // taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and is done by hand below; a non-null parent still lets the
    // inflater build layout params for the root.
    View root = inflater.inflate(R.layout.item_reports_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the same root whether or not it was just added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemReportsNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the id that failed.
    // For example, if tv_month_name is absent, the six earlier lookups have passed and the message
    // names tv_month_name rather than a later view.
    missingId: {
      id = R.id.lay_common_title;
      RelativeLayout layCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (layCommonTitle == null) {
        break missingId;
      }

      id = R.id.lay_event_title;
      RelativeLayout layEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (layEventTitle == null) {
        break missingId;
      }

      id = R.id.recyler_items;
      RecyclerView recylerItems = ViewBindings.findChildViewById(rootView, id);
      if (recylerItems == null) {
        break missingId;
      }

      id = R.id.tv_button_txt;
      AppCompatTextView tvButtonTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonTxt == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_events_title;
      AppCompatTextView tvEventsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEventsTitle == null) {
        break missingId;
      }

      id = R.id.tv_month_name;
      AppCompatTextView tvMonthName = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthName == null) {
        break missingId;
      }

      id = R.id.tv_see_all;
      AppCompatTextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view; the cast requires the given root to be
      // a LinearLayoutCompat and throws ClassCastException otherwise.
      return new ItemReportsNewBinding((LinearLayoutCompat) rootView, layCommonTitle, layEventTitle,
          recylerItems, tvButtonTxt, tvDescription, tvEventsTitle, tvMonthName, tvSeeAll, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
