/*
 * Describes one attachment. The local URI, path and name are transient, so Java serialization
 * skips them, while fileId, ticketId and type come from the server.
 */
package com.galtevel.energy.view.maintenance.adapter

import android.net.Uri
import java.io.Serializable

data class AccessoryFileBean(
    @Transient
    var fileUri: Uri? = null,
    @Transient
    var localFilePath: String? = null,
    @Transient
    var fileName: String? = null,
    //接口返回
    var fileId: String? = null,
    var ticketId: Long? = null,
    var type: String? = "img"
) : Serializable
