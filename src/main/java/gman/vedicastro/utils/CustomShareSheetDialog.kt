package gman.vedicastro.utils

import android.content.ComponentName
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import gman.vedicastro.databinding.DialogCustomShareSheetBinding
import gman.vedicastro.logging.L
import gman.vedicastro.utils.adapter.ShareOptionsCus

/**
 * Bottom sheet listing the installed apps that can share, which sends title and text to the app
 * picked. shareType "Text" shares plain text; with an imageUri the image goes along as the
 * stream. A non-empty eventPrefix logs "<prefix><app name>" when an app is picked, with screen
 * passed on to the event. onShared, when given, hears the picked app's name.
 */
class CustomShareSheetDialog(
    private val shareType: String,
    private val title: String,
    private val text: String,
    private val imageUri: Uri?,
    private val eventPrefix: String,
    private val screen: Boolean,
    private val onShared: ((String) -> Unit)?
) : BottomSheetDialogFragment() {

    /** One app that accepts the share. */
    class ShareApps(val appName: String, val appIcon: Drawable, val packageName: String, val activityName: String)

    private fun shareIntent(): Intent = Intent(Intent.ACTION_SEND).apply {
        putExtra(Intent.EXTRA_SUBJECT, title)
        putExtra(Intent.EXTRA_TEXT, text)
        if (imageUri != null && !shareType.equals("Text", true)) {
            type = "image/*"
            putExtra(Intent.EXTRA_STREAM, imageUri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } else {
            type = "text/plain"
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogCustomShareSheetBinding.inflate(inflater, container, false)
        binding.tvShare.text = prefs.languagePrefs.str_share_via
        binding.imgClose.setOnClickListener { dismiss() }

        val packageManager = requireContext().packageManager
        val shareApps = ArrayList<ShareApps>()
        for (info in packageManager.queryIntentActivities(shareIntent(), 0)) {
            shareApps.add(
                ShareApps(
                    info.loadLabel(packageManager).toString(), info.loadIcon(packageManager),
                    info.activityInfo.packageName, info.activityInfo.name
                )
            )
        }

        binding.recyclerViewShareOptions.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.recyclerViewShareOptions.adapter = ShareOptionsCus(requireContext(), shareApps) { appName ->
            val app = shareApps.firstOrNull { it.appName == appName } ?: return@ShareOptionsCus
            try {
                if (eventPrefix.isNotEmpty()) {
                    NativeUtils.eventnew(eventPrefix + appName, Pricing.hasSubscription(), screen)
                }
                startActivity(shareIntent().setComponent(ComponentName(app.packageName, app.activityName)))
                onShared?.invoke(appName)
            } catch (e: Exception) {
                L.error(e)
            }
            dismiss()
        }
        return binding.root
    }
}
