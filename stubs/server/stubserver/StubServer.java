/*
 * Stand-in for the services UKGuide speaks HTTPS to, which can't be had here: the app's own server
 * (https://ukguide-api.example/ukguide/index.php/mobile/<method>) and Google's directions and
 * geocoding web services on maps.google.com. stubs/hosts maps both names to 127.0.0.1, where this
 * server listens on port 443 with the certificate that the build makes for both names and that
 * the test JVM trusts (javax.net.ssl.trustStore). Its places come from stubs/data.json; devices
 * and reviews posted to it are kept while it runs.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StubServer {

	private static HttpsServer server;
	private static StubServer running;

	private final JSONObject data;
	private final Set<String> devices = new HashSet<String>();
	private final Set<String> refused = new HashSet<String>();

	private StubServer(JSONObject data) {
		this.data = data;
	}

	/**
	 * Starts the server on 127.0.0.1:443 once. When the port is already taken, a server started
	 * earlier in this JVM (from another class loader) is taken to be answering.
	 */
	public static synchronized void start() throws Exception {
		if (server != null) {
			return;
		}
		String text = new String(Files.readAllBytes(Paths.get("stubs", "data.json")),
				StandardCharsets.UTF_8);
		try {
			server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
		} catch (BindException alreadyRunning) {
			return;
		}
		// The key store that the JVM trusts holds the server's own key and certificate.
		char[] password = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
		KeyStore keys = KeyStore.getInstance("PKCS12");
		try (FileInputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
			keys.load(in, password);
		}
		KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		keyManagers.init(keys, password);
		SSLContext tls = SSLContext.getInstance("TLS");
		tls.init(keyManagers.getKeyManagers(), null, null);
		server.setHttpsConfigurator(new HttpsConfigurator(tls));
		final StubServer stub = running = new StubServer(new JSONObject(text));
		server.createContext("/", exchange -> {
			try {
				stub.handle(exchange);
			} catch (Exception e) {
				send(exchange, 500, "text/plain", String.valueOf(e));
			} finally {
				exchange.close();
			}
		});
		server.start();
	}

	/**
	 * Lets a test give a table other rows, such as none; returns the rows it had. Only the server
	 * started by this class loader is changed.
	 */
	public static JSONArray replaceTable(String method, JSONArray rows) throws Exception {
		synchronized (running) {
			JSONArray old = running.data.getJSONArray(method);
			running.data.put(method, rows);
			return old;
		}
	}

	/**
	 * Lets a test make a method answer as a server that is down does, with 503 and no JSON, or
	 * answer again. Only the server started by this class loader is changed.
	 */
	public static void refuse(String method, boolean refuse) {
		synchronized (running) {
			if (refuse) {
				running.refused.add(method);
			} else {
				running.refused.remove(method);
			}
		}
	}

	private void handle(HttpExchange exchange) throws Exception {
		String path = exchange.getRequestURI().getPath();
		Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
		params.putAll(parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
		boolean mobile = path.startsWith("/ukguide/index.php/mobile/");
		String method = path.substring(path.lastIndexOf('/') + 1);
		synchronized (this) {
			if (refused.contains(method)) {
				send(exchange, 503, "text/plain", "Service Unavailable");
				return;
			}
		}
		if (path.startsWith("/maps/api/directions/")) {
			send(exchange, 200, "application/xml", directions(params));
		} else if (path.startsWith("/maps/api/geocode/")) {
			send(exchange, 200, "application/json", geocode(params));
		} else if (mobile && method.equals("registerDevice")) {
			send(exchange, 200, "application/json", registerDevice(params));
		} else if (mobile && method.equals("addReview")) {
			send(exchange, 200, "application/json", addReview(params));
		} else if (mobile && data.has(method)) {
			send(exchange, 200, "application/json", table(method));
		} else {
			send(exchange, 404, "text/plain", "not found");
		}
	}

	/** "1" for a device not seen before, "2" for one that registered already. */
	private synchronized String registerDevice(Map<String, String> params) throws Exception {
		boolean known = !devices.add(String.valueOf(params.get("deviceID")));
		return new JSONObject().put("code", known ? "2" : "1")
				.put("msg", known ? "Device already registered" : "Device registered").toString();
	}

	/** Keeps each posted review, synced, in the table getFacilityreviews answers from. */
	private synchronized String addReview(Map<String, String> params) throws Exception {
		JSONArray posted = new JSONArray(params.get("reviewsreported"));
		JSONArray reviews = data.getJSONArray("getFacilityreviews");
		String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
		for (int i = 0; i < posted.length(); i++) {
			JSONObject review = posted.getJSONObject(i);
			reviews.put(new JSONObject()
					.put("reviewmessage", review.getString("reviewmessage"))
					.put("menuId", review.getString("menuId"))
					.put("itemId", review.getString("itemId"))
					.put("deviceID", review.optString("deviceId"))
					.put("isSync", "1")
					.put("creationDate", today));
		}
		return new JSONObject().put("code", "1").put("msg", posted.length() + " reviews added").toString();
	}

	private synchronized String table(String method) throws Exception {
		return data.getJSONArray(method).toString();
	}

	/** Great-circle distance between origin and destination, in the last text element. */
	private String directions(Map<String, String> params) {
		double[] from = point(params.get("origin"));
		double[] to = point(params.get("destination"));
		double km = kilometres(from[0], from[1], to[0], to[1]);
		return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><DirectionsResponse><status>OK</status>"
				+ "<route><leg><distance><value>" + Math.round(km * 1000) + "</value><text>"
				+ String.format(Locale.US, "%.1f km", km) + "</text></distance></leg></route>"
				+ "</DirectionsResponse>";
	}

	/** The place of the data nearest to latlng, as a formatted address. */
	private synchronized String geocode(Map<String, String> params) throws Exception {
		double[] at = point(params.get("latlng"));
		String nearest = null;
		double best = Double.MAX_VALUE;
		for (Iterator<String> tables = data.keys(); tables.hasNext();) {
			JSONArray rows = data.getJSONArray(tables.next());
			for (int i = 0; i < rows.length(); i++) {
				JSONObject row = rows.getJSONObject(i);
				if (!row.has("latitude") || !row.has("name")) {
					continue;
				}
				double km = kilometres(at[0], at[1], row.getDouble("latitude"), row.getDouble("longitude"));
				if (km < best) {
					best = km;
					nearest = row.getString("name");
				}
			}
		}
		JSONArray results = new JSONArray();
		if (nearest != null) {
			results.put(new JSONObject().put("formatted_address",
					nearest + ", Chamoli, Uttarakhand, India"));
		}
		return new JSONObject().put("status", nearest == null ? "ZERO_RESULTS" : "OK")
				.put("results", results).toString();
	}

	private static double[] point(String text) {
		String[] parts = text.split(",");
		return new double[] { Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()) };
	}

	private static double kilometres(double lat1, double lng1, double lat2, double lng2) {
		double dLat = Math.toRadians(lat2 - lat1);
		double dLng = Math.toRadians(lng2 - lng1);
		double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
				* Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
		return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
	}

	private static Map<String, String> parse(String form) throws IOException {
		Map<String, String> params = new HashMap<String, String>();
		if (form == null || form.isEmpty()) {
			return params;
		}
		for (String pair : form.split("&")) {
			int eq = pair.indexOf('=');
			String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
			params.put(key, eq < 0 ? null : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
		}
		return params;
	}

	private static void send(HttpExchange exchange, int status, String type, String body)
			throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}
}
