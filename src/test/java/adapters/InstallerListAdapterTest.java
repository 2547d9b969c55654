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
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.installer.ui.AppItemDelegate;
import app.list.AppRow;
import app.model.AppItem;
import app.model.AppState;
import app.model.InstallStep;
import ru.telvolin.installer.apps.R;

@RunWith(RobolectricTestRunner.class)
public class InstallerListAdapterTest {

    private static AppItem app(String pkg, String name, AppState state) {
        return new AppItem(pkg, name, name + " description", "http://127.0.0.1/" + pkg + ".apk", null, state, "", 0L, null, null,
                InstallStep.INSTANCE, null, 1L, "1.0");
    }

    /** The list shows each app row with the button its state asks for; tapping the row's action hands the row on. */
    @Test
    public void appRowsShowStateButtonAndHandOnTaps() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.Theme_Security);
        List<Object> clicked = new ArrayList<>();
        List<Object> promoClicked = new ArrayList<>();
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
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        assertEquals(2, list.getChildCount());
        View first = list.getChildAt(0);
        assertEquals("Mail", ((TextView) first.findViewById(R.id.appNameTv)).getText().toString());
        assertEquals(activity.getString(R.string.btn_download), ((TextView) first.findViewById(R.id.installBtn)).getText().toString());
        assertEquals(activity.getString(R.string.open_btn), ((TextView) list.getChildAt(1).findViewById(R.id.installBtn)).getText().toString());

        first.findViewById(R.id.actionBtn).performClick();
        first.findViewById(R.id.promoCodeView).performClick();
        assertEquals(1, clicked.size());
        assertSame(mail, clicked.get(0));
        assertSame(mail.app, promoClicked.get(0));
        assertTrue(first.findViewById(R.id.promoCodeView).getVisibility() == View.VISIBLE);
    }
}
