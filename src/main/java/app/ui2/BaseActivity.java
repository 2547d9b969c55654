/*
 * Empty abstract FragmentActivity base that screen activities can extend.
 */
package app.ui2;

import androidx.fragment.app.FragmentActivity;

abstract public class BaseActivity extends FragmentActivity {
}
