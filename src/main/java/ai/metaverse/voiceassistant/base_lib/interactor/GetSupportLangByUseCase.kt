/*
 * Passes the string parameter unchanged to the DAO's getLangSupportBy query and returns that
 * Single. No scheduling or filtering is added here.
 */
package ai.metaverse.voiceassistant.base_lib.interactor

import ai.metaverse.voiceassistant.base_lib.base.BaseUseCase
import ai.metaverse.voiceassistant.base_lib.data.local.dao.SupportLanguageDao
import ai.metaverse.voiceassistant.base_lib.data.local.entry.room.SupportLanguage

import io.reactivex.rxjava3.core.Single

class GetSupportLangByUseCase(private val supportLanguageDao: SupportLanguageDao) :
    BaseUseCase<String, Single<List<SupportLanguage>>>() {
    override fun run(params: String): Single<List<SupportLanguage>> {
        return supportLanguageDao.getLangSupportBy(params)
    }
}
