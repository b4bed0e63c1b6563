/*
 * Holds the entered email and password and, on a button click, tells the attached listener that
 * work started, then reports a failure when either field is null or empty.
 */
package gman.vedicastro.offline.dashboard.ui.jyothisreference

import android.view.View

import androidx.lifecycle.ViewModel

import gman.vedicastro.data.repositories.JyothisReferenceRepository
import gman.vedicastro.utility.Coroutines

class JyothisReferenceViewModel( private val userRepository: JyothisReferenceRepository) : ViewModel() {



    var email: String? = null
    var password: String? = null

    /**
     * Optional callback: every call goes through ?., so clicks still run with no listener set but
     * report nothing.
     */
    var jyothisReferenceListener: JyothisReferenceListener? = null

    fun onLoginButtonClick(view: View) {
        // Sent before validation, so a listener always receives onStarted, even when onFailure
        // follows.
        jyothisReferenceListener?.onStarted()
        if (email.isNullOrEmpty() || password.isNullOrEmpty()) {
            jyothisReferenceListener?.onFailure("Enter correct value")
            return
        }

        Coroutines.main {
        }
    }
}
