package app.post.android.core.di

import com.google.gson.Gson
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Plain Gson with no adapters; both Retrofit definitions use this one.
 */
internal object GsonDefinition : (Scope, DefinitionParameters) -> Gson {
    override fun invoke(`$this$single`: Scope, it: DefinitionParameters): Gson =
        Gson()
}
