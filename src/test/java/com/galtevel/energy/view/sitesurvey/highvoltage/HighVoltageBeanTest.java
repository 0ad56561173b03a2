/*
 * Checks that a HighVoltageBean written to a Parcel and read back through its CREATOR keeps its
 * name, its boxed number fields, a null field and its nested meter list. The test writes and reads
 * the same Parcel, so the field order of writeToParcel and of the CREATOR must match.
 */
package com.galtevel.energy.view.sitesurvey.highvoltage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HighVoltageBeanTest {

    @Test
    public void aCabinetComesBackFromAParcelWithItsMeters() {
        LowVoltageMeterBean meter = new LowVoltageMeterBean();
        meter.setSmartMeterSn("SN-1");
        meter.setTransformationRatioCt("200/5");
        List<LowVoltageMeterBean> meters = new ArrayList<>();
        meters.add(meter);
        HighVoltageBean cabinet = new HighVoltageBean();
        cabinet.setName("进线柜");
        // Cabinet type and rated current are boxed values, so the copy must restore the Integer
        // and Long values and not just primitives.
        cabinet.setCabinetType(2);
        // A null field must survive the round trip as null, not as zero.
        cabinet.setParentDeviceType(null);
        cabinet.setRatedCurrent(630L);
        cabinet.setMeters(meters);

        Parcel parcel = Parcel.obtain();
        cabinet.writeToParcel(parcel, 0);
        // The write left the position at the end of the data, so it is reset to 0 before reading.
        parcel.setDataPosition(0);
        HighVoltageBean copy = HighVoltageBean.CREATOR.createFromParcel(parcel);
        // The Parcel comes from a shared pool, so it is returned once the copy has been read.
        parcel.recycle();

        assertEquals("进线柜", copy.getName());
        assertEquals(Integer.valueOf(2), copy.getCabinetType());
        assertNull(copy.getParentDeviceType());
        assertEquals(Long.valueOf(630L), copy.getRatedCurrent());
        // The meter list is read back with its one element, and its serial number and CT ratio are
        // checked to show the nested beans are written as well.
        assertEquals(1, copy.getMeters().size());
        assertEquals("SN-1", copy.getMeters().get(0).getSmartMeterSn());
        assertEquals("200/5", copy.getMeters().get(0).getTransformationRatioCt());
    }
}
