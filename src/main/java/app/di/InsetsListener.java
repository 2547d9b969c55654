/*
 * Handles window-inset changes for MainActivity. It reads the top and bottom system-bar insets
 * with the API available on the running Android version and stores them in the view model's rect.
 * When they differ from the stored values, it also saves them in the view model's InsetsRepository
 * cache and pushes the rect to every attached fragment that implements InsetsAware. It returns the
 * insets without consuming them, so child views still receive them.
 */
package app.di;

import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import logging.Logger2;
import ru.welrovan.core.data.model.InsetsModel;
import ru.telvolin.installer.apps.app.MainActivity;
import ru.telvolin.installer.apps.app.MainViewModel;
import state.InsetsRepository;
import app.ui2.BaseInsetsFragment;
import ui.InsetsAware;

final public class InsetsListener implements View.OnApplyWindowInsetsListener {
	public final MainActivity activity;

	public InsetsListener(MainActivity mainActivity) {
		this.activity = mainActivity;
	}

	@Override
	public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
		MainActivity act = activity;
		Intrinsics.checkNotNullParameter(act, "this$0");
		Intrinsics.checkNotNullParameter(view, "v");
		Intrinsics.checkNotNullParameter(windowInsets, "windowInsets");

		// From API 23 the root view's insets replace the argument; the checkNotNull below throws
		// if that gives null.
		if (Build.VERSION.SDK_INT >= 23) {
			WindowInsets rootInsets = view.getRootWindowInsets();
			windowInsets = rootInsets;
		}

		Logger2 logger = Logger2.INSTANCE;
		logger.debug("window insets " + windowInsets);

		int bottomInset, topInset;

		Intrinsics.checkNotNull(windowInsets);

		// API 30 and later use system-bar insets that ignore visibility, so hidden bars still
		// count. API 23 to 29 use stable insets, and older versions use the current system-window
		// inset.
		if (Build.VERSION.SDK_INT >= 30) {

			Insets insetsIgnoringVisibility = windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());

			Intrinsics.checkNotNullExpressionValue(insetsIgnoringVisibility, "getInsetsIgnoringVisibility(...)");
			bottomInset = insetsIgnoringVisibility.bottom;
		} else {

			if (Build.VERSION.SDK_INT >= 23) {
				bottomInset = windowInsets.getStableInsetBottom();
			} else {
				bottomInset = windowInsets.getSystemWindowInsetBottom();
			}
		}

		if (Build.VERSION.SDK_INT >= 30) {

			Insets insetsIgnoringVisibility = windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());

			Intrinsics.checkNotNullExpressionValue(insetsIgnoringVisibility, "getInsetsIgnoringVisibility(...)");
			topInset = insetsIgnoringVisibility.top;
		} else {

			if (Build.VERSION.SDK_INT >= 23) {
				topInset = windowInsets.getStableInsetTop();
			} else {
				topInset = windowInsets.getSystemWindowInsetTop();
			}
		}

		// Example with a stored rect top of 24. Below API 23, a new top of 24 or 0 is skipped and
		// a new top of 48 is applied. From API 23, a top of 0 with an unchanged bottom is also
		// applied, while an identical top and bottom is skipped.
		boolean isAbove23 = Build.VERSION.SDK_INT >= 23;

		// Before API 23 only a growing top inset is applied
		if ((isAbove23 || act.getViewModel().insetsRect.top < topInset)
				&& (act.getViewModel().insetsRect.top != topInset || act.getViewModel().insetsRect.bottom != bottomInset)) {
			MainViewModel viewModel = act.getViewModel();
			// The rect is updated unconditionally. The cache is written only when the stored top
			// differs, and the stored bottom is kept in that write.
			viewModel.insetsRect.top = topInset;

			InsetsRepository insetsRepository = viewModel.insetsRepository;
			if (insetsRepository.getInsets().topInset != topInset) {
				InsetsModel topModel = new InsetsModel(topInset, insetsRepository.getInsets().bottomInset);
				insetsRepository.insetsCache.writeValue(topModel);
				logger.debug("saveTopInset " + insetsRepository.getInsets());
			}

			MainViewModel viewModel2 = act.getViewModel();
			viewModel2.insetsRect.bottom = bottomInset;

			InsetsRepository insetsRepository2 = viewModel2.insetsRepository;
			InsetsModel currentInsets = insetsRepository2.getInsets();
			if (currentInsets.bottomInset != bottomInset) {
				InsetsModel bottomModel = new InsetsModel(currentInsets.topInset, bottomInset);
				insetsRepository2.insetsCache.writeValue(bottomModel);
				logger.debug("saveBottomInset " + insetsRepository2.getInsets());
			}

			List fragments = act.getSupportFragmentManager().getFragments();
			Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");
			Iterable fragmentIterable = (Iterable) fragments;
			ArrayList arrayList2 = new ArrayList();

			for (Object fragment : fragmentIterable) {
				if (fragment instanceof InsetsAware) {
					arrayList2.add(fragment);
				}
			}

			// Each InsetsAware fragment is cast to BaseInsetsFragment, so one that is not a
			// BaseInsetsFragment throws ClassCastException. All of them receive the same rect
			// object.
			for (Object fragment2 : arrayList2) {
				Rect insetsRect = act.getViewModel().insetsRect;
				((BaseInsetsFragment) ((InsetsAware) fragment2)).applyInsets(insetsRect);
			}

		}

		return windowInsets;
	}
}
