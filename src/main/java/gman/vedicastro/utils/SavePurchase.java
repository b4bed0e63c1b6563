/*
 * Reports in-app purchases to the server through PostRetrofit. Each constructor immediately starts
 * one asynchronous request. The one-argument constructor re-sends the purchase details stored in
 * prefs, while the full constructor sends a single SKU, order id and token. When the server
 * returns SuccessFlag "Y", both paths clear the cached settings version and dashboard data, then
 * call the caller's CallBack if one was given. showLoader only dismisses ProgressHUD; the caller
 * must have shown it beforehand.
 */
package gman.vedicastro.utils;

import android.app.Activity;
import android.content.Intent;

import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.BaseModel;
import gman.vedicastro.models.DummyModel;
import gman.vedicastro.retrofit.PostRetrofit;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SavePurchase {

    private Activity activity;
    private boolean showLoader;
    private String SKU, OrderId, PurchaseToken;
    private CallBack callBack;

    /**
     * Only the activity is set, so callBack stays null and the success path calls nothing back.
     * The activity is still used to restart DashBoard after a restore.
     */
    public SavePurchase(Activity activity) {
        this.activity = activity;
        updatePurchase();
    }

    /**
     * The fields must be assigned before execute(), because callSavePurchase reads SKU, OrderId
     * and PurchaseToken when it builds the request.
     */
    public SavePurchase(Activity activity, boolean showLoader, String SKU, String OrderId, String PurchaseToken, CallBack callBack) {
        this.activity = activity;
        this.showLoader = showLoader;
        this.SKU = SKU;
        this.OrderId = OrderId;
        this.PurchaseToken = PurchaseToken;
        this.callBack = callBack;
        execute();
    }

    private void execute() {
        callSavePurchase();
    }

    /**
     * Sends the stored purchase-details string with UpdatedVersionFlag "U". On success, the stored
     * purchases are cleared so they are not sent again.
     */
    private void updatePurchase() {
        HashMap<String, String> fields = new HashMap<>();
        fields.put("UpdatedVersionFlag", "U");
        fields.put("PurchaseDetails", UtilsKt.getPrefs().getPurchaseDetails());

        PostRetrofit.getService().callSavePurchase(PostRetrofit.fieldsWithPrimaryLocation(fields)).enqueue(new Callback<BaseModel<DummyModel>>() {
            @Override
            public void onResponse(Call<BaseModel<DummyModel>> call, Response<BaseModel<DummyModel>> response) {
                try {

                    System.out.println(":// updatePurchase response ");

                    if (response.isSuccessful()) {
                        BaseModel<DummyModel> model = response.body();
                        if (model != null) {
                            DummyModel details = model.getDetails();
                            if (details != null) {
                                // If getSuccessFlag() returns null, equals throws. The outer catch
                                // then clears the purchase details and both restore flags.
                                if (details.getSuccessFlag().equals("Y")) {
                                    UtilsKt.getPrefs().setPrefsSettingsVersion("");
                                    UtilsKt.getPrefs().setDashboardData("");
                                    try {
                                        if (details.getAlreadyMapedItem() != null && details.getAlreadyMapedItem().size() > 0) {
                                            UtilsKt.getPrefs().setAlreadyMapedItems(details.getAlreadyMapedItem().toString());
                                        }

                                        // The stored string must be a JSON object with a
                                        // "PurchaseDetails" array, each element having
                                        // "PurchaseId" and "OrderId". If not, the inner catch
                                        // clears the stored state.
                                        JSONArray alreadyMapedItems = new JSONObject(UtilsKt.getPrefs().getPurchaseDetails()).getJSONArray("PurchaseDetails");

                                        for (int i = 0; i < alreadyMapedItems.length(); i++) {

                                            JSONObject jsonObject = alreadyMapedItems.getJSONObject(i);

                                            String PurchaseId = jsonObject.getString("PurchaseId");

                                            String eventName = UtilsKt.getBranchCustomEventName(PurchaseId);

                                            System.out.println(":// final purchase track eventName " + eventName);
                                            System.out.println(":// final purchase track PurchaseId " + PurchaseId);
                                            System.out.println(":// final purchase track " + jsonObject.getString("OrderId"));
                                            System.out.println(":// final purchase track ----------");
                                        }
                                        // Clearing happens only after the loop completes. A parse
                                        // failure takes the inner catch, which clears the same
                                        // prefs and also resets RestorePurchase.
                                        UtilsKt.getPrefs().setPurchaseDetails("");
                                        UtilsKt.getPrefs().setAutoRestore(false);

                                        // When the restore-purchase pref is set, it is reset and
                                        // DashBoard is relaunched in a fresh task so screens
                                        // reload with the new purchase state.
                                        if (UtilsKt.getPrefs().getRestorePurchase()) {
                                            UtilsKt.getPrefs().setRestorePurchase(false);
                                            Intent intent = new Intent(activity, DashBoard.class);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            activity.startActivity(intent);
                                        }

                                    } catch (Exception e) {
                                        L.error(e);
                                        UtilsKt.getPrefs().setPurchaseDetails("");
                                        UtilsKt.getPrefs().setRestorePurchase(false);
                                        UtilsKt.getPrefs().setAutoRestore(false);
                                    }

                                    // This runs after the inner try whether or not it threw, as
                                    // long as the server reported success.
                                    callBack();
                                } else {
                                    System.out.println(":// not updated ");
                                    L.t(details.getMessage());
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    L.error(e);
                    UtilsKt.getPrefs().setPurchaseDetails("");
                    UtilsKt.getPrefs().setRestorePurchase(false);
                    UtilsKt.getPrefs().setAutoRestore(false);
                }
            }

            @Override
            public void onFailure(Call<BaseModel<DummyModel>> call, Throwable t) {
                System.out.println(":// updatePurchase response ");
                // On a network failure, the stored details and the restore flag are cleared, but
                // AutoRestore is left unchanged.
                UtilsKt.getPrefs().setPurchaseDetails("");
                UtilsKt.getPrefs().setRestorePurchase(false);
                L.error(t);
            }
        });
    }

    /**
     * Sends the single purchase given to the full constructor. The analytics event is sent only
     * after the server confirms it.
     */
    private void callSavePurchase() {
        HashMap<String, String> fields = new HashMap<>();
        fields.put("PurchaseId", SKU);
        fields.put("OrderId", OrderId);
        fields.put("PurchaseToken", PurchaseToken);

        PostRetrofit.getService().callSavePurchase(PostRetrofit.fieldsWithPrimaryLocation(fields)).enqueue(new Callback<BaseModel<DummyModel>>() {
            @Override
            public void onResponse(Call<BaseModel<DummyModel>> call, Response<BaseModel<DummyModel>> response) {
                try {
                    if (response.isSuccessful()) {
                        BaseModel<DummyModel> model = response.body();
                        if (model != null) {
                            DummyModel details = model.getDetails();
                            if (details != null) {
                                if (details.getSuccessFlag().equals("Y")) {
                                    UtilsKt.getPrefs().setPrefsSettingsVersion("");
                                    UtilsKt.getPrefs().setDashboardData("");

                                    try {
                                        String eventName = UtilsKt.getBranchCustomEventName(SKU);
                                        // Failures in event naming or sending are caught here, so
                                        // they do not stop callBack() from running.
                                        NativeUtils.branchEvent(activity, eventName, SKU, OrderId);
                                        System.out.println(":// callSavePurchase eventName " + eventName);
                                        System.out.println(":// callSavePurchase SKU " + SKU);
                                        System.out.println(":// callSavePurchase OrderId " + OrderId);
                                    } catch (Exception e) {
                                        L.error(e);
                                    }

                                    callBack();
                                } else {
                                    L.t(details.getMessage());
                                }
                            }
                        }
                    }

                    // This is reached for every response, including non-2xx and non-"Y" results,
                    // so the HUD is dismissed whatever the outcome.
                    if (showLoader) {
                        ProgressHUD.dismissHUD();
                    }
                } catch (Exception e) {
                    L.error(e);
                    if (showLoader) {
                        ProgressHUD.dismissHUD();
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseModel<DummyModel>> call, Throwable t) {
                if (showLoader) {
                    ProgressHUD.dismissHUD();
                }
                L.error(t);
            }
        });
    }

    /**
     * Does nothing when the caller passed no callback, which is always the case for the
     * one-argument constructor.
     */
    private void callBack() {
        if (callBack != null) {
            callBack.saved();
        }
    }

    private boolean canStorePurchase() {
        return true;
    }

    /**
     * saved() is called only after the server returns SuccessFlag "Y", from inside the Retrofit
     * response callback.
     */
    public interface CallBack {
        void saved();
    }

}
