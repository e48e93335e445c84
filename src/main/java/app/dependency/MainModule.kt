package app.dependency

import org.kodein.di.Kodein
import r.a.a.a_2
import r.a.a.r0.i
import r.a.a.r0.r_2

/**
 * One provider binding followed by five factory bindings. Each factory is keyed by its argument
 * type together with its created type.
 */
internal val MAIN_MODULE = Kodein.Module(name = "mainModule") {
    // Provider binding: context type, created type, creator
    f(a_2.a(DownloadRef().a), null, null)
        .a(
            r_2(
                a(),
                a_2.a(ProfilePresenterTypeRef().a),
                ProviderFactory
            )
        )
    // Factory bindings: context type, argument type, created type, creator
    b(null, null)
        .a(
            i(
                a(),
                a_2.a(LifecycleTypeRef().a),
                a_2.a(ViewModelTypeRef().a),
                BinderDependencyFactory
            )
        )
    // LifecycleTypeRef, RouterTypeRef, NavTypeRef and DeepLinkTypeRef share the argument type h.
    // Only the created type tells these four bindings apart.
    b(null, null)
        .a(
            i(
                a(),
                a_2.a(RouterTypeRef().a),
                a_2.a(SessionTypeRef().a),
                CreateDestroyPopupFactory
            )
        )
    // Argument type h, created type ScreenDependencies.
    b(null, null)
        .a(
            i(
                a(),
                a_2.a(NavTypeRef().a),
                a_2.a(TimerTypeRef().a),
                BinderFactory
            )
        )
    // Argument type h, created type CancelNotificationDependencies.
    b(null, null)
        .a(
            i(
                a(),
                a_2.a(DeepLinkTypeRef().a),
                a_2.a(AccountTypeRef().a),
                CreateDestroyFactory
            )
        )
    // Keyed on the Pair argument type, so it does not collide with the bindings taking h alone.
    b(null, null)
        .a(
            i(
                a(),
                a_2.a(AuthStateTypeRef().a),
                a_2.a(CourseTypeRef().a),
                ArgsBinderFactory
            )
        )
}
