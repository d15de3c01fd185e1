/*
 * Holds one Factory for the whole process, whose Gson, OkHttp client and Retrofit instance every
 * service shares, and maps any failure to an HttpStatusException with a filled ErrorResponse. HTTP
 * errors keep their status and parsed body, I/O errors are flagged as network errors, and anything
 * else gets code 9999.
 */
package app.iot

import androidx.lifecycle.MutableLiveData
import app.converter.DateTimeConverter
import com.dorderio.android.data.remote.base.ErrorDetails
import com.dorderio.android.data.remote.base.ErrorResponse
import com.dorderio.android.data.remote.util.HttpStatusException
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CancellationException
import okhttp3.OkHttpClient
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException
import java.util.Date

/**
 * Builds the backend's API clients and turns their failures into HttpStatusException, whose
 * ErrorResponse comes from the error body {code, type, error, message, details}.
 */
object ApiClient {
    /** Java system property holding the backend's base URL. */
    const val BASE_URL_PROPERTY = "dorderio.api.url"

    /**
     * Built when ApiClient is first touched, so the system property must be set before then; later
     * changes are ignored, and without it the local default is used.
     */
    @JvmField
    val factory = Factory(System.getProperty(BASE_URL_PROPERTY, "http://127.0.0.1:8080/"))

    /**
     * Runs one suspend call. A failure becomes ApiResult.Error and is also posted to state.
     */
    suspend fun <T> apiCall(state: MutableLiveData<Any?>? = null, call: suspend () -> T): ApiResult<T> = try {
        ApiResult.Success(call())
    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation still propagates instead of becoming an Error result.
        throw e
    } catch (e: Exception) {
        // The ErrorResponse records the caught exception as reason and is posted to state from
        // whatever thread ran the call.
        ApiResult.Error(toStatusException(e).response.apply { reason = e }).also { state?.postValue(it) }
    }

    /**
     * An HTTP error reply keeps its status as code; no reply at all is a network error.
     */
    @JvmStatic
    fun toStatusException(e: Throwable): HttpStatusException {
        // Already converted, as from uploadDocument: returned as is.
        if (e is HttpStatusException) return e
        val error = ErrorResponse()
        if (e is HttpException) {
            error.code = e.code()
            try {
                // Peeked, not read: a caller may read the error body again (PayoutRepository.parseError).
                val body = factory.gson.fromJson(e.response()?.errorBody()?.source()?.peek()?.readUtf8(), JsonObject::class.java)
                body?.get("type")?.takeIf { it.isJsonPrimitive }?.let { error.type = it.asInt }
                (body?.get("error") ?: body?.get("message"))?.takeIf { it.isJsonPrimitive }?.let { error.error = it.asString }
                body?.get("details")?.takeIf { it.isJsonObject }?.let { error.details = factory.gson.fromJson(it, ErrorDetails::class.java) }
            } catch (ignored: RuntimeException) {
                // Not JSON: the status alone describes the error.
            }
        } else if (e is IOException) {
            error.isNetworkError = true
        } else {
            error.code = 9999
        }
        error.reason = e
        return HttpStatusException(error)
    }

    class Factory(val baseUrl: String) {
        /** Sent as "Authorization: Bearer <token>" on every request while set. */
        @Volatile
        var token: String? = null

        /**
         * One converter instance serves all four date types, and this Gson also parses error
         * bodies, so dates read the same everywhere.
         */
        val gson: Gson = DateTimeConverter().let { dates ->
            GsonBuilder().apply {
                for (type in listOf(DateTime::class.java, LocalDate::class.java, LocalTime::class.java, Date::class.java))
                    registerTypeAdapter(type, dates)
            }.create()
        }

        val client: OkHttpClient by lazy {
            OkHttpClient.Builder().addInterceptor { chain ->
                val token = token
                val request = chain.request()
                // The token is read once into a local so one request sees one value; a null or
                // empty token, or a request that already has Authorization, passes unchanged.
                chain.proceed(if (token.isNullOrEmpty() || request.header("Authorization") != null) request
                    else request.newBuilder().header("Authorization", "Bearer $token").build())
            }.build()
        }

        /**
         * Created lazily at the first create call, so baseUrl is checked then; Retrofit rejects a
         * base URL whose path lacks a trailing slash.
         */
        private val retrofit: Retrofit by lazy {
            Retrofit.Builder().baseUrl(baseUrl).client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build()
        }

        fun <T> create(service: Class<T>): T = retrofit.create(service)
    }
}
