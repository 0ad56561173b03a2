/*
 * Empty class with no members, so its instances carry no state.
 */
package com.galtevel.energymanage.bean.home;

public class EMEnergyAddAndModifyQueryPlanBean {
}
