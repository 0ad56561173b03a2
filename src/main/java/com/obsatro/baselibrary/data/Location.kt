/*
 * Models a device node as 32 optional, mostly textual fields that Parcelize can pass between
 * Android components. toString gives the device's name for display. equals and hashCode compare
 * and hash every field, so two Locations count as equal only when every value matches, nulls
 * included.
 */
package com.obsatro.baselibrary.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

//三级节点：设备
@Parcelize
class Location(
    private var assemblyType: String? = null,
    private var check: String? = null,
    private var childs: String? = null,
    private var combineType: String? = null,
    private var commDesc: String? = null,
    private var dataFrom: String? = null,
    private var devCondition: String? = null,
    private var devId: String? = null,
    private var devIds: String? = null,
    private var devTypeId: String? = null,
    private var domainId: Int? = null,
    private var esn: String? = null,
    private var haveOptChild: String? = null,
    private var id: String? = null,
    private var isParent: Boolean? = null,
    private var isPoor: String? = null,
    private var isPowerPoint: Boolean? = null,
    private var latitude: String? = null,
    private var level: String? = null,
    private var longitude: String? = null,
    private var model: String? = null,
    private var modelVersionCode: String? = null,
    private var name: String? = null,
    private var parenEsn: String? = null,
    private var parentDevId: String? = null,
    private var pid: String? = null,
    private var sort: String? = null,
    private var stationCode: String? = null,
    private var supportPoor: String? = null,
    private var sysid: String? = null,
    private var text: String? = null,
    private var unit: String? = null
) : Parcelable {

    /**
     * A null name gives an empty string rather than the text "null", so anything that renders this
     * object through toString shows a blank entry.
     */
    override fun toString(): String {
        return name ?: ""
    }

    /**
     * Returns 0 because none of the fields are file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // Location is final, so this type test admits only another Location and no subclass.
        if (other !is Location) return false

        if (assemblyType != other.assemblyType) return false
        if (check != other.check) return false
        if (childs != other.childs) return false
        if (combineType != other.combineType) return false
        if (commDesc != other.commDesc) return false
        if (dataFrom != other.dataFrom) return false
        if (devCondition != other.devCondition) return false
        if (devId != other.devId) return false
        if (devIds != other.devIds) return false
        if (devTypeId != other.devTypeId) return false
        // domainId is the only Int field; a null id and an id of 0 count as different.
        if (domainId != other.domainId) return false
        if (esn != other.esn) return false
        if (haveOptChild != other.haveOptChild) return false
        if (id != other.id) return false
        // Boolean? fields have three states, so null is not equal to false here.
        if (isParent != other.isParent) return false
        if (isPoor != other.isPoor) return false
        if (isPowerPoint != other.isPowerPoint) return false
        // Coordinates are compared as text, so "30.0" and "30.00" make two Locations unequal.
        if (latitude != other.latitude) return false
        if (level != other.level) return false
        if (longitude != other.longitude) return false
        if (model != other.model) return false
        if (modelVersionCode != other.modelVersionCode) return false
        if (name != other.name) return false
        if (parenEsn != other.parenEsn) return false
        if (parentDevId != other.parentDevId) return false
        if (pid != other.pid) return false
        if (sort != other.sort) return false
        if (stationCode != other.stationCode) return false
        if (supportPoor != other.supportPoor) return false
        if (sysid != other.sysid) return false
        if (text != other.text) return false
        if (unit != other.unit) return false

        return true
    }

    /**
     * Each step multiplies the running value by 31 and adds the next field's hash, with null
     * adding 0, and Int arithmetic wraps on overflow. For example, if only unit is "A", the result
     * is 65. If only sysid is "A", it is 65 * 31 = 2015.
     */
    override fun hashCode(): Int {
        var result = assemblyType?.hashCode() ?: 0
        result = 31 * result + (check?.hashCode() ?: 0)
        result = 31 * result + (childs?.hashCode() ?: 0)
        result = 31 * result + (combineType?.hashCode() ?: 0)
        result = 31 * result + (commDesc?.hashCode() ?: 0)
        result = 31 * result + (dataFrom?.hashCode() ?: 0)
        result = 31 * result + (devCondition?.hashCode() ?: 0)
        result = 31 * result + (devId?.hashCode() ?: 0)
        result = 31 * result + (devIds?.hashCode() ?: 0)
        result = 31 * result + (devTypeId?.hashCode() ?: 0)
        result = 31 * result + (domainId?.hashCode() ?: 0)
        result = 31 * result + (esn?.hashCode() ?: 0)
        result = 31 * result + (haveOptChild?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        // Boolean hash codes are 1231 for true and 1237 for false, while null adds 0, so the three
        // states hash apart.
        result = 31 * result + (isParent?.hashCode() ?: 0)
        result = 31 * result + (isPoor?.hashCode() ?: 0)
        result = 31 * result + (isPowerPoint?.hashCode() ?: 0)
        result = 31 * result + (latitude?.hashCode() ?: 0)
        result = 31 * result + (level?.hashCode() ?: 0)
        result = 31 * result + (longitude?.hashCode() ?: 0)
        result = 31 * result + (model?.hashCode() ?: 0)
        result = 31 * result + (modelVersionCode?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (parenEsn?.hashCode() ?: 0)
        result = 31 * result + (parentDevId?.hashCode() ?: 0)
        result = 31 * result + (pid?.hashCode() ?: 0)
        result = 31 * result + (sort?.hashCode() ?: 0)
        result = 31 * result + (stationCode?.hashCode() ?: 0)
        result = 31 * result + (supportPoor?.hashCode() ?: 0)
        result = 31 * result + (sysid?.hashCode() ?: 0)
        result = 31 * result + (text?.hashCode() ?: 0)
        // unit is hashed last, so its hash is added without being multiplied by 31.
        result = 31 * result + (unit?.hashCode() ?: 0)
        return result
    }


}
