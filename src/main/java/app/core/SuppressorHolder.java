/*
 * Exposes one process-wide suppression helper, a PlatformSuppressionHelper created at class load.
 */
package app.core;

import app.platform.PlatformSuppressionHelper;

public final class SuppressorHolder {
    public static final SuppressionHelper suppressor = new PlatformSuppressionHelper();
}
