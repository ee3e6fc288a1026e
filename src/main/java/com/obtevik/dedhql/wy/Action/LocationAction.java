/*
 * Stores one location fix: coordinates, accuracy, altitude, speed, bearing and address parts. Only
 * lat and lon have getters; the other eleven fields can be set but not read back through this
 * class.
 */
package com.obtevik.dedhql.wy.Action;

/**
 * Last location fix, kept in Constants.location and filled by MainActivity.
 */
public class LocationAction {

    private double lat;
    /**
     * The field is lon, but its accessors are getLong and setLong.
     */
    private double lon;
    private float accuracy;
    private double altitude;
    private float speed;
    private float bearing;
    private String address;
    private String country;
    private String province;
    private String city;
    private String district;
    private String street;
    private String streetNum;

    /**
     * lat and lon default to 0.0, so a fix that was never set reads as 0,0 rather than as missing.
     */
    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLong() {
        return lon;
    }

    public void setLong(double lon) {
        this.lon = lon;
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setBearing(float bearing) {
        this.bearing = bearing;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setStreetNum(String streetNum) {
        this.streetNum = streetNum;
    }
}
