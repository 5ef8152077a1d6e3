/*
 * Turns failed network calls into an APIError that carries a message and a status code. An
 * HttpException with an error body is parsed as JSON for its "errors" field, and one without a
 * body keeps its HTTP status text and code. Anything else, or any failure while reading, gives the
 * fixed unknown message with CODE_UNKNOWN, which isCodeUnknown checks for.
 */
package ai.metaverse.voiceassistant.base_lib.data.remote.exception

import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.HttpException

class APIError(override val message: String, val code: Int) : Throwable() {

    companion object {
        const val ERROR_UNKNOWN = "Something went wrong"
        const val CODE_UNKNOWN = -99

        fun from(throwable: Throwable?): APIError {
            try {
                if (throwable != null) {
                    if (throwable is HttpException) {
                        if (throwable.response() != null) {
                            val errorBody = throwable.response()!!.errorBody()
                            if (errorBody != null) {
                                return from(errorBody, throwable.code())
                            }
                        }
                        // Reached only when the response or its error body is absent, so the HTTP
                        // status text stands in as the message.
                        return APIError(throwable.message(), throwable.code())
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return APIError(ERROR_UNKNOWN, CODE_UNKNOWN)
        }

        fun from(errorBody: ResponseBody?, code: Int): APIError {
            try {
                if (errorBody != null) {
                    // string() reads the body once. For example, {"errors":"Bad key"} with code
                    // 400 gives APIError("Bad key", 400), and a missing field gives an empty
                    // message. Non-JSON text throws and falls through to the unknown error, which
                    // drops the HTTP code.
                    val json = JSONObject(errorBody.string()).optString("errors", "")
                    return APIError(json, code)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return APIError(ERROR_UNKNOWN, CODE_UNKNOWN)
        }
    }

    val isCodeUnknown: Boolean
        get() = code == CODE_UNKNOWN
}
