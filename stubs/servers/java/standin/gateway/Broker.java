/*
 * Stand-in for the gateway's and the cloud's MQTT brokers: Debian's mosquitto on loopback.
 */
package standin.gateway;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stands in for an MQTT broker: the gateway's own broker (LocalMqttLink) and the cloud's
 * (AliLink through LinkKit, RemoteMqttLink). It runs Debian's mosquitto on one loopback address and
 * port, anonymous and without persistence; stop and start again to drop and restore the link.
 */
public final class Broker {

    private static final String MOSQUITTO = new File("/usr/sbin/mosquitto").exists() ? "/usr/sbin/mosquitto" : "mosquitto";

    private final String host;
    private final int port;
    private Process process;

    public Broker(String host, int port) {
        this.host = host;
        this.port = port;
    }

    public String host() {
        return host;
    }

    public int port() {
        return port;
    }

    /** The address paho clients connect to. */
    public String uri() {
        return "tcp://" + host + ":" + port;
    }

    /** Starts mosquitto and returns once it accepts connections (10 s at most). */
    public synchronized Broker start() throws IOException {
        if (process != null && process.isAlive()) {
            return this;
        }
        File conf = File.createTempFile("mosquitto", ".conf");
        conf.deleteOnExit();
        String text = "listener " + port + " " + host + "\n"
                + "allow_anonymous true\n"
                + "persistence false\n"
                + "log_dest stdout\n";
        Files.write(conf.toPath(), text.getBytes(StandardCharsets.UTF_8));
        process = new ProcessBuilder(MOSQUITTO, "-c", conf.getAbsolutePath())
                .redirectErrorStream(true)
                .redirectOutput(ProcessBuilder.Redirect.DISCARD)
                .start();
        Process started = process;
        Runtime.getRuntime().addShutdownHook(new Thread(started::destroyForcibly));
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            if (!started.isAlive()) {
                throw new IOException("mosquitto exited (" + started.exitValue() + ") on " + host + ":" + port);
            }
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(host, port), 200);
                return this;
            } catch (IOException notYet) {
                sleep(50);
            }
        }
        stop();
        throw new IOException("mosquitto did not open " + host + ":" + port);
    }

    /** Stops mosquitto; its clients lose their connection. */
    public synchronized void stop() {
        if (process != null) {
            process.destroy();
            try {
                process.waitFor();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            process = null;
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
