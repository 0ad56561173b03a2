/*
 * Declares an empty final class with no fields or methods.
 */
package com.galtevel.energy.view.sitesurvey.details;

public final class DetailsStatusSwitchMap {
}
