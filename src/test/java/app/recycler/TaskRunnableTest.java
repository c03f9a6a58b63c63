/*
 * Tests TaskRunnable, which picks one job by an integer kind and runs it against a target object.
 * Each test sets the target's fields by hand and calls run, which executes the job at once on the
 * test thread. It then asserts on the fields the job changed. For timed work, idle pauses the
 * choreographer and advances the main looper in fixed steps, so animations and posted callbacks
 * move forward in a known order. The kinds cover flushing item animations, refreshing views, RPC
 * and client-connection jobs, channel and transport jobs, a backoff counter and executor workers.
 */
package app.recycler;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.*;
import android.os.*;
import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.*;
import java.io.*;
import java.net.Socket;
import java.time.Duration;
import java.util.*;
import java.util.logging.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;
import recycler.*;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    /**
     * JUnit builds a new instance for each test, so every test gets a fresh activity to host its
     * lists and views.
     */
    final Activity activity = Robolectric.setupActivity(Activity.class);

    /**
     * Builds a new TaskRunnable for each call and runs it inline, so its effects can be asserted
     * on the very next line without driving a looper.
     */
    static void run(int kind, Object target) {
        new TaskRunnable(kind, target).run();
    }

    /**
     * Pausing the choreographer makes frame callbacks advance only with looper time. Time moves in
     * 10 ms steps and rounds up: idle(25) runs three steps, 30 ms in all, and idle(0) advances
     * nothing.
     */
    static void idle(int ms) {
        for (ShadowChoreographer.setPaused(true); ms > 0; ms -= 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    /**
     * Alpha is set before the view is attached, so the animator sees the starting opacity. Callers
     * pass 1 for views that fade out or move and 0 for views that should fade in.
     */
    static ViewHolder holder(RecyclerView list, float alpha) {
        View view = new View(list.getContext());
        view.setAlpha(alpha);
        list.addView(view);
        return new ViewHolder(view);
    }

    @Test
    public void listAnimationsWaitForRemovals() {
        RecyclerView list = new RecyclerView(activity);
        activity.setContentView(list);
        DefaultItemAnimator an = new DefaultItemAnimator();
        list.setItemAnimator(an);
        // The changed and added views start transparent and the removed one opaque. The final
        // alpha check can then show that every animation, including the removal fade, ends at full
        // opacity.
        ViewHolder removed = holder(list, 1), moved = holder(list, 1), changed = holder(list, 0), added = holder(list, 0);
        // The moved view starts 50 above its layout slot, and the move animation is expected to
        // bring translationY back to 0.
        moved.itemView.setTranslationY(-50);
        an.mPendingRemovals.add(removed);
        an.mPendingMoves.add(new MoveInfo(moved, 0, 0, 0, 50));
        an.mPendingChanges.add(new ChangeInfo(changed));
        an.mPendingAdditions.add(added);
        // Posting the runner sets the s0 flag that the kind-0 job is then expected to clear.
        list.postAnimationRunner();
        // Runs the pending-animation job directly instead of waiting for the posted runner.
        run(0, list);
        // One run drains all four pending lists, but only the removal starts right away.
        assertTrue(!list.s0 && an.mPendingRemovals.isEmpty() && an.mPendingMoves.isEmpty() && an.mPendingChanges.isEmpty() && an.mPendingAdditions.isEmpty());
        assertEquals(List.of(removed), an.mRemoveAnimations);
        // After 100 ms the move, change and addition batches are all still queued behind the
        // removal.
        idle(100);
        assertEquals(3, an.mMovesList.size() + an.mChangesList.size() + an.mAdditionsList.size());
        // After 250 ms in total only one batch is left, showing that additions wait longer than
        // moves and changes.
        idle(150);
        assertEquals(1, an.mMovesList.size() + an.mChangesList.size() + an.mAdditionsList.size());
        idle(500);
        // After 750 ms in total every animation has finished and the move's offset is gone.
        assertTrue(an.mAdditionsList.isEmpty() && an.mRemoveAnimations.isEmpty() && moved.itemView.getTranslationY() == 0);
        assertEquals(1, changed.itemView.getAlpha() * added.itemView.getAlpha() * removed.itemView.getAlpha(), 0);
        // A finished removal detaches its view from the list; a moved view stays attached.
        assertTrue(removed.itemView.getParent() == null && moved.itemView.getParent() == list);
    }

    @Test
    public void listAnimationsWithoutRemovals() {
        RecyclerView list = new RecyclerView(activity);
        // Kind 0 clears s0 even when no item animator has pending work.
        list.s0 = true;
        run(0, list);
        assertFalse(list.s0);
        DefaultItemAnimator an = new DefaultItemAnimator();
        list.setItemAnimator(an);
        an.mPendingMoves.add(new MoveInfo(holder(list, 1), 0, 0, 0, 9));
        an.mPendingChanges.add(new ChangeInfo(holder(list, 0)));
        an.mPendingAdditions.add(holder(list, 0));
        // With no removals queued, moves and changes start at once, so their lists empty
        // immediately, while the addition batch is still held for its delay.
        run(0, list);
        assertTrue(an.mMovesList.isEmpty() && an.mChangesList.isEmpty() && an.mAdditionsList.size() == 1);
    }

    @Test
    public void viewJobs() {
        RecyclerView list = new RecyclerView(activity);
        // Laying out the list clears its pending-layout flag, so the later isLayoutRequested check
        // can only pass if kind 1 requested a new layout.
        list.layout(0, 0, 9, 9);
        StaggeredGridLayoutManager grid = new StaggeredGridLayoutManager(list);
        // With gapsFound set, kind 1 is expected to request layout on the grid's list.
        grid.gapsFound = true;
        run(1, grid);
        assertTrue(list.isLayoutRequested());

        f.e fade = new f.e();
        fade.current = new ColorDrawable(0xff000000);
        // The fade ends 200 ms from now and 100 ms is then idled, so kind 2 should set alpha to
        // about half of 255: 128, within 1.
        fade.fadeEnd = SystemClock.uptimeMillis() + 200;
        idle(100);
        run(2, fade);
        assertEquals(128, fade.current.getAlpha(), 1);

        k.u0_2 button = new k.u0_2(activity);
        StateListDrawable background = new StateListDrawable();
        button.setBackground(background);
        // An empty state array lets the check show that kind 7 copied the button's drawable state
        // into its background.
        background.setState(new int[0]);
        // Kind 7 clears v as well as refreshing the background state.
        button.v = "pressed";
        run(7, button);
        assertNull(button.v);
        assertArrayEquals(button.getDrawableState(), background.getState());

        Toolbar toolbar = new Toolbar(activity);
        // A GONE menu view lets the test see kind 8 make it visible.
        toolbar.menuView = new View(activity);
        toolbar.menuView.setVisibility(View.GONE);
        run(8, toolbar);
        assertEquals(View.VISIBLE, toolbar.menuView.getVisibility());

        Object[] got = new Object[1];
        // Kind 25 calls the callback with the single argument true.
        run(25, (com.facebook.react.bridge.Callback) args -> got[0] = args[0]);
        assertEquals(true, got[0]);
    }

    @Test
    public void playServicesJobs() {
        J3.i_2 source = new J3.i_2();
        run(3, source);
        // The second run on the same source still leaves the TIMEOUT exception, but only one entry
        // is logged under the Rpc tag over both runs.
        run(3, source);
        assertEquals("TIMEOUT", source.exception.getMessage());
        assertEquals(1, ShadowLog.getLogsForTag("Rpc").size());

        h3.b client = new h3.b();
        i3.m_2 connection = new i3.m_2(client);
        // The queued entry runs kind 5 from inside kind 4's handling. Together they leave the
        // queue empty and the client disconnected with the signed-out reason.
        connection.queued.add(() -> run(5, new f1.J_2(connection)));
        run(4, connection);
        assertTrue(connection.queued.isEmpty() && !client.connected);
        assertEquals("h3.b disconnecting because it was signed out.", client.disconnectReason);

        run(6, new i3.u_2(connection));
        assertEquals(4, connection.failure.a);
    }

    /**
     * Captures only the formatted message text, with no level or timestamp prefix. The list is
     * synchronized because records may be published from executor threads.
     */
    static List<String> logs(Logger logger) {
        List<String> lines = Collections.synchronizedList(new ArrayList<>());
        logger.addHandler(new StreamHandler() {
            public void publish(LogRecord r) {
                lines.add(new SimpleFormatter().formatMessage(r));
            }
        });
        return lines;
    }

    @Test
    public void channelIdles() {
        o5.Q0_2 c = new o5.Q0_2();
        // On a fresh channel kind 14 logs nothing.
        run(14, c);
        assertTrue(c.M.lines.isEmpty());
        // The channel itself is placed in w and in D_2.picker, so the test can see kind 14 replace
        // w and clear picker.
        c.w = c.D_2.picker = c;
        // add returns true here, so v starts true and D_2 is in W.l.
        c.v = c.W.l.add(c.D_2);
        run(14, c);
        // Kind 14 logs entering idle before exiting idle mode and leaves r in the IDLE state.
        assertEquals(List.of("2 Entering IDLE state", "2 Exiting idle mode"), c.M.lines);
        assertSame(n5.m_2.IDLE, c.r.state);
        assertTrue(c.w != null && !c.v && c.D_2.picker == null);
        // With W.l empty, kind 14 clears w instead of setting it.
        c.W.l.clear();
        run(14, c);
        assertNull(c.w);
    }

    @Test
    public void channelJobs() {
        o5.Q0_2 c = new o5.Q0_2();
        // Kind 13 sets w on the channel; it is reset to null so the next jobs can be seen setting
        // it again.
        run(13, new g3.j_2(c));
        assertNotNull(c.w);
        c.w = null;
        run(16, new o5.N0_2(c));
        int[] n = {0};
        c.m.queue.add(() -> n[0]++);
        // Kind 15 runs first with v false and again with v set. With the kind-16 job before them,
        // the end state has w set, the queued task run once and u refreshed once.
        run(15, new o5.J0_2(c));
        c.v = true;
        run(15, new o5.J0_2(c));
        assertTrue(c.w != null && n[0] == 1 && c.u.refreshes == 1);
        o5.Y0_2 t = new o5.Y0_2();
        // Kind 10 pings the transport once.
        run(10, new o5.N_2(t));
        run(11, new o5.U_2(() -> n[0]++));
        o5.G0_2 s = new o5.G0_2(() -> n[0]++);
        run(19, s);
        // s runs under kind 19 twice, once before and once after J is set.
        s.J = true;
        run(19, s);
        o5.M1_2 p = new o5.M1_2();
        p.pending.add(() -> n[0]++);
        run(21, p);
        o5.Deframer d = new o5.Deframer();
        // Kind 18 asks the deframer for one request.
        run(18, new o5.j1_2(d));
        o5.G1_2 a = new o5.G1_2();
        // Kind 20 hands a to s, which records it in drained.
        run(20, new o5.E1(a, new o5.RetryTask(s)));
        // n counts every counted runnable that actually ran across all the jobs above.
        assertTrue(n[0] == 4 && t.pings == 1 && d.requested == 1 && s.drained.equals(List.of(a)));

        p5.j_2 ok = new p5.j_2(d), bad = new p5.j_2(new o5.Deframer() {
            public void f() {
                throw new Error("e");
            }
        });
        run(9, ok);
        run(9, bad);
        // Kind 9 catches an Error thrown by the deframer and stores it in failure instead of
        // letting it escape run; the healthy one simply raises requested to 2.
        assertTrue(d.requested == 2 && ok.failure == null && bad.failure.getMessage() == "e");

        List<Runnable> queued = new ArrayList<>();
        // The executor only collects runnables in queued, so deferred work runs when the test
        // chooses.
        o5.u0_2 sub = new o5.u0_2(queued::add);
        sub.q = sub.r = t;
        run(12, new o5.f_2(sub, 0, null));
        // Kind 12 clears both q and r and shuts down the transport with the address-change status.
        assertTrue(sub.q == null && sub.r == null);
        assertEquals("InternalSubchannel closed transport due to address change", t.shutdownStatus.description);
        run(17, new o5.P0_2(sub));
        // Kind 17 defers its work to sub's executor, so shutdownStatus stays null until the queued
        // runnable runs and sets it to d0.
        assertNull(sub.shutdownStatus);
        queued.get(0).run();
        assertSame(o5.Q0_2.d0, sub.shutdownStatus);
    }

    @Test
    public void okHttpJobs() {
        List<Runnable> ran = new ArrayList<>();
        Runnable reader = () -> {};
        p5.m_2 tr = new p5.m_2(ran::add, reader);
        tr.pending.add(1);
        tr.pending.add(2);
        run(24, tr);
        // Kind 24 submits reader to the executor exactly once, sets C to Integer.MAX_VALUE and
        // starts both pending entries.
        assertTrue(ran.equals(List.of(reader)) && tr.C == Integer.MAX_VALUE && tr.started.size() == 2);

        p5.c_2 w = new p5.c_2(tr);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        w.s = new J6.z_2(out);
        w.l.data = "hi".getBytes();
        w.l.l = 2;
        w.t = new Socket();
        run(22, w);
        // Kind 22 writes the first l bytes of data, resets l to 0 and closes the socket.
        assertTrue(out.toString().equals("hi") && w.l.l == 0 && w.t.isClosed());
        w.s = new J6.z_2(new OutputStream() {
            public void write(int b) throws IOException {
                throw new IOException("w");
            }

            public void close() throws IOException {
                throw new IOException("c");
            }
        });
        w.t = new Socket() {
            public void close() throws IOException {
                throw new IOException("s");
            }
        };
        // l is still 0 from the previous run, so nothing is written; only the stream close and the
        // socket close fail, recording c then s.
        run(22, w);
        w.l.data = "hi".getBytes();
        w.l.l = 2;
        // With 2 bytes pending the write also fails, giving w, c, s. Every failure is recorded on
        // tr rather than thrown, and later closes still run after an earlier one fails.
        run(22, w);
        StringBuilder got = new StringBuilder();
        tr.failures.forEach(f -> got.append(f.getMessage()));
        assertEquals("cswcs", got.toString());
    }

    @Test
    public void backoffJob() {
        List<String> lines = logs(o5.j_2.c);
        o5.j_2 b = new o5.j_2("window", 8);
        A6.a_2 state = new A6.a_2(b);
        run(23, state);
        // Running the same state twice logs only one increase, from 8 to 16.
        run(23, state);
        assertEquals(List.of("Increased window to 16"), lines);
        // At Long.MAX_VALUE the increase must not overflow; the value stays at the maximum.
        b.b.set(Long.MAX_VALUE);
        run(23, new A6.a_2(b));
        assertEquals(Long.MAX_VALUE, b.b.get());
    }

    @Test
    public void executorJobs() throws Exception {
        List<Runnable> started = new ArrayList<>();
        u0.b ex = new u0.b("img", 2, started::add);
        ex.n.add(() -> {});
        ex.n.add(() -> {});
        ex.p.set(1);
        // Kind 26 takes one of the two queued tasks and passes one worker to the executor; p reads
        // 1 afterwards.
        run(26, ex);
        assertTrue(ex.n.size() == 1 && ex.p.get() == 1 && started.size() == 1);
        ex.n.clear();
        // With the queue emptied, the worker finds nothing to run, logs that, then logs its exit
        // with the count down to 0.
        started.get(0).run();
        List<ShadowLog.LogItem> log = ShadowLog.getLogsForTag("b");
        assertEquals("img: Worker has nothing to run", log.get(0).msg);
        assertEquals("img: worker finished; 0 workers left", log.get(1).msg);

        // FINE is enabled so the runner's lower-level messages reach the capturing handler.
        x6.c_2.i.setLevel(Level.FINE);
        List<String> lines = logs(x6.c_2.i);
        x6.c_2 r = new x6.c_2(new l3.b());
        x6.b q = new x6.b(r, "Q");
        int[] n = {0};
        // Dividing by zero makes this task throw on purpose.
        r.ready.add(new x6.a_2(q, "bad", () -> n[0] /= 0));
        r.ready.add(new x6.a_2(q, "good", () -> n[0]++));
        // The failing task's exception escapes run, while the other task still runs on r.g.l.
        assertThrows(ArithmeticException.class, () -> run(99, r));
        // Shutting down r.g.l and awaiting it makes the count and log lines final before they are
        // checked.
        r.g.l.shutdown();
        r.g.l.awaitTermination(5, java.util.concurrent.TimeUnit.SECONDS);
        // Sorting removes the dependence on thread timing; the failure line then sorts first.
        Collections.sort(lines);
        assertEquals(1, n[0]);
        assertEquals(4, lines.size());
        assertTrue(lines.get(0).matches("Q failed a run in .*: bad"));
    }
}
