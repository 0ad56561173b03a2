/*
 * Checks that resolveDestination maps route postcards to activity classes: the two login paths,
 * which differ only by a suffix, resolve to two different login activities.
 */
package com.obsatro.baselibrary.base;

import static org.junit.Assert.assertEquals;

import com.alibaba.android.arouter.facade.Postcard;
import com.galtevel.energy.view.login.CELoginActivity;
import com.galtevel.energy.view.login.LoginActivity;

import org.junit.Test;

public class RouteDestinationTest {

    @Test
    public void theLoginRoutesLeadToTheLoginScreens() {
        assertEquals(CELoginActivity.class, RouteDestinationKt.resolveDestination(new Postcard("/energy/cellogin", "energy")));
        assertEquals(LoginActivity.class, RouteDestinationKt.resolveDestination(new Postcard("/energy/cellogin_normal", "energy")));
    }
}
