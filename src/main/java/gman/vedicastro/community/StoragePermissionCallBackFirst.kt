/*
 * Handles the storage-permission result: on grant it opens the activity's image chooser, and on
 * refusal it passes the localized storage-permission string to L.t.
 */
package gman.vedicastro.community

import gman.vedicastro.base.BaseActivity
import gman.vedicastro.logging.L
import gman.vedicastro.utils.prefs

class StoragePermissionCallBackFirst(private val activity: CommunityAddQuestionActivity) : BaseActivity.CallBack {
    override fun onDone() {
        activity.openImageChooser()
    }

    override fun onCancel() {
        L.t(prefs.languagePrefs.str_permission_storage)
    }
}
