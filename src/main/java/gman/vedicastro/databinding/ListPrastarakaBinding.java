/*
 * Holds typed references to the views of the list_prastaraka layout, so callers can reach them
 * without calling findViewById again and again. Either inflate overload builds the view tree and
 * passes its root to bind. bind looks up each required child by resource id and hands all of them
 * to the private constructor. bind can also be called directly on a view tree inflated elsewhere.
 * Every field is final and set once, so a binding stays tied to the single view tree it was built
 * from. The root must be a LinearLayoutCompat and every looked-up id must exist below it, or bind
 * throws.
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

/**
 * Implementing ViewBinding lets generic code get the root through getRoot without knowing this
 * class.
 */
public final class ListPrastarakaBinding implements ViewBinding {
  /**
   * The layout root is kept private and exposed only through getRoot, whose return type is
   * narrowed to LinearLayoutCompat so callers need no cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Found through R.id.lay_number; the field name is the camel-case form of that id.
   */
  @NonNull
  public final LinearLayoutCompat layNumber;

  @NonNull
  public final LinearLayoutCompat layoutContainer;

  /**
   * This is the only RecyclerView in the binding, and its name matches the id R.id.recylerView
   * exactly as spelled.
   */
  @NonNull
  public final RecyclerView recylerView;

  /**
   * tvOne through tvTwelve form a set of twelve text views. Fields are sorted by name, not by
   * number, so tvEight comes first and tvTwo last.
   */
  @NonNull
  public final AppCompatTextView tvEight;

  @NonNull
  public final AppCompatTextView tvEleven;

  @NonNull
  public final AppCompatTextView tvFive;

  @NonNull
  public final AppCompatTextView tvFour;

  @NonNull
  public final AppCompatTextView tvNine;

  @NonNull
  public final AppCompatTextView tvOne;

  /**
   * A single text view outside the numbered sets, found through R.id.tv_planet_name.
   */
  @NonNull
  public final AppCompatTextView tvPlanetName;

  /**
   * tvPlanetsOne through tvPlanetsTwelve form a second set of twelve, sharing number words with
   * the tvOne set and the tvSubTitle set. Nothing in this class links the three sets, so any
   * pairing by number is up to the caller.
   */
  @NonNull
  public final AppCompatTextView tvPlanetsEight;

  @NonNull
  public final AppCompatTextView tvPlanetsEleven;

  @NonNull
  public final AppCompatTextView tvPlanetsFive;

  @NonNull
  public final AppCompatTextView tvPlanetsFour;

  @NonNull
  public final AppCompatTextView tvPlanetsNine;

  @NonNull
  public final AppCompatTextView tvPlanetsOne;

  @NonNull
  public final AppCompatTextView tvPlanetsSeven;

  @NonNull
  public final AppCompatTextView tvPlanetsSix;

  @NonNull
  public final AppCompatTextView tvPlanetsTen;

  @NonNull
  public final AppCompatTextView tvPlanetsThree;

  @NonNull
  public final AppCompatTextView tvPlanetsTwelve;

  @NonNull
  public final AppCompatTextView tvPlanetsTwo;

  @NonNull
  public final AppCompatTextView tvSeven;

  @NonNull
  public final AppCompatTextView tvSix;

  /**
   * tvSubTitleOne through tvSubTitleTwelve form the third set of twelve text views, looked up
   * through ids of the form tv_sub_title_<number word>.
   */
  @NonNull
  public final AppCompatTextView tvSubTitleEight;

  @NonNull
  public final AppCompatTextView tvSubTitleEleven;

  @NonNull
  public final AppCompatTextView tvSubTitleFive;

  @NonNull
  public final AppCompatTextView tvSubTitleFour;

  @NonNull
  public final AppCompatTextView tvSubTitleNine;

  @NonNull
  public final AppCompatTextView tvSubTitleOne;

  @NonNull
  public final AppCompatTextView tvSubTitleSeven;

  @NonNull
  public final AppCompatTextView tvSubTitleSix;

  @NonNull
  public final AppCompatTextView tvSubTitleTen;

  @NonNull
  public final AppCompatTextView tvSubTitleThree;

  @NonNull
  public final AppCompatTextView tvSubTitleTwelve;

  @NonNull
  public final AppCompatTextView tvSubTitleTwo;

  @NonNull
  public final AppCompatTextView tvTen;

  @NonNull
  public final AppCompatTextView tvThree;

  /**
   * tvTotal is a single text view outside the numbered sets, found through R.id.tv_total.
   */
  @NonNull
  public final AppCompatTextView tvTotal;

