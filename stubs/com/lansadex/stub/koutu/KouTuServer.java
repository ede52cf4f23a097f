/*
 * Stands in for the remote cut-out service (https://picupapi.tukeli.net/api/v1/), which can't be
 * had here: a small local server on the JDK's HTTP server answering the same path ImageEditModel's
 * PTuService posts to. It reads the uploaded multipart picture, makes the pixels joined to the
 * border that are close to the border's dominant colour transparent, and answers the PNG; a
 * request without a picture answers JSON. Point the app at it with the system property
 * lib_net.base_url=http://127.0.0.1:PORT/api/v1/ (see README).
 */
package com.lansadex.stub.koutu;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

public final class KouTuServer {

    /** Colour distance (sum of channel differences) still counted as background. */
    static final int TOLERANCE = 60;

    private final HttpServer server;

    public KouTuServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/v1/matting", this::handle);
    }

    public KouTuServer start() {
        server.start();
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        KouTuServer s = new KouTuServer(args.length > 0 ? Integer.parseInt(args[0]) : 8787).start();
        System.out.println("cut-out server on http://127.0.0.1:" + s.port() + "/api/v1/");
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            if (!"POST".equals(ex.getRequestMethod())) {
                json(ex, 405, "POST only");
                return;
            }
            byte[] picture = filePart(ex.getRequestHeaders().getFirst("Content-Type"),
                    ex.getRequestBody().readAllBytes());
            if (picture == null) {
                json(ex, 1001, "missing file part");
                return;
            }
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(picture));
            if (image == null) {
                json(ex, 1002, "file is not an image");
                return;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(cutOut(image), "png", out);
            send(ex, 200, "image/png", out.toByteArray());
        } finally {
            ex.close();
        }
    }

    /** The picture with the background (border-joined pixels near the border's main colour) cleared. */
    static BufferedImage cutOut(BufferedImage src) {
        int w = src.getWidth(), h = src.getHeight();
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        int[] px = src.getRGB(0, 0, w, h, null, 0, w);
        int bg = dominantBorderColour(px, w, h);
        boolean[] seen = new boolean[w * h];
        ArrayDeque<Integer> queue = new ArrayDeque<>();
        for (int x = 0; x < w; x++) {
            queue.add(x);
            queue.add((h - 1) * w + x);
        }
        for (int y = 0; y < h; y++) {
            queue.add(y * w);
            queue.add(y * w + w - 1);
        }
        while (!queue.isEmpty()) {
            int i = queue.poll();
            if (seen[i] || distance(px[i], bg) > TOLERANCE) continue;
            seen[i] = true;
            px[i] = 0;
            int x = i % w, y = i / w;
            if (x > 0) queue.add(i - 1);
            if (x < w - 1) queue.add(i + 1);
            if (y > 0) queue.add(i - w);
            if (y < h - 1) queue.add(i + w);
        }
        out.setRGB(0, 0, w, h, px, 0, w);
        return out;
    }

    /** Most frequent border colour, counted in 32-level buckets per channel. */
    private static int dominantBorderColour(int[] px, int w, int h) {
        Map<Integer, Integer> counts = new HashMap<>();
        int best = px[0], bestCount = 0;
        for (int i = 0; i < px.length; i++) {
            int x = i % w, y = i / w;
            if (x != 0 && y != 0 && x != w - 1 && y != h - 1) continue;
            int n = counts.merge(px[i] & 0xF8F8F8, 1, Integer::sum);
            if (n > bestCount) {
                bestCount = n;
                best = px[i];
            }
        }
        return best;
    }

    private static int distance(int a, int b) {
        return Math.abs((a >> 16 & 255) - (b >> 16 & 255)) + Math.abs((a >> 8 & 255) - (b >> 8 & 255))
                + Math.abs((a & 255) - (b & 255));
    }

    /** Bytes of the multipart part named "file", or null. */
    static byte[] filePart(String contentType, byte[] body) {
        int b = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (b < 0) return null;
        byte[] delimiter = ("--" + contentType.substring(b + 9).replace("\"", "").split(";")[0].trim())
                .getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            int next = indexOf(body, delimiter, headersStart);
            if (headersEnd < 0 || next < 0) return null;
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            if (headers.contains("name=\"file\"")) {
                byte[] data = new byte[Math.max(0, next - 2 - (headersEnd + 4))];
                System.arraycopy(body, headersEnd + 4, data, 0, data.length);
                return data;
            }
            start = next;
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    /** A refusal: status 200 with the error in the JSON body, which the app reads by content type. */
    private static void json(HttpExchange ex, int code, String msg) throws IOException {
        send(ex, 200, "application/json;charset=utf-8",
                ("{\"code\":" + code + ",\"msg\":\"" + msg + "\",\"data\":null}").getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}
