/*
 * Holds one station as a parcelable list entity of item type 1, with its checked and level state
 * kept in private fields.
 */
package com.obsatro.baselibrary.data

import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import kotlinx.parcelize.Parcelize

@Parcelize
data class Station(
    private var id: String?,
    private var name: String?,
    private var nodeType: String?,
    private var projectCode: String?,
    private var status: String?,
    private var checked: Boolean,
    private var _level: Int
) : MultiItemEntity, Parcelable {
    override fun getItemType(): Int {
        return 1
    }

    /**
     * Equality is by identity only, so a copy with equal fields is not equal, and sets or lookups
     * track instances.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && this === other
    }

    override fun hashCode(): Int {
        return System.identityHashCode(this)
    }

}
