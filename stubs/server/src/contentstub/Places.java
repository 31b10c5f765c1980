/*
 * Stand-in for the public places web service that the nearby-institutes screen calls
 * (/maps/api/place/textsearch/json and /maps/api/place/details/json), answering in that service's
 * shape from places.json: the text search matches the query's words against each place's name,
 * address and types, ranks by distance from location (rankby=distance) or by matches, and pages
 * with next_page_token.
 */
package contentstub;

import static contentstub.ContentServer.list;
import static contentstub.ContentServer.num;
import static contentstub.ContentServer.o;
import static contentstub.ContentServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class Places {

    private final ContentServer s;

    Places(ContentServer s) {
        this.s = s;
    }

    void register() {
        s.route("GET", "maps/api/place/textsearch/json", this::search);
        s.route("GET", "maps/api/place/details/json", r -> details(r.param("placeid", r.param("place_id", ""))));
    }

    /** Word stems of a text: lower case, the first six letters of each word of three letters or more. */
    private static List<String> stems(String text) {
        List<String> out = new ArrayList<>();
        for (String w : text.toLowerCase(Locale.ROOT).split("[^a-z]+"))
            if (w.length() >= 3) out.add(w.substring(0, Math.min(6, w.length())));
        return out;
    }

    private static int matches(JsonObject p, List<String> query) {
        List<String> own = stems(str(p, "name") + " " + str(p, "formatted_address") + " " + p.getAsJsonArray("types").toString().replace('_', ' '));
        return (int) query.stream().filter(own::contains).count();
    }

    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 12742 * Math.asin(Math.sqrt(h));
    }

    private static JsonObject geometry(JsonObject p) {
        double lat = p.get("lat").getAsDouble(), lng = p.get("lng").getAsDouble(), d = 0.0027;
        return o("location", o("lat", lat, "lng", lng), "viewport",
                o("northeast", o("lat", lat + d, "lng", lng + d), "southwest", o("lat", lat - d, "lng", lng - d)));
    }

    private JsonObject search(ContentServer.Req r) {
        List<String> query = stems(r.param("query", ""));
        String token = r.param("pagetoken", ""), location = r.param("location", "");
        if (query.isEmpty() && token.isEmpty()) return o("html_attributions", new JsonArray(), "results", new JsonArray(), "status", "INVALID_REQUEST");
        int from = 0;
        if (!token.isEmpty()) {
            if (!token.matches("p\\d+")) return o("html_attributions", new JsonArray(), "results", new JsonArray(), "status", "INVALID_REQUEST");
            from = Integer.parseInt(token.substring(1));
        }
        List<JsonObject> places = list(s.data("places"), "places");
        places.removeIf(p -> matches(p, query) == 0);
        Comparator<JsonObject> byMatches = Comparator.comparingInt(p -> -matches(p, query));
        String[] ll = location.split(",");
        if (ll.length == 2) {
            double lat = Double.parseDouble(ll[0].trim()), lng = Double.parseDouble(ll[1].trim());
            Comparator<JsonObject> byDistance = Comparator.comparingDouble(p -> km(lat, lng, p.get("lat").getAsDouble(), p.get("lng").getAsDouble()));
            places.sort("distance".equals(r.param("rankby")) ? byDistance : byMatches.thenComparing(byDistance));
        } else {
            places.sort(byMatches);
        }
        int size = Math.max(1, num(s.data("places"), "page_size"));
        JsonArray results = new JsonArray();
        for (JsonObject p : places.subList(Math.min(from, places.size()), Math.min(places.size(), from + size)))
            results.add(o("place_id", str(p, "place_id"), "reference", str(p, "place_id"), "name", str(p, "name"),
                    "formatted_address", str(p, "formatted_address"), "geometry", geometry(p), "types", p.get("types"),
                    "rating", p.get("rating"), "user_ratings_total", p.get("user_ratings_total"), "business_status", "OPERATIONAL",
                    "icon", "/media/place-icon.png", "opening_hours", o("open_now", true), "photos", new JsonArray()));
        JsonObject out = o("html_attributions", new JsonArray(), "results", results, "status", results.isEmpty() ? "ZERO_RESULTS" : "OK");
        if (from + size < places.size()) out.addProperty("next_page_token", "p" + (from + size));
        return out;
    }

    private JsonObject details(String placeId) {
        JsonObject p = list(s.data("places"), "places").stream().filter(x -> str(x, "place_id").equals(placeId)).findFirst().orElse(null);
        if (p == null) return o("html_attributions", new JsonArray(), "status", placeId.isEmpty() ? "INVALID_REQUEST" : "NOT_FOUND");
        return o("html_attributions", new JsonArray(), "status", "OK", "result", o("place_id", str(p, "place_id"), "name", str(p, "name"),
                "formatted_address", str(p, "formatted_address"), "formatted_phone_number", str(p, "phone"),
                "international_phone_number", "+91 " + str(p, "phone").replaceFirst("^0", ""), "website", str(p, "website"),
                "geometry", geometry(p), "types", p.get("types"), "rating", p.get("rating"), "user_ratings_total", p.get("user_ratings_total"),
                "business_status", "OPERATIONAL", "vicinity", str(p, "formatted_address"), "photos", new JsonArray()));
    }
}
