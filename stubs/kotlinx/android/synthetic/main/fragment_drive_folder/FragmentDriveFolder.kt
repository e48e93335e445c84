// Stands in for the view properties that the Kotlin Android Extensions plugin made for layout fragment_drive_folder.
package kotlinx.android.synthetic.main.fragment_drive_folder

import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import dj.mixer.music.pro.sound.effects.R

val Fragment.flDriveFolderEmptyFolderContainer: FrameLayout get() = view!!.findViewById<FrameLayout>(R.id.flDriveFolderEmptyFolderContainer)!!
val Fragment.rvDriveFolder: RecyclerView get() = view!!.findViewById<RecyclerView>(R.id.rvDriveFolder)!!
