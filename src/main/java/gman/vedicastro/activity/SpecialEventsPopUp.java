/*
 * Shows a full-screen popup for one special event, with the Description extra as the title and the
 * PopTxt extra as the body. The list screen fills both extras when a row with pop text is tapped.
 * The close control simply finishes the activity, returning to that list.
 */
package gman.vedicastro.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import gman.vedicastro.R;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.utils.UtilsKt;

public class SpecialEventsPopUp extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            UtilsKt.languageSet(getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.specialeventspopup);
        floatingViewListener((RelativeLayout) findViewById(R.id.rlFloatingShortCut));


        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ((AppCompatTextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("Description"));
        ((AppCompatTextView) findViewById(R.id.des)).setText(getIntent().getStringExtra("PopTxt"));
    }
}
