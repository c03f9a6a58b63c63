package app.recycler;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Looper;
import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import java.time.Duration;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    static void run(int kind, Object target) {
        new TaskRunnable(kind, target).run();
    }

    /** Steps the clock 10 ms at a time, so each frame runs. */
    static void idle(int ms) {
        for (; ms > 0; ms -= 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    static U_2 holder(RecyclerView list, float alpha) {
        View view = new View(list.getContext());
        view.setAlpha(alpha);
        list.addView(view);
        return new U_2(view);
    }

    @Before
    public void pauseFrames() {
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void pendingItemAnimationsRunAfterRemovalsAndMoves() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        RecyclerView list = new RecyclerView(activity);
        activity.setContentView(list);
        h_2 animator = new h_2();
        list.setItemAnimator(animator);
        U_2 removed = holder(list, 1), moved = holder(list, 1), changed = holder(list, 0), added = holder(list, 0);
        moved.a.setTranslationY(-50);
        animator.h.add(removed);
        animator.j.add(new g_2(moved, 0, 0, 0, 50));
        animator.k.add(new f_2(changed));
        animator.i.add(added);
        list.postAnimationRunner();
        run(0, list);
        assertFalse(list.s0);
        assertEquals(List.of(removed), animator.q);
        assertTrue(animator.h.isEmpty() && animator.j.isEmpty() && animator.k.isEmpty() && animator.i.isEmpty());
        idle(100);
        assertEquals(3, animator.m.size() + animator.n.size() + animator.l.size());
        idle(150);
        assertEquals(0, animator.m.size() + animator.n.size());
        assertEquals(1, animator.l.size());
        idle(500);
        assertTrue(animator.l.isEmpty() && animator.q.isEmpty());
        assertEquals(0, moved.a.getTranslationY(), 0);
        assertEquals(1, changed.a.getAlpha() * added.a.getAlpha() * removed.a.getAlpha(), 0);
    }

    @Test
    public void withoutRemovalsMovesAndChangesRunAtOnceAndTheFlagAlwaysClears() {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.s0 = true;
        run(0, list);
        assertFalse(list.s0);
        h_2 animator = new h_2();
        list.setItemAnimator(animator);
        animator.j.add(new g_2(holder(list, 1), 0, 0, 0, 9));
        animator.k.add(new f_2(holder(list, 0)));
        animator.i.add(holder(list, 0));
        run(0, list);
        assertTrue(animator.m.isEmpty() && animator.n.isEmpty());
        assertEquals(1, animator.l.size());
    }

    @Test
    public void viewJobs() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        RecyclerView list = new RecyclerView(activity);
        list.layout(0, 0, 9, 9);
        StaggeredGridLayoutManager grid = new StaggeredGridLayoutManager(list);
        run(1, grid);
        assertFalse(list.isLayoutRequested());
        grid.gapsFound = true;
        run(1, grid);
        assertTrue(list.isLayoutRequested());

        f.e fade = new f.e();
        fade.current = new ColorDrawable(0xff000000);
        fade.fadeEnd = android.os.SystemClock.uptimeMillis() + 200;
        View host = new View(activity);
        host.setBackground(fade);
        activity.setContentView(host);
        idle(100);
        run(2, fade);
        assertEquals(128, fade.current.getAlpha(), 1);
        idle(200);
        assertEquals(255, fade.current.getAlpha());

        k.u0_2 button = new k.u0_2(activity);
        StateListDrawable background = new StateListDrawable();
        button.setBackground(background);
        background.setState(new int[0]);
        button.v = "pressed";
        run(7, button);
        assertNull(button.v);
        assertArrayEquals(button.getDrawableState(), background.getState());

        Toolbar toolbar = new Toolbar(activity);
        toolbar.menuView = new View(activity);
        toolbar.menuView.setVisibility(View.GONE);
        run(8, toolbar);
        assertEquals(View.VISIBLE, toolbar.menuView.getVisibility());

        Object[] got = new Object[1];
        run(25, (com.facebook.react.bridge.Callback) args -> got[0] = args[0]);
        assertEquals(true, got[0]);
    }

    @Test
    public void playServicesJobs() {
        J3.i_2 source = new J3.i_2();
        run(3, source);
        run(3, source);
        assertEquals("TIMEOUT", source.exception.getMessage());
        assertEquals(1, ShadowLog.getLogsForTag("Rpc").size());

        h3.b client = new h3.b();
        i3.m_2 connection = new i3.m_2(client);
        connection.queued.add(() -> run(5, new f1.J_2(connection)));
        run(4, connection);
        assertTrue(connection.queued.isEmpty());
        assertFalse(client.connected);
        assertEquals("h3.b disconnecting because it was signed out.", client.disconnectReason);

        run(6, new i3.u_2(connection));
        assertEquals(4, connection.failure.a);
    }
}
