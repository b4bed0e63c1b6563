/*
 * Inflates a layout holding two twelve-house charts, a north chart built from diamond-style boxes
 * and a south chart built from square boxes, into a host ViewGroup, and shows one of them at a
 * time. After construction, setData is the entry point: it selects and clears one chart, then
 * walks a list of row maps in house order and writes each house's sign image, planet labels and
 * background, plus an ascendant marker on the south chart. Planet labels are new text views made
 * from colon-separated strings, while invisible sizing views in every box hold the longest label
 * text seen since the last clear. A seek bar resizes all of these labels live. The tabs only
 * report a choice to ChartChangedListener; the visible chart changes only in init and setData.
 */
package gman.vedicastro.chartUtils;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import gman.vedicastro.R;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.logging.L;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.UtilsKt;

import java.util.ArrayList;
import java.util.HashMap;

import static gman.vedicastro.chartUtils.ChartUtilsKt.setBoxSignImage;

/**
 * Keeps a direct field for every per-house view of both charts, looked up once in init, so updates
 * use fields instead of searching the view tree. Each instance is bound to one host, and
 * constructing another instance on the same host replaces the first one's layout, because init
 * empties the host.
 */
public class BirthChartView {
    /**
     * Must be non-null: the constructor reads colours and strings from it before init runs. It
     * also supplies the inflater, styles the tabs through setNorth and setSouth, and applies every
     * chart text size through setChartTextSize.
     */
    private BaseActivity baseActivity;
    /**
     * Host for the inflated layout. init removes all of its children first, so anything else
     * placed in it is discarded.
     */
    private ViewGroup viewGroup;
    /**
     * Tab labels. Their clicks only notify chartChangedListener and never change which chart is
     * visible.
     */
    private AppCompatTextView tvNorth, tvSouth;
    /**
     * Roots of the two charts. The select methods always leave exactly one of them visible.
     */
    private LinearLayoutCompat layoutNorthChart, layoutSouthChart;
    /**
     * North house boxes. Their backgrounds are chosen by house number in setNorthBoxImage, and
     * clearNorthChart removes them entirely.
     */
    private LinearLayoutCompat layoutNorthChartHouse1, layoutNorthChartHouse2;
    private LinearLayoutCompat layoutNorthChartHouse3, layoutNorthChartHouse4;
    private LinearLayoutCompat layoutNorthChartHouse5, layoutNorthChartHouse6;
    private LinearLayoutCompat layoutNorthChartHouse7, layoutNorthChartHouse8;
    private LinearLayoutCompat layoutNorthChartHouse9, layoutNorthChartHouse10;
    private LinearLayoutCompat layoutNorthChartHouse11, layoutNorthChartHouse12;

    /**
     * Show the sign number as text in each north house. The south chart has no such view and shows
     * the sign only as an image.
     */
    private AppCompatTextView tvSignNorthChartHouse1, tvSignNorthChartHouse2;
    private AppCompatTextView tvSignNorthChartHouse3, tvSignNorthChartHouse4;
    private AppCompatTextView tvSignNorthChartHouse5, tvSignNorthChartHouse6;
    private AppCompatTextView tvSignNorthChartHouse7, tvSignNorthChartHouse8;
    private AppCompatTextView tvSignNorthChartHouse9, tvSignNorthChartHouse10;
    private AppCompatTextView tvSignNorthChartHouse11, tvSignNorthChartHouse12;

    /**
     * North sign images. setBoxSignImage fills them from the sign number, and clears set them to
     * null.
     */
    private AppCompatImageView imageNorthChartHouse1, imageNorthChartHouse2;
    private AppCompatImageView imageNorthChartHouse3, imageNorthChartHouse4;
    private AppCompatImageView imageNorthChartHouse5, imageNorthChartHouse6;
    private AppCompatImageView imageNorthChartHouse7, imageNorthChartHouse8;
    private AppCompatImageView imageNorthChartHouse9, imageNorthChartHouse10;
    private AppCompatImageView imageNorthChartHouse11, imageNorthChartHouse12;

    /**
     * One invisible text view per north house, loaded with the longest planet text seen since the
     * last clear. INVISIBLE, unlike GONE, keeps a view in measurement, so this text can affect a
     * box's size without being drawn.
     */
    private AppCompatTextView tvDummyNorthChartHouse1, tvDummyNorthChartHouse2;
    private AppCompatTextView tvDummyNorthChartHouse3, tvDummyNorthChartHouse4;
    private AppCompatTextView tvDummyNorthChartHouse5, tvDummyNorthChartHouse6;
    private AppCompatTextView tvDummyNorthChartHouse7, tvDummyNorthChartHouse8;
    private AppCompatTextView tvDummyNorthChartHouse9, tvDummyNorthChartHouse10;
    private AppCompatTextView tvDummyNorthChartHouse11, tvDummyNorthChartHouse12;

    /**
     * Receive one generated label per planet segment. Every clear empties them, because
     * setTextSizeAndText only ever appends.
     */
    private LinearLayoutCompat layoutNorthChartContainerHouse1, layoutNorthChartContainerHouse2;
    private LinearLayoutCompat layoutNorthChartContainerHouse3, layoutNorthChartContainerHouse4;
    private LinearLayoutCompat layoutNorthChartContainerHouse5, layoutNorthChartContainerHouse6;
    private LinearLayoutCompat layoutNorthChartContainerHouse7, layoutNorthChartContainerHouse8;
    private LinearLayoutCompat layoutNorthChartContainerHouse9, layoutNorthChartContainerHouse10;
    private LinearLayoutCompat layoutNorthChartContainerHouse11, layoutNorthChartContainerHouse12;

    /**
     * South counterparts of the north planet containers, emptied and filled the same way.
     */
    private LinearLayoutCompat containerSouthChartHouse1, containerSouthChartHouse2;
    private LinearLayoutCompat containerSouthChartHouse3, containerSouthChartHouse4;
    private LinearLayoutCompat containerSouthChartHouse5, containerSouthChartHouse6;
    private LinearLayoutCompat containerSouthChartHouse7, containerSouthChartHouse8;
    private LinearLayoutCompat containerSouthChartHouse9, containerSouthChartHouse10;
    private LinearLayoutCompat containerSouthChartHouse11, containerSouthChartHouse12;

    /**
     * South house boxes. Clears reset them to the square drawable rather than to no background,
     * and setSouthBoxImage falls back to that same square for any unmatched code.
     */
    private LinearLayoutCompat layoutSouthChartHouse1, layoutSouthChartHouse2;
    private LinearLayoutCompat layoutSouthChartHouse3, layoutSouthChartHouse4;
    private LinearLayoutCompat layoutSouthChartHouse5, layoutSouthChartHouse6;
    private LinearLayoutCompat layoutSouthChartHouse7, layoutSouthChartHouse8;
    private LinearLayoutCompat layoutSouthChartHouse9, layoutSouthChartHouse10;
    private LinearLayoutCompat layoutSouthChartHouse11, layoutSouthChartHouse12;

    /**
     * Ascendant markers on the south chart. Clears hide them, and updateSouthChartBox shows one
     * unless the row's flag is N.
     */
    private AppCompatTextView ascSouthChartHouse1, ascSouthChartHouse2;
    private AppCompatTextView ascSouthChartHouse3, ascSouthChartHouse4;
    private AppCompatTextView ascSouthChartHouse5, ascSouthChartHouse6;
    private AppCompatTextView ascSouthChartHouse7, ascSouthChartHouse8;
    private AppCompatTextView ascSouthChartHouse9, ascSouthChartHouse10;
    private AppCompatTextView ascSouthChartHouse11, ascSouthChartHouse12;

    /**
     * South twins of the north sizing views. setFontSizeForDummy and resetFontSize always give
     * both sets the same text and size.
     */
    private AppCompatTextView tvDummySouthChartHouse1, tvDummySouthChartHouse2;
    private AppCompatTextView tvDummySouthChartHouse3, tvDummySouthChartHouse4;
    private AppCompatTextView tvDummySouthChartHouse5, tvDummySouthChartHouse6;
    private AppCompatTextView tvDummySouthChartHouse7, tvDummySouthChartHouse8;
    private AppCompatTextView tvDummySouthChartHouse9, tvDummySouthChartHouse10;
    private AppCompatTextView tvDummySouthChartHouse11, tvDummySouthChartHouse12;

    private AppCompatImageView imageSouthChartHouse1, imageSouthChartHouse2;
    private AppCompatImageView imageSouthChartHouse3, imageSouthChartHouse4;
    private AppCompatImageView imageSouthChartHouse5, imageSouthChartHouse6;
    private AppCompatImageView imageSouthChartHouse7, imageSouthChartHouse8;
    private AppCompatImageView imageSouthChartHouse9, imageSouthChartHouse10;
    private AppCompatImageView imageSouthChartHouse11, imageSouthChartHouse12;

