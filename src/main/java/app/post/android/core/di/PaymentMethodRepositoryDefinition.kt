/*
 * Koin definition that creates the PaymentMethodRepository through its factory.
 */
package app.post.android.core.di

import app.post.data.manage_shop.payment_method.PaymentMethodRepository
import app.post.data.manage_shop.payment_method.PaymentMethodRepositoryFactory
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PaymentMethodRepositoryDefinition :
    Function2<Scope, DefinitionParameters, PaymentMethodRepository> {

    /**
     * scope.get() infers the type from the factory's constructor, so that type must be registered
     * in the same Koin application or resolution fails here.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PaymentMethodRepository {
        return PaymentMethodRepositoryFactory(scope.get()).get()
    }
}
