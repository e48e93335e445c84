/*
 * Fixes c's type arguments to WebAnalyzeViewWish, WebAnalyzeViewState and Nothing, and
 * WebAnalyzeViewModel implements it.
 */
package web.analyze

import s.f.a.j.c

interface WebAnalyzeStore : c<WebAnalyzeViewWish, WebAnalyzeViewState, Nothing>
