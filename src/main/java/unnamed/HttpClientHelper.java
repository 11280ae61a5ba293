/*
 * Opens HTTP and HTTPS connections, chooses a proxy from the network state, and posts a byte body
 * to get back the response bytes. Creating an instance with a Context fills its header map with
 * defaults. postData calls openConnection, which sets a Host header and picks a proxy through
 * getProxy, getProxyInfo, isWifiConnected and getApnProxy. postData then copies the header map
 * onto the connection and reads the reply with readFully and copyStream. The user agent, cached
 * locale and APN proxy table are static and shared by every instance, while headers belong to one
 * instance and persist from one request to the next.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HttpsURLConnection;

public class HttpClientHelper {

    /**
     * Guards the lazy setup of cachedLocale and apnProxies; getUserAgent locks the class object
     * instead and takes this lock inside it through buildUserAgent.
     */
    public static final Object LOCK = new Object();

    /**
     * Taken from the default locale on the first buildUserAgent call and reused afterwards, so
     * later locale changes do not reach a newly built user agent.
     */
    public static Locale cachedLocale;
    public static Map<String, String> apnProxies;
    /**
     * Filled lazily by getUserAgent and shared by all instances.
     */
    public static String userAgent;
    /**
     * When non-null, openConnection passes these with keyStore to SslSocketHelper.configure for
     * HTTPS URLs; null skips that step.
     */
    public byte[][] certificates;
    public KeyStore keyStore;
    /**
     * Header name to value; applyHeaders copies every entry onto each connection, and addHeader
     * decides whether an existing name is replaced.
     */
    public Map<String, String> headers;

    /**
     * Host and port of an HTTP proxy, built by getDefaultProxy or parsed from a "host:port" table
     * entry.
     */
    public static class ProxyInfo {
        public String host;
        public int port;
    }

    public Context context;

    public HttpClientHelper(Context context){
        this.headers = new HashMap<>();
        this.keyStore = null;
        this.certificates = null;
        // Kept for the proxy lookups that openConnection runs on each request.
        this.context = context;
        initDefaultHeaders();
    }

    // Proxy configured in the system settings, if any.
    public static ProxyInfo getDefaultProxy() {
        ProxyInfo proxyInfo = null;
        String defaultHost = Proxy.getDefaultHost();
        int defaultPort = Proxy.getDefaultPort();
        // A null or empty host means no system proxy, so null is returned; the port is copied
        // without a range check.
        if (defaultHost != null && defaultHost.length() > 0) {
            proxyInfo = new ProxyInfo();
            proxyInfo.host = defaultHost;
            proxyInfo.port = defaultPort;
        }
        return proxyInfo;
    }

    public static boolean isWifiConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = null;
        // Any Throwable from the lookup leaves networkInfo null, which counts as not connected,
        // the same as having no record for network type 1.
        try {
            networkInfo = connectivityManager.getNetworkInfo(1);
        } catch (Throwable th) {
        }
        return networkInfo != null ? networkInfo.isConnected() : false;
    }

    /**
     * Every default is added with override false, so it never replaces a value already in the map.
     */
    public final void initDefaultHeaders() {
        addHeader("User-Agent", getUserAgent(), false);
        addHeader("Connection", "Keep-Alive", false);
        addHeader("Accept", "*/*", false);
        addHeader("Accept-Charset", "utf-8", false);
        addHeader("Accept-Encoding", "gzip,identity", false);
        addHeader("Cache-Control", "no-cache", false);
        addHeader("Pragma", "no-cache", false);
    }

    /**
     * Prefers the http.agent system property. Otherwise it joins model, release, display and
     * locale with "; ". For example, model X, release 10, display ABC and locale en_US give "X;
     * 10; ABC; en-us". The result then passes through stripNonPrintable.
     */
    public static String buildUserAgent() {
        Locale locale;
        synchronized (LOCK) {
            if (cachedLocale == null) {
                cachedLocale = Locale.getDefault();
            }
            locale = cachedLocale;
        }
        try {
            String property = System.getProperty("http.agent");
            if (!TextUtils.isEmpty(property)) {
                return property;
            }
        } catch (Throwable th) {
        }
        StringBuilder stringBuilder = new StringBuilder();
        String str = Build.MODEL;
        if (str.length() > 0) {
            stringBuilder.append(str);
        }
        stringBuilder.append("; ");
        str = Build.VERSION.RELEASE;
        if (str.length() > 0) {
            stringBuilder.append(str);
        } else {
            stringBuilder.append("1.0");
        }
        stringBuilder.append("; ");
        str = Build.DISPLAY;
        if (str.length() > 0) {
            // A display string of 60 characters keeps its first 48 and gains "...", so this part
            // never exceeds 51 characters.
            if (str.length() > 48) {
                stringBuilder.append(str.substring(0, 48));
                stringBuilder.append("...");
            } else {
                stringBuilder.append(str);
            }
        }
        stringBuilder.append("; ");
        String language = locale.getLanguage();
        if (language != null) {
            stringBuilder.append(language.toLowerCase());
            String country = locale.getCountry();
            if (country != null) {
                stringBuilder.append("-");
                stringBuilder.append(country.toLowerCase());
            }
        } else {
            stringBuilder.append("en");
        }
        return stripNonPrintable(stringBuilder.toString());
    }

    // Name of the preferred APN in lower case, or "UNKNOWN".
    public static String getApnName(Context context) {
        String str = "UNKNOWN";
        Cursor query = null;
        try {
            query = context.getContentResolver().query(Uri.parse("content://telephony/carriers/preferapn"), null, null, null, null);
            if (query != null && query.moveToFirst()) {
                String string = query.getString(query.getColumnIndex("apn"));
                if (!TextUtils.isEmpty(string)) {
                    str = string.toLowerCase();
                }
            }
        } catch (Throwable th) {
        }
        // The close sits outside the try, so the cursor is released even when the query or read
        // threw.
        if (query != null) {
            try {
                query.close();
            } catch (Throwable th2) {
            }
        }
        return str;
    }

    // Keeps only printable ASCII characters.
    public static String stripNonPrintable(String str) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            char charAt = str.charAt(i);
            if (charAt >= ' ' && charAt <= '~') {
                stringBuilder.append(charAt);
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Sends every stored header, including Host and Content-Type values left by earlier requests
     * on this instance.
     */
    public final void applyHeaders(HttpURLConnection httpURLConnection) {
        for (Map.Entry<String, String> entry : this.headers.entrySet()) {
            httpURLConnection.setRequestProperty(entry.getKey(), entry.getValue());
        }
    }

    /**
     * A null or empty name or value is ignored. With z false an existing name keeps its value, and
     * with z true it is replaced. For example, Host is added with true so each openConnection call
     * points it at the current URL.
     */
    public void addHeader(String str, String str2, boolean z) {
        if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(str2)) {
            if (z || !this.headers.containsKey(str)) {
                this.headers.put(str, str2);
            }
        }
    }

    // Carrier WAP gateways by APN name; "<none>" means a direct connection.
    public static ProxyInfo getApnProxy(Context context) {
        String apnName = getApnName(context);
        String str;
        synchronized (LOCK) {
            if (apnProxies == null) {
                apnProxies = new HashMap<>();
                apnProxies.put("cmwap", "10.0.0.172:80");
                apnProxies.put("cmnet", "<none>");
                apnProxies.put("uniwap", "10.0.0.172:80");
                apnProxies.put("uninet", "<none>");
                apnProxies.put("ctwap", "10.0.0.200:80");
                apnProxies.put("ctnet", "<none>");
                apnProxies.put("3gwap", "10.0.0.172:80");
                apnProxies.put("3gnet", "<none>");
            }
            str = apnProxies.get(apnName);
        }
        if (TextUtils.isEmpty(str)) {
            return getDefaultProxy();
        }
        if ("<none>".equals(str)) {
            return null;
        }
        String[] split = str.split(":", 2);
        if (split == null || split.length != 2) {
            return null;
        }
        try {
            ProxyInfo proxyInfo = new ProxyInfo();
            proxyInfo.host = split[0];
            proxyInfo.port = Integer.parseInt(split[1]);
            return proxyInfo;
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * The class monitor lets only one thread build the string. The second test runs only when the
     * cache is empty, and it stores the built value. If that value is also empty, a fixed fallback
     * string is stored instead.
     */
    public static synchronized String getUserAgent() {
        if (TextUtils.isEmpty(userAgent) && TextUtils.isEmpty(userAgent = buildUserAgent())) {
            userAgent = "360_clear_sdk";
        }
        return userAgent;
    }

    /**
     * Reads 4096-byte chunks until read returns 0 or -1, flushes, and returns the byte count;
     * neither stream is closed, so the caller owns both.
     */
    public static int copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        byte[] bArr = new byte[4096];
        int i = 0;
        while (true) {
            int read = inputStream.read(bArr);
            if (read <= 0) {
                break;
            }
            outputStream.write(bArr, 0, read);
            i += read;
        }
        outputStream.flush();
        return i;
    }

    // No proxy is used while Wi-Fi is connected.
    public static ProxyInfo getProxyInfo(Context context) {
        if (isWifiConnected(context)) {
            return null;
        }
        // Off Wi-Fi, the APN table or the system proxy decides.
        return getApnProxy(context);
    }

    /**
     * A null argument is ignored and any Throwable from close is swallowed.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable th) {
            }
        }
    }

    /**
     * Wraps the chosen host and port as an HTTP-type proxy; null tells openConnection to connect
     * directly.
     */
    public static java.net.Proxy getProxy(Context context) {
        ProxyInfo proxyInfo = getProxyInfo(context);
        if (proxyInfo != null) {
            return new java.net.Proxy(java.net.Proxy.Type.HTTP, new InetSocketAddress(proxyInfo.host, proxyInfo.port));
        }
        return null;
    }

    /**
     * Returns null for schemes other than http or https and on any Throwable, such as a malformed
     * URL. i records the scheme, 1 for http and 2 for https, and only https gets the certificate
     * setup. The connection is created but not connected, so callers can still set the method,
     * headers and timeouts.
     */
    public final HttpURLConnection openConnection(String str) {
        int i = 1;
        HttpURLConnection httpURLConnection = null;
        try {
            URL url = new URL(str);
            if ("https".equalsIgnoreCase(url.getProtocol())) {
                i = 2;
            } else if (!"http".equalsIgnoreCase(url.getProtocol())) {
                return null;
            }
            // Written with override into the instance map, so later applyHeaders calls send this
            // URL's host rather than a previous one.
            addHeader("Host", url.getHost(), true);
            java.net.Proxy proxy = getProxy(this.context);
            HttpURLConnection httpURLConnection2;
            if (proxy == null) {
                httpURLConnection2 = (HttpURLConnection) url.openConnection();
            } else {
                httpURLConnection2 = (HttpURLConnection) url.openConnection(proxy);
            }
            httpURLConnection2.setAllowUserInteraction(false);
            if (i == 2) {
                byte[][] certificates = this.certificates;
                if (certificates != null) {
                    SslSocketHelper.configure((HttpsURLConnection) httpURLConnection2, this.keyStore, certificates);
                }
            }
            // Assigned only after setup finishes, so a Throwable from SslSocketHelper.configure
            // makes the method return null.
            httpURLConnection = httpURLConnection2;
        } catch (Throwable th) {
        }
        return httpURLConnection;
    }

    // Posts the body from a background thread; failed[0] is set when sending or receiving fails.
    public byte[] postData(String str, byte[] bArr, int i, boolean[] zArr) {
        byte[] bArr2 = null;
        // Cleared first, so an array reused from an earlier call does not report an old failure.
        if (zArr != null) {
            zArr[0] = false;
        }
        if (isBackgroundThread() && bArr != null) {
            HttpURLConnection connection = null;
            OutputStream outputStream = null;
            InputStream inputStream = null;
            try {
                boolean z = false;
                try {
                    connection = openConnection(str);
                    if (connection != null) {
                        addHeader("Content-Type", "application/octet-stream", true);
                        applyHeaders(connection);
                        connection.setRequestMethod("POST");
                        connection.setDoOutput(true);
                        connection.setDoInput(true);
                        connection.setUseCaches(false);
                        // Declares the exact body length up front; the whole of bArr is written
                        // below, so the length always matches.
                        connection.setFixedLengthStreamingMode(bArr.length);
                        connection.setConnectTimeout(i);
                        connection.setReadTimeout(i);
                        try {
                            connection.connect();
                            outputStream = connection.getOutputStream();
                            outputStream.write(bArr);
                            // Reading the response code finishes sending the request before any
                            // reply is read.
                            if (connection.getResponseCode() == 200) {
                                inputStream = connection.getInputStream();
                                if ("gzip".equalsIgnoreCase(connection.getContentEncoding())) {
                                    inputStream = new GZIPInputStream(inputStream);
                                }
                                bArr2 = readFully(inputStream);
                                if (bArr2 == null) {
                                    z = true;
                                }
                            }
                        } catch (Throwable th) {
                            z = true;
                        }
                    }
                } catch (Throwable th2) {
                }
                if (z && zArr != null) {
                    zArr[0] = true;
                }
            } finally {
                // Runs on every path, including failures, so both streams are closed and the
                // connection released.
                closeQuietly(outputStream);
                closeQuietly(inputStream);
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
        return bArr2;
    }

    /**
     * Returns null for a null stream or an IOException; the input stream is left open for the
     * caller.
     */
    public static byte[] readFully(InputStream inputStream) {
        ByteArrayOutputStream byteArrayOutputStream = null;
        if (inputStream == null) {
            return null;
        }
        try {
            byteArrayOutputStream = new ByteArrayOutputStream(1024);
            copyStream(inputStream, byteArrayOutputStream);
            byte[] toByteArray = byteArrayOutputStream.toByteArray();
            return toByteArray;
        } catch (IOException e) {
            return null;
        } finally {
            closeQuietly(byteArrayOutputStream);
        }
    }

    public final boolean isBackgroundThread() {
        // Compares thread ids with the main looper's thread, so the result is true only off the
        // main thread.
        return Thread.currentThread().getId() != Looper.getMainLooper().getThread().getId();
    }
}
