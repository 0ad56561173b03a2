/*
 * Declares an empty class: no fields, constructors or methods beyond Object's.
 */
package com.galtevel.energymanage.bean.home;

public class EMEnergyAddAndModifyListPlan {
}
