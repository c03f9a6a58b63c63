/*
 * Runs one posted task chosen by kind, casting target to the type that case expects, so a target
 * of another type fails with ClassCastException. Case 0 starts the item animator's pending
 * removal, move, change and addition batches and then clears s0. The other numbered cases each
 * make a short call or cleanup on their target, such as flushing and closing a writer's sink and
 * socket, entering an idle state, or draining one entry from a worker queue. Any kind without its
 * own case treats target as a task runner and drains its ready tasks in a loop, resubmitting
 * itself to the pool if one fails.
 */
package app.recycler;

import E3.x0_2;

import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.facebook.react.bridge.Callback;

import java.io.IOException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Level;

import k.u0_2;

import n5.n0_2;

import o5.E1;
import o5.G0_2;
import o5.G1_2;
import o5.J0_2;
import o5.M1_2;
import o5.N0_2;
import o5.P0_2;
import o5.Q0_2;
import o5.Y0_2;
import o5.j1_2;

import recycler.DefaultItemAnimator;
import recycler.ViewHolder;

/**
 * Shared runnable that performs one of several posted tasks, selected by {@code kind}, on {@code target}.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Chooses the switch case in run; any value without its own case, including negatives, falls
     * through to the default runner loop.
     */
    public final int kind;
    /**
     * Object the chosen case acts on; its runtime type must match the cast made for that kind.
     */
    public final Object target;

    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                RecyclerView recyclerView = (RecyclerView) target;
                // The animator held by the view may be null, in which case nothing is animated but
                // s0 is still cleared below.
                ItemAnimator itemAnimator = recyclerView.R;
                if (itemAnimator != null) {
                    DefaultItemAnimator animator = (DefaultItemAnimator) itemAnimator;
                    // Emptiness is sampled before any pending list is cleared, so these flags
                    // still describe the original work when the later delays are computed.
                    boolean removalsPending = !animator.mPendingRemovals.isEmpty();
                    boolean movesPending = !animator.mPendingMoves.isEmpty();
                    boolean changesPending = !animator.mPendingChanges.isEmpty();
                    boolean additionsPending = !animator.mPendingAdditions.isEmpty();
                    if (removalsPending || movesPending || additionsPending || changesPending) {
                        // Pending removals fade to alpha 0 at once. Each holder is added to the
                        // running removals before its animation starts, so the listener can find
                        // it when the fade ends.
                        Iterator iterator = animator.mPendingRemovals.iterator();
                        while (iterator.hasNext()) {
                            ViewHolder removed = (ViewHolder) iterator.next();
                            View view = removed.itemView;
                            ViewPropertyAnimator animate = view.animate();
                            long removeDuration = animator.mRemoveDuration;
                            animator.mRemoveAnimations.add(removed);
                            animate.setDuration(removeDuration).alpha(0.0f).setListener(new RemoveAnimationListener(animator, removed, animate, view)).start();
                        }
                        animator.mPendingRemovals.clear();
                        if (movesPending) {
                            // The pending moves are copied into a fresh batch, recorded in the
                            // moves list and then cleared, so new pending moves can gather while
                            // this batch runs.
                            ArrayList moves = new ArrayList();
                            moves.addAll(animator.mPendingMoves);
                            animator.mMovesList.add(moves);
                            animator.mPendingMoves.clear();
                            BatchRunnable moveRunnable = new BatchRunnable(animator, moves, 0);
                            // Moves wait the remove duration when removals were pending, so they
                            // start once those fades end; otherwise they run now.
                            if (removalsPending) {
                                // The batch is non-empty here because movesPending was true, so
                                // get(0) is in range.
                                MoveInfo moveInfo = (MoveInfo) moves.get(0);
                                View item = moveInfo.holder.itemView;
                                long moveDelay = animator.mRemoveDuration;
                                androidx.core.view.A_2.n(item, moveRunnable, moveDelay);
                            } else {
                                moveRunnable.run();
                            }
                        }
                        if (changesPending) {
                            ArrayList changes = new ArrayList();
                            changes.addAll(animator.mPendingChanges);
                            animator.mChangesList.add(changes);
                            animator.mPendingChanges.clear();
                            BatchRunnable changeRunnable = new BatchRunnable(animator, changes, 1);
                            // Changes also wait for pending removals.
                            if (removalsPending) {
                                // Non-empty because changesPending was true, so get(0) is in
                                // range.
                                ChangeInfo changeInfo = (ChangeInfo) changes.get(0);
                                View item2 = changeInfo.holder.itemView;
                                long changeDelay = animator.mRemoveDuration;
                                androidx.core.view.A_2.n(item2, changeRunnable, changeDelay);
                            } else {
                                changeRunnable.run();
                            }
                        }
                        if (additionsPending) {
                            ArrayList additions = new ArrayList();
                            additions.addAll(animator.mPendingAdditions);
                            animator.mAdditionsList.add(additions);
                            animator.mPendingAdditions.clear();
                            BatchRunnable additionRunnable = new BatchRunnable(animator, additions, 2);
                            // Additions wait for everything before them. With remove 120, move 250,
                            // change 120 and all lists pending: 120 + max(250, 120) = 370.
                            if (removalsPending || movesPending || changesPending) {
                                // With only moves pending at 250 the delay is 0 + max(250, 0) =
                                // 250, so additions start as the moves end.
                                long removeDuration = removalsPending ? animator.mRemoveDuration : 0;
                                long moveDuration = movesPending ? animator.mMoveDuration : 0;
                                long totalAnimationDelay = removeDuration + Math.max(moveDuration, changesPending ? animator.mChangeDuration : 0);
                                ViewHolder holder = (ViewHolder) additions.get(0);
                                View view2 = holder.itemView;
                                androidx.core.view.A_2.n(view2, additionRunnable, totalAnimationDelay);
                            } else {
                                additionRunnable.run();
                            }
                        }
                    }
                }
                // Reached whether or not an animator exists and whether or not any work was
                // pending.
                recyclerView.s0 = false;
                return;
            }
            case 1: {
                ((StaggeredGridLayoutManager) target).w0();
                return;
            }
            case 2: {
                f.e drawable = (f.e) target;
                // After a(true), invalidateSelf asks the drawable's callback to redraw it.
                drawable.a(true);
                drawable.invalidateSelf();
                return;
            }
            case 3: {
                // The timeout is delivered to c as an IOException, and the warning is logged only
                // when c returns true.
                IOException timeout = new IOException("TIMEOUT");
                if (((J3.i_2) target).c(timeout)) {
                    Log.w("Rpc", "No response");
                    return;
                }
                return;
            }
            case 4: {
                ((i3.m_2) target).h();
                return;
            }
            case 5: {
                h3.b client = ((i3.m_2) ((f1.J_2) target).k).b_2;
                // The message starts with the client's runtime class name, so a class X gives "X
                // disconnecting because it was signed out."
                client.c(client.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            }
            case 6: {
                ((i3.u_2) target).g.g(new g3.b(4));
                return;
            }
            case 7: {
                u0_2 button = (u0_2) target;
                // Clearing v and then calling drawableStateChanged makes the view recompute its
                // drawable state without it.
                button.v = null;
                button.drawableStateChanged();
                return;
            }
            case 8: {
                ((Toolbar) target).v();
                return;
            }
            case 9: {
                o5.a_2 contextRunnable = (o5.a_2) target;
                try {
                    z5.b.c();
                    // The failure path casts the same target to p5.j_2, so target must be both
                    // types; any Throwable from c or f goes to b instead of propagating.
                    contextRunnable.k.f();
                } catch (Throwable failure) {
                    p5.j_2 interceptedFuture = (p5.j_2) contextRunnable;
                    interceptedFuture.b(failure);
                    return;
                }
                return;
            }
            case 10: {
                ((o5.N_2) target).d.m();
                return;
            }
            case 11: {
                ((o5.U_2) target).k.g();
                return;
            }
            case 12: {
                o5.u0_2 subchannel = (o5.u0_2) ((o5.f_2) target).m;
                // The old delegate is saved before q and r are nulled, so the close status still
                // reaches it.
                Y0_2 delegate = subchannel.r;
                subchannel.q = null;
                subchannel.r = null;
                n0_2 status = n0_2.m;
                delegate.b(status.h("InternalSubchannel closed transport due to address change"));
                return;
            }
            case 13: {
                g3.j_2 listener = (g3.j_2) target;
                ((Q0_2) listener.a).j();
                return;
            }
            case 14: {
                Q0_2 manager = (Q0_2) target;
                // The whole idle transition is skipped when w is null.
                if (manager.w == null) {
                    return;
                }
                manager.m(true);
                o5.Q_2 transport = manager.D_2;
                transport.i(null);
                manager.M.g(2, "Entering IDLE state");
                n5.m_2 idle = n5.m_2.IDLE;
                manager.r.c(idle);
                // If either B or the transport is still in W's set l, j is called once and the
                // loop stops; otherwise nothing more happens.
                Object[] inUseObjects = {manager.B, transport};
                x0_2 inUseState = manager.W;
                for (int i = 0; i < 2; i++) {
                    Object obj = inUseObjects[i];
                    if (((Set) inUseState.l).contains(obj)) {
                        manager.j();
                        return;
                    }
                }
                return;
            }
            case 15: {
                Q0_2 channel = ((J0_2) target).e;
                // d always runs on m first; u.n is called only when v is set.
                channel.m.d();
                if (channel.v) {
                    channel.u.n();
                    return;
                }
                return;
            }
            case 16: {
                ((N0_2) target).d.j();
                return;
            }
            case 17: {
                o5.u0_2 subchannel = ((P0_2) target).f;
                n0_2 shutdownStatus = Q0_2.d0;
                // The shutdown is handed to the subchannel's executor k as a new o5.f_2 built with
                // code 18 and status d0, not run on this thread.
                o5.f_2 shutdownTask = new o5.f_2(subchannel, 18, shutdownStatus);
                subchannel.k.execute(shutdownTask);
                return;
            }
            case 18: {
                ((j1_2) target).a.f();
                return;
            }
            case 19: {
                G0_2 stream = (G0_2) target;
                // No call is made once J is set.
                if (stream.J) {
                    return;
                }
                stream.E.g();
                return;
            }
            case 20: {
                E1 e1 = (E1) target;
                G0_2 owner = (G0_2) e1.m.m;
                G1_2 callListener = e1.l;
                owner.o(callListener);
                return;
            }
            case 21: {
                M1_2 pending = (M1_2) target;
                pending.n();
                return;
            }
            case 22: {
                p5.c_2 writer = (p5.c_2) target;
                try {
                    // Pending bytes are written only when a sink exists and the buffer size is
                    // positive.
                    J6.z_2 sink = writer.s;
                    if (sink != null) {
                        J6.j_2 pendingBytes = writer.l;
                        long size = pendingBytes.l;
                        if (size > 0L) {
                            sink.K(pendingBytes, size);
                        }
                    }
                } catch (IOException e) {
                    ((p5.m_2) writer.n).q(e);
                }
                // Each of the three steps has its own try, so an IOException from the flush or the
                // sink close is reported to q and the socket is still closed.
                J6.j_2 buffer = writer.l;
                p5.d_2 transport = writer.n;
                // A null buffer throws NullPointerException here, before either close runs.
                Objects.requireNonNull(buffer);
                try {
                    J6.z_2 sink = writer.s;
                    if (sink != null) {
                        sink.close();
                    }
                } catch (IOException e2) {
                    ((p5.m_2) transport).q(e2);
                }
                try {
                    Socket socket = writer.t;
                    if (socket != null) {
                        socket.close();
                    }
                    return;
                } catch (IOException e3) {
                    ((p5.m_2) transport).q(e3);
                    return;
                }
            }
            case 23: {
                A6.a_2 increase = (A6.a_2) target;
                long oldValue = increase.b;
                // Doubles the old value, e.g. 1000 becomes 2000; if 2 * oldValue overflows to a
                // negative number, max keeps oldValue.
                long max = Math.max(2 * oldValue, oldValue);
                o5.j_2 counter = (o5.j_2) increase.c;
                // The compare-and-set succeeds only if the counter still holds oldValue, so after
                // a concurrent change this increase does nothing and logs nothing.
                if (counter.b.compareAndSet(oldValue, max)) {
                    o5.j_2.c.log(Level.WARNING, "Increased {0} to {1}", new Object[]{counter.a, Long.valueOf(max)});
                    return;
                }
                return;
            }
            case 24: {
                p5.m_2 transport = (p5.m_2) target;
                // t is handed to executor o before the lock on k is taken; setting C to
                // Integer.MAX_VALUE and calling u then happen under that lock.
                transport.o.execute(transport.t);
                synchronized (transport.k) {
                    transport.C = Integer.MAX_VALUE;
                    transport.u();
                }
                return;
            }
            case 25: {
                ((Callback) this.target).invoke(Boolean.TRUE);
                return;
            }
            case 26: {
                u0.b executor = (u0.b) this.target;
                try {
                    // Each run takes at most one runnable from n; an empty queue is only logged.
                    Runnable runnable = (Runnable) executor.n.poll();
                    if (runnable != null) {
                        runnable.run();
                    } else {
                        x0.a_2.o("%s: Worker has nothing to run", executor.k, u0.b.class);
                    }
                } finally {
                    // The finally runs even if the runnable throws: the worker count p drops by
                    // one, and b is called again while n still holds work, otherwise the remaining
                    // count is logged.
                    int workersLeft = executor.p.decrementAndGet();
                    if (!executor.n.isEmpty()) {
                        executor.b();
                    } else {
                        x0.a_2.m(u0.b.class, "%s: worker finished; %d workers left", executor.k, Integer.valueOf(workersLeft));
                    }
                }
                return;
            }
            default: {
                // Runs queued tasks until none is ready; on failure this runner is resubmitted before rethrowing.
                while (true) {
                    x6.a_2 task;
                    x6.c_2 runner = (x6.c_2) target;
                    synchronized (runner) {
                        // c is called while holding the runner's monitor, and a null result ends
                        // this runner.
                        task = runner.c();
                    }
                    if (task == null) {
                        return;
                    }
                    x6.b queue = task.a;
                    Objects.requireNonNull(queue);
                    boolean isLoggable = x6.c_2.i.isLoggable(Level.FINE);
                    // nanoTime stays -1 and no timing is logged unless FINE logging is enabled.
                    long nanoTime = -1;
                    if (isLoggable) {
                        Objects.requireNonNull(queue.e.g);
                        nanoTime = System.nanoTime();
                        Y4.k_2.a(task, queue, "starting");
                    }
                    try {
                        x6.c_2.a(runner, task);
                    } catch (Throwable failure) {
                        try {
                            l3.b executorHolder = runner.g;
                            ((ThreadPoolExecutor) executorHolder.l).execute(this);
                            throw failure;
                        } finally {
                            if (isLoggable) {
                                Objects.requireNonNull(queue.e.g);
                                // Elapsed time is measured from the start timestamp, so the log
                                // shows how long the failed task ran.
                                Y4.k_2.a(task, queue, "failed a run in ".concat(Y4.k_2.i(System.nanoTime() - nanoTime)));
                            }
                        }
                    }
                    if (isLoggable) {
                        Objects.requireNonNull(queue.e.g);
                        Y4.k_2.a(task, queue, "finished run in ".concat(Y4.k_2.i(System.nanoTime() - nanoTime)));
                    }
                }
            }
        }
    }
}