    /**
     * Longest planet text seen since the last clear, with colons replaced by line breaks. Every
     * clear resets it to COMMON_DUMMY_TEXT, and setTextSizeAndText compares its length with each
     * new planet string.
     */
    private String TEMP_LONG_TEXT = "";
    /**
     * Segment count stored with TEMP_LONG_TEXT. It starts at 3 and each clear resets it to 3, so
     * with the baseline text in place only a box of four or more segments raises it through the
     * count check.
     */
    private int TEMP_LONG_TEXT_LINE_COUNT = 3;
    /**
     * Drives live resizing. Its listener ignores fromUser, so setProgress calls from setData fire
     * it too whenever the value changes.
     */
    private SeekBar fontSeekBar;

    /**
     * Shared by every planet label that setTextSizeAndText creates.
     */
    private Typeface typeface;
    /**
     * Planet label colours: RED for segments ending in R, SKY_BLUE for segments starting with Asc,
     * WHITE for the rest.
     */
    private int WHITE, SKY_BLUE, RED;
    /**
     * Baseline text for the sizing views after every clear. Its length is the threshold a planet
     * string must exceed, by length, to replace it.
     */
    private String COMMON_DUMMY_TEXT;

    /**
     * May be null. Both tab click handlers check it before calling.
     */
    private ChartChangedListener chartChangedListener;

    /**
     * Reads the typeface, colours and baseline string before calling init, because the clear
     * routines that init triggers and every later label rely on them.
     */
    public BirthChartView(BaseActivity baseActivity, ViewGroup viewGroup,
                          ChartChangedListener chartChangedListener) {
        this.baseActivity = baseActivity;
        this.viewGroup = viewGroup;
        this.chartChangedListener = chartChangedListener;
        typeface = NativeUtils.helvaticaMedium();
        WHITE = Color.WHITE;
        SKY_BLUE = baseActivity.getResources().getColor(R.color.ascendant_text);
        RED = baseActivity.getResources().getColor(R.color.retro_planet_text);
        COMMON_DUMMY_TEXT = baseActivity.getResources().getString(R.string.app_name);
        init();
    }

    /**
     * Runs once per instance. Any exception is logged and leaves the host part-way set up. For
     * example, if inflation throws, the host has already been emptied and nothing is added back.
     */
    private void init() {
        try {
            if (baseActivity != null && viewGroup != null) {
                // Done before inflating, so that constructing twice on the same host never stacks
                // two chart layouts.
                viewGroup.removeAllViews();

                // Inflated with no parent, so layout_ attributes on the root are not applied.
                // addView at the end gives the root the host's default layout params.
                View mView = baseActivity.getLayoutInflater().inflate(R.layout.charts_new, null, false);
                fontSeekBar = mView.findViewById(R.id.fontSeekBar);
                // Set before the listener is attached, so this first value does not call
                // resetFontSize while the views it resizes are still unresolved.
                fontSeekBar.setProgress(UtilsKt.getPrefs().getChartFontSize());
                fontSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(final SeekBar seekBar,
                                                  final int progress, final boolean fromUser) {
                        // Fires on every change, including programmatic ones. The raw progress is
                        // applied to all labels and sizing views that exist at that moment.
                        resetFontSize(progress);
                    }

                    @Override
                    public void onStartTrackingTouch(final SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(final SeekBar seekBar) {

                    }
                });
                tvNorth = mView.findViewById(R.id.tvNorth);
                tvSouth = mView.findViewById(R.id.tvSouth);
                // Captions come from the language preferences, not from string resources.
                tvNorth.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_north());
                tvSouth.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_south());
                layoutNorthChart = mView.findViewById(R.id.layoutNorthChart);
                layoutSouthChart = mView.findViewById(R.id.layoutSouthChart);
                // The starting chart follows a stored north or south choice. The comparison
                // ignores case, and any value other than north selects south.
                if (NativeUtils.getNorthOrSouth().equalsIgnoreCase("north")) {
                    setNorthSelected();
                } else {
                    setSouthSelected();
                }

                // Only reports the request. Which chart is visible stays as it is until setData
                // runs with the matching isNorth.
                tvNorth.setOnClickListener(v -> {
                    if (chartChangedListener != null) {
                        chartChangedListener.onChange("NORTH");
                    }
                });

                tvSouth.setOnClickListener(v -> {
                    if (chartChangedListener != null) {
                        chartChangedListener.onChange("SOUTH");
                    }
                });

