/*
 * Functional interface that decides a boolean result from query, target and current flags, so it
 * can be written as a lambda.
 */
package com.galtevel.energy.view.sitesurvey

fun interface FlagValidator {
   fun validate(query: Boolean, target: Boolean, current: Boolean): Boolean
}
