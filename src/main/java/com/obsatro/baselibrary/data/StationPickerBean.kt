/*
 * Holds one node of a parcelable, expandable station tree, with a parent link, checked and
 * last-child flags, and a map from Int keys to retract view state. Gson fills _level from the JSON
 * key level, and getLevel passes that value to the expandable base class.
 */
package com.obsatro.baselibrary.data

import android.os.Parcelable
import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class StationPickerBean(
    private val id: String? = null,
    private val name: String? = null,
    private val pid: String? = null,
    @SerializedName("level") private var _level: Int = 0,
    private val model: String? = "",
    private val stationCode: String? = "",
    private val domainId: String? = "",
    private val status: String? = "",
    private val projectCode: String? = "",
    private var checked: Boolean = false,
    private var isLastChildren: Boolean = false,
    private var retractViewState: MutableMap<Int, Boolean> = mutableMapOf(),
    private var parent: StationPickerBean? = null,
) : AbstractExpandableItem<StationPickerBean>(), Parcelable {


    override fun getLevel(): Int {
        return _level
    }

}
