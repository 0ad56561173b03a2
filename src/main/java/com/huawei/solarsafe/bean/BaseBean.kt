/*
 * Empty marker interface: implementers gain a shared type but no members.
 */
package com.huawei.solarsafe.bean

interface BaseBean {
}
