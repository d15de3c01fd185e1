// Stand-in for com.google.android.gms.maps.model.LatLngBounds (play-services-maps is not served): a
// latitude/longitude rectangle that may cross the 180th meridian; a point outside it extends it on the
// side that grows it least, as the real builder does.
package com.google.android.gms.maps.model;

/**
 * Two bounds with the same corners are not equal in this stub, because it keeps Object's equals
 * and hashCode, unlike the real LatLngBounds, which compares them by corners.
 */
public final class LatLngBounds {
    public final LatLng southwest;
    public final LatLng northeast;

    /**
     * This stub's constructor is private and accepts a southwest above the northeast, unlike the
     * real public constructor, which throws IllegalArgumentException in that case.
     */
    private LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    public static Builder builder() {
        return new Builder();
    }

    public boolean contains(LatLng point) {
        return southwest.latitude <= point.latitude && point.latitude <= northeast.latitude
                && containsLongitude(southwest.longitude, northeast.longitude, point.longitude);
    }

    public LatLngBounds including(LatLng point) {
        Builder builder = new Builder();
        builder.south = southwest.latitude;
        builder.north = northeast.latitude;
        builder.west = southwest.longitude;
        builder.east = northeast.longitude;
        return builder.include(point).build();
    }

    private static boolean containsLongitude(double west, double east, double lng) {
        return west <= east ? west <= lng && lng <= east : west <= lng || lng <= east;
    }

    public static final class Builder {
        private double south = Double.POSITIVE_INFINITY;
        private double north = Double.NEGATIVE_INFINITY;
        private double west = Double.NaN;
        private double east = Double.NaN;

        public Builder include(LatLng point) {
            south = Math.min(south, point.latitude);
            north = Math.max(north, point.latitude);
            double lng = point.longitude;
            if (Double.isNaN(west)) {
                west = lng;
                east = lng;
            } else if (!containsLongitude(west, east, lng)) {
                // Grow westward or eastward, whichever adds less.
                if ((west - lng + 360.0) % 360.0 < (lng - east + 360.0) % 360.0) {
                    west = lng;
                } else {
                    east = lng;
                }
            }
            return this;
        }

        public LatLngBounds build() {
            if (Double.isNaN(west)) {
                throw new IllegalStateException("no included points");
            }
            return new LatLngBounds(new LatLng(south, west), new LatLng(north, east));
        }
    }
}
