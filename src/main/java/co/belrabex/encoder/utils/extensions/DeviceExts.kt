/*
 * Reads free space on the app's external files directory and flags storage as low at 1 MB or less.
 */
package co.belrabex.encoder.utils.extensions

import android.content.Context
import android.os.StatFs

/**
 * A missing external directory makes StatFs throw, and runCatching turns that into null.
 */
internal fun Context.getFreeStorage() = kotlin.runCatching {
    val stat = StatFs(this.getExternalFilesDir(null)?.path)
    val bytes = stat.availableBlocksLong * stat.blockSizeLong
    bytes
}.getOrNull()

internal fun Context.isLowStorage(): Boolean {
    val availableStorage = getFreeStorage()
    return availableStorage?.let {
        // Integer division means 1,999,999 bytes gives 1 and counts as low.
        val storageMB = availableStorage / (1024 * 1024)
        storageMB <= 1
    } ?: false
}