  @NonNull
  public final AppCompatTextView tvTwelve;

  @NonNull
  public final AppCompatTextView tvTwo;

  /**
   * The constructor is private, so instances come only from bind, which passes in only non-null
   * views found under rootView. Parameter order must match the call in bind exactly: most
   * parameters share the AppCompatTextView type, so swapping two would still compile but wire the
   * wrong view to a field.
   */
  private ListPrastarakaBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layNumber, @NonNull LinearLayoutCompat layoutContainer,
      @NonNull RecyclerView recylerView, @NonNull AppCompatTextView tvEight,
      @NonNull AppCompatTextView tvEleven, @NonNull AppCompatTextView tvFive,
      @NonNull AppCompatTextView tvFour, @NonNull AppCompatTextView tvNine,
      @NonNull AppCompatTextView tvOne, @NonNull AppCompatTextView tvPlanetName,
      @NonNull AppCompatTextView tvPlanetsEight, @NonNull AppCompatTextView tvPlanetsEleven,
      @NonNull AppCompatTextView tvPlanetsFive, @NonNull AppCompatTextView tvPlanetsFour,
      @NonNull AppCompatTextView tvPlanetsNine, @NonNull AppCompatTextView tvPlanetsOne,
      @NonNull AppCompatTextView tvPlanetsSeven, @NonNull AppCompatTextView tvPlanetsSix,
      @NonNull AppCompatTextView tvPlanetsTen, @NonNull AppCompatTextView tvPlanetsThree,
      @NonNull AppCompatTextView tvPlanetsTwelve, @NonNull AppCompatTextView tvPlanetsTwo,
      @NonNull AppCompatTextView tvSeven, @NonNull AppCompatTextView tvSix,
      @NonNull AppCompatTextView tvSubTitleEight, @NonNull AppCompatTextView tvSubTitleEleven,
      @NonNull AppCompatTextView tvSubTitleFive, @NonNull AppCompatTextView tvSubTitleFour,
      @NonNull AppCompatTextView tvSubTitleNine, @NonNull AppCompatTextView tvSubTitleOne,
      @NonNull AppCompatTextView tvSubTitleSeven, @NonNull AppCompatTextView tvSubTitleSix,
      @NonNull AppCompatTextView tvSubTitleTen, @NonNull AppCompatTextView tvSubTitleThree,
      @NonNull AppCompatTextView tvSubTitleTwelve, @NonNull AppCompatTextView tvSubTitleTwo,
      @NonNull AppCompatTextView tvTen, @NonNull AppCompatTextView tvThree,
      @NonNull AppCompatTextView tvTotal, @NonNull AppCompatTextView tvTwelve,
      @NonNull AppCompatTextView tvTwo) {
    // These are plain assignments of the references, with no views created or changed here.
    this.rootView = rootView;
    this.layNumber = layNumber;
    this.layoutContainer = layoutContainer;
    this.recylerView = recylerView;
    this.tvEight = tvEight;
    this.tvEleven = tvEleven;
    this.tvFive = tvFive;
    this.tvFour = tvFour;
    this.tvNine = tvNine;
    this.tvOne = tvOne;
    this.tvPlanetName = tvPlanetName;
    this.tvPlanetsEight = tvPlanetsEight;
    this.tvPlanetsEleven = tvPlanetsEleven;
    this.tvPlanetsFive = tvPlanetsFive;
    this.tvPlanetsFour = tvPlanetsFour;
    this.tvPlanetsNine = tvPlanetsNine;
    this.tvPlanetsOne = tvPlanetsOne;
    this.tvPlanetsSeven = tvPlanetsSeven;
    this.tvPlanetsSix = tvPlanetsSix;
    this.tvPlanetsTen = tvPlanetsTen;
    this.tvPlanetsThree = tvPlanetsThree;
    this.tvPlanetsTwelve = tvPlanetsTwelve;
    this.tvPlanetsTwo = tvPlanetsTwo;
    this.tvSeven = tvSeven;
    this.tvSix = tvSix;
    this.tvSubTitleEight = tvSubTitleEight;
    this.tvSubTitleEleven = tvSubTitleEleven;
    this.tvSubTitleFive = tvSubTitleFive;
    this.tvSubTitleFour = tvSubTitleFour;
    this.tvSubTitleNine = tvSubTitleNine;
    this.tvSubTitleOne = tvSubTitleOne;
    this.tvSubTitleSeven = tvSubTitleSeven;
    this.tvSubTitleSix = tvSubTitleSix;
    this.tvSubTitleTen = tvSubTitleTen;
    this.tvSubTitleThree = tvSubTitleThree;
    this.tvSubTitleTwelve = tvSubTitleTwelve;
    this.tvSubTitleTwo = tvSubTitleTwo;
    this.tvTen = tvTen;
    this.tvThree = tvThree;
    this.tvTotal = tvTotal;
    this.tvTwelve = tvTwelve;
    this.tvTwo = tvTwo;
  }

  /**
   * Returns the very object given to bind, so changes made through it appear in the shown layout.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * A shortcut for a tree with no container: with no parent the root gets no layout params from
   * one, and nothing is attached.
   */
  @NonNull
  public static ListPrastarakaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since the true branch calls
   * parent.addView.
   */
  @NonNull
  public static ListPrastarakaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout's own root rather
    // than parent. When parent is given, it still supplies layout params for that root.
    View root = inflater.inflate(R.layout.list_prastaraka, parent, false);
    // Attaching is done by hand after inflating, so bind always receives the layout root in both
    // cases.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw, so a broken layout fails here rather than later on first
    // use.
    return bind(root);
  }

  @NonNull
  public static ListPrastarakaBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. After a break it still holds the id that failed, and the
    // message below reports it.
    int id;
    // In this labeled block, each failed lookup breaks out, skipping the constructor call and
    // falling through to the throw. Reaching the return means all 41 child views were found.
    missingId: {
      id = R.id.lay_number;
      // ViewBindings.findChildViewById searches the views beneath rootView. A null result means no
      // view with that id exists there, which ends the lookups at once.
      LinearLayoutCompat layNumber = ViewBindings.findChildViewById(rootView, id);
      if (layNumber == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      LinearLayoutCompat layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.recylerView;
      RecyclerView recylerView = ViewBindings.findChildViewById(rootView, id);
      if (recylerView == null) {
        break missingId;
      }

      id = R.id.tv_eight;
      AppCompatTextView tvEight = ViewBindings.findChildViewById(rootView, id);
      if (tvEight == null) {
        break missingId;
      }

      id = R.id.tv_eleven;
      AppCompatTextView tvEleven = ViewBindings.findChildViewById(rootView, id);
      if (tvEleven == null) {
        break missingId;
      }

      // Lookups run in field-name order, so only the first absent id is reported. For example, if
      // tv_five and tv_two were both absent, the break would happen at this step with id set to
      // R.id.tv_five, and tv_two would never be checked.
      id = R.id.tv_five;
      AppCompatTextView tvFive = ViewBindings.findChildViewById(rootView, id);
      if (tvFive == null) {
        break missingId;
      }

      id = R.id.tv_four;
      AppCompatTextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_nine;
      AppCompatTextView tvNine = ViewBindings.findChildViewById(rootView, id);
      if (tvNine == null) {
        break missingId;
      }

      id = R.id.tv_one;
      AppCompatTextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_planet_name;
      AppCompatTextView tvPlanetName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanetName == null) {
        break missingId;
      }

      // The tvPlanets lookups follow the same order as their fields, from tv_planets_eight down to
      // tv_planets_two.
      id = R.id.tv_planets_eight;
      AppCompatTextView tvPlanetsEight = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanetsEight == null) {
        break missingId;
      }

      id = R.id.tv_planets_eleven;
      AppCompatTextView tvPlanetsEleven = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanetsEleven == null) {
        break missingId;
      }

      id = R.id.tv_planets_five;
      AppCompatTextView tvPlanetsFive = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanetsFive == null) {
        break missingId;
      }

      id = R.id.tv_planets_four;
      AppCompatTextView tvPlanetsFour = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanetsFour == null) {
        break missingId;
      }

      id = R.id.tv_planets_nine;
      AppCompatTextView tvPlanetsNine = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanetsNine == null) {
        break missingId;
      }

      id = R.id.tv_planets_one;
      AppCompatTextView tvPlanetsOne = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanetsOne == null) {
        break missingId;
      }

      id = R.id.tv_planets_seven;
      AppCompatTextView tvPlanetsSeven = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanetsSeven == null) {
        break missingId;
      }

      id = R.id.tv_planets_six;
      AppCompatTextView tvPlanetsSix = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanetsSix == null) {
        break missingId;
      }

      id = R.id.tv_planets_ten;
      AppCompatTextView tvPlanetsTen = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanetsTen == null) {
        break missingId;
      }

      id = R.id.tv_planets_three;
      AppCompatTextView tvPlanetsThree = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanetsThree == null) {
        break missingId;
      }

      id = R.id.tv_planets_twelve;
      AppCompatTextView tvPlanetsTwelve = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanetsTwelve == null) {
        break missingId;
      }

      id = R.id.tv_planets_two;
      AppCompatTextView tvPlanetsTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanetsTwo == null) {
        break missingId;
      }

      id = R.id.tv_seven;
      AppCompatTextView tvSeven = ViewBindings.findChildViewById(rootView, id);
      if (tvSeven == null) {
        break missingId;
      }

      id = R.id.tv_six;
      AppCompatTextView tvSix = ViewBindings.findChildViewById(rootView, id);
      if (tvSix == null) {
        break missingId;
      }

      // The tvSubTitle lookups follow the same order as their fields, from tv_sub_title_eight down
      // to tv_sub_title_two.
      id = R.id.tv_sub_title_eight;
      AppCompatTextView tvSubTitleEight = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleEight == null) {
        break missingId;
      }

      id = R.id.tv_sub_title_eleven;
      AppCompatTextView tvSubTitleEleven = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleEleven == null) {
        break missingId;
      }

      id = R.id.tv_sub_title_five;
      AppCompatTextView tvSubTitleFive = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleFive == null) {
        break missingId;
      }

      id = R.id.tv_sub_title_four;
      AppCompatTextView tvSubTitleFour = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleFour == null) {
        break missingId;
      }

      id = R.id.tv_sub_title_nine;
      AppCompatTextView tvSubTitleNine = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleNine == null) {
        break missingId;
      }

      id = R.id.tv_sub_title_one;
      AppCompatTextView tvSubTitleOne = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleOne == null) {
        break missingId;
      }

      id = R.id.tv_sub_title_seven;
      AppCompatTextView tvSubTitleSeven = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleSeven == null) {
        break missingId;
      }

      id = R.id.tv_sub_title_six;
      AppCompatTextView tvSubTitleSix = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleSix == null) {
        break missingId;
      }

      id = R.id.tv_sub_title_ten;
      AppCompatTextView tvSubTitleTen = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleTen == null) {
        break missingId;
      }

      id = R.id.tv_sub_title_three;
      AppCompatTextView tvSubTitleThree = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleThree == null) {
        break missingId;
      }

      id = R.id.tv_sub_title_twelve;
      AppCompatTextView tvSubTitleTwelve = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleTwelve == null) {
        break missingId;
      }

      id = R.id.tv_sub_title_two;
      AppCompatTextView tvSubTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleTwo == null) {
        break missingId;
      }

      id = R.id.tv_ten;
      AppCompatTextView tvTen = ViewBindings.findChildViewById(rootView, id);
      if (tvTen == null) {
        break missingId;
      }

      id = R.id.tv_three;
      AppCompatTextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      // tv_total sorts between tv_three and tv_twelve, which is why it is checked here and not at
      // the end.
      id = R.id.tv_total;
      AppCompatTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_twelve;
      AppCompatTextView tvTwelve = ViewBindings.findChildViewById(rootView, id);
      if (tvTwelve == null) {
        break missingId;
      }

      id = R.id.tv_two;
      AppCompatTextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // The root is cast, not looked up. If the layout root is not a LinearLayoutCompat, this line
      // throws ClassCastException instead of the NullPointerException below.
      return new ListPrastarakaBinding((LinearLayoutCompat) rootView, layNumber, layoutContainer,
          recylerView, tvEight, tvEleven, tvFive, tvFour, tvNine, tvOne, tvPlanetName,
          tvPlanetsEight, tvPlanetsEleven, tvPlanetsFive, tvPlanetsFour, tvPlanetsNine,
          tvPlanetsOne, tvPlanetsSeven, tvPlanetsSix, tvPlanetsTen, tvPlanetsThree,
          tvPlanetsTwelve, tvPlanetsTwo, tvSeven, tvSix, tvSubTitleEight, tvSubTitleEleven,
          tvSubTitleFive, tvSubTitleFour, tvSubTitleNine, tvSubTitleOne, tvSubTitleSeven,
          tvSubTitleSix, tvSubTitleTen, tvSubTitleThree, tvSubTitleTwelve, tvSubTitleTwo, tvTen,
          tvThree, tvTotal, tvTwelve, tvTwo);
    }
    // getResourceName turns the numeric id into its full name, such as gman.vedicastro:id/tv_five,
    // so the message names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a layout without a required view fails when bind is
    // called instead of leaving a null field behind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
