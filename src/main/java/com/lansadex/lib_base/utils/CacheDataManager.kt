package com.lansadex.lib_base.utils

import android.content.Context
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

/** The app's caches: its internal and external cache folders. */
object CacheDataManager {

    /** Total size of the caches, e.g. "0B", "512B", "1.50KB", "3.00MB". */
    fun getTotalCacheSize(context: Context): Result<String> = runCatching {
        // Only files count, not folders. Any error while walking comes back as a failed Result.
        formatSize(cacheDirs(context).sumOf { dir -> dir.walk().filter { it.isFile }.sumOf { it.length() } })
    }

    /** Deletes everything inside the cache folders; the folders themselves stay. */
    fun clearAllCache(context: Context) {
        cacheDirs(context).forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
    }

    /**
     * The external cache is null when that storage is unavailable, and then only the internal
     * folder counts.
     */
    private fun cacheDirs(context: Context): List<File> = listOfNotNull(context.cacheDir, context.externalCacheDir)

    private fun formatSize(size: Long): String {
        if (size < 1024) return "${size}B"
        val units = listOf("KB", "MB", "GB", "TB")
        var value = size / 1024.0
        var unit = 0
        // This stops at TB, so larger sizes show as thousands of TB.
        while (value >= 1024 && unit < units.lastIndex) {
            value /= 1024
            unit++
        }
        // e.g. 1536 bytes gives 1.5 and then "1.50KB"; 1048576 gives "1.00MB".
        return BigDecimal(value).setScale(2, RoundingMode.HALF_UP).toPlainString() + units[unit]
    }
}
