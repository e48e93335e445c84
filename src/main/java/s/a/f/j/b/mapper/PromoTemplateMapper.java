/*
 * Holds a required CreativeMapper and nothing else; the constructor throws on null.
 */
package s.a.f.j.b.mapper;

import kotlin.jvm.internal.Intrinsics;

public final class PromoTemplateMapper {

    public final CreativeMapper creativeMapper;

    public PromoTemplateMapper(CreativeMapper creativeMapper) {
        Intrinsics.checkNotNullParameter(creativeMapper, "creativeMapper");
        this.creativeMapper = creativeMapper;
    }
}
