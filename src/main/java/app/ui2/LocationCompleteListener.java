/*
 * Completion handler for a last-known-location Task, reused by two screens chosen by the int type.
 * The target is stored as Object and cast to the fragment that matches the type; a mismatch throws
 * ClassCastException outside any try. Failed tasks are ignored. For type 0 the enrollment fragment
 * either requests one fresh high-accuracy update through its locationCallback when no location is
 * known, or stores latitude and longitude and reverse-geocodes them into its addresses list. For
 * other types the home fragment stores the location as lastLocation or, when none is known, starts
 * its own location updates.
 */
package app.ui2;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Looper;

import com.wellevo.tvamapp.activity.TvamCustomerApplication;
import com.wellevo.tvamapp.mvvm.ui.fragment.EnrollTvamCustomerFragment;
import com.wellevo.tvamapp.mvvm.ui.fragment.HomeFragment;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import bundles.ShimmerListFragment;

import java.util.List;
import java.util.Objects;

public final class LocationCompleteListener implements OnCompleteListener<Location> {
    // 0 handles the enroll screen, any other value the home screen
    public final int type;
    public final Object target;


    public LocationCompleteListener(final ShimmerListFragment target, final int i) {
        this.type = i;
        this.target = target;
    }

    @Override
    public final void onComplete(final Task<Location> task) {
        // An unsuccessful task makes getResult throw, so returning here keeps both branches from
        // touching it.
        if (!task.isSuccessful()) {
            return;
        }
        switch (this.type) {
            case 0: {
                final EnrollTvamCustomerFragment enrollTvamCustomerFragment = (EnrollTvamCustomerFragment) this.target;
                final Location location = task.getResult();
                if (location == null) {
                    // No last known location: request a single fresh update
                    try {
                        final LocationRequest locationRequest = new LocationRequest();
                        // 100 is LocationRequest.PRIORITY_HIGH_ACCURACY.
                        locationRequest.setPriority(100);
                        // Intervals are in milliseconds (60 ms and 30 ms); with setNumUpdates(1)
                        // only one fix is delivered before the request ends.
                        locationRequest.setInterval(60L);
                        locationRequest.setFastestInterval(30L);
                        locationRequest.setNumUpdates(1);
                        final FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(enrollTvamCustomerFragment.requireActivity());
                        // The client is kept on the fragment so the fragment can use the same
                        // client that made this request.
                        enrollTvamCustomerFragment.mFusedLocationClient = fusedLocationProviderClient;
                        // requestLocationUpdates needs a Looper to deliver callbacks; on a thread
                        // without one the request is quietly skipped.
                        if (Looper.myLooper() != null) {
                            final FusedLocationProviderClient fusedLocationClient = enrollTvamCustomerFragment.mFusedLocationClient;
                            final LocationCallback locationCallback = enrollTvamCustomerFragment.locationCallback;
                            final Looper myLooper = Looper.myLooper();
                            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, myLooper);
                        }
                        return;
                    } catch (Exception e) {
                        TvamCustomerApplication.logException(e);
                        return;
                    }
                }
                try {
                    enrollTvamCustomerFragment.latitude = location.getLatitude();
                    location.getLatitude();
                    enrollTvamCustomerFragment.longitude = location.getLongitude();
                    final Geocoder geocoder = enrollTvamCustomerFragment.geocoder;
                    // Asks for at most one address; getFromLocation can block and throws
                    // IOException when geocoding fails, which the catch below logs.
                    enrollTvamCustomerFragment.addresses = geocoder.getFromLocation(enrollTvamCustomerFragment.latitude, enrollTvamCustomerFragment.longitude, 1);
                    final List<? extends Address> addresses = enrollTvamCustomerFragment.addresses;
                    // A null or empty result leaves the fragment's addresses as returned, with
                    // coordinates already stored.
                    if ((addresses == null || addresses.isEmpty()) ? true : false) {
                        return;
                    }
                    enrollTvamCustomerFragment.addresses.get(0).getAddressLine(0);
                    return;
                } catch (Exception e) {
                    TvamCustomerApplication.logException(e);
                    Objects.requireNonNull(enrollTvamCustomerFragment.appUtils);
                    return;
                }
            }
            default: {
                final HomeFragment homeFragment = (HomeFragment) this.target;
                final Location location2 = task.getResult();
                // With no cached fix the home fragment starts its own updates, and lastLocation is
                // left as it was.
                if (location2 == null) {
                    homeFragment.startLocationUpdates();
                    return;
                }
                homeFragment.lastLocation = location2;
            }
        }
    }


}
