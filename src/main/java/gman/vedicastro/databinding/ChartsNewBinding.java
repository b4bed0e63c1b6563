/*
 * Holds typed references to the views of the charts_new layout that bind looks up, so calling code
 * can reach them without its own id lookups. An instance comes from one of the inflate methods,
 * which inflate R.layout.charts_new and pass the new root to bind, or from calling bind directly
 * on a view tree inflated elsewhere. bind searches below the root for each id in a fixed order,
 * stops at the first id it cannot find and throws NullPointerException naming it, so an instance
 * exists only when all 125 views were found. Nearly all names carry North or South and come in
 * sets of twelve numbered House1 to House12; every reference is final and set once by the private
 * constructor.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * Implements ViewBinding so the root can be fetched through the common getRoot contract; instances
 * are created only by bind, because the constructor is private, and each one is tied to the single
 * view tree it was bound to.
 */
public final class ChartsNewBinding implements ViewBinding {
  /**
   * The root of the bound tree, kept private and exposed through getRoot; bind casts the root it
   * receives to LinearLayoutCompat before storing it, so a root of another class never reaches
   * this field.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * First of twelve text views numbered House1 to House12 under the asc prefix; like every public
   * field here it is non-null once bind returns, since bind throws rather than pass a null into
   * the constructor.
   */
  @NonNull
  public final AppCompatTextView ascSouthChartHouse1;

  /**
   * Fields are ordered by name as text, so House10, House11 and House12 sit between House1 and
   * House2; the constructor parameters, the assignments and the arguments in bind follow the same
   * order, and a new field must be slotted into all four places at the matching position.
   */
  @NonNull
  public final AppCompatTextView ascSouthChartHouse10;

  @NonNull
  public final AppCompatTextView ascSouthChartHouse11;

  @NonNull
  public final AppCompatTextView ascSouthChartHouse12;

  @NonNull
  public final AppCompatTextView ascSouthChartHouse2;

  @NonNull
  public final AppCompatTextView ascSouthChartHouse3;

  @NonNull
  public final AppCompatTextView ascSouthChartHouse4;

  @NonNull
  public final AppCompatTextView ascSouthChartHouse5;

  @NonNull
  public final AppCompatTextView ascSouthChartHouse6;

  @NonNull
  public final AppCompatTextView ascSouthChartHouse7;

  @NonNull
  public final AppCompatTextView ascSouthChartHouse8;

  @NonNull
  public final AppCompatTextView ascSouthChartHouse9;

  /**
   * Twelve LinearLayoutCompat views under the containerSouthChart prefix; the North side has no
   * field with this prefix, its containers are held under layoutNorthChartContainer instead.
   */
  @NonNull
  public final LinearLayoutCompat containerSouthChartHouse1;

  @NonNull
  public final LinearLayoutCompat containerSouthChartHouse10;

  @NonNull
  public final LinearLayoutCompat containerSouthChartHouse11;

  @NonNull
  public final LinearLayoutCompat containerSouthChartHouse12;

  @NonNull
  public final LinearLayoutCompat containerSouthChartHouse2;

  @NonNull
  public final LinearLayoutCompat containerSouthChartHouse3;

  @NonNull
  public final LinearLayoutCompat containerSouthChartHouse4;

  @NonNull
  public final LinearLayoutCompat containerSouthChartHouse5;

  @NonNull
  public final LinearLayoutCompat containerSouthChartHouse6;

  @NonNull
  public final LinearLayoutCompat containerSouthChartHouse7;

  @NonNull
  public final LinearLayoutCompat containerSouthChartHouse8;

  @NonNull
  public final LinearLayoutCompat containerSouthChartHouse9;

  /**
   * The only SeekBar in the binding and the only field not tied to the North or South name sets;
   * it is looked up like the others, so a layout without an id of fontSeekBar makes bind throw.
   */
  @NonNull
  public final SeekBar fontSeekBar;

  /**
   * Twelve image views for the North side, one per house number; they are typed
   * AppCompatImageView, and bind fails with ClassCastException if the view found under one of
   * these ids has a class that is not assignable to it.
   */
  @NonNull
  public final AppCompatImageView imageNorthChartHouse1;

  @NonNull
  public final AppCompatImageView imageNorthChartHouse10;

  @NonNull
  public final AppCompatImageView imageNorthChartHouse11;

  @NonNull
  public final AppCompatImageView imageNorthChartHouse12;

  @NonNull
  public final AppCompatImageView imageNorthChartHouse2;

  @NonNull
  public final AppCompatImageView imageNorthChartHouse3;

  @NonNull
  public final AppCompatImageView imageNorthChartHouse4;

  @NonNull
  public final AppCompatImageView imageNorthChartHouse5;

  @NonNull
  public final AppCompatImageView imageNorthChartHouse6;

  @NonNull
  public final AppCompatImageView imageNorthChartHouse7;

  @NonNull
  public final AppCompatImageView imageNorthChartHouse8;

  @NonNull
  public final AppCompatImageView imageNorthChartHouse9;

  /**
   * Twelve image views for the South side, mirroring the North image set number for number.
   */
  @NonNull
  public final AppCompatImageView imageSouthChartHouse1;

  @NonNull
  public final AppCompatImageView imageSouthChartHouse10;

  @NonNull
  public final AppCompatImageView imageSouthChartHouse11;

  @NonNull
  public final AppCompatImageView imageSouthChartHouse12;

  @NonNull
  public final AppCompatImageView imageSouthChartHouse2;

  @NonNull
  public final AppCompatImageView imageSouthChartHouse3;

  @NonNull
  public final AppCompatImageView imageSouthChartHouse4;

  @NonNull
  public final AppCompatImageView imageSouthChartHouse5;

  @NonNull
  public final AppCompatImageView imageSouthChartHouse6;

  @NonNull
  public final AppCompatImageView imageSouthChartHouse7;

  @NonNull
  public final AppCompatImageView imageSouthChartHouse8;

  @NonNull
  public final AppCompatImageView imageSouthChartHouse9;

  /**
   * A single LinearLayoutCompat under the layoutNorthChart id, held apart from the twelve numbered
   * North layouts that follow.
   */
  @NonNull
  public final LinearLayoutCompat layoutNorthChart;

  /**
   * Twelve layouts under the layoutNorthChartContainer prefix; they sit in a separate set from the
   * layoutNorthChartHouse layouts below, and each number has one field in each set.
   */
  @NonNull
  public final LinearLayoutCompat layoutNorthChartContainerHouse1;

  @NonNull
  public final LinearLayoutCompat layoutNorthChartContainerHouse10;

  @NonNull
  public final LinearLayoutCompat layoutNorthChartContainerHouse11;

  @NonNull
  public final LinearLayoutCompat layoutNorthChartContainerHouse12;

  @NonNull
  public final LinearLayoutCompat layoutNorthChartContainerHouse2;

  @NonNull
  public final LinearLayoutCompat layoutNorthChartContainerHouse3;

  @NonNull
  public final LinearLayoutCompat layoutNorthChartContainerHouse4;

  @NonNull
  public final LinearLayoutCompat layoutNorthChartContainerHouse5;

  @NonNull
  public final LinearLayoutCompat layoutNorthChartContainerHouse6;

  @NonNull
  public final LinearLayoutCompat layoutNorthChartContainerHouse7;

  @NonNull
  public final LinearLayoutCompat layoutNorthChartContainerHouse8;

  @NonNull
  public final LinearLayoutCompat layoutNorthChartContainerHouse9;

  /**
   * Twelve layouts under the layoutNorthChartHouse prefix, one per house number.
   */
  @NonNull
  public final LinearLayoutCompat layoutNorthChartHouse1;

  @NonNull
  public final LinearLayoutCompat layoutNorthChartHouse10;

  @NonNull
  public final LinearLayoutCompat layoutNorthChartHouse11;

  @NonNull
  public final LinearLayoutCompat layoutNorthChartHouse12;

  @NonNull
  public final LinearLayoutCompat layoutNorthChartHouse2;

  @NonNull
  public final LinearLayoutCompat layoutNorthChartHouse3;

  @NonNull
  public final LinearLayoutCompat layoutNorthChartHouse4;

  @NonNull
  public final LinearLayoutCompat layoutNorthChartHouse5;

  @NonNull
  public final LinearLayoutCompat layoutNorthChartHouse6;

  @NonNull
  public final LinearLayoutCompat layoutNorthChartHouse7;

  @NonNull
  public final LinearLayoutCompat layoutNorthChartHouse8;

  @NonNull
  public final LinearLayoutCompat layoutNorthChartHouse9;

