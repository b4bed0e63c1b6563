package gman.vedicastro.profile;

import android.content.Intent;
import android.os.AsyncTask;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.PostHelper;
import java.util.HashMap;

/**
 * Holds the background task that deletes a profile on the server and then returns to the dashboard.
 */
public class ProfileDetail_v4 extends BaseActivity {

}
