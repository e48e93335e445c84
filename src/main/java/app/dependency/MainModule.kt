/*
 * Registers one provider binding that builds OnboardingSourceResolver through ProviderFactory,
 * plus five factory bindings. Four of the factories take an h argument, each through a different
 * TypeRef subclass with that same type argument, and they create OnboardingFeatures,
 * SubscriptionBinders, ScreenDependencies and CancelNotificationDependencies. The fifth takes
 * Pair<h, MixerSource> and creates OpenPremiumFeaturePresenter.
 */
package app.dependency

import org.kodein.di.TT
import org.kodein.di.Kodein
import r.a.a.r0.i
import r.a.a.r0.r_2

internal val MAIN_MODULE = Kodein.Module(name = "mainModule") {
    // Provider binding: context type, created type, creator
    Bind(TT(DownloadRef()), null, null)
        .with(
            r_2(
                contextType,
                TT(ProfilePresenterTypeRef()),
                ProviderFactory
            )
        )
    // Factory bindings: context type, argument type, created type, creator
    Bind(null, null)
        .from(
            i(
                contextType,
                TT(LifecycleTypeRef()),
                TT(ViewModelTypeRef()),
                BinderDependencyFactory
            )
        )
    // This binding shares its h argument type with its neighbours, so only the created type tells
    // them apart. Swapping two created types would route requests to the wrong creator.
    Bind(null, null)
        .from(
            i(
                contextType,
                TT(RouterTypeRef()),
                TT(SessionTypeRef()),
                CreateDestroyPopupFactory
            )
        )
    Bind(null, null)
        .from(
            i(
                contextType,
                TT(NavTypeRef()),
                TT(TimerTypeRef()),
                BinderFactory
            )
        )
    Bind(null, null)
        .from(
            i(
                contextType,
                TT(DeepLinkTypeRef()),
                TT(AccountTypeRef()),
                CreateDestroyFactory
            )
        )
    Bind(null, null)
        .from(
            i(
                contextType,
                TT(AuthStateTypeRef()),
                TT(CourseTypeRef()),
                ArgsBinderFactory
            )
        )
}
