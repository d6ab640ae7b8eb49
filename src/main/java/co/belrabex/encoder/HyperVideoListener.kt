/*
 * Callback that receives a File and is called with plain function syntax through invoke.
 */
package co.belrabex.encoder

import java.io.File

interface HyperVideoListener {
    operator fun invoke(file: File)
}
