/*
 * Gives typed access to the views of the item_interpretation1_2 layout. inflate builds the view
 * tree from that layout and passes it to bind. bind looks up the 49 required children by id and
 * hands them, with the root, to the private constructor. Each reference is kept in a final field,
 * so once a binding exists every one of them is non-null and stays fixed for the binding's
 * lifetime. Each inflate or bind call gives a separate binding over its own tree. A layout that
 * lacks any of the ids makes bind throw instead of returning a partial binding.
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

/**
 * Holds the root and the child views found by bind; the constructor is private, so instances come
 * only from bind, directly or through inflate.
 */
public final class ItemInterpretation12Binding implements ViewBinding {
  /**
   * Root of the bound tree, handed back by getRoot; it is the same view object bind received.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Found by R.id.layoutHeader, like every public field below; none of them can be null, because
   * bind throws before construction when any lookup fails.
   */
  @NonNull
  public final FrameLayout layoutHeader;

  @NonNull
  public final AppCompatTextView tvHeader;

  @NonNull
  public final AppCompatTextView tvHeaderDummy;

  /**
   * tvText1 to tvText23 are separate fields, one per id, with no array or list over them, so code
   * that fills them must name each field. A new child here needs a field, a constructor parameter
   * and a lookup in bind, and its argument must sit at the matching position in the constructor
   * call.
   */
  @NonNull
  public final AppCompatTextView tvText1;

  @NonNull
  public final AppCompatTextView tvText10;

  @NonNull
  public final AppCompatTextView tvText11;

  @NonNull
  public final AppCompatTextView tvText12;

  @NonNull
  public final AppCompatTextView tvText13;

  @NonNull
  public final AppCompatTextView tvText14;

  @NonNull
  public final AppCompatTextView tvText15;

  @NonNull
  public final AppCompatTextView tvText16;

  @NonNull
  public final AppCompatTextView tvText17;

  @NonNull
  public final AppCompatTextView tvText18;

  @NonNull
  public final AppCompatTextView tvText19;

  @NonNull
  public final AppCompatTextView tvText2;

  @NonNull
  public final AppCompatTextView tvText20;

  @NonNull
  public final AppCompatTextView tvText21;

  @NonNull
  public final AppCompatTextView tvText22;

  @NonNull
  public final AppCompatTextView tvText23;

  @NonNull
  public final AppCompatTextView tvText3;

  @NonNull
  public final AppCompatTextView tvText4;

  @NonNull
  public final AppCompatTextView tvText5;

  @NonNull
  public final AppCompatTextView tvText6;

  @NonNull
  public final AppCompatTextView tvText7;

  @NonNull
  public final AppCompatTextView tvText8;

  @NonNull
  public final AppCompatTextView tvText9;

  /**
   * tvTextDummy1 to tvTextDummy23 match the tvText fields number for number, and tvHeaderDummy
   * sits beside tvHeader; bind requires them exactly as it requires the others.
   */
  @NonNull
  public final AppCompatTextView tvTextDummy1;

  @NonNull
  public final AppCompatTextView tvTextDummy10;

  @NonNull
  public final AppCompatTextView tvTextDummy11;

  @NonNull
  public final AppCompatTextView tvTextDummy12;

  @NonNull
  public final AppCompatTextView tvTextDummy13;

  @NonNull
  public final AppCompatTextView tvTextDummy14;

  @NonNull
  public final AppCompatTextView tvTextDummy15;

  @NonNull
  public final AppCompatTextView tvTextDummy16;

  @NonNull
  public final AppCompatTextView tvTextDummy17;

  @NonNull
  public final AppCompatTextView tvTextDummy18;

  @NonNull
  public final AppCompatTextView tvTextDummy19;

  @NonNull
  public final AppCompatTextView tvTextDummy2;

  @NonNull
  public final AppCompatTextView tvTextDummy20;

  @NonNull
  public final AppCompatTextView tvTextDummy21;

  @NonNull
  public final AppCompatTextView tvTextDummy22;

  @NonNull
  public final AppCompatTextView tvTextDummy23;