  /**
   * A single LinearLayoutCompat under the layoutSouthChart id, the South counterpart of
   * layoutNorthChart.
   */
  @NonNull
  public final LinearLayoutCompat layoutSouthChart;

  /**
   * Twelve layouts under the layoutSouthChartHouse prefix; with containerSouthChart this gives the
   * South side two numbered layout sets, matching the North side's two.
   */
  @NonNull
  public final LinearLayoutCompat layoutSouthChartHouse1;

  @NonNull
  public final LinearLayoutCompat layoutSouthChartHouse10;

  @NonNull
  public final LinearLayoutCompat layoutSouthChartHouse11;

  @NonNull
  public final LinearLayoutCompat layoutSouthChartHouse12;

  @NonNull
  public final LinearLayoutCompat layoutSouthChartHouse2;

  @NonNull
  public final LinearLayoutCompat layoutSouthChartHouse3;

  @NonNull
  public final LinearLayoutCompat layoutSouthChartHouse4;

  @NonNull
  public final LinearLayoutCompat layoutSouthChartHouse5;

  @NonNull
  public final LinearLayoutCompat layoutSouthChartHouse6;

  @NonNull
  public final LinearLayoutCompat layoutSouthChartHouse7;

  @NonNull
  public final LinearLayoutCompat layoutSouthChartHouse8;

  @NonNull
  public final LinearLayoutCompat layoutSouthChartHouse9;

  /**
   * Twelve text views under the tvDummyNorthChart prefix; they are bound and checked exactly like
   * the other views, so each must exist in the layout even though its name carries Dummy.
   */
  @NonNull
  public final AppCompatTextView tvDummyNorthChartHouse1;

  @NonNull
  public final AppCompatTextView tvDummyNorthChartHouse10;

  @NonNull
  public final AppCompatTextView tvDummyNorthChartHouse11;

  @NonNull
  public final AppCompatTextView tvDummyNorthChartHouse12;

  @NonNull
  public final AppCompatTextView tvDummyNorthChartHouse2;

  @NonNull
  public final AppCompatTextView tvDummyNorthChartHouse3;

  @NonNull
  public final AppCompatTextView tvDummyNorthChartHouse4;

  @NonNull
  public final AppCompatTextView tvDummyNorthChartHouse5;

  @NonNull
  public final AppCompatTextView tvDummyNorthChartHouse6;

  @NonNull
  public final AppCompatTextView tvDummyNorthChartHouse7;

  @NonNull
  public final AppCompatTextView tvDummyNorthChartHouse8;

  @NonNull
  public final AppCompatTextView tvDummyNorthChartHouse9;

  /**
   * Twelve text views under the tvDummySouthChart prefix, mirroring the North set.
   */
  @NonNull
  public final AppCompatTextView tvDummySouthChartHouse1;

  @NonNull
  public final AppCompatTextView tvDummySouthChartHouse10;

  @NonNull
  public final AppCompatTextView tvDummySouthChartHouse11;

  @NonNull
  public final AppCompatTextView tvDummySouthChartHouse12;

  @NonNull
  public final AppCompatTextView tvDummySouthChartHouse2;

  @NonNull
  public final AppCompatTextView tvDummySouthChartHouse3;

  @NonNull
  public final AppCompatTextView tvDummySouthChartHouse4;

  @NonNull
  public final AppCompatTextView tvDummySouthChartHouse5;

  @NonNull
  public final AppCompatTextView tvDummySouthChartHouse6;

  @NonNull
  public final AppCompatTextView tvDummySouthChartHouse7;

  @NonNull
  public final AppCompatTextView tvDummySouthChartHouse8;

  @NonNull
  public final AppCompatTextView tvDummySouthChartHouse9;

  /**
   * A single text view under the tvNorth id; tvSouth at the end of the list is its counterpart.
   */
  @NonNull
  public final AppCompatTextView tvNorth;

  /**
   * Twelve text views under the tvSignNorthChart prefix; the South side has no tvSign set, and its
   * asc set is the one of text views without a North twin.
   */
  @NonNull
  public final AppCompatTextView tvSignNorthChartHouse1;

  @NonNull
  public final AppCompatTextView tvSignNorthChartHouse10;

  @NonNull
  public final AppCompatTextView tvSignNorthChartHouse11;

  @NonNull
  public final AppCompatTextView tvSignNorthChartHouse12;

  @NonNull
  public final AppCompatTextView tvSignNorthChartHouse2;

  @NonNull
  public final AppCompatTextView tvSignNorthChartHouse3;

  @NonNull
  public final AppCompatTextView tvSignNorthChartHouse4;

  @NonNull
  public final AppCompatTextView tvSignNorthChartHouse5;

  @NonNull
  public final AppCompatTextView tvSignNorthChartHouse6;

  @NonNull
  public final AppCompatTextView tvSignNorthChartHouse7;

  @NonNull
  public final AppCompatTextView tvSignNorthChartHouse8;

  @NonNull
  public final AppCompatTextView tvSignNorthChartHouse9;

  /**
   * Last field in name order, which is why it is also the last constructor parameter and the last
   * lookup in bind.
   */
  @NonNull
  public final AppCompatTextView tvSouth;

