/*
 * Runs a five-page swipeable walkthrough and then sends the user onward. onCreate binds the views,
 * pads the root for the system bars, wires the Next and Skip buttons, adds a page listener and
 * then sets the adapter. The page listener keeps the five indicator dots, the Next button's label
 * and its "yes"/"no" tag in step with the selected page. The Next click handler reads that tag to
 * choose between paging forward and leaving. Both buttons leave to the dashboard when the
 * launching intent carries Goto=HOME, and to GetStartedActivity otherwise, finishing this
 * activity.
 */
package gman.vedicastro.walkthrough;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import gman.vedicastro.R;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.logging.L;
import gman.vedicastro.signing.GetStartedActivity;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.UtilsKt;

import java.util.ArrayList;
import java.util.List;

public class WalkActivity extends BaseActivity {
    private LinearLayoutCompat parentLay;
    /**
     * Indicator dots for pager positions 0 to 4; onPageSelected marks exactly one of them as
     * active.
     */
    private AppCompatImageView one, two, three, four, five;
    private ViewPager pager;
    /**
     * Next button; its tag is "yes" only on the last page, which turns a click into leaving the
     * walkthrough instead of paging.
     */
    private AppCompatButton next;
    /**
     * Remembers the last background state so that onPageScrolled only changes the background
     * when a swipe starts or ends, not on every scroll frame.
     */
    private boolean isOpaque = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A failure while applying the language setting is only printed, so the screen still
        // opens.
        try {
            UtilsKt.languageSet(getBaseContext());
        }catch (Exception e){
            e.printStackTrace();
        }
        setContentView(R.layout.activity_walkscreen);
        parentLay = findViewById(R.id.parentLay);
        one = findViewById(R.id.image_one);
        two = findViewById(R.id.image_two);
        three = findViewById(R.id.image_three);
        four = findViewById(R.id.image_four);
        five = findViewById(R.id.image_five);
        pager = findViewById(R.id.viewpager);
        next = findViewById(R.id.next);
        // Pads the root's bottom by the system bar inset so the buttons sit above the navigation
        // bar; the insets are returned unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(parentLay, new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
                view.setPadding(0, 0, 0,
                        insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom);
                return insets;
            }
        });
        ((AppCompatButton)findViewById(R.id.skip)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_skip());
        next.setOnClickListener(view -> {
            // A null tag, as before any page has been selected, counts like "no", so the click
            // pages forward.
            if (view.getTag()!=null && view.getTag().equals("yes")) {
                // Move to the next screen
                if (getIntent() != null && getIntent().hasExtra("Goto") && getIntent().getStringExtra("Goto").equals("HOME")) {
                    startActivity(new Intent(getBaseContext(), DashBoard.class));
                    finish();
                } else {
                    startActivity(new Intent(getBaseContext(), GetStartedActivity.class));
                    finish();
                }
            }else {
                // On positions 0 to 3 this advances one page; the last page does not reach this
                // branch because its tag is "yes".
                pager.setCurrentItem(pager.getCurrentItem() + 1);
            }
        });

        findViewById(R.id.skip).setOnClickListener(view -> {
            // Skip leaves only when a connection is reported; otherwise it shows the localized
            // message through L.t and stays on this page.
            if (NativeUtils.isDeveiceConnected(WalkActivity.this)) {
                if (getIntent() != null && getIntent().hasExtra("Goto") &&
                        getIntent().getStringExtra("Goto").equals("HOME")) {
                    startActivity(new Intent(getBaseContext(), DashBoard.class));
                    finish();
                } else {
                    startActivity(new Intent(getBaseContext(), GetStartedActivity.class));
                    finish();
                }
            }else {
                L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
            }
        });
        // The pager's background from the layout, if any, kept so it can be put back when a
        // swipe ends.
        final Drawable.ConstantState pagerBackground =
                pager.getBackground() != null ? pager.getBackground().getConstantState() : null;
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // positionOffset is above zero only while the pager sits between two pages, for
                // example 0.4 when 40% of the way to the next page, and is 0 once a page has
                // settled, which restores the saved background.
                if (positionOffset > 0) {
                    if (isOpaque) {
                        pager.setBackgroundColor(Color.TRANSPARENT);
                        isOpaque = false;
                    }
                } else if(!isOpaque) {
                    // newDrawable builds a fresh drawable from the saved state on each restore;
                    // with no saved state the background is cleared.
                    pager.setBackground(pagerBackground != null
                            ? pagerBackground.newDrawable(getResources()) : null);
                    isOpaque = true;
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Each branch marks one dot active and the rest inactive. Positions 0 to 3 show
                // the Next label with tag "no", while position 4, the last of the adapter's five
                // pages, shows the got-it label with tag "yes".
                if (position == 0) {
                    one.setImageResource(R.drawable.home_circle_highlights_active);
                    two.setImageResource(R.drawable.home_circle_highlights_unactive);
                    three.setImageResource(R.drawable.home_circle_highlights_unactive);
                    four.setImageResource(R.drawable.home_circle_highlights_unactive);
                    five.setImageResource(R.drawable.home_circle_highlights_unactive);
                    next.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_next());
                    next.setTag("no");
                } else if (position == 1) {
                    one.setImageResource(R.drawable.home_circle_highlights_unactive);
                    two.setImageResource(R.drawable.home_circle_highlights_active);
                    three.setImageResource(R.drawable.home_circle_highlights_unactive);
                    four.setImageResource(R.drawable.home_circle_highlights_unactive);
                    five.setImageResource(R.drawable.home_circle_highlights_unactive);
                    next.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_next());
                    next.setTag("no");
                } else if (position == 2) {
                    one.setImageResource(R.drawable.home_circle_highlights_unactive);
                    two.setImageResource(R.drawable.home_circle_highlights_unactive);
                    three.setImageResource(R.drawable.home_circle_highlights_active);
                    four.setImageResource(R.drawable.home_circle_highlights_unactive);
                    five.setImageResource(R.drawable.home_circle_highlights_unactive);
                    next.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_next());
                    next.setTag("no");
                } else if (position == 3) {
                    one.setImageResource(R.drawable.home_circle_highlights_unactive);
                    two.setImageResource(R.drawable.home_circle_highlights_unactive);
                    three.setImageResource(R.drawable.home_circle_highlights_unactive);
                    four.setImageResource(R.drawable.home_circle_highlights_active);
                    five.setImageResource(R.drawable.home_circle_highlights_unactive);
                    next.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_next());
                    next.setTag("no");
                } else if (position == 4) {
                    one.setImageResource(R.drawable.home_circle_highlights_unactive);
                    two.setImageResource(R.drawable.home_circle_highlights_unactive);
                    three.setImageResource(R.drawable.home_circle_highlights_unactive);
                    four.setImageResource(R.drawable.home_circle_highlights_unactive);
                    five.setImageResource(R.drawable.home_circle_highlights_active);
                    next.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_gotit());
                    next.setTag("yes");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        pager.setAdapter(new MyPageAdapter(getSupportFragmentManager()));
    }

    /**
     * Holds the five walkthrough fragments, all created up front; pager position p shows page p +
     * 1, so position 4 is page 5.
     */
    private class MyPageAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;

        MyPageAdapter(FragmentManager fm) {
            super(fm);
            fragments = new ArrayList<Fragment>();
            fragments.add(WalkFragment.newInstance(1));
            fragments.add(WalkFragment.newInstance(2));
            fragments.add(WalkFragment.newInstance(3));
            fragments.add(WalkFragment.newInstance(4));
            fragments.add(WalkFragment.newInstance(5));

        }

        @Override
        public Fragment getItem(int position) {
            return this.fragments.get(position);
        }

        @Override
        public int getCount() {
            // Always 5, which matches the position checks in onPageSelected.
            return this.fragments.size();
        }
    }
}
