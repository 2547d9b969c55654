/*
 * Robolectric tests that drive ItemsAdapter through real RecyclerViews, once with the app-row
 * delegate and otherwise with the folder-row delegate. The app-row test checks row text, the
 * button label for each state, and the two tap callbacks. The folder tests check that a recycled
 * holder resets its open state, that each folder's nested list holds its own apps, and that a
 * newly submitted list reaches the nested list. Shared helpers build AppItems, one-app folders, a
 * folder-only adapter and its unattached holders. After submitting a list, the tests idle the main
 * looper before reading anything back.
 */
package adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.installer.ui.AppItemDelegate;
import app.installer.ui.FolderItemDelegate;
import app.list.AppRow;
import app.list.GroupItem;
import app.model.AppItem;
import app.model.AppState;
import app.model.InstallStep;
import app.promo.PromoListAdapter;
import ru.telvolin.installer.apps.R;
import ru.telvolin.installer.apps.app.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class InstallerListAdapterTest {

    private static AppItem app(String pkg, String name, AppState state) {
        return new AppItem(pkg, name, name + " description", "http://127.0.0.1/" + pkg + ".apk", null, state, "", 0L, null, null,
                InstallStep.INSTANCE, null, 1L, "1.0");
    }

    /** The list shows each app row with the button its state asks for; tapping the row's action hands the row on. */
    @Test
    public void appRowsShowStateButtonAndHandOnTaps() {
        // A plain Activity is enough for app rows; the theme is applied before the adapter
        // inflates any row, so the rows are inflated with R.style.Theme_Security.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.Theme_Security);
        List<Object> clicked = new ArrayList<>();
        List<Object> promoClicked = new ArrayList<>();
        // The delegate's callbacks are Kotlin function types, so each Java lambda returns
        // Unit.INSTANCE. The row and promo taps are recorded in separate lists so the asserts can
        // tell them apart, and the third callback always answers true.
        ItemsAdapter adapter = new ItemsAdapter(Arrays.asList(new AppItemDelegate(activity,
                row -> { clicked.add(row); return Unit.INSTANCE; },
                item -> { promoClicked.add(item); return Unit.INSTANCE; },
                () -> true)));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);

        AppRow mail = new AppRow(app("com.example.mail", "Mail", AppState.NOT_LOADED));
        AppRow maps = new AppRow(app("com.example.maps", "Maps", AppState.INSTALLED));
        adapter.submitList(Arrays.asList(mail, maps));
        // Running pending main-looper work lets the submitted list reach the adapter before the
        // list is laid out.
        shadowOf(Looper.getMainLooper()).idle();
        // Only a measure and layout pass makes RecyclerView create and bind child views; without
        // it getChildCount stays 0. The fixed 1080x1920 size is large enough for both rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        assertEquals(2, list.getChildCount());
        View first = list.getChildAt(0);
        assertEquals("Mail", ((TextView) first.findViewById(R.id.appNameTv)).getText().toString());
        // The label follows the app's state: NOT_LOADED shows btn_download, and the INSTALLED row
        // checked next shows open_btn, both on the same installBtn view.
        assertEquals(activity.getString(R.string.btn_download), ((TextView) first.findViewById(R.id.installBtn)).getText().toString());
        assertEquals(activity.getString(R.string.open_btn), ((TextView) list.getChildAt(1).findViewById(R.id.installBtn)).getText().toString());

        // Both the action button and the promo view are tapped, yet clicked must hold exactly one
        // entry, the very same mail row instance. promoClicked receives the row's AppItem rather
        // than the row.
        first.findViewById(R.id.actionBtn).performClick();
        first.findViewById(R.id.promoCodeView).performClick();
        assertEquals(1, clicked.size());
        assertSame(mail, clicked.get(0));
        assertSame(mail.app, promoClicked.get(0));
        assertTrue(first.findViewById(R.id.promoCodeView).getVisibility() == View.VISIBLE);
    }

    /**
     * The installer's list with folders only, built as the app builds its folder delegate (LazyInitializer kind 3); the
     * activity is the app's own, since the folder icon is a Hilt view.
     */
    private static ItemsAdapter folderList(Activity activity, GroupItem... groups) {
        // Every callback is a no-op because these tests only look at the views. The cast to
        // Object[] makes Arrays.asList yield a List<Object>, the type submitList takes, from the
        // GroupItem varargs.
        ItemsAdapter adapter = new ItemsAdapter(Arrays.asList(new FolderItemDelegate(activity,
                row -> Unit.INSTANCE, name -> Unit.INSTANCE, item -> Unit.INSTANCE, () -> true)));
        adapter.submitList(Arrays.asList((Object[]) groups));
        shadowOf(Looper.getMainLooper()).idle();
        return adapter;
    }

    /**
     * Creates a holder straight from the adapter for the view type at position 0, without
     * attaching it to a list. The parent RecyclerView with a layout manager is only the parent for
     * inflation, and each call yields a new holder, so two can be bound at once.
     */
    private static PromoListAdapter folderHolder(Activity activity, ItemsAdapter adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        return (PromoListAdapter) adapter.createViewHolder(list, adapter.getItemViewType(0));
    }

    /**
     * Builds a one-app folder whose package comes from the lowercased app name, so group("Games",
     * "Chess") holds "com.example.chess" in state NOT_LOADED.
     */
    private static GroupItem group(String name, String appName) {
        return new GroupItem(name, Collections.singletonList(app("com.example." + appName.toLowerCase(), appName, AppState.NOT_LOADED)));
    }

    /** A folder row opened by a tap and then bound (recycled) to another folder shows that folder closed. */
    @Test
    public void recycledFolderRowShowsTheNewFolderClosed() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ItemsAdapter adapter = folderList(activity, group("Work", "Mail"), group("Games", "Chess"));
        PromoListAdapter holder = folderHolder(activity, adapter);
        View apps = holder.itemView.findViewById(R.id.folderAppsRv);
        View icon = holder.itemView.findViewById(R.id.listIcon);

        // Binding to position 0 and tapping folderLl opens the folder, which is seen as the nested
        // list becoming VISIBLE.
        adapter.bindViewHolder(holder, 0);
        holder.itemView.findViewById(R.id.folderLl).performClick();
        assertEquals(View.VISIBLE, apps.getVisibility());

        // Rebinding the same holder to position 1 must close the folder: the nested list is GONE
        // and the icon's rotation is back to 0, so the open state of the previous folder does not
        // carry over.
        adapter.bindViewHolder(holder, 1);
        assertEquals(View.GONE, apps.getVisibility());
        assertEquals(0f, icon.getRotation(), 0f);
    }

    /** Each folder's nested list shows that folder's own apps. */
    @Test
    public void eachFolderListsItsOwnApps() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ItemsAdapter adapter = folderList(activity, group("Work", "Mail"), group("Games", "Chess"));
        PromoListAdapter work = folderHolder(activity, adapter);
        PromoListAdapter games = folderHolder(activity, adapter);

        // Each holder is bound to a different position, and the looper is then idled so the list
        // handed to each nested adapter is in place before its names are read.
        adapter.bindViewHolder(work, 0);
        adapter.bindViewHolder(games, 1);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Collections.singletonList("Mail"), appNames(work));
        assertEquals(Collections.singletonList("Chess"), appNames(games));
    }

    /** A folder that gains an app, the old one kept, lists the new app too once the installer sends the new list. */
    @Test
    public void folderThatGainsAnAppListsItToo() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        GroupItem work = group("Work", "Mail");
        ItemsAdapter adapter = folderList(activity, work);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // Without an item animator, the changed row is not animated, so the rebound row is the one
        // laid out at position 0.
        list.setItemAnimator(null);
        list.setAdapter(adapter);
        activity.setContentView(list);
        List<AppItem> apps = new ArrayList<>(work.apps);
        apps.add(app("com.example.chess", "Chess", AppState.NOT_LOADED));
        // The copy keeps the folder and its first app and adds Chess, so the new list holds one
        // folder listing Mail then Chess.
        List<GroupItem> gained = Collections.singletonList(GroupItem.copy(work, apps));
        adapter.submitList(gained);

        List<String> expected = Arrays.asList("Mail", "Chess");
        // Polls at most 200 times with 10 ms sleeps, about two seconds in all, and stops as soon
        // as the names match. Each pass runs pending main-looper work and lays the list out again,
        // so an updated row is rebound before it is read.
        for (int i = 0; i < 200 && !shownApps(list).equals(expected); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
        }
        // Checks both that the adapter took the new outer list and that the folder row's nested
        // list shows both apps.
        assertEquals(gained, adapter.getCurrentList());
        assertEquals(expected, shownApps(list));
    }

    /** The apps the first folder row on screen lists, none while no row is laid out. */
    private static List<String> shownApps(RecyclerView list) {
        // Reads only the first laid-out row, which in these tests is the single folder.
        return list.getChildCount() == 0 ? Collections.emptyList() : appNames((PromoListAdapter) list.getChildViewHolder(list.getChildAt(0)));
    }

    private static List<String> appNames(PromoListAdapter folder) {
        RecyclerView apps = folder.itemView.findViewById(R.id.folderAppsRv);
        List<String> names = new ArrayList<>();
        // The nested RecyclerView also uses an ItemsAdapter, and its current list holds AppRow
        // objects; the names are read from each row's app in list order.
        for (Object row : ((ItemsAdapter) apps.getAdapter()).getCurrentList()) {
            names.add(((AppRow) row).app.name);
        }
        return names;
    }
}
