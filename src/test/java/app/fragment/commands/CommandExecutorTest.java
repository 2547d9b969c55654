/*
 * Runs CommandExecutor as the Cicerone navigator over a real FragmentActivity's FragmentManager.
 * The test fills in the executor's manager, fragment-factory and container fields itself before
 * registering it. It then checks the container, back stack and pending operations after a root
 * screen, a forward screen and a second root screen.
 */
package app.fragment.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.Router;

import java.lang.ref.WeakReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class CommandExecutorTest {
    /**
     * The id given to the container view; executor.containerId is set to it, so fragments are
     * placed in that view and found again by findFragmentById.
     */
    private static final int CONTAINER = 0x7f0a7001;

    /**
     * The router posts its commands to the main looper. A screen opened forward stays on the back
     * stack; a new root screen clears it.
     */
    @Test
    public void forwardKeepsBackStackAndNewRootClearsIt() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        FrameLayout container = new FrameLayout(activity);
        container.setId(CONTAINER);
        activity.setContentView(container);

        Cicerone<Router> cicerone = Cicerone.Companion.create(new Router());
        CommandExecutor executor = new CommandExecutor(cicerone.getRouter());
        FragmentManager manager = activity.getSupportFragmentManager();
        // The executor reaches the manager and fragment factory through these references, so they
        // are set before setNavigator, which lets queued commands run.
        executor.managerRef = new WeakReference(manager);
        executor.hostRef = new WeakReference(manager.getFragmentFactory());
        executor.containerId = CONTAINER;
        cicerone.getNavigatorHolder().setNavigator(executor);

        Fragment start = new Fragment();
        // Adding a root fragment puts it in the container without a back-stack entry.
        executor.addFragmentCommand(start);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(start, manager.findFragmentById(CONTAINER));
        assertEquals(0, manager.getBackStackEntryCount());

        Fragment web = new Fragment();
        // Opening a screen forward adds one back-stack entry whose name ends with "+". The
        // executor also keeps one pending operation afterwards.
        AppUtils.openScreen(executor, web, false, 6);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(web, manager.findFragmentById(CONTAINER));
        assertEquals(1, manager.getBackStackEntryCount());
        assertTrue(manager.getBackStackEntryAt(0).getName().endsWith("+"));
        assertEquals(1, executor.pendingOperations.size());

        Fragment installer = new Fragment();
        // A second root command empties the back stack and leaves only the new fragment in the
        // manager.
        executor.addFragmentCommand(installer);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, manager.getBackStackEntryCount());
        assertSame(installer, manager.findFragmentById(CONTAINER));
        assertEquals(1, manager.getFragments().size());
    }
}
