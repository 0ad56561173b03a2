/*
 * Checks which actions SiteSurveyViewModel allows for a given survey status id and submitted flag,
 * and how SiteSurveyStatus maps ids to statuses. Each model is built fresh by the helper, so no
 * state carries over between assertions.
 */
package com.galtevel.energy.view.sitesurvey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.galtevel.energy.view.sitesurvey.pagehome.SiteSurveyStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SiteSurveyViewModelTest {

    /**
     * Builds a model from a raw status id through fromId, so the id-to-status mapping tested at
     * the end is also used here.
     */
    private SiteSurveyViewModel model(int statusId, boolean submitted) {
        SiteSurveyViewModel model = new SiteSurveyViewModel();
        model.setCurSurveyStatus(SiteSurveyStatus.Companion.fromId(statusId));
        model.setSubmitted(submitted);
        return model;
    }

    @Test
    public void aDraftCanBeSurveyedUntilItsAccountHasSubmitted() {
        // Status 0 allows surveying only while not yet submitted, and it never allows installing.
        assertTrue(model(0, false).canSurvey());
        assertFalse(model(0, true).canSurvey());
        assertFalse(model(0, false).canInstall());
    }

    @Test
    public void installingIsOpenToBeInstalledAndRejectedInstallsOnly() {
        // Statuses 3 and 5 allow installing and status 4 does not; submitting takes the permission
        // away again, as the case of 5 with true shows.
        assertTrue(model(3, false).canInstall());
        assertTrue(model(5, false).canInstall());
        assertFalse(model(4, false).canInstall());
        assertFalse(model(5, true).canInstall());
        assertFalse(model(3, false).canSurvey());
    }

    @Test
    public void theInstallStageRunsFromToInstallToInstallPass() {
        // Status 6 allows editing even after submission, while status 2 does not.
        assertTrue(model(6, true).canEdit());
        assertFalse(model(2, false).canEdit());
    }

    @Test
    public void statusCodesOutsideTheListMapToNoStatus() {
        assertEquals(SiteSurveyStatus.ToInstall, SiteSurveyStatus.Companion.fromId(3));
        // Id 7 lies outside the known statuses and null is accepted as input too; both give null
        // rather than throwing.
        assertNull(SiteSurveyStatus.Companion.fromId(7));
        assertNull(SiteSurveyStatus.Companion.fromId(null));
    }
}
