// Stand-in for gRPC's RetriableStream: its listener (E), closed flag (J) and drained attempts.
package o5;

import java.util.ArrayList;

public class G0_2 {
    public final StreamListener E;
    public boolean J;
    public final ArrayList<G1_2> drained = new ArrayList<>();

    public G0_2(StreamListener E) {
        this.E = E;
    }

    /** Drains the buffered calls into the attempt, which then takes calls directly. */
    public void o(G1_2 attempt) {
        // This stub only records the attempt. gRPC's RetriableStream replays the buffered calls
        // into it.
        drained.add(attempt);
    }
}
