/*
 * Store contract typed by the old-track action, state and news.
 */
package app.library.dropbox

import s.f.a.j.c

interface ProcessOldTracksStore :
    c<ProcessOldTracksAction, ProcessOldTracksState, ProcessOldTracksNews>
