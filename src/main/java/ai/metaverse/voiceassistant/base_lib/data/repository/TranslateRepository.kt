/*
 * Translates text and loads the list of supported languages. Translation goes through the trial
 * Google service on the io scheduler. Language lists come either from a JSON file in Firebase
 * Storage or from a raw resource. Both paths parse the same JSON shape with Gson and expand each
 * entry into SupportLanguage rows. They save those rows through the DAO and emit them as a Flow
 * built by BaseResponse.createBaseReponse.
 */
package ai.metaverse.voiceassistant.base_lib.data.repository

import ai.metaverse.voiceassistant.base_lib.ONE_MEGABYTE
import ai.metaverse.voiceassistant.base_lib.REMOTE_CONFIG
import ai.metaverse.voiceassistant.base_lib.data.local.dao.SupportLanguageDao
import ai.metaverse.voiceassistant.base_lib.data.local.entry.room.SupportLanguage
import ai.metaverse.voiceassistant.base_lib.data.remote.api.GoogleTrialTranslateService
import ai.metaverse.voiceassistant.base_lib.data.remote.request.remoteconfig.LanguageFirebaseStorage
import ai.metaverse.voiceassistant.base_lib.data.remote.response.BaseResponse
import ai.metaverse.voiceassistant.base_lib.management.RemoteConfigValues
import ai.metaverse.voiceassistant.base_lib.utils.SchedulerProvider

import android.content.res.Resources

import com.google.firebase.storage.FirebaseStorage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.reactivex.rxjava3.core.Single

import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.Reader
import java.io.StringWriter
import java.io.Writer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.tasks.await

class TranslateRepository(
    private val ggTrialTranslateService: GoogleTrialTranslateService,
    private val supportLanguageDao: SupportLanguageDao,
    private val schedulers: SchedulerProvider
) {

    fun translateByTrialGoogle(langCodeFrom: String, query: String): Single<List<String>> {
        // An empty query skips the network and emits a one-element list holding an empty string.
        if (query.isEmpty()) {
            return Single.just(listOf(""))
        }

        // Only the upstream call is moved to the io scheduler, so callers still choose where
        // results are observed.
        return ggTrialTranslateService.getTranslation(query = query, langCodeFrom = langCodeFrom)
            .subscribeOn(schedulers.io())

    }

    suspend fun getFirebaseStorageSupportLangCoroutine(): Flow<BaseResponse<List<SupportLanguage>>> {
        return BaseResponse.createBaseReponse {

            val listType =
                object : TypeToken<List<LanguageFirebaseStorage>>() {}.type
            val gson = Gson()
            // The storage URL is the second value of the remote-config pair, turned into a string.
            val storage =
                FirebaseStorage.getInstance()
                    .getReferenceFromUrl(RemoteConfigValues.FIREBASE_STORAGE_PATH_LANGUAGES.second.toString())
            // The download fails if the file is larger than ONE_MEGABYTE, and await suspends until
            // the bytes arrive or the task fails.
            val bytes = storage.getBytes(ONE_MEGABYTE).await()
            val jsonString = String(bytes)
            val listLangItem =
                gson.fromJson<List<LanguageFirebaseStorage>>(jsonString, listType)
            // Each entry may give several rows, and nulls are dropped before flattening; entries
            // giving [a, null] and [b] yield [a, b].
            val listLangRoom = listLangItem.map {
                it.toSupportLanguageRoomDB(REMOTE_CONFIG)
                    .filterNotNull()
            }.flatten()

            // The DAO write finishes before the list is returned, so a failed write stops the
            // emitted result.
            supportLanguageDao.deleteAndCreate(listLangRoom)
            listLangRoom
        }
    }

    /**
     * Parses the same JSON shape as the Firebase path, reading it from a raw resource and tagging
     * rows with REMOTE_CONFIG.
     */
    fun getSupportLangFromJsonFileLocal(resource: Resources, idFileJson: Int): Flow<BaseResponse<List<SupportLanguage>>> {
        return BaseResponse.createBaseReponse {
            val input = resource.openRawResource(idFileJson)
            val writer: Writer = StringWriter()
            val buffer = CharArray(1024)

            // The use block closes the stream even if reading throws, and the loop copies
            // 1024-char chunks until read returns -1.
            input.use { input ->
                val reader: Reader = BufferedReader(InputStreamReader(input, "UTF-8"))
                while (true) {
                    val n = reader.read(buffer)
                    if (n == -1) break
                    writer.write(buffer, 0, n)
                }
            }

            val jsonStr = writer.toString()

            val listType =
                object : TypeToken<List<LanguageFirebaseStorage>>() {}.type
            val gson = Gson()
            val listLangItem =
                gson.fromJson<List<LanguageFirebaseStorage>>(jsonStr, listType)
            val listLangRoom = listLangItem.map {
                it.toSupportLanguageRoomDB(REMOTE_CONFIG)
                    .filterNotNull()
            }.flatten()

            supportLanguageDao.deleteAndCreate(listLangRoom)
            listLangRoom
        }
    }
}
