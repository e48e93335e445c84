/*
 * Builds a new SaveComponent on each call: it wraps the lifecycle argument in a fresh s.f.a.e.b
 * and fetches the SaveFeature under SaveFeatureKey with no tag from provider.dkodein, casting it
 * with as.
 */
package app.save

import org.kodein.di.TT
import app.save.model.SaveFeature

object SaveComponentFactory : (r.a.a.r0.c, s.f.a.e.d.a_2) -> SaveComponent {
    override fun invoke(provider: r.a.a.r0.c, lifecycle: s.f.a.e.d.a_2): SaveComponent {
        val lifecycleBinder = s.f.a.e.b(lifecycle)

        val saveFeature = provider.dkodein.Instance(TT(SaveFeatureKey()), null) as SaveFeature

        return SaveComponent(
            binder = lifecycleBinder,
            saveFeature = saveFeature
        )
    }
}
