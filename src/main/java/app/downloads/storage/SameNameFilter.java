/*
 * Tests each directory entry name against a regular expression built from the quoted base name,
 * any characters, a dot and the extension. UniqueFileWriter uses it to find earlier copies of a
 * file.
 */
package app.downloads.storage;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Pattern;

import app.util2.Helpers;

import z.v.c.Intrinsics;

public final class SameNameFilter implements FilenameFilter {
    public final String $nameWithoutExtension;
    public final String $extension;

    public SameNameFilter(String nameWithoutExtension, String extension) {
        this.$nameWithoutExtension = nameWithoutExtension;
        this.$extension = extension;
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String name) {
        String nameWithoutExtension = this.$nameWithoutExtension;
        String extension = this.$extension;
        Intrinsics.g(nameWithoutExtension, "$nameWithoutExtension");
        Intrinsics.g(extension, "$extension");
        Intrinsics.f(name, "name");
        Intrinsics.g(nameWithoutExtension, "literal");
        // Quoting makes characters such as '(' or '.' in the base name match literally; the
        // extension is not quoted, so regex characters in it keep their special meaning.
        String quoted = Pattern.quote(nameWithoutExtension);
        Intrinsics.f(quoted, "Pattern.quote(literal)");
        // Example: base 'song' and extension 'mp3' give the pattern \Qsong\E.*\.mp3, which fits
        // 'song(2).mp3'.
        return Helpers.matchesPattern(quoted + ".*\\." + extension, name);
    }
}
