/*
 * Checks how TransformerBean keeps a transformer ratio both as an object with three voltages and
 * as a JSON string. storeAndCheckRadio writes the object into the string and reports whether all
 * three voltages are set, while parseTransformRadio reads the string back into the object.
 */
package com.galtevel.energy.view.sitesurvey.equipmentsdie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TransformerBeanTest {

    @Test
    public void aRatioNeedsAllThreeVoltagesButIsStoredEitherWay() {
        TransformerBean bean = new TransformerBean();
        // The ratio object is obtained from the bean and changed in place, so the bean sees these
        // values without a setter call.
        bean.getTransformerRatioObject().setVoltageHigh(10);
        bean.getTransformerRatioObject().setVoltageLow1(400);
        // voltageLow2 is still unset, so the check fails, yet the JSON is written anyway and
        // simply omits the unset field.
        assertFalse(bean.storeAndCheckRadio());
        assertEquals("{\"voltageHigh\":10,\"voltageLow1\":400}", bean.getTransformerRatio());

        bean.getTransformerRatioObject().setVoltageLow2(230);
        // The third voltage completes the ratio, so the same call now reports true.
        assertTrue(bean.storeAndCheckRadio());
    }

    @Test
    public void theStoredRatioIsReadBack() {
        TransformerBean bean = new TransformerBean();
        bean.setTransformerRatio("{\"voltageHigh\":35,\"voltageLow1\":10,\"voltageLow2\":6}");
        // The string is set first and only then parsed into the object whose getters are read
        // below.
        bean.parseTransformRadio();
        assertEquals(Integer.valueOf(35), bean.getTransformerRatioObject().getVoltageHigh());
        assertEquals(Integer.valueOf(6), bean.getTransformerRatioObject().getVoltageLow2());
    }

    @Test
    public void anEmptyStoredRatioKeepsTheBlankOne() {
        TransformerBean bean = new TransformerBean();
        bean.setTransformerRatio("");
        // An empty string leaves the bean's initial ratio object in place, so its voltages stay
        // null instead of the parse failing.
        bean.parseTransformRadio();
        assertEquals(null, bean.getTransformerRatioObject().getVoltageHigh());
    }
}
