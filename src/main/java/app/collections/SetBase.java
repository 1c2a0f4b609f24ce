/*
 * Declares no members; it is the root of SetsKt.
 */
package app.collections;

class SetBase {
}
