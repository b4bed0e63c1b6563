/*
 * Runs a Google sign-in that also requests the email, then shows the signed-in account's name,
 * email and id. onCreate builds the sign-in client, shows any account already signed in, and
 * launches the account picker. The picker's result comes back through onActivityResult, which
 * hands it to handleSignInResult, and that passes the account on to showAccountDetail. The logout
 * button signs the client out and then closes the activity. binding is assigned in onCreate before
 * any other method uses it.
 */
package gman.vedicastro.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import gman.vedicastro.databinding.ActivityGoogleLoginBinding
import gman.vedicastro.logging.L
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.visible

class GoogleLoginActivity : AppCompatActivity() {





    private lateinit var binding: ActivityGoogleLoginBinding




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A failure in languageSet is only printed, so the layout is still inflated and shown.
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivityGoogleLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)


        val gso =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()

        val gsc = GoogleSignIn.getClient(this, gso);
        // This returns the account from an earlier sign-in, or null if there is none, so a
        // returning user sees their details before the picker result arrives.
        val acct = GoogleSignIn.getLastSignedInAccount(this)
        if (acct != null) {
            showAccountDetail(acct)

        }
        val signInIntent = gsc.signInIntent

        // Opens the Google account picker on first creation only, not when recreated after a
        // configuration change. The result comes back through onActivityResult under code 115.
        if (savedInstanceState == null) {
            startActivityForResult(signInIntent, 115)
        }

        binding.btnLogout.setOnClickListener {
            // finish sits in the completion listener, so the activity closes whether sign-out
            // succeeds or fails.
            gsc.signOut().addOnCompleteListener(this) { task ->
                L.t("signout successfully")
            finish()
            }
        }


    }

    /**
     * A null account hides both the detail text and the logout button. Any missing field is shown
     * as the text "null", because toString on a null value returns that text.
     */
    private fun showAccountDetail(account: GoogleSignInAccount?) {
        if(account!=null){
            val personName = account?.displayName.toString()
            val personGivenName = account?.givenName.toString()
            val personFamilyName = account?.familyName.toString()
            val personEmail = account?.email.toString()
            val personId = account?.id.toString()

            try {
                 account?.photoUrl!!
            }catch (e:Exception){
                 L.error(e)
            }
            binding.txtUserDetail.text ="$personName"+"\n"+"$personEmail"+"\n"+"$personId"
            binding.txtUserDetail.visible()
            binding.btnLogout.visible()
            L.m("gLogin",personName)
            L.m("gLoginMail",personEmail)
        }else{
            binding.btnLogout.gone()
            binding.txtUserDetail.gone()
        }




    }

    override fun onActivityResult(requestCode: Int,resultCode: Int,data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the picker started in onCreate is handled here, and other request codes just go to
        // super.
        if (requestCode==115) {
            val task: Task<GoogleSignInAccount> =
                GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)

        }
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        // getResult throws a failed sign-in as an ApiException, which is logged and leaves the
        // screen unchanged.
        try {
            val account =
                completedTask.getResult(ApiException::class.java)
            showAccountDetail(account!!)
            // Signed in successfully, show authenticated UI.
        } catch (e: ApiException) {
            // The ApiException status code indicates the detailed failure reason.
            L.error(e)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

}
