/*
 * Runs a JDK HttpServer on a free loopback port that replies with the bytes registered for a path
 * and records each path that is asked for. The constructor also sets
 * PlayStoreLiveChecker.serverHost to this server, so later url calls build addresses on its port,
 * and each test must close the server when it is done. waitFor drives Robolectric's main looper
 * while a test waits, so results that background threads post to it get delivered.
 */
package com.PriteVia.prison.escape;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.modmap.PlayStoreLiveChecker;

import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

/** Test helper: the app's JSON server on 127.0.0.1, answering the paths it is given (404 otherwise). */
final class LocalServer implements AutoCloseable {
    final HttpServer server;
    /**
     * Keyed by the exact request path, without any query string; a concurrent map because the
     * server thread reads it while the test thread adds answers.
     */
    final Map<String, byte[]> answers = new ConcurrentHashMap<>();
    /**
     * Paths in arrival order, with duplicates kept, so tests can count how often a file was
     * fetched; safe to read while the server thread appends.
     */
    final List<String> asked = new CopyOnWriteArrayList<>();
    /** Answers without a length header (chunked). */
    volatile boolean chunked;

    LocalServer() throws IOException {
        // Port 0 lets the system pick a free port, and a backlog of 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            asked.add(path);
            byte[] body = answers.get(path);
            if (body == null) {
                // A length of -1 sends the 404 with no body.
                exchange.sendResponseHeaders(404, -1);
            } else {
                // For HttpExchange a length of 0 means a chunked body of any size, so setting
                // chunked drops Content-Length; otherwise the exact byte count is declared.
                exchange.sendResponseHeaders(200, chunked ? 0 : body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            // Closing also ends the 404 exchanges, where no body stream was opened.
            exchange.close();
        });
        server.start();
        PlayStoreLiveChecker.serverHost = "127.0.0.1:" + server.getAddress().getPort();
    }

    String url(String path) {
        return "http://" + PlayStoreLiveChecker.serverHost + path;
    }

    LocalServer answer(String path, String body) {
        answers.put(path, body.getBytes(StandardCharsets.UTF_8));
        return this;
    }

    /** A small PNG image. */
    static byte[] png() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A new BufferedImage has all-zero pixels, so this encodes a black 4 by 4 image.
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }

    @Override
    public void close() {
        // A delay of 0 stops the server at once, without waiting for open exchanges to finish.
        server.stop(0);
    }

    /** Runs the main looper until the condition holds (background threads post to it). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The ten-second limit is wall-clock time; each round runs the tasks ready on the looper,
        // then sleeps 10 ms so worker threads can make progress.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
