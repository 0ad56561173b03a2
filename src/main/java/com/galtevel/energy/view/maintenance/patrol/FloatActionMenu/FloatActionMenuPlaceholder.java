/*
 * Declares an empty class with no fields or methods.
 */
package com.galtevel.energy.view.maintenance.patrol.FloatActionMenu;

public class FloatActionMenuPlaceholder {
}
