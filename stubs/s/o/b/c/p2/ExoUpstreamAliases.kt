// Minified ExoPlayer 2 upstream names (s.o.b.c.p2 = com.google.android.exoplayer2.upstream) that the academy video lesson uses, as typealiases.
package s.o.b.c.p2

typealias p = com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
