/*
 * Turns router commands into fragment transactions on a weakly held FragmentManager and mirrors
 * the named back-stack entries in pendingOperations. applyCommands first flushes queued
 * transactions and rebuilds the mirror from the entry names, then passes each command to
 * applyCommand, which reads the mirror to decide how a Replace is done. addOrReplaceFragment makes
 * the commit and appends to the mirror, and popBackStack empties both. hostRef, managerRef and
 * containerId must be set before any transaction is committed.
 */
package app.fragment.commands;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.github.terrakok.cicerone.BackTo;
import com.github.terrakok.cicerone.Command;
import com.github.terrakok.cicerone.Forward;
import com.github.terrakok.cicerone.Replace;
import com.github.terrakok.cicerone.Router;
import com.github.terrakok.cicerone.Screen;
import com.github.terrakok.cicerone.Navigator;
import com.github.terrakok.cicerone.androidx.FragmentScreen;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.fragment.commands.TransactionInfo.TransactionType;

import timber.log.Timber;

/**
 * Navigator that applies screen commands as fragment transactions and keeps
 * a local copy of the fragment back stack.
 */
public final class CommandExecutor implements Navigator {

    /**
     * Used only by addFragmentCommand to issue newRootScreen.
     */
    public final Router host;
    /**
     * Read only through liveManagerRef, so a destroyed manager counts as absent.
     */
    public WeakReference managerRef;
    /**
     * Its referent is cast to FragmentFactory and handed to the screen's createFragment.
     */
    public WeakReference hostRef;
    /**
     * Null makes addOrReplaceFragment return without a transaction.
     */
    public Integer containerId;
    public WeakReference fallbackRef;
    /**
     * One TransactionInfo per named back-stack entry, in stack order; the last element is the most
     * recent tracked transaction.
     */
    public final ArrayList pendingOperations = new ArrayList();

    public CommandExecutor(Router host) {
        this.host = host;
    }

