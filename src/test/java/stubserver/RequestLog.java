package stubserver;

import com.sun.net.httpserver.Filter;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Test helper: from now on, keeps the URL (path and query) of every request the running stub server receives. */
public final class RequestLog {
    private RequestLog() {
    }

    public static List<String> urls(StubServer server) {
        List<String> urls = new CopyOnWriteArrayList<>();
        server.context.getFilters().add(new Filter() {
            @Override
            public void doFilter(HttpExchange ex, Chain chain) throws IOException {
                urls.add(ex.getRequestURI().toString());
                chain.doFilter(ex);
            }

            @Override
            public String description() {
                return "request log";
            }
        });
        return urls;
    }
}
