/*
 * Shows a cancelable dialog listing the entries of a monthly transit calendar, each with its time,
 * its info text and a link to CurrentTransitChart for that moment. It uses the same layouts and
 * the same build steps as GocharaDialog and differs only in the element type of messages. showData
 * creates a new themed MonthlyTransitDialog on the activity and shows that one; the receiver only
 * provides the method. The location arguments are copied into every row's intent.
 */
package gman.vedicastro.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gman.vedicastro.R;
import gman.vedicastro.logging.L;
import gman.vedicastro.profile.CurrentTransitChart;
import gman.vedicastro.utils.Models;
import gman.vedicastro.utils.UtilsKt;

import java.util.ArrayList;

public class MonthlyTransitDialog extends Dialog {

	public MonthlyTransitDialog(Context context) {
		super(context);
	}
	
	private MonthlyTransitDialog(Context context, int theme) {
		super(context, theme);
	}

    /**
     * Only getTime, getInfo and getDateTime of each InfoTextModel are read; messages is read live,
     * so its size at layout time sets the row count.
     */
    public void showData(final Activity activity, final String title, final ArrayList<Models.MonthlyTransitCalendarModel.ItemModel.InfoTextModel> messages,
                         final String latitude, final String longitude, final String placeOffset, final String locationName) {
        try {
        	final MonthlyTransitDialog dialog = new MonthlyTransitDialog(activity, UtilsKt.getAlertDialogTheme());

            dialog.setTitle("");
            // Reuses the gochara layout, so it needs a tvTitle, a recyclerView and a ButtonOK
            // view.
            dialog.setContentView(R.layout.dialog_gochara);

            /*Title*/
            AppCompatTextView tvTitle = (AppCompatTextView) dialog.findViewById(R.id.tvTitle);
            tvTitle.setText(title);

            /*list messages*/
            RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.recyclerView);
            // Declares that item changes do not resize the RecyclerView itself, which saves a
            // re-measure.
            recyclerView.setHasFixedSize(true);

            recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));

            recyclerView.setAdapter(new RecyclerView.Adapter() {
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
                    View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_gochara_dialog, viewGroup, false);
                    return new ViewHolder1(view);

                }

                @Override
                public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
                    // Final so the click lambda keeps this bind's entry; when a holder is
                    // recycled, rebinding replaces its listener.
                    final Models.MonthlyTransitCalendarModel.ItemModel.InfoTextModel infoText = messages.get(i);
                    ViewHolder1 viewHolder1 = (ViewHolder1) viewHolder;
                    viewHolder1.Label1.setText(infoText.getTime());
                    viewHolder1.Label2.setText(infoText.getInfo());
                    // The link label is HTML from the language prefs, rendered in legacy mode so
                    // its tags become styling.
                    viewHolder1.Label3.setText(HtmlCompat.fromHtml(UtilsKt.getPrefs().getLanguagePrefs().getStr_viewChart(), HtmlCompat.FROM_HTML_MODE_LEGACY));
                    viewHolder1.Label3.setOnClickListener(v -> {
                        Intent cnt = new Intent(activity, CurrentTransitChart.class);
                        // The extra names must match what CurrentTransitChart reads; the time
                        // comes from the row and the place from the showData arguments.
                        cnt.putExtra("formatedDate", infoText.getDateTime());
                        cnt.putExtra("lat", latitude);
                        cnt.putExtra("lon", longitude);
                        cnt.putExtra("placename", locationName);
                        cnt.putExtra("locationOffset", placeOffset);
                        // The dialog stays open behind the started screen.
                        activity.startActivity(cnt);
                    });
                }

                @Override
                public int getItemCount() {
                    return messages.size();
                }

                class ViewHolder1 extends RecyclerView.ViewHolder {
                    /**
                     * Label1 holds the time, Label2 the info and Label3 the tappable chart link.
                     */
                    AppCompatTextView Label1, Label2, Label3;

                    ViewHolder1(View itemView) {
                        super(itemView);
                        Label1 = itemView.findViewById(R.id.tvLabel1);
                        Label2 = itemView.findViewById(R.id.tvLabel2);
                        Label3 = itemView.findViewById(R.id.tvLabel3);

                    }
                }
            });

            /*Positive message*/
            AppCompatButton button = (AppCompatButton) dialog.findViewById(R.id.ButtonOK);
            button.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_ok());
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            // The back key closes it too, in addition to the OK button.
            dialog.setCancelable(true);
            dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.dimAmount = 0.2f;
            dialog.getWindow().setAttributes(lp);
            dialog.show();

        } catch (Exception e) {
            // Errors are logged; the dialog might not be shown.
            L.error(e);
        }
    }

}
