package gman.vedicastro.tablet.profile

import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.activity.WebPageActivity
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.models.BaseModel
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.prefs
import java.util.HashMap

// This file shows part 7 of a long class, FragmentProfileDetail_v4. This part holds the
// nested classes Modules, OpenWeb, SendMessage and SetThisAsPrimary.
// Members used here but declared in other parts:
//   Companion: companion object (exposes communi_cator)
class FragmentProfileDetail_v4 : BaseFragment() {
    private lateinit var name: AppCompatTextView


}
