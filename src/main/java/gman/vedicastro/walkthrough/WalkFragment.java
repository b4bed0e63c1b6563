/*
 * Renders one walkthrough page. newInstance stores a page number in the fragment's arguments, and
 * onCreateView reads it back to choose the illustration and the HTML-formatted caption for that
 * page. Pages 1 to 5 each have their own content, and WalkActivity's adapter creates one fragment
 * per page.
 */
package gman.vedicastro.walkthrough;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import gman.vedicastro.R;

public class WalkFragment extends Fragment {

    /**
     * Key under which the page number is stored in the arguments bundle.
     */
    private static final String EXTRA_MESSAGE = "EXTRA_MESSAGE";
    /**
     * The number goes in the arguments rather than a field because fragment arguments are restored
     * when the system recreates the fragment.
     */
    public static WalkFragment newInstance(int page) {
        WalkFragment fragment = new WalkFragment();
        Bundle args = new Bundle();
        args.putInt(EXTRA_MESSAGE, page);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.walk_fragment, container, false);
        AppCompatImageView title = view.findViewById(R.id.img);
        // Image and text start cleared, so a page number outside 1 to 5 yields an empty page.
        title.setImageDrawable(null);
        AppCompatTextView desc = view.findViewById(R.id.text);
        desc.setText("");
        // Defaults to page 1 when the fragment was built without arguments.
        int page = 1;
        if(getArguments() != null) {
            page = getArguments().getInt(EXTRA_MESSAGE);
        }
        switch (page) {
            case 1:
                title.setImageDrawable(getResources().getDrawable(R.drawable.ic_first_time_1));
                // Html.fromHtml turns the <b> tags into bold spans, so only the tagged phrase
                // shows in bold.
                desc.setText(Html.fromHtml("<b> Easily create and manage detailed birth charts </b>to explore your cosmic blueprint!"));
                break;
            case 2:
                title.setImageDrawable(getResources().getDrawable(R.drawable.ic_first_time_2));
                desc.setText(Html.fromHtml("Dive deeper into your astrological insights with <b>our extensive suite of 350+ features.</b>"));
                break;
            case 3:
                title.setImageDrawable(getResources().getDrawable(R.drawable.ic_first_time_3));
                desc.setText(Html.fromHtml("<b>Stay informed with real-time updates</b> on all planetary movements and their influence on you."));
                break;
            case 4:
                title.setImageDrawable(getResources().getDrawable(R.drawable.ic_first_time_4));
                desc.setText(Html.fromHtml("<b>Empower your daily planning with astrological guidance</b> to harmonize your life’s rhythm with the cosmos."));
                break;
            case 5:
                title.setImageDrawable(getResources().getDrawable(R.drawable.ic_first_time_5));
                desc.setText(Html.fromHtml("<b>Expand your astrological knowledge with our comprehensive articles</b> and how-to guides on birth chart analysis."));
                break;
        }
        return view;
    }
}
