/*
 * Packs several UI callbacks into one Function1 type chosen by an integer kind. The constructor
 * builds the reference metadata from the kind, and invoke casts its argument and calls a helper
 * that casts the stored receiver and calls into a fragment or view model. Kinds 1 and 3 pass list
 * entries to InstallerFragment.handleAction, 2 and 5 forward app items to
 * InstallerViewModel.onItemClick, 4 reports an installer event and 8 copies text to the clipboard.
 * Kind 7 restyles the secondary button, 0 passes auth state to WebSsoAuthFragment and 6 sets
 * screen state on InstallerFragment.
 */
package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import analytics3.InstallerEvent;

import app.events.EventReporter;

import app.installer.InstallerBaseFragment;
import app.installer.InstallerFragment;

import app.model.AppItem;
import app.model.AppState;

import app.ui.binding.RecyclerScreenBinding;

import app.list.ListEntry;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.welrovan.installer.presentation.InstallerViewModel;

import uistate.ScreenState;
import auth.state.AuthState;

/**
 * Bound method reference whose kind picks the receiver class, method name and signature passed to
 * FunctionReferenceImpl. invoke() routes by the same kind, so the receiver must be of the class targetClass gives
 * for that kind, or the casts below fail.
 */
public final class ActionDispatcher extends FunctionReferenceImpl implements Function1 {
    // Selects which referenced method this instance stands for.
    public final int kind;

    /**
     * The static lookups run before super because FunctionReferenceImpl takes the class, name and
     * signature at construction. The arity is 1, and receiver becomes the bound receiver that
     * invoke and the helpers read back.
     */
    public ActionDispatcher(Object receiver, int i) {
        super(1, receiver, targetClass(i), targetName(i), targetSignature(i), 0);
        this.kind = i;
    }

    // Class declaring the referenced method for the given kind.
    private static Class<?> targetClass(int i) {
        // Kind 0 and any value outside 1 to 8 fall to the default and get WebSsoAuthFragment.
        switch (i) {
            case 2:
            case 5:
                return InstallerViewModel.class;
            case 1:
            case 3:
            case 4:
            case 6:
            case 7:
            case 8:
                return InstallerFragment.class;
            default:
                return WebSsoAuthFragment.class;
        }
    }

    /**
     * The name and signature only describe the reference; invoke does not use them to choose
     * behaviour. Kinds 0 and 6 both report setState.
     */
    private static String targetName(int i) {
        switch (i) {
            case 1:
            case 3:
                return "clickItem";
            case 2:
            case 5:
                return "clickPromo";
            case 4:
                return "sendOpenFolderAnalytic";
            case 7:
                return "changeMainButton";
            case 8:
                return "copyToBuffer";
            default:
                return "setState";
        }
    }

