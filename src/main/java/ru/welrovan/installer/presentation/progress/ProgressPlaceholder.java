/*
 * Final class with no fields, constructors or methods of its own, so it carries no state.
 */
package ru.welrovan.installer.presentation.progress;

public final class ProgressPlaceholder {
}
