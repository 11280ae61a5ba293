// Stand-in for the public speed-test servers the Wi-Fi speed test uses (SpeedHostsLoader, DownloadTest,
// UploadTest), which can't be had: served by BackendServer under speedtest/. Its configuration names the
// asking client, its server list names this machine alone, and that server (over TLS, as the app asks
// for https) gives the bytes of each random<N>x<N>.jpg asked for and takes uploads into a sink.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

final class SpeedTestServer {
    private static final char[] PASS = "standin".toCharArray();
    private static final Pattern IMAGE = Pattern.compile("random(\\d+)x(\\d+)\\.jpg$");
    private static HttpsServer tls;

    private SpeedTestServer() {
    }

    /** speedtest-config.php: the client as this server sees it; speedtest-servers-static.php: this machine. */
    static void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body;
        if (path.endsWith("speedtest-config.php")) {
            body = "<settings><client ip=\"" + exchange.getRemoteAddress().getAddress().getHostAddress()
                    + "\" lat=\"0\" lon=\"0\" isp=\"this machine\"/></settings>";
        } else if (path.endsWith("speedtest-servers-static.php")) {
            body = "<settings><servers><server url=\"https://127.0.0.1:" + tlsPort() + "/speedtest/upload.php\""
                    + " lat=\"0\" lon=\"0\" name=\"127.0.0.1\" country=\"this machine\" cc=\"LO\""
                    + " sponsor=\"stand-in\" id=\"1\" host=\"127.0.0.1:8080\"/></servers></settings>";
        } else {
            bytes(exchange);
            return;
        }
        send(exchange, body.getBytes(StandardCharsets.UTF_8));
    }

    /** random<W>x<H>.jpg: W*H bytes; anything posted (upload.php) is read and its size answered. */
    private static void bytes(HttpExchange exchange) throws IOException {
        long taken = 0;
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buffer = new byte[16 * 1024];
            for (int n; (n = in.read(buffer)) > 0; ) {
                taken += n;
            }
        }
        Matcher image = IMAGE.matcher(exchange.getRequestURI().getPath());
        if (!image.find()) {
            send(exchange, ("size=" + taken).getBytes(StandardCharsets.UTF_8));
            return;
        }
        long size = Long.parseLong(image.group(1)) * Long.parseLong(image.group(2));
        byte[] block = new byte[64 * 1024];
        new Random(size).nextBytes(block);
        exchange.sendResponseHeaders(200, size);
        try (OutputStream out = exchange.getResponseBody()) {
            for (long left = size; left > 0; left -= block.length) {
                out.write(block, 0, (int) Math.min(block.length, left));
            }
        }
    }

    private static void send(HttpExchange exchange, byte[] body) throws IOException {
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * Starts, once, the TLS server for the test's bytes with a fresh self-signed key for 127.0.0.1 (made
     * by the JDK's keytool), and has this JVM's https connections trust that key.
     */
    private static synchronized int tlsPort() throws IOException {
        if (tls == null) {
            try {
                File store = File.createTempFile("standin", ".p12");
                store.delete();
                store.deleteOnExit();
                Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                        "-alias", "standin", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2", "-dname", "CN=127.0.0.1",
                        "-ext", "san=ip:127.0.0.1", "-storetype", "PKCS12", "-keystore", store.getPath(),
                        "-storepass", new String(PASS)).redirectErrorStream(true).start();
                keytool.getInputStream().readAllBytes();
                if (keytool.waitFor() != 0) {
                    throw new IOException("keytool failed");
                }
                KeyStore keys = KeyStore.getInstance("PKCS12");
                try (InputStream in = new FileInputStream(store)) {
                    keys.load(in, PASS);
                }
                KeyManagerFactory keyManagers = KeyManagerFactory.getInstance("SunX509");
                keyManagers.init(keys, PASS);
                KeyStore trusted = KeyStore.getInstance(KeyStore.getDefaultType());
                trusted.load(null, null);
                trusted.setCertificateEntry("standin", keys.getCertificate("standin"));
                TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                trust.init(trusted);
                // the JVM's first TLS provider (Conscrypt under Robolectric, whose EC parameters the JDK's own TLS can't use)
                SSLContext context = SSLContext.getInstance("TLS");
                context.init(keyManagers.getKeyManagers(), trust.getTrustManagers(), null);
                HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
                server.setHttpsConfigurator(new HttpsConfigurator(context));
                server.createContext("/", SpeedTestServer::bytes);
                server.start();
                HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
                tls = server;
            } catch (IOException e) {
                throw e;
            } catch (Exception e) {
                throw new IOException(e);
            }
        }
        return tls.getAddress().getPort();
    }
}
