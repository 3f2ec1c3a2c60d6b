/*
 * Part of the stand-in servers (not of the app): the HTTP side they share, a plain HTTP server on a
 * free loopback port that hands every request to the stand-in's handle.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

public abstract class HttpStandIn {
    private HttpServer server;

    /** Answers one request. */
    protected abstract void handle(HttpExchange exchange) throws IOException;

    /** Starts listening on a free loopback port. */
    protected synchronized void listen() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Stops outside the lock: a request being answered needs it to finish. */
    public void stop() {
        HttpServer running;
        synchronized (this) {
            running = server;
            server = null;
        }
        if (running != null) {
            running.stop(0);
        }
    }

    /** Base URL of the server, ending with "/", for the app setting that points at it. */
    public String url() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":"
                + server.getAddress().getPort() + "/";
    }
}
