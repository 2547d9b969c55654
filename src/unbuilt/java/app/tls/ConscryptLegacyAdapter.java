/*
 * ConscryptSocketAdapter subclass built from the given socket class.
 */
package app.tls;

public final class ConscryptLegacyAdapter extends ConscryptSocketAdapter {
    public ConscryptLegacyAdapter(Class socketClass, Class factoryClass, Class parameterClass) {
        super(socketClass);
    }
}
