/*
 * Wraps an inflated karma_chakras layout as a ViewBinding, giving callers typed references to its
 * root and to twenty-four child views. The inflate overloads build the view tree from
 * R.layout.karma_chakras and hand it to bind. bind looks up each required id in a fixed order,
 * stops at the first one that is absent, and only then calls the private constructor. Since bind
 * is the only caller of that constructor, every public field of a returned instance is non-null
 * and points into the tree returned by getRoot().
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class KarmaChakrasBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(), the method the ViewBinding interface requires; bind's cast
   * means the layout's root must be a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed LinearLayoutCompat, so the view with id add_content must be of that class; every field's
   * declared type has to match its view in the layout, or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat addContent;

  @NonNull
  public final AppCompatTextView author;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatTextView heading;

  @NonNull
  public final AppCompatTextView moreInfo;

  /**
   * per1 to per6 take ids per_1 to per_6, and sub1 to sub6 and txt1 to txt6 are numbered the same
   * way, so index n of each set comes from ids ending in _n.
   */
  @NonNull
  public final AppCompatTextView per1;

  @NonNull
  public final AppCompatTextView per2;

  @NonNull
  public final AppCompatTextView per3;

  @NonNull
  public final AppCompatTextView per4;

  @NonNull
  public final AppCompatTextView per5;

  @NonNull
  public final AppCompatTextView per6;

  @NonNull
  public final AppCompatTextView sub1;

  @NonNull
  public final AppCompatTextView sub2;

  @NonNull
  public final AppCompatTextView sub3;

  @NonNull
  public final AppCompatTextView sub4;

  @NonNull
  public final AppCompatTextView sub5;

  @NonNull
  public final AppCompatTextView sub6;

  @NonNull
  public final AppCompatTextView tvKarmaStored;

  @NonNull
  public final AppCompatTextView txt1;

  @NonNull
  public final AppCompatTextView txt2;

  @NonNull
  public final AppCompatTextView txt3;

  @NonNull
  public final AppCompatTextView txt4;

  @NonNull
  public final AppCompatTextView txt5;

  @NonNull
  public final AppCompatTextView txt6;

  /**
   * Private, so instances come only from bind after all twenty-four lookups have succeeded;
   * arguments are stored as given.
   */
  private KarmaChakrasBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat addContent, @NonNull AppCompatTextView author,
      @NonNull AppCompatImageView back, @NonNull AppCompatTextView heading,
      @NonNull AppCompatTextView moreInfo, @NonNull AppCompatTextView per1,
      @NonNull AppCompatTextView per2, @NonNull AppCompatTextView per3,
      @NonNull AppCompatTextView per4, @NonNull AppCompatTextView per5,
      @NonNull AppCompatTextView per6, @NonNull AppCompatTextView sub1,
      @NonNull AppCompatTextView sub2, @NonNull AppCompatTextView sub3,
      @NonNull AppCompatTextView sub4, @NonNull AppCompatTextView sub5,
      @NonNull AppCompatTextView sub6, @NonNull AppCompatTextView tvKarmaStored,
      @NonNull AppCompatTextView txt1, @NonNull AppCompatTextView txt2,
      @NonNull AppCompatTextView txt3, @NonNull AppCompatTextView txt4,
      @NonNull AppCompatTextView txt5, @NonNull AppCompatTextView txt6) {
    this.rootView = rootView;
    this.addContent = addContent;
    this.author = author;
    this.back = back;
    this.heading = heading;
    this.moreInfo = moreInfo;
    this.per1 = per1;
    this.per2 = per2;
    this.per3 = per3;
    this.per4 = per4;
    this.per5 = per5;
    this.per6 = per6;
    this.sub1 = sub1;
    this.sub2 = sub2;
    this.sub3 = sub3;
    this.sub4 = sub4;
    this.sub5 = sub5;
    this.sub6 = sub6;
    this.tvKarmaStored = tvKarmaStored;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.txt6 = txt6;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static KarmaChakrasBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is not attached and gets no layout params generated from a
    // parent, so the caller must place it in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KarmaChakrasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it, while false leaves
    // attaching to the step below; with attachToParent true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.karma_chakras, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing any required id fails the same way whether
    // it was inflated here or elsewhere.
    return bind(root);
  }

  @NonNull
  public static KarmaChakrasBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any break skips the return at the end of this block and falls through to the throw, with id
    // still set to the lookup that failed.
    missingId: {
      id = R.id.add_content;
      // findChildViewById searches the root's children and their descendants. Its result is cast
      // to the declared type, so a view with this id but another class throws ClassCastException
      // rather than giving null.
      LinearLayoutCompat addContent = ViewBindings.findChildViewById(rootView, id);
      if (addContent == null) {
        break missingId;
      }

      id = R.id.author;
      AppCompatTextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.heading;
      AppCompatTextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.more_info;
      AppCompatTextView moreInfo = ViewBindings.findChildViewById(rootView, id);
      if (moreInfo == null) {
        break missingId;
      }

      // Lookups run in the fields' alphabetical order; if per_3 and sub_2 are both absent, per_1
      // and per_2 are found, per_3 returns null and the message names per_3.
      id = R.id.per_1;
      AppCompatTextView per1 = ViewBindings.findChildViewById(rootView, id);
      if (per1 == null) {
        break missingId;
      }

      id = R.id.per_2;
      AppCompatTextView per2 = ViewBindings.findChildViewById(rootView, id);
      if (per2 == null) {
        break missingId;
      }

      id = R.id.per_3;
      AppCompatTextView per3 = ViewBindings.findChildViewById(rootView, id);
      if (per3 == null) {
        break missingId;
      }

      id = R.id.per_4;
      AppCompatTextView per4 = ViewBindings.findChildViewById(rootView, id);
      if (per4 == null) {
        break missingId;
      }

      id = R.id.per_5;
      AppCompatTextView per5 = ViewBindings.findChildViewById(rootView, id);
      if (per5 == null) {
        break missingId;
      }

      id = R.id.per_6;
      AppCompatTextView per6 = ViewBindings.findChildViewById(rootView, id);
      if (per6 == null) {
        break missingId;
      }

      id = R.id.sub_1;
      AppCompatTextView sub1 = ViewBindings.findChildViewById(rootView, id);
      if (sub1 == null) {
        break missingId;
      }

      id = R.id.sub_2;
      AppCompatTextView sub2 = ViewBindings.findChildViewById(rootView, id);
      if (sub2 == null) {
        break missingId;
      }

      id = R.id.sub_3;
      AppCompatTextView sub3 = ViewBindings.findChildViewById(rootView, id);
      if (sub3 == null) {
        break missingId;
      }

      id = R.id.sub_4;
      AppCompatTextView sub4 = ViewBindings.findChildViewById(rootView, id);
      if (sub4 == null) {
        break missingId;
      }

      id = R.id.sub_5;
      AppCompatTextView sub5 = ViewBindings.findChildViewById(rootView, id);
      if (sub5 == null) {
        break missingId;
      }

      id = R.id.sub_6;
      AppCompatTextView sub6 = ViewBindings.findChildViewById(rootView, id);
      if (sub6 == null) {
        break missingId;
      }

      id = R.id.tv_karma_stored;
      AppCompatTextView tvKarmaStored = ViewBindings.findChildViewById(rootView, id);
      if (tvKarmaStored == null) {
        break missingId;
      }

      id = R.id.txt_1;
      AppCompatTextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt_2;
      AppCompatTextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt_3;
      AppCompatTextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt_4;
      AppCompatTextView txt4 = ViewBindings.findChildViewById(rootView, id);
      if (txt4 == null) {
        break missingId;
      }

      id = R.id.txt_5;
      AppCompatTextView txt5 = ViewBindings.findChildViewById(rootView, id);
      if (txt5 == null) {
        break missingId;
      }

      id = R.id.txt_6;
      AppCompatTextView txt6 = ViewBindings.findChildViewById(rootView, id);
      if (txt6 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat; arguments
      // follow the constructor's parameter order.
      return new KarmaChakrasBinding((LinearLayoutCompat) rootView, addContent, author, back,
          heading, moreInfo, per1, per2, per3, per4, per5, per6, sub1, sub2, sub3, sub4, sub5, sub6,
          tvKarmaStored, txt1, txt2, txt3, txt4, txt5, txt6);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, so a
    // missing per_3 is reported by that name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
