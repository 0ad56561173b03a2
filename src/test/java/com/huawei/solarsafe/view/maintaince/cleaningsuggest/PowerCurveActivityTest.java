/*
 * Renders PowerCurveActivity's power chart with Robolectric's native graphics and checks it pixel
 * by pixel. ServerReply overrides the chart model so it answers at once with a fixed HTTP 200
 * reply and passes it through the callback's own parse and response steps. A presenter, attached
 * to the activity by hand, fills the chart from that reply. The test then finds pixel positions
 * for chosen values through the chart's transformer, compares the colours there with the theory
 * and actual line colours, and saves the drawn chart as a PNG.
 */
package com.huawei.solarsafe.view.maintaince.cleaningsuggest;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.huawei.solarsafe.MyApplicationTest;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.model.cleaningsuggest.CleaningSuggestModel;
import com.huawei.solarsafe.presenter.maintaince.cleaningsuggest.CleaningSuggestPresenter;
import com.huawei.solarsafe.utils.LocalData;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplicationTest.TestApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PowerCurveActivityTest {

    /** The server's reply to the power chart request: the reference day's theory and actual power. */
    private static final String POWER_CHART = "{\"success\":true,\"data\":{\"NewBestDatumSpot\":{"
            + "\"x\":[\"2024-05-01 08:00\",\"2024-05-01 10:00\",\"2024-05-01 12:00\",\"2024-05-01 14:00\",\"2024-05-01 16:00\"],"
            + "\"normalizing\":[10,50,90,50,10],\"realpower\":[8,30,60,30,8]}}}";

    /** The chart model answering with the server's reply; the request goes nowhere. */
    static class ServerReply extends CleaningSuggestModel {
        @Override
        public void getPowerChartData(Map<String, String> params, Callback callback) {
            try {
                // The request is there only because the response builder needs one; nothing is
                // sent to the URL.
                Response response = new Response.Builder()
                        .request(new Request.Builder().url("https://127.0.0.1/cleanAdvice/getPowerChart").build())
                        .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                        .body(ResponseBody.create(MediaType.parse("application/json"), POWER_CHART)).build();
                // Going through the callback's own parseNetworkResponse keeps whatever JSON
                // handling the presenter's callback does; id 0 is passed to both steps.
                callback.onResponse(callback.parseNetworkResponse(response, 0), 0);
            } catch (Exception e) {
                // Parsing can throw checked exceptions that this override cannot declare, so they
                // are wrapped in an AssertionError and any failure fails the test.
                throw new AssertionError(e);
            }
        }
    }

    @Test
    public void thePowerCurvesAreDrawnAtTheirValues() throws Exception {
        // the screen's own requests go to a closed local port
        LocalData.getInstance().setIp("127.0.0.1:1");
        HttpClient.refreshUrls();
        PowerCurveActivity activity = Robolectric.buildActivity(PowerCurveActivity.class).setup().get();
        LineChart chart = activity.findViewById(R.id.power_chart);
        // The theory curve is expected in the status_normal colour and the actual curve in
        // status_abnormal.
        int theory = activity.getResources().getColor(R.color.status_normal);
        int actual = activity.getResources().getColor(R.color.status_abnormal);
        // before the reply the chart shows its no-data text only
        assertFalse(near(draw(chart), 0, 0, theory, chart.getWidth()));

        // setModel comes before onViewAttached and getPowerChart, so the request goes to
        // ServerReply and the reply reaches this activity.
        CleaningSuggestPresenter presenter = new CleaningSuggestPresenter();
        presenter.setModel(new ServerReply());
        presenter.onViewAttached(activity);
        presenter.getPowerChart(new HashMap<>());
        Bitmap shot = draw(chart);
        // The PNG goes under the build.dir system property, or target when it is unset, in a chart
        // folder that mkdirs creates if needed.
        File png = new File(System.getProperty("build.dir", "target"), "chart/power-curve.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // The transformer maps data values to pixels on the left axis. The test takes the entry x
        // values to be the indexes of the five times, so x 2 is the 12:00 point, where theory is
        // 90 and actual is 60.
        Transformer t = chart.getTransformer(YAxis.AxisDependency.LEFT);
        // the noon peaks of both curves, the morning start of the theory curve
        assertTrue(chart.getContentRect().contains(t.getPixelX(2), t.getPixelY(90)));
        // Larger values sit higher on screen, so 90 must have a smaller pixel y than 60; otherwise
        // the two noon checks could hit the same spot.
        assertTrue(t.getPixelY(90) < t.getPixelY(60));
        // A radius of 2 px allows for line width and anti-aliasing around the exact point.
        assertTrue(near(shot, t.getPixelX(2), t.getPixelY(90), theory, 2));
        assertTrue(near(shot, t.getPixelX(2), t.getPixelY(60), actual, 2));
        assertTrue(near(shot, t.getPixelX(0), t.getPixelY(10), theory, 2));
        // nothing where no value is
        assertFalse(near(shot, t.getPixelX(0), t.getPixelY(90), theory, 2));
        assertFalse(near(shot, t.getPixelX(2), t.getPixelY(30), actual, 2));
    }

    /**
     * The bitmap is cleared to white before drawing, so empty areas can never match a line colour.
     */
    private static Bitmap draw(LineChart chart) {
        Bitmap bitmap = Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        chart.draw(canvas);
        return bitmap;
    }

    /** A pixel of about this colour within the radius of (x, y). */
    private static boolean near(Bitmap bitmap, float x, float y, int color, int radius) {
        // Scans a square of side 2 * radius + 1 around the rounded point and skips pixels outside
        // the bitmap. It returns on the first pixel whose red, green and blue each differ from the
        // target by at most 39.
        for (int px = Math.round(x) - radius; px <= Math.round(x) + radius; px++) {
            for (int py = Math.round(y) - radius; py <= Math.round(y) + radius; py++) {
                if (px < 0 || py < 0 || px >= bitmap.getWidth() || py >= bitmap.getHeight()) {
                    continue;
                }
                int p = bitmap.getPixel(px, py);
                if (Math.abs(Color.red(p) - Color.red(color)) < 40 && Math.abs(Color.green(p) - Color.green(color)) < 40
                        && Math.abs(Color.blue(p) - Color.blue(color)) < 40) {
                    return true;
                }
            }
        }
        return false;
    }
}
