/*
 * Sends JSON POST requests to the backend with device-details and optional bearer-token headers,
 * and turns each reply into a Result or a byte array. doRequestV2 waits on TokenManager before
 * each attempt and calls executeRequest. When the failure is an SEError carrying ErrToken, it
 * either refreshes the token itself or waits for a refresh already running, then retries.
 * executeRequest unwraps the ApiResponse envelope: a network error, a null or empty body, a parse
 * failure or a non-zero errorCode each end as a failed Result, and otherwise the envelope's data
 * is parsed into the requested class. postDownloadV2 skips the envelope and returns raw bytes.
 */
package com.ixlatix.storagesmartentry.api

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.awaitResponseResult
import com.github.kittinunf.fuel.core.deserializers.ByteArrayDeserializer
import com.github.kittinunf.fuel.core.deserializers.StringDeserializer
import com.google.gson.Gson
import com.ixlatix.smartentrycore.helpers.BaseUrlProvider
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.api.responses.ApiResponse
import com.ixlatix.storagesmartentry.extensions.debugLog
import com.ixlatix.storagesmartentry.helpers.NotificationHelper
import com.ixlatix.storagesmartentry.models.SEError
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class ApiClientV2 @Inject constructor(
    @ApplicationContext val context: Context,
    private val sharedPreferencesHelper: SharedPreferencesHelper,
    private val gson: Gson,
    private val tokenManager: TokenManager
){

    private fun baseUrl(): String = BaseUrlProvider.getBaseUrl(context)
    /**
     * Kotlin's toString on a null token gives the text "null", so the header then carries that
     * text rather than being omitted.
     */
    private fun authToken(): String = sharedPreferencesHelper.getToken().toString()

    /**
     * The JSON is assembled with string templates, and build is the only unquoted value, so it
     * goes out as a JSON number while every other field is a string.
     */
    @SuppressLint("HardwareIds")
    private fun detailsString(): String {
        val appName = context.getString(R.string.app_name)
        val deviceUUID = NotificationHelper().getDeviceUUID(context)
        val platform = "Android"
        val platformVersion = Build.VERSION.RELEASE
        val device = Build.MODEL
        val appVersion = "2025.7"
        val build = 656

        val string =
            "{\"platform\": \"$platform\", \"deviceUUID\": \"$deviceUUID\", \"platformVersion\": \"$platformVersion\", \"device\": \"$device\", \"appVersion\": \"$appVersion\", \"build\": $build, \"appName\": \"$appName\"}"
        debugLog(TAG, "detailsString - $string")
        return string
    }

    /**
     * A fresh map is built on every call, so each request picks up the token stored at that
     * moment; deviceDetails is sent even when authorized is false.
     */
    private fun headers(authorized: Boolean = true): Map<String, String> {
        val headers: HashMap<String, String> = HashMap()

        headers["Content-Type"] = "application/json; charset=utf-8"
        headers["Accept"] = "application/json; charset=utf-8"
        if (authorized) {
            headers["Authorization"] = "Bearer ${authToken()}"
        }
        headers["deviceDetails"] = detailsString()

        return headers
    }

    private suspend fun <T, R> executeRequest(
        path: String,
        data: R?,
        authorized: Boolean = true,
        clazz: Class<T>
    ): Result<T> {
        try {
            // A JSONObject is sent through its own toString, null sends an empty body, and any
            // other value is serialized by Gson.
            val body = when (data) {
                is JSONObject -> data.toString()
                null -> ""
                else -> gson.toJson(data)
            }

            val request = Fuel.post("${baseUrl()}${path}")
                .header(headers(authorized))
                .body(body.toString())
            // The blocking Fuel call is moved onto the IO dispatcher, and the body is decoded as a
            // UTF-8 string.
            val (_, _, result) = withContext(Dispatchers.IO) {
                request.awaitResponseResult(
                    StringDeserializer(Charsets.UTF_8)
                )
            }

            val (responseData, error) = result

            if (error != null) {
                return Result.failure(createSEErrorFromFuelError(error))
            } else if (responseData == null) {
                return Result.failure(createSEErrorFromRawCode(139, "Response is null"))
            }

            // For Unit responses, we just need to check if the request was successful
            if (responseData.isEmpty()) {
                // An empty body is a success only when the caller asked for Unit; for example,
                // clazz = Unit::class.java with body "" gives Result.success(Unit), while any
                // other class gives code 139.
                if (clazz == Unit::class.java) {
                    // Return Unit when the expected type is Unit
                    @Suppress("UNCHECKED_CAST")
                    return Result.success(Unit as T)
                } else {
                    return Result.failure(createSEErrorFromRawCode(139,"Empty is not allowed for this type"))
                }
            }

            val apiResponse: ApiResponse<*>
            try {
                apiResponse = gson.fromJson(responseData, ApiResponse::class.java)
            } catch (e: Exception) {
                return Result.failure(createSEErrorFromRawCode(139, "Error deserializing response"))
            }

            // A body that parses but carries a non-zero errorCode becomes an SEError that keeps
            // the whole response JSON as its jsonReceived.
            if (apiResponse.errorCode != 0) {
                return Result.failure(createSEErrorFromApiResponse(apiResponse, responseData))
            }


            val data: T
            try {
                data = gson.fromJson(gson.toJson(apiResponse.data), clazz)
            } catch (e: Exception) {
                return Result.failure(createSEErrorFromRawCode(139, "Error deserializing data"))
            }

            return Result.success(data)
        } catch (e: Exception) {
            // Any exception not handled above, such as one thrown while building the request,
            // becomes code 140 with the exception's text.
            return Result.failure(createSEErrorFromRawCode(140, "Request failed with exception: $e"))
        }
    }

    private fun createSEErrorFromRawCode(code: Int, localMessage: String): SEError {
        return SEError.Deserializer(context).deserialize(code, localMessage)
    }

    /**
     * Network-level failures get code -1 and use the Fuel message, or a fixed fallback, as both
     * the local and the user-facing text.
     */
    private fun createSEErrorFromFuelError(error: FuelError): SEError {
        return SEError(
            code = -1,
            localMessage = error.message ?: "Unknown network error",
            userFacingValue = error.message ?: "Unknown network error",
        )
    }

    /**
     * The user-facing text is looked up from errorCode, and the response's request field is kept
     * as the endpoint.
     */
    private fun createSEErrorFromApiResponse(apiResponse: ApiResponse<*>, jsonString: String): SEError {
        return SEError(
            userFacingValue = SEError.ErrorCodes.string(context, apiResponse.errorCode),
            code = apiResponse.errorCode,
            subcode = apiResponse.subcode,
            type = apiResponse.type,
            errorID = apiResponse.errorID,
            endpoint = apiResponse.request,
            jsonReceived = jsonString,
        )
    }

    suspend fun <T, R> doRequestV2(
        path: String,
        data: R? = null,
        clazz: Class<T>,
        authorized: Boolean = true
    ): Result<T> {
        // With maxRetries = 1, at most two attempts are made: a first ErrToken failure triggers a
        // refresh, retryCount becomes 1 and the request runs again. A second ErrToken failure
        // refreshes again, retryCount becomes 2, and the loop breaks, returning that second
        // failure.
        var retryCount = 0

        tokenManager.awaitCanStartRequest()

        var result = executeRequest(path, data, authorized, clazz)

        while (result.isFailure) {
            val error = result.exceptionOrNull()
            if (error is SEError && error.code == SEError.ErrToken) {
                // Only a coroutine that sees no refresh in progress calls refreshToken; if the
                // refresh throws, the request gives up at once with code 1000 instead of retrying.
                if (!tokenManager.isTokenRefreshing.value) {
                    // This coroutine is responsible for refreshing the token
                    try {
                        tokenManager.refreshToken()
                    } catch (e: Exception) {
                        return Result.failure(SEError(1000, "Error refreshing token"))
                    }
                } else {
                    // Another coroutine is refreshing the token, so wait for it to finish
                    tokenManager.awaitTokenRefresh()
                }

                retryCount++
                if (retryCount > maxRetries) {
                    break
                }

                // The retry waits on the same gate as the first attempt before it is sent.
                tokenManager.awaitCanStartRequest()
                result = executeRequest(path, data, authorized, clazz)
            } else {
                break
            }
        }

        return result
    }

    /**
     * Always sends the token header, does no envelope parsing and no token retry. A Fuel error is
     * rethrown as a plain Exception with its message, and without an error the byte array is
     * asserted non-null.
     */
    suspend fun postDownloadV2(
        path: String,
        jsonObject: JSONObject?
    ): ByteArray {
        val request = Fuel.post("${baseUrl()}${path}")
            .header(headers())
            .body(jsonObject?.toString() ?: "")
        val (_, _, result) = withContext(Dispatchers.IO) {
            request.awaitResponseResult(ByteArrayDeserializer())
        }

        val (byteArray, fuelError) = result
        if (fuelError != null) {
            throw(Exception(fuelError.message))
        }

        return byteArray!!
    }
}

private val TAG: String = ApiClientV2::class.java.simpleName
/**
 * Caps how many times doRequestV2 re-sends a request after a token error.
 */
private const val maxRetries = 1
