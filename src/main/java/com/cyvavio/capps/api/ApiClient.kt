/*
 * Runs HTTP calls through one shared Volley request queue and reports each outcome to a completion
 * callback as a ResponseCode, a payload and an error message. fetchString, postForm and postJson
 * each check connectivity first; with no network they call back at once with code 999 and queue
 * nothing. postJson sends the stored access token as a Bearer header. On a 401 it calls
 * refreshAndRetry, which posts the stored refresh token to the token endpoint, saves the returned
 * tokens and re-sends the same postJson, or clears the tokens and opens the login screen on 400 or
 * 401. postForm also parses its success body as token data and stores it.
 */
package com.cyvavio.capps.api

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.cyvavio.capps.R
import com.cyvavio.capps.login.LoginActivity
import com.cyvavio.capps.models.AccessTokenData
import kotlinx.serialization.json.Json
import org.json.JSONObject

class ApiClient(context: Context) {

    private val mContext by lazy { context.applicationContext }

    /**
     * Volley request queue
     */
    private val mRequestQueue by lazy {
        Volley.newRequestQueue(context)
    }

    companion object {
        /**
         * Singleton instance
         */
        @Volatile
        private var instance: ApiClient? = null


        /**
         * Double-checked locking: the unlocked read covers the common case, and the second check
         * inside synchronized stops two racing threads from each building an instance. Only the
         * first caller's context is used; later contexts are ignored.
         */
        fun getInstance(context: Context) =
            instance ?: synchronized(this) {
                instance ?: ApiClient(context).also { instance = it }
            }

        /**
         * Declared as an ApiClient extension inside the companion so it can reach the private
         * mContext. Both tokens are overwritten with empty strings before the login screen starts.
         */
        private fun ApiClient.logout() {
            ChartManager.savePreference(mContext, "access_token", "")
            ChartManager.savePreference(mContext, "refresh_token", "")

            val intent = Intent(mContext, LoginActivity::class.java)
            // NEW_TASK is needed to start an activity from the application context, and CLEAR_TASK
            // removes the existing back stack so the user lands only on LoginActivity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            mContext.startActivity(intent)
        }

        private fun ApiClient.refreshAndRetry(
            url: String,
            body: JSONObject?,
            completionHandler: (responseCode: ResponseCode?, jsonObject: JSONObject?, errorMessage: String) -> Unit
        ) {
            // In Volley's Request.Method constants, 1 is POST.
            val method = 1
            val urlPath = "${ApiEndpoints.baseUrl}${ApiEndpoints().tokenEndpoint}"

            // Maps the refresh result to the next step: on success the original url and body are
            // re-sent through postJson with the caller's handler. On 400 or 401 the session is
            // dropped. Any other code goes straight to the handler.
            fun retry(responseCode: ResponseCode, response: String, errorMessage: String) {
                when (responseCode) {
                    ResponseCode.OK -> postJson(url, body, completionHandler)
                    // On the logout paths the caller's completionHandler is never invoked.
                    ResponseCode.BadRequest -> logout()
                    ResponseCode.UnAuthorized -> logout()
                    else -> completionHandler(responseCode, null, errorMessage)
                }
            }

            val refreshToken = ChartManager.getPreference(mContext, "refresh_token")
            val urlData = "refresh_token=${refreshToken}&grant_type=refresh_token&client_id=1"
            val request = object : StringRequest(method, urlPath,
                Response.Listener<String> { response ->
                    val jsonResponse = Json.parse(AccessTokenData.serializer.INSTANCE, response)

                    // Tokens are saved before retry re-sends the original request.
                    saveTokens(jsonResponse)
                    retry(ResponseCode.OK, response, "")
                },
                Response.ErrorListener { error ->
                    retry(
                        ResponseCode.fromCode(error.networkResponse?.statusCode ?: 408),
                        "",
                        "CApps encountered a problem while executing your command"
                    )
                }) {
                override fun getBodyContentType(): String = "application/x-www-form-urlencoded"

                override fun getHeaders(): MutableMap<String, String> {
                    val headers: MutableMap<String, String> = mutableMapOf()
                    headers["Content-Type"] = "application/x-www-form-urlencoded"
                    return headers
                }

                override fun getBody(): ByteArray = urlData.toByteArray()

            }

            // 600 * 1000 = 600,000 ms, a ten-minute timeout, with 0 retries and a backoff
            // multiplier of 1.
            request.setRetryPolicy(DefaultRetryPolicy(600 * 1000, 0, 1f))
            enqueue(request)
        }
    }


    /**
     * Every request goes through the one lazily built queue, so the first enqueue creates it.
     */
    private fun <T> enqueue(request: Request<T>) {
        mRequestQueue.add(request)
    }

    fun saveTokens(tokenData: AccessTokenData) {
        // Writes straight to the private "shared_preference" file. apply() updates memory at once
        // and commits to disk in the background.
        val sharedPref = mContext.getSharedPreferences("shared_preference", Context.MODE_PRIVATE)

        with(sharedPref.edit()) {
            putString("access_token", tokenData.accessToken)
            putString("refresh_token", tokenData.refreshToken)
            apply()
        }
    }

