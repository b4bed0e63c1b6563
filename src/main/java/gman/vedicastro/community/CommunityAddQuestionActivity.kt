/*
 * Runs one screen that composes a new community question, edits an existing question, or posts or
 * edits an answer, chosen in onCreate from the intent extras. Images travel from a camera or
 * gallery pick into a temporary file, through the crop screen, and up to the server, and each
 * returned image name becomes an entry in imageModels plus a removable thumbnail row. Birth-chart
 * tags come back from ChooseProfileActivity and are kept in communityRequestBirthChartModels, and
 * adding one greys out the chart button until a chart row is removed. On submit the kept images,
 * removed images and charts are serialized with Gson into form fields. Questions are sent through
 * CommunityRetrofit, while answers go through the PostYourAnswer task. The static question field
 * lets answer mode start with that question's images and charts already attached.
 */
package gman.vedicastro.community

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.InputFilter
import android.text.Spanned
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import gman.vedicastro.R
import gman.vedicastro.activity.ChooseProfileActivity
import gman.vedicastro.activity.CommunityActivity
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.crop.CropImage
import gman.vedicastro.databinding.ActivityCommunityAddQuestionBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.dialogs.TextDialog
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.CommunityCategoryListModel
import gman.vedicastro.models.CommunityImageUploadModel
import gman.vedicastro.models.CommunityQuestionDetailModel
import gman.vedicastro.models.CommunityRequestBirthChartModel
import gman.vedicastro.models.DummyModel
import gman.vedicastro.retrofit.CommunityRetrofit
import gman.vedicastro.utils.GetPurchasedItems
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.alertDialogTheme
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.jObject
import gman.vedicastro.utils.load
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.string
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.HashMap
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CommunityAddQuestionActivity : BaseActivity() {
    /**
     * These six views are looked up by id from the content view in onCreate rather than through
     * the binding, and nothing else in this class reads them afterwards.
     */
    private var layoutScreenSnapNorthChart: LinearLayoutCompat? = null
    private var layoutShareChartNorth: LinearLayoutCompat? = null
    private var southChartName: AppCompatTextView? = null
    private var layoutScreenSnapSouthChart: LinearLayoutCompat? = null
    private var layoutShareChartSouth: LinearLayoutCompat? = null
    private var northChartName: AppCompatTextView? = null
    lateinit var communityBase: CommunityBase

    /**
     * Holds the temporary file made each time the chooser dialog opens. The camera writes into it
     * through a FileProvider URI, and a gallery pick is copied into it, so the crop screen always
     * reads from the same place.
     */
    private var photoFile: File? = null
    /**
     * Absolute path of photoFile, handed to the crop screen as its "image-path" extra. It stays
     * null if creating the file failed.
     */
    private var path: String? = null
    /**
     * Request code for the combined storage and camera permission request sent from
     * permissionAlert. onRequestPermissionsResult reacts to no other code.
     */
    private val REQUEST_WRITE_EXTERNAL_STORAGE1 = 3021
    /**
     * CAMERA_CAPTURE, PIC_CROP, PICK_FROM_GALLERY and CHOOSE_PROFILE (1, 2, 3 and 101) tell the
     * results apart in onActivityResult, so each must stay distinct from the others.
     */
    private val CAMERA_CAPTURE = 1
    private val PICK_FROM_GALLERY = 3

    private val PIC_CROP = 2
    private val CHOOSE_PROFILE = 101

    /**
     * Replaced wholesale by the server list in getCategoryList. Position i here must match
     * position i in categoriesString, because the spinner listener maps a selected row back to an
     * id by index.
     */
    var categories: List<CommunityCategoryListModel.Item> = mutableListOf()
    /**
     * Chart tags sent as BirthChartJson. Entries come from the ChooseProfileActivity result or
     * from the existing question, and each row's remove button deletes the object stored in its
     * tag.
     */
    private val communityRequestBirthChartModels = mutableListOf<CommunityRequestBirthChartModel>()
    /**
     * Server image names currently attached, sent as ImagesJson. Names returned by an upload and
     * names already on an existing question are both added here.
     */
    private val imageModels = mutableListOf<ImageModel>()
    /**
     * Images whose rows the user removed, sent as RemovedImagesJson next to the kept list. A name
     * is added here at the same moment it is taken out of imageModels.
     */
    private val removedImageModels = mutableListOf<ImageModel>()
    private lateinit var binding: ActivityCommunityAddQuestionBinding
    /**
     * Sent as CategoryId unchanged unless CategorySpinnerListener reports a selection. That
     * listener is attached only after the category list has loaded.
     */
    var CategoryId: String = "1"
    /**
     * An empty QuestionId means a new question. In answer mode it is the question the answer
     * belongs to.
     */
    private var QuestionId: String = ""
    /**
     * Only the exact string "YES" switches on answer mode, and every other value, including the
     * default "NO", means question mode.
     */
    private var isAnswerPage: String = ""
    /**
     * An empty AnswerId makes PostYourAnswer add a new answer, while a non-empty one makes it edit
     * that answer and sends it as the AnswerId field.
     */
    private var AnswerId: String = ""
    /**
     * Backing list of arrayAdapter. It must be cleared and refilled in place rather than
     * reassigned, because the adapter keeps a reference to this exact list object.
     */
    val categoriesString = mutableListOf<String>()
    private lateinit var arrayAdapter: ArrayAdapter<String>

    companion object {
        // Read only in answer mode, to prefill the image and chart rows. The reset in onDestroy
        // keeps it from leaking into a later, unrelated screen.
        var question: CommunityQuestionDetailModel.Item? = null
    }

    /**
     * False while a chart tag is attached, and the chart button ignores taps until it is true
     * again. The button's alpha of 0.4 or 1 mirrors this flag.
     */
    private var canAttachChart = true

    override fun onDestroy() {
        super.onDestroy()
        // Without this reset, a later answer screen opened without a fresh question would show the
        // previous question's images and charts. A configuration change keeps it for the new
        // onCreate.
        if (!isChangingConfigurations) question = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCommunityAddQuestionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val cdFab = findViewById<RelativeLayout>(R.id.rlFloatingShortCut)
        floatingViewListener(cdFab)
        binding.tvAdd.text = prefs.languagePrefs.str_add
        binding.editTextDescription.hint = prefs.languagePrefs.str_include_the_description_here
        communityBase = CommunityBase(this)
        // Reading the extra with an "as String?" cast throws if the extra holds some other type.
        // The outer Elvis turns a missing or null value into "".
        QuestionId = if (intent != null && intent.hasExtra("QuestionId")) {
            intent.extras?.get("QuestionId") as String?
        } else {
            ""
        } ?: ""

        // Falls back to "NO" when the extra is absent or null, and that value selects question
        // mode below.
        isAnswerPage = if (intent != null && intent.hasExtra("isAnswerPage")) {
            intent.extras?.get("isAnswerPage") as String?
        } else {
            "NO"
        } ?: "NO"
        // Answer mode reuses editTextQuestion for the answer text and hides the category spinner
        // and description, since neither is part of the answer request.
        if (isAnswerPage == "YES") {
            binding.textView.text = prefs.languagePrefs.str_post_answer
            binding.categorySpinner.gone()
            binding.editTextDescription.gone()
            binding.editTextQuestion.hint =
                prefs.languagePrefs.str_your_answer
            AnswerId = if (intent != null && intent.hasExtra("AnswerId") ){
                intent.extras?.get("AnswerId") as String?
            } else {
                ""
            } ?: ""
            // The answer text is prefilled only when an existing answer is being edited, using the
            // "Answer" extra. A new answer starts empty.
            if (AnswerId.isNotEmpty()) {
                binding.editTextQuestion.setText(
                    if (intent != null && intent.hasExtra("Answer")){
                        intent.extras?.get("Answer") as CharSequence?
                    }else{
                        ""
                    }
                    ?: ""
                )
            }
        } else if (QuestionId.isNotEmpty()) {
            // In edit-question mode the "Question" extra only fills the field for now.
            // getQuestionDetails later overwrites it with the server copy once the categories have
            // arrived.
            binding.textView.text = prefs.languagePrefs.str_question
            binding.editTextQuestion.setText(
                if (intent != null && intent.hasExtra("Question")) {
                    intent.extras?.get("Question") as CharSequence?
                } else {
                    ""
                }
                    ?: ""
            )
        } else {
            // New-question mode is the only mode that installs the length cap and the character
            // filter, so edited questions and answers accept any characters.
            binding.editTextQuestion.hint = prefs.languagePrefs.str_your_question
            binding.textView.text = prefs.languagePrefs.str_new_question
            try {
                // Rejects the whole inserted chunk if any of its characters is a surrogate (half
                // of a pair such as an emoji) or an OTHER_SYMBOL. Returning "" drops the
                // insertion, and null keeps it as typed. Example: pasting "hi 😀" finds surrogate
                // halves at the emoji, so none of the pasted text, including "hi ", is inserted.
                val filter = InputFilter { source: CharSequence, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int ->
                    try {
                        for (i in start until end) {
                            val type = Character.getType(source.get(i))
                            if (type == Character.SURROGATE.toInt() || type == Character.OTHER_SYMBOL.toInt()) {
                                return@InputFilter ""
                            }
                        }
                    } catch (e: Exception) {
                        L.error(e)
                    }
                    null
                }

                // Assigning the filters replaces any filters set in the layout. LengthFilter(250)
                // caps the question at 250 characters, and the symbol filter then checks whatever
                // the cap let through.
                binding.editTextQuestion.filters =
                    arrayOf(InputFilter.LengthFilter(250), filter)
            } catch (e: Exception) {
                L.error(e)
            }
        }
        layoutScreenSnapNorthChart =
            findViewById<LinearLayoutCompat>(R.id.layoutScreenSnapNorthChart)
        layoutShareChartNorth = findViewById<LinearLayoutCompat>(R.id.layoutShareChartNorth)
        layoutScreenSnapSouthChart =
            findViewById<LinearLayoutCompat>(R.id.layoutScreenSnapSouthChart)
        layoutShareChartSouth = findViewById<LinearLayoutCompat>(R.id.layoutShareChartSouth)
        northChartName = findViewById<AppCompatTextView>(R.id.northChartName)
        southChartName = findViewById<AppCompatTextView>(R.id.southChartName)
        // Shows the poster's own nickname and image taken from prefs at the top of the form.
        binding.imageOwnerProfile.load(prefs.nickImage)
        binding.tvOwnerProfile.text = prefs.nickName
        // The adapter starts empty and fills only when getCategoryList calls notifyDataSetChanged
        // after refilling categoriesString.
        arrayAdapter = ArrayAdapter<String>(this, R.layout.item_community_category_spinner_text, categoriesString)
        arrayAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown)
        binding.categorySpinner.adapter = arrayAdapter
        // The close icon goes through onBackPressed rather than calling finish directly.
        binding.imageClose.setOnClickListener {
            onBackPressed()
        }
        binding.editTextQuestion.requestFocus()
        // The permission flow depends on the API level. Once the three permissions are granted,
        // onRequestPermissionsResult opens the image chooser.
        binding.imageAttachment.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                enableStoragePermissionAndroid13(StoragePermissionCallBackFirst(this))
            } else {
                enableStoragePermission(StoragePermissionCallBackSecond(this))
            }
        }
        // While canAttachChart is false, for example after a chart was attached, a tap here does
        // nothing.
        binding.imageChartAttachment.setOnClickListener {
            if (canAttachChart) {
                val intent = Intent(this, ChooseProfileActivity::class.java)
                startActivityForResult(intent, CHOOSE_PROFILE)
            }
        }
        // An answer is only checked for being empty, while a question is trimmed first, so a
        // question made of spaces alone is refused here.
        binding.tvAdd.setOnClickListener {
            try {
                if (isAnswerPage == "YES") {
                    if (binding.editTextQuestion.text.toString().isEmpty()) {
                        L.t(prefs.languagePrefs.str_answer_error)
                    } else {
                        // A new PostYourAnswer is created for each tap, because an AsyncTask
                        // instance can be executed only once.
                        PostYourAnswer(binding.editTextQuestion.text.toString()).execute()
                    }
                } else {
                    if (binding.editTextQuestion.text.toString().trim().isEmpty()) {
                        L.t(prefs.languagePrefs.str_question_error)
                    } else {
                        addQuestion()
                    }
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }
        // Categories are fetched only in question modes. In edit mode getQuestionDetails is then
        // started from the category callback, so it always runs after the spinner has items to
        // select.
        if (isAnswerPage != "YES") {
            if (isNetworkAvailable(this)) {
                getCategoryList()
            } else {
                L.t(prefs.languagePrefs.str_make_sure_device)
            }
        } else {
            // Answer mode starts with the static question's attachments, and each existing image
            // is put into imageModels so it is sent back as kept unless its row is removed.
            question?.let {
                for (line in it.attachmentImages) {
                    try {
                        imageModels.add(ImageModel(Image = line))
                        val layout = inflate(
                            binding.layoutImageContainer,
                            R.layout.item_community_item_image
                        )
                        val imageLarge = layout.findViewById<AppCompatImageView>(R.id.imageLarge)
                        val imageRemove = layout.findViewById<AppCompatImageView>(R.id.imageRemove)
                        imageRemove.setOnClickListener {
                            layout.gone()
                            removedImageModels.add(ImageModel(Image = line))
                            // Removes only the last entry with this name. If the same name were
                            // listed twice, one copy would remain in imageModels.
                            imageModels.indexOfLast {
                                it.Image == line
                            }.let {
                                if (it >= 0) {
                                    imageModels.removeAt(it)
                                }
                            }
                        }
                        imageLarge.load(line)
                        binding.layoutImageContainer.addView(layout)
                    } catch (e: Exception) {
                        L.error(e)
                    }
                }
                // Each prefilled chart disables the chart button. Removing any one chart row
                // re-enables it, even when other chart rows are still shown.
                for (line in it.birthChartAttachment) {
                    try {
                        communityRequestBirthChartModels.add(line)
                        canAttachChart = false
                        binding.imageChartAttachment.alpha = 0.4F
                        val layout = inflate(
                            binding.layoutChartsContainer,
                            R.layout.item_community_chart_tag
                        )
                        val tvChartInfo = layout.findViewById<AppCompatTextView>(R.id.tvChartInfo)
                        val imageRemove = layout.findViewById<AppCompatImageView>(R.id.imageRemove)
                        tvChartInfo.text = line.profileName
                        imageRemove.tag = line
                        imageRemove.setOnClickListener {
                            layout.gone()
                            // remove() drops the first list entry equal to the tag object, so the
                            // list and the visible rows stay in step one row at a time.
                            communityRequestBirthChartModels.remove(it.tag)
                            canAttachChart = true
                            binding.imageChartAttachment.alpha = 1F
                        }
                        binding.layoutChartsContainer.addView(layout)
                    } catch (e: Exception) {
                        L.error(e)
                    }
                }
            }
        }
    }

    // Keeps the id of the category chosen in the spinner for the question request
    private class CategorySpinnerListener(val activity: CommunityAddQuestionActivity) :
        AdapterView.OnItemSelectedListener {
        /**
         * The position is used as an index into categories, which is valid because
         * categoriesString was built from categories in the same order.
         */
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            activity.CategoryId = activity.categories[position].id
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }

    /**
     * Dismisses the progress HUD and calls the listener with the server image name only when the
     * HTTP call succeeded and successFlag is "Y". A null body or null details leaves the listener
     * uncalled and shows nothing.
     */
    private class UploadImageCallback(val listener: (image: String) -> Unit) :
        Callback<BaseModel<CommunityImageUploadModel>> {
        override fun onResponse(
            call: Call<BaseModel<CommunityImageUploadModel>>,
            response: Response<BaseModel<CommunityImageUploadModel>>
        ) {
            try {
                ProgressHUD.dismissHUD()
                if (response.isSuccessful) {
                    response.body()?.details?.let {
                        if (it.successFlag == "Y") {
                            listener.invoke(it.image)
                        } else {
                            L.t(it.message)
                        }
                    }
                } else {
                    L.t(prefs.languagePrefs.str_something_went_wrong)
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }

        override fun onFailure(call: Call<BaseModel<CommunityImageUploadModel>>, t: Throwable) {
            try {
                ProgressHUD.dismissHUD()
                L.error(t)
            } catch (e: Exception) {
                L.error(e)
            }
        }
    }

    /**
     * Shows the HUD, requests the categories, rebuilds the spinner's backing list, attaches the
     * selection listener, and in edit mode chains into getQuestionDetails. On failure the HUD is
     * dismissed and the spinner stays empty.
     */
    private fun getCategoryList() {
        try {
            ProgressHUD.show(this)
            CommunityRetrofit.service.callCategoryList(

            ).enqueue(object : Callback<BaseModel<CommunityCategoryListModel>> {
                override fun onResponse(
                    call: Call<BaseModel<CommunityCategoryListModel>>,
                    response: Response<BaseModel<CommunityCategoryListModel>>
                ) {
                    try {
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {
                            response.body()?.let { body ->
                                body.details.let {
                                    if (it != null && it.successFlag == "Y") {
                                        // categories is reassigned and categoriesString is
                                        // refilled in the same order, which keeps the index match
                                        // the spinner listener depends on.
                                        categories = it.items
                                        categoriesString.clear()
                                        for (item in categories) {
                                            categoriesString.add(item.category)
                                        }
                                        arrayAdapter.notifyDataSetChanged()
                                        // The listener is attached only after the items exist, so
                                        // any selection it reports maps to a real entry in
                                        // categories.
                                        binding.categorySpinner.onItemSelectedListener =
                                            CategorySpinnerListener(this@CommunityAddQuestionActivity)
                                        // Calling this here, instead of in onCreate, means the
                                        // category list is loaded before the question's categoryId
                                        // is matched to a spinner position.
                                        if (QuestionId.isNotEmpty()) {
                                            getQuestionDetails()
                                        }
                                    } else {
                                        L.t(it!!.message)
                                    }
                                }
                            }
                        } else {
                            L.t(prefs.languagePrefs.str_something_went_wrong)
                        }
                    } catch (e: Exception) {
                        L.error(e)
                    }
                }

                override fun onFailure(
                    call: Call<BaseModel<CommunityCategoryListModel>>,
                    t: Throwable
                ) {
                    try {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    } catch (e: Exception) {
                        L.error(e)
                    }
                }
            })
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Fetches the question being edited using the master profile id and QuestionId. It then fills
     * the text fields, selects its category, and rebuilds its image and chart rows exactly as
     * answer mode does from the static question.
     */
    private fun getQuestionDetails() {
        try {
            ProgressHUD.show(this)
            val map = hashMapOf<String, String>()
            map["ProfileId"] = prefs.masterProfileId
            map["QuestionId"] = QuestionId
            CommunityRetrofit.service.callQuestionDetails(CommunityRetrofit.fieldsWithPrimaryLocation(map)).enqueue(object :
                Callback<BaseModel<CommunityQuestionDetailModel>> {
                override fun onResponse(
                    call: Call<BaseModel<CommunityQuestionDetailModel>>,
                    response: Response<BaseModel<CommunityQuestionDetailModel>>
                ) {
                    try {
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {
                            response.body()?.let { body ->
                                body.details.let {
                                    if (it != null && it.successFlag == "Y") {
                                        binding.editTextQuestion.setText(it.question.question)
                                        binding.editTextDescription.setText(it.question.description)
                                        // Selects the first category whose id matches. If none
                                        // matches, the spinner keeps its current selection and
                                        // CategoryId keeps its current value.
                                        for ((index, categoriesItem) in categories.withIndex()) {
                                            if (it.question.categoryId == categoriesItem.id){
                                                binding.categorySpinner.setSelection(index)
                                                break
                                            }
                                        }
                                        // Existing images are added to imageModels, so saving
                                        // without touching them sends them back in ImagesJson as
                                        // kept.
                                        for (line in it.question.attachmentImages) {
                                            try {
                                                imageModels.add(ImageModel(Image = line))
                                                val layout = inflate(
                                                    binding.layoutImageContainer,
                                                    R.layout.item_community_item_image
                                                )
                                                val imageLarge =
                                                    layout.findViewById<AppCompatImageView>(R.id.imageLarge)
                                                val imageRemove =
                                                    layout.findViewById<AppCompatImageView>(R.id.imageRemove)
                                                imageRemove.setOnClickListener {
                                                    layout.gone()
                                                    removedImageModels.add(ImageModel(Image = line))
                                                    imageModels.indexOfLast {
                                                        it.Image == line
                                                    }.let {
                                                        if (it >= 0) {
                                                            imageModels.removeAt(it)
                                                        }
                                                    }
                                                }
                                                imageLarge.load(line)
                                                binding.layoutImageContainer.addView(layout)
                                            } catch (e: Exception) {
                                                L.error(e)
                                            }
                                        }
                                        for (line in it.question.birthChartAttachment) {
                                            try {
                                                communityRequestBirthChartModels.add(line)
                                                canAttachChart = false
                                                binding.imageChartAttachment.alpha = 0.4F
                                                val layout = inflate(
                                                    binding.layoutChartsContainer,
                                                    R.layout.item_community_chart_tag
                                                )
                                                val tvChartInfo =
                                                    layout.findViewById<AppCompatTextView>(R.id.tvChartInfo)
                                                val imageRemove =
                                                    layout.findViewById<AppCompatImageView>(R.id.imageRemove)
                                                tvChartInfo.text = line.profileName
                                                imageRemove.tag = line
                                                imageRemove.setOnClickListener {
                                                    layout.gone()
                                                    communityRequestBirthChartModels.remove(it.tag)
                                                    canAttachChart = true
                                                    binding.imageChartAttachment.alpha = 1F
                                                }
                                                binding.layoutChartsContainer.addView(layout)
                                            } catch (e: Exception) {
                                                L.error(e)
                                            }
                                        }
                                    } else {
                                        try {
                                            L.t(it!!.message)
                                            // A deletedFlag of "Y" means the question is gone, so
                                            // after the message the screen closes instead of
                                            // staying on an uneditable form.
                                            if (it.deletedFlag == "Y"){
                                                onBackPressed()
                                            }
                                        } catch (e: Exception) {
                                            L.error(e)
                                        }
                                    }
                                }
                            }
                        } else {
                            L.t(prefs.languagePrefs.str_something_went_wrong)
                        }
                    } catch (e: Exception) {
                        L.error(e)
                    }
                }

                override fun onFailure(
                    call: Call<BaseModel<CommunityQuestionDetailModel>>,
                    t: Throwable
                ) {
                    try {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    } catch (e: Exception) {
                        L.error(e)
                    }
                }
            })
        } catch (e: Exception) {
            L.error(e)
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The chooser opens only when all three permissions are granted at the moment of the
        // callback. Any denial leaves the screen as it was, with no message.
        if (requestCode == REQUEST_WRITE_EXTERNAL_STORAGE1)
        {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
            ) {
                openImageChooser()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        GetPurchasedItems(
            false, this, null
        )
    }


    /**
     * Nothing happens unless the result is RESULT_OK. Each request code leads to its own step: a
     * chart tag, cropping after the camera, uploading after the crop, or copying and cropping
     * after a gallery pick.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            try {
                // Builds a chart tag from the picked profile using the current user token, the
                // first chart type from NativeUtils.getChartTypes(false), and a one-letter style
                // flag. The flag is "N" only when getNorthOrSouth lowercases to "north": "North"
                // gives "N", while "SOUTH" or any other value gives "S".
                if (data != null && requestCode == CHOOSE_PROFILE && data.hasExtra("ProfileId")) {
                    try {
                        val profileId = data.getStringExtra("ProfileId") ?: ""
                        val profileName = data.getStringExtra("ProfileName") ?: ""
                        val communityRequestBirthChartModel = CommunityRequestBirthChartModel()
                        communityRequestBirthChartModel.apply {
                            userToken = NativeUtils.getUserToken()
                            this.profileName = profileName
                            this.profileId = profileId
                            chartType = NativeUtils.getChartTypes(false)[0]
                            northFlag = NativeUtils.getNorthOrSouth().lowercase(
                                Locale.ROOT
                            ).let {
                                if (it == "north") {
                                    "N"
                                } else {
                                    "S"
                                }
                            }
                        }
                        communityRequestBirthChartModels.add(communityRequestBirthChartModel)
                        canAttachChart = false
                        binding.imageChartAttachment.alpha = 0.4F
                        val layout = inflate(
                            binding.layoutChartsContainer,
                            R.layout.item_community_chart_tag
                        )
                        val tvChartInfo = layout.findViewById<AppCompatTextView>(R.id.tvChartInfo)
                        val imageRemove = layout.findViewById<AppCompatImageView>(R.id.imageRemove)
                        tvChartInfo.text = profileName
                        imageRemove.tag = communityRequestBirthChartModel
                        imageRemove.setOnClickListener {
                            layout.gone()
                            communityRequestBirthChartModels.remove(it.tag)
                            canAttachChart = true
                            binding.imageChartAttachment.alpha = 1F
                        }
                        binding.layoutChartsContainer.addView(layout)
                    } catch (e: Exception) {
                        L.error(e)
                    }
                } else if (requestCode == CAMERA_CAPTURE) {
                    try {
                        // The camera has already written the photo into photoFile through
                        // EXTRA_OUTPUT, so cropping can start straight from path without reading
                        // data.
                        startCropImage()
                    } catch (e: Exception) {
                        L.error(e)
                    }
                } else if (requestCode == PIC_CROP) {
                    try {
                        // The crop screen reports its output file path in the "image-path" extra,
                        // and a missing extra skips the upload.
                        val extras = data!!.getStringExtra("image-path")
                        extras?.let {
                            // Decoding serves only as a check that the cropped file is a readable
                            // image. The bitmap is not used further, and the file itself is
                            // uploaded.
                            val bitmap = BitmapFactory.decodeFile(it, provideCompressionBitmapFactoryOptions())
                            if (bitmap != null) {
                                // The completion callback is empty because doImageAttachment
                                // already adds the thumbnail row itself.
                                doImageAttachment(File(it)) {
                                }
                            }
                        }
                    } catch (e: Exception) {
                        L.error(e)
                    }
                } else if (requestCode == PICK_FROM_GALLERY) {
                    try {
                        // The picked content is copied into photoFile so the crop screen gets a
                        // plain file path. If photoFile or the returned Uri is null, the !! throws
                        // and the catch logs it, so no crop starts.
                        val imageStream: InputStream? =
                            contentResolver.openInputStream(data!!.data!!)
                        imageStream!!.use { input ->
                            FileOutputStream(photoFile!!).use { out ->
                                copyStream(input, out)
                            }
                        }
                        startCropImage()
                    } catch (e: Exception) {
                        L.error(e)
                    }
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }
    }

    /**
     * Copies in 1024-byte chunks until read returns -1, writing only bytesRead bytes each time so
     * the last partial chunk is not padded. Neither stream is closed here, and the gallery caller
     * closes both through use.
     */
    @Throws(IOException::class)
    fun copyStream(input: InputStream, output: OutputStream) {
        val buffer = ByteArray(1024)
        var bytesRead: Int
        while (input.read(buffer).also { bytesRead = it } != -1) {
            output.write(buffer, 0, bytesRead)
        }
    }

    /**
     * RGB_565 uses 2 bytes per pixel instead of 4 for ARGB_8888. A 4000 × 3000 crop then decodes
     * to about 24 MB instead of about 48 MB, which lowers the chance of running out of memory
     * during the check above.
     */
    private fun provideCompressionBitmapFactoryOptions(): BitmapFactory.Options {
        val bitmapFactoryOptions = BitmapFactory.Options()
        bitmapFactoryOptions.inJustDecodeBounds = false
        bitmapFactoryOptions.inPreferredConfig = Bitmap.Config.RGB_565
        return bitmapFactoryOptions
    }

    /**
     * Shows the camera, gallery and cancel dialog. The target temp file is created as soon as the
     * dialog opens, before any choice is made, so both the camera and gallery branches can rely on
     * photoFile and path.
     */
    fun openImageChooser() {
        val dialog = Dialog(this, alertDialogTheme)
        dialog.setContentView(R.layout.dialog_image_selection)
        dialog.window!!.attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        dialog.window!!.attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val select_img_text =
            dialog.findViewById<AppCompatTextView>(R.id.select_img_text)
        select_img_text.text = prefs.languagePrefs.str_choose
        val frontButton = dialog.findViewById<AppCompatButton>(R.id.camera_btn)
        val backButton = dialog.findViewById<AppCompatButton>(R.id.gallery_btn)
        val buttonCancel = dialog.findViewById<AppCompatButton>(R.id.cancel_btn)
        buttonCancel.text = prefs.languagePrefs.str_cancel
        frontButton.text = prefs.languagePrefs.str_Take_photo_from_camera
        backButton.text = prefs.languagePrefs.str_From_Gallery
        try {
            photoFile = createImageFile()
            path = photoFile!!.absolutePath
        } catch (ex: IOException) {
            ex.printStackTrace()
        }
        frontButton.setOnClickListener { v ->
            dialog.dismiss()
            // On API 33 and later the explanation dialog is shown instead of the camera only when
            // neither write storage nor camera permission is granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED){
                    permissionAlert()
                    return@setOnClickListener
                }
            }
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // If no app can handle the capture intent, the tap does nothing more after the dialog
            // closes.
            if (takePictureIntent.resolveActivity(packageManager) != null) {
                var photoURI: Uri? = null
                try {
                    // The authority comes from the file_provider_authority string and must match
                    // the provider declared for the app. If getUriForFile throws, the capture
                    // intent is still sent with a null EXTRA_OUTPUT.
                    photoURI = FileProvider.getUriForFile(
                        this,
                        getString(R.string.file_provider_authority),
                        photoFile!!
                    )
                } catch (e: Exception) {
                    Log.e("TakePicture", e.message.toString())
                }
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(takePictureIntent, CAMERA_CAPTURE)
            }
        }
        backButton.setOnClickListener { v ->
            dialog.dismiss()
            val galleryIntent = Intent(Intent.ACTION_PICK)
            galleryIntent.type = "image/*"
            startActivityForResult(galleryIntent, PICK_FROM_GALLERY)
        }
        buttonCancel.setOnClickListener { v -> dialog.dismiss() }
        dialog.show()
    }

    /**
     * Creates a unique .jpg under the app-specific external Pictures/pics directory. The prefix
     * carries the current millis, and createTempFile adds its own suffix so two calls never
     * collide. The result of mkdirs is ignored, and createTempFile throws if the directory is
     * still missing.
     */
    @Throws(Exception::class)
    private fun createImageFile(): File {
        val timeStamp = "CI-Community-" + System.currentTimeMillis()
        val storageDir = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "pics")
        storageDir.mkdirs()
        return File.createTempFile(timeStamp, ".jpg", storageDir)
    }

    /**
     * Sends the captured or copied file to CropImage with scale on and an aspect of 40:30, which
     * reduces to 4:3. The result returns under PIC_CROP.
     */
    private fun startCropImage() {
        val intent = Intent(this, CropImage::class.java)
        intent.putExtra("image-path", path)
        intent.putExtra("scale", true)
        intent.putExtra("aspectX", 40)
        intent.putExtra("aspectY", 30)
        startActivityForResult(intent, PIC_CROP)
    }

    /**
     * Uploads the file as the multipart part "file" under its own name, together with a request
     * type ("Answer" in answer mode, otherwise "Question") and the user token. The HUD shown here
     * is dismissed by UploadImageCallback, and the listener receives the server's image name.
     */
    private fun uploadCommunityImage(thePic1: File, listener: (image: String) -> Unit) {
        try {
            ProgressHUD.show(this)
            val requestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), thePic1)
            val body = MultipartBody.Part.createFormData(
                "file",
                thePic1.name,
                requestBody
            )
            val reqType =
                if (isAnswerPage == "YES")
                    RequestBody.create(MultipartBody.FORM, "Answer")
                else {
                    RequestBody.create(MultipartBody.FORM, "Question")
                }
            val token =
                RequestBody.create(MultipartBody.FORM, NativeUtils.getUserToken())

            CommunityRetrofit.service.callImageUpload(
                reqType,
                token,
                body
            ).enqueue(UploadImageCallback(listener))
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Sends the form as fields: master profile id, CategoryId, question text, description, and the
     * three Gson JSON arrays. Adding QuestionId switches the call from add to edit. Both branches
     * handle the response the same way: on "Y" they notify the two list screens' listeners with
     * ("", "", 1) and finish.
     */
    private fun addQuestion() {
        try {
            ProgressHUD.show(this)
            val map = hashMapOf<String, String>()
            map["ProfileId"] = prefs.masterProfileId
            map["CategoryId"] = CategoryId
            map["Question"] = binding.editTextQuestion.text.toString()
            map["Description"] = binding.editTextDescription.text.toString()
            val gson = Gson()
            // An empty list still serializes as "[]", so BirthChartJson, ImagesJson and
            // RemovedImagesJson are always present in the request.
            val birthChartAttachment = gson.toJson(
                communityRequestBirthChartModels,
                object : TypeToken<List<CommunityRequestBirthChartModel>>() {}.type
            )
            val imagesJson = gson.toJson(imageModels, object : TypeToken<List<ImageModel>>() {}.type)
            val removedImagesJson =
                gson.toJson(removedImageModels, object : TypeToken<List<ImageModel>>() {}.type)
            map["BirthChartJson"] = birthChartAttachment
            map["ImagesJson"] = imagesJson
            map["RemovedImagesJson"] = removedImagesJson
            if (QuestionId.isNotEmpty()) {
                map["QuestionId"] = QuestionId
                CommunityRetrofit.service.callEditQuestion(CommunityRetrofit.fieldsWithPrimaryLocation(map)).enqueue(object :
                    Callback<BaseModel<DummyModel>> {
                    override fun onResponse(
                        call: Call<BaseModel<DummyModel>>,
                        response: Response<BaseModel<DummyModel>>
                    ) {
                        try {
                            ProgressHUD.dismissHUD()
                            if (response.isSuccessful) {
                                response.body()?.details.let {
                                    if (it != null && it.successFlag == "Y") {
                                        // With a message, finishing waits until the TextDialog
                                        // callback, so the user sees the server text first. With
                                        // no message, the listeners fire and the screen closes at
                                        // once.
                                        if (it.message.isNotEmpty()) {
                                            // An empty messageTitle falls back to the localized
                                            // str_cosmic_insights title.
                                            val title: String =
                                                if (it.messageTitle!!.isNotEmpty()) it.messageTitle else prefs.languagePrefs.str_cosmic_insights
                                            TextDialog(this@CommunityAddQuestionActivity).showDialog(
                                                this@CommunityAddQuestionActivity,
                                                title,
                                                it.message,
                                            ) {
                                                CommunityActivity.communityProfileUpdateListener?.onUpdate(
                                                    "", "", 1
                                                )
                                                CommunityCategoryListActivity.communityProfileUpdateListener?.onUpdate(
                                                    "", "", 1
                                                )
                                                finish()
                                            }
                                        } else {
                                            CommunityActivity.communityProfileUpdateListener?.onUpdate(
                                                "", "", 1
                                            )
                                            CommunityCategoryListActivity.communityProfileUpdateListener?.onUpdate(
                                                "", "", 1
                                            )
                                            finish()
                                        }
                                    } else {
                                        L.t(it?.message)
                                    }
                                }
                            } else {
                                L.t(prefs.languagePrefs.str_something_went_wrong)
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }

                    override fun onFailure(call: Call<BaseModel<DummyModel>>, t: Throwable) {
                        try {
                            ProgressHUD.dismissHUD()
                            L.error(t)
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }
                })
            } else {
                // A new question uses the same fields without QuestionId. Its response handling
                // matches the edit branch above.
                CommunityRetrofit.service.callAddQuestion(CommunityRetrofit.fieldsWithPrimaryLocation(map)).enqueue(object :
                    Callback<BaseModel<DummyModel>> {
                    override fun onResponse(
                        call: Call<BaseModel<DummyModel>>,
                        response: Response<BaseModel<DummyModel>>
                    ) {
                        try {
                            ProgressHUD.dismissHUD()
                            if (response.isSuccessful) {
                                response.body()?.details.let {
                                    if (it != null && it.successFlag == "Y") {
                                        if (it.message.isNotEmpty()) {
                                            val title: String =
                                                if (it.messageTitle!!.isNotEmpty()) it.messageTitle else prefs.languagePrefs.str_cosmic_insights
                                            TextDialog(this@CommunityAddQuestionActivity).showDialog(
                                                this@CommunityAddQuestionActivity,
                                                title,
                                                it.message,
                                            ) {
                                                CommunityActivity.communityProfileUpdateListener?.onUpdate(
                                                    "", "", 1
                                                )
                                                CommunityCategoryListActivity.communityProfileUpdateListener?.onUpdate(
                                                    "", "", 1
                                                )
                                                finish()
                                            }
                                        } else {
                                            CommunityActivity.communityProfileUpdateListener?.onUpdate(
                                                "", "", 1
                                            )
                                            CommunityCategoryListActivity.communityProfileUpdateListener?.onUpdate(
                                                "", "", 1
                                            )
                                            finish()
                                        }
                                    } else {
                                        L.t(it?.message)
                                    }
                                }
                            } else {
                                L.t(prefs.languagePrefs.str_something_went_wrong)
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }

                    override fun onFailure(call: Call<BaseModel<DummyModel>>, t: Throwable) {
                        try {
                            ProgressHUD.dismissHUD()
                            L.error(t)
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }
                })
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Does nothing for a null file. After a successful upload it records the returned name, adds a
     * removable thumbnail row, and then calls listener, even if building the row threw. If the
     * upload fails, neither the row nor the listener happens.
     */
    private fun doImageAttachment(thePic1: File?, listener: () -> Unit) {
        if (thePic1 != null) {
            try {
                uploadCommunityImage(thePic1) { image ->
                    try {
                        // The stored name is the server's returned image value, not the local file
                        // name, and that is what ImagesJson later carries.
                        imageModels.add(ImageModel(image))
                        val layout = inflate(
                            binding.layoutImageContainer,
                            R.layout.item_community_item_image
                        )
                        val imageLarge = layout.findViewById<AppCompatImageView>(R.id.imageLarge)
                        val imageRemove = layout.findViewById<AppCompatImageView>(R.id.imageRemove)
                        imageRemove.setOnClickListener {
                            layout.gone()
                            removedImageModels.add(ImageModel(image))
                            imageModels.indexOfLast {
                                it.Image == image
                            }.let {
                                if (it >= 0) {
                                    imageModels.removeAt(it)
                                }
                            }
                        }
                        imageLarge.load(image)
                        binding.layoutImageContainer.addView(layout)
                    } catch (e: Exception) {
                        L.error(e)
                    }
                    listener.invoke()
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }
    }


    /**
     * A dialog that cannot be cancelled explains the need for storage access. "Not now" only
     * closes it. OK requests write storage, read storage and camera under
     * REQUEST_WRITE_EXTERNAL_STORAGE1 and closes the dialog, and the answer arrives in
     * onRequestPermissionsResult.
     */
    private fun permissionAlert() {
        try {
            val builder: AlertDialog.Builder
            val inflater = layoutInflater
            val dialogView = inflater.inflate(R.layout.layout_file_storeage_access, null)
            builder = AlertDialog.Builder(this)
            val txtOk = dialogView.findViewById<TextView>(R.id.txtOk)
            val txtNotNow = dialogView.findViewById<TextView>(R.id.txtNotNow)
            builder.setView(dialogView)
            builder.setCancelable(false)
            val alertDialog = builder.create()
            alertDialog.setCancelable(false)
            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.show()
            txtNotNow.setOnClickListener {
                alertDialog.dismiss()
            }
            txtOk.setOnClickListener {
                ActivityCompat.requestPermissions(
                    this, arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                    ), REQUEST_WRITE_EXTERNAL_STORAGE1
                )
                alertDialog.dismiss()
            }

        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Gson uses the property name, so each entry serializes as {"Image": "<name>"} in ImagesJson
     * and RemovedImagesJson. Equality is by that name alone.
     */
    data class ImageModel(
        val Image: String = ""
    )

    /**
     * Posts an answer off the main thread. It is an inner class so it can read QuestionId,
     * AnswerId and the three attachment lists directly, and the HUD shown in onPreExecute is
     * dismissed in onPostExecute.
     */
    inner class PostYourAnswer(private val answer: String) : AsyncTask<Void?, Void?, Boolean>() {
        private var regResponse: String? = ""

        override fun onPreExecute() {
            super.onPreExecute()
            ProgressHUD.show(this@CommunityAddQuestionActivity)
        }

        override fun doInBackground(vararg params: Void?): Boolean {
            try {
                val postHelper = PostHelper()
                // The form carries the user token rather than a profile id, together with
                // QuestionId, the answer text and the same three JSON lists the question request
                // uses.
                val postData = HashMap<String, String>()

                postData["UserToken"] = NativeUtils.getUserToken()
                postData["QuestionId"] = QuestionId
                postData["Answer"] = answer
                val gson = Gson()
                val birthChartAttachment = gson.toJson(
                    communityRequestBirthChartModels,
                    object : TypeToken<List<CommunityRequestBirthChartModel>>() {}.type
                )
                val imagesJson =
                    gson.toJson(imageModels, object : TypeToken<List<ImageModel>>() {}.type)

                val removedImagesJson = gson.toJson(
                    removedImageModels,
                    object : TypeToken<List<ImageModel>>() {}.type
                )
                postData["BirthChartJson"] = birthChartAttachment
                postData["ImagesJson"] = imagesJson
                postData["RemovedImagesJson"] = removedImagesJson
                // An empty AnswerId selects the add-answer endpoint. Otherwise AnswerId is added
                // to the form and the edit-answer endpoint is used.
                val url = if (AnswerId.isEmpty()) {
                    "https://community-api.example/public/community/addanswerquestion"
                } else {
                    postData["AnswerId"] = AnswerId
                    "https://community-api.example/public/community/editanswer"
                }
                regResponse = postHelper.performPostCall(
                    url, postData, this@CommunityAddQuestionActivity
                )
                // Returns false when the task was cancelled or an exception was caught, and then
                // onPostExecute only dismisses the HUD.
                return !isCancelled
            } catch (e: Exception) {
                L.error(e)
            }
            return false
        }

        override fun onPostExecute(result: Boolean) {
            super.onPostExecute(result)
            try {
                ProgressHUD.dismissHUD()
                val response = regResponse
                // A null or empty response is ignored apart from the HUD. Otherwise the body is
                // parsed as a JSON object, with the top-level SuccessFlag deciding the outcome and
                // the Details object holding Message and MessageTitle.
                if (result && !response.isNullOrEmpty()) {
                    val jResponse = JSONObject(response)
                    if (jResponse.string("SuccessFlag").equals("Y")) {
                        if (jResponse.jObject("Details").string("Message").isNotEmpty()) {
                            val title: String =
                                if (jResponse.jObject("Details").string("MessageTitle").isNotEmpty()
                                ) jResponse.jObject("Details").string("MessageTitle") else prefs.languagePrefs.str_cosmic_insights
                            TextDialog(this@CommunityAddQuestionActivity).showDialog(
                                this@CommunityAddQuestionActivity,
                                title,
                                jResponse.jObject("Details").string("Message"),
                            ) {
                                // Setting isNeedRefresh before finishing marks the question detail
                                // screen for a refresh. It is set on both success paths, with or
                                // without a message dialog.
                                CommunityQuestionDetailActivity.isNeedRefresh = true
                                finish()
                            }
                        } else {
                            CommunityQuestionDetailActivity.isNeedRefresh = true
                            finish()
                        }
                    } else {
                        // On failure the server's Details.Message is shown and the screen stays
                        // open with the answer text intact, so the user can try again.
                        val details = jResponse.jObject("Details")
                        val message = details.string("Message")
                        L.t(message)
                    }
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }
    }
}
