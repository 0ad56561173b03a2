// Stand-in for the old Places API of Google Play services (com.google.android.gms.location.places,
// play-services-places is not served; play-services-location 17.0.0 has only PlaceReport in this
// package): the two APIs a GoogleApiClient is built with. Their client is an ordinary Play services
// client, so it connects where Play services are installed and otherwise fails the connection
// (onConnectionFailed) as every Play services API does.
package com.google.android.gms.location.places;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

public final class Places {

    public static final Api<Api.ApiOptions.NoOptions> GEO_DATA_API = api("Places.GEO_DATA_API");
    public static final Api<Api.ApiOptions.NoOptions> PLACE_DETECTION_API = api("Places.PLACE_DETECTION_API");

    /** The service id this client asks Play services for (its own; nothing here answers it). */
    private static final int SERVICE_ID = 65;

    private Places() {
    }

    private static Api<Api.ApiOptions.NoOptions> api(String name) {
        return new Api<>(name, new Api.AbstractClientBuilder<PlacesClient, Api.ApiOptions.NoOptions>() {
            @Override
            public PlacesClient buildClient(Context context, Looper looper, ClientSettings settings, Api.ApiOptions.NoOptions options,
                                            GoogleApiClient.ConnectionCallbacks callbacks,
                                            GoogleApiClient.OnConnectionFailedListener failedListener) {
                return new PlacesClient(context, looper, settings, callbacks, failedListener);
            }
        }, new Api.ClientKey<PlacesClient>());
    }

    private static final class PlacesClient extends GmsClient<IInterface> {

        PlacesClient(Context context, Looper looper, ClientSettings settings, GoogleApiClient.ConnectionCallbacks callbacks,
                     GoogleApiClient.OnConnectionFailedListener failedListener) {
            super(context, looper, SERVICE_ID, settings, callbacks, failedListener);
        }

        @Override
        protected String getStartServiceAction() {
            return "com.google.android.gms.location.places.START";
        }

        @Override
        protected String getServiceDescriptor() {
            return "com.google.android.gms.location.places.IPlacesService";
        }

        @Override
        protected IInterface createServiceInterface(final IBinder binder) {
            return new IInterface() {
                @Override
                public IBinder asBinder() {
                    return binder;
                }
            };
        }
    }
}
