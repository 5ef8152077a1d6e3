/*
 * Registers one database instance built from the application context and exposes three of its DAOs
 * as singletons, each taken from that same instance so every consumer shares it.
 */
package ai.metaverse.voiceassistant.di

import ai.metaverse.voiceassistant.base_lib.data.local.AlexaDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val databaseModule = module {
    single { AlexaDatabase.getInstance(androidContext()) }
    single { get<AlexaDatabase>().getBuildInCommandDao() }
    single { get<AlexaDatabase>().getSupportLanguageDao() }
    single { get<AlexaDatabase>().getTranslateDao() }
}
