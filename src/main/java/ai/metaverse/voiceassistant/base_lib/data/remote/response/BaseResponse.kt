/*
 * Wraps the outcome of a remote or LiveData-backed call in a status-tagged value carrying optional
 * data and an app exception. The companion factories build one value per status, and the two
 * createBaseReponse builders turn a call into a Flow that emits LOADING first and then SUCCESS or
 * ERROR, running upstream on Dispatchers.IO. Any thrown error passes through generateException,
 * and isConnectionException later checks which kind it became.
 */
package ai.metaverse.voiceassistant.base_lib.data.remote.response

import ai.metaverse.voiceassistant.base_lib.data.remote.exception.AbstractAppException
import ai.metaverse.voiceassistant.base_lib.data.remote.exception.ApiNetworkTimeoutException
import ai.metaverse.voiceassistant.base_lib.data.remote.exception.ApiNetworkUnavailableException
import ai.metaverse.voiceassistant.base_lib.data.remote.exception.ApiServerException
import ai.metaverse.voiceassistant.base_lib.data.remote.exception.ApiUnknownException
import ai.metaverse.voiceassistant.base_lib.data.remote.exception.ApiUnknownHostException
import ai.metaverse.voiceassistant.base_lib.data.remote.response.BaseStatus.*

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow

import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

import retrofit2.HttpException

/**
 * A generic class that contains data and status about loading this data.
 */
data class BaseResponse<T>(
    val status: BaseStatus,
    val data: T?,
    val exception: AbstractAppException?
) {
    private var hasBeenHandled = false

    // The given data is not stored; the response always starts out empty and idle.
    constructor(data: T? = null) : this(BaseStatus.IDLE, null, null)

    /**
     * True only for the three connectivity types generateException produces; server errors,
     * unknown errors and a null exception all give false.
     */
    fun isConnectionException(): Boolean {
        return exception is ApiUnknownHostException
                || exception is ApiNetworkTimeoutException
                || exception is ApiNetworkUnavailableException
    }

    companion object {

        /**
         * Shared by both builders; at 0 the delay calls return without waiting, so a positive
         * value would hold every result back by that many milliseconds.
         */
        val delayResponse = 0L

        fun <T> success(data: T): BaseResponse<T> {
            return BaseResponse(SUCCESS, data, null)
        }

        fun <T> error(data: T?, exception: AbstractAppException?): BaseResponse<T> {
            return BaseResponse(ERROR, data, exception)
        }

        fun <T> loading(data: T? = null): BaseResponse<T> {
            return BaseResponse(LOADING, data, null)
        }

        fun <T> idle(data: T? = null, exception: AbstractAppException? = null): BaseResponse<T> {
            return BaseResponse(IDLE, data, exception)
        }

        fun <T> createBaseReponse(funcExcuteApi: suspend () -> T): Flow<BaseResponse<T>> {
            return flow<BaseResponse<T>> {
                // Emitted before the call starts, so collectors can show progress before any
                // result arrives.
                emit(loading())
                try {
                    val result = funcExcuteApi()
                    delay(delayResponse)
                    emit(success(result))
                } catch (exception: Throwable) {
                    // Any failure becomes one ERROR with null data, after which the flow
                    // completes.
                    emit(BaseResponse(ERROR, null, generateException(exception)))
                }
            }.flowOn(Dispatchers.IO)
        }

        fun <T> createBaseReponse(funcExcuteApi: LiveData<T>): Flow<BaseResponse<T>> {
            return flow<BaseResponse<T>> {
                try {
                    emit(loading())
                    delay(delayResponse)
                    // Each value the LiveData delivers becomes its own SUCCESS, so this flow stays
                    // open for as long as it is collected.
                    emitAll(funcExcuteApi.asFlow().map { success(it) })
                } catch (exception: Throwable) {
                    emit(BaseResponse(ERROR, null, generateException(exception)))
                }
            }.flowOn(Dispatchers.IO)
        }

        fun generateException(throwable: Throwable): AbstractAppException {
            // The order of the branches matters: UnknownHostException, SocketTimeoutException and
            // ConnectException are all IOException subclasses, so they must match before the
            // IOException branch. For example, a SocketTimeoutException maps to
            // ApiNetworkTimeoutException rather than ApiNetworkUnavailableException.
            return when (throwable) {
                is HttpException -> ApiServerException(throwable)
                is UnknownHostException -> ApiUnknownHostException(throwable)
                is TimeoutException,
                is SocketTimeoutException -> ApiNetworkTimeoutException(throwable)
                is ConnectException,
                is IOException -> ApiNetworkUnavailableException(throwable)
                else -> ApiUnknownException(throwable)
            }
        }
    }
}
