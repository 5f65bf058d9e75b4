/*
 * Integration tests that run the packaged jar as separate JVM processes and check them only from
 * outside: over HTTP on the app's port, through the lockfile in EVERGABE_HOME, and through a
 * listening socket acting as proxy. start writes a start file and polls /ping, lockfile waits for
 * and parses the lockfile, and stop kills any process a test left running.
 */
package de.pelberel.bescha.evergabe.evergabeapp.application;

import static org.assertj.core.api.Assertions.assertThat;

import java.io.IOException;
import java.io.Reader;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The packaged program, started as its users start it: {@code java -jar evergabeapp.jar <start file>},
 * with EVERGABE_HOME from the build and the screen of the environment.
 */
class EvergabeAppLauncherIT {

    private static final Path HOME = Path.of(System.getenv("EVERGABE_HOME"));
    private static final Path LOCKFILE = HOME.resolve("evergabeapp.lock");
    /**
     * One client serves all requests. Its cookie manager keeps the cookies the app sets between
     * calls, and redirects are followed so each GET ends on the final page.
     */
    private final HttpClient http = HttpClient.newBuilder().followRedirects(HttpClient.Redirect.NORMAL)
            .cookieHandler(new java.net.CookieManager()).build();
    private Process first;
    private Process second;

    @AfterEach
    void stop() {
        for (Process process : new Process[] {first, second}) {
            if (process != null) {
                process.destroyForcibly();
            }
        }
    }

    private static int freePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    private Process start(int port, String lang) throws Exception {
        Files.createDirectories(HOME);
        Path startFile = Files.writeString(HOME.resolve("start-" + port + ".evergabeapp"),
                "evergabe-web-address=http://localhost:9\nevergabe-app-port=" + port + "\nevergabe-environment=it\n"
                        + "lang=" + lang + "\ncheckForUpdate=false\nsuppressUpdateWarnings=true\n");
        Process process = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-Devergabe.allowed.hostnames=localhost", "-jar", "target/evergabeapp.jar", startFile.toString())
                .redirectErrorStream(true).redirectOutput(Path.of("target", "it-" + port + ".log").toFile()).start();
        // Up to 120 tries, and only a failed connection sleeps 500 ms, so waiting lasts about 60
        // s; a process that exits ends the loop early with the AssertionError below.
        for (int i = 0; i < 120 && process.isAlive(); i++) {
            try {
                if ("OK".equals(get(port, "/ping").body())) {
                    return process;
                }
            } catch (IOException notYet) {
                Thread.sleep(500);
            }
        }
        throw new AssertionError("eVergabeApp did not answer on port " + port);
    }

    private HttpResponse<String> get(int port, String path) throws Exception {
        // as a browser that follows a link of the app's own page
        return http.send(HttpRequest.newBuilder(URI.create("http://localhost:" + port + path))
                .header("Sec-Fetch-Site", "same-origin").build(),
                HttpResponse.BodyHandlers.ofString());
    }

    private static Properties lockfile() throws Exception {
        // Waits up to 40 × 500 ms = 20 s for the file; if it never appears, newBufferedReader
        // throws NoSuchFileException.
        for (int i = 0; i < 40 && !Files.exists(LOCKFILE); i++) {
            Thread.sleep(500);
        }
        Properties properties = new Properties();
        try (Reader reader = Files.newBufferedReader(LOCKFILE)) {
            properties.load(reader);
        }
        return properties;
    }

