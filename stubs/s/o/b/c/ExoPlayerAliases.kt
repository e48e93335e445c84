// Minified ExoPlayer 2 names (s.o.b.c = com.google.android.exoplayer2) that the academy video lesson uses, as typealiases.
package s.o.b.c

typealias u0 = com.google.android.exoplayer2.ExoPlayer
