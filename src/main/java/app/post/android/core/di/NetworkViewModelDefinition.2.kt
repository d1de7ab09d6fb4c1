package app.post.android.core.di

import app.post.android.core.viewmodel.NetworkViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NetworkViewModelDefinition : (Scope, DefinitionParameters) -> NetworkViewModel {
    /**
     * With Koin viewModel, each ViewModelStoreOwner gets one instance, which lasts through
     * configuration changes.
     */
    override fun invoke(`$this$viewModel`: Scope, it: DefinitionParameters): NetworkViewModel =
        NetworkViewModel()
}
