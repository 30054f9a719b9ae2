// Stand-in for the translation server that Method.enviar posts to (the real one is outside this
// project). It accepts the form post at /Idiomas/translateuser.php, appends each one as a line
// "id<TAB>titulo<TAB>texto" to a file, and answers a GET on the same path with all it received.
// Start: java -cp target/classes translations.TranslationServer [port] [file]   (default 80, target/translations.txt)
package translations;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.HashMap;
import java.util.Map;

public class TranslationServer {

	public static final String PATH = "/Idiomas/translateuser.php";

	private final HttpServer server;
	private final Path file;

	public TranslationServer(int port, Path file) throws IOException {
		this.file = file;
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext(PATH, this::handle);
	}

	public void start() {
		server.start();
	}

	public void stop() {
		server.stop(0);
	}

	private synchronized void handle(HttpExchange exchange) throws IOException {
		if ("POST".equals(exchange.getRequestMethod())) {
			Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
			String line = form.get("id") + "\t" + form.get("titulo") + "\t" + form.get("texto").replace("\n", "\\n") + "\n";
			Files.write(file, line.getBytes(StandardCharsets.UTF_8), StandardOpenOption.CREATE, StandardOpenOption.APPEND);
			reply(exchange, "OK");
		} else {
			reply(exchange, Files.exists(file) ? new String(Files.readAllBytes(file), StandardCharsets.UTF_8) : "");
		}
	}

	private static Map<String, String> parseForm(String body) {
		Map<String, String> form = new HashMap<String, String>();
		for (String pair : body.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
						URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		return form;
	}

	private static void reply(HttpExchange exchange, String text) throws IOException {
		byte[] body = text.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 80;
		Path file = Paths.get(args.length > 1 ? args[1] : "target/translations.txt");
		new TranslationServer(port, file).start();
		System.out.println("Translation stand-in on 127.0.0.1:" + port + PATH + ", writing " + file);
	}
}
