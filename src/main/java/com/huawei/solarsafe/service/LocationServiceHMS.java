/*
 * Requests a high-accuracy location fix every minute and posts each fix to the server. The patrol
 * flag and task id are static, so other code can switch track reporting on and off without holding
 * the service, and report reads them afresh on every fix. onStartCommand registers for updates
 * only once per service instance, and onDestroy unregisters that same callback.
 */
package com.huawei.solarsafe.service;

import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.hms.location.FusedLocationProviderClient;
import com.huawei.hms.location.LocationCallback;
import com.huawei.hms.location.LocationRequest;
import com.huawei.hms.location.LocationResult;
import com.huawei.hms.location.LocationServices;
import com.huawei.solarsafe.bean.common.LogCallBack;
import com.obsatro.netlibrary.net.HttpClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Started by the main screen when location is allowed. Each fix is reported as the user's
 * position (/app/position, shown on the maintenance map); while a patrol runs, the fix is also
 * added to that patrol's track (/inspect/updateLocation with the task id).
 */
public class LocationServiceHMS extends Service {

    private static final String TAG = "LocationServiceHMS";
    static final long INTERVAL = 60 * 1000L;

    /**
     * Static so they can be set before the service starts and keep their values across restarts of
     * the command; report reads them each time a fix arrives.
     */
    private static boolean patroling;
    private static String taskId;

    private FusedLocationProviderClient locationClient;
    private LocationCallback locationCallback;

    public static void isPatroling(boolean patrol) {
        patroling = patrol;
    }

    public static void setTaskId(String id) {
        taskId = id;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A repeated start finds the client already set and registers nothing, so a second stream
        // of fixes never starts.
        if (locationClient == null) {
            locationClient = LocationServices.getFusedLocationProviderClient(getApplicationContext());
            LocationRequest locationRequest = new LocationRequest();
            locationRequest.setInterval(INTERVAL);
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            locationCallback = new LocationCallback() {
                @Override
                public void onLocationResult(LocationResult locationResult) {
                    if (locationResult != null && locationResult.getLastLocation() != null) {
                        report(locationResult.getLastLocation());
                    }
                }
            };
            // Fixes are delivered on the main looper, so report runs on the main thread.
            locationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
        }
        return START_STICKY;
    }

    private void report(Location location) {
        Map<String, String> position = new HashMap<>();
        position.put("longitude", String.valueOf(location.getLongitude()));
        position.put("latitude", String.valueOf(location.getLatitude()));
        // The position post always goes out, with no callback, before the patrol check runs.
        HttpClient.refreshUrls().postJsonWithToken(HttpClient.apiUrl + "/app/position", position, null);
        // Track reporting needs both a running patrol and a non-empty task id; otherwise only the
        // position is sent.
        if (!patroling || TextUtils.isEmpty(taskId)) {
            return;
        }
        JSONObject track = new JSONObject();
        try {
            // Reuses the position map, so the body takes the form
            // {"locationList":[{"longitude":"...","latitude":"..."}],"taskId":"..."}, with the
            // coordinates as strings.
            track.put("locationList", new JSONArray().put(new JSONObject(position)));
            track.put("taskId", taskId);
        } catch (JSONException e) {
            Log.e(TAG, "report: " + e.getMessage());
            // On a JSON error the track post is skipped; the position was already sent above.
            return;
        }
        HttpClient.refreshUrls().postRawToApi("/inspect/updateLocation", track.toString(), new LogCallBack() {
            @Override
            protected void onSuccess(String response) {
            }

            @Override
            protected void onFailed(Exception exception) {
                Log.e(TAG, "updateLocation: " + exception.getMessage());
            }
        });
    }

    @Override
    public void onDestroy() {
        // The client is null if onStartCommand never ran, and then there are no updates to remove.
        if (locationClient != null) {
            locationClient.removeLocationUpdates(locationCallback);
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