  /**
   * Takes the root plus 125 views in the same name order as the fields; since many parameters
   * share a type, swapping two of them in a call would still compile, so the order in bind's call
   * must be kept in step with this list by hand.
   */
  private ChartsNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView ascSouthChartHouse1,
      @NonNull AppCompatTextView ascSouthChartHouse10,
      @NonNull AppCompatTextView ascSouthChartHouse11,
      @NonNull AppCompatTextView ascSouthChartHouse12,
      @NonNull AppCompatTextView ascSouthChartHouse2, @NonNull AppCompatTextView ascSouthChartHouse3,
      @NonNull AppCompatTextView ascSouthChartHouse4, @NonNull AppCompatTextView ascSouthChartHouse5,
      @NonNull AppCompatTextView ascSouthChartHouse6, @NonNull AppCompatTextView ascSouthChartHouse7,
      @NonNull AppCompatTextView ascSouthChartHouse8, @NonNull AppCompatTextView ascSouthChartHouse9,
      @NonNull LinearLayoutCompat containerSouthChartHouse1,
      @NonNull LinearLayoutCompat containerSouthChartHouse10,
      @NonNull LinearLayoutCompat containerSouthChartHouse11,
      @NonNull LinearLayoutCompat containerSouthChartHouse12,
      @NonNull LinearLayoutCompat containerSouthChartHouse2,
      @NonNull LinearLayoutCompat containerSouthChartHouse3,
      @NonNull LinearLayoutCompat containerSouthChartHouse4,
      @NonNull LinearLayoutCompat containerSouthChartHouse5,
      @NonNull LinearLayoutCompat containerSouthChartHouse6,
      @NonNull LinearLayoutCompat containerSouthChartHouse7,
      @NonNull LinearLayoutCompat containerSouthChartHouse8,
      @NonNull LinearLayoutCompat containerSouthChartHouse9, @NonNull SeekBar fontSeekBar,
      @NonNull AppCompatImageView imageNorthChartHouse1,
      @NonNull AppCompatImageView imageNorthChartHouse10,
      @NonNull AppCompatImageView imageNorthChartHouse11,
      @NonNull AppCompatImageView imageNorthChartHouse12,
      @NonNull AppCompatImageView imageNorthChartHouse2,
      @NonNull AppCompatImageView imageNorthChartHouse3,
      @NonNull AppCompatImageView imageNorthChartHouse4,
      @NonNull AppCompatImageView imageNorthChartHouse5,
      @NonNull AppCompatImageView imageNorthChartHouse6,
      @NonNull AppCompatImageView imageNorthChartHouse7,
      @NonNull AppCompatImageView imageNorthChartHouse8,
      @NonNull AppCompatImageView imageNorthChartHouse9,
      @NonNull AppCompatImageView imageSouthChartHouse1,
      @NonNull AppCompatImageView imageSouthChartHouse10,
      @NonNull AppCompatImageView imageSouthChartHouse11,
      @NonNull AppCompatImageView imageSouthChartHouse12,
      @NonNull AppCompatImageView imageSouthChartHouse2,
      @NonNull AppCompatImageView imageSouthChartHouse3,
      @NonNull AppCompatImageView imageSouthChartHouse4,
      @NonNull AppCompatImageView imageSouthChartHouse5,
      @NonNull AppCompatImageView imageSouthChartHouse6,
      @NonNull AppCompatImageView imageSouthChartHouse7,
      @NonNull AppCompatImageView imageSouthChartHouse8,
      @NonNull AppCompatImageView imageSouthChartHouse9,
      @NonNull LinearLayoutCompat layoutNorthChart,
      @NonNull LinearLayoutCompat layoutNorthChartContainerHouse1,
      @NonNull LinearLayoutCompat layoutNorthChartContainerHouse10,
      @NonNull LinearLayoutCompat layoutNorthChartContainerHouse11,
      @NonNull LinearLayoutCompat layoutNorthChartContainerHouse12,
      @NonNull LinearLayoutCompat layoutNorthChartContainerHouse2,
      @NonNull LinearLayoutCompat layoutNorthChartContainerHouse3,
      @NonNull LinearLayoutCompat layoutNorthChartContainerHouse4,
      @NonNull LinearLayoutCompat layoutNorthChartContainerHouse5,
      @NonNull LinearLayoutCompat layoutNorthChartContainerHouse6,
      @NonNull LinearLayoutCompat layoutNorthChartContainerHouse7,
      @NonNull LinearLayoutCompat layoutNorthChartContainerHouse8,
      @NonNull LinearLayoutCompat layoutNorthChartContainerHouse9,
      @NonNull LinearLayoutCompat layoutNorthChartHouse1,
      @NonNull LinearLayoutCompat layoutNorthChartHouse10,
      @NonNull LinearLayoutCompat layoutNorthChartHouse11,
      @NonNull LinearLayoutCompat layoutNorthChartHouse12,
      @NonNull LinearLayoutCompat layoutNorthChartHouse2,
      @NonNull LinearLayoutCompat layoutNorthChartHouse3,
      @NonNull LinearLayoutCompat layoutNorthChartHouse4,
      @NonNull LinearLayoutCompat layoutNorthChartHouse5,
      @NonNull LinearLayoutCompat layoutNorthChartHouse6,
      @NonNull LinearLayoutCompat layoutNorthChartHouse7,
      @NonNull LinearLayoutCompat layoutNorthChartHouse8,
      @NonNull LinearLayoutCompat layoutNorthChartHouse9,
      @NonNull LinearLayoutCompat layoutSouthChart,
      @NonNull LinearLayoutCompat layoutSouthChartHouse1,
      @NonNull LinearLayoutCompat layoutSouthChartHouse10,
      @NonNull LinearLayoutCompat layoutSouthChartHouse11,
      @NonNull LinearLayoutCompat layoutSouthChartHouse12,
      @NonNull LinearLayoutCompat layoutSouthChartHouse2,
      @NonNull LinearLayoutCompat layoutSouthChartHouse3,
      @NonNull LinearLayoutCompat layoutSouthChartHouse4,
      @NonNull LinearLayoutCompat layoutSouthChartHouse5,
      @NonNull LinearLayoutCompat layoutSouthChartHouse6,
      @NonNull LinearLayoutCompat layoutSouthChartHouse7,
      @NonNull LinearLayoutCompat layoutSouthChartHouse8,
      @NonNull LinearLayoutCompat layoutSouthChartHouse9,
      @NonNull AppCompatTextView tvDummyNorthChartHouse1,
      @NonNull AppCompatTextView tvDummyNorthChartHouse10,
      @NonNull AppCompatTextView tvDummyNorthChartHouse11,
      @NonNull AppCompatTextView tvDummyNorthChartHouse12,
      @NonNull AppCompatTextView tvDummyNorthChartHouse2,
      @NonNull AppCompatTextView tvDummyNorthChartHouse3,
      @NonNull AppCompatTextView tvDummyNorthChartHouse4,
      @NonNull AppCompatTextView tvDummyNorthChartHouse5,
      @NonNull AppCompatTextView tvDummyNorthChartHouse6,
      @NonNull AppCompatTextView tvDummyNorthChartHouse7,
      @NonNull AppCompatTextView tvDummyNorthChartHouse8,
      @NonNull AppCompatTextView tvDummyNorthChartHouse9,
      @NonNull AppCompatTextView tvDummySouthChartHouse1,
      @NonNull AppCompatTextView tvDummySouthChartHouse10,
      @NonNull AppCompatTextView tvDummySouthChartHouse11,
      @NonNull AppCompatTextView tvDummySouthChartHouse12,
      @NonNull AppCompatTextView tvDummySouthChartHouse2,
      @NonNull AppCompatTextView tvDummySouthChartHouse3,
      @NonNull AppCompatTextView tvDummySouthChartHouse4,
      @NonNull AppCompatTextView tvDummySouthChartHouse5,
      @NonNull AppCompatTextView tvDummySouthChartHouse6,
      @NonNull AppCompatTextView tvDummySouthChartHouse7,
      @NonNull AppCompatTextView tvDummySouthChartHouse8,
      @NonNull AppCompatTextView tvDummySouthChartHouse9, @NonNull AppCompatTextView tvNorth,
      @NonNull AppCompatTextView tvSignNorthChartHouse1,
      @NonNull AppCompatTextView tvSignNorthChartHouse10,
      @NonNull AppCompatTextView tvSignNorthChartHouse11,
      @NonNull AppCompatTextView tvSignNorthChartHouse12,
      @NonNull AppCompatTextView tvSignNorthChartHouse2,
      @NonNull AppCompatTextView tvSignNorthChartHouse3,
      @NonNull AppCompatTextView tvSignNorthChartHouse4,
      @NonNull AppCompatTextView tvSignNorthChartHouse5,
      @NonNull AppCompatTextView tvSignNorthChartHouse6,
      @NonNull AppCompatTextView tvSignNorthChartHouse7,
      @NonNull AppCompatTextView tvSignNorthChartHouse8,
      @NonNull AppCompatTextView tvSignNorthChartHouse9, @NonNull AppCompatTextView tvSouth) {
    // Each assignment copies one parameter into the field of the same name; nothing here checks
    // for null, so the non-null guarantee rests on bind having checked each view before this call.
    this.rootView = rootView;
    this.ascSouthChartHouse1 = ascSouthChartHouse1;
    this.ascSouthChartHouse10 = ascSouthChartHouse10;
    this.ascSouthChartHouse11 = ascSouthChartHouse11;
    this.ascSouthChartHouse12 = ascSouthChartHouse12;
    this.ascSouthChartHouse2 = ascSouthChartHouse2;
    this.ascSouthChartHouse3 = ascSouthChartHouse3;
    this.ascSouthChartHouse4 = ascSouthChartHouse4;
    this.ascSouthChartHouse5 = ascSouthChartHouse5;
    this.ascSouthChartHouse6 = ascSouthChartHouse6;
    this.ascSouthChartHouse7 = ascSouthChartHouse7;
    this.ascSouthChartHouse8 = ascSouthChartHouse8;
    this.ascSouthChartHouse9 = ascSouthChartHouse9;
    this.containerSouthChartHouse1 = containerSouthChartHouse1;
    this.containerSouthChartHouse10 = containerSouthChartHouse10;
    this.containerSouthChartHouse11 = containerSouthChartHouse11;
    this.containerSouthChartHouse12 = containerSouthChartHouse12;
    this.containerSouthChartHouse2 = containerSouthChartHouse2;
    this.containerSouthChartHouse3 = containerSouthChartHouse3;
    this.containerSouthChartHouse4 = containerSouthChartHouse4;
    this.containerSouthChartHouse5 = containerSouthChartHouse5;
    this.containerSouthChartHouse6 = containerSouthChartHouse6;
    this.containerSouthChartHouse7 = containerSouthChartHouse7;
    this.containerSouthChartHouse8 = containerSouthChartHouse8;
    this.containerSouthChartHouse9 = containerSouthChartHouse9;
    // The SeekBar is stored between the South container set and the North image set purely because
    // of name order.
    this.fontSeekBar = fontSeekBar;
    this.imageNorthChartHouse1 = imageNorthChartHouse1;
    this.imageNorthChartHouse10 = imageNorthChartHouse10;
    this.imageNorthChartHouse11 = imageNorthChartHouse11;
    this.imageNorthChartHouse12 = imageNorthChartHouse12;
    this.imageNorthChartHouse2 = imageNorthChartHouse2;
    this.imageNorthChartHouse3 = imageNorthChartHouse3;
    this.imageNorthChartHouse4 = imageNorthChartHouse4;
    this.imageNorthChartHouse5 = imageNorthChartHouse5;
    this.imageNorthChartHouse6 = imageNorthChartHouse6;
    this.imageNorthChartHouse7 = imageNorthChartHouse7;
    this.imageNorthChartHouse8 = imageNorthChartHouse8;
    this.imageNorthChartHouse9 = imageNorthChartHouse9;
    this.imageSouthChartHouse1 = imageSouthChartHouse1;
    this.imageSouthChartHouse10 = imageSouthChartHouse10;
    this.imageSouthChartHouse11 = imageSouthChartHouse11;
    this.imageSouthChartHouse12 = imageSouthChartHouse12;
    this.imageSouthChartHouse2 = imageSouthChartHouse2;
    this.imageSouthChartHouse3 = imageSouthChartHouse3;
    this.imageSouthChartHouse4 = imageSouthChartHouse4;
    this.imageSouthChartHouse5 = imageSouthChartHouse5;
    this.imageSouthChartHouse6 = imageSouthChartHouse6;
    this.imageSouthChartHouse7 = imageSouthChartHouse7;
    this.imageSouthChartHouse8 = imageSouthChartHouse8;
    this.imageSouthChartHouse9 = imageSouthChartHouse9;
    // From here the single chart layouts and the numbered North and South layout sets are stored,
    // again in name order.
    this.layoutNorthChart = layoutNorthChart;
    this.layoutNorthChartContainerHouse1 = layoutNorthChartContainerHouse1;
    this.layoutNorthChartContainerHouse10 = layoutNorthChartContainerHouse10;
    this.layoutNorthChartContainerHouse11 = layoutNorthChartContainerHouse11;
    this.layoutNorthChartContainerHouse12 = layoutNorthChartContainerHouse12;
    this.layoutNorthChartContainerHouse2 = layoutNorthChartContainerHouse2;
    this.layoutNorthChartContainerHouse3 = layoutNorthChartContainerHouse3;
    this.layoutNorthChartContainerHouse4 = layoutNorthChartContainerHouse4;
    this.layoutNorthChartContainerHouse5 = layoutNorthChartContainerHouse5;
    this.layoutNorthChartContainerHouse6 = layoutNorthChartContainerHouse6;
    this.layoutNorthChartContainerHouse7 = layoutNorthChartContainerHouse7;
    this.layoutNorthChartContainerHouse8 = layoutNorthChartContainerHouse8;
    this.layoutNorthChartContainerHouse9 = layoutNorthChartContainerHouse9;
    this.layoutNorthChartHouse1 = layoutNorthChartHouse1;
    this.layoutNorthChartHouse10 = layoutNorthChartHouse10;
    this.layoutNorthChartHouse11 = layoutNorthChartHouse11;
    this.layoutNorthChartHouse12 = layoutNorthChartHouse12;
    this.layoutNorthChartHouse2 = layoutNorthChartHouse2;
    this.layoutNorthChartHouse3 = layoutNorthChartHouse3;
    this.layoutNorthChartHouse4 = layoutNorthChartHouse4;
    this.layoutNorthChartHouse5 = layoutNorthChartHouse5;
    this.layoutNorthChartHouse6 = layoutNorthChartHouse6;
    this.layoutNorthChartHouse7 = layoutNorthChartHouse7;
    this.layoutNorthChartHouse8 = layoutNorthChartHouse8;
    this.layoutNorthChartHouse9 = layoutNorthChartHouse9;
    this.layoutSouthChart = layoutSouthChart;
    this.layoutSouthChartHouse1 = layoutSouthChartHouse1;
    this.layoutSouthChartHouse10 = layoutSouthChartHouse10;
    this.layoutSouthChartHouse11 = layoutSouthChartHouse11;
    this.layoutSouthChartHouse12 = layoutSouthChartHouse12;
    this.layoutSouthChartHouse2 = layoutSouthChartHouse2;
    this.layoutSouthChartHouse3 = layoutSouthChartHouse3;
    this.layoutSouthChartHouse4 = layoutSouthChartHouse4;
    this.layoutSouthChartHouse5 = layoutSouthChartHouse5;
    this.layoutSouthChartHouse6 = layoutSouthChartHouse6;
    this.layoutSouthChartHouse7 = layoutSouthChartHouse7;
    this.layoutSouthChartHouse8 = layoutSouthChartHouse8;
    this.layoutSouthChartHouse9 = layoutSouthChartHouse9;
    // The two Dummy sets are stored back to back, North before South, as N sorts before S.
    this.tvDummyNorthChartHouse1 = tvDummyNorthChartHouse1;
    this.tvDummyNorthChartHouse10 = tvDummyNorthChartHouse10;
    this.tvDummyNorthChartHouse11 = tvDummyNorthChartHouse11;
    this.tvDummyNorthChartHouse12 = tvDummyNorthChartHouse12;
    this.tvDummyNorthChartHouse2 = tvDummyNorthChartHouse2;
    this.tvDummyNorthChartHouse3 = tvDummyNorthChartHouse3;
    this.tvDummyNorthChartHouse4 = tvDummyNorthChartHouse4;
    this.tvDummyNorthChartHouse5 = tvDummyNorthChartHouse5;
    this.tvDummyNorthChartHouse6 = tvDummyNorthChartHouse6;
    this.tvDummyNorthChartHouse7 = tvDummyNorthChartHouse7;
    this.tvDummyNorthChartHouse8 = tvDummyNorthChartHouse8;
    this.tvDummyNorthChartHouse9 = tvDummyNorthChartHouse9;
    this.tvDummySouthChartHouse1 = tvDummySouthChartHouse1;
    this.tvDummySouthChartHouse10 = tvDummySouthChartHouse10;
    this.tvDummySouthChartHouse11 = tvDummySouthChartHouse11;
    this.tvDummySouthChartHouse12 = tvDummySouthChartHouse12;
    this.tvDummySouthChartHouse2 = tvDummySouthChartHouse2;
    this.tvDummySouthChartHouse3 = tvDummySouthChartHouse3;
    this.tvDummySouthChartHouse4 = tvDummySouthChartHouse4;
    this.tvDummySouthChartHouse5 = tvDummySouthChartHouse5;
    this.tvDummySouthChartHouse6 = tvDummySouthChartHouse6;
    this.tvDummySouthChartHouse7 = tvDummySouthChartHouse7;
    this.tvDummySouthChartHouse8 = tvDummySouthChartHouse8;
    this.tvDummySouthChartHouse9 = tvDummySouthChartHouse9;
    // tvNorth falls between the Dummy sets and the tvSign set because tvN sorts before tvS.
    this.tvNorth = tvNorth;
    this.tvSignNorthChartHouse1 = tvSignNorthChartHouse1;
    this.tvSignNorthChartHouse10 = tvSignNorthChartHouse10;
    this.tvSignNorthChartHouse11 = tvSignNorthChartHouse11;
    this.tvSignNorthChartHouse12 = tvSignNorthChartHouse12;
    this.tvSignNorthChartHouse2 = tvSignNorthChartHouse2;
    this.tvSignNorthChartHouse3 = tvSignNorthChartHouse3;
    this.tvSignNorthChartHouse4 = tvSignNorthChartHouse4;
    this.tvSignNorthChartHouse5 = tvSignNorthChartHouse5;
    this.tvSignNorthChartHouse6 = tvSignNorthChartHouse6;
    this.tvSignNorthChartHouse7 = tvSignNorthChartHouse7;
    this.tvSignNorthChartHouse8 = tvSignNorthChartHouse8;
    this.tvSignNorthChartHouse9 = tvSignNorthChartHouse9;
    // Final assignment; after it every field of the binding refers to a view inside the tree held
    // by rootView.
    this.tvSouth = tvSouth;
  }

  /**
   * Overrides the ViewBinding method with the narrower LinearLayoutCompat return type, so callers
   * get the root with its real class and need no cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same object on every call; the binding never swaps or rebuilds its root.
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching; the layout root then gets no layout
   * parameters from a parent, and the caller must add it to a view hierarchy itself.
   */
  @NonNull
  public static ChartsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null with false keeps the three-argument method off its addView branch, so a null
    // parent is accepted here.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates charts_new, optionally adds the result to parent, then binds it; parent may be null
   * only when attachToParent is false, because the addView call on the true branch would otherwise
   * throw NullPointerException.
   */
  @NonNull
  public static ChartsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, because
    // LayoutInflater.inflate returns the parent instead of the new root when it attaches; passing
    // false keeps root pointing at the layout's own top view, which bind needs, while a non-null
    // parent still supplies layout parameters for it.
    View root = inflater.inflate(R.layout.charts_new, parent, false);
    // Attaching is done here by hand so that the choice made by the caller still takes effect
    // after the inflate call above declined to attach.
    if (attachToParent) {
      // Adds the new root as the last child of parent; this happens before bind, so if bind then
      // throws for a missing id the view has already been added to parent.
      parent.addView(root);
    }
    // Hands the inflated root to bind, which either returns a full binding or throws; no partly
    // filled binding is ever returned.
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains all 125 ids, whether inflated by the methods above or by
   * other code; the view must itself be a LinearLayoutCompat, and that cast is only reached after
   * every lookup has succeeded.
   */
  @NonNull
  public static ChartsNewBinding bind(@NonNull View rootView) {
    // Each missing view leaves the block with its id, which is reported below.
    int id;
    // The labeled block gives every failed lookup one shared exit; on success control returns from
    // inside it and never reaches the throw that follows.
    missingId: {
      // id is set before each lookup so that, when the lookup fails, the value left in id is the
      // one that was missing.
      id = R.id.ascSouthChartHouse1;
      // findChildViewById searches the views below rootView and returns null when none carries the
      // id; its result is cast to the declared type on assignment, so a view of another class
      // throws ClassCastException here instead of leaving the block.
      AppCompatTextView ascSouthChartHouse1 = ViewBindings.findChildViewById(rootView, id);
      // A null result ends the whole block at once; later ids are not searched, so when several
      // views are missing only the first one in this order is reported.
      if (ascSouthChartHouse1 == null) {
        break missingId;
      }

      // House10 is looked up second, right after House1, following the same name order as the
      // fields.
      id = R.id.ascSouthChartHouse10;
      AppCompatTextView ascSouthChartHouse10 = ViewBindings.findChildViewById(rootView, id);
      if (ascSouthChartHouse10 == null) {
        break missingId;
      }

      id = R.id.ascSouthChartHouse11;
      AppCompatTextView ascSouthChartHouse11 = ViewBindings.findChildViewById(rootView, id);
      if (ascSouthChartHouse11 == null) {
        break missingId;
      }

      id = R.id.ascSouthChartHouse12;
      AppCompatTextView ascSouthChartHouse12 = ViewBindings.findChildViewById(rootView, id);
      if (ascSouthChartHouse12 == null) {
        break missingId;
      }

      id = R.id.ascSouthChartHouse2;
      AppCompatTextView ascSouthChartHouse2 = ViewBindings.findChildViewById(rootView, id);
      if (ascSouthChartHouse2 == null) {
        break missingId;
      }

      id = R.id.ascSouthChartHouse3;
      AppCompatTextView ascSouthChartHouse3 = ViewBindings.findChildViewById(rootView, id);
      if (ascSouthChartHouse3 == null) {
        break missingId;
      }

      id = R.id.ascSouthChartHouse4;
      AppCompatTextView ascSouthChartHouse4 = ViewBindings.findChildViewById(rootView, id);
      if (ascSouthChartHouse4 == null) {
        break missingId;
      }

      id = R.id.ascSouthChartHouse5;
      AppCompatTextView ascSouthChartHouse5 = ViewBindings.findChildViewById(rootView, id);
      if (ascSouthChartHouse5 == null) {
        break missingId;
      }

      id = R.id.ascSouthChartHouse6;
      AppCompatTextView ascSouthChartHouse6 = ViewBindings.findChildViewById(rootView, id);
      if (ascSouthChartHouse6 == null) {
        break missingId;
      }

      id = R.id.ascSouthChartHouse7;
      AppCompatTextView ascSouthChartHouse7 = ViewBindings.findChildViewById(rootView, id);
      if (ascSouthChartHouse7 == null) {
        break missingId;
      }

      id = R.id.ascSouthChartHouse8;
      AppCompatTextView ascSouthChartHouse8 = ViewBindings.findChildViewById(rootView, id);
      if (ascSouthChartHouse8 == null) {
        break missingId;
      }

      id = R.id.ascSouthChartHouse9;
      AppCompatTextView ascSouthChartHouse9 = ViewBindings.findChildViewById(rootView, id);
      if (ascSouthChartHouse9 == null) {
        break missingId;
      }

      // The South container lookups start here and follow the twelve asc lookups; a missing
      // containerSouthChartHouse1 is reported even if asc views later in the order are fine.
      id = R.id.containerSouthChartHouse1;
      LinearLayoutCompat containerSouthChartHouse1 = ViewBindings.findChildViewById(rootView, id);
      if (containerSouthChartHouse1 == null) {
        break missingId;
      }

      id = R.id.containerSouthChartHouse10;
      LinearLayoutCompat containerSouthChartHouse10 = ViewBindings.findChildViewById(rootView, id);
      if (containerSouthChartHouse10 == null) {
        break missingId;
      }

      id = R.id.containerSouthChartHouse11;
      LinearLayoutCompat containerSouthChartHouse11 = ViewBindings.findChildViewById(rootView, id);
      if (containerSouthChartHouse11 == null) {
        break missingId;
      }

      id = R.id.containerSouthChartHouse12;
      LinearLayoutCompat containerSouthChartHouse12 = ViewBindings.findChildViewById(rootView, id);
      if (containerSouthChartHouse12 == null) {
        break missingId;
      }

      id = R.id.containerSouthChartHouse2;
      LinearLayoutCompat containerSouthChartHouse2 = ViewBindings.findChildViewById(rootView, id);
      if (containerSouthChartHouse2 == null) {
        break missingId;
      }

      id = R.id.containerSouthChartHouse3;
      LinearLayoutCompat containerSouthChartHouse3 = ViewBindings.findChildViewById(rootView, id);
      if (containerSouthChartHouse3 == null) {
        break missingId;
      }

      id = R.id.containerSouthChartHouse4;
      LinearLayoutCompat containerSouthChartHouse4 = ViewBindings.findChildViewById(rootView, id);
      if (containerSouthChartHouse4 == null) {
        break missingId;
      }

      id = R.id.containerSouthChartHouse5;
      LinearLayoutCompat containerSouthChartHouse5 = ViewBindings.findChildViewById(rootView, id);
      if (containerSouthChartHouse5 == null) {
        break missingId;
      }

      id = R.id.containerSouthChartHouse6;
      LinearLayoutCompat containerSouthChartHouse6 = ViewBindings.findChildViewById(rootView, id);
      if (containerSouthChartHouse6 == null) {
        break missingId;
      }

      id = R.id.containerSouthChartHouse7;
      LinearLayoutCompat containerSouthChartHouse7 = ViewBindings.findChildViewById(rootView, id);
      if (containerSouthChartHouse7 == null) {
        break missingId;
      }

      id = R.id.containerSouthChartHouse8;
      LinearLayoutCompat containerSouthChartHouse8 = ViewBindings.findChildViewById(rootView, id);
      if (containerSouthChartHouse8 == null) {
        break missingId;
      }

      id = R.id.containerSouthChartHouse9;
      LinearLayoutCompat containerSouthChartHouse9 = ViewBindings.findChildViewById(rootView, id);
      if (containerSouthChartHouse9 == null) {
        break missingId;
      }

      // The lone SeekBar lookup; for example, if both fontSeekBar and tvSouth are absent from the
      // layout, the block is left here and the message names only fontSeekBar.
      id = R.id.fontSeekBar;
      SeekBar fontSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (fontSeekBar == null) {
        break missingId;
      }

      // North image lookups begin; all twelve use AppCompatImageView as the target type.
      id = R.id.imageNorthChartHouse1;
      AppCompatImageView imageNorthChartHouse1 = ViewBindings.findChildViewById(rootView, id);
      if (imageNorthChartHouse1 == null) {
        break missingId;
      }

      id = R.id.imageNorthChartHouse10;
      AppCompatImageView imageNorthChartHouse10 = ViewBindings.findChildViewById(rootView, id);
      if (imageNorthChartHouse10 == null) {
        break missingId;
      }

      id = R.id.imageNorthChartHouse11;
      AppCompatImageView imageNorthChartHouse11 = ViewBindings.findChildViewById(rootView, id);
      if (imageNorthChartHouse11 == null) {
        break missingId;
      }

      id = R.id.imageNorthChartHouse12;
      AppCompatImageView imageNorthChartHouse12 = ViewBindings.findChildViewById(rootView, id);
      if (imageNorthChartHouse12 == null) {
        break missingId;
      }

      id = R.id.imageNorthChartHouse2;
      AppCompatImageView imageNorthChartHouse2 = ViewBindings.findChildViewById(rootView, id);
      if (imageNorthChartHouse2 == null) {
        break missingId;
      }

      id = R.id.imageNorthChartHouse3;
      AppCompatImageView imageNorthChartHouse3 = ViewBindings.findChildViewById(rootView, id);
      if (imageNorthChartHouse3 == null) {
        break missingId;
      }

      id = R.id.imageNorthChartHouse4;
      AppCompatImageView imageNorthChartHouse4 = ViewBindings.findChildViewById(rootView, id);
      if (imageNorthChartHouse4 == null) {
        break missingId;
      }

      id = R.id.imageNorthChartHouse5;
      AppCompatImageView imageNorthChartHouse5 = ViewBindings.findChildViewById(rootView, id);
      if (imageNorthChartHouse5 == null) {
        break missingId;
      }

      id = R.id.imageNorthChartHouse6;
      AppCompatImageView imageNorthChartHouse6 = ViewBindings.findChildViewById(rootView, id);
      if (imageNorthChartHouse6 == null) {
        break missingId;
      }

      id = R.id.imageNorthChartHouse7;
      AppCompatImageView imageNorthChartHouse7 = ViewBindings.findChildViewById(rootView, id);
      if (imageNorthChartHouse7 == null) {
        break missingId;
      }

      id = R.id.imageNorthChartHouse8;
      AppCompatImageView imageNorthChartHouse8 = ViewBindings.findChildViewById(rootView, id);
      if (imageNorthChartHouse8 == null) {
        break missingId;
      }

      id = R.id.imageNorthChartHouse9;
      AppCompatImageView imageNorthChartHouse9 = ViewBindings.findChildViewById(rootView, id);
      if (imageNorthChartHouse9 == null) {
        break missingId;
      }

      // South image lookups begin, in the same house order as the North ones.
      id = R.id.imageSouthChartHouse1;
      AppCompatImageView imageSouthChartHouse1 = ViewBindings.findChildViewById(rootView, id);
      if (imageSouthChartHouse1 == null) {
        break missingId;
      }

      id = R.id.imageSouthChartHouse10;
      AppCompatImageView imageSouthChartHouse10 = ViewBindings.findChildViewById(rootView, id);
      if (imageSouthChartHouse10 == null) {
        break missingId;
      }

      id = R.id.imageSouthChartHouse11;
      AppCompatImageView imageSouthChartHouse11 = ViewBindings.findChildViewById(rootView, id);
      if (imageSouthChartHouse11 == null) {
        break missingId;
      }

      id = R.id.imageSouthChartHouse12;
      AppCompatImageView imageSouthChartHouse12 = ViewBindings.findChildViewById(rootView, id);
      if (imageSouthChartHouse12 == null) {
        break missingId;
      }

      id = R.id.imageSouthChartHouse2;
      AppCompatImageView imageSouthChartHouse2 = ViewBindings.findChildViewById(rootView, id);
      if (imageSouthChartHouse2 == null) {
        break missingId;
      }

      id = R.id.imageSouthChartHouse3;
      AppCompatImageView imageSouthChartHouse3 = ViewBindings.findChildViewById(rootView, id);
      if (imageSouthChartHouse3 == null) {
        break missingId;
      }

      id = R.id.imageSouthChartHouse4;
      AppCompatImageView imageSouthChartHouse4 = ViewBindings.findChildViewById(rootView, id);
      if (imageSouthChartHouse4 == null) {
        break missingId;
      }

      id = R.id.imageSouthChartHouse5;
      AppCompatImageView imageSouthChartHouse5 = ViewBindings.findChildViewById(rootView, id);
      if (imageSouthChartHouse5 == null) {
        break missingId;
      }

      id = R.id.imageSouthChartHouse6;
      AppCompatImageView imageSouthChartHouse6 = ViewBindings.findChildViewById(rootView, id);
      if (imageSouthChartHouse6 == null) {
        break missingId;
      }

      id = R.id.imageSouthChartHouse7;
      AppCompatImageView imageSouthChartHouse7 = ViewBindings.findChildViewById(rootView, id);
      if (imageSouthChartHouse7 == null) {
        break missingId;
      }

      id = R.id.imageSouthChartHouse8;
      AppCompatImageView imageSouthChartHouse8 = ViewBindings.findChildViewById(rootView, id);
      if (imageSouthChartHouse8 == null) {
        break missingId;
      }

      id = R.id.imageSouthChartHouse9;
      AppCompatImageView imageSouthChartHouse9 = ViewBindings.findChildViewById(rootView, id);
      if (imageSouthChartHouse9 == null) {
        break missingId;
      }

      // The single North chart layout is checked before its numbered container and house layouts.
      id = R.id.layoutNorthChart;
      LinearLayoutCompat layoutNorthChart = ViewBindings.findChildViewById(rootView, id);
      if (layoutNorthChart == null) {
        break missingId;
      }

      // The twelve layoutNorthChartContainer lookups run before the twelve layoutNorthChartHouse
      // lookups because Container sorts before House.
      id = R.id.layoutNorthChartContainerHouse1;
      LinearLayoutCompat layoutNorthChartContainerHouse1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutNorthChartContainerHouse1 == null) {
        break missingId;
      }

      id = R.id.layoutNorthChartContainerHouse10;
      LinearLayoutCompat layoutNorthChartContainerHouse10 = ViewBindings.findChildViewById(rootView, id);
      if (layoutNorthChartContainerHouse10 == null) {
        break missingId;
      }

      id = R.id.layoutNorthChartContainerHouse11;
      LinearLayoutCompat layoutNorthChartContainerHouse11 = ViewBindings.findChildViewById(rootView, id);
      if (layoutNorthChartContainerHouse11 == null) {
        break missingId;
      }

      id = R.id.layoutNorthChartContainerHouse12;
      LinearLayoutCompat layoutNorthChartContainerHouse12 = ViewBindings.findChildViewById(rootView, id);
      if (layoutNorthChartContainerHouse12 == null) {
        break missingId;
      }

      id = R.id.layoutNorthChartContainerHouse2;
      LinearLayoutCompat layoutNorthChartContainerHouse2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutNorthChartContainerHouse2 == null) {
        break missingId;
      }

      id = R.id.layoutNorthChartContainerHouse3;
      LinearLayoutCompat layoutNorthChartContainerHouse3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutNorthChartContainerHouse3 == null) {
        break missingId;
      }

      id = R.id.layoutNorthChartContainerHouse4;
      LinearLayoutCompat layoutNorthChartContainerHouse4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutNorthChartContainerHouse4 == null) {
        break missingId;
      }

      id = R.id.layoutNorthChartContainerHouse5;
      LinearLayoutCompat layoutNorthChartContainerHouse5 = ViewBindings.findChildViewById(rootView, id);
      if (layoutNorthChartContainerHouse5 == null) {
        break missingId;
      }

      id = R.id.layoutNorthChartContainerHouse6;
      LinearLayoutCompat layoutNorthChartContainerHouse6 = ViewBindings.findChildViewById(rootView, id);
      if (layoutNorthChartContainerHouse6 == null) {
        break missingId;
      }

      id = R.id.layoutNorthChartContainerHouse7;
      LinearLayoutCompat layoutNorthChartContainerHouse7 = ViewBindings.findChildViewById(rootView, id);
      if (layoutNorthChartContainerHouse7 == null) {
        break missingId;
      }

      id = R.id.layoutNorthChartContainerHouse8;
      LinearLayoutCompat layoutNorthChartContainerHouse8 = ViewBindings.findChildViewById(rootView, id);
      if (layoutNorthChartContainerHouse8 == null) {
        break missingId;
      }

      id = R.id.layoutNorthChartContainerHouse9;
      LinearLayoutCompat layoutNorthChartContainerHouse9 = ViewBindings.findChildViewById(rootView, id);
      if (layoutNorthChartContainerHouse9 == null) {
        break missingId;
      }

      // layoutNorthChartHouse lookups; each number has its own id, separate from the container id
      // with the same number.
      id = R.id.layoutNorthChartHouse1;
      LinearLayoutCompat layoutNorthChartHouse1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutNorthChartHouse1 == null) {
        break missingId;
      }

      id = R.id.layoutNorthChartHouse10;
      LinearLayoutCompat layoutNorthChartHouse10 = ViewBindings.findChildViewById(rootView, id);
      if (layoutNorthChartHouse10 == null) {
        break missingId;
      }

      id = R.id.layoutNorthChartHouse11;
      LinearLayoutCompat layoutNorthChartHouse11 = ViewBindings.findChildViewById(rootView, id);
      if (layoutNorthChartHouse11 == null) {
        break missingId;
      }

      id = R.id.layoutNorthChartHouse12;
      LinearLayoutCompat layoutNorthChartHouse12 = ViewBindings.findChildViewById(rootView, id);
      if (layoutNorthChartHouse12 == null) {
        break missingId;
      }

      id = R.id.layoutNorthChartHouse2;
      LinearLayoutCompat layoutNorthChartHouse2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutNorthChartHouse2 == null) {
        break missingId;
      }

      id = R.id.layoutNorthChartHouse3;
      LinearLayoutCompat layoutNorthChartHouse3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutNorthChartHouse3 == null) {
        break missingId;
      }

      id = R.id.layoutNorthChartHouse4;
      LinearLayoutCompat layoutNorthChartHouse4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutNorthChartHouse4 == null) {
        break missingId;
      }

      id = R.id.layoutNorthChartHouse5;
      LinearLayoutCompat layoutNorthChartHouse5 = ViewBindings.findChildViewById(rootView, id);
      if (layoutNorthChartHouse5 == null) {
        break missingId;
      }

      id = R.id.layoutNorthChartHouse6;
      LinearLayoutCompat layoutNorthChartHouse6 = ViewBindings.findChildViewById(rootView, id);
      if (layoutNorthChartHouse6 == null) {
        break missingId;
      }

      id = R.id.layoutNorthChartHouse7;
      LinearLayoutCompat layoutNorthChartHouse7 = ViewBindings.findChildViewById(rootView, id);
      if (layoutNorthChartHouse7 == null) {
        break missingId;
      }

      id = R.id.layoutNorthChartHouse8;
      LinearLayoutCompat layoutNorthChartHouse8 = ViewBindings.findChildViewById(rootView, id);
      if (layoutNorthChartHouse8 == null) {
        break missingId;
      }

      id = R.id.layoutNorthChartHouse9;
      LinearLayoutCompat layoutNorthChartHouse9 = ViewBindings.findChildViewById(rootView, id);
      if (layoutNorthChartHouse9 == null) {
        break missingId;
      }

      // The single South chart layout, checked after all North layouts since N sorts before S.
      id = R.id.layoutSouthChart;
      LinearLayoutCompat layoutSouthChart = ViewBindings.findChildViewById(rootView, id);
      if (layoutSouthChart == null) {
        break missingId;
      }

      // South house layout lookups, twelve in name order.
      id = R.id.layoutSouthChartHouse1;
      LinearLayoutCompat layoutSouthChartHouse1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSouthChartHouse1 == null) {
        break missingId;
      }

      id = R.id.layoutSouthChartHouse10;
      LinearLayoutCompat layoutSouthChartHouse10 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSouthChartHouse10 == null) {
        break missingId;
      }

      id = R.id.layoutSouthChartHouse11;
      LinearLayoutCompat layoutSouthChartHouse11 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSouthChartHouse11 == null) {
        break missingId;
      }

      id = R.id.layoutSouthChartHouse12;
      LinearLayoutCompat layoutSouthChartHouse12 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSouthChartHouse12 == null) {
        break missingId;
      }

      id = R.id.layoutSouthChartHouse2;
      LinearLayoutCompat layoutSouthChartHouse2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSouthChartHouse2 == null) {
        break missingId;
      }

      id = R.id.layoutSouthChartHouse3;
      LinearLayoutCompat layoutSouthChartHouse3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSouthChartHouse3 == null) {
        break missingId;
      }

      id = R.id.layoutSouthChartHouse4;
      LinearLayoutCompat layoutSouthChartHouse4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSouthChartHouse4 == null) {
        break missingId;
      }

      id = R.id.layoutSouthChartHouse5;
      LinearLayoutCompat layoutSouthChartHouse5 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSouthChartHouse5 == null) {
        break missingId;
      }

      id = R.id.layoutSouthChartHouse6;
      LinearLayoutCompat layoutSouthChartHouse6 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSouthChartHouse6 == null) {
        break missingId;
      }

      id = R.id.layoutSouthChartHouse7;
      LinearLayoutCompat layoutSouthChartHouse7 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSouthChartHouse7 == null) {
        break missingId;
      }

      id = R.id.layoutSouthChartHouse8;
      LinearLayoutCompat layoutSouthChartHouse8 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSouthChartHouse8 == null) {
        break missingId;
      }

      id = R.id.layoutSouthChartHouse9;
      LinearLayoutCompat layoutSouthChartHouse9 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSouthChartHouse9 == null) {
        break missingId;
      }

      // The North Dummy text views are looked up with the same null check as the rest, so their
      // absence fails binding just like a missing sign or image view.
      id = R.id.tvDummyNorthChartHouse1;
      AppCompatTextView tvDummyNorthChartHouse1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDummyNorthChartHouse1 == null) {
        break missingId;
      }

      id = R.id.tvDummyNorthChartHouse10;
      AppCompatTextView tvDummyNorthChartHouse10 = ViewBindings.findChildViewById(rootView, id);
      if (tvDummyNorthChartHouse10 == null) {
        break missingId;
      }

      id = R.id.tvDummyNorthChartHouse11;
      AppCompatTextView tvDummyNorthChartHouse11 = ViewBindings.findChildViewById(rootView, id);
      if (tvDummyNorthChartHouse11 == null) {
        break missingId;
      }

      id = R.id.tvDummyNorthChartHouse12;
      AppCompatTextView tvDummyNorthChartHouse12 = ViewBindings.findChildViewById(rootView, id);
      if (tvDummyNorthChartHouse12 == null) {
        break missingId;
      }

      id = R.id.tvDummyNorthChartHouse2;
      AppCompatTextView tvDummyNorthChartHouse2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDummyNorthChartHouse2 == null) {
        break missingId;
      }

      id = R.id.tvDummyNorthChartHouse3;
      AppCompatTextView tvDummyNorthChartHouse3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDummyNorthChartHouse3 == null) {
        break missingId;
      }

      id = R.id.tvDummyNorthChartHouse4;
      AppCompatTextView tvDummyNorthChartHouse4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDummyNorthChartHouse4 == null) {
        break missingId;
      }

      id = R.id.tvDummyNorthChartHouse5;
      AppCompatTextView tvDummyNorthChartHouse5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDummyNorthChartHouse5 == null) {
        break missingId;
      }

      id = R.id.tvDummyNorthChartHouse6;
      AppCompatTextView tvDummyNorthChartHouse6 = ViewBindings.findChildViewById(rootView, id);
      if (tvDummyNorthChartHouse6 == null) {
        break missingId;
      }

      id = R.id.tvDummyNorthChartHouse7;
      AppCompatTextView tvDummyNorthChartHouse7 = ViewBindings.findChildViewById(rootView, id);
      if (tvDummyNorthChartHouse7 == null) {
        break missingId;
      }

      id = R.id.tvDummyNorthChartHouse8;
      AppCompatTextView tvDummyNorthChartHouse8 = ViewBindings.findChildViewById(rootView, id);
      if (tvDummyNorthChartHouse8 == null) {
        break missingId;
      }

      id = R.id.tvDummyNorthChartHouse9;
      AppCompatTextView tvDummyNorthChartHouse9 = ViewBindings.findChildViewById(rootView, id);
      if (tvDummyNorthChartHouse9 == null) {
        break missingId;
      }

      // South Dummy lookups, directly after the North ones.
      id = R.id.tvDummySouthChartHouse1;
      AppCompatTextView tvDummySouthChartHouse1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDummySouthChartHouse1 == null) {
        break missingId;
      }

      id = R.id.tvDummySouthChartHouse10;
      AppCompatTextView tvDummySouthChartHouse10 = ViewBindings.findChildViewById(rootView, id);
      if (tvDummySouthChartHouse10 == null) {
        break missingId;
      }

      id = R.id.tvDummySouthChartHouse11;
      AppCompatTextView tvDummySouthChartHouse11 = ViewBindings.findChildViewById(rootView, id);
      if (tvDummySouthChartHouse11 == null) {
        break missingId;
      }

      id = R.id.tvDummySouthChartHouse12;
      AppCompatTextView tvDummySouthChartHouse12 = ViewBindings.findChildViewById(rootView, id);
      if (tvDummySouthChartHouse12 == null) {
        break missingId;
      }

      id = R.id.tvDummySouthChartHouse2;
      AppCompatTextView tvDummySouthChartHouse2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDummySouthChartHouse2 == null) {
        break missingId;
      }

      id = R.id.tvDummySouthChartHouse3;
      AppCompatTextView tvDummySouthChartHouse3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDummySouthChartHouse3 == null) {
        break missingId;
      }

      id = R.id.tvDummySouthChartHouse4;
      AppCompatTextView tvDummySouthChartHouse4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDummySouthChartHouse4 == null) {
        break missingId;
      }

      id = R.id.tvDummySouthChartHouse5;
      AppCompatTextView tvDummySouthChartHouse5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDummySouthChartHouse5 == null) {
        break missingId;
      }

      id = R.id.tvDummySouthChartHouse6;
      AppCompatTextView tvDummySouthChartHouse6 = ViewBindings.findChildViewById(rootView, id);
      if (tvDummySouthChartHouse6 == null) {
        break missingId;
      }

      id = R.id.tvDummySouthChartHouse7;
      AppCompatTextView tvDummySouthChartHouse7 = ViewBindings.findChildViewById(rootView, id);
      if (tvDummySouthChartHouse7 == null) {
        break missingId;
      }

      id = R.id.tvDummySouthChartHouse8;
      AppCompatTextView tvDummySouthChartHouse8 = ViewBindings.findChildViewById(rootView, id);
      if (tvDummySouthChartHouse8 == null) {
        break missingId;
      }

      id = R.id.tvDummySouthChartHouse9;
      AppCompatTextView tvDummySouthChartHouse9 = ViewBindings.findChildViewById(rootView, id);
      if (tvDummySouthChartHouse9 == null) {
        break missingId;
      }

      // Single lookup for tvNorth, placed after the Dummy sets by name order.
      id = R.id.tvNorth;
      AppCompatTextView tvNorth = ViewBindings.findChildViewById(rootView, id);
      if (tvNorth == null) {
        break missingId;
      }

      // North sign text view lookups; twelve, with no South counterpart to check.
      id = R.id.tvSignNorthChartHouse1;
      AppCompatTextView tvSignNorthChartHouse1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSignNorthChartHouse1 == null) {
        break missingId;
      }

      id = R.id.tvSignNorthChartHouse10;
      AppCompatTextView tvSignNorthChartHouse10 = ViewBindings.findChildViewById(rootView, id);
      if (tvSignNorthChartHouse10 == null) {
        break missingId;
      }

      id = R.id.tvSignNorthChartHouse11;
      AppCompatTextView tvSignNorthChartHouse11 = ViewBindings.findChildViewById(rootView, id);
      if (tvSignNorthChartHouse11 == null) {
        break missingId;
      }

      id = R.id.tvSignNorthChartHouse12;
      AppCompatTextView tvSignNorthChartHouse12 = ViewBindings.findChildViewById(rootView, id);
      if (tvSignNorthChartHouse12 == null) {
        break missingId;
      }

      id = R.id.tvSignNorthChartHouse2;
      AppCompatTextView tvSignNorthChartHouse2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSignNorthChartHouse2 == null) {
        break missingId;
      }

      id = R.id.tvSignNorthChartHouse3;
      AppCompatTextView tvSignNorthChartHouse3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSignNorthChartHouse3 == null) {
        break missingId;
      }

      id = R.id.tvSignNorthChartHouse4;
      AppCompatTextView tvSignNorthChartHouse4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSignNorthChartHouse4 == null) {
        break missingId;
      }

      id = R.id.tvSignNorthChartHouse5;
      AppCompatTextView tvSignNorthChartHouse5 = ViewBindings.findChildViewById(rootView, id);
      if (tvSignNorthChartHouse5 == null) {
        break missingId;
      }

      id = R.id.tvSignNorthChartHouse6;
      AppCompatTextView tvSignNorthChartHouse6 = ViewBindings.findChildViewById(rootView, id);
      if (tvSignNorthChartHouse6 == null) {
        break missingId;
      }

      id = R.id.tvSignNorthChartHouse7;
      AppCompatTextView tvSignNorthChartHouse7 = ViewBindings.findChildViewById(rootView, id);
      if (tvSignNorthChartHouse7 == null) {
        break missingId;
      }

      id = R.id.tvSignNorthChartHouse8;
      AppCompatTextView tvSignNorthChartHouse8 = ViewBindings.findChildViewById(rootView, id);
      if (tvSignNorthChartHouse8 == null) {
        break missingId;
      }

      id = R.id.tvSignNorthChartHouse9;
      AppCompatTextView tvSignNorthChartHouse9 = ViewBindings.findChildViewById(rootView, id);
      if (tvSignNorthChartHouse9 == null) {
        break missingId;
      }

      // Last lookup; reaching the line after this check means all 125 ids were found and every
      // local below holds a non-null view.
      id = R.id.tvSouth;
      AppCompatTextView tvSouth = ViewBindings.findChildViewById(rootView, id);
      if (tvSouth == null) {
        break missingId;
      }

      // The root is cast only now, so a root that is not a LinearLayoutCompat throws
      // ClassCastException after all lookups have passed; the arguments follow the constructor's
      // name order exactly.
      return new ChartsNewBinding((LinearLayoutCompat) rootView, ascSouthChartHouse1,
          ascSouthChartHouse10, ascSouthChartHouse11, ascSouthChartHouse12, ascSouthChartHouse2,
          ascSouthChartHouse3, ascSouthChartHouse4, ascSouthChartHouse5, ascSouthChartHouse6,
          ascSouthChartHouse7, ascSouthChartHouse8, ascSouthChartHouse9, containerSouthChartHouse1,
          containerSouthChartHouse10, containerSouthChartHouse11, containerSouthChartHouse12,
          containerSouthChartHouse2, containerSouthChartHouse3, containerSouthChartHouse4,
          containerSouthChartHouse5, containerSouthChartHouse6, containerSouthChartHouse7,
          containerSouthChartHouse8, containerSouthChartHouse9, fontSeekBar, imageNorthChartHouse1,
          imageNorthChartHouse10, imageNorthChartHouse11, imageNorthChartHouse12,
          imageNorthChartHouse2, imageNorthChartHouse3, imageNorthChartHouse4,
          imageNorthChartHouse5, imageNorthChartHouse6, imageNorthChartHouse7,
          imageNorthChartHouse8, imageNorthChartHouse9, imageSouthChartHouse1,
          imageSouthChartHouse10, imageSouthChartHouse11, imageSouthChartHouse12,
          imageSouthChartHouse2, imageSouthChartHouse3, imageSouthChartHouse4,
          imageSouthChartHouse5, imageSouthChartHouse6, imageSouthChartHouse7,
          imageSouthChartHouse8, imageSouthChartHouse9, layoutNorthChart,
          layoutNorthChartContainerHouse1, layoutNorthChartContainerHouse10,
          layoutNorthChartContainerHouse11, layoutNorthChartContainerHouse12,
          layoutNorthChartContainerHouse2, layoutNorthChartContainerHouse3,
          layoutNorthChartContainerHouse4, layoutNorthChartContainerHouse5,
          layoutNorthChartContainerHouse6, layoutNorthChartContainerHouse7,
          layoutNorthChartContainerHouse8, layoutNorthChartContainerHouse9,
          layoutNorthChartHouse1, layoutNorthChartHouse10, layoutNorthChartHouse11,
          layoutNorthChartHouse12, layoutNorthChartHouse2, layoutNorthChartHouse3,
          layoutNorthChartHouse4, layoutNorthChartHouse5, layoutNorthChartHouse6,
          layoutNorthChartHouse7, layoutNorthChartHouse8, layoutNorthChartHouse9, layoutSouthChart,
          layoutSouthChartHouse1, layoutSouthChartHouse10, layoutSouthChartHouse11,
          layoutSouthChartHouse12, layoutSouthChartHouse2, layoutSouthChartHouse3,
          layoutSouthChartHouse4, layoutSouthChartHouse5, layoutSouthChartHouse6,
          layoutSouthChartHouse7, layoutSouthChartHouse8, layoutSouthChartHouse9,
          tvDummyNorthChartHouse1, tvDummyNorthChartHouse10, tvDummyNorthChartHouse11,
          tvDummyNorthChartHouse12, tvDummyNorthChartHouse2, tvDummyNorthChartHouse3,
          tvDummyNorthChartHouse4, tvDummyNorthChartHouse5, tvDummyNorthChartHouse6,
          tvDummyNorthChartHouse7, tvDummyNorthChartHouse8, tvDummyNorthChartHouse9,
          tvDummySouthChartHouse1, tvDummySouthChartHouse10, tvDummySouthChartHouse11,
          tvDummySouthChartHouse12, tvDummySouthChartHouse2, tvDummySouthChartHouse3,
          tvDummySouthChartHouse4, tvDummySouthChartHouse5, tvDummySouthChartHouse6,
          tvDummySouthChartHouse7, tvDummySouthChartHouse8, tvDummySouthChartHouse9, tvNorth,
          tvSignNorthChartHouse1, tvSignNorthChartHouse10, tvSignNorthChartHouse11,
          tvSignNorthChartHouse12, tvSignNorthChartHouse2, tvSignNorthChartHouse3,
          tvSignNorthChartHouse4, tvSignNorthChartHouse5, tvSignNorthChartHouse6,
          tvSignNorthChartHouse7, tvSignNorthChartHouse8, tvSignNorthChartHouse9, tvSouth);
    }
    // Reached only by a break, with id holding the first missing id; getResourceName turns it into
    // a full name of the form package:id/entry, for example the package name followed by
    // :id/tvNorth when tvNorth was the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as NullPointerException with the resolved name appended to a fixed
    // prefix, so the message points straight at the missing view rather than at a numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
