package extras

import androidx.lifecycle.viewmodel.CreationExtras

/** The creation extras of an owner that has no default ones, as the NUX routes name them. */
object DefaultCreationExtras {
    val EMPTY: CreationExtras = CreationExtras.Empty
}
