/*
 * Holds no result data; it is an empty i0 subclass typed with DownloadResultSource.
 */
package app.academy.progress

class DownloadResult : r.a.a.i0<DownloadResultSource>()
