/*
 * Declares an empty type with no fields or methods.
 */
package com.galtevel.energy.bean.maintenance.patrol;

public class PatrolStationSelectBean {
}
