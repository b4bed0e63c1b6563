/*
 * Shows a title in the navigation bar and a body text, both taken from the "Title" and "Des"
 * intent extras. Either extra, when missing, becomes an empty string before it is shown.
 */
package gman.vedicastro.profile;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import gman.vedicastro.R;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.utils.UtilsKt;

public class ReadMore extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstances) {
        super.onCreate(savedInstances);
        // A failure while applying the language is printed and ignored, so the text still appears.
        try {UtilsKt.languageSet(getBaseContext());} catch (Exception e) {e.printStackTrace();}
        setContentView(R.layout.readmore);
        floatingViewListener(findViewById(R.id.rlFloatingShortCut));
        String title = getIntent().getStringExtra("Title");
        String des = getIntent().getStringExtra("Des");
        if (des == null) {
            des = "";
        }
        if (title == null) {
            title = "";
        }
        setupNavigationBar(title);
        ((AppCompatTextView)findViewById(R.id.meaning_destxt)).setText(des);
    }


}
