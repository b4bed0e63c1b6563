/*
 * Lets the user pick one of three chart styles (North, South or East Indian) and a chart font
 * size, then saves the choice. DisplayDialog builds a new themed dialog for the views, but the
 * selected style and the three label views live on the instance it is called on, and the select
 * helpers update icons, labels and that field together. Save stores the style through NativeUtils
 * and then posts style and font size to the server via setSettings, whose callback closes the
 * dialog only on a success flag of "Y". The font slider writes to preferences on every change,
 * apart from Save.
 */
package gman.vedicastro.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import gman.vedicastro.R;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.BaseModel;
import gman.vedicastro.models.DummyModel;
import gman.vedicastro.retrofit.PostRetrofit;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.UtilsKt;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChooseChartTypeDialog extends Dialog {
    /**
     * Holds "North", "South", "East", or "" for no choice; Save reads it and refuses to continue
     * while it is empty.
     */
    private String selectedChartType = "";
    /**
     * The constructor's context, used to build the themed dialog that is actually shown.
     */
    private Context context;
    /**
     * Assigned in DisplayDialog before any select helper runs, since every helper recolors all
     * three.
     */
    private AppCompatTextView tv_north,tv_south,tv_east;

    public ChooseChartTypeDialog(Context context) {
        super(context);
        this.context = context;
    }

    private ChooseChartTypeDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public void DisplayDialog(Activity activity) {
        try {
            // The views looked up below belong to this new themed instance, while selection state
            // stays on the instance DisplayDialog was called on.
            ChooseChartTypeDialog dialog = new ChooseChartTypeDialog(context, UtilsKt.getAlertDialogTheme());
            dialog.setTitle("");
            dialog.setContentView(R.layout.dialog_choose_chart_type);
            AppCompatImageView img1 = dialog.findViewById(R.id.img1);
            AppCompatImageView img2 = dialog.findViewById(R.id.img2);
            AppCompatImageView img3 = dialog.findViewById(R.id.img3);
            tv_north = dialog.findViewById(R.id.tv_north);
            tv_south = dialog.findViewById(R.id.tv_south);
            tv_east = dialog.findViewById(R.id.tv_east);

            tv_north.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_north_indian());
            tv_south.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_south_indian());
            tv_east.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_east_indian());

            SeekBar fontSeekBar = dialog.findViewById(R.id.fontSeekBar);
            // The slider starts at the stored index; setSettings later maps 0, 1 and anything
            // higher to MIN, NORMAL and MAX.
            fontSeekBar.setProgress(UtilsKt.getPrefs().getChartFontSize());

            AppCompatTextView tv_choose_chart_type = dialog.findViewById(R.id.tv_choose_chart_type);
            tv_choose_chart_type.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_choose_chart_type());

            AppCompatTextView tv_change_anytime_from_settings = dialog.findViewById(R.id.tv_change_anytime_from_settings);
            tv_change_anytime_from_settings.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_change_anytime_from_settings_page());


            SeekBar fontSizeSeekBar = dialog.findViewById(R.id.fontSeekBar);

            // Set OnSeekBarChangeListener
            fontSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // The index is stored as soon as the slider moves, even if Save is never
                    // pressed.
                    UtilsKt.getPrefs().setChartFontSize(progress);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            // Clearing first leaves selectedChartType empty when the stored style matches none of
            // the three, so Save then asks the user to choose.
            setAllUnSelected(activity,img1, img2, img3);
            // Compared case-insensitively, so the upper-case values written on Save, such as
            // "NORTH", still match here.
            if (NativeUtils.getNorthOrSouth().equalsIgnoreCase("North")) {
                setNorthSelected(activity,img1, img2, img3);
            } else if (NativeUtils.getNorthOrSouth().equalsIgnoreCase("South")) {
                setSouthSelected(activity,img1, img2, img3);
            } else if (NativeUtils.getNorthOrSouth().equalsIgnoreCase("East")) {
                setEastSelected(activity,img1,img2,img3);
            }

            // Tapping an icon only changes the highlighted choice; nothing is stored until Save.
            img1.setOnClickListener(v -> {
                        setNorthSelected(activity,img1, img2, img3);
                    }
            );
            img2.setOnClickListener(v -> {
                        setSouthSelected(activity,img1, img2, img3);
                    }
            );
            img3.setOnClickListener(v -> {
                        setEastSelected(activity,img1, img2, img3);
                    }
            );

            AppCompatButton ButtonOk = dialog.findViewById(R.id.ButtonSave);
            ButtonOk.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_save());
            dialog.findViewById(R.id.ButtonSave).setOnClickListener(v -> {
                // For a valid choice the upper-case style is stored locally before the request is
                // sent, so the local value is kept even if the request fails; with South
                // highlighted, "SOUTH" is both stored and sent.
                if (selectedChartType.equalsIgnoreCase("North")) {
                    NativeUtils.setNorthOrSouth("NORTH");
                    setSettings(activity, "NORTH", dialog);
                } else if (selectedChartType.equalsIgnoreCase("South")) {
                    NativeUtils.setNorthOrSouth("SOUTH");
                    setSettings(activity, "SOUTH", dialog);
                } else if (selectedChartType.equalsIgnoreCase("East")) {
                    NativeUtils.setNorthOrSouth("EAST");
                    setSettings(activity, "EAST", dialog);
                } else {
                    // With no choice a toast asks for one and the dialog stays open.
                    L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_please_select_chart_type());
                }
            });

            //dialog configuration
            dialog.setCancelable(false);
            dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.dimAmount = 0.2f;
            dialog.getWindow().setAttributes(lp);
            dialog.show();
        } catch (Exception ignore) {
            L.error(ignore);
        }
    }

    /**
     * Clears the choice and shows all three icons untinted and all labels in black.
     */
    private void setAllUnSelected(Activity activity,AppCompatImageView img1, AppCompatImageView img2, AppCompatImageView img3) {
        try {
            selectedChartType = "";
            img1.setImageResource(R.drawable.ic_north_unseleted);
            img1.setColorFilter(Color.TRANSPARENT);
            img2.setImageResource(R.drawable.ic_south_unselected);
            img2.setColorFilter(Color.TRANSPARENT);
            img3.setImageResource(R.drawable.ic_east_unselected);
            img3.setColorFilter(Color.TRANSPARENT);

            tv_north.setTextColor(Color.BLACK);
            tv_south.setTextColor(Color.BLACK);
            tv_east.setTextColor(Color.BLACK);
        } catch (Exception ignore) {
            L.error(ignore);
        }
    }

    /**
     * Each select helper uses the same untinted drawables and marks the chosen style by tinting
     * its icon and label with the theme's dialog header color, resetting the other two to a
     * transparent tint and black text.
     */
    private void setNorthSelected(Activity activity,AppCompatImageView img1, AppCompatImageView img2, AppCompatImageView img3) {
        try {
            selectedChartType = "North";
            img1.setImageResource(R.drawable.ic_north_unseleted);
            // Resolved from the activity's current theme, so the highlight follows the active
            // theme.
            int headerColor = UtilsKt.getAttributeColor(activity, R.attr.appDialogThemeHeader);
            img1.setColorFilter(headerColor);

            img2.setImageResource(R.drawable.ic_south_unselected);
            img2.setColorFilter(Color.TRANSPARENT);

            img3.setImageResource(R.drawable.ic_east_unselected);
            img3.setColorFilter(Color.TRANSPARENT);

            tv_north.setTextColor(UtilsKt.getAttributeColor(activity, R.attr.appDialogThemeHeader));
            tv_south.setTextColor(Color.BLACK);
            tv_east.setTextColor(Color.BLACK);
        } catch (Exception ignore) {
            L.error(ignore);
        }
    }

    private void setSouthSelected(Activity activity,AppCompatImageView img1, AppCompatImageView img2, AppCompatImageView img3) {
        try {
            selectedChartType = "South";
            img1.setImageResource(R.drawable.ic_north_unseleted);
            img1.setColorFilter(Color.TRANSPARENT);

            img2.setImageResource(R.drawable.ic_south_unselected);
            int headerColor = UtilsKt.getAttributeColor(activity, R.attr.appDialogThemeHeader);
            img2.setColorFilter(headerColor);


            img3.setImageResource(R.drawable.ic_east_unselected);
            img3.setColorFilter(Color.TRANSPARENT);

            tv_north.setTextColor(Color.BLACK);
            tv_south.setTextColor(UtilsKt.getAttributeColor(activity, R.attr.appDialogThemeHeader));
            tv_east.setTextColor(Color.BLACK);

        } catch (Exception ignore) {
            L.error(ignore);
        }
    }

    private void setEastSelected(Activity activity,AppCompatImageView img1, AppCompatImageView img2, AppCompatImageView img3) {
        try {
            selectedChartType = "East";
            img1.setImageResource(R.drawable.ic_north_unseleted);
            img1.setColorFilter(Color.TRANSPARENT);

            img2.setImageResource(R.drawable.ic_south_unselected);
            img2.setColorFilter(Color.TRANSPARENT);

            img3.setImageResource(R.drawable.ic_east_unselected);
            int headerColor = UtilsKt.getAttributeColor(activity, R.attr.appDialogThemeHeader);
            img3.setColorFilter(headerColor);



            tv_north.setTextColor(Color.BLACK);
            tv_south.setTextColor(Color.BLACK);
            tv_east.setTextColor(UtilsKt.getAttributeColor(activity, R.attr.appDialogThemeHeader));


        } catch (Exception ignore) {
            L.error(ignore);
        }
    }


    /**
     * Needs a connection: offline it only shows a toast and leaves the dialog open. Otherwise it
     * shows the progress overlay, sends DefaultChartTab and ChartFontSize along with the fields
     * added by PostRetrofit.fieldsWithPrimaryLocation, and hides the overlay in both callbacks.
     */
    private void setSettings(Activity activity, String DefaultChartTab, ChooseChartTypeDialog dialog) {
        try {
            if (NativeUtils.isDeveiceConnected()) {
                ProgressHUD.show(activity);
                HashMap<String, String> fields = new HashMap<>();
                fields.put("DefaultChartTab", DefaultChartTab);
                int chartFontSizIndex = UtilsKt.getPrefs().getChartFontSize();
                // Maps the slider index to the names sent to the server: 0 gives MIN, 1 gives
                // NORMAL, and any other value, such as 2, gives MAX.
                switch (chartFontSizIndex){
                    case 0:
                        fields.put("ChartFontSize","MIN");
                        break;
                    case 1:
                        fields.put("ChartFontSize","NORMAL");
                        break;
                    default:
                        fields.put("ChartFontSize","MAX");
                        break;
                }
                Call<BaseModel<DummyModel>> call = PostRetrofit.getService().callSetSettings(PostRetrofit.fieldsWithPrimaryLocation(fields));
                // enqueue sends the request asynchronously; the callbacks run after this method
                // has already returned.
                call.enqueue(new Callback<BaseModel<DummyModel>>() {
                    @Override
                    public void onResponse(Call<BaseModel<DummyModel>> call, Response<BaseModel<DummyModel>> response) {
                        ProgressHUD.dismissHUD();
                        // Only a successful HTTP response whose body flag is "Y" closes the
                        // dialog; any other reply leaves it open so the user can save again.
                        if (response.isSuccessful() && response.body().getSuccessFlag().equals("Y")) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseModel<DummyModel>> call, Throwable t) {
                        ProgressHUD.dismissHUD();
                        // On a network failure the error is logged and the dialog stays open for
                        // another attempt.
                        L.error(t);
                    }
                });

            } else {
                L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
            }
        } catch (Exception ignore) {
            L.error(ignore);
        }
    }
}
