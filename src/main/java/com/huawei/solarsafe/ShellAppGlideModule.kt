/*
 * App-level Glide module that stops Glide from reading module declarations in the manifest.
 */
package com.huawei.solarsafe

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class ShellAppGlideModule:AppGlideModule() {
    override fun isManifestParsingEnabled(): Boolean {
        return false
    }
}
