// Stand-in for the apps web server (www.apps-host.example), which can't be had here.
// Serves the other-apps list and icons from files in stubs/apps-server/.
// Point the app at it with -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT.
package appsserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class AppsServer {
    private static final String PREFIX = "/clients/otherApps/android/";

    private AppsServer() {
    }

    public static HttpServer start(int port, Path root) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        Path base = root.toAbsolutePath().normalize();
        server.createContext("/", exchange -> handle(exchange, base));
        server.start();
        return server;
    }

    private static void handle(HttpExchange exchange, Path base) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getPath();
            Path file = null;
            if ("GET".equals(exchange.getRequestMethod()) && path != null && path.startsWith(PREFIX)) {
                String rest = path.substring(PREFIX.length()).replaceFirst("^/+", "");
                file = base.resolve(rest).normalize();
            }
            if (file == null || !file.startsWith(base) || !Files.isRegularFile(file)) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            byte[] body = Files.readAllBytes(file);
            exchange.getResponseHeaders().set("Content-Type", contentType(file));
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static String contentType(Path file) {
        String name = file.getFileName().toString();
        if (name.endsWith(".json")) {
            return "application/json";
        }
        if (name.endsWith(".png")) {
            return "image/png";
        }
        return "application/octet-stream";
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path root = Paths.get(args.length > 1 ? args[1] : "stubs/apps-server");
        HttpServer server = start(port, root);
        System.out.println("AppsServer listening on http://127.0.0.1:"
                + server.getAddress().getPort() + "/ serving " + root.toAbsolutePath());
    }
}
