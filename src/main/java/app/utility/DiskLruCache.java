/*
 * Stores keyed entries as files on disk and tracks them in an access-ordered map whose first key
 * is the least recently used. open replays the journal to rebuild entries and their lengths; edit
 * logs DIRTY and returns an Editor whose streams write temporary files. Commit or abort goes
 * through completeEdit, which renames those files into place, updates lengths and the running
 * size, and logs CLEAN or REMOVE. The cache's methods synchronize on it, and get, edit and remove
 * throw once close has cleared the journal writer.
 */
package app.utility;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * The ad SDK's disk cache: each key holds valueCount files "key.N" in directory, and a journal
 * ("journal") of CLEAN/DIRTY/REMOVE lines restores the entries when the cache is opened again.
 * A maxSize of 0 or less sets no size limit; otherwise trimToSize drops the least recently used
 * entries until the cache fits.
 */
public final class DiskLruCache implements Closeable {
    public final File directory;
    private final int valueCount;
    private final long maxSize;
    /**
     * The sum of the committed value lengths of all entries, in bytes.
     */
    private long size;
    /**
     * True selects access order: get and put move a key to the end, so trimToSize reaches the
     * least recently used key first.
     */
    private final LinkedHashMap<String, Entry> lruEntries = new LinkedHashMap<>(0, 0.75f, true);
    /** Null once the cache is closed. */
    public Writer journalWriter;

    private DiskLruCache(File directory, int valueCount, long maxSize) {
        this.directory = directory;
        this.valueCount = valueCount;
        this.maxSize = maxSize;
    }

    public static DiskLruCache open(File directory, int appVersion, int valueCount, long maxSize) throws IOException {
        if (!directory.isDirectory() && !directory.mkdirs()) {
            throw new IOException("Cannot create " + directory);
        }
        DiskLruCache cache = new DiskLruCache(directory, valueCount, maxSize);
        File journal = new File(directory, "journal");
        if (journal.exists()) {
            try (BufferedReader reader = new BufferedReader(new FileReader(journal))) {
                for (String line; (line = reader.readLine()) != null; ) {
                    // Lines read "CLEAN key len0 ... lenN-1", "DIRTY key" or "REMOVE key"; with
                    // valueCount 2, "CLEAN a 10 20" restores a with 30 bytes.
                    String[] parts = line.split(" ");
                    // DIRTY lines change nothing here, so a key that was only ever dirty is not
                    // restored.
                    if (parts.length < 2) continue;
                    // A CLEAN line with the wrong number of lengths for this valueCount is
                    // ignored.
                    if (parts[0].equals("CLEAN") && parts.length == 2 + valueCount) {
                        Entry entry = new Entry(parts[1], valueCount);
                        for (int i = 0; i < valueCount; i++) entry.lengths[i] = Long.parseLong(parts[2 + i]);
                        Entry old = cache.lruEntries.put(parts[1], entry);
                        // A later CLEAN line for the same key replaces the earlier one, so size
                        // counts only the latest lengths.
                        if (old != null) cache.size -= old.total();
                        cache.size += entry.total();
                    } else if (parts[0].equals("REMOVE")) {
                        Entry old = cache.lruEntries.remove(parts[1]);
                        if (old != null) cache.size -= old.total();
                    }
                }
            }
        }
        // Opened in append mode so new lines follow the replayed ones; a non-null writer marks the
        // cache as open.
        cache.journalWriter = new FileWriter(journal, true);
        return cache;
    }

    private void checkNotClosed() {
        if (journalWriter == null) throw new IllegalStateException("cache is closed");
    }

    private void journal(String line) throws IOException {
        // Flushed after each line, so the file on disk keeps up with every change.
        journalWriter.write(line + "\n");
        journalWriter.flush();
    }

    public synchronized Snapshot get(String key) throws IOException {
        checkNotClosed();
        Entry entry = lruEntries.get(key);
        // Null for unknown keys and for entries still unreadable during their first edit.
        if (entry == null || !entry.readable) return null;
        for (int i = 0; i < valueCount; i++) {
            // A value file missing from the directory gives null instead of a partial snapshot.
            if (!entry.cleanFile(directory, i).exists()) return null;
        }
        // A copy, so a later commit does not change this snapshot's lengths.
        return new Snapshot(entry.lengths.clone());
    }

    public synchronized Editor edit(String key) throws IOException {
        checkNotClosed();
        Entry entry = lruEntries.get(key);
        if (entry == null) {
            entry = new Entry(key, valueCount);
            lruEntries.put(key, entry);
        } else if (entry.currentEditor != null) {
            // One editor per entry: a second caller gets null until the first commits or aborts.
            return null;
        }
        Editor editor = new Editor(entry);
        entry.currentEditor = editor;
        // Logged before any file is written; a DIRTY line with no later CLEAN or REMOVE is skipped
        // on replay.
        journal("DIRTY " + key);
        return editor;
    }

