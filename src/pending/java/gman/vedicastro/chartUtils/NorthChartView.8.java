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

public class NorthChartView {

    /**
     * Implementations receive the ascendant sign code, a planet name and a details id together in
     * one call.
     */
    public interface IChartItemSelector {
        void selectAsc(String ascendantSignCode, String planetName, int detailsId);

    }

    // Requests the aspects of a chart house and shows them in a tooltip anchored on the house view.
    private void getTransitChartAspect(BaseActivity baseActivity, String chartView, String housenumber, AppCompatTextView cholder_one, String profileId, String lat, String lon, String locationoffset, String dateTime) {
        // Both branches send the same request and build the same tooltip. They differ only in
        // which fields go into the request.
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(baseActivity);
            HashMap<String, String> pdata = new HashMap<>();
            pdata.put("ChartType", chartView);
            pdata.put("Latitude", lat);
            pdata.put("Longitude", lon);
            pdata.put("LocationOffset", locationoffset);
            pdata.put("DateTime", dateTime);
            System.out.println("housenumber ==>" + housenumber);
            PostRetrofit.getService().callChartAspect(PostRetrofit.fieldsWithCutomLocation(pdata))
                    .enqueue(new Callback<Models.AspectClickModel>() {
                        // Retrofit on Android runs enqueue callbacks on the main thread, and the
                        // view and tooltip calls below rely on that.
                        @Override
                        public void onResponse(Call<Models.AspectClickModel> call, Response<Models.AspectClickModel> response) {
                            // The indicator is dismissed before the body is read, so it goes away
                            // even when the response is unusable or parsing throws.
                            ProgressHUD.dismissHUD();
                            try {
                                if (response.isSuccessful()) {
                                    Models.AspectClickModel data = response.body();
                                    // A tooltip appears only for a non-null body whose flag equals
                                    // "Y" in either case. Otherwise nothing is shown and nothing
                                    // is logged.
                                    if (data != null && data.getSuccessFlag().equalsIgnoreCase("Y")) {
                                        // The tooltip sits above the house view. A touch outside
                                        // closes it, while a touch inside leaves it open.
                                        SimpleTooltip simpleTooltip = new SimpleTooltip.Builder(baseActivity)
                                                .anchorView(cholder_one)
                                                .gravity(Gravity.TOP)
                                                .dismissOnOutsideTouch(true)
                                                .dismissOnInsideTouch(false)
                                                .arrowColor(ContextCompat.getColor(baseActivity, R.color.color_cr_divider50))
                                                .contentView(R.layout.dialog_chart_aspect)
                                                .focusable(true)
                                                .onDismissListener(new SimpleTooltip.OnDismissListener() {
                                                    @Override
                                                    public void onDismiss(SimpleTooltip tooltip) {
                                                        tooltip.dismiss();
                                                    }
                                                })
                                                .build();
                                        // With an empty item list the views keep whatever the
                                        // layout defines, but the tooltip is still shown below.
                                        if (data.getDetails().getItems().size() > 0) {
                                            AppCompatTextView tvHeaderPlantAspect = simpleTooltip.findViewById(R.id.tv_header_planet_aspect);
                                            AppCompatTextView tvHeaderSignAspect = simpleTooltip.findViewById(R.id.tv_header_sign_aspect);
                                            AppCompatTextView tvSignAspect = simpleTooltip.findViewById(R.id.tv_sign_aspect);
                                            AppCompatTextView tvPlanetsAspect = simpleTooltip.findViewById(R.id.tv_planets_asapect);
                                            // The header list must hold at least three entries.
                                            // Index 1 titles the planet aspect and index 2 titles
                                            // the sign aspect; index 0 is not read. A shorter list
                                            // throws before any house lookup, so no tooltip
                                            // appears.
                                            tvHeaderPlantAspect.setText(data.getDetails().getHeader().get(1));
                                            tvHeaderSignAspect.setText(data.getDetails().getHeader().get(2));
                                            String planets_aspectValue, signAspectValue;
                                            // If the list is shorter than the house needs, get
                                            // throws and the catch below shows the first house's
                                            // aspects instead. For example, 5 items with "H9" asks
                                            // for index 8. A null housenumber or a null aspect
                                            // string also ends up in that catch.
                                            try {
                                                // House labels "H1" to "H12" map to items 0 to 11,
                                                // so the server must return items in house order.
                                                // For example, "H7" reads items.get(6). Any other
                                                // label, such as "H13" or "h7" (equals is
                                                // case-sensitive), leaves both values empty and
                                                // hides both sections.
                                                if (housenumber.equals("H1")) {
                                                    signAspectValue = data.getDetails().getItems().get(0).getSignAspect();
                                                    planets_aspectValue = data.getDetails().getItems().get(0).getPlanetAspect();
                                                } else if (housenumber.equals("H2")) {
                                                    signAspectValue = data.getDetails().getItems().get(1).getSignAspect();
                                                    planets_aspectValue = data.getDetails().getItems().get(1).getPlanetAspect();
                                                } else if (housenumber.equals("H3")) {
                                                    signAspectValue = data.getDetails().getItems().get(2).getSignAspect();
                                                    planets_aspectValue = data.getDetails().getItems().get(2).getPlanetAspect();
                                                } else if (housenumber.equals("H4")) {
                                                    signAspectValue = data.getDetails().getItems().get(3).getSignAspect();
                                                    planets_aspectValue = data.getDetails().getItems().get(3).getPlanetAspect();
                                                } else if (housenumber.equals("H5")) {
                                                    signAspectValue = data.getDetails().getItems().get(4).getSignAspect();
                                                    planets_aspectValue = data.getDetails().getItems().get(4).getPlanetAspect();
                                                } else if (housenumber.equals("H6")) {
                                                    signAspectValue = data.getDetails().getItems().get(5).getSignAspect();
                                                    planets_aspectValue = data.getDetails().getItems().get(5).getPlanetAspect();
                                                } else if (housenumber.equals("H7")) {
                                                    signAspectValue = data.getDetails().getItems().get(6).getSignAspect();
                                                    planets_aspectValue = data.getDetails().getItems().get(6).getPlanetAspect();
                                                } else if (housenumber.equals("H8")) {
                                                    signAspectValue = data.getDetails().getItems().get(7).getSignAspect();
                                                    planets_aspectValue = data.getDetails().getItems().get(7).getPlanetAspect();
                                                } else if (housenumber.equals("H9")) {
                                                    signAspectValue = data.getDetails().getItems().get(8).getSignAspect();
                                                    planets_aspectValue = data.getDetails().getItems().get(8).getPlanetAspect();
                                                } else if (housenumber.equals("H10")) {
                                                    signAspectValue = data.getDetails().getItems().get(9).getSignAspect();
                                                    planets_aspectValue = data.getDetails().getItems().get(9).getPlanetAspect();
                                                } else if (housenumber.equals("H11")) {
                                                    signAspectValue = data.getDetails().getItems().get(10).getSignAspect();
                                                    planets_aspectValue = data.getDetails().getItems().get(10).getPlanetAspect();
                                                } else if (housenumber.equals("H12")) {
                                                    signAspectValue = data.getDetails().getItems().get(11).getSignAspect();
                                                    planets_aspectValue = data.getDetails().getItems().get(11).getPlanetAspect();
                                                } else {
                                                    signAspectValue = "";
                                                    planets_aspectValue = "";
                                                }
                                                // An empty value hides its heading as well, so a
                                                // section never appears as a title with no text
                                                // under it.
                                                if (signAspectValue.length() == 0) {
                                                    tvHeaderSignAspect.setVisibility(View.GONE);
                                                    tvSignAspect.setVisibility(View.GONE);
                                                } else {
                                                    tvHeaderSignAspect.setVisibility(View.VISIBLE);
                                                    tvSignAspect.setVisibility(View.VISIBLE);
                                                }
                                                if (planets_aspectValue.length() == 0) {
                                                    tvHeaderPlantAspect.setVisibility(View.GONE);
                                                    tvPlanetsAspect.setVisibility(View.GONE);
                                                } else {
                                                    tvHeaderPlantAspect.setVisibility(View.VISIBLE);
                                                    tvPlanetsAspect.setVisibility(View.VISIBLE);
                                                }
                                                tvSignAspect.setText(signAspectValue);
                                                tvPlanetsAspect.setText(planets_aspectValue);
                                            } catch (Exception e) {
                                                // Falls back to the first house's aspects
                                                if (data.getDetails().getItems().get(0).getSignAspect().length() == 0) {
                                                    tvHeaderSignAspect.setVisibility(View.GONE);
                                                    tvSignAspect.setVisibility(View.GONE);
                                                } else {
                                                    tvHeaderSignAspect.setVisibility(View.VISIBLE);
                                                    tvSignAspect.setVisibility(View.VISIBLE);
                                                }
                                                if (data.getDetails().getItems().get(0).getPlanetAspect().length() == 0) {
                                                    tvHeaderPlantAspect.setVisibility(View.GONE);
                                                    tvPlanetsAspect.setVisibility(View.GONE);
                                                } else {
                                                    tvHeaderPlantAspect.setVisibility(View.VISIBLE);
                                                    tvPlanetsAspect.setVisibility(View.VISIBLE);
                                                }
                                                tvSignAspect.setText(data.getDetails().getItems().get(0).getSignAspect());
                                                tvPlanetsAspect.setText(data.getDetails().getItems().get(0).getPlanetAspect());
                                            }
                                        }
                                        // This is reached only if nothing above threw. Any
                                        // exception skips show and is only logged.
                                        simpleTooltip.show();
                                    }
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        }

                        @Override
                        public void onFailure(Call<Models.AspectClickModel> call, Throwable t) {
                            // The indicator is dismissed on failure too, so every path that showed
                            // it also hides it.
                            ProgressHUD.dismissHUD();
                            L.error(t);
                        }
                    });
        } else {
            // Without a connection only ChartType is put into the fields. Latitude, longitude,
            // location offset and date time are not sent.
            ProgressHUD.show(baseActivity);
            HashMap<String, String> pdata = new HashMap<>();
            pdata.put("ChartType", chartView);
            System.out.println("housenumber ==>" + housenumber);
            PostRetrofit.getService().callChartAspect(PostRetrofit.fieldsWithCutomLocation(pdata))
                    .enqueue(new Callback<Models.AspectClickModel>() {
                        @Override
                        public void onResponse(Call<Models.AspectClickModel> call, Response<Models.AspectClickModel> response) {
                            // The indicator is dismissed before the body is read, so it is hidden
                            // even when parsing throws.
                            ProgressHUD.dismissHUD();
                            try {
                                if (response.isSuccessful()) {
                                    Models.AspectClickModel data = response.body();
                                    // Same acceptance rule as the connected branch: a non-null
                                    // body with flag "Y" in either case.
                                    if (data != null && data.getSuccessFlag().equalsIgnoreCase("Y")) {
                                        SimpleTooltip simpleTooltip = new SimpleTooltip.Builder(baseActivity)
                                                .anchorView(cholder_one)
                                                .gravity(Gravity.TOP)
                                                .dismissOnOutsideTouch(true)
                                                .dismissOnInsideTouch(false)
                                                .arrowColor(ContextCompat.getColor(baseActivity, R.color.color_cr_divider50))
                                                .contentView(R.layout.dialog_chart_aspect)
                                                .focusable(true)
                                                .onDismissListener(new SimpleTooltip.OnDismissListener() {
                                                    @Override
                                                    public void onDismiss(SimpleTooltip tooltip) {
                                                        tooltip.dismiss();
                                                    }
                                                })
                                                .build();
                                        // An empty item list leaves the layout's views unchanged,
                                        // and the tooltip is still shown.
                                        if (data.getDetails().getItems().size() > 0) {
                                            AppCompatTextView tvHeaderPlantAspect = simpleTooltip.findViewById(R.id.tv_header_planet_aspect);
                                            AppCompatTextView tvHeaderSignAspect = simpleTooltip.findViewById(R.id.tv_header_sign_aspect);
                                            AppCompatTextView tvSignAspect = simpleTooltip.findViewById(R.id.tv_sign_aspect);
                                            AppCompatTextView tvPlanetsAspect = simpleTooltip.findViewById(R.id.tv_planets_asapect);
                                            // As in the connected branch, the header needs at
                                            // least three entries, with 1 for the planet aspect
                                            // and 2 for the sign aspect.
                                            tvHeaderPlantAspect.setText(data.getDetails().getHeader().get(1));
                                            tvHeaderSignAspect.setText(data.getDetails().getHeader().get(2));
                                            String planets_aspectValue, signAspectValue;
                                            // A missing index or a null value falls through to the
                                            // catch below, which uses the first item.
                                            try {
                                                // Same mapping as the connected branch: "H1" to
                                                // "H12" read items 0 to 11, and any other label
                                                // yields empty values.
                                                if (housenumber.equals("H1")) {
                                                    signAspectValue = data.getDetails().getItems().get(0).getSignAspect();
                                                    planets_aspectValue = data.getDetails().getItems().get(0).getPlanetAspect();
                                                } else if (housenumber.equals("H2")) {
                                                    signAspectValue = data.getDetails().getItems().get(1).getSignAspect();
                                                    planets_aspectValue = data.getDetails().getItems().get(1).getPlanetAspect();
                                                } else if (housenumber.equals("H3")) {
                                                    signAspectValue = data.getDetails().getItems().get(2).getSignAspect();
                                                    planets_aspectValue = data.getDetails().getItems().get(2).getPlanetAspect();
                                                } else if (housenumber.equals("H4")) {
                                                    signAspectValue = data.getDetails().getItems().get(3).getSignAspect();
                                                    planets_aspectValue = data.getDetails().getItems().get(3).getPlanetAspect();
                                                } else if (housenumber.equals("H5")) {
                                                    signAspectValue = data.getDetails().getItems().get(4).getSignAspect();
                                                    planets_aspectValue = data.getDetails().getItems().get(4).getPlanetAspect();
                                                } else if (housenumber.equals("H6")) {
                                                    signAspectValue = data.getDetails().getItems().get(5).getSignAspect();
                                                    planets_aspectValue = data.getDetails().getItems().get(5).getPlanetAspect();
                                                } else if (housenumber.equals("H7")) {
                                                    signAspectValue = data.getDetails().getItems().get(6).getSignAspect();
                                                    planets_aspectValue = data.getDetails().getItems().get(6).getPlanetAspect();
                                                } else if (housenumber.equals("H8")) {
                                                    signAspectValue = data.getDetails().getItems().get(7).getSignAspect();
                                                    planets_aspectValue = data.getDetails().getItems().get(7).getPlanetAspect();
                                                } else if (housenumber.equals("H9")) {
                                                    signAspectValue = data.getDetails().getItems().get(8).getSignAspect();
                                                    planets_aspectValue = data.getDetails().getItems().get(8).getPlanetAspect();
                                                } else if (housenumber.equals("H10")) {
                                                    signAspectValue = data.getDetails().getItems().get(9).getSignAspect();
                                                    planets_aspectValue = data.getDetails().getItems().get(9).getPlanetAspect();
                                                } else if (housenumber.equals("H11")) {
                                                    signAspectValue = data.getDetails().getItems().get(10).getSignAspect();
                                                    planets_aspectValue = data.getDetails().getItems().get(10).getPlanetAspect();
                                                } else if (housenumber.equals("H12")) {
                                                    signAspectValue = data.getDetails().getItems().get(11).getSignAspect();
                                                    planets_aspectValue = data.getDetails().getItems().get(11).getPlanetAspect();
                                                } else {
                                                    signAspectValue = "";
                                                    planets_aspectValue = "";
                                                }
                                                if (signAspectValue.length() == 0) {
                                                    tvHeaderSignAspect.setVisibility(View.GONE);
                                                    tvSignAspect.setVisibility(View.GONE);
                                                } else {
                                                    tvHeaderSignAspect.setVisibility(View.VISIBLE);
                                                    tvSignAspect.setVisibility(View.VISIBLE);
                                                }
                                                if (planets_aspectValue.length() == 0) {
                                                    tvHeaderPlantAspect.setVisibility(View.GONE);
                                                    tvPlanetsAspect.setVisibility(View.GONE);
                                                } else {
                                                    tvHeaderPlantAspect.setVisibility(View.VISIBLE);
                                                    tvPlanetsAspect.setVisibility(View.VISIBLE);
                                                }
                                                tvSignAspect.setText(signAspectValue);
                                                tvPlanetsAspect.setText(planets_aspectValue);
                                            } catch (Exception e) {
                                                // Falls back to the first house's aspects
                                                if (data.getDetails().getItems().get(0).getSignAspect().length() == 0) {
                                                    tvHeaderSignAspect.setVisibility(View.GONE);
                                                    tvSignAspect.setVisibility(View.GONE);
                                                } else {
                                                    tvHeaderSignAspect.setVisibility(View.VISIBLE);
                                                    tvSignAspect.setVisibility(View.VISIBLE);
                                                }
                                                if (data.getDetails().getItems().get(0).getPlanetAspect().length() == 0) {
                                                    tvHeaderPlantAspect.setVisibility(View.GONE);
                                                    tvPlanetsAspect.setVisibility(View.GONE);
                                                } else {
                                                    tvHeaderPlantAspect.setVisibility(View.VISIBLE);
                                                    tvPlanetsAspect.setVisibility(View.VISIBLE);
                                                }
                                                tvSignAspect.setText(data.getDetails().getItems().get(0).getSignAspect());
                                                tvPlanetsAspect.setText(data.getDetails().getItems().get(0).getPlanetAspect());
                                            }
                                        }
                                        // This is skipped whenever anything above threw; the
                                        // exception is only logged.
                                        simpleTooltip.show();
                                    }
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        }

                        @Override
                        public void onFailure(Call<Models.AspectClickModel> call, Throwable t) {
                            // The indicator is hidden on failure as well.
                            ProgressHUD.dismissHUD();
                            L.error(t);
                        }
                    });
        }
    }
}
