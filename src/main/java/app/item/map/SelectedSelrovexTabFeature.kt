/*
 * Public contract fixing the selected-tab event and state types together.
 */
package app.item.map

import s.f.a.j.c

interface SelectedSelrovexTabFeature : c<
    SelectedSelrovexTabEvent,
    SelectedSelrovexTabState,
    Nothing
>