    public final void applyCommand(Command command) {
        // Forward adds when the screen's clearContainer is false and replaces when it is true, and
        // both are tracked on the back stack. Screens that are not FragmentScreen are ignored.
        if (command instanceof Forward) {
            Forward add = (Forward) command;
            Screen screen = add.getScreen();
            if (screen instanceof FragmentScreen) {
                addOrReplaceFragment((FragmentScreen) screen, !((FragmentScreen) screen).getClearContainer() ? TransactionType.ADD : TransactionType.REPLACE, true);
            }
        } else {
            TransactionType replaceType = TransactionType.REPLACE;
            if (command instanceof Replace) {
                Screen screen2 = ((Replace) command).getScreen();
                if (screen2 instanceof FragmentScreen) {
                    // With tracked history, the top manager entry is popped and the new screen is
                    // committed with the popped entry's type and tracked, so the stack depth stays
                    // the same.
                    if (!this.pendingOperations.isEmpty()) {
                        WeakReference liveRef = liveManagerRef();
                        if (liveRef != null) {
                            FragmentManager manager = (FragmentManager) liveRef.get();
                            if (manager != null) {
                                manager.popBackStack();
                            }
                        }
                        // Removing the top entry keeps the mirror matched to the popped manager
                        // entry before addOrReplaceFragment appends the replacement.
                        TransactionInfo prev = (TransactionInfo) this.pendingOperations.remove(this.pendingOperations.size() - 1);
                        addOrReplaceFragment((FragmentScreen) screen2, prev.type, true);
                        return;
                    }
                    // With no tracked history, the replace is committed without addToBackStack, so
                    // Back cannot undo it.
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
     * Pending transactions are executed first so that the entry count includes earlier commits.
     * Then the mirror is rebuilt and the commands are applied in order. Any throwable is logged,
     * and the remaining commands in the array are skipped.
     */
    public final void applyCommands(Command[] commands) {
        try {
            WeakReference liveRef = liveManagerRef();
            if (liveRef != null) {
                FragmentManager manager = (FragmentManager) liveRef.get();
                if (manager != null) {
                    manager.executePendingTransactions();
                }
            }
            syncBackStack();
            for (Command cmd : commands) {
                try {
                    applyCommand(cmd);
                } catch (RuntimeException e) {
                    throw e;
                }
            }
        } catch (Throwable error) {
            Timber.e("--> applyCommands error: " + error);
        }
    }

    public final void popBackStack() {
        try {
            // The mirror is cleared even when no manager is live, so the next Replace takes the
            // untracked path.
            this.pendingOperations.clear();
            WeakReference liveRef = liveManagerRef();
            if (liveRef != null) {
                FragmentManager manager = (FragmentManager) liveRef.get();
                if (manager != null) {
                    // pops the whole back stack
                    manager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                }
            }
        } catch (Throwable error) {
            Timber.e("--> BACK error: " + error);
        }
    }

    /**
     * Returns without doing anything if the host is gone, no container id is set, there is no live
     * manager, or the manager's state is saved. The fragment comes from the screen's creator.
     */
    public final void addOrReplaceFragment(FragmentScreen screen, TransactionType operation, boolean trackOperation) {
        WeakReference hostReference = this.hostRef;
        if (hostReference == null || hostReference.get() == null) {
            return;
        }
        // The fragment is created before the container and manager checks, so the screen's creator
        // runs even when the method then returns early.
        Fragment fragment = screen.createFragment((FragmentFactory) hostReference.get());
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
        // A commit after the state is saved would throw IllegalStateException, so the command is
        // dropped instead.
        if (manager == null || manager.isStateSaved()) {
            return;
        }
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.setReorderingAllowed(true);
        manager.findFragmentById(containerViewId);
        // The switch keys on declaration order in TransactionType; reordering its constants
        // changes which branch runs.
        switch (operation.ordinal()) {
            case 0:
                // With no screen key, the tag falls back to FragmentScreen's class name, so all
                // unkeyed screens share one tag.
                String tag = screen.getScreenKey();
                if (tag == null) {
                    tag = FragmentScreen.class.getName();
                }
                transaction.add(containerViewId, fragment, tag);
                break;
            case 1:
                String replaceTag = screen.getScreenKey();
                if (replaceTag == null) {
                    replaceTag = FragmentScreen.class.getName();
                }
                // The id is checked before the replace call, and the throw escapes before anything
                // is committed.
                if (containerViewId == 0) {
                    throw new IllegalArgumentException("Must use non-zero containerViewId");
                }
                transaction.replace(containerViewId, fragment, replaceTag);
                break;
        }
        // The entry name is TransactionInfo.toString(). syncBackStack parses it back (last
        // character dropped, trailing '+' means ADD), so that format must stay in step with the
        // parser.
        if (trackOperation) {
            String key = screen.getScreenKey();
            if (key == null) {
                key = FragmentScreen.class.getName();
            }
            TransactionInfo info = new TransactionInfo(key, operation);
            transaction.addToBackStack(info.toString());
            // The mirror is appended at commit time, before the manager applies the entry; the
            // next syncBackStack reconciles the two.
            this.pendingOperations.add(info);
        }
        // commit only schedules the transaction, which is why applyCommands calls
        // executePendingTransactions before reading entries again.
        transaction.commit();
    }

    public final void syncBackStack() {
        WeakReference liveRef = liveManagerRef();
        if (liveRef == null) {
            return;
        }
        FragmentManager manager = (FragmentManager) liveRef.get();
        if (manager == null) {
            return;
        }
        // The mirror is cleared only once a live manager is found; otherwise it keeps its previous
        // contents.
        this.pendingOperations.clear();
        int count = manager.getBackStackEntryCount();
        for (int i = 0; i < count; i++) {
            String name = manager.getBackStackEntryAt(i).getName();
            // Unnamed entries are skipped, so the mirror can be shorter than the manager's entry
            // count. Example: an entry named "Home+" yields key "Home" with ADD, and any other
            // last character yields REPLACE.
            if (name != null) {
                // entry names end with '+' for added fragments
                this.pendingOperations.add(new TransactionInfo(name.substring(0, name.length() - 1), name.charAt(name.length() - 1) == '+' ? TransactionType.ADD : TransactionType.REPLACE));
            }
        }
    }

    /**
     * Returns the reference only while the manager is reachable and not destroyed. Callers
     * still check get() for null.
     */
    public final WeakReference liveManagerRef() {
        WeakReference weakReference = this.managerRef;
        if (weakReference != null) {
            FragmentManager manager = (FragmentManager) weakReference.get();
            if (manager != null && !manager.isDestroyed()) {
                return weakReference;
            }
        }
        return null;
    }

    /**
     * BackTo clears the tracked list first, so the following Replace takes the untracked path and
     * the fragment ends up alone with no back-stack entry. Without a navigator, the pair is
     * queued (the router's newRootScreen).
     */
    public final void addFragmentCommand(Fragment fragment) {
        // Null key and clearContainer true; the forwarder's create returns the same fragment
        // instance each time, and the tag falls back to FragmentScreen's class name.
        this.host.newRootScreen(FragmentScreen.Companion.invoke(null, true, new ActivityResultForwarder(fragment, 1)));
    }
}
