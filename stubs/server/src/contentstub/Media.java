/*
 * Stand-in for the content's pictures and web pages: /media/NAME.png draws a plain placeholder
 * (one solid circle on a solid background, colours picked from the name), and
 * /pages/KIND/ID shows a short HTML page for a news item, gift card, course, video or place of the
 * content files. There are no video files: /media/*.mp4 answers 404. /HINDI_Translator/pbd401.zip is
 * the offline dictionary's download, data/pbd401.zip (made from lexicon.json, see README.md).
 */
package contentstub;

import static contentstub.ContentServer.list;
import static contentstub.ContentServer.o;
import static contentstub.ContentServer.str;

import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

final class Media {

    /** Page kind → content file, list and id field. */
    private static final Map<String, String[]> PAGES = Map.of(
            "news", new String[]{"news", "items", "article_id"}, "gifts", new String[]{"gifts", "cards", "id"},
            "courses", new String[]{"cms", "courses", "id"}, "long-videos", new String[]{"cms", "long-videos", "id"},
            "short-videos", new String[]{"cms", "short-videos", "id"}, "places", new String[]{"places", "places", "place_id"});

    private final ContentServer s;

    Media(ContentServer s) {
        this.s = s;
    }

    void register() {
        s.route("GET", "media/*", r -> picture(r.vars.get(0)));
        s.route("GET", "pages/*/*", r -> page(r.vars.get(0), r.vars.get(1)));
        s.route("GET", "HINDI_Translator/pbd401.zip",
                r -> new ContentServer.Reply(200, "application/zip", Files.readAllBytes(s.dataDir.resolve("pbd401.zip"))));
    }

    private Object picture(String name) throws Exception {
        if (!name.endsWith(".png")) return ContentServer.json(404, o("error", "no media file " + name), null);
        float hue = (name.hashCode() & 0xffff) / 65536f;
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(Color.getHSBColor(hue, 0.35f, 0.95f));
        g.fillRect(0, 0, 96, 96);
        g.setColor(Color.getHSBColor(hue, 0.6f, 0.55f));
        g.fillOval(24, 24, 48, 48);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        return new ContentServer.Reply(200, "image/png", png.toByteArray());
    }

    private Object page(String kind, String id) {
        String[] where = PAGES.get(kind);
        List<JsonObject> items = where == null ? List.of() : list(s.data(where[0]), where[1]);
        JsonObject item = items.stream().filter(x -> str(x, where[2]).equals(id)).findFirst().orElse(null);
        if (item == null) return ContentServer.json(404, o("error", "no page " + kind + "/" + id), null);
        JsonObject a = item.has("attributes") ? item.getAsJsonObject("attributes") : item;
        String title = str(a, "title").isEmpty() ? str(a, "name") : str(a, "title");
        String body = String.join(" ", str(a, "description"), str(a, "content"), str(a, "details"), str(a, "formatted_address")).trim();
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h1>"
                + esc(title) + "</h1><p>" + esc(body) + "</p></body></html>";
        return new ContentServer.Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static String esc(String t) {
        return t.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
