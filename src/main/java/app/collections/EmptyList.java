/*
 * Holds the one shared read-only empty list that emptyList returns.
 */
package app.collections;

import java.util.Collections;
import java.util.List;

final class EmptyList {
    static final List INSTANCE = Collections.EMPTY_LIST;
}
