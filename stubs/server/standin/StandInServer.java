/*
 * Stand-in for the app's servers (test only). One small HTTPS server on 127.0.0.1:443 answers for
 * every host name the app and its SDK call (stubs/hosts maps them all to 127.0.0.1 for the JVM
 * through -Djdk.net.hosts.file; the certificate stubs/certs/server.p12 names them all). It routes
 * by the Host header:
 *
 *   services.inplayer.com          SignInHandler      sign-in service (accounts, tokens, passwords)
 *   live.cupapp.example            FavouritesHandler  /feeds/d/yourteam.php/... (favourites, user data, ratings)
 *   scores.tournament.example      FavouritesHandler  /feeds/d/yourteam_search.php/... (team and player search)
 *   scores.tournament.example,     VideosHandler      /feeds/d/videos_search.php/... (video search),
 *   live.cupapp.example                               /feeds/d/video.php/... (video details, related videos)
 *   live.cupapp.example            NewsHandler        /feeds/d/news.php/... in pages (page, pageSize)
 *   embed.tournament.example       NewsHandler        /news/{id}: the article pages
 *   mobileapi.sportradar.com       DeviceApiHandler   the SDK's device API /api/v3/... (also on mobileapi.provider.example)
 *   feed.cupapp.example            MatchFeedHandler   the SDK's match feed /{client}/{lang}/{zone}/gismo/... (zone ignored)
 *   every host                     StaticFiles        GET of stubs/data/<host>/<path>[@<query>] (see StaticFiles)
 *
 * No answer is canned: each comes from the data files under stubs/data or from what earlier calls
 * left in memory (sign-ins, tokens, favourites, ratings, devices and their subscriptions).
 *
 * Use: StandInServer s = StandInServer.start(Paths.get("stubs")); ... s.stop();
 * or   java -cp <classes>:<gson.jar> standin.StandInServer [stubsDir]   (binds port 443: run as root)
 * -Dstandin.port=N binds another port; -Dstandin.verbose=true logs each request to stderr (main sets it).
 * The TLS key store is stubs/certs/server.p12 (password changeit); stubs/certs/README.md names the
 * keytool commands that made it and the trust store.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StandInServer {

    private static final char[] STORE_PASSWORD = "changeit".toCharArray();

    private final HttpsServer server;
    private final ExecutorService executor;
    private final StaticFiles files;
    private final Map<String, List<Handler>> handlersByHost = new HashMap<>();
    private final boolean verbose = Boolean.getBoolean("standin.verbose");
    private volatile boolean stopped;

    private StandInServer(Path stubsDir) throws IOException, GeneralSecurityException {
        Path stubs = stubsDir.toAbsolutePath().normalize();
        Path data = stubs.resolve("data");
        if (!Files.isDirectory(data)) {
            throw new IOException("stand-in data folder missing: " + data);
        }
        files = new StaticFiles(data);
        JsonElement accountsData = files.readData("accounts.json");
        if (accountsData == null || !accountsData.isJsonObject()) {
            throw new IOException("stand-in accounts file missing: " + data.resolve("accounts.json"));
        }
        Accounts accounts = new Accounts(accountsData.getAsJsonObject());
        warnOnMerchantMismatch(accounts);
        route(SignInHandler.HOST, new SignInHandler(accounts, files));
        FavouritesHandler favourites = new FavouritesHandler(accounts, files);
        route(FavouritesHandler.HOST, favourites);
        route(VideosHandler.SEARCH_HOST, favourites);
        VideosHandler videos = new VideosHandler(accounts, files);
        route(VideosHandler.SEARCH_HOST, videos);
        route(VideosHandler.DETAILS_HOST, videos);
        NewsHandler news = new NewsHandler(files);
        route(NewsHandler.HOST, news);
        route(NewsHandler.EMBED_HOST, news);
        DeviceApiHandler deviceApi = new DeviceApiHandler(files);
        route(DeviceApiHandler.HOST, deviceApi);
        route(DeviceApiHandler.TWIN_HOST, deviceApi);
        route(MatchFeedHandler.HOST, new MatchFeedHandler(files));

        SSLContext tls = tls(stubs.resolve("certs").resolve("server.p12"));
        int port = Integer.getInteger("standin.port", 443);
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getByAddress(new byte[] {127, 0, 0, 1}), port), 64);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        AtomicInteger n = new AtomicInteger();
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-" + n.incrementAndGet());
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::dispatch);
    }

    /** Binds 127.0.0.1:443 (or -Dstandin.port) and returns the running server. */
    public static StandInServer start(Path stubsDir) {
        try {
            StandInServer s = new StandInServer(stubsDir);
            s.server.start();
            return s;
        } catch (IOException | GeneralSecurityException e) {
            throw new IllegalStateException("stand-in server could not start: " + e, e);
        }
    }

    /** Stops serving and frees the port. */
    public void stop() {
        if (stopped) {
            return;
        }
        stopped = true;
        server.stop(0);
        executor.shutdownNow();
        try {
            executor.awaitTermination(2, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The port it listens on. */
    public int port() {
        return server.getAddress().getPort();
    }

    public static void main(String[] args) throws InterruptedException {
        Path stubs = args.length > 0 ? Paths.get(args[0])
                : Files.isDirectory(Paths.get("stubs", "data")) ? Paths.get("stubs") : Paths.get(".");
        if (System.getProperty("standin.verbose") == null) {
            System.setProperty("standin.verbose", "true");
        }
        StandInServer s = start(stubs);
        CountDownLatch done = new CountDownLatch(1);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            s.stop();
            done.countDown();
        }));
        System.err.println("stand-in server: https://127.0.0.1:" + s.port() + " for the hosts of "
                + stubs.toAbsolutePath().normalize().resolve("hosts") + " (data " + s.files.dataDir() + ")");
        done.await();
    }

    /** The app sends the feeds config's Registration.uuid as merchant_uuid: both files must agree. */
    private void warnOnMerchantMismatch(Accounts accounts) {
        JsonElement config = files.readJson(FavouritesHandler.HOST, "/feeds/en_appconfig.json");
        try {
            String uuid = config.getAsJsonObject().getAsJsonObject("URLs").getAsJsonObject("Registration").get("uuid").getAsString();
            if (!uuid.equals(accounts.merchantUuid())) {
                System.err.println("stand-in server: warning: en_appconfig.json Registration.uuid " + uuid
                        + " differs from accounts.json merchantUuid " + accounts.merchantUuid() + "; sign-ins will fail");
            }
        } catch (RuntimeException e) {
            System.err.println("stand-in server: warning: no URLs.Registration.uuid in the feeds config");
        }
    }

    private void route(String host, Handler h) {
        handlersByHost.computeIfAbsent(host, k -> new ArrayList<>()).add(h);
    }

    private void dispatch(HttpExchange exchange) {
        Call call = null;
        try {
            call = new Call(exchange);
            for (Handler h : handlersByHost.getOrDefault(call.host, List.of())) {
                if (h.handle(call) || call.responded()) {
                    break;
                }
            }
            if (!call.responded() && !files.handle(call)) {
                JsonObject o = new JsonObject();
                o.addProperty("error", "not found");
                o.addProperty("status", 404);
                o.addProperty("host", call.host);
                o.addProperty("path", call.path());
                call.sendJson(404, o);
            }
        } catch (Exception e) {
            System.err.println("stand-in server: " + exchange.getRequestMethod() + " " + exchange.getRequestURI() + " failed: " + e);
            e.printStackTrace();
            if (call != null && !call.responded()) {
                try {
                    JsonObject o = new JsonObject();
                    o.addProperty("error", String.valueOf(e));
                    o.addProperty("status", 500);
                    call.sendJson(500, o);
                } catch (IOException ignored) {
                    // the client went away
                }
            }
        } finally {
            if (verbose && call != null) {
                System.err.println("stand-in " + call.status() + " " + call.method + " https://" + call.host + exchange.getRequestURI());
            }
            exchange.close();
        }
    }

    /** TLS with the JDK's own providers, so a provider another library put first is not used. */
    private static SSLContext tls(Path keyStoreFile) throws IOException, GeneralSecurityException {
        KeyStore ks;
        try {
            ks = KeyStore.getInstance("PKCS12", "SUN");
        } catch (GeneralSecurityException e) {
            ks = KeyStore.getInstance("PKCS12");
        }
        try (InputStream in = Files.newInputStream(keyStoreFile)) {
            ks.load(in, STORE_PASSWORD);
        }
        KeyManagerFactory kmf;
        SSLContext ctx;
        try {
            kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
            ctx = SSLContext.getInstance("TLS", "SunJSSE");
        } catch (GeneralSecurityException e) {
            kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            ctx = SSLContext.getInstance("TLS");
        }
        kmf.init(ks, STORE_PASSWORD);
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }
}
