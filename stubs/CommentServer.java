/*
 * Stand-in for the cab service's web server that the Feedback screen posts to
 * (https://app2.cabservice.example/comment.php), which can't be reached here.
 * It answers a POST to /comment.php with 200, decodes the form, prints it and keeps it.
 * PORT is a proxy that tunnels each CONNECT to its HTTPS server, keyed by the JVM's keyStore.
 * The app's JVM takes it as https.proxyHost/https.proxyPort and trusts target/stub.p12.
 */
package stubs;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.SSLContext;

public class CommentServer {
	public final List<Map<String, String>> comments = new CopyOnWriteArrayList<>();
	private final HttpsServer server;
	private final ServerSocket proxy;

	public CommentServer(int port) throws Exception {
		server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
		server.createContext("/comment.php", exchange -> {
			if (!exchange.getRequestMethod().equals("POST")) {
				exchange.sendResponseHeaders(405, -1);
				exchange.close();
				return;
			}
			String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			Map<String, String> form = new TreeMap<>();
			for (String pair : body.split("&")) {
				String[] field = pair.split("=", 2);
				form.put(URLDecoder.decode(field[0], StandardCharsets.UTF_8),
						field.length > 1 ? URLDecoder.decode(field[1], StandardCharsets.UTF_8) : "");
			}
			comments.add(form);
			System.out.println("comment received: " + form);
			byte[] answer = "OK".getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, answer.length);
			exchange.getResponseBody().write(answer);
			exchange.close();
		});
		server.start();
		proxy = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		new Thread(this::tunnel).start();
	}

	private void tunnel() {
		try {
			while (true) {
				Socket client = proxy.accept();
				InputStream request = client.getInputStream();
				// skip the CONNECT request
				for (int last = 0; last != 0x0d0a0d0a && last != -1; last = last << 8 | request.read()) {
				}
				client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
				Socket target = new Socket(InetAddress.getLoopbackAddress(), server.getAddress().getPort());
				new Thread(() -> copy(client, target)).start();
				new Thread(() -> copy(target, client)).start();
			}
		} catch (IOException closed) {
		}
	}

	private static void copy(Socket from, Socket to) {
		try {
			from.getInputStream().transferTo(to.getOutputStream());
			to.shutdownOutput();
		} catch (IOException closed) {
		}
	}

	public int port() {
		return proxy.getLocalPort();
	}

	public void stop() throws IOException {
		server.stop(0);
		proxy.close();
	}

	public static void main(String[] args) throws Exception {
		new CommentServer(Integer.parseInt(args[0]));
	}
}
