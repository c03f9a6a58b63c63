// Stand-in for gRPC's channel logger: keeps "level message" lines.
package o5;

import java.util.ArrayList;

public class ChannelLogger {
    public final ArrayList<String> lines = new ArrayList<>();

    public void g(int level, String message) {
        lines.add(level + " " + message);
    }
}
