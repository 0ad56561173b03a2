/*
 * A single callback reporting whether a limit update succeeded.
 */
package com.galtevel.energy.contract.home;

public interface HomeFlagView {
    void onLimitUpdated(boolean success);
}
