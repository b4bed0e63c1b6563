/*
 * Shows a biometric prompt as soon as the screen is created and reports the outcome: errors and
 * rejected attempts as toasts, success through L.t. onCreate must run first, because openActivity2
 * calls authenticate again on the prompt instance that onCreate stores.
 */
package gman.vedicastro.bioauentication

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import gman.vedicastro.R
import gman.vedicastro.logging.L

class BioMetricActivity : AppCompatActivity() {
    // Declare a BiometricPrompt variable
    private lateinit var biometricPrompt: BiometricPrompt

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bio_metric)

        //Initialize biometricPrompt before calling authentication
        biometricPrompt = createBiometricPrompt()
        val promptInfo = createPromptInfo()
        biometricPrompt.authenticate(promptInfo)
    }

    // Create an instance of BiometricPrompt
    private fun createBiometricPrompt(): BiometricPrompt {
        // The main executor delivers every callback on the UI thread, which the Toast calls need.
        val executor = ContextCompat.getMainExecutor(this)

        val callback = object : BiometricPrompt.AuthenticationCallback() {

            // Called for unrecoverable outcomes such as cancellation or lockout, after the prompt
            // has closed, so the code and message stay on screen longer.
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                Toast.makeText(
                    this@BioMetricActivity,
                    "onAuthenticationError" +
                            "\nerrorCode: $errorCode\nerrString: $errString",
                    Toast.LENGTH_LONG
                ).show()
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                L.t("Success")
            }

            // Called for a biometric that was read but not recognized; the prompt stays open for
            // another try.
            override fun onAuthenticationFailed() {
                Toast.makeText(this@BioMetricActivity, "onAuthenticationFailed", Toast.LENGTH_SHORT).show()
            }
        }

        return BiometricPrompt(this, executor, callback)
    }

    // Create a BiometricPrompt.PromptInfo object to describe the prompt's UI
    private fun createPromptInfo(): BiometricPrompt.PromptInfo {
        // Allowing the device credential lets a PIN, pattern or password replace the biometric,
        // and confirmation makes passive methods such as face wait for an explicit tap.
        return BiometricPrompt.PromptInfo.Builder()
            .setTitle("Biometric login for my app")
            .setDescription("Log in using your biometric credential")
            .setDeviceCredentialAllowed(true)
            .setConfirmationRequired(true)
            .build()
    }

    // Display the prompt
    fun openActivity2(view: View) {
        val promptInfo = createPromptInfo()
        biometricPrompt.authenticate(promptInfo)
    }
}
