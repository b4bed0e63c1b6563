/*
 * Shows a community member's profile (name, points, answer count, highlighted rank text and
 * avatar) and lets the signed-in user set or change their own nickname and photo. onCreate picks
 * whose profile to show and chooses between a first-time setup mode, used when no nickname is
 * saved, and a read-only mode that loads data through getData. A new photo goes through permission
 * checks, then the chooser dialog, then the camera or gallery, then the crop screen, and
 * onActivityResult ties these steps together using the request codes. The cropped file is kept in
 * thePic1, and ButtonSet uses it to decide between a name-only upload and a name-plus-image
 * upload. A successful upload stores the new name and image in prefs, notifies the two community
 * screens and closes this screen.
 */
package gman.vedicastro.community

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import gman.vedicastro.R
import gman.vedicastro.activity.CommunityActivity
import gman.vedicastro.crop.CropImage
import gman.vedicastro.databinding.ActivityCommunityProfileBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.LeaderboardProfileModel
import gman.vedicastro.retrofit.CommunityRetrofit
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.alertDialogTheme
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.gotoActivity
import gman.vedicastro.utils.hideKeyboard
import gman.vedicastro.utils.loadCircle
import gman.vedicastro.utils.setSpanWithColor
import gman.vedicastro.utils.showKeyboard
import gman.vedicastro.utils.string

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.HashMap

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CommunityProfileActivity : AppCompatActivity() {
    // Binding & State
    private lateinit var binding: ActivityCommunityProfileBinding
    /**
     * The last profile that getData loaded successfully; it stays null until the server answers
     * with a "Y" success flag.
     */
    var profileDataModel: LeaderboardProfileModel? = null
    /**
     * Gates the photo picker. It becomes true only in setup mode or after the edit control is
     * tapped, so other users' profiles never open the chooser.
     */
    var isEditable: Boolean = false
    /**
     * Token of the user whose profile is displayed. When it equals the signed-in user's token, the
     * edit control is offered.
     */
    var selectProfileToken: String = ""
    // State for avatar photo path
    private var path: String? = null
    /**
     * Working image file, recreated each time the chooser opens. The camera writes into it
     * directly, and a gallery pick is copied into it before cropping.
     */
    private var photoFile: File? = null
    /**
     * The cropped avatar waiting to be uploaded. When it is null, saving sends only the nickname.
     */
    private var thePic1: File? = null
    // Permission / intent request codes
    private val REQUEST_WRITE_EXTERNAL_STORAGE: Int = 3021
    /**
     * The three activity request codes are distinct so that onActivityResult can tell camera, crop
     * and gallery results apart.
     */
    private val CAMERA_CAPTURE = 1
    private val PICK_FROM_GALLERY = 3
    private val PIC_CROP = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bind View
        binding = ActivityCommunityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.edtProfileName.hideKeyboard()
        // Set Text
        binding.txtEdit.setText(prefs.languagePrefs.str_edit)
        // Logic profileToken
        if (intent.hasExtra("ProfileToken")) {
            // A ProfileToken extra means another member's profile was opened. Without it, the
            // signed-in user's own profile is shown.
            selectProfileToken = intent.getStringExtra("ProfileToken").toString()
        } else {
            selectProfileToken = NativeUtils.getUserToken()
        }
        binding.txtTitlePoints.setText(prefs.languagePrefs.str_points)
        // Nickname Check
        if(prefs.nickName.isEmpty()){
            binding.image.loadCircle(prefs.nickImage)
            binding.edtProfileName.setText(prefs.nickName)
            binding.ButtonSet.setText(prefs.languagePrefs.str_save)
            // Hide Details
            binding.layDetails.visibility = View.GONE
            binding.layRank.visibility = View.GONE
            binding.layEdit.visibility = View.GONE
            binding.imgClose.visibility = View.GONE
            // Show Set Btn
            binding.ButtonSet.visibility = View.VISIBLE
            binding.imgAdd.visibility = View.VISIBLE
            // Focus
            isEditable = true
            binding.edtProfileName.isEnabled = true
            binding.edtProfileName.requestFocus()
            showKeyboard(binding.edtProfileName)
        } else {
            // Read-only mode: the name field is disabled, and the edit control appears only when
            // the displayed profile belongs to the signed-in user.
            binding.imgAdd.visibility = View.GONE
            binding.edtProfileName.isEnabled = false
            if(NativeUtils.getUserToken() == selectProfileToken){
                binding.layEdit.visibility = View.VISIBLE
            } else {
                binding.layEdit.visibility = View.GONE
                isEditable = false
            }
            getData()
        }

        // Listeners
        binding.layEdit.setOnClickListener {
            binding.layDetails.visibility = View.GONE
            binding.layRank.visibility = View.GONE
            binding.ButtonSet.visibility = View.VISIBLE
            binding.layEdit.visibility = View.GONE
            binding.imgAdd.visibility = View.VISIBLE
            binding.ButtonSet.setText(prefs.languagePrefs.str_save)
            isEditable = true
            binding.edtProfileName.isEnabled = true
            binding.edtProfileName.setSelection(binding.edtProfileName.length())
            binding.edtProfileName.requestFocus()
            showKeyboard(binding.edtProfileName)
        }

        binding.layRank.setOnClickListener {
            // The rank area opens the leaderboard with the "Overall" key.
            gotoActivity(CommunityLeaderboardActivity::class, mapOf("loadkey" to "Overall"))
        }
        
        binding.getimage.setOnClickListener {
            // Photo selection is ignored entirely unless the screen is in an editable state.
            if(isEditable) {
                // On TIRAMISU and later, legacy storage permissions are never granted, so only the
                // camera is checked; the custom explanation dialog is shown when it is denied.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (ContextCompat.checkSelfPermission(this@CommunityProfileActivity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        permissionAlert()
                    } else {
                        if (ContextCompat.checkSelfPermission(this@CommunityProfileActivity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                            openImageChooser()
                        } else {
                            if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE) && shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                                Toast.makeText(this@CommunityProfileActivity, prefs.languagePrefs.str_permission_storage, Toast.LENGTH_SHORT).show()
                            }
                            requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA), REQUEST_WRITE_EXTERNAL_STORAGE)
                        }
                    }
                } else {
                    // Below TIRAMISU, both write storage and camera must already be granted to
                    // open the chooser directly. Otherwise all three permissions are requested,
                    // and the answer arrives in onRequestPermissionsResult under
                    // REQUEST_WRITE_EXTERNAL_STORAGE.
                    if (ContextCompat.checkSelfPermission(this@CommunityProfileActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this@CommunityProfileActivity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        openImageChooser()
                    } else {
                        // The explanatory toast appears only when the system reports that a
                        // rationale is due for both storage and camera. The permission request
                        // follows either way.
                        if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE) && shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                            Toast.makeText(this@CommunityProfileActivity, prefs.languagePrefs.str_permission_storage, Toast.LENGTH_SHORT).show()
                        }
                        requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA), REQUEST_WRITE_EXTERNAL_STORAGE)
                    }
                }
            }
        }

        binding.ButtonSet.setOnClickListener {
            binding.edtProfileName.hideKeyboard()
            // A name that is empty after trimming is rejected with a message. The upload itself
            // sends the text as typed, without trimming.
            if(binding.edtProfileName.text.toString().trim().isEmpty()){
                L.t(prefs.languagePrefs.str_need_nick_name)
                return@setOnClickListener
            }
            try {
                // thePic1 is set only after a crop whose result decodes as a bitmap, so an
                // unchanged photo leads to the name-only request.
                if(thePic1 == null) {
                    callUpdateNickName()
                } else {
                    callUpdateNickNameWithImage(thePic1!!)
                }
            }catch (e: Exception){ L.error(e) }
        }

        binding.imgClose.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        // Back navigation is swallowed while no nickname is saved. A user in setup mode can leave
        // only by saving a name, which fills prefs.nickName before finish is called.
        if(prefs.nickName.isNotEmpty()) {
            super.onBackPressed()
            binding.edtProfileName.hideKeyboard()
        }
    }

    /**
     * Loads the displayed profile and fills the name, points, answer count, rank text and avatar.
     * Nothing happens when the device is offline, and fields stay as laid out when the request
     * fails or the success flag is not "Y" (compared ignoring case).
     */
    private fun getData(){
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(this)
            val param = HashMap<String, String>()
            // The server is asked for the profile of selectProfileToken, with the primary location
            // fields added by fieldsWithPrimaryLocation.
            param["ProfileUserToken"] = selectProfileToken
            CommunityRetrofit.getService().callLearboardProfileData(PostRetrofit.fieldsWithPrimaryLocation(param)).enqueue(object :
                Callback<BaseModel<LeaderboardProfileModel>> {
                override fun onResponse(call: Call<BaseModel<LeaderboardProfileModel>>, response: Response<BaseModel<LeaderboardProfileModel>>) {
                    ProgressHUD.dismissHUD()
                    try {
                        if (response.isSuccessful) {
                            val model = response.body()
                            if (model != null && model.successFlag.equals("Y", ignoreCase = true)) {
                                profileDataModel = model.details
                                if(profileDataModel != null) {
                                    binding.edtProfileName.setText(profileDataModel!!.items.name)
                                    binding.txtPoints.setText(profileDataModel!!.items.points)
                                    binding.txtAnswersCount.setText(profileDataModel!!.items.totalAnswers)
                                    // The typed highlight list is serialised back to JSON with
                                    // Gson and then parsed as a JSONArray, because
                                    // setSpanWithColor takes a JSONArray describing which parts of
                                    // rankText to colour.
                                    val type = object : TypeToken<List<LeaderboardProfileModel.Items.HighlightText>>() {}.type
                                    val json = Gson().toJson(profileDataModel!!.items.rankHighlightText, type)
                                    binding.txtRank.setText(profileDataModel!!.items.rankText.setSpanWithColor(JSONArray(json)))
                                    // An empty image string keeps whatever the avatar view already
                                    // shows instead of loading a blank URL.
                                    if(profileDataModel!!.items.image.isNotEmpty()) {
                                        binding.image.loadCircle(profileDataModel!!.items.image)
                                    }
                                }
                            }
                        }
                    } catch (e: Exception){ L.error(e) }
                }

                override fun onFailure(call: Call<BaseModel<LeaderboardProfileModel>>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t) }
            })
        }
    }


    /**
     * Handles the answer to the permission request made either from the image click or from
     * permissionAlert's OK button, since both use the same request code.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_WRITE_EXTERNAL_STORAGE) {
            // Permissions are checked again here rather than read from grantResults; the chooser
            // opens only if all three are granted (on TIRAMISU and later, the camera alone).
            if (ContextCompat.checkSelfPermission(this@CommunityProfileActivity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || (ContextCompat.checkSelfPermission(this@CommunityProfileActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this@CommunityProfileActivity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED))) {
                openImageChooser()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any cancelled or failed result is ignored, so the working file, thePic1 and the avatar
        // stay as they were.
        if (resultCode == RESULT_OK) {
            try {
                // The camera wrote the full image into photoFile through EXTRA_OUTPUT, so the
                // result intent carries nothing needed here and cropping starts on path straight
                // away.
                if (requestCode == CAMERA_CAPTURE) {
                    try {
                        startCropImage()
                    } catch(e: Exception){
                        L.error(e)
                    }
                } else if (requestCode == PIC_CROP) {
                    try {
                        // The crop screen returns the output file path in the "image-path" extra.
                        // If the extra is missing, the method returns without changing anything.
                        val path = data!!.getStringExtra("image-path") ?: return
                        val bitmap = BitmapFactory.decodeFile(path, provideCompressionBitmapFactoryOptions())
                        // The file is accepted as the new avatar only if it decodes. A file that
                        // cannot be decoded leaves thePic1 and the displayed image unchanged.
                        if (bitmap != null) {
                            thePic1 = File(path)
                            binding.image.loadCircle(thePic1!!)
                        }
                    } catch(e: Exception){ L.error(e) }
                } else if (requestCode == PICK_FROM_GALLERY) {
                    try {
                        // The gallery result is a content Uri, not a file. Its bytes are copied
                        // into photoFile so that the crop screen, which works on a file path, can
                        // read it.
                        val inputStream: InputStream? = contentResolver.openInputStream(data!!.data!!)
                        inputStream!!.use { input ->
                            FileOutputStream(photoFile!!).use { fileOutputStream -> copyStream(input, fileOutputStream) }
                        }
                        startCropImage()
                    } catch(e: Exception){
                        L.error(e)
                    }
                }
            } catch(e: Exception){ L.error(e) }
        }
    }

    @Throws(IOException::class)
    fun copyStream(input: InputStream, output: OutputStream) {
        val buffer = ByteArray(1024)
        var bytesRead: Int
        while (true) {
            bytesRead = input.read(buffer)
            if (bytesRead != -1) {
                // Only bytesRead bytes are written, because the final read usually fills just part
                // of the buffer and the rest still holds earlier data.
                output.write(buffer, 0, bytesRead)
            } else {
                break
            }
        }
    }

    /**
     * Decode options used only to confirm that a cropped file is a readable image. They decode the
     * full pixels, not just the bounds.
     */
    private fun provideCompressionBitmapFactoryOptions(): BitmapFactory.Options {
        val bitmapFactoryOptions = BitmapFactory.Options()
        bitmapFactoryOptions.inJustDecodeBounds = false
        // RGB_565 stores 2 bytes per pixel instead of ARGB_8888's 4. A 1000 by 1000 image
        // therefore takes about 2 MB instead of 4 MB, at the cost of the alpha channel.
        bitmapFactoryOptions.inPreferredConfig = Bitmap.Config.RGB_565
        return bitmapFactoryOptions
    }

    /**
     * Shows the camera/gallery/cancel dialog with localised labels, and prepares a fresh target
     * file before either source is chosen.
     */
    private fun openImageChooser() {
        val alert = Dialog(this, alertDialogTheme)
        alert.setContentView(R.layout.dialog_image_selection)
        alert.window!!.attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        alert.window!!.attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        alert.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val btnCamera = alert.findViewById<AppCompatButton>(R.id.camera_btn)
        val btnGallery = alert.findViewById<AppCompatButton>(R.id.gallery_btn)
        val btnCancel = alert.findViewById<AppCompatButton>(R.id.cancel_btn)
        btnCancel.text = prefs.languagePrefs.str_cancel
        val titleTV = alert.findViewById<AppCompatTextView>(R.id.select_img_text)
        titleTV.text = prefs.languagePrefs.str_Change_Photo
        btnCamera.text = prefs.languagePrefs.str_Take_photo_from_camera
        btnGallery.text = prefs.languagePrefs.str_From_Gallery
        try {
            // path and photoFile always name the same file. If creating it fails, both keep their
            // previous values.
            photoFile = createImageFile()
            path = photoFile!!.absolutePath
        } catch (e: IOException) {
            e.printStackTrace()
        }
        btnCamera.setOnClickListener {
            alert.dismiss()
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // The capture intent is started only when some activity can handle it. Otherwise the
            // tap just closes the dialog.
            if (takePictureIntent.resolveActivity(packageManager) != null) {
                var photoUri: Uri? = null
                try {
                    // The camera app receives a content Uri from the FileProvider instead of a raw
                    // file path. If that lookup fails, the intent is still sent with a null output
                    // Uri.
                    photoUri = FileProvider.getUriForFile(this, getString(R.string.file_provider_authority), photoFile!!)
                } catch (e: Exception) {
                    Log.e("TakePicture", e.message.toString())
                }
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                startActivityForResult(takePictureIntent, CAMERA_CAPTURE)
            }
        }

        // The gallery result is handled in onActivityResult under PICK_FROM_GALLERY, where it is
        // copied into photoFile.
        btnGallery.setOnClickListener {
            alert.dismiss()
            val pickPhoto = Intent(Intent.ACTION_PICK)
            pickPhoto.type = "image/*"
            startActivityForResult(pickPhoto, PICK_FROM_GALLERY)
        }
        btnCancel.setOnClickListener { alert.dismiss() }
        alert.show()
    }

    @Throws(Exception::class)
    private fun createImageFile(): File {
        val imageFileName = "CI-Community-" + System.currentTimeMillis()
        val storageDir = File(this.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "pics")
        // The result of mkdirs is ignored, because it returns false both when the directory
        // already exists and when it cannot be created.
        storageDir.mkdirs()
        return File.createTempFile(
                imageFileName, ".jpg", storageDir)
    }

    /**
     * Opens the crop screen on the current working file and asks it to scale. The pair 40 and 30
     * is the same ratio as 4 to 3, and the result comes back under PIC_CROP.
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
     * Sends the typed nickname and the signed-in user's token as form parts, without a photo.
     */
    private fun callUpdateNickName() {
        try {
            ProgressHUD.show(this)
            val nickNameValue = RequestBody.create(MultipartBody.FORM, binding.edtProfileName.text.toString())
            val userTokenValue = RequestBody.create(MultipartBody.FORM, NativeUtils.getUserToken())
            CommunityRetrofit.getService().callUpdateNickName(nickNameValue, userTokenValue).enqueue(
                object : Callback<ResponseBody> {
                    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                        try {
                            ProgressHUD.dismissHUD()
                            if (response.isSuccessful) {
                                val responseString = response.body()!!.string()
                                val jsonObject = JSONObject(responseString)
                                val detailsObject = jsonObject.getJSONObject("Details")
                                // Success requires both the outer and the nested Details
                                // SuccessFlag to be exactly "Y". Otherwise the server's Details
                                // Message is shown.
                                if (jsonObject.getString("SuccessFlag") == "Y" && detailsObject.getString("SuccessFlag") == "Y") {
                                    // Storing the returned name makes later launches skip setup
                                    // mode and allows back navigation. The returned image becomes
                                    // the saved avatar.
                                    prefs.nickName = detailsObject.getString("Name")
                                    prefs.nickImage = detailsObject.getString("Image")
                                    // Both community screens are told through their static
                                    // listeners, if set, that the profile changed, before this
                                    // screen closes.
                                    CommunityActivity.communityProfileUpdateListener?.onUpdate("", "",1)
                                    CommunityCategoryListActivity.communityProfileUpdateListener?.onUpdate("", "",1)
                                    finish()
                                } else {
                                    L.t(detailsObject.string("Message"))
                                }
                            } else {
                                // A non-2xx HTTP status shows the generic error text. A body that
                                // is not valid JSON, or that lacks these keys, is only logged by
                                // the catch.
                                L.t(prefs.languagePrefs.str_something_went_wrong)
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }

                    }

                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        try {
                            ProgressHUD.dismissHUD()
                            L.error(t)
                        } catch (e: Exception){L.error(e)}
                    }
                }
            )
        }catch (e: Exception){ L.error(e) }
    }

    /**
     * Same request and response handling as callUpdateNickName, plus the cropped image sent as the
     * multipart part named "file" with the file's own name.
     */
    private fun callUpdateNickNameWithImage(file: File) {
        try {
            ProgressHUD.show(this)
            // The image bytes are streamed from the file when the request is sent, so the file
            // must still exist at that point.
            val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
            val nickNameValue = RequestBody.create(MultipartBody.FORM, binding.edtProfileName.text.toString())
            val userTokenValue = RequestBody.create(MultipartBody.FORM, NativeUtils.getUserToken())
            CommunityRetrofit.getService().callUpdateNickNameWithImage(nickNameValue, userTokenValue, body).enqueue(
                object : Callback<ResponseBody> {
                    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                        try {
                            ProgressHUD.dismissHUD()
                            if (response.isSuccessful) {
                                val responseString = response.body()!!.string()
                                val jsonObject = JSONObject(responseString)
                                val detailsObject = jsonObject.getJSONObject("Details")
                                if (jsonObject.getString("SuccessFlag") == "Y" && detailsObject.getString("SuccessFlag") == "Y") {
                                    prefs.nickName = detailsObject.getString("Name")
                                    prefs.nickImage = detailsObject.getString("Image")
                                    CommunityActivity.communityProfileUpdateListener?.onUpdate("", "",1)
                                    CommunityCategoryListActivity.communityProfileUpdateListener?.onUpdate("", "",1)
                                    finish()
                                } else {
                                    L.t(detailsObject.string("Message"))
                                }
                            } else {
                                L.t(prefs.languagePrefs.str_something_went_wrong)
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }

                    }

                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        try {
                            ProgressHUD.dismissHUD()
                            L.error(t)
                        } catch (e: Exception){L.error(e)}
                    }
                }
            )
        }catch (e: Exception){ L.error(e) }
    }



    override fun onDestroy() {
        super.onDestroy()
        // Closes any open soft keyboard left over from editing the name field.
        binding.edtProfileName.hideKeyboard()
    }

    /**
     * Explains why storage and camera access are needed before asking for them. It is used on
     * TIRAMISU and later when the camera is not granted.
     */
    private fun permissionAlert(){
        try {
            val dialogView = layoutInflater.inflate(R.layout.layout_file_storeage_access, null)
            val builder = androidx.appcompat.app.AlertDialog.Builder(this@CommunityProfileActivity)
            val tvOk = dialogView.findViewById<TextView>(R.id.txtOk)
            val tvNowNow = dialogView.findViewById<TextView>(R.id.txtNotNow)
            builder.setView(dialogView)
            // The dialog can be closed only through its two buttons, so Not now or OK must be
            // chosen.
            builder.setCancelable(false)
            val alertDialog = builder.create()
            alertDialog.setCancelable(false)
            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.show()
            tvNowNow.setOnClickListener {
                alertDialog.dismiss()
            }
            tvOk.setOnClickListener {
                // OK requests all three permissions under the shared request code, so
                // onRequestPermissionsResult decides whether the chooser opens. Not now just
                // closes the dialog and requests nothing.
                ActivityCompat.requestPermissions(this@CommunityProfileActivity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA), REQUEST_WRITE_EXTERNAL_STORAGE)
                alertDialog.dismiss()
            }
        }catch (e: Exception){ L.error(e) }
    }
}
