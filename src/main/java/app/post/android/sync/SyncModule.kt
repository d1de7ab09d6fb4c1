package app.post.android.sync

import app.post.data.sync.SyncInteractor
import org.koin.dsl.module

val syncModule = module {
    // Dependencies resolved in order: Session, SyncAPI, PaymentAPI, Config, PaymentRepository, OrderRepository
    single<SyncInteractor> {
        // Koin resolves each get() by parameter type; single shares one instance.
        SyncInteractor(get(), get(),get(), get(), get(), get())
    }
}
