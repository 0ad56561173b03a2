/*
 * Drives KotlinBasePresenter.launchRequest with a request block that returns a value, returns null
 * or throws, and records which callbacks fire and in what order. run gathers the callback names
 * into a list and pumps the Robolectric main looper until one arrives. The test then expects
 * either success or error, followed by complete, in each case.
 */
package com.obsatro.baselibrary.base.mvp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class KotlinBasePresenterTest {

    private final KotlinBasePresenter<BaseView> presenter = new KotlinBasePresenter<BaseView>() {
    };

    /**
     * Returns the callback names in arrival order, waiting at most 200 rounds of 10 ms, about two
     * seconds. The loop stops as soon as the first name is heard, so complete is only counted if
     * it is delivered in the same looper pass.
     */
    private List<String> run(final Object result, final RuntimeException failure) throws InterruptedException {
        final List<String> heard = new ArrayList<>();
        presenter.<Object>launchRequest(continuation -> {
            if (failure != null) {
                throw failure;
            }
            return result;
        }, value -> {
            heard.add("success:" + value);
            return Unit.INSTANCE;
        }, message -> {
            heard.add("error:" + message);
            return Unit.INSTANCE;
        }, () -> {
            heard.add("complete");
            return Unit.INSTANCE;
        });
        // The request runs off the main thread; its outcome is posted back to the main looper.
        for (int i = 0; i < 200 && heard.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return heard;
    }

    @Test
    public void aResultGoesToSuccessAndNothingOrAFailureToError() throws InterruptedException {
        assertEquals(List.of("success:ok", "complete"), run("ok", null));
        // A null result is expected to go to error with the text empty response, not to success
        // with null.
        assertEquals(List.of("error:empty response", "complete"), run(null, null));
        assertEquals(List.of("error:timeout", "complete"), run(null, new IllegalStateException("timeout")));
    }
}
