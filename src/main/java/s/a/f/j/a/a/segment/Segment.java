/*
 * Holds a segment's id, name and slug as an immutable value built by SegmentMapper; all three must
 * be non-null, and equals, hashCode and toString each cover all three fields.
 */
package s.a.f.j.a.a.segment;

import kotlin.jvm.internal.Intrinsics;

public final class Segment {

    public final String id;

    public final String name;

    public final String slug;

    public Segment(String id, String name, String slug) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(slug, "slug");
        this.id = id;
        this.name = name;
        this.slug = slug;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Segment) {
                Segment segment = (Segment) obj;
                // Equal only when id, name and slug all match, so two segments that share an id
                // but differ in name are distinct.
                if (Intrinsics.areEqual((Object) this.id, (Object) segment.id) && Intrinsics.areEqual((Object) this.name, (Object) segment.name) && Intrinsics.areEqual((Object) this.slug, (Object) segment.slug)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.id;
        int i = 0;
        // Computes (id*31 + name)*31 + slug from the string hashes; e.g. hashes 1, 2 and 3 give
        // (31+2)*31+3 = 1026.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.name;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.slug;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode2 + i;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("Segment(id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", slug=");
        builder.append(this.slug);
        builder.append(")");
        return builder.toString();
    }
}
