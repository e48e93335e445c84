package app.save

import app.save.model.SaveFeature

object SaveComponentFactory : (r.a.a.r0.c, s.f.a.e.d.a_2) -> SaveComponent {
    override fun invoke(provider: r.a.a.r0.c, lifecycle: s.f.a.e.d.a_2): SaveComponent {
        val lifecycleBinder = s.f.a.e.b(lifecycle)

        // A null or non-SaveFeature result makes this cast throw.
        val saveFeature = provider.c().b(r.a.a.a_2.a(SaveFeatureKey().a), null) as SaveFeature

        return SaveComponent(
            binder = lifecycleBinder,
            saveFeature = saveFeature
        )
    }
}
