/*
 * Defines a Kodein module with one factory binding. Given a Triple of Lifecycle, AnalyticsScreen
 * and OfferPlacement, it builds a ProductPresenter through ViewModelFactory.
 */
package app.onboarding.ui

import org.kodein.di.Kodein
import org.kodein.di.TT
import org.kodein.di.bindings.Factory

object SimpleProductDi {

    val simpleProductModule = Kodein.Module(
        name = "simpleProductModule",
        init = SimpleProductModuleInit
    )

    private object SimpleProductModuleInit : (Kodein.Builder) -> Unit {

        override fun invoke(
            builder: Kodein.Builder
        ) {
            // The binding has no tag, and the two type tokens keep the full generic argument and
            // result types.
            builder.Bind(null, null) from Factory(
                builder.contextType,
                TT(SourceTypeToken()),
                TT(ViewModelTypeToken()),
                ViewModelFactory
            )
        }

    }

}
