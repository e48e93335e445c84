/*
 * Represents a promo template: its id, name, slug, kind and the creatives shown for it, as an
 * immutable value. The constructor rejects null for every field, and equals, hashCode and toString
 * all run over the same five fields in the same order, so two templates built from equal inputs
 * behave the same as map keys or set members.
 */
package s.a.f.j.a.a.promo;

import java.util.List;

import app.creative.Creative2;
import kotlin.jvm.internal.Intrinsics;

public final class PromoTemplate {

    public final String id;

    public final String name;

    public final String slug;

    public final PromoTemplateType type;

    public final List<Creative2> creatives;

    public PromoTemplate(String id, String name, String slug, PromoTemplateType type, List<? extends Creative2> creatives) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(slug, "slug");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(creatives, "creatives");
        this.id = id;
        this.name = name;
        this.slug = slug;
        this.type = type;
        // The unchecked cast changes only the static type; the stored list is the same object the
        // caller passed.
        this.creatives = (List<Creative2>) creatives;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PromoTemplate) {
                PromoTemplate promoTemplate = (PromoTemplate) obj;
                // Compares all five fields with equals; the creatives comparison depends on how
                // each Creative2 implements equals, and list order matters.
                if (Intrinsics.areEqual((Object) this.id, (Object) promoTemplate.id) && Intrinsics.areEqual((Object) this.name, (Object) promoTemplate.name) && Intrinsics.areEqual((Object) this.slug, (Object) promoTemplate.slug) && Intrinsics.areEqual((Object) this.type, (Object) promoTemplate.type) && Intrinsics.areEqual((Object) this.creatives, (Object) promoTemplate.creatives)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String idValue = this.id;
        int i = 0;
        // A 31-multiplier fold over id, name, slug, type and creatives; the enum type contributes
        // its identity hash, so this value can differ between runs even for equal templates.
        int hashCode = (idValue != null ? idValue.hashCode() : 0) * 31;
        String nameValue = this.name;
        int hashCode2 = (hashCode + (nameValue != null ? nameValue.hashCode() : 0)) * 31;
        String slugValue = this.slug;
        int hashCode3 = (hashCode2 + (slugValue != null ? slugValue.hashCode() : 0)) * 31;
        PromoTemplateType typeValue = this.type;
        int hashCode4 = (hashCode3 + (typeValue != null ? typeValue.hashCode() : 0)) * 31;
        List<Creative2> list = this.creatives;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode4 + i;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("PromoTemplate(id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", slug=");
        builder.append(this.slug);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", creatives=");
        builder.append(this.creatives);
        builder.append(")");
        return builder.toString();
    }
}