    private synchronized void completeEdit(Editor editor, boolean success) throws IOException {
        Entry entry = editor.entry;
        for (int i = 0; i < valueCount; i++) {
            File dirty = entry.dirtyFile(directory, i);
            // Only values written in this edit are replaced; an index with no temp file keeps its
            // old file and length.
            if (success && dirty.exists()) {
                File clean = entry.cleanFile(directory, i);
                clean.delete();
                if (!dirty.renameTo(clean)) throw new IOException("Cannot commit " + clean);
                // Adjusts size by the difference: a value going from 100 to 150 bytes adds 50.
                size += clean.length() - entry.lengths[i];
                entry.lengths[i] = clean.length();
            } else {
                dirty.delete();
            }
        }
        entry.currentEditor = null;
        // After logging all lengths, trimming can evict any entry, including this one when it
        // alone exceeds maxSize.
        if (success) {
            entry.readable = true;
            StringBuilder line = new StringBuilder("CLEAN ").append(entry.key);
            for (long length : entry.lengths) line.append(' ').append(length);
            journal(line.toString());
            trimToSize();
        } else if (!entry.readable) {
            lruEntries.remove(entry.key);
            journal("REMOVE " + entry.key);
        }
    }

    public synchronized boolean remove(String key) throws IOException {
        checkNotClosed();
        Entry entry = lruEntries.get(key);
        // An entry being edited is not removed and gives false.
        if (entry == null || entry.currentEditor != null) return false;
        for (int i = 0; i < valueCount; i++) {
            File file = entry.cleanFile(directory, i);
            if (file.exists() && !file.delete()) throw new IOException("Cannot delete " + file);
        }
        size -= entry.total();
        lruEntries.remove(key);
        journal("REMOVE " + key);
        return true;
    }

    public synchronized long size() {
        return size;
    }

    public synchronized int entryCount() {
        return lruEntries.size();
    }

    public synchronized void trimToSize() throws IOException {
        // Keys are copied so remove can change the map during the loop, starting from the least
        // recently used.
        Iterator<String> keys = new ArrayList<>(lruEntries.keySet()).iterator();
        while (maxSize > 0 && size > maxSize && keys.hasNext()) remove(keys.next());
    }

    public synchronized void evictAll() throws IOException {
        // Entries with an open editor are skipped, since remove returns false for them.
        for (String key : new ArrayList<>(lruEntries.keySet())) remove(key);
    }

    @Override
    public synchronized void close() throws IOException {
        // A second close does nothing.
        if (journalWriter == null) return;
        for (Entry entry : new ArrayList<>(lruEntries.values())) {
            // Aborting deletes each open edit's temp files, and may log REMOVE, before the writer
            // closes.
            if (entry.currentEditor != null) entry.currentEditor.abort();
        }
        journalWriter.close();
        // From here get, edit and remove throw IllegalStateException.
        journalWriter = null;
    }

    private static final class Entry {
        final String key;
        final long[] lengths;
        /**
         * False only while the first edit of an entry whose first value file is missing is in
         * progress.
         */
        boolean readable = true;
        Editor currentEditor;

        Entry(String key, int valueCount) {
            this.key = key;
            this.lengths = new long[valueCount];
        }

        long total() {
            long total = 0;
            for (long length : lengths) total += length;
            return total;
        }

        File cleanFile(File directory, int index) {
            return new File(directory, key + "." + index);
        }

        File dirtyFile(File directory, int index) {
            return new File(directory, key + "." + index + ".tmp");
        }
    }

    /** The lengths of an entry's values at the time it was read. */
    public final class Snapshot implements Closeable {
        private final long[] lengths;

        private Snapshot(long[] lengths) {
            this.lengths = lengths;
        }

        public long getLength(int index) {
            return lengths[index];
        }

        @Override
        public void close() {
        }
    }

    /** Writes an entry's values; a write that fails sets hasErrors, and commit then drops the edit. */
    public final class Editor {
        final Entry entry;
        public boolean hasErrors;

        private Editor(Entry entry) {
            this.entry = entry;
            // If the first value file does not exist yet, get returns null for this key until a
            // commit sets readable again; with valueCount 0 the entry stays readable.
            if (entry.lengths.length > 0 && !entry.cleanFile(directory, 0).exists()) entry.readable = false;
        }

        public OutputStream newOutputStream(int index) throws IOException {
            // Writes go to the key.N.tmp file; the committed file is replaced only by commit.
            return new FilterOutputStream(new FileOutputStream(entry.dirtyFile(directory, index))) {
                @Override
                public void write(byte[] buffer, int offset, int length) {
                    try {
                        out.write(buffer, offset, length);
                    } catch (IOException e) {
                        // The error is recorded instead of thrown; commit then discards the edit.
                        hasErrors = true;
                    }
                }

                @Override
                public void write(int oneByte) {
                    try {
                        out.write(oneByte);
                    } catch (IOException e) {
                        hasErrors = true;
                    }
                }
            };
        }

        public void commit() throws IOException {
            // With any write error this acts as abort and deletes the temp files.
            completeEdit(this, !hasErrors);
        }

        public void abort() throws IOException {
            completeEdit(this, false);
        }
    }
}
