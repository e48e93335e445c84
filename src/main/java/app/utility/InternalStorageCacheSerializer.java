/*
 * Holds the journal file name and the error controller that the load and delete journal coroutines
 * read; the file lives in the app's internal files directory.
 */
package app.utility;

import analytics.ClientErrorController2;

public final class InternalStorageCacheSerializer implements CacheSerializer {

    public final String journalName;

    public final ClientErrorController2 clientErrorController;

    public InternalStorageCacheSerializer(String journalName, ClientErrorController2 clientErrorController) {
        this.journalName = journalName;
        this.clientErrorController = clientErrorController;
    }

}
