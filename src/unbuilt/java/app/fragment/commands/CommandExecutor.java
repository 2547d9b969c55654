package app.fragment.commands;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.y0_2;

import be.Logger2;

import e3.BackTo;
import e3.Command;
import e3.CommandBuffer;
import e3.Forward;
import e3.Replace;
import e3.Router;

import f3.FragmentScreen;
import f3.TransactionInfo;
import f3.TransactionType;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import kd.Navigator;

import kotlin.Unit;

import n5.ResultKt;

import o8.Strings;

import t7.Result;

import collections.Lists;

import app.ui2.BaseInsetsFragment;

/**
 * Navigator that applies screen commands as fragment transactions and keeps
 * a local copy of the fragment back stack.
 */
public final class CommandExecutor implements Navigator {

    /**
     * Its commandBuffer is the queue addFragmentCommand uses when no navigator is attached.
     */
    public final Router host;
    /**
     * Weak, so this executor never keeps the fragment manager alive; liveManagerRef filters out
     * cleared or flagged managers.
     */
    public WeakReference managerRef;
    public WeakReference hostRef;
    public Integer containerId;
    public WeakReference fallbackRef;
    /**
     * Local mirror of tracked back-stack entries, oldest first. syncBackStack rebuilds it from the
     * manager, and popBackStack clears it.
     */
    public final ArrayList pendingOperations = new ArrayList();

    public CommandExecutor(Router host) {
        this.host = host;
    }

    /**
     * Screens that are not FragmentScreen, and commands other than Forward, Replace and BackTo,
     * are ignored silently.
     */
    public final void applyCommand(Command command) {
        if (command instanceof Forward) {
            Forward add = (Forward) command;
            com.bumptech.glide.d_2 screen = add.screen;
            if (screen instanceof FragmentScreen) {
                addOrReplaceFragment((FragmentScreen) screen, !add.replace ? TransactionType.ADD : TransactionType.REPLACE, true);
            }
        } else {
            TransactionType replaceType = TransactionType.REPLACE;
            if (command instanceof Replace) {
                com.bumptech.glide.d_2 screen2 = ((Replace) command).screen;
                if (screen2 instanceof FragmentScreen) {
                    // With tracked entries, Replace takes over the last entry: it drops that entry
                    // and re-applies with its transaction type, tracked, so the local stack depth
                    // stays the same.
                    if (!this.pendingOperations.isEmpty()) {
                        WeakReference liveRef = liveManagerRef();
                        if (liveRef != null) {
                            FragmentManager manager = (FragmentManager) liveRef.get();
                            if (manager != null) {
                                com.bumptech.glide.f_2.o0(manager);
                            }
                        }
                        TransactionInfo prev = (TransactionInfo) this.pendingOperations.remove(Lists.lastIndex(this.pendingOperations));
                        addOrReplaceFragment((FragmentScreen) screen2, prev.type, true);
                        return;
                    }
                    // With nothing tracked, the replace is committed without a back-stack entry.
                    addOrReplaceFragment((FragmentScreen) screen2, replaceType, false);
                }
                return;
            }
            if (command instanceof BackTo) {
                popBackStack();
            }
        }
    }

