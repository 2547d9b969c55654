/*
 * An empty final class that only declares the two interfaces it implements and adds no members.
 */
package app.di;

import entry.ComponentEntryPoint;

final public class AppComponentEntry implements q7.a_2, ComponentEntryPoint {
}
