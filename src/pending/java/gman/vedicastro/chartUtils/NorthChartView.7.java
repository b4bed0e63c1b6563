package gman.vedicastro.chartUtils;

import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import gman.vedicastro.R;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.logging.L;
import gman.vedicastro.retrofit.PostRetrofit;
import gman.vedicastro.utils.Models;
import gman.vedicastro.utils.NativeUtils;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches aspect data for a chart and shows the entry for one house in a tooltip above the tapped
 * cell.
 */
public class NorthChartView {

    // Requests the aspect details for a house and shows them in a tooltip anchored to the given view.
    private void getChartAspect(BaseActivity context, String chartType, String housenumber, AppCompatTextView textView, String profileId){
        // Without a connection the method does nothing: no progress dialog, no request and no
        // message.
        if (NativeUtils.isDeveiceConnected()) {
            // Each request path must close this dialog, in onResponse or onFailure.
            ProgressHUD.show(context);

            HashMap<String, String> headerParams = new HashMap<>();
            headerParams.put("ChartType", chartType);
            headerParams.put("ProfileId", profileId);
            System.out.println("housenumber ==>" + housenumber);
            // Only ChartType and ProfileId go into the request. The house is picked locally from
            // the returned list, so one response carries every house and the list order must
            // follow house order.
            PostRetrofit.getService().callChartAspect(
                    PostRetrofit.fieldsWithCutomLocation(headerParams)
            ).enqueue(new Callback<Models.AspectClickModel>() {
                // On Android, Retrofit runs this callback on the main thread, so building and
                // showing views here is allowed.
                @Override
                public void onResponse(Call<Models.AspectClickModel> call, Response<Models.AspectClickModel> response) {
                    // The progress dialog is dismissed before the body is parsed, so it clears
                    // even when parsing fails or the flag is not "Y".
                    ProgressHUD.dismissHUD();
                    try {
                        if (response.isSuccessful()) {
                            Models.AspectClickModel model = response.body();
                            // A null success flag throws and is only logged. The flag is compared
                            // case-insensitively, so "y" also counts as success.
                            if (model != null && model.getSuccessFlag().equalsIgnoreCase("Y")) {
                                SimpleTooltip tooltip = new SimpleTooltip.Builder(context)
                                        .anchorView(textView)
                                        .gravity(Gravity.TOP)
                                        .dismissOnOutsideTouch(true)
                                        .dismissOnInsideTouch(false)
                                        .arrowColor(ContextCompat.getColor(context, R.color.color_cr_divider50))
                                        .contentView(R.layout.dialog_chart_aspect)
                                        .focusable(true)
                                        .onDismissListener(new SimpleTooltip.OnDismissListener() {
                                            @Override
                                            public void onDismiss(SimpleTooltip tooltip) {
                                                tooltip.dismiss();
                                            }
                                        })
                                        .build();
                                // With an empty item list the tooltip is still shown at the end,
                                // but only with the layout's own default text.
                                if (model.getDetails().getItems().size() > 0) {
                                    AppCompatTextView tvPlanetheader = tooltip.findViewById(R.id.tv_header_planet_aspect);
                                    AppCompatTextView tvSignHeader = tooltip.findViewById(R.id.tv_header_sign_aspect);
                                    AppCompatTextView tvSignAspect = tooltip.findViewById(R.id.tv_sign_aspect);
                                    AppCompatTextView tvPlanetAspect = tooltip.findViewById(R.id.tv_planets_asapect);
                                    // Header entries 1 and 2 are the planet and sign captions, and
                                    // entry 0 is not used. A header list with fewer than three
                                    // entries throws, the outer catch logs it, and no tooltip
                                    // appears.
                                    tvPlanetheader.setText(model.getDetails().getHeader().get(1));
                                    tvSignHeader.setText(model.getDetails().getHeader().get(2));
                                    try {
                                        String signAspect = "";
                                        String plantAspect = "";
                                        // House codes map to item positions by subtracting one, so
                                        // "H1" reads item 0 and "H12" reads item 11. Any other
                                        // code, such as "H13" or "h1", matches no branch and
                                        // leaves both strings empty, which hides both sections. A
                                        // null housenumber throws here and drops to the fallback
                                        // below.
                                        if (housenumber.equals("H1")) {
                                            signAspect = model.getDetails().getItems().get(0).getSignAspect();
                                            plantAspect = model.getDetails().getItems().get(0).getPlanetAspect();
                                        } else if (housenumber.equals("H2")) {
                                            signAspect = model.getDetails().getItems().get(1).getSignAspect();
                                            plantAspect = model.getDetails().getItems().get(1).getPlanetAspect();
                                        } else if (housenumber.equals("H3")) {
                                            signAspect = model.getDetails().getItems().get(2).getSignAspect();
                                            plantAspect = model.getDetails().getItems().get(2).getPlanetAspect();
                                        } else if (housenumber.equals("H4")) {
                                            signAspect = model.getDetails().getItems().get(3).getSignAspect();
                                            plantAspect = model.getDetails().getItems().get(3).getPlanetAspect();
                                        } else if (housenumber.equals("H5")) {
                                            signAspect = model.getDetails().getItems().get(4).getSignAspect();
                                            plantAspect = model.getDetails().getItems().get(4).getPlanetAspect();
                                        } else if (housenumber.equals("H6")) {
                                            signAspect = model.getDetails().getItems().get(5).getSignAspect();
                                            plantAspect = model.getDetails().getItems().get(5).getPlanetAspect();
                                        } else if (housenumber.equals("H7")) {
                                            signAspect = model.getDetails().getItems().get(6).getSignAspect();
                                            plantAspect = model.getDetails().getItems().get(6).getPlanetAspect();
                                        } else if (housenumber.equals("H8")) {
                                            signAspect = model.getDetails().getItems().get(7).getSignAspect();
                                            plantAspect = model.getDetails().getItems().get(7).getPlanetAspect();
                                        } else if (housenumber.equals("H9")) {
                                            signAspect = model.getDetails().getItems().get(8).getSignAspect();
                                            plantAspect = model.getDetails().getItems().get(8).getPlanetAspect();
                                        } else if (housenumber.equals("H10")) {
                                            signAspect = model.getDetails().getItems().get(9).getSignAspect();
                                            plantAspect = model.getDetails().getItems().get(9).getPlanetAspect();
                                        } else if (housenumber.equals("H11")) {
                                            signAspect = model.getDetails().getItems().get(10).getSignAspect();
                                            plantAspect = model.getDetails().getItems().get(10).getPlanetAspect();
                                        } else if (housenumber.equals("H12")) {
                                            signAspect = model.getDetails().getItems().get(11).getSignAspect();
                                            plantAspect = model.getDetails().getItems().get(11).getPlanetAspect();
                                        }

                                        // An empty aspect string hides its caption together with
                                        // its value, so the tooltip never shows a heading with
                                        // nothing under it.
                                        if (signAspect.length() == 0) {
                                            tvSignHeader.setVisibility(View.GONE);
                                            tvSignAspect.setVisibility(View.GONE);
                                        } else {
                                            tvSignHeader.setVisibility(View.VISIBLE);
                                            tvSignAspect.setVisibility(View.VISIBLE);
                                        }

                                        if (plantAspect.length() == 0) {
                                            tvPlanetheader.setVisibility(View.GONE);
                                            tvPlanetAspect.setVisibility(View.GONE);
                                        } else {
                                            tvPlanetheader.setVisibility(View.VISIBLE);
                                            tvPlanetAspect.setVisibility(View.VISIBLE);
                                        }
                                        tvSignAspect.setText(signAspect);
                                        tvPlanetAspect.setText(plantAspect);


                                    } catch (Exception ex) {
                                        if (model.getDetails().getItems().get(0).getSignAspect().length() == 0) {
                                            tvSignHeader.setVisibility(View.GONE);
                                            tvSignAspect.setVisibility(View.GONE);
                                        } else {
                                            tvSignHeader.setVisibility(View.VISIBLE);
                                            tvSignAspect.setVisibility(View.VISIBLE);
                                        }

                                        if (model.getDetails().getItems().get(0).getPlanetAspect().length() == 0) {
                                            tvPlanetheader.setVisibility(View.GONE);
                                            tvPlanetAspect.setVisibility(View.GONE);
                                        } else {
                                            tvPlanetheader.setVisibility(View.VISIBLE);
                                            tvPlanetAspect.setVisibility(View.VISIBLE);
                                        }
                                        tvSignAspect.setText(model.getDetails().getItems().get(0).getSignAspect());
                                        tvPlanetAspect.setText(model.getDetails().getItems().get(0).getPlanetAspect());
                                    }
                                }
                                // The tooltip shows only on a successful response with flag "Y".
                                // Every other outcome is silent apart from logging.
                                tooltip.show();
                            }
                        }
                    } catch (Exception e) {
                        L.error(e);
                    }
                }

                @Override
                public void onFailure(Call<Models.AspectClickModel> call, Throwable t) {
                    // A network or conversion failure only clears the dialog and logs. The user
                    // gets no tooltip and no error message.
                    ProgressHUD.dismissHUD();
                    L.error(t);
                }
            });
        }
    }
}