    /**
     * Applies commands in order. Any Throwable stops the rest and is only logged, never rethrown,
     * and commands already applied stay applied.
     */
    public final void applyCommands(Command[] commands) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            WeakReference liveRef = liveManagerRef();
            if (liveRef != null) {
                FragmentManager manager = (FragmentManager) liveRef.get();
                if (manager != null) {
                    manager.x(true);
                    manager.D();
                }
            }
            // Runs before the loop so that Replace sees the manager's current back stack rather
            // than a stale mirror.
            syncBackStack();
            for (Command cmd : commands) {
                try {
                    applyCommand(cmd);
                } catch (RuntimeException e) {
                    throw e;
                }
            }
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = ResultKt.createFailure(th);
        }
        Throwable error = Result.exceptionOrNull(result);
        if (error != null) {
            Logger2.instance.error("--> applyCommands error: " + error);
        }
    }

    /**
     * The local list is cleared even when no live manager exists, so it can end up out of step
     * with the manager.
     */
    public final void popBackStack() {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            this.pendingOperations.clear();
            WeakReference liveRef = liveManagerRef();
            result = null;
            if (liveRef != null) {
                FragmentManager manager = (FragmentManager) liveRef.get();
                if (manager != null) {
                    // pops the whole back stack
                    manager.v(new y0_2(manager, null, -1, 1), false);
                    result = Unit.INSTANCE;
                }
            }
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = ResultKt.createFailure(th);
        }
        Throwable error = Result.exceptionOrNull(result);
        if (error != null) {
            Logger2.instance.error("--> BACK error: " + error);
        }
    }

    /**
     * Returns without doing anything if the host is gone, no container id is set, there is no live
     * manager, or manager.N() is true. The screen's creator must be an ActivityResultForwarder, or
     * the cast throws.
     */
    public final void addOrReplaceFragment(FragmentScreen screen, TransactionType operation, boolean trackOperation) {
        WeakReference hostReference = this.hostRef;
        if (hostReference == null || hostReference.get() == null) {
            return;
        }
        ActivityResultForwarder creator = (ActivityResultForwarder) screen.creator;
        Fragment fragment = creator.fragment;
        Integer num = this.containerId;
        if (num == null) {
            return;
        }
        int containerViewId = num.intValue();
        WeakReference liveRef = liveManagerRef();
        if (liveRef == null) {
            return;
        }
        FragmentManager manager = (FragmentManager) liveRef.get();
        if (manager == null || manager.N()) {
            return;
        }
        BackStackRecord transaction = new BackStackRecord(manager);
        transaction.p = true;
        manager.B(containerViewId);
        // Dispatches on ordinal: 0 gives op 1 (ADD) and 1 gives op 2 (REPLACE), so reordering
        // TransactionType changes behaviour. Any other ordinal commits with no op.
        switch (operation.ordinal()) {
            case 0:
                String tag = screen.screenKey;
                // A null screenKey falls back to the class name, so every unkeyed screen shares
                // one tag.
                if (tag == null) {
                    tag = FragmentScreen.class.getName();
                }
                transaction.doAddOp(containerViewId, fragment, tag, 1);
                break;
            case 1:
                String replaceTag = screen.screenKey;
                if (replaceTag == null) {
                    replaceTag = FragmentScreen.class.getName();
                }
                // Only the replace branch rejects container id 0.
                if (containerViewId == 0) {
                    throw new IllegalArgumentException("Must use non-zero containerViewId");
                }
                transaction.doAddOp(containerViewId, fragment, replaceTag, 2);
                break;
        }
        // The entry name is TransactionInfo.toString(). syncBackStack parses it back (first
        // character dropped, trailing '+' means ADD), so that format must stay in step with the
        // parser.
        if (trackOperation) {
            String key = screen.screenKey;
            if (key == null) {
                key = FragmentScreen.class.getName();
            }
            TransactionInfo info = new TransactionInfo(key, operation);
            transaction.addToBackStack(info.toString());
            this.pendingOperations.add(info);
        }
        transaction.f();
    }

    /**
     * If the manager is gone, the list is left untouched. Back-stack entries with a null name are
     * skipped.
     */
    public final void syncBackStack() {
        WeakReference liveRef = liveManagerRef();
        if (liveRef == null) {
            return;
        }
        FragmentManager manager = (FragmentManager) liveRef.get();
        if (manager == null) {
            return;
        }
        this.pendingOperations.clear();
        ArrayList backStack = manager.d;
        int count = backStack != null ? backStack.size() : 0;
        for (int i = 0; i < count; i++) {
            String name = ((BackStackRecord) manager.d.get(i)).i;
            if (name != null) {
                // entry names end with '+' for added fragments
                this.pendingOperations.add(new TransactionInfo(Strings.drop(1, name), Strings.last(name) == '+' ? TransactionType.ADD : TransactionType.REPLACE));
            }
        }
    }

    /**
     * Returns the reference only while the manager is reachable and its H flag is false. Callers
     * still check get() for null.
     */
    public final WeakReference liveManagerRef() {
        WeakReference weakReference = this.managerRef;
        if (weakReference != null) {
            FragmentManager manager = (FragmentManager) weakReference.get();
            if (manager != null && !manager.H) {
                return weakReference;
            }
        }
        return null;
    }

    /**
     * BackTo clears the tracked list first, so the following Replace takes the untracked path and
     * the fragment ends up alone with no back-stack entry. Without a navigator, the pair is
     * queued. An attached navigator must be a CommandExecutor.
     */
    public final void addFragmentCommand(BaseInsetsFragment fragment) {
        FragmentScreen out = new FragmentScreen(new ActivityResultForwarder(fragment, 1));
        Command[] commands = {new BackTo(), new Replace(out)};
        CommandBuffer buffer = this.host.commandBuffer;
        Navigator navigator = buffer.navigator;
        if (navigator != null) {
            ((CommandExecutor) navigator).applyCommands(commands);
        } else {
            buffer.pendingCommands.add(commands);
        }
    }
}
