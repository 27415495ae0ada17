/*
 * Sits in com.parse so it can reach the SDK's package-private plugin registries.
 */
package com.parse;

/** Clears the statics in which Parse keeps its set-up: they outlive each test's Application. */
public class ParseTestReset {
    public static void reset() {
        ParseCorePlugins.getInstance().reset();
        ParsePlugins.reset();
    }
}
