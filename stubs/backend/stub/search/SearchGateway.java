package stub.search;

import com.quadalio.searchlibrary.Gateway$Log;
import com.quadalio.searchlibrary.Gateway$ReportLogRequest;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the search gateway (a remote server): takes POST /gateway/ReportLog with a protobuf
 * Gateway$ReportLogRequest, parses it and keeps its Log. Listens on a free port of 127.0.0.1.
 */
public class SearchGateway implements AutoCloseable {

    public static final String REPORT_PATH = "/gateway/ReportLog";

    private final HttpServer server;
    private final BlockingQueue<Gateway$Log> reports = new LinkedBlockingQueue<>();

    public SearchGateway() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext(REPORT_PATH, exchange -> {
            int code;
            if (!"POST".equals(exchange.getRequestMethod())) {
                code = 405;
            } else {
                try (InputStream in = exchange.getRequestBody()) {
                    Gateway$ReportLogRequest request = Gateway$ReportLogRequest.parseFrom(in);
                    code = request.hasLog() ? 200 : 400;
                    if (request.hasLog()) {
                        reports.add(request.getLog());
                    }
                } catch (IOException e) {
                    code = 400;
                }
            }
            // the reply is an empty message
            exchange.sendResponseHeaders(code, -1);
            exchange.close();
        });
        server.start();
    }

    public String reportUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + REPORT_PATH;
    }

    /** The next report received, or null when none comes within the timeout. */
    public Gateway$Log takeReport(long timeoutMs) throws InterruptedException {
        return reports.poll(timeoutMs, TimeUnit.MILLISECONDS);
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
