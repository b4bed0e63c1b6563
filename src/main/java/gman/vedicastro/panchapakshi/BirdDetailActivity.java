/*
 * Loads and shows the details of one panchapakshi bird. The location comes from the stored values,
 * and any intent extra that is present overrides it. The bird, activity and tithi extras go into a
 * single Retrofit request. On a successful response with a "Y" flag, the caption is shown with its
 * highlight text in bold, one row is inflated per attribute, and the bird image is chosen by name.
 * The progress HUD opens before the request and is dismissed in both callbacks.
 */
package gman.vedicastro.panchapakshi;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import gman.vedicastro.R;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.BaseModel;
import gman.vedicastro.models.PanchapakshiBirdDetailModel;
import gman.vedicastro.retrofit.GetRetrofit;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.UtilsKt;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BirdDetailActivity extends BaseActivity {
    AppCompatImageView img_close, img_bird;
    LinearLayoutCompat layout_items, layout_load;
    AppCompatTextView txt_bird_attr;
    String activityName, bird, tithi;
    /**
     * Starts as an empty model and is replaced by the response body, which may be null.
     */
    private BaseModel<PanchapakshiBirdDetailModel> birdDataModel = new BaseModel<>();
    /**
     * Empty until onCreate fills them from the stored location or the intent.
     */
    private String Latitude = "", Longitude = "", LocationOffset = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            UtilsKt.languageSet(getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_bird_detail);
        NativeUtils.eventnew("panchapaksh_bird_link", false, true);
        floatingViewListener((RelativeLayout) findViewById(R.id.rlFloatingShortCut));
        // Stored values are read first, so an intent that lacks a key keeps the stored value for
        // that one field only.
        Latitude = getZLatitude();
        Longitude = getZLongitude();
        LocationOffset = getZLocationOffset();
        if (getIntent() != null && getIntent().hasExtra("Latitude")) {
            Latitude = getIntent().getStringExtra("Latitude");
        }
        if (getIntent() != null && getIntent().hasExtra("Longitude")) {
            Longitude = getIntent().getStringExtra("Longitude");
        }
        if (getIntent() != null && getIntent().hasExtra("LocationOffset")) {
            LocationOffset = getIntent().getStringExtra("LocationOffset");
        }
        img_close = findViewById(R.id.img_close);
        img_bird = findViewById(R.id.img_bird);
        layout_items = findViewById(R.id.layout_items);
        layout_load = findViewById(R.id.layout_load);
        txt_bird_attr = findViewById(R.id.txt_bird_attr);
        // These are null when the extras are absent, and they are passed to the request unchanged.
        activityName = getIntent().getStringExtra("activityName");
        bird = getIntent().getStringExtra("Bird");
        tithi = getIntent().getStringExtra("Tithi");
        // Runs after the views are bound, because the callback writes into them.
        getBirdDetails();
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void getBirdDetails() {
        // Without a connection no request is sent and no HUD is shown, so the screen stays as the
        // layout defines it.
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(this);
            GetRetrofit.getServiceWithoutLocation().callPanchapakshiBirdDetails(bird, activityName, tithi, Latitude, Longitude, LocationOffset).enqueue(new Callback<BaseModel<PanchapakshiBirdDetailModel>>() {
                @Override
                public void onResponse(Call<BaseModel<PanchapakshiBirdDetailModel>> call, Response<BaseModel<PanchapakshiBirdDetailModel>> response) {
                    // Dismissed before the success check, so the HUD also closes on HTTP error
                    // responses.
                    ProgressHUD.dismissHUD();
                    if (response.isSuccessful()) {
                        // Made visible for any successful HTTP response, even when the success
                        // flag is not "Y".
                        layout_load.setVisibility(View.VISIBLE);
                        birdDataModel = response.body();
                        if (birdDataModel != null && birdDataModel.getSuccessFlag().equalsIgnoreCase("Y")) {
                            String caption = birdDataModel.getDetails().getCaption();
                            PanchapakshiBirdDetailModel.HighlightText head = birdDataModel.getDetails().getHighlightText();
                            txt_bird_attr.setText(setSpan(caption, head));
                            String bird_selected = birdDataModel.getDetails().getImage();
                            // Clears the old rows so that a repeated load does not append
                            // duplicates.
                            layout_items.removeAllViews();
                            for (int i = 0; i < birdDataModel.getDetails().getAttributes().size(); i++) {
                                View view = View.inflate(BirdDetailActivity.this, R.layout.item_panchapakshi_free_user, null);
                                // Stripes the rows: indices 0, 2 and 4 get the themed tint, while
                                // 1 and 3 stay transparent.
                                if (i % 2 == 0)
                                    view.setBackgroundColor(getAttributeStyleColor(R.attr.appBackgroundColor_10));
                                else
                                    view.setBackgroundColor(Color.TRANSPARENT);
                                PanchapakshiBirdDetailModel.Attribute model = birdDataModel.getDetails().getAttributes().get(i);
                                ((AppCompatTextView) view.findViewById(R.id.tv_caption)).setText(model.getCaption());
                                ((AppCompatTextView) view.findViewById(R.id.tv_title)).setText(model.getTitle());
                                layout_items.addView(view);
                            }
                            // Matching ignores case, and any other name leaves the image as it
                            // already is.
                            if (bird_selected.equalsIgnoreCase("Peacock")) {
                                img_bird.setImageResource(R.drawable.ic_panchapakshi_peacock);
                            } else if (bird_selected.equalsIgnoreCase("Crow")) {
                                img_bird.setImageResource(R.drawable.ic_panchapakshi_crow);
                            } else if (bird_selected.equalsIgnoreCase("Vulture")) {
                                img_bird.setImageResource(R.drawable.ic_panchapakshi_vulture);
                            } else if (bird_selected.equalsIgnoreCase("Cock")) {
                                img_bird.setImageResource(R.drawable.ic_panchapakshi_cock);
                            } else if (bird_selected.equalsIgnoreCase("Owl")) {
                                img_bird.setImageResource(R.drawable.ic_panchapakshi_owl);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<BaseModel<PanchapakshiBirdDetailModel>> call, Throwable t) {
                    ProgressHUD.dismissHUD();
                    // The error is only logged, and the user sees no message.
                    L.error(t);
                }
            });
        }
    }

    /**
     * Bolds only the first occurrence of the highlight text inside the caption. For example, with
     * head "Ruling bird: Owl" and text "Owl", start is 13 and end is 16, so characters 13 to 15
     * become bold.
     */
    private SpannableStringBuilder setSpan(String head, PanchapakshiBirdDetailModel.HighlightText models) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(head);
        // A highlight that is blank or only whitespace is skipped, and the plain caption is
        // returned.
        if (models.getText().trim().length() > 0) {
            int start = head.indexOf(models.getText());
            int end = start + models.getText().length();
            // indexOf gives -1 when the text is not in the caption, so no span is set in that
            // case.
            if (start >= 0 && end >= 0) {
                StyleSpan bss = new StyleSpan(Typeface.BOLD);
                // With exclusive-exclusive, text later inserted at either edge of the range does
                // not become bold.
                builder.setSpan(bss, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }
}
