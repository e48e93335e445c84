/*
 * Declares the save feature, parameterised with Any, SaveState and SaveResult.
 */
package app.save.model

import s.f.a.j.c

interface SaveFeature : c<Any, SaveState, SaveResult>
