/*
 * Empty abstract ViewModel base for screen view models to extend.
 */
package app.ui2;

import androidx.lifecycle.ViewModel;

abstract public class BaseViewModel extends ViewModel {
}
