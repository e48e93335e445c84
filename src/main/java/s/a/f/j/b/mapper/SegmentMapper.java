/*
 * Copies a segment entity's id, name and slug into a Segment; a null entity throws, and the null
 * check names the parameter "dataEntity".
 */
package s.a.f.j.b.mapper;

import com.dradario.custompromos.config.entities.data.segment.SegmentEntity;

import s.a.f.j.a.a.segment.Segment;
import kotlin.jvm.internal.Intrinsics;

public final class SegmentMapper {

    public final Segment map(SegmentEntity segmentEntity) {
        Intrinsics.checkNotNullParameter(segmentEntity, "dataEntity");
        return new Segment(segmentEntity.getId(), segmentEntity.getName(), segmentEntity.getSlug());
    }
}
