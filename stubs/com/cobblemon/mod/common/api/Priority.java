// Stand-in for Cobblemon 1.6: the order in which event handlers run.
package com.cobblemon.mod.common.api;

public enum Priority {
    HIGHEST, HIGH, NORMAL, LOW, LOWEST
}
