/*
 * Shows the detail rows for one sign, whose name arrives as the "SignName" intent extra. onCreate
 * inflates the binding, shows the name as the title, starts the request in getSignData, and wires
 * the close button and the floating shortcut menu. When a successful response arrives, getSignData
 * builds a RecyclerViewAdapter from the returned items. The adapter draws each item as a
 * title/value row, with alternate rows tinted.
 */
package gman.vedicastro.nakashtra

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivitySignDetailBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.languageSet

import java.util.HashMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SignDetailActivity : BaseActivity() {



    /**
     * This is set in onCreate before getSignData runs, because it is sent as the only request
     * parameter.
     */
    var signName:String = "";
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // A failure in language setup is only printed, so the screen still loads.
        try { languageSet( baseContext) } catch (  e: Exception) {  e.printStackTrace()   }
        binding = ActivitySignDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)



        // If the extra is missing, the screen falls back to "Aries".
        signName = intent.getStringExtra("SignName") ?: "Aries"

        binding.txtSign.text = signName

        // This call must come after the binding is assigned, because the response callback writes
        // into the binding.
        getSignData()

        binding.close.setOnClickListener{
            finish();
        }

        // set up floating shortcut menu
        val rlFloatingShortCut : RelativeLayout = findViewById(R.id.rlFloatingShortCut)
        floatingViewListener(rlFloatingShortCut);

    }

    /**
     * When offline, this shows a message and closes the screen. Otherwise it posts SignName and
     * shows a progress HUD, which both callbacks dismiss before doing anything else.
     */
    private fun getSignData() {
            if(NativeUtils.isDeveiceConnected())
            {
                var mParams:HashMap<String,String>  = HashMap()
                mParams.put("SignName", signName);

                ProgressHUD.show(this)
                GetRetrofit.getServiceWithoutLocation().getSignDetil(mParams).enqueue(object :
                    Callback<Models.SignDetailModel> {
                    override fun onResponse(call: Call<Models.SignDetailModel>, response: Response<Models.SignDetailModel>) {
                        ProgressHUD.dismissHUD()
                        try {
                            if (response.isSuccessful) {
                                val output = response.body()
                                 // The flag is compared case-insensitively. A null body or any
                                 // other flag leaves the list empty without telling the user.
                                 if (output!=null && output.successFlag.equals("Y", true)){

                                     binding.recylerView.setHasFixedSize(true)
                                     binding.recylerView.layoutManager = LinearLayoutManager(this@SignDetailActivity, LinearLayoutManager.VERTICAL, false)
                                     binding.recylerView.isNestedScrollingEnabled = false
                                     // A new adapter holding the returned items replaces any
                                     // previous one.
                                     binding.recylerView.adapter = RecyclerViewAdapter( models = output.details.items)
                                     binding.recylerView.adapter?.notifyDataSetChanged()

                                 }
                            }
                        } catch (e: Exception) {
                            // Errors from reading the body or binding rows are only logged.
                            L.error(e)
                        }
                    }

                    override fun onFailure(call: Call<Models.SignDetailModel>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })

            }
            else {
                L.t(getPrefs().languagePrefs.str_make_sure_device);
                // The screen cannot work without the network, so it closes right after the
                // message.
                finish()
            }

    }

    /**
     * This adapter maps each item to one two-column row, with the title on the left and the value
     * on the right.
     */
    private inner class RecyclerViewAdapter(val models: List<Models.SignDetailModel.Details.Item>):RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder>(){
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var txt_l: AppCompatTextView = v.findViewById(R.id.txt_l);
            var txt_r: AppCompatTextView = v.findViewById(R.id.txt_r);
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.nak_detail_two_in_row, parent , false))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {

            holder.txt_l.text = models.get(position).title
            holder.txt_r.text = models.get(position).value

            // Even positions (0, 2, 4) get the themed tint and odd ones get transparent. The
            // transparent branch is needed because a recycled row would otherwise keep the tint
            // from its earlier position.
            if (position % 2 == 0)
                holder.itemView.setBackgroundColor(this@SignDetailActivity.getAttributeColor(R.attr.appBackgroundColor_10))
            else
                holder.itemView.setBackgroundColor(Color.TRANSPARENT)
        }
        override fun getItemCount(): Int {
            return models.size
        }
    }

    /**
     * This is assigned in onCreate. Reading it before then throws, because it is lateinit.
     */
    lateinit var binding: ActivitySignDetailBinding
}
