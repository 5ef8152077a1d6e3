/*
 * Declares how Koin creates each screen's view model, filling every constructor parameter by type
 * with get() from the other modules. viewModel ties each instance to the owner that requests it,
 * so a screen keeps its view model across configuration changes and a new owner gets a new one.
 */
package ai.metaverse.voiceassistant.di

import ai.metaverse.voiceassistant.base_lib.base.BaseViewModel
import ai.metaverse.voiceassistant.features.command.CommandViewModel
import ai.metaverse.voiceassistant.features.command.detail.CommandDetailViewModel
import ai.metaverse.voiceassistant.features.command.favorite.CommandFavoriteViewModel
import ai.metaverse.voiceassistant.features.main.HomeViewModel
import ai.metaverse.voiceassistant.features.more.MoreViewModel
import ai.metaverse.voiceassistant.features.selectdevice.SelectDeviceViewModel
import ai.metaverse.voiceassistant.features.setup.SetupViewModel
import ai.metaverse.voiceassistant.features.setup.device.SetupDeviceViewModel
import ai.metaverse.voiceassistant.features.setup.genaralsetup.SetupGeneralViewModel
import ai.metaverse.voiceassistant.features.splash.SplashViewModel
import ai.metaverse.voiceassistant.features.store.StoreViewModel
import ai.metaverse.voiceassistant.features.translate.uiv2.TranslateV2ViewModel
import ai.metaverse.voiceassistant.features.translate.uiv2.translatelist.LanguageListV2ViewModel
import ai.metaverse.voiceassistant.features.translate.uiv2.translatelist.TranslateListV2ViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val viewModelModule = module {
    // The parameters are resolved by their declared types, in constructor order.
    viewModel { SplashViewModel(get(), get()) }
    viewModel { SelectDeviceViewModel(get()) }
    // Six dependencies are resolved by type. A parameter type with no binding fails only when this
    // view model is first requested, not at startup.
    viewModel { HomeViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel { MoreViewModel() }
    viewModel { StoreViewModel() }
    viewModel { SetupViewModel(get(), get()) }
    viewModel { SetupDeviceViewModel(get()) }
    viewModel { SetupGeneralViewModel(get()) }
    viewModel { CommandViewModel(get(), get()) }
    viewModel { CommandDetailViewModel(get(), get(), get(), get()) }
    viewModel { CommandFavoriteViewModel(get(), get(), get(), get()) }
    viewModel { TranslateV2ViewModel(get()) }
    viewModel { TranslateListV2ViewModel(get(), get(), get()) }
    viewModel { LanguageListV2ViewModel(get(), get(), get()) }
    // RatingPopup only needs a view model for its base; it uses none of its own.
    viewModel<BaseViewModel> { object : BaseViewModel() {} }
}
