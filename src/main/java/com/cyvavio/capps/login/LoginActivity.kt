/*
 * Signs a user in through three chained network calls. Tapping sign-in checks that both fields are
 * non-blank, shows the progress view and downloads a PEM public key. The typed password is
 * encrypted with that key, and the login name plus the Base64 ciphertext are posted as a
 * password-grant form to the token endpoint. On OK it posts to the user-details endpoint, stores
 * the parsed User on the shared ChartManager and opens MainActivity. The companion functions take
 * the activity as an argument and read its fields, so onCreate must assign all three views before
 * any of them runs.
 */
package com.cyvavio.capps.login

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.util.Base64
import android.view.View
import android.widget.Button
import android.widget.EditText
import com.cyvavio.capps.R
import com.cyvavio.capps.api.ApiClient
import com.cyvavio.capps.api.ApiEndpoints
import com.cyvavio.capps.api.ChartManager
import com.cyvavio.capps.api.EncryptionConfig
import com.cyvavio.capps.api.ResponseCode
import com.cyvavio.capps.models.User
import com.cyvavio.capps.navigation.MainActivity
import kotlinx.serialization.json.Json
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

class LoginActivity : AppCompatActivity() {
    /**
     * Nullable because the fields are only assigned in onCreate; the companion functions
     * dereference them with !!.
     */
    private var loginNameField: EditText? = null
    private var passwordField: EditText? = null
    /**
     * Made visible once validation passes and hidden again when the chain ends, on each network
     * failure path and just before MainActivity opens.
     */
    var progressView: View? = null

    companion object {
        /**
         * NEW_TASK together with CLEAR_TASK makes MainActivity the root of a fresh task, so the
         * login screen is dropped and Back does not return to it.
         */
        fun openMainScreen(activity: LoginActivity) {
            val mainActivityIntent = Intent(activity, MainActivity::class.java)
            mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            activity.startActivity(mainActivityIntent)
        }

        private fun fetchPublicKey(activity: LoginActivity) {
            // Last step of the chain, reached only from the token call's OK branch: posts a null
            // JSON body to the user-details endpoint and parses the response text into a User with
            // kotlinx serialization.
            ApiClient.getInstance(activity).postJson(ApiEndpoints.baseUrl + ApiEndpoints().userDetailsEndpoint, null) { httpStatusCode, response, _ ->
                when (httpStatusCode) {
                    ResponseCode.OK -> {
                        ChartManager.getChartManager().user = Json.parse(User.serializer.INSTANCE, response.toString())
                        activity.progressView!!.visibility = View.GONE
                        openMainScreen(activity)
                    }

                    else -> {
                        ChartManager.showToast(activity)
                        activity.progressView!!.visibility = View.GONE
                    }
                }
            }
        }

        private fun submitCredentials(activity: LoginActivity, encryptedPassword: String) {
            // Both values are URL-encoded because Base64 output can hold '+', '/', '=' and line
            // breaks (for example "a+b" becomes "a%2Bb"); grant_type and client_id are fixed.
            val formData = "username=${URLEncoder.encode(activity.loginNameField!!.text.toString(), "UTF-8")}&password=${URLEncoder.encode(encryptedPassword, "UTF-8")}&grant_type=password&client_id=1"
            val url = ApiEndpoints.baseUrl + ApiEndpoints().tokenEndpoint
            ApiClient.getInstance(activity.applicationContext).postForm(url, formData) { httpStatusCode, _, _ ->
                when (httpStatusCode) {
                    ResponseCode.OK -> fetchPublicKey(activity)
                    // 401 and 400 both count as wrong credentials; any other non-OK code gets the
                    // generic toast.
                    ResponseCode.UnAuthorized, ResponseCode.BadRequest -> {
                        ChartManager.showToast(activity, activity.getString(R.string.incorrect_user_name_password))
                        activity.progressView!!.visibility = View.GONE
                    }
                    else -> {
                        ChartManager.showToast(activity)
                        activity.progressView!!.visibility = View.GONE
                    }
                }
            }
        }

        /**
         * Entry point from the sign-in button; the login name is checked before the password, so
         * only the first missing field is reported, and nothing is sent if either is blank.
         */
        private fun attemptLogin(activity: LoginActivity, signInView: View) {
            val loginName = activity.loginNameField!!.text
            if (loginName.isBlank()) {
                ChartManager.showToast(activity, message = activity.getString(R.string.enter_login_name))
                return
            }
            val password = activity.passwordField!!.text
            if (password.isBlank()) {
                ChartManager.showToast(activity, message = activity.getString(R.string.enter_password))
                return
            }
            // Keyboard is hidden and progress shown before the first request, so the spinner
            // covers the whole three-call chain.
            ChartManager.hideKeyboard(activity, signInView)
            activity.progressView!!.visibility = View.VISIBLE
            // Fetch the RSA public key and encrypt the password with it.
            ApiClient.getInstance(activity.applicationContext).fetchString("${ApiEndpoints.baseUrl}${ApiEndpoints().rsaPublicKeyEndpoint}") { httpStatusCode, response, _ ->
                when (httpStatusCode) {
                    ResponseCode.OK -> {
                        // Strips the PEM header and footer lines and trims, leaving only the
                        // Base64 body to decode.
                        val publicKeyString = response!!.replace("-----BEGIN PUBLIC KEY-----", "").replace("-----END PUBLIC KEY-----", "").trim()
                        val formData = EncryptionConfig().run {
                            val keyBytes = Base64.decode(publicKeyString.toByteArray(StandardCharsets.UTF_8), Base64.DEFAULT)
                            // The body of a "BEGIN PUBLIC KEY" PEM is a DER SubjectPublicKeyInfo,
                            // which is the format X509EncodedKeySpec expects; the key algorithm
                            // and cipher transformation come from EncryptionConfig.
                            val spec = X509EncodedKeySpec(keyBytes)
                            val key = KeyFactory.getInstance(algorithm).generatePublic(spec)
                            val cipher = Cipher.getInstance(transformation).apply { init(Cipher.ENCRYPT_MODE, key) }

                            // The password is read from the field again here, when the response
                            // arrives, and its UTF-8 bytes are encrypted in a single doFinal call.
                            Base64.encodeToString(cipher.doFinal(activity.passwordField!!.text.toString().toByteArray(StandardCharsets.UTF_8)), Base64.DEFAULT) // Encrypted Password.
                        }
                        // Hands the Base64 ciphertext, not the plain password, to the token
                        // request.
                        submitCredentials(activity, formData)
                    }
                    else -> {
                        ChartManager.showToast(activity)
                        activity.progressView!!.visibility = View.GONE
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_login)

        loginNameField = findViewById(R.id.text_loginname)
        passwordField = findViewById(R.id.text_password)

        // The clicked button is passed on as signInView, which is used only to hide the keyboard.
        findViewById<Button>(R.id.button_signin).setOnClickListener {
            attemptLogin(this, it)
        }

        progressView = findViewById(R.id.login_progress)
    }

}
