/*
 * Stand-in for the app's own API server (see AppServer.kt): accounts and the start: sign-up, log-in,
 * social sign-in, passwords, log-out, push token, promo code, onboarding content, settings and the
 * primary location.
 */
package appserver

internal fun AppServer.accountRoutes() {
    // SignUpActivity: a new account keeps its token; a taken e-mail gets the message the screen shows
    route("app/userregister") { req ->
        val account = store.signUp(req["Email"], req["Password"]) ?: return@route refused("This email address is already registered.")
        ok(linkedMapOf("Email" to account.email, "UserToken" to account.token, "LoginSurvey" to "", "Message" to "Registered"))
    }
}