  @NonNull
  public final AppCompatTextView tvTextDummy3;

  @NonNull
  public final AppCompatTextView tvTextDummy4;

  @NonNull
  public final AppCompatTextView tvTextDummy5;

  @NonNull
  public final AppCompatTextView tvTextDummy6;

  @NonNull
  public final AppCompatTextView tvTextDummy7;

  @NonNull
  public final AppCompatTextView tvTextDummy8;

  @NonNull
  public final AppCompatTextView tvTextDummy9;

  /**
   * Only stores its arguments. The parameters follow the names in string order (tvText1, tvText10
   * … tvText19, tvText2, …), and bind passes them in that same order. All but two share one type,
   * so swapping two arguments would still compile but would wire a view to the wrong field.
   */
  private ItemInterpretation12Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout layoutHeader, @NonNull AppCompatTextView tvHeader,
      @NonNull AppCompatTextView tvHeaderDummy, @NonNull AppCompatTextView tvText1,
      @NonNull AppCompatTextView tvText10, @NonNull AppCompatTextView tvText11,
      @NonNull AppCompatTextView tvText12, @NonNull AppCompatTextView tvText13,
      @NonNull AppCompatTextView tvText14, @NonNull AppCompatTextView tvText15,
      @NonNull AppCompatTextView tvText16, @NonNull AppCompatTextView tvText17,
      @NonNull AppCompatTextView tvText18, @NonNull AppCompatTextView tvText19,
      @NonNull AppCompatTextView tvText2, @NonNull AppCompatTextView tvText20,
      @NonNull AppCompatTextView tvText21, @NonNull AppCompatTextView tvText22,
      @NonNull AppCompatTextView tvText23, @NonNull AppCompatTextView tvText3,
      @NonNull AppCompatTextView tvText4, @NonNull AppCompatTextView tvText5,
      @NonNull AppCompatTextView tvText6, @NonNull AppCompatTextView tvText7,
      @NonNull AppCompatTextView tvText8, @NonNull AppCompatTextView tvText9,
      @NonNull AppCompatTextView tvTextDummy1, @NonNull AppCompatTextView tvTextDummy10,
      @NonNull AppCompatTextView tvTextDummy11, @NonNull AppCompatTextView tvTextDummy12,
      @NonNull AppCompatTextView tvTextDummy13, @NonNull AppCompatTextView tvTextDummy14,
      @NonNull AppCompatTextView tvTextDummy15, @NonNull AppCompatTextView tvTextDummy16,
      @NonNull AppCompatTextView tvTextDummy17, @NonNull AppCompatTextView tvTextDummy18,
      @NonNull AppCompatTextView tvTextDummy19, @NonNull AppCompatTextView tvTextDummy2,
      @NonNull AppCompatTextView tvTextDummy20, @NonNull AppCompatTextView tvTextDummy21,
      @NonNull AppCompatTextView tvTextDummy22, @NonNull AppCompatTextView tvTextDummy23,
      @NonNull AppCompatTextView tvTextDummy3, @NonNull AppCompatTextView tvTextDummy4,
      @NonNull AppCompatTextView tvTextDummy5, @NonNull AppCompatTextView tvTextDummy6,
      @NonNull AppCompatTextView tvTextDummy7, @NonNull AppCompatTextView tvTextDummy8,
      @NonNull AppCompatTextView tvTextDummy9) {
    // The assignments can run in any order; only the parameter order has to line up with the call
    // in bind.
    this.rootView = rootView;
    this.layoutHeader = layoutHeader;
    this.tvHeader = tvHeader;
    this.tvHeaderDummy = tvHeaderDummy;
    this.tvText1 = tvText1;
    this.tvText10 = tvText10;
    this.tvText11 = tvText11;
    this.tvText12 = tvText12;
    this.tvText13 = tvText13;
    this.tvText14 = tvText14;
    this.tvText15 = tvText15;
    this.tvText16 = tvText16;
    this.tvText17 = tvText17;
    this.tvText18 = tvText18;
    this.tvText19 = tvText19;
    this.tvText2 = tvText2;
    this.tvText20 = tvText20;
    this.tvText21 = tvText21;
    this.tvText22 = tvText22;
    this.tvText23 = tvText23;
    this.tvText3 = tvText3;
    this.tvText4 = tvText4;
    this.tvText5 = tvText5;
    this.tvText6 = tvText6;
    this.tvText7 = tvText7;
    this.tvText8 = tvText8;
    this.tvText9 = tvText9;
    this.tvTextDummy1 = tvTextDummy1;
    this.tvTextDummy10 = tvTextDummy10;
    this.tvTextDummy11 = tvTextDummy11;
    this.tvTextDummy12 = tvTextDummy12;
    this.tvTextDummy13 = tvTextDummy13;
    this.tvTextDummy14 = tvTextDummy14;
    this.tvTextDummy15 = tvTextDummy15;
    this.tvTextDummy16 = tvTextDummy16;
    this.tvTextDummy17 = tvTextDummy17;
    this.tvTextDummy18 = tvTextDummy18;
    this.tvTextDummy19 = tvTextDummy19;
    this.tvTextDummy2 = tvTextDummy2;
    this.tvTextDummy20 = tvTextDummy20;
    this.tvTextDummy21 = tvTextDummy21;
    this.tvTextDummy22 = tvTextDummy22;
    this.tvTextDummy23 = tvTextDummy23;
    this.tvTextDummy3 = tvTextDummy3;
    this.tvTextDummy4 = tvTextDummy4;
    this.tvTextDummy5 = tvTextDummy5;
    this.tvTextDummy6 = tvTextDummy6;
    this.tvTextDummy7 = tvTextDummy7;
    this.tvTextDummy8 = tvTextDummy8;
    this.tvTextDummy9 = tvTextDummy9;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayoutCompat through a covariant override, so
   * callers get the concrete root type without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the new root gets no LayoutParams from a container until the
   * caller adds it to one.
   */
  @NonNull
  public static ItemInterpretation12Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterpretation12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams for the root from it. attachToRoot is
    // still always false, because with true LayoutInflater returns the parent instead of the new
    // root, and bind needs the root.
    View root = inflater.inflate(R.layout.item_interpretation1_2, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The children are looked up again from the new root, so inflate throws just as bind does if
    // the layout lacks a required id.
    return bind(root);
  }

  /**
   * Works on any already built tree, not only one from inflate. ViewBindings.findChildViewById
   * searches the root's children and their descendants, not the root itself, and yields null when
   * nothing matches.
   */
  @NonNull
  public static ItemInterpretation12Binding bind(@NonNull View rootView) {
    // Looks up every required child in turn; the first missing one is reported by its id.
    int id;
    // id always holds the last id tried. A failed lookup runs break missingId, which leaves the
    // block with that id still set and skips the return, so only the code after the block runs.
    missingId: {
      // Lookups run in the constructor's argument order, so only the first missing id in that
      // order is reported, even when later ones are missing too.
      id = R.id.layoutHeader;
      FrameLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvHeaderDummy;
      AppCompatTextView tvHeaderDummy = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDummy == null) {
        break missingId;
      }

      // Names sort as strings, so tvText1 is followed by tvText10 to tvText19 before tvText2; the
      // tvTextDummy group follows the same order.
      id = R.id.tvText1;
      AppCompatTextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tvText10;
      AppCompatTextView tvText10 = ViewBindings.findChildViewById(rootView, id);
      if (tvText10 == null) {
        break missingId;
      }

      id = R.id.tvText11;
      AppCompatTextView tvText11 = ViewBindings.findChildViewById(rootView, id);
      if (tvText11 == null) {
        break missingId;
      }

      id = R.id.tvText12;
      AppCompatTextView tvText12 = ViewBindings.findChildViewById(rootView, id);
      if (tvText12 == null) {
        break missingId;
      }

      id = R.id.tvText13;
      AppCompatTextView tvText13 = ViewBindings.findChildViewById(rootView, id);
      if (tvText13 == null) {
        break missingId;
      }

      id = R.id.tvText14;
      AppCompatTextView tvText14 = ViewBindings.findChildViewById(rootView, id);
      if (tvText14 == null) {
        break missingId;
      }

      id = R.id.tvText15;
      AppCompatTextView tvText15 = ViewBindings.findChildViewById(rootView, id);
      if (tvText15 == null) {
        break missingId;
      }

      id = R.id.tvText16;
      AppCompatTextView tvText16 = ViewBindings.findChildViewById(rootView, id);
      if (tvText16 == null) {
        break missingId;
      }

      id = R.id.tvText17;
      AppCompatTextView tvText17 = ViewBindings.findChildViewById(rootView, id);
      if (tvText17 == null) {
        break missingId;
      }

      id = R.id.tvText18;
      AppCompatTextView tvText18 = ViewBindings.findChildViewById(rootView, id);
      if (tvText18 == null) {
        break missingId;
      }

      id = R.id.tvText19;
      AppCompatTextView tvText19 = ViewBindings.findChildViewById(rootView, id);
      if (tvText19 == null) {
        break missingId;
      }

      id = R.id.tvText2;
      AppCompatTextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tvText20;
      AppCompatTextView tvText20 = ViewBindings.findChildViewById(rootView, id);
      if (tvText20 == null) {
        break missingId;
      }

      id = R.id.tvText21;
      AppCompatTextView tvText21 = ViewBindings.findChildViewById(rootView, id);
      if (tvText21 == null) {
        break missingId;
      }

      id = R.id.tvText22;
      AppCompatTextView tvText22 = ViewBindings.findChildViewById(rootView, id);
      if (tvText22 == null) {
        break missingId;
      }

      id = R.id.tvText23;
      AppCompatTextView tvText23 = ViewBindings.findChildViewById(rootView, id);
      if (tvText23 == null) {
        break missingId;
      }

      id = R.id.tvText3;
      AppCompatTextView tvText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvText3 == null) {
        break missingId;
      }

      id = R.id.tvText4;
      AppCompatTextView tvText4 = ViewBindings.findChildViewById(rootView, id);
      if (tvText4 == null) {
        break missingId;
      }

      // Example: if tvText5 is absent, the 21 lookups before it succeed, this one returns null,
      // and the exception text ends with a resource name of the form package:id/tvText5.
      id = R.id.tvText5;
      AppCompatTextView tvText5 = ViewBindings.findChildViewById(rootView, id);
      if (tvText5 == null) {
        break missingId;
      }

      id = R.id.tvText6;
      AppCompatTextView tvText6 = ViewBindings.findChildViewById(rootView, id);
      if (tvText6 == null) {
        break missingId;
      }

      id = R.id.tvText7;
      AppCompatTextView tvText7 = ViewBindings.findChildViewById(rootView, id);
      if (tvText7 == null) {
        break missingId;
      }

      id = R.id.tvText8;
      AppCompatTextView tvText8 = ViewBindings.findChildViewById(rootView, id);
      if (tvText8 == null) {
        break missingId;
      }

      id = R.id.tvText9;
      AppCompatTextView tvText9 = ViewBindings.findChildViewById(rootView, id);
      if (tvText9 == null) {
        break missingId;
      }

      // Dummy lookups begin only after all 23 tvText views are found, so a missing tvText id is
      // always reported ahead of any missing dummy id.
      id = R.id.tvTextDummy1;
      AppCompatTextView tvTextDummy1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDummy1 == null) {
        break missingId;
      }

      id = R.id.tvTextDummy10;
      AppCompatTextView tvTextDummy10 = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDummy10 == null) {
        break missingId;
      }

      id = R.id.tvTextDummy11;
      AppCompatTextView tvTextDummy11 = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDummy11 == null) {
        break missingId;
      }

      id = R.id.tvTextDummy12;
      AppCompatTextView tvTextDummy12 = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDummy12 == null) {
        break missingId;
      }

      id = R.id.tvTextDummy13;
      AppCompatTextView tvTextDummy13 = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDummy13 == null) {
        break missingId;
      }

      id = R.id.tvTextDummy14;
      AppCompatTextView tvTextDummy14 = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDummy14 == null) {
        break missingId;
      }

      id = R.id.tvTextDummy15;
      AppCompatTextView tvTextDummy15 = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDummy15 == null) {
        break missingId;
      }

      id = R.id.tvTextDummy16;
      AppCompatTextView tvTextDummy16 = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDummy16 == null) {
        break missingId;
      }

      id = R.id.tvTextDummy17;
      AppCompatTextView tvTextDummy17 = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDummy17 == null) {
        break missingId;
      }

      id = R.id.tvTextDummy18;
      AppCompatTextView tvTextDummy18 = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDummy18 == null) {
        break missingId;
      }

      id = R.id.tvTextDummy19;
      AppCompatTextView tvTextDummy19 = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDummy19 == null) {
        break missingId;
      }

      id = R.id.tvTextDummy2;
      AppCompatTextView tvTextDummy2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDummy2 == null) {
        break missingId;
      }

      id = R.id.tvTextDummy20;
      AppCompatTextView tvTextDummy20 = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDummy20 == null) {
        break missingId;
      }

      id = R.id.tvTextDummy21;
      AppCompatTextView tvTextDummy21 = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDummy21 == null) {
        break missingId;
      }

      id = R.id.tvTextDummy22;
      AppCompatTextView tvTextDummy22 = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDummy22 == null) {
        break missingId;
      }

      id = R.id.tvTextDummy23;
      AppCompatTextView tvTextDummy23 = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDummy23 == null) {
        break missingId;
      }

      id = R.id.tvTextDummy3;
      AppCompatTextView tvTextDummy3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDummy3 == null) {
        break missingId;
      }

      id = R.id.tvTextDummy4;
      AppCompatTextView tvTextDummy4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDummy4 == null) {
        break missingId;
      }

      id = R.id.tvTextDummy5;
      AppCompatTextView tvTextDummy5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDummy5 == null) {
        break missingId;
      }

      id = R.id.tvTextDummy6;
      AppCompatTextView tvTextDummy6 = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDummy6 == null) {
        break missingId;
      }

      id = R.id.tvTextDummy7;
      AppCompatTextView tvTextDummy7 = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDummy7 == null) {
        break missingId;
      }

      id = R.id.tvTextDummy8;
      AppCompatTextView tvTextDummy8 = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDummy8 == null) {
        break missingId;
      }

      // Last lookup; getting past it means all 49 children were found.
      id = R.id.tvTextDummy9;
      AppCompatTextView tvTextDummy9 = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDummy9 == null) {
        break missingId;
      }

      // Casts the root without a check, so a tree whose root is not a LinearLayoutCompat throws
      // ClassCastException here, after every lookup has succeeded.
      return new ItemInterpretation12Binding((LinearLayoutCompat) rootView, layoutHeader, tvHeader,
          tvHeaderDummy, tvText1, tvText10, tvText11, tvText12, tvText13, tvText14, tvText15,
          tvText16, tvText17, tvText18, tvText19, tvText2, tvText20, tvText21, tvText22, tvText23,
          tvText3, tvText4, tvText5, tvText6, tvText7, tvText8, tvText9, tvTextDummy1,
          tvTextDummy10, tvTextDummy11, tvTextDummy12, tvTextDummy13, tvTextDummy14, tvTextDummy15,
          tvTextDummy16, tvTextDummy17, tvTextDummy18, tvTextDummy19, tvTextDummy2, tvTextDummy20,
          tvTextDummy21, tvTextDummy22, tvTextDummy23, tvTextDummy3, tvTextDummy4, tvTextDummy5,
          tvTextDummy6, tvTextDummy7, tvTextDummy8, tvTextDummy9);
    }
    // Reached only through a break. It turns the numeric id into its full resource name for the
    // message. Java keeps labels and variables in separate namespaces, so this local can share the
    // name of the block label.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns null and never returns a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