    @Test
    void startFileStartsTheWebAppOnItsPortWithTheAboutPage() throws Exception {
        int port = freePort();
        first = start(port, "en");

        assertThat(lockfile()).containsEntry("port", String.valueOf(port)).containsEntry("evergabeEnvironment", "it");
        Properties git = new Properties();
        // git.properties under target/classes comes from the build, and the page must show the
        // first 11 characters of git.commit.id.
        try (Reader reader = Files.newBufferedReader(Path.of("target", "classes", "git.properties"))) {
            git.load(reader);
        }
        HttpResponse<String> about = get(port, "/");
        assertThat(about.statusCode()).isEqualTo(200);
        // "Java-http-client" is the default User-Agent of java.net.http, so the page must show the
        // request's user agent along with the JVM's java.version.
        assertThat(about.body()).contains("eVergabeApp version", System.getProperty("java.version"),
                git.getProperty("git.commit.id").substring(0, 11), "Java-http-client");
        assertThat(get(port, "/about").body()).contains("Licences of the libraries used");

        // Takes the licence link's relative href from the HTML, turns &amp; back into & and
        // requests it; that page must list org.apache.wicket.
        Matcher licenceLink = Pattern.compile("<a [^>]*href=\"\\./([^\"]+)\"[^>]*>Licences").matcher(about.body());
        assertThat(licenceLink.find()).isTrue();
        assertThat(get(port, "/" + licenceLink.group(1).replace("&amp;", "&")).body()).contains("org.apache.wicket");

        String appSessionId = UUID.randomUUID().toString();
        assertThat(get(port, "/about?appsessionid=" + appSessionId).body()).contains(appSessionId);

        HttpResponse<String> unknown = get(port, "/no-such-page");
        assertThat(unknown.statusCode()).isEqualTo(404);
        assertThat(unknown.body()).contains("Page not found");
    }

    @Test
    void updateCheckGoesThroughTheProxyThatInstall4jKnowsForThePlatform() throws Exception {
        // A bare ServerSocket acts as the HTTP proxy: the test never answers and only reads the
        // first request line.
        try (ServerSocket proxy = new ServerSocket(0)) {
            Path startFile = Files.writeString(Files.createDirectories(HOME).resolve("start-proxy.evergabeapp"),
                    "evergabe-web-address=http://platform.test\nevergabe-app-port=" + freePort() + "\n");
            ProcessBuilder builder = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                    "-Devergabe.allowed.hostnames=platform.test", "-jar", "target/evergabeapp.jar", startFile.toString())
                    .redirectErrorStream(true).redirectOutput(Path.of("target", "it-proxy.log").toFile());
            // The proxy is set only in the child's environment as http_proxy; the request line
            // read below shows whether the update check used it.
            builder.environment().put("http_proxy", "http://localhost:" + proxy.getLocalPort());
            first = builder.start();

            proxy.setSoTimeout(60_000);
            try (java.net.Socket request = proxy.accept()) {
                String requestLine = new java.io.BufferedReader(
                        new java.io.InputStreamReader(request.getInputStream())).readLine();
                // A request sent through a proxy carries the absolute URL in its request line, so
                // this line proves the proxy was used.
                assertThat(requestLine).isEqualTo("GET http://platform.test/installer/evergabeapp/updates.xml HTTP/1.1");
            }
        }
    }

    @Test
    void secondStartOnAnotherPortShutsTheFirstDownAndShutdownRemovesTheLockfile() throws Exception {
        Files.createDirectories(HOME);
        int deadPort = freePort();
        // A lockfile naming a port nobody listens on; the first start must replace it with its own
        // port.
        Files.writeString(LOCKFILE, "port=" + deadPort + "\npid=1\nversion=0\nevergabeEnvironment=it\n");

        int firstPort = freePort();
        first = start(firstPort, "de");
        assertThat(lockfile()).containsEntry("port", String.valueOf(firstPort));
        assertThat(get(firstPort, "/").body()).contains("Version der eVergabeApp");

        int secondPort = freePort();
        second = start(secondPort, "de");
        // Starting the second instance must make the first process exit within 30 s.
        assertThat(first.waitFor(30, TimeUnit.SECONDS)).isTrue();
        // The lockfile may still hold the first port for a while, so it is re-read up to 40 times,
        // 500 ms apart.
        for (int i = 0; i < 40 && !lockfile().getProperty("port").equals(String.valueOf(secondPort)); i++) {
            Thread.sleep(500);
        }
        assertThat(lockfile()).containsEntry("port", String.valueOf(secondPort));

        // A GET on /shutdown must be refused with 405; only the POST below stops the app, which
        // must then exit with code 0 and remove the lockfile.
        assertThat(get(secondPort, "/shutdown").statusCode()).isEqualTo(405);
        http.send(HttpRequest.newBuilder(URI.create("http://localhost:" + secondPort + "/shutdown"))
                .POST(HttpRequest.BodyPublishers.noBody()).build(), HttpResponse.BodyHandlers.ofString());
        assertThat(second.waitFor(30, TimeUnit.SECONDS)).isTrue();
        assertThat(second.exitValue()).isZero();
        assertThat(LOCKFILE).doesNotExist();
    }
}
