/*
 * Binds app-wide singletons for schedulers, for key-value storage behind IStorage, and for event
 * tracking.
 */
package ai.metaverse.voiceassistant.di

import ai.metaverse.voiceassistant.base_lib.data.local.IStorage
import ai.metaverse.voiceassistant.base_lib.data.local.SharedPreferencesStorage
import ai.metaverse.voiceassistant.base_lib.utils.SchedulerProvider
import co.solvaza.library.managers.BaseEventTrackingManager
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val utilityModule = module {
    single { SchedulerProvider() }
    // Consumers ask for IStorage rather than the SharedPreferences-backed class, so the
    // implementation is chosen here alone.
    single<IStorage> { SharedPreferencesStorage(androidContext()) }
    // The one BaseApplication made at start, or a new one when asked for before that.
    single { BaseEventTrackingManager.instance ?: BaseEventTrackingManager(androidContext()) }
}
