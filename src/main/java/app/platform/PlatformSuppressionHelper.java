/*
 * The suppression helper for runtimes whose Throwable has addSuppressed, so it calls it directly
 * instead of through reflection.
 */
package app.platform;

import app.core.SuppressionHelper;

public class PlatformSuppressionHelper extends SuppressionHelper {
    @Override
    public void addSuppressed(Throwable cause, Throwable exception) {
        cause.addSuppressed(exception);
    }
}