    /**
     * Check network connectivity
     */
    private val isNetworkAvailable: Boolean
        get() {
            val cm = mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // activeNetworkInfo is null when there is no default network, so both null and
            // not-connected count as unavailable.
            val netInfo = cm.activeNetworkInfo
            return netInfo != null && netInfo.isConnected
        }

    /**
     * Get a string response from a GET method endpoint
     */
    fun fetchString(
        url: String,
        completionHandler: (responseCode: ResponseCode?, response: String?, errorMessage: String) -> Unit
    ) {

        /// check network connectivity (skip making a request)
        if (!isNetworkAvailable) {
            // completionHandler returns Unit, so this reports the failure and exits without
            // building a request; the response is "" rather than null.
            return completionHandler(
                ResponseCode.fromCode(999), "",
                mContext.getString(R.string.no_internet_connection)
            )
        }

        // In Volley, 0 is GET. Success always reports OK with the raw body string.
        val getRequest = StringRequest(0, url,
            Response.Listener<String> { response -> completionHandler(ResponseCode.OK, response, "") },
            Response.ErrorListener { error ->
                completionHandler(
                    ResponseCode.fromCode(error.networkResponse?.statusCode ?: 408),
                    "",
                    "CApps encountered a problem while executing your command"
                )
            })

        // 60 * 1000 = 60,000 ms timeout, no retries.
        getRequest.setRetryPolicy(DefaultRetryPolicy(60 * 1000, 0, 1f))

        enqueue(getRequest)
    }

    /**
     * Send an x-www-url-formencoded request body to a POST method endpoint
     */
    fun postForm(
        url: String,
        bodyString: String,
        completionHandler: (responseCode: ResponseCode?, response: String?, errorMessage: String) -> Unit
    ) {

        /// check network connectivity (skip making a request)
        if (!isNetworkAvailable) {
            return completionHandler(
                ResponseCode.fromCode(999), "",
                mContext.getString(R.string.no_internet_connection)
            )
        }

        val request = object : StringRequest(Request.Method.POST, url,
            Response.Listener<String> { response ->
                val jsonResponse = Json.parse(AccessTokenData.serializer.INSTANCE, response)

                saveTokens(jsonResponse)
                completionHandler(ResponseCode.OK, response, "")
            },
            Response.ErrorListener { error ->
                completionHandler(
                    ResponseCode.fromCode(error.networkResponse?.statusCode ?: 408),
                    "",
                    "CApps encountered a problem while executing your command"
                )
            }) {
            override fun getBodyContentType(): String = "application/x-www-form-urlencoded"

            override fun getHeaders(): MutableMap<String, String> {
                val headers: MutableMap<String, String> = mutableMapOf()
                headers["Content-Type"] = "application/x-www-form-urlencoded"
                return headers
            }

            // Sends bodyString as given, so the caller must supply an already form-encoded string.
            override fun getBody(): ByteArray = bodyString.toByteArray()

        }

        request.setRetryPolicy(DefaultRetryPolicy(60 * 1000, 0, 1f))

        enqueue(request)
    }

    /**
     * Get a JSON response from the specified endpoint
     */
    fun postJson(
        url: String,
        requestBody: JSONObject?,
        completionHandler: (responseCode: ResponseCode?, jsonObject: JSONObject?, errorMessage: String) -> Unit
    ) {
        /// check network connectivity (skip making a request)
        if (!isNetworkAvailable) {
            return completionHandler(
                ResponseCode.fromCode(999), null,
                mContext.getString(R.string.no_internet_connection)
            )
        }

        // With this constructor Volley picks the method from the body: a non-null requestBody is
        // sent as POST, while null makes it a GET.
        val request = object : JsonObjectRequest(url, requestBody,
            Response.Listener<JSONObject> { response -> completionHandler(ResponseCode.OK, response, "") },
            Response.ErrorListener { error ->
                if (error.networkResponse != null) {
                    val status: Int = error.networkResponse.statusCode

                    // Only 401 triggers a refresh. The same handler is passed along, so the caller
                    // receives the retried request's result instead of the 401.
                    when (status) {
                        /// access token must have expired, refresh and retry
                        401 -> {
                            refreshAndRetry(url, requestBody, completionHandler)
                        }
                        else -> completionHandler(
                            ResponseCode.fromCode(status),
                            null,
                            "CApps encountered a problem while executing your command"
                        )
                    }
                } else {
                    // No HTTP response at all, such as a timeout or a dropped connection, is
                    // reported as 408.
                    completionHandler(
                        ResponseCode.fromCode(408),
                        null,
                        "CApps encountered a problem while executing your command"
                    )
                }

            }) {

            override fun getHeaders(): MutableMap<String, String> {
                val headers: MutableMap<String, String> = mutableMapOf()
                headers["Content-Type"] = "application/json"
                // The header is built when Volley sends the request, so it reads whatever access
                // token is stored at that moment.
                headers["Authorization"] = "Bearer ${ChartManager.getPreference(mContext, "access_token")}"
                return headers
            }

        }

        // Same 60-second timeout with no automatic retries; the only re-send is the 401 refresh
        // path.
        request.setRetryPolicy(DefaultRetryPolicy(60 * 1000, 0, 1f))

        enqueue(request)
    }
}