                // Both charts are wired even though only one is visible, so setData can fill
                // either one later. Each init ends with a clear, which gives the sizing views
                // their baseline text.
                initNorthChart(mView);
                initSouthChart(mView);
                // Attached last, after every field has been resolved.
                viewGroup.addView(mView);
            }
        } catch (Exception e) {
            // Logged and not rethrown, so the constructor returns normally even when the layout
            // was never attached.
            L.error(e);
        }
    }

    /**
     * Lets the activity style the tabs first, then swaps visibility. setData calls this too, so
     * the visible chart always matches the last isNorth passed in.
     */
    private void setNorthSelected() {
        try {
            baseActivity.setNorth(tvNorth, tvSouth);
            // GONE rather than INVISIBLE, so the hidden chart takes no space in the layout.
            layoutNorthChart.setVisibility(View.VISIBLE);
            layoutSouthChart.setVisibility(View.GONE);
        } catch (Exception e) {
            L.error(e);
        }
    }

    private void setSouthSelected() {
        try {
            baseActivity.setSouth(tvNorth, tvSouth);
            layoutNorthChart.setVisibility(View.GONE);
            layoutSouthChart.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            L.error(e);
        }
    }

    /**
     * Resolves the 60 north views by id, five per house. A missing id gives null and the first
     * call on it throws; the catch logs this and leaves every later field unresolved.
     */
    private void initNorthChart(View view) {
        try {
            layoutNorthChartHouse1 = view.findViewById(R.id.layoutNorthChartHouse1);
            layoutNorthChartHouse2 = view.findViewById(R.id.layoutNorthChartHouse2);
            layoutNorthChartHouse3 = view.findViewById(R.id.layoutNorthChartHouse3);
            layoutNorthChartHouse4 = view.findViewById(R.id.layoutNorthChartHouse4);
            layoutNorthChartHouse5 = view.findViewById(R.id.layoutNorthChartHouse5);
            layoutNorthChartHouse6 = view.findViewById(R.id.layoutNorthChartHouse6);
            layoutNorthChartHouse7 = view.findViewById(R.id.layoutNorthChartHouse7);
            layoutNorthChartHouse8 = view.findViewById(R.id.layoutNorthChartHouse8);
            layoutNorthChartHouse9 = view.findViewById(R.id.layoutNorthChartHouse9);
            layoutNorthChartHouse10 = view.findViewById(R.id.layoutNorthChartHouse10);
            layoutNorthChartHouse11 = view.findViewById(R.id.layoutNorthChartHouse11);
            layoutNorthChartHouse12 = view.findViewById(R.id.layoutNorthChartHouse12);

            layoutNorthChartContainerHouse1 = view.findViewById(R.id.layoutNorthChartContainerHouse1);
            layoutNorthChartContainerHouse2 = view.findViewById(R.id.layoutNorthChartContainerHouse2);
            layoutNorthChartContainerHouse3 = view.findViewById(R.id.layoutNorthChartContainerHouse3);
            layoutNorthChartContainerHouse4 = view.findViewById(R.id.layoutNorthChartContainerHouse4);
            layoutNorthChartContainerHouse5 = view.findViewById(R.id.layoutNorthChartContainerHouse5);
            layoutNorthChartContainerHouse6 = view.findViewById(R.id.layoutNorthChartContainerHouse6);
            layoutNorthChartContainerHouse7 = view.findViewById(R.id.layoutNorthChartContainerHouse7);
            layoutNorthChartContainerHouse8 = view.findViewById(R.id.layoutNorthChartContainerHouse8);
            layoutNorthChartContainerHouse9 = view.findViewById(R.id.layoutNorthChartContainerHouse9);
            layoutNorthChartContainerHouse10 = view.findViewById(R.id.layoutNorthChartContainerHouse10);
            layoutNorthChartContainerHouse11 = view.findViewById(R.id.layoutNorthChartContainerHouse11);
            layoutNorthChartContainerHouse12 = view.findViewById(R.id.layoutNorthChartContainerHouse12);

            tvSignNorthChartHouse1 = view.findViewById(R.id.tvSignNorthChartHouse1);
            tvSignNorthChartHouse2 = view.findViewById(R.id.tvSignNorthChartHouse2);
            tvSignNorthChartHouse3 = view.findViewById(R.id.tvSignNorthChartHouse3);
            tvSignNorthChartHouse4 = view.findViewById(R.id.tvSignNorthChartHouse4);
            tvSignNorthChartHouse5 = view.findViewById(R.id.tvSignNorthChartHouse5);
            tvSignNorthChartHouse6 = view.findViewById(R.id.tvSignNorthChartHouse6);
            tvSignNorthChartHouse7 = view.findViewById(R.id.tvSignNorthChartHouse7);
            tvSignNorthChartHouse8 = view.findViewById(R.id.tvSignNorthChartHouse8);
            tvSignNorthChartHouse9 = view.findViewById(R.id.tvSignNorthChartHouse9);
            tvSignNorthChartHouse10 = view.findViewById(R.id.tvSignNorthChartHouse10);
            tvSignNorthChartHouse11 = view.findViewById(R.id.tvSignNorthChartHouse11);
            tvSignNorthChartHouse12 = view.findViewById(R.id.tvSignNorthChartHouse12);

            imageNorthChartHouse1 = view.findViewById(R.id.imageNorthChartHouse1);
            imageNorthChartHouse2 = view.findViewById(R.id.imageNorthChartHouse2);
            imageNorthChartHouse3 = view.findViewById(R.id.imageNorthChartHouse3);
            imageNorthChartHouse4 = view.findViewById(R.id.imageNorthChartHouse4);
            imageNorthChartHouse5 = view.findViewById(R.id.imageNorthChartHouse5);
            imageNorthChartHouse6 = view.findViewById(R.id.imageNorthChartHouse6);
            imageNorthChartHouse7 = view.findViewById(R.id.imageNorthChartHouse7);
            imageNorthChartHouse8 = view.findViewById(R.id.imageNorthChartHouse8);
            imageNorthChartHouse9 = view.findViewById(R.id.imageNorthChartHouse9);
            imageNorthChartHouse10 = view.findViewById(R.id.imageNorthChartHouse10);
            imageNorthChartHouse11 = view.findViewById(R.id.imageNorthChartHouse11);
            imageNorthChartHouse12 = view.findViewById(R.id.imageNorthChartHouse12);

            tvDummyNorthChartHouse1 = view.findViewById(R.id.tvDummyNorthChartHouse1);
            tvDummyNorthChartHouse2 = view.findViewById(R.id.tvDummyNorthChartHouse2);
            tvDummyNorthChartHouse3 = view.findViewById(R.id.tvDummyNorthChartHouse3);
            tvDummyNorthChartHouse4 = view.findViewById(R.id.tvDummyNorthChartHouse4);
            tvDummyNorthChartHouse5 = view.findViewById(R.id.tvDummyNorthChartHouse5);
            tvDummyNorthChartHouse6 = view.findViewById(R.id.tvDummyNorthChartHouse6);
            tvDummyNorthChartHouse7 = view.findViewById(R.id.tvDummyNorthChartHouse7);
            tvDummyNorthChartHouse8 = view.findViewById(R.id.tvDummyNorthChartHouse8);
            tvDummyNorthChartHouse9 = view.findViewById(R.id.tvDummyNorthChartHouse9);
            tvDummyNorthChartHouse10 = view.findViewById(R.id.tvDummyNorthChartHouse10);
            tvDummyNorthChartHouse11 = view.findViewById(R.id.tvDummyNorthChartHouse11);
            tvDummyNorthChartHouse12 = view.findViewById(R.id.tvDummyNorthChartHouse12);

            // Hidden from the start, because these views only affect measurement and never display
            // their text.
            tvDummyNorthChartHouse1.setVisibility(View.INVISIBLE);
            tvDummyNorthChartHouse2.setVisibility(View.INVISIBLE);
            tvDummyNorthChartHouse3.setVisibility(View.INVISIBLE);
            tvDummyNorthChartHouse4.setVisibility(View.INVISIBLE);
            tvDummyNorthChartHouse5.setVisibility(View.INVISIBLE);
            tvDummyNorthChartHouse6.setVisibility(View.INVISIBLE);
            tvDummyNorthChartHouse7.setVisibility(View.INVISIBLE);
            tvDummyNorthChartHouse8.setVisibility(View.INVISIBLE);
            tvDummyNorthChartHouse9.setVisibility(View.INVISIBLE);
            tvDummyNorthChartHouse10.setVisibility(View.INVISIBLE);
            tvDummyNorthChartHouse11.setVisibility(View.INVISIBLE);
            tvDummyNorthChartHouse12.setVisibility(View.INVISIBLE);

            // Ends with a clear, so the boxes start empty and the sizing views start with the
            // baseline text.
            clearNorthChart();
        } catch (Exception e) {
            L.error(e);
        }
    }

    /**
     * Returns every north house to its empty state. setData calls this before each refill;
     * otherwise appended planet labels would pile up across calls.
     */
    private void clearNorthChart() {
        try {
            // Resource 0 removes the background completely. setNorthBoxImage also uses 0 for code
            // 0, so a house left empty by setData stays bare.
            layoutNorthChartHouse1.setBackgroundResource(0);
            layoutNorthChartHouse2.setBackgroundResource(0);
            layoutNorthChartHouse3.setBackgroundResource(0);
            layoutNorthChartHouse4.setBackgroundResource(0);
            layoutNorthChartHouse5.setBackgroundResource(0);
            layoutNorthChartHouse6.setBackgroundResource(0);
            layoutNorthChartHouse7.setBackgroundResource(0);
            layoutNorthChartHouse8.setBackgroundResource(0);
            layoutNorthChartHouse9.setBackgroundResource(0);
            layoutNorthChartHouse10.setBackgroundResource(0);
            layoutNorthChartHouse11.setBackgroundResource(0);
            layoutNorthChartHouse12.setBackgroundResource(0);

            // Sign numbers become empty text. setData rewrites only the houses whose rows parse,
            // so a skipped row leaves its house without a number.
            tvSignNorthChartHouse1.setText("");
            tvSignNorthChartHouse2.setText("");
            tvSignNorthChartHouse3.setText("");
            tvSignNorthChartHouse4.setText("");
            tvSignNorthChartHouse5.setText("");
            tvSignNorthChartHouse6.setText("");
            tvSignNorthChartHouse7.setText("");
            tvSignNorthChartHouse8.setText("");
            tvSignNorthChartHouse9.setText("");
            tvSignNorthChartHouse10.setText("");
            tvSignNorthChartHouse11.setText("");
            tvSignNorthChartHouse12.setText("");

            // A null drawable keeps the image empty until setBoxSignImage fills it again.
            imageNorthChartHouse1.setImageDrawable(null);
            imageNorthChartHouse2.setImageDrawable(null);
            imageNorthChartHouse3.setImageDrawable(null);
            imageNorthChartHouse4.setImageDrawable(null);
            imageNorthChartHouse5.setImageDrawable(null);
            imageNorthChartHouse6.setImageDrawable(null);
            imageNorthChartHouse7.setImageDrawable(null);
            imageNorthChartHouse8.setImageDrawable(null);
            imageNorthChartHouse9.setImageDrawable(null);
            imageNorthChartHouse10.setImageDrawable(null);
            imageNorthChartHouse11.setImageDrawable(null);
            imageNorthChartHouse12.setImageDrawable(null);

            // Planet labels are child views added at runtime, so they are removed here rather than
            // overwritten.
            layoutNorthChartContainerHouse1.removeAllViews();
            layoutNorthChartContainerHouse2.removeAllViews();
            layoutNorthChartContainerHouse3.removeAllViews();
            layoutNorthChartContainerHouse4.removeAllViews();
            layoutNorthChartContainerHouse5.removeAllViews();
            layoutNorthChartContainerHouse6.removeAllViews();
            layoutNorthChartContainerHouse7.removeAllViews();
            layoutNorthChartContainerHouse8.removeAllViews();
            layoutNorthChartContainerHouse9.removeAllViews();
            layoutNorthChartContainerHouse10.removeAllViews();
            layoutNorthChartContainerHouse11.removeAllViews();
            layoutNorthChartContainerHouse12.removeAllViews();

            // Resets the running maximum to the baseline text and three lines. The reset writes
            // the sizing views of both charts, so clearing one chart also resets the other chart's
            // sizing views.
            setFontSizeForDummy(COMMON_DUMMY_TEXT, 3);
        } catch (Exception e) {
            L.error(e);
        }
    }

    /**
     * Maps a background code and a house number to a drawable. Codes 1, 4 and 5 pick a
     * house-specific red, yellow or orange highlight, code 2 picks a diamond outline variant, and
     * any other code removes the background. Under codes 1, 4, 5 or 2, a returnId outside 1 to 12
     * matches no branch, and the current background stays.
     */
    private void setNorthBoxImage(View view, int bgValue, int returnId) {
        try {
            // Each colour has twelve drawables, one per house, selected by returnId.
            if (bgValue == 1) {
                if (returnId == 1) {
                    view.setBackgroundResource(R.drawable.ic_chart_highlight_north_red_1);
                } else if (returnId == 2) {
                    view.setBackgroundResource(R.drawable.ic_chart_highlight_north_red_2);
                } else if (returnId == 3) {
                    view.setBackgroundResource(R.drawable.ic_chart_highlight_north_red_3);
                } else if (returnId == 4) {
                    view.setBackgroundResource(R.drawable.ic_chart_highlight_north_red_4);
                } else if (returnId == 5) {
                    view.setBackgroundResource(R.drawable.ic_chart_highlight_north_red_5);
                } else if (returnId == 6) {
                    view.setBackgroundResource(R.drawable.ic_chart_highlight_north_red_6);
                } else if (returnId == 7) {
                    view.setBackgroundResource(R.drawable.ic_chart_highlight_north_red_7);
                } else if (returnId == 8) {
                    view.setBackgroundResource(R.drawable.ic_chart_highlight_north_red_8);
                } else if (returnId == 9) {
                    view.setBackgroundResource(R.drawable.ic_chart_highlight_north_red_9);
                } else if (returnId == 10) {
                    view.setBackgroundResource(R.drawable.ic_chart_highlight_north_red_10);
                } else if (returnId == 11) {
                    view.setBackgroundResource(R.drawable.ic_chart_highlight_north_red_11);
                } else if (returnId == 12) {
                    view.setBackgroundResource(R.drawable.ic_chart_highlight_north_red_12);
                }
            } else if (bgValue == 4) {
                if (returnId == 1) {
                    view.setBackgroundResource(R.drawable.ic_chart_highlight_north_yellow_1);
                } else if (returnId == 2) {
                    view.setBackgroundResource(R.drawable.ic_chart_highlight_north_yellow_2);
                } else if (returnId == 3) {
                    view.setBackgroundResource(R.drawable.ic_chart_highlight_north_yellow_3);
                } else if (returnId == 4) {
                    view.setBackgroundResource(R.drawable.ic_chart_highlight_north_yellow_4);
                } else if (returnId == 5) {
                    view.setBackgroundResource(R.drawable.ic_chart_highlight_north_yellow_5);
                } else if (returnId == 6) {
                    view.setBackgroundResource(R.drawable.ic_chart_highlight_north_yellow_6);
                } else if (returnId == 7) {
                    view.setBackgroundResource(R.drawable.ic_chart_highlight_north_yellow_7);
                } else if (returnId == 8) {
                    view.setBackgroundResource(R.drawable.ic_chart_highlight_north_yellow_8);
                } else if (returnId == 9) {
                    view.setBackgroundResource(R.drawable.ic_chart_highlight_north_yellow_9);
                } else if (returnId == 10) {
                    view.setBackgroundResource(R.drawable.ic_chart_highlight_north_yellow_10);
                } else if (returnId == 11) {
                    view.setBackgroundResource(R.drawable.ic_chart_highlight_north_yellow_11);
                } else if (returnId == 12) {
                    view.setBackgroundResource(R.drawable.ic_chart_highlight_north_yellow_12);
                }
            } else if (bgValue == 5) {
                if (returnId == 1) {
                    view.setBackgroundResource(R.drawable.ic_chart_highlight_north_orange_1);
                } else if (returnId == 2) {
                    view.setBackgroundResource(R.drawable.ic_chart_highlight_north_orange_2);
                } else if (returnId == 3) {
                    view.setBackgroundResource(R.drawable.ic_chart_highlight_north_orange_3);
                } else if (returnId == 4) {
                    view.setBackgroundResource(R.drawable.ic_chart_highlight_north_orange_4);
                } else if (returnId == 5) {
                    view.setBackgroundResource(R.drawable.ic_chart_highlight_north_orange_5);
                } else if (returnId == 6) {
                    view.setBackgroundResource(R.drawable.ic_chart_highlight_north_orange_6);
                } else if (returnId == 7) {
                    view.setBackgroundResource(R.drawable.ic_chart_highlight_north_orange_7);
                } else if (returnId == 8) {
                    view.setBackgroundResource(R.drawable.ic_chart_highlight_north_orange_8);
                } else if (returnId == 9) {
                    view.setBackgroundResource(R.drawable.ic_chart_highlight_north_orange_9);
                } else if (returnId == 10) {
                    view.setBackgroundResource(R.drawable.ic_chart_highlight_north_orange_10);
                } else if (returnId == 11) {
                    view.setBackgroundResource(R.drawable.ic_chart_highlight_north_orange_11);
                } else if (returnId == 12) {
                    view.setBackgroundResource(R.drawable.ic_chart_highlight_north_orange_12);
                }
            } else if (bgValue == 2) {
                // Houses share outline variants: 3 and 5 share one, 1, 4, 7 and 10 share the full
                // diamond, 6 and 8 share one, and 2 and 12 share one, as do 9 and 11. So for
                // example house 6 and house 8 get the same drawable.
                if (returnId == 3 || returnId == 5) {
                    view.setBackgroundResource(R.drawable.ic_chart_diamond_no_left);
                } else if (returnId == 4 || returnId == 10 || returnId == 7 || returnId == 1) {
                    view.setBackgroundResource(R.drawable.ic_chart_diamond);
                } else if (returnId == 6 || returnId == 8) {
                    view.setBackgroundResource(R.drawable.ic_chart_diamond_no_bottom);
                } else if (returnId == 2 || returnId == 12) {
                    view.setBackgroundResource(R.drawable.ic_chart_diamond_no_top);
                } else if (returnId == 11 || returnId == 9) {
                    view.setBackgroundResource(R.drawable.ic_chart_diamond_no_right);
                }
            } else {
                // Covers code 0 and every unlisted code, which is how an empty north house stays
                // bare.
                view.setBackgroundResource(0);
            }
        } catch (Exception e) {
            L.error(e);
        }
    }

    /**
     * Writes one north house in this order: sign image, sign number text, planet labels,
     * background. houseNo selects which fields are written. Any value outside 1 to 11, such as 0
     * or 13, falls through to the last branch and writes house 12.
     */
    private void updateNorthChartBox(int signNumber, String planets, int bgValue, int houseNo) {
        try {
            // Each branch touches only the four views of one house, so the other houses keep their
            // state between calls.
            if (houseNo == 1) {
                setBoxSignImage(imageNorthChartHouse1, signNumber);
                tvSignNorthChartHouse1.setText(String.valueOf(signNumber));
                // May also reset both charts' sizing views, when this planet text is the longest
                // or has the most segments so far.
                setTextSizeAndText(layoutNorthChartContainerHouse1, planets);
                // houseNo is passed as returnId, which is how the outline variant is matched to
                // the house's position.
                setNorthBoxImage(layoutNorthChartHouse1, bgValue, houseNo);
            } else if (houseNo == 2) {
                setBoxSignImage(imageNorthChartHouse2, signNumber);
                tvSignNorthChartHouse2.setText(String.valueOf(signNumber));
                setTextSizeAndText(layoutNorthChartContainerHouse2, planets);
                setNorthBoxImage(layoutNorthChartHouse2, bgValue, houseNo);
            } else if (houseNo == 3) {
                setBoxSignImage(imageNorthChartHouse3, signNumber);
                tvSignNorthChartHouse3.setText(String.valueOf(signNumber));
                setTextSizeAndText(layoutNorthChartContainerHouse3, planets);
                setNorthBoxImage(layoutNorthChartHouse3, bgValue, houseNo);
            } else if (houseNo == 4) {
                setBoxSignImage(imageNorthChartHouse4, signNumber);
                tvSignNorthChartHouse4.setText(String.valueOf(signNumber));
                setTextSizeAndText(layoutNorthChartContainerHouse4, planets);
                setNorthBoxImage(layoutNorthChartHouse4, bgValue, houseNo);
            } else if (houseNo == 5) {
                setBoxSignImage(imageNorthChartHouse5, signNumber);
                tvSignNorthChartHouse5.setText(String.valueOf(signNumber));
                setTextSizeAndText(layoutNorthChartContainerHouse5, planets);
                setNorthBoxImage(layoutNorthChartHouse5, bgValue, houseNo);
            } else if (houseNo == 6) {
                setBoxSignImage(imageNorthChartHouse6, signNumber);
                tvSignNorthChartHouse6.setText(String.valueOf(signNumber));
                setTextSizeAndText(layoutNorthChartContainerHouse6, planets);
                setNorthBoxImage(layoutNorthChartHouse6, bgValue, houseNo);
            } else if (houseNo == 7) {
                setBoxSignImage(imageNorthChartHouse7, signNumber);
                tvSignNorthChartHouse7.setText(String.valueOf(signNumber));
                setTextSizeAndText(layoutNorthChartContainerHouse7, planets);
                setNorthBoxImage(layoutNorthChartHouse7, bgValue, houseNo);
            } else if (houseNo == 8) {
                setBoxSignImage(imageNorthChartHouse8, signNumber);
                tvSignNorthChartHouse8.setText(String.valueOf(signNumber));
                setTextSizeAndText(layoutNorthChartContainerHouse8, planets);
                setNorthBoxImage(layoutNorthChartHouse8, bgValue, houseNo);
            } else if (houseNo == 9) {
                setBoxSignImage(imageNorthChartHouse9, signNumber);
                tvSignNorthChartHouse9.setText(String.valueOf(signNumber));
                setTextSizeAndText(layoutNorthChartContainerHouse9, planets);
                setNorthBoxImage(layoutNorthChartHouse9, bgValue, houseNo);
            } else if (houseNo == 10) {
                setBoxSignImage(imageNorthChartHouse10, signNumber);
                tvSignNorthChartHouse10.setText(String.valueOf(signNumber));
                setTextSizeAndText(layoutNorthChartContainerHouse10, planets);
                setNorthBoxImage(layoutNorthChartHouse10, bgValue, houseNo);
            } else if (houseNo == 11) {
                setBoxSignImage(imageNorthChartHouse11, signNumber);
                tvSignNorthChartHouse11.setText(String.valueOf(signNumber));
                setTextSizeAndText(layoutNorthChartContainerHouse11, planets);
                setNorthBoxImage(layoutNorthChartHouse11, bgValue, houseNo);
            } else {
                setBoxSignImage(imageNorthChartHouse12, signNumber);
                tvSignNorthChartHouse12.setText(String.valueOf(signNumber));
                setTextSizeAndText(layoutNorthChartContainerHouse12, planets);
                setNorthBoxImage(layoutNorthChartHouse12, bgValue, houseNo);
            }
        } catch (Exception e) {
            L.error(e);
        }
    }

    /**
     * Same lookup pattern as initNorthChart for the 60 south views, with ascendant markers instead
     * of sign text. It ends with a clear, so every box starts as a plain square with its marker
     * hidden.
     */
    private void initSouthChart(View view) {
        try {
            layoutSouthChartHouse1 = view.findViewById(R.id.layoutSouthChartHouse1);
            layoutSouthChartHouse2 = view.findViewById(R.id.layoutSouthChartHouse2);
            layoutSouthChartHouse3 = view.findViewById(R.id.layoutSouthChartHouse3);
            layoutSouthChartHouse4 = view.findViewById(R.id.layoutSouthChartHouse4);
            layoutSouthChartHouse5 = view.findViewById(R.id.layoutSouthChartHouse5);
            layoutSouthChartHouse6 = view.findViewById(R.id.layoutSouthChartHouse6);
            layoutSouthChartHouse7 = view.findViewById(R.id.layoutSouthChartHouse7);
            layoutSouthChartHouse8 = view.findViewById(R.id.layoutSouthChartHouse8);
            layoutSouthChartHouse9 = view.findViewById(R.id.layoutSouthChartHouse9);
            layoutSouthChartHouse10 = view.findViewById(R.id.layoutSouthChartHouse10);
            layoutSouthChartHouse11 = view.findViewById(R.id.layoutSouthChartHouse11);
            layoutSouthChartHouse12 = view.findViewById(R.id.layoutSouthChartHouse12);

            ascSouthChartHouse1 = view.findViewById(R.id.ascSouthChartHouse1);
            ascSouthChartHouse2 = view.findViewById(R.id.ascSouthChartHouse2);
            ascSouthChartHouse3 = view.findViewById(R.id.ascSouthChartHouse3);
            ascSouthChartHouse4 = view.findViewById(R.id.ascSouthChartHouse4);
            ascSouthChartHouse5 = view.findViewById(R.id.ascSouthChartHouse5);
            ascSouthChartHouse6 = view.findViewById(R.id.ascSouthChartHouse6);
            ascSouthChartHouse7 = view.findViewById(R.id.ascSouthChartHouse7);
            ascSouthChartHouse8 = view.findViewById(R.id.ascSouthChartHouse8);
            ascSouthChartHouse9 = view.findViewById(R.id.ascSouthChartHouse9);
            ascSouthChartHouse10 = view.findViewById(R.id.ascSouthChartHouse10);
            ascSouthChartHouse11 = view.findViewById(R.id.ascSouthChartHouse11);
            ascSouthChartHouse12 = view.findViewById(R.id.ascSouthChartHouse12);

            imageSouthChartHouse1 = view.findViewById(R.id.imageSouthChartHouse1);
            imageSouthChartHouse2 = view.findViewById(R.id.imageSouthChartHouse2);
            imageSouthChartHouse3 = view.findViewById(R.id.imageSouthChartHouse3);
            imageSouthChartHouse4 = view.findViewById(R.id.imageSouthChartHouse4);
            imageSouthChartHouse5 = view.findViewById(R.id.imageSouthChartHouse5);
            imageSouthChartHouse6 = view.findViewById(R.id.imageSouthChartHouse6);
            imageSouthChartHouse7 = view.findViewById(R.id.imageSouthChartHouse7);
            imageSouthChartHouse8 = view.findViewById(R.id.imageSouthChartHouse8);
            imageSouthChartHouse9 = view.findViewById(R.id.imageSouthChartHouse9);
            imageSouthChartHouse10 = view.findViewById(R.id.imageSouthChartHouse10);
            imageSouthChartHouse11 = view.findViewById(R.id.imageSouthChartHouse11);
            imageSouthChartHouse12 = view.findViewById(R.id.imageSouthChartHouse12);

            containerSouthChartHouse1 = view.findViewById(R.id.containerSouthChartHouse1);
            containerSouthChartHouse2 = view.findViewById(R.id.containerSouthChartHouse2);
            containerSouthChartHouse3 = view.findViewById(R.id.containerSouthChartHouse3);
            containerSouthChartHouse4 = view.findViewById(R.id.containerSouthChartHouse4);
            containerSouthChartHouse5 = view.findViewById(R.id.containerSouthChartHouse5);
            containerSouthChartHouse6 = view.findViewById(R.id.containerSouthChartHouse6);
            containerSouthChartHouse7 = view.findViewById(R.id.containerSouthChartHouse7);
            containerSouthChartHouse8 = view.findViewById(R.id.containerSouthChartHouse8);
            containerSouthChartHouse9 = view.findViewById(R.id.containerSouthChartHouse9);
            containerSouthChartHouse10 = view.findViewById(R.id.containerSouthChartHouse10);
            containerSouthChartHouse11 = view.findViewById(R.id.containerSouthChartHouse11);
            containerSouthChartHouse12 = view.findViewById(R.id.containerSouthChartHouse12);

            tvDummySouthChartHouse1 = view.findViewById(R.id.tvDummySouthChartHouse1);
            tvDummySouthChartHouse2 = view.findViewById(R.id.tvDummySouthChartHouse2);
            tvDummySouthChartHouse3 = view.findViewById(R.id.tvDummySouthChartHouse3);
            tvDummySouthChartHouse4 = view.findViewById(R.id.tvDummySouthChartHouse4);
            tvDummySouthChartHouse5 = view.findViewById(R.id.tvDummySouthChartHouse5);
            tvDummySouthChartHouse6 = view.findViewById(R.id.tvDummySouthChartHouse6);
            tvDummySouthChartHouse7 = view.findViewById(R.id.tvDummySouthChartHouse7);
            tvDummySouthChartHouse8 = view.findViewById(R.id.tvDummySouthChartHouse8);
            tvDummySouthChartHouse9 = view.findViewById(R.id.tvDummySouthChartHouse9);
            tvDummySouthChartHouse10 = view.findViewById(R.id.tvDummySouthChartHouse10);
            tvDummySouthChartHouse11 = view.findViewById(R.id.tvDummySouthChartHouse11);
            tvDummySouthChartHouse12 = view.findViewById(R.id.tvDummySouthChartHouse12);

            // Hidden for the same reason as the north sizing views: they only take part in
            // measurement.
            tvDummySouthChartHouse1.setVisibility(View.INVISIBLE);
            tvDummySouthChartHouse2.setVisibility(View.INVISIBLE);
            tvDummySouthChartHouse3.setVisibility(View.INVISIBLE);
            tvDummySouthChartHouse4.setVisibility(View.INVISIBLE);
            tvDummySouthChartHouse5.setVisibility(View.INVISIBLE);
            tvDummySouthChartHouse6.setVisibility(View.INVISIBLE);
            tvDummySouthChartHouse7.setVisibility(View.INVISIBLE);
            tvDummySouthChartHouse8.setVisibility(View.INVISIBLE);
            tvDummySouthChartHouse9.setVisibility(View.INVISIBLE);
            tvDummySouthChartHouse10.setVisibility(View.INVISIBLE);
            tvDummySouthChartHouse11.setVisibility(View.INVISIBLE);
            tvDummySouthChartHouse12.setVisibility(View.INVISIBLE);

            clearSouthChart();
        } catch (Exception e) {
            L.error(e);
        }
    }

    /**
     * Unlike the north clear, this resets backgrounds to the square drawable, so empty south
     * houses still draw their box. There is no sign text to reset, but every ascendant marker is
     * hidden.
     */
    private void clearSouthChart() {
        try {
            layoutSouthChartHouse1.setBackgroundResource(R.drawable.ic_chart_squre);
            layoutSouthChartHouse2.setBackgroundResource(R.drawable.ic_chart_squre);
            layoutSouthChartHouse3.setBackgroundResource(R.drawable.ic_chart_squre);
            layoutSouthChartHouse4.setBackgroundResource(R.drawable.ic_chart_squre);
            layoutSouthChartHouse5.setBackgroundResource(R.drawable.ic_chart_squre);
            layoutSouthChartHouse6.setBackgroundResource(R.drawable.ic_chart_squre);
            layoutSouthChartHouse7.setBackgroundResource(R.drawable.ic_chart_squre);
            layoutSouthChartHouse8.setBackgroundResource(R.drawable.ic_chart_squre);
            layoutSouthChartHouse9.setBackgroundResource(R.drawable.ic_chart_squre);
            layoutSouthChartHouse10.setBackgroundResource(R.drawable.ic_chart_squre);
            layoutSouthChartHouse11.setBackgroundResource(R.drawable.ic_chart_squre);
            layoutSouthChartHouse12.setBackgroundResource(R.drawable.ic_chart_squre);

            ascSouthChartHouse1.setVisibility(View.INVISIBLE);
            ascSouthChartHouse2.setVisibility(View.INVISIBLE);
            ascSouthChartHouse3.setVisibility(View.INVISIBLE);
            ascSouthChartHouse4.setVisibility(View.INVISIBLE);
            ascSouthChartHouse5.setVisibility(View.INVISIBLE);
            ascSouthChartHouse6.setVisibility(View.INVISIBLE);
            ascSouthChartHouse7.setVisibility(View.INVISIBLE);
            ascSouthChartHouse8.setVisibility(View.INVISIBLE);
            ascSouthChartHouse9.setVisibility(View.INVISIBLE);
            ascSouthChartHouse10.setVisibility(View.INVISIBLE);
            ascSouthChartHouse11.setVisibility(View.INVISIBLE);
            ascSouthChartHouse12.setVisibility(View.INVISIBLE);

            // Cleared to null so that a skipped row shows no stale sign.
            imageSouthChartHouse1.setImageDrawable(null);
            imageSouthChartHouse2.setImageDrawable(null);
            imageSouthChartHouse3.setImageDrawable(null);
            imageSouthChartHouse4.setImageDrawable(null);
            imageSouthChartHouse5.setImageDrawable(null);
            imageSouthChartHouse6.setImageDrawable(null);
            imageSouthChartHouse7.setImageDrawable(null);
            imageSouthChartHouse8.setImageDrawable(null);
            imageSouthChartHouse9.setImageDrawable(null);
            imageSouthChartHouse10.setImageDrawable(null);
            imageSouthChartHouse11.setImageDrawable(null);
            imageSouthChartHouse12.setImageDrawable(null);

            // Emptied for the same reason as the north containers: labels are only ever appended.
            containerSouthChartHouse1.removeAllViews();
            containerSouthChartHouse2.removeAllViews();
            containerSouthChartHouse3.removeAllViews();
            containerSouthChartHouse4.removeAllViews();
            containerSouthChartHouse5.removeAllViews();
            containerSouthChartHouse6.removeAllViews();
            containerSouthChartHouse7.removeAllViews();
            containerSouthChartHouse8.removeAllViews();
            containerSouthChartHouse9.removeAllViews();
            containerSouthChartHouse10.removeAllViews();
            containerSouthChartHouse11.removeAllViews();
            containerSouthChartHouse12.removeAllViews();

            // The same shared reset as in clearNorthChart, which again writes both charts' sizing
            // views.
            setFontSizeForDummy(COMMON_DUMMY_TEXT, 3);
        } catch (Exception e) {
            L.error(e);
        }
    }

    /**
     * Uses one drawable per code, whatever the house: 1 red, 4 yellow, 5 orange, and the plain
     * square for anything else. setData passes only 0 or 2, so on that path every south house gets
     * the plain square.
     */
    private void setSouthBoxImage(View view, int bgValue) {
        try {
            if (bgValue == 1) {
                view.setBackgroundResource(R.drawable.ic_chart_highlight_south_red_box);
            } else if (bgValue == 4) {
                view.setBackgroundResource(R.drawable.ic_chart_highlight_south_yellow_box);
            } else if (bgValue == 5) {
                view.setBackgroundResource(R.drawable.ic_chart_highlight_south_orange_box);
            } else {
                view.setBackgroundResource(R.drawable.ic_chart_squre);
            }
        } catch (Exception e) {
            L.error(e);
        }
    }

    /**
     * Writes one south house in this order: ascendant marker, planet labels, sign image,
     * background. Any houseNo outside 1 to 11 lands in the house 12 branch, as in the north
     * version.
     */
    private void updateSouthChartBox(int signNumber, String planets, int bgValue, int houseNo,
                                     String ascFlag) {
        try {
            if (houseNo == 1) {
                // Ignores case, so n also hides the marker; any other value, including an empty
                // string, shows it. A null ascFlag throws here, and the catch then skips the rest
                // of this house, leaving it as the clear left it.
                if (ascFlag.equalsIgnoreCase("N")) {
                    ascSouthChartHouse1.setVisibility(View.INVISIBLE);
                } else {
                    ascSouthChartHouse1.setVisibility(View.VISIBLE);
                }
                // Each step writes different views. If a step throws, the catch below skips the
                // steps after it for this house only.
                setTextSizeAndText(containerSouthChartHouse1, planets);
                setBoxSignImage(imageSouthChartHouse1, signNumber);
                setSouthBoxImage(layoutSouthChartHouse1, bgValue);
            } else if (houseNo == 2) {
                if (ascFlag.equalsIgnoreCase("N")) {
                    ascSouthChartHouse2.setVisibility(View.INVISIBLE);
                } else {
                    ascSouthChartHouse2.setVisibility(View.VISIBLE);
                }
                setTextSizeAndText(containerSouthChartHouse2, planets);
                setBoxSignImage(imageSouthChartHouse2, signNumber);
                setSouthBoxImage(layoutSouthChartHouse2, bgValue);
            } else if (houseNo == 3) {
                if (ascFlag.equalsIgnoreCase("N")) {
                    ascSouthChartHouse3.setVisibility(View.INVISIBLE);
                } else {
                    ascSouthChartHouse3.setVisibility(View.VISIBLE);
                }
                setTextSizeAndText(containerSouthChartHouse3, planets);
                setBoxSignImage(imageSouthChartHouse3, signNumber);
                setSouthBoxImage(layoutSouthChartHouse3, bgValue);
            } else if (houseNo == 4) {
                if (ascFlag.equalsIgnoreCase("N")) {
                    ascSouthChartHouse4.setVisibility(View.INVISIBLE);
                } else {
                    ascSouthChartHouse4.setVisibility(View.VISIBLE);
                }
                setTextSizeAndText(containerSouthChartHouse4, planets);
                setBoxSignImage(imageSouthChartHouse4, signNumber);
                setSouthBoxImage(layoutSouthChartHouse4, bgValue);
            } else if (houseNo == 5) {
                if (ascFlag.equalsIgnoreCase("N")) {
                    ascSouthChartHouse5.setVisibility(View.INVISIBLE);
                } else {
                    ascSouthChartHouse5.setVisibility(View.VISIBLE);
                }
                setTextSizeAndText(containerSouthChartHouse5, planets);
                setBoxSignImage(imageSouthChartHouse5, signNumber);
                setSouthBoxImage(layoutSouthChartHouse5, bgValue);
            } else if (houseNo == 6) {
                if (ascFlag.equalsIgnoreCase("N")) {
                    ascSouthChartHouse6.setVisibility(View.INVISIBLE);
                } else {
                    ascSouthChartHouse6.setVisibility(View.VISIBLE);
                }
                setTextSizeAndText(containerSouthChartHouse6, planets);
                setBoxSignImage(imageSouthChartHouse6, signNumber);
                setSouthBoxImage(layoutSouthChartHouse6, bgValue);
            } else if (houseNo == 7) {
                if (ascFlag.equalsIgnoreCase("N")) {
                    ascSouthChartHouse7.setVisibility(View.INVISIBLE);
                } else {
                    ascSouthChartHouse7.setVisibility(View.VISIBLE);
                }
                setTextSizeAndText(containerSouthChartHouse7, planets);
                setBoxSignImage(imageSouthChartHouse7, signNumber);
                setSouthBoxImage(layoutSouthChartHouse7, bgValue);
            } else if (houseNo == 8) {
                if (ascFlag.equalsIgnoreCase("N")) {
                    ascSouthChartHouse8.setVisibility(View.INVISIBLE);
                } else {
                    ascSouthChartHouse8.setVisibility(View.VISIBLE);
                }
                setTextSizeAndText(containerSouthChartHouse8, planets);
                setBoxSignImage(imageSouthChartHouse8, signNumber);
                setSouthBoxImage(layoutSouthChartHouse8, bgValue);
            } else if (houseNo == 9) {
                if (ascFlag.equalsIgnoreCase("N")) {
                    ascSouthChartHouse9.setVisibility(View.INVISIBLE);
                } else {
                    ascSouthChartHouse9.setVisibility(View.VISIBLE);
                }
                setTextSizeAndText(containerSouthChartHouse9, planets);
                setBoxSignImage(imageSouthChartHouse9, signNumber);
                setSouthBoxImage(layoutSouthChartHouse9, bgValue);
            } else if (houseNo == 10) {
                if (ascFlag.equalsIgnoreCase("N")) {
                    ascSouthChartHouse10.setVisibility(View.INVISIBLE);
                } else {
                    ascSouthChartHouse10.setVisibility(View.VISIBLE);
                }
                setTextSizeAndText(containerSouthChartHouse10, planets);
                setBoxSignImage(imageSouthChartHouse10, signNumber);
                setSouthBoxImage(layoutSouthChartHouse10, bgValue);
            } else if (houseNo == 11) {
                if (ascFlag.equalsIgnoreCase("N")) {
                    ascSouthChartHouse11.setVisibility(View.INVISIBLE);
                } else {
                    ascSouthChartHouse11.setVisibility(View.VISIBLE);
                }
                setTextSizeAndText(containerSouthChartHouse11, planets);
                setBoxSignImage(imageSouthChartHouse11, signNumber);
                setSouthBoxImage(layoutSouthChartHouse11, bgValue);
            } else {
                if (ascFlag.equalsIgnoreCase("N")) {
                    ascSouthChartHouse12.setVisibility(View.INVISIBLE);
                } else {
                    ascSouthChartHouse12.setVisibility(View.VISIBLE);
                }
                setTextSizeAndText(containerSouthChartHouse12, planets);
                setBoxSignImage(imageSouthChartHouse12, signNumber);
                setSouthBoxImage(layoutSouthChartHouse12, bgValue);
            }
        } catch (Exception e) {
            L.error(e);
        }
    }

    /**
     * Applies a seek bar value to the 24 sizing views and to every planet label now in the 24
     * containers. A single try wraps everything, so an exception from any of the first 24 calls
     * skips all the calls after it. Labels created later take the stored preference size, not this
     * progress.
     */
    private void resetFontSize(int progress) {
        try {
            // The sizing views get the raw progress too, so their size stays in step with the
            // visible planet labels.
            baseActivity.setChartTextSize(tvDummyNorthChartHouse1, progress);
            baseActivity.setChartTextSize(tvDummyNorthChartHouse2, progress);
            baseActivity.setChartTextSize(tvDummyNorthChartHouse3, progress);
            baseActivity.setChartTextSize(tvDummyNorthChartHouse4, progress);
            baseActivity.setChartTextSize(tvDummyNorthChartHouse5, progress);
            baseActivity.setChartTextSize(tvDummyNorthChartHouse6, progress);
            baseActivity.setChartTextSize(tvDummyNorthChartHouse7, progress);
            baseActivity.setChartTextSize(tvDummyNorthChartHouse8, progress);
            baseActivity.setChartTextSize(tvDummyNorthChartHouse9, progress);
            baseActivity.setChartTextSize(tvDummyNorthChartHouse10, progress);
            baseActivity.setChartTextSize(tvDummyNorthChartHouse11, progress);
            baseActivity.setChartTextSize(tvDummyNorthChartHouse12, progress);

            baseActivity.setChartTextSize(tvDummySouthChartHouse1, progress);
            baseActivity.setChartTextSize(tvDummySouthChartHouse2, progress);
            baseActivity.setChartTextSize(tvDummySouthChartHouse3, progress);
            baseActivity.setChartTextSize(tvDummySouthChartHouse4, progress);
            baseActivity.setChartTextSize(tvDummySouthChartHouse5, progress);
            baseActivity.setChartTextSize(tvDummySouthChartHouse6, progress);
            baseActivity.setChartTextSize(tvDummySouthChartHouse7, progress);
            baseActivity.setChartTextSize(tvDummySouthChartHouse8, progress);
            baseActivity.setChartTextSize(tvDummySouthChartHouse9, progress);
            baseActivity.setChartTextSize(tvDummySouthChartHouse10, progress);
            baseActivity.setChartTextSize(tvDummySouthChartHouse11, progress);
            baseActivity.setChartTextSize(tvDummySouthChartHouse12, progress);

            // Each container call catches its own exceptions, so one bad container does not stop
            // the others from being resized.
            resetChildTextViewsFontSize(layoutNorthChartContainerHouse1, progress);
            resetChildTextViewsFontSize(layoutNorthChartContainerHouse2, progress);
            resetChildTextViewsFontSize(layoutNorthChartContainerHouse3, progress);
            resetChildTextViewsFontSize(layoutNorthChartContainerHouse4, progress);
            resetChildTextViewsFontSize(layoutNorthChartContainerHouse5, progress);
            resetChildTextViewsFontSize(layoutNorthChartContainerHouse6, progress);
            resetChildTextViewsFontSize(layoutNorthChartContainerHouse7, progress);
            resetChildTextViewsFontSize(layoutNorthChartContainerHouse8, progress);
            resetChildTextViewsFontSize(layoutNorthChartContainerHouse9, progress);
            resetChildTextViewsFontSize(layoutNorthChartContainerHouse10, progress);
            resetChildTextViewsFontSize(layoutNorthChartContainerHouse11, progress);
            resetChildTextViewsFontSize(layoutNorthChartContainerHouse12, progress);

            resetChildTextViewsFontSize(containerSouthChartHouse1, progress);
            resetChildTextViewsFontSize(containerSouthChartHouse2, progress);
            resetChildTextViewsFontSize(containerSouthChartHouse3, progress);
            resetChildTextViewsFontSize(containerSouthChartHouse4, progress);
            resetChildTextViewsFontSize(containerSouthChartHouse5, progress);
            resetChildTextViewsFontSize(containerSouthChartHouse6, progress);
            resetChildTextViewsFontSize(containerSouthChartHouse7, progress);
            resetChildTextViewsFontSize(containerSouthChartHouse8, progress);
            resetChildTextViewsFontSize(containerSouthChartHouse9, progress);
            resetChildTextViewsFontSize(containerSouthChartHouse10, progress);
            resetChildTextViewsFontSize(containerSouthChartHouse11, progress);
            resetChildTextViewsFontSize(containerSouthChartHouse12, progress);
        } catch (Exception e) {
            L.error(e);
        }
    }

    /**
     * The parameter shadows the field viewGroup, so here viewGroup means the container passed in,
     * not the host. Only direct children are visited, and non-text children are skipped.
     */
    private void resetChildTextViewsFontSize(LinearLayoutCompat viewGroup, int progress) {
        try {
            // getChildCount is read on each pass. Nothing in the loop adds or removes children, so
            // the count is fixed for the whole walk.
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childView = viewGroup.getChildAt(i);
                if (childView instanceof AppCompatTextView) {
                    baseActivity.setChartTextSize((AppCompatTextView) childView, progress);
                }
            }
        } catch (Exception e) {
            L.error(e);
        }
    }

    /**
     * Stores value and the line count as the new running maximum without comparing them, then
     * writes value to all 24 sizing views at the stored preference size. The decision about when a
     * text counts as longer belongs to setTextSizeAndText and to the clears that pass the
     * baseline.
     */
    private void setFontSizeForDummy(String value, int chartBoxTextLineCount) {
        try {
            // Reads the stored preference, not the seek bar. If the two differ, each call resets
            // the sizing views to the stored size.
            int fontSize = UtilsKt.getPrefs().getChartFontSize();
            TEMP_LONG_TEXT = value;
            TEMP_LONG_TEXT_LINE_COUNT = chartBoxTextLineCount;

            // value and TEMP_LONG_TEXT hold the same string here, so all 24 views receive
            // identical text.
            tvDummyNorthChartHouse1.setText(value);
            tvDummyNorthChartHouse2.setText(TEMP_LONG_TEXT);
            tvDummyNorthChartHouse3.setText(TEMP_LONG_TEXT);
            tvDummyNorthChartHouse4.setText(TEMP_LONG_TEXT);
            tvDummyNorthChartHouse5.setText(TEMP_LONG_TEXT);
            tvDummyNorthChartHouse6.setText(TEMP_LONG_TEXT);
            tvDummyNorthChartHouse7.setText(TEMP_LONG_TEXT);
            tvDummyNorthChartHouse8.setText(TEMP_LONG_TEXT);
            tvDummyNorthChartHouse9.setText(TEMP_LONG_TEXT);
            tvDummyNorthChartHouse10.setText(TEMP_LONG_TEXT);
            tvDummyNorthChartHouse11.setText(TEMP_LONG_TEXT);
            tvDummyNorthChartHouse12.setText(TEMP_LONG_TEXT);

            baseActivity.setChartTextSize(tvDummyNorthChartHouse1, fontSize);
            baseActivity.setChartTextSize(tvDummyNorthChartHouse2, fontSize);
            baseActivity.setChartTextSize(tvDummyNorthChartHouse3, fontSize);
            baseActivity.setChartTextSize(tvDummyNorthChartHouse4, fontSize);
            baseActivity.setChartTextSize(tvDummyNorthChartHouse5, fontSize);
            baseActivity.setChartTextSize(tvDummyNorthChartHouse6, fontSize);
            baseActivity.setChartTextSize(tvDummyNorthChartHouse7, fontSize);
            baseActivity.setChartTextSize(tvDummyNorthChartHouse8, fontSize);
            baseActivity.setChartTextSize(tvDummyNorthChartHouse9, fontSize);
            baseActivity.setChartTextSize(tvDummyNorthChartHouse10, fontSize);
            baseActivity.setChartTextSize(tvDummyNorthChartHouse11, fontSize);
            baseActivity.setChartTextSize(tvDummyNorthChartHouse12, fontSize);

            tvDummySouthChartHouse1.setText(TEMP_LONG_TEXT);
            tvDummySouthChartHouse2.setText(TEMP_LONG_TEXT);
            tvDummySouthChartHouse3.setText(TEMP_LONG_TEXT);
            tvDummySouthChartHouse4.setText(TEMP_LONG_TEXT);
            tvDummySouthChartHouse5.setText(TEMP_LONG_TEXT);
            tvDummySouthChartHouse6.setText(TEMP_LONG_TEXT);
            tvDummySouthChartHouse7.setText(TEMP_LONG_TEXT);
            tvDummySouthChartHouse8.setText(TEMP_LONG_TEXT);
            tvDummySouthChartHouse9.setText(TEMP_LONG_TEXT);
            tvDummySouthChartHouse10.setText(TEMP_LONG_TEXT);
            tvDummySouthChartHouse11.setText(TEMP_LONG_TEXT);
            tvDummySouthChartHouse12.setText(TEMP_LONG_TEXT);

            baseActivity.setChartTextSize(tvDummySouthChartHouse1, fontSize);
            baseActivity.setChartTextSize(tvDummySouthChartHouse2, fontSize);
            baseActivity.setChartTextSize(tvDummySouthChartHouse3, fontSize);
            baseActivity.setChartTextSize(tvDummySouthChartHouse4, fontSize);
            baseActivity.setChartTextSize(tvDummySouthChartHouse5, fontSize);
            baseActivity.setChartTextSize(tvDummySouthChartHouse6, fontSize);
            baseActivity.setChartTextSize(tvDummySouthChartHouse7, fontSize);
            baseActivity.setChartTextSize(tvDummySouthChartHouse8, fontSize);
            baseActivity.setChartTextSize(tvDummySouthChartHouse9, fontSize);
            baseActivity.setChartTextSize(tvDummySouthChartHouse10, fontSize);
            baseActivity.setChartTextSize(tvDummySouthChartHouse11, fontSize);
            baseActivity.setChartTextSize(tvDummySouthChartHouse12, fontSize);
        } catch (Exception e) {
            L.error(e);
        }
    }

    /**
     * Splits colon-separated planet text into segments and appends one centred label per segment.
     * First it raises the running maximum if the text is longer or has more segments. Example:
     * with TEMP_LONG_TEXT holding Su and Mo on two lines (5 characters) and a count of 2, the text
     * Asc:Ju:Sa has 9 characters and 3 segments, so the sizing views become Asc, Ju and Sa on
     * three lines with a count of 3.
     */
    private void setTextSizeAndText(ViewGroup container, String chartText) {
        try {
            // String.split drops trailing empty strings, but an empty input still yields one empty
            // segment, so an empty planet string adds one blank label. A null string throws here;
            // the catch logs it and adds no labels.
            String[] split = chartText.split(":");
            // Comparing against the stored line-break form works because each colon becomes
            // exactly one line break, so both forms have the same length. This branch stores the
            // text's own segment count, which can lower the stored count.
            if (TEMP_LONG_TEXT.length() < chartText.length()) {
                setFontSizeForDummy(chartText.replace(":", "\n"), split.length);
            }
            // Checked separately because a text can be shorter yet have more segments, such as
            // A:B:C:D (7 characters, 4 segments) against a 9-character maximum with 3 lines. If
            // the length check already fired, it set the count to split.length, so this check
            // cannot fire as well.
            if (TEMP_LONG_TEXT_LINE_COUNT < split.length) {
                setFontSizeForDummy(chartText.replace(":", "\n"), split.length);
            }

            for (String data : split) {
                // A new view is created for each segment on each call. Nothing reuses views, which
                // is why the containers must be cleared before a refill.
                AppCompatTextView planetView = new AppCompatTextView(baseActivity);
                planetView.setGravity(Gravity.CENTER);
                planetView.setTypeface(typeface);
                planetView.setText(data);
                // Size comes from the stored preference at creation time. Later seek bar moves
                // reach this label through resetChildTextViewsFontSize, because it is a direct
                // child of the container.
                baseActivity.setChartTextSize(planetView, UtilsKt.getPrefs().getChartFontSize());

                // The R suffix is tested first, so a segment that starts with Asc and ends with R
                // is red, not sky blue.
                if (data.endsWith("R")) {
                    planetView.setTextColor(RED);
                } else if (data.startsWith("Asc")) {
                    planetView.setTextColor(SKY_BLUE);
                } else {
                    planetView.setTextColor(WHITE);
                }
                // Appended after any existing children, so the on-screen order follows the segment
                // order in the string.
                container.addView(planetView);
            }
        } catch (Exception e) {
            L.error(e);
        }
    }

    /**
     * Shows the requested chart, clears it, then fills house i + 1 from row i, so rows must be in
     * house order starting at house 1. Each row is read through the keys SignNumber, ShowBg and
     * Planets, and the south chart also reads LagnaFlag. The parameter name notwithstanding, the
     * same list format feeds both charts.
     */
    public void setData(boolean isNorth, ArrayList<HashMap<String, String>> southChartData) {
        try {
            // Syncs the seek bar to the stored size. If that differs from the current progress,
            // the listener fires and resizes the labels still on screen, just before the clear
            // removes them.
            fontSeekBar.setProgress(UtilsKt.getPrefs().getChartFontSize());
            // A null or empty list skips everything below, including selection and clear, so the
            // previous chart and its content stay as they were.
            if (southChartData != null && southChartData.size() > 0) {
                if (isNorth) {
                    // Selecting before clearing means the chart that is not chosen keeps its last
                    // content, only hidden.
                    setNorthSelected();
                    clearNorthChart();
                    // Each row has its own try. A bad row, such as a non-numeric or missing
                    // SignNumber or a missing ShowBg, is logged and skipped, its house keeps the
                    // cleared state, and later rows still fill their houses.
                    for (int i = 0; i < southChartData.size(); i++) {
                        try {
                            int signNumber = Integer.parseInt(southChartData.get(i).get("SignNumber"));
                            // Becomes 1 when ShowBg is exactly RED, with case mattering; otherwise
                            // 2 when Planets is non-empty; otherwise 0. For a RED row the Planets
                            // check is skipped, so a RED row with null Planets still gets a
                            // background even though its labels fail.
                            int bgValue = 0;
                            if (southChartData.get(i).get("ShowBg").equals("RED")) {
                                bgValue = 1;
                            } else if (!southChartData.get(i).get("Planets").isEmpty()) {
                                bgValue = 2;
                            }
                            // Maps 1 to 2, so the box receives only 0 or 2. A RED row draws the
                            // same outline as a row with planets; for example, a RED row in house
                            // 6 gets house 6's outline, and a row with neither gets no background.
                            updateNorthChartBox(signNumber, southChartData.get(i).get("Planets"), bgValue == 1 ? 2 : bgValue, (i + 1));
                        } catch (Exception e) {
                            L.error(e);
                        }
                    }
                } else {
                    // Same flow for the south chart. Its clear also resets the sizing text shared
                    // with the north chart.
                    setSouthSelected();
                    clearSouthChart();
                    for (int i = 0; i < southChartData.size(); i++) {
                        try {
                            int signNumber = Integer.parseInt(southChartData.get(i).get("SignNumber"));
                            // Same bgValue rules as the north branch, so the south background code
                            // is again only 0 or 2.
                            int bgValue = 0;
                            if (southChartData.get(i).get("ShowBg").equals("RED")) {
                                bgValue = 1;
                            } else if (!southChartData.get(i).get("Planets").isEmpty()) {
                                bgValue = 2;
                            }
                            // LagnaFlag goes straight to the ascendant marker check. Because that
                            // check ignores case, only n or N hide the marker, and a missing key
                            // is handled by updateSouthChartBox's own catch.
                            updateSouthChartBox(signNumber, southChartData.get(i).get("Planets"), bgValue == 1 ? 2 : bgValue, (i + 1), southChartData.get(i).get("LagnaFlag"));
                        } catch (Exception e) {
                            L.error(e);
                        }
                    }
                }
            }
        } catch (Exception e) {
            L.error(e);
        }
    }

    /**
     * Callback for the two tabs, which within this class call it only with NORTH or SOUTH. The
     * tabs switch nothing themselves, so the receiver must call setData with the matching isNorth
     * to change the visible chart.
     */
    public interface ChartChangedListener {
        void onChange(String chartType);
    }
}
