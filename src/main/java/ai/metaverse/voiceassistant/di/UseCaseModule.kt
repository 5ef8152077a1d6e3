/*
 * Each injection point gets a fresh GetFromLangUseCase built from two dependencies resolved by
 * type.
 */
package ai.metaverse.voiceassistant.di

import ai.metaverse.voiceassistant.base_lib.interactor.GetFromLangUseCase
import org.koin.dsl.module

val useCaseModule = module {
    factory { GetFromLangUseCase(get(), get()) }
}
