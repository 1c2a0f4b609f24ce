/*
 * Declares no members; it only extends SetBase.
 */
package app.collections;

class SetsKt extends SetBase {
}
