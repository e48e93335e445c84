/*
 * Names the analysis feature type by binding c to AnalyzeFileAction, AnalyzeFileState and Unit.
 */
package app.audio.analyze

import s.f.a.j.c

interface AnalyzeFileFeature : c<AnalyzeFileAction, AnalyzeFileState, Unit>
