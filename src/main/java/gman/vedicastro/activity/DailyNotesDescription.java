/*
 * Shows one daily note as a read-only screen: it applies the language setting, fills the title,
 * date and description views from the launching intent's Title, SubTxt and Description extras, and
 * the close button leaves through the normal back handling.
 */
package gman.vedicastro.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import gman.vedicastro.R;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.utils.UtilsKt;

public class DailyNotesDescription extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // A failure to apply the language setting is only printed, so the screen still opens.
            UtilsKt.languageSet(getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.daily_notes_des);


        floatingViewListener((RelativeLayout) findViewById(R.id.rlFloatingShortCut));
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        AppCompatTextView title, mdate, des;
        title = findViewById(R.id.title);
        mdate = findViewById(R.id.mdate);
        des = findViewById(R.id.des);

        // A missing extra yields null, which setText shows as empty text.
        title.setText(getIntent().getStringExtra("Title"));
        mdate.setText(getIntent().getStringExtra("SubTxt"));
        des.setText(getIntent().getStringExtra("Description"));
    }


}
