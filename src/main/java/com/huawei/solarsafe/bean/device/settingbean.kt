/*
 * Mutable ESN and protocol-address pair; as a plain class, equality is by identity.
 */
package com.huawei.solarsafe.bean.device

class settingbean(var devEsn: String? = null, var protocolAddr: String? = null)
