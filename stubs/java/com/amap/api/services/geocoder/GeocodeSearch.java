/*
 * Stand-in for AMap's geocoding service (com.amap.api.services.geocoder.GeocodeSearch). AMap's
 * server can't be had: names are looked up in data files on the classpath, geocode/cities.txt
 * (provinces and main cities) and geocode/dealers.txt (dealer addresses; read when present).
 * Each line is "name<TAB>latitude<TAB>longitude"; lines starting with # are comments.
 *
 * A query finds the place of exactly its name, else the longest known name contained in its
 * text (on equal length, the one standing later, i.e. the narrower part of the address). When
 * the query gives a city that cities.txt knows, only places within that city count: the city
 * itself and places whose nearest city in cities.txt is that city.
 */
package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GeocodeSearch {

    static final String CITIES = "geocode/cities.txt";
    static final String DEALERS = "geocode/dealers.txt";

    private static final class Place {
        final String name;
        final double latitude;
        final double longitude;

        Place(String name, double latitude, double longitude) {
            this.name = name;
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }

    private List<Place> places;
    private List<Place> cities;

    public GeocodeSearch(Context context) {
    }

    /** Looks the query up; an empty list when nothing known matches. Blocks while files load. */
    public List<GeocodeAddress> getFromLocationName(GeocodeQuery query) throws AMapException {
        // At most one address comes back here, while AMap's service can return several matching
        // addresses.
        if (query == null || query.getLocationName() == null || query.getLocationName().trim().isEmpty()) {
            throw new AMapException("empty geocode query");
        }
        load();
        String text = query.getLocationName().trim();
        Place city = find(cities, query.getCity() == null ? "" : query.getCity().trim());
        Place best = null;
        int bestAt = -1;
        for (Place place : places) {
            if (city != null && place != city && nearestCity(place) != city) {
                continue;
            }
            if (place.name.equals(text)) {
                best = place;
                break;
            }
            int at = text.lastIndexOf(place.name);
            if (at >= 0 && (best == null || place.name.length() > best.name.length()
                    || (place.name.length() == best.name.length() && at > bestAt))) {
                best = place;
                bestAt = at;
            }
        }
        if (best == null) {
            return Collections.emptyList();
        }
        List<GeocodeAddress> result = new ArrayList<>();
        result.add(new GeocodeAddress(best.name, new LatLonPoint(best.latitude, best.longitude)));
        return result;
    }

    private synchronized void load() throws AMapException {
        if (places != null) {
            return;
        }
        List<Place> cityList = read(CITIES, true);
        List<Place> all = new ArrayList<>(read(DEALERS, false));
        all.addAll(cityList);
        cities = new ArrayList<>();
        for (Place place : cityList) {
            if (place.name.endsWith("市")) {
                cities.add(place);
            }
        }
        places = all;
    }

    private static Place find(List<Place> list, String name) {
        for (Place place : list) {
            if (place.name.equals(name)) {
                return place;
            }
        }
        return null;
    }

    private Place nearestCity(Place place) {
        Place nearest = null;
        double nearestDistance = Double.MAX_VALUE;
        for (Place city : cities) {
            double dy = city.latitude - place.latitude;
            double dx = (city.longitude - place.longitude) * Math.cos(Math.toRadians(place.latitude));
            double distance = dx * dx + dy * dy;
            if (distance < nearestDistance) {
                nearest = city;
                nearestDistance = distance;
            }
        }
        return nearest;
    }

    private static List<Place> read(String resource, boolean required) throws AMapException {
        List<Place> list = new ArrayList<>();
        InputStream in = GeocodeSearch.class.getClassLoader().getResourceAsStream(resource);
        if (in == null) {
            if (required) {
                throw new AMapException("missing geocode data " + resource);
            }
            return list;
        }
        String line = null;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            while ((line = reader.readLine()) != null) {
                if (line.trim().isEmpty() || line.startsWith("#")) {
                    continue;
                }
                String[] fields = line.split("\t");
                list.add(new Place(fields[0].trim(), Double.parseDouble(fields[1].trim()),
                        Double.parseDouble(fields[2].trim())));
            }
        } catch (IOException | RuntimeException e) {
            throw new AMapException("bad geocode data in " + resource + ": " + line, e);
        }
        return list;
    }
}
