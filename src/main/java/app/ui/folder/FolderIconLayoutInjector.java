package app.ui.folder;

/**
 * Hilt view injector of FolderIconLayout; the view has no injected fields, so it declares nothing.
 */
public interface FolderIconLayoutInjector {
}
