/*
 * A value object for a titled link, with equals, hashCode and toString based on the title and URL.
 * Both fields are null-checked when the object is built.
 */
package app.consent.model;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * Privacy item data model
 */
public final class PrivacyItem {
    private final String title;
    private final String url;

    public PrivacyItem(String title, String url) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(url, "url");
        this.title = title;
        this.url = url;
    }

    @NonNull
    public final String getTitle() {
        return this.title;
    }

    @NonNull
    public final String getUrl() {
        return this.url;
    }

    @NonNull
    @Override
    public String toString() {
        return "PrivacyItem(title=" + this.title + ", url=" + this.url + ")";
    }

    @Override
    public int hashCode() {
        String str = this.title;
        int i = 0;
        // The hash is 31 × title hash + url hash; for example, title "A" (65) and url "B" (66)
        // give 65 × 31 + 66 = 2081. This stays consistent with equals, which compares the same two
        // fields.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.url;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference is always equal; otherwise the other object must be a PrivacyItem
        // with an equal title and an equal URL.
        if (this != obj) {
            if (obj instanceof PrivacyItem) {
                PrivacyItem privacyItem = (PrivacyItem) obj;
                return Intrinsics.areEqual(this.title, privacyItem.title) && Intrinsics.areEqual(this.url, privacyItem.url);
            }
            return false;
        }
        return true;
    }
}
