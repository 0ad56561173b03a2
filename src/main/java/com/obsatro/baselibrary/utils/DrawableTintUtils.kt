package com.obsatro.baselibrary.utils

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils
/**
 * Tint Drawable color utils.
 */
@Suppress("unused")
object DrawableTintUtils {

    /**
     * Create new instance of tinted Drawable.
     *
     * @param drawable Drawable id.
     * @param colorRes Color to tint.
     * @return [Drawable]|null
     */
    fun getTintedDrawable(@DrawableRes drawable: Int, @ColorInt colorRes: Int): Drawable? {
        return try {
            ContextCompat.getDrawable(
                Utils.getApp(),
                drawable
            )?.apply {
                // SRC_IN keeps the drawable's alpha and fills visible pixels with colorRes, a
                // color value rather than a resource id.
                colorFilter = PorterDuffColorFilter(colorRes, PorterDuff.Mode.SRC_IN)
            }
        } catch (e: Exception) {
            // Any failure, such as an unknown drawable id, returns null.
            null
        }
    }
}
