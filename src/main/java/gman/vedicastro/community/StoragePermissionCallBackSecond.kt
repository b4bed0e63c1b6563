/*
 * Handles the result the same way as StoragePermissionCallBackFirst: on grant it opens the image
 * chooser, otherwise it passes the localized storage-permission string to L.t.
 */
package gman.vedicastro.community

import gman.vedicastro.base.BaseActivity
import gman.vedicastro.logging.L
import gman.vedicastro.utils.prefs

class StoragePermissionCallBackSecond(private val activity: CommunityAddQuestionActivity) : BaseActivity.CallBack {
    override fun onDone() {
        activity.openImageChooser()
    }

    override fun onCancel() {
        L.t(prefs.languagePrefs.str_permission_storage)
    }
}
