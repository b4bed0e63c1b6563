/*
 * Gives typed access to the views of the activity_sphuta_details layout: content containers, a
 * nakshatra container, four header text views and two included sub-layouts for the article list
 * and the profile picker. inflate turns the layout resource into a view tree and calls bind, which
 * searches each required child by id in a fixed order, wraps the two includes in their own binding
 * classes and passes everything to the private constructor. A missing view makes bind throw, so a
 * returned binding always has every field set. Callers read the fields after inflating and use
 * getRoot as the content view.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivitySphutaDetailsBinding implements ViewBinding {
  /**
   * Top FrameLayout of the layout, handed out by getRoot; bind casts the root to this type, so any
   * other top element fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat addContent;

  /**
   * Binding over the included article list, built from the include's root view, so its inner views
   * are reached through this object rather than fields here.
   */
  @NonNull
  public final LayoutArticleListCommonBinding layoutIncludeArticles;

  /**
   * Binding over the included profile picker, created the same way from its include root.
   */
  @NonNull
  public final AppProfilePickerBinding layoutProfilePicker;

  @NonNull
  public final LinearLayoutCompat llContentLayer;

  @NonNull
  public final LinearLayoutCompat nakContainer;

  @NonNull
  public final AppCompatTextView tvHeaderNakshatra;

  @NonNull
  public final AppCompatTextView tvHeaderPada;

  @NonNull
  public final AppCompatTextView tvHeaderRasi;

  @NonNull
  public final AppCompatTextView tvHeaderSphuta;

  /**
   * Private constructor; instances come only from bind, after every argument has been found
   * non-null.
   */
  private ActivitySphutaDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat addContent,
      @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
      @NonNull AppProfilePickerBinding layoutProfilePicker,
      @NonNull LinearLayoutCompat llContentLayer, @NonNull LinearLayoutCompat nakContainer,
      @NonNull AppCompatTextView tvHeaderNakshatra, @NonNull AppCompatTextView tvHeaderPada,
      @NonNull AppCompatTextView tvHeaderRasi, @NonNull AppCompatTextView tvHeaderSphuta) {
    this.rootView = rootView;
    this.addContent = addContent;
    this.layoutIncludeArticles = layoutIncludeArticles;
    this.layoutProfilePicker = layoutProfilePicker;
    this.llContentLayer = llContentLayer;
    this.nakContainer = nakContainer;
    this.tvHeaderNakshatra = tvHeaderNakshatra;
    this.tvHeaderPada = tvHeaderPada;
    this.tvHeaderRasi = tvHeaderRasi;
    this.tvHeaderSphuta = tvHeaderSphuta;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySphutaDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root stays detached and carries no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySphutaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive layout parameters; the root is then added by addView if
    // requested, so bind always sees the layout root, and attachToParent true with a null parent
    // throws in addView.
    View root = inflater.inflate(R.layout.activity_sphuta_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySphutaDetailsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    // Because id is set before every search, it still holds the failing id after a break; with
    // several views missing, the first in this order is the one reported.
    missingId: {
      id = R.id.add_content;
      LinearLayoutCompat addContent = ViewBindings.findChildViewById(rootView, id);
      if (addContent == null) {
        break missingId;
      }

      id = R.id.layout_include_articles;
      View layoutIncludeArticles = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncludeArticles == null) {
        break missingId;
      }
      // The nested bind checks the views inside the include and throws on its own if one is
      // absent, before the remaining lookups run.
      LayoutArticleListCommonBinding binding_layoutIncludeArticles = LayoutArticleListCommonBinding.bind(layoutIncludeArticles);

      id = R.id.layoutProfilePicker;
      View layoutProfilePicker = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfilePicker == null) {
        break missingId;
      }
      // Bound straight after it is found, so a broken profile picker include is reported before
      // the later views are checked.
      AppProfilePickerBinding binding_layoutProfilePicker = AppProfilePickerBinding.bind(layoutProfilePicker);

      id = R.id.llContentLayer;
      LinearLayoutCompat llContentLayer = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayer == null) {
        break missingId;
      }

      id = R.id.nak_container;
      LinearLayoutCompat nakContainer = ViewBindings.findChildViewById(rootView, id);
      if (nakContainer == null) {
        break missingId;
      }

      id = R.id.tv_header_nakshatra;
      AppCompatTextView tvHeaderNakshatra = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderNakshatra == null) {
        break missingId;
      }

      id = R.id.tv_header_pada;
      AppCompatTextView tvHeaderPada = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPada == null) {
        break missingId;
      }

      id = R.id.tv_header_rasi;
      AppCompatTextView tvHeaderRasi = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderRasi == null) {
        break missingId;
      }

      id = R.id.tv_header_sphuta;
      AppCompatTextView tvHeaderSphuta = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderSphuta == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the root is cast here to match the constructor's
      // FrameLayout parameter.
      return new ActivitySphutaDetailsBinding((FrameLayout) rootView, addContent,
          binding_layoutIncludeArticles, binding_layoutProfilePicker, llContentLayer, nakContainer,
          tvHeaderNakshatra, tvHeaderPada, tvHeaderRasi, tvHeaderSphuta);
    }
    // Turns the numeric id into its package:type/name resource name so the message shows which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
