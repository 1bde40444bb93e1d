/*
 * Stand-in for the mall, activity/advertisement and file services of the larger mall system,
 * which are not part of this program. JDK only: java stubs/RemoteServices.java [port] (9300 by default).
 * - POST /upload: stores the multipart part "file" in a temporary folder and answers its localURL,
 *   which GET /files/<name> serves back.
 * - Any other call: refused (401) without the header "from-source: inner"; otherwise answers
 *   R {code 200, data: the JSON body received, with the called path and request parameters added}.
 * Prints one line for each call.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

public class RemoteServices {
    static int port;
    static Path folder;

    public static void main(String[] args) throws IOException {
        port = args.length > 0 ? Integer.parseInt(args[0]) : 9300;
        folder = Files.createTempDirectory("remote-files");
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", RemoteServices::handle);
        server.start();
        System.out.println("remote services stand-in on port " + port + ", files in " + folder);
    }

    static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String source = exchange.getRequestHeaders().getFirst("from-source");
        byte[] body = exchange.getRequestBody().readAllBytes();
        String text = new String(body, StandardCharsets.UTF_8);
        System.out.println(exchange.getRequestMethod() + " " + path + " from-source=" + source
                + " Authorization=" + exchange.getRequestHeaders().getFirst("Authorization")
                + " body=" + (path.equals("/upload") ? body.length + " bytes" : text));
        if (path.startsWith("/files/")) {
            Path file = folder.resolve(path.substring("/files/".length())).normalize();
            if (!file.startsWith(folder) || !Files.isRegularFile(file)) {
                send(exchange, 404, "application/json", r(404, "not found", "null"));
            } else {
                send(exchange, 200, "application/octet-stream", Files.readAllBytes(file));
            }
        } else if (path.equals("/upload")) {
            upload(exchange, body);
        } else if (!"inner".equals(source)) {
            send(exchange, 401, "application/json", r(401, "from-source inner required", "null"));
        } else {
            StringBuilder added = new StringBuilder("\"path\":" + quote(path));
            String query = exchange.getRequestURI().getRawQuery();
            if (query != null) {
                for (String pair : query.split("&")) {
                    String[] kv = pair.split("=", 2);
                    added.append(',').append(quote(decode(kv[0]))).append(':').append(quote(kv.length > 1 ? decode(kv[1]) : ""));
                }
            }
            String object = text.trim();
            String data = object.startsWith("{") && !object.substring(1).trim().equals("}")
                    ? "{" + added + "," + object.substring(1)
                    : "{" + added + "}";
            send(exchange, 200, "application/json", r(200, "success", data));
        }
    }

    /** Stores the part named "file" of a multipart/form-data body. */
    static void upload(HttpExchange exchange, byte[] body) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            send(exchange, 400, "application/json", r(400, "multipart body required", "null"));
            return;
        }
        byte[] delimiter = ("--" + type.substring(at + "boundary=".length()).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            int next = indexOf(body, delimiter, headersStart);
            if (headersEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            if (headers.contains(" name=\"file\"")) {
                String original = headers.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
                String name = System.nanoTime() + "-" + Path.of(original.isEmpty() || original.equals(headers) ? "file" : original).getFileName();
                Files.write(folder.resolve(name), Arrays.copyOfRange(body, headersEnd + 4, next - 2));
                String url = "http://localhost:" + port + "/files/" + name;
                send(exchange, 200, "application/json", r(200, "success", "{\"localURL\":" + quote(url) + "}"));
                return;
            }
            start = next;
        }
        send(exchange, 400, "application/json", r(400, "part file required", "null"));
    }

    static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    static byte[] r(int code, String msg, String data) {
        return ("{\"code\":" + code + ",\"msg\":" + quote(msg) + ",\"data\":" + data + "}").getBytes(StandardCharsets.UTF_8);
    }

    static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    static void send(HttpExchange exchange, int status, String type, byte[] answer) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, answer.length);
        exchange.getResponseBody().write(answer);
        exchange.close();
    }
}
