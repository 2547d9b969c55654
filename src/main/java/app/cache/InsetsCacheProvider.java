/*
 * Declares reading and writing of an InsetsModel, with no default implementation.
 */
package app.cache;

import ru.welrovan.core.data.model.InsetsModel;

public interface InsetsCacheProvider {
    InsetsModel readValue();

    void writeValue(InsetsModel insets);
}
