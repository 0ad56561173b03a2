/*
 * Defines the top tree node for a BaseRecyclerViewAdapterHelper expandable list, holding its
 * Station children and tree level. The adapter reads getSubItems, getItemType and getLevel to lay
 * out rows. Parcelize makes the node passable between Android components, and equals and hashCode
 * give it value identity over all six fields.
 */
package com.obsatro.baselibrary.data

import android.os.Parcelable

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity

import kotlinx.parcelize.Parcelize

//一级节点：行政域
@Parcelize
class Domain(
    private var children: List<Station>?,
    private var id: Int?,
    private var name: String?,
    private var nodeType: String?,
    private var checked: Boolean,
    private var level: Int
) : AbstractExpandableItem<Station>(), MultiItemEntity, Parcelable {

    /**
     * A null children list yields a new empty ArrayList on each call, so items added to that list
     * are not kept in the node.
     */
    override fun getSubItems(): List<Station> {
        return children ?: ArrayList<Station>()
    }

    /**
     * Every Domain reports item type 0, so a multi-type adapter draws all of them with the same
     * layout.
     */
    override fun getItemType(): Int {
        return 0
    }

    /**
     * Returns the level given at construction; nothing here checks it against the node's real
     * depth.
     */
    override fun getLevel(): Int {
        return level
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "Domain(children=$children, id=$id, name=$name, nodeType=$nodeType, checked=$checked, _level=$level)"
    }

    /**
     * Two nodes are equal only if their children lists match element by element in order, which
     * relies on Station's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Domain) return false

        if (children != other.children) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (nodeType != other.nodeType) return false
        if (checked != other.checked) return false
        if (level != other.level) return false

        return true
    }

    /**
     * With all nullable fields null, checked false and level 2, the steps give 0, 0, 0, 0, 0, then
     * 31 * 0 + 2 = 2.
     */
    override fun hashCode(): Int {
        var result = children?.hashCode() ?: 0
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (nodeType?.hashCode() ?: 0)
        result = 31 * result + (if (checked) 1 else 0)
        result = 31 * result + level
        return result
    }
}
