package com.dradario.djit.ui

import org.kodein.di.Kodein
import s.a.h.exitdialog.ExitDialogModule
import s.a.h.selrovex.di.selrovexModule

/**
 * Screen-side modules that no other module imports: the library tabs and the exit dialog.
 */
val uiModule = Kodein.Module("uiModule") {
    import(selrovexModule)
    import(ExitDialogModule.module)
}
