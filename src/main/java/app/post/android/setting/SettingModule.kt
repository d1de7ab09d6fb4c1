/*
 * Koin module that registers two ViewModels, with each constructor argument resolved by get() from
 * other modules.
 */
package app.post.android.setting

import app.post.android.setting.business.category.BusinessCategoryViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val settingModule: Module = module {
    viewModel { BusinessCategoryViewModel(get()) }
    // Each of the three get() calls is matched by type.
    viewModel { SettingViewModel(get(), get(), get()) }
}