    private static String targetSignature(int i) {
        switch (i) {
            case 1:
            case 3:
                return "clickItem(Lru/welrovan/installer/presentation/entity/Installer;)V";
            case 2:
            case 5:
                return "clickPromo(Lru/welrovan/installer/data/entity/AppItem;)V";
            case 4:
                return "sendOpenFolderAnalytic(Ljava/lang/String;)V";
            case 7:
                return "changeMainButton(Lru/welrovan/installer/data/entity/AppState;)V";
            case 8:
                return "copyToBuffer(Ljava/lang/String;)V";
            default:
                return "setState(Lru/welrovan/core_ui/presentation/screenstate/ScreenState;)V";
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // obj must be ScreenState for kinds 0 and 6, ListEntry for 1 and 3, AppItem for 2 and 5,
        // String for 4 and 8, and AppState for 7.
        switch (this.kind) {
            case 0:
                dispatchEvent((ScreenState) obj);
                return Unit.INSTANCE;
            case 1:
                applyScreenState((ListEntry) obj);
                return Unit.INSTANCE;
            case 2:
                forwardPromo((AppItem) obj);
                return Unit.INSTANCE;
            case 3:
                applyScreenState((ListEntry) obj);
                return Unit.INSTANCE;
            case 4:
                handleText((String) obj);
                return Unit.INSTANCE;
            case 5:
                forwardPromo((AppItem) obj);
                return Unit.INSTANCE;
            case 6:
                dispatchEvent((ScreenState) obj);
                return Unit.INSTANCE;
            case 7: {
                AppState appState = (AppState) obj;
                // The getClass() call acts only as a null check: a null receiver throws
                // NullPointerException here.
                InstallerFragment installerFragment = (InstallerFragment) this.receiver;
                installerFragment.getClass();
                // DOWNLOADING gives the button opaque black text and a grey tint. Every other
                // state gets opaque white text and a cleared tint. The colours are Android ARGB
                // ints.
                boolean downloading = appState == AppState.DOWNLOADING;
                View buttonView = null;
                if (downloading) {
                    // The binding is re-read and null-checked at each use, so a null binding skips
                    // the styling without failing.
                    RecyclerScreenBinding recyclerScreenBinding = (RecyclerScreenBinding) installerFragment.binding;
                    if (recyclerScreenBinding != null) {
                        TextView textView = recyclerScreenBinding.secondaryButton;
                        if (textView != null) {
                            textView.setTextColor(-16777216);
                        }
                    }
                    RecyclerScreenBinding recyclerScreenBinding2 = (RecyclerScreenBinding) installerFragment.binding;
                    if (recyclerScreenBinding2 != null) {
                        buttonView = recyclerScreenBinding2.secondaryButton;
                    }
                    if (buttonView != null) {
                        buttonView.setBackgroundTintList(androidx.core.content.ContextCompat.getColorStateList(
                                installerFragment.requireContext(), ru.telvolin.installer.apps.R.color.grey_f2));
                    }
                } else {
                    RecyclerScreenBinding recyclerScreenBinding = (RecyclerScreenBinding) installerFragment.binding;
                    if (recyclerScreenBinding != null) {
                        TextView textView = recyclerScreenBinding.secondaryButton;
                        if (textView != null) {
                            textView.setTextColor(-1);
                        }
                    }
                    RecyclerScreenBinding recyclerScreenBinding2 = (RecyclerScreenBinding) installerFragment.binding;
                    if (recyclerScreenBinding2 != null) {
                        buttonView = recyclerScreenBinding2.secondaryButton;
                    }
                    if (buttonView != null) {
                        buttonView.setBackgroundTintList(null);
                    }
                }
                // Ordinal 0 gives the download-all label, 1 cancel-downloading, 2 install-all and
                // any later ordinal the to-desktop label. Reordering AppState constants changes
                // these labels, while the DOWNLOADING check above compares by identity.
                int ordinal = appState.ordinal();
                int textRes = ordinal != 0
                        ? ordinal != 1
                        ? ordinal != 2 ? ru.telvolin.installer.apps.R.string.btn_to_desktop
                        : ru.telvolin.installer.apps.R.string.btn_install_all
                        : ru.telvolin.installer.apps.R.string.btn_cancel_downloading
                        : ru.telvolin.installer.apps.R.string.btn_download_all;
                RecyclerScreenBinding recyclerScreenBinding3 = (RecyclerScreenBinding) installerFragment.binding;
                if (recyclerScreenBinding3 != null) {
                    TextView textView = recyclerScreenBinding3.secondaryButton;
                    if (textView != null) {
                        textView.setText(textRes);
                    }
                }
                return Unit.INSTANCE;
            }
            default:
                handleText((String) obj);
                return Unit.INSTANCE;
        }
    }

    /**
     * Both branches call the same static handler, so kinds 1 and 3 behave the same.
     */
    public final void applyScreenState(ListEntry installer) {
        switch (this.kind) {
            case 1:
                InstallerFragment.handleAction((InstallerFragment) this.receiver, installer);
                return;
            default:
                InstallerFragment.handleAction((InstallerFragment) this.receiver, installer);
                return;
        }
    }

    /**
     * Kind 4 sends the string as an installer event. Every other kind that reaches here, including
     * 8, copies it to the clipboard.
     */
    public final void handleText(String str) {
        switch (this.kind) {
            case 4: {
                InstallerFragment installerFragment = (InstallerFragment) this.receiver;
                installerFragment.getClass();
                InstallerEvent event = new InstallerEvent(str, 8);
                EventReporter.report(event);
                return;
            }
            default: {
                InstallerBaseFragment installerFragment = (InstallerFragment) this.receiver;
                // A detached fragment gives a null context, and then nothing is copied.
                Context context = installerFragment.getContext();
                ClipboardManager clipboardManager = null;
                Object systemService;
                if (context != null) {
                    systemService = context.getSystemService("clipboard");
                } else {
                    systemService = null;
                }
                // The instanceof test rejects both a null service and an unexpected type, leaving
                // clipboardManager null.
                if (systemService instanceof ClipboardManager) {
                    clipboardManager = (ClipboardManager) systemService;
                }
                // The clip gets an empty label; only the text carries the value.
                ClipData clipData = ClipData.newPlainText("", str);
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(clipData);
                    return;
                }
                return;
            }
        }
    }

    /**
     * Both branches forward the item to onItemClick on the view-model receiver, so kinds 2 and 5
     * behave the same.
     */
    public final void forwardPromo(AppItem appItem) {
        switch (this.kind) {
            case 2:
                ((InstallerViewModel) this.receiver).onItemClick(appItem);
                return;
            default:
                ((InstallerViewModel) this.receiver).onItemClick(appItem);
                return;
        }
    }

    /**
     * Kind 0 casts the ScreenState to AuthState through Object, so the argument must actually be
     * an AuthState or the cast fails.
     */
    public final void dispatchEvent(ScreenState screenState) {
        switch (this.kind) {
            case 0:
                ((WebSsoAuthFragment) this.receiver).onAuthState((AuthState) (Object) screenState);
                return;
            // Reached by kind 6, which hands the state to InstallerFragment.setState.
            default:
                ((InstallerFragment) this.receiver).setState(screenState);
                return;
        }
    }
}
