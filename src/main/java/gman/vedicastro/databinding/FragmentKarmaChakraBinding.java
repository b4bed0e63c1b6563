/*
 * Binds the fragment_karma_chakra layout, a FrameLayout root, to twenty-seven view fields. inflate
 * creates the tree and passes its root to bind, which looks up children by id in field order. If
 * any required child is absent, bind stops and throws with that view's resource name.
 * tv_karma_stored is the exception: its lookup result goes straight into the nullable
 * tvKarmaStored field, so a built binding may hold null there while all other fields are set.
 * Fields are final and set only by the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class FragmentKarmaChakraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat addContent;

  @NonNull
  public final AppCompatTextView author;

  @NonNull
  public final AppCompatTextView heading;

  @NonNull
  public final LinearLayoutCompat layArticles;

  /**
   * Unlike the root, this is a child LinearLayoutCompat found by the id lay_main; the root itself
   * is reachable only through getRoot.
   */
  @NonNull
  public final LinearLayoutCompat layMain;

  @NonNull
  public final AppCompatTextView moreInfo;

  /**
   * per1 to per6, sub1 to sub6 and txt1 to txt6 are each looked up by their own id, and all
   * eighteen are required.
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
  public final RecyclerView recyclerArticles;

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
  public final AppCompatTextView tvKaramaChakraDesc;

  /**
   * The only nullable field: bind stores whatever the lookup returns, so callers must null-check
   * it before use.
   */
  @Nullable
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
   * Takes the views in the same order bind looks them up; only tvKarmaStored may be passed as
   * null.
   */
  private FragmentKarmaChakraBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat addContent, @NonNull AppCompatTextView author,
      @NonNull AppCompatTextView heading, @NonNull LinearLayoutCompat layArticles,
      @NonNull LinearLayoutCompat layMain, @NonNull AppCompatTextView moreInfo,
      @NonNull AppCompatTextView per1, @NonNull AppCompatTextView per2,
      @NonNull AppCompatTextView per3, @NonNull AppCompatTextView per4,
      @NonNull AppCompatTextView per5, @NonNull AppCompatTextView per6,
      @NonNull RecyclerView recyclerArticles, @NonNull AppCompatTextView sub1,
      @NonNull AppCompatTextView sub2, @NonNull AppCompatTextView sub3,
      @NonNull AppCompatTextView sub4, @NonNull AppCompatTextView sub5,
      @NonNull AppCompatTextView sub6, @NonNull AppCompatTextView tvKaramaChakraDesc,
      @Nullable AppCompatTextView tvKarmaStored, @NonNull AppCompatTextView txt1,
      @NonNull AppCompatTextView txt2, @NonNull AppCompatTextView txt3,
      @NonNull AppCompatTextView txt4, @NonNull AppCompatTextView txt5,
      @NonNull AppCompatTextView txt6) {
    this.rootView = rootView;
    this.addContent = addContent;
    this.author = author;
    this.heading = heading;
    this.layArticles = layArticles;
    this.layMain = layMain;
    this.moreInfo = moreInfo;
    this.per1 = per1;
    this.per2 = per2;
    this.per3 = per3;
    this.per4 = per4;
    this.per5 = per5;
    this.per6 = per6;
    this.recyclerArticles = recyclerArticles;
    this.sub1 = sub1;
    this.sub2 = sub2;
    this.sub3 = sub3;
    this.sub4 = sub4;
    this.sub5 = sub5;
    this.sub6 = sub6;
    this.tvKaramaChakraDesc = tvKaramaChakraDesc;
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
  public FrameLayout getRoot() {
    // Returns the FrameLayout given to bind, under which every field's view was found.
    return rootView;
  }

  @NonNull
  public static FragmentKarmaChakraBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater drops the root element's own layout params, and the caller
    // must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKarmaChakraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root, which bind casts to
    // FrameLayout; attaching inside inflate would return parent instead.
    View root = inflater.inflate(R.layout.fragment_karma_chakra, parent, false);
    // Requires a non-null parent when true; the view is added before bind runs, so a missing-view
    // exception leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKarmaChakraBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Worked case: if per_3 is absent, the lookups for add_content through per_2 succeed, id is
    // set to R.id.per_3, and the null check breaks. The message then names per_3, and views after
    // it, including the optional tv_karma_stored, are never looked up.
    missingId: {
      id = R.id.add_content;
      LinearLayoutCompat addContent = ViewBindings.findChildViewById(rootView, id);
      if (addContent == null) {
        break missingId;
      }

      id = R.id.author;
      AppCompatTextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.heading;
      AppCompatTextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.lay_articles;
      LinearLayoutCompat layArticles = ViewBindings.findChildViewById(rootView, id);
      if (layArticles == null) {
        break missingId;
      }

      id = R.id.lay_main;
      LinearLayoutCompat layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      id = R.id.more_info;
      AppCompatTextView moreInfo = ViewBindings.findChildViewById(rootView, id);
      if (moreInfo == null) {
        break missingId;
      }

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

      id = R.id.recycler_articles;
      RecyclerView recyclerArticles = ViewBindings.findChildViewById(rootView, id);
      if (recyclerArticles == null) {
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

      id = R.id.tv_karama_chakra_desc;
      AppCompatTextView tvKaramaChakraDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvKaramaChakraDesc == null) {
        break missingId;
      }

      // Optional view: may be null.
      AppCompatTextView tvKarmaStored = ViewBindings.findChildViewById(rootView, R.id.tv_karma_stored);

      // No id is set for the tv_karma_stored lookup, so id still held R.id.tv_karama_chakra_desc
      // until this line. That has no effect, because every required lookup sets id before it can
      // break.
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

      // Reached only when all twenty-six required views were found; tvKarmaStored is passed as
      // found, null or not, and the root cast to FrameLayout can still throw here.
      return new FragmentKarmaChakraBinding((FrameLayout) rootView, addContent, author, heading,
          layArticles, layMain, moreInfo, per1, per2, per3, per4, per5, per6, recyclerArticles,
          sub1, sub2, sub3, sub4, sub5, sub6, tvKaramaChakraDesc, tvKarmaStored, txt1, txt2, txt3,
          txt4, txt5, txt6);
    }
    // getResourceName gives the full package:type/entry name of the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view is reported at bind time, before any field could be read as
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
