// Stand-in for Minecraft 1.21.1: the set of enabled feature flags.
package net.minecraft.world.flag;

import java.util.Set;

public record FeatureFlagSet(Set<String> flags) {
    public boolean isSubsetOf(FeatureFlagSet other) { return other.flags.containsAll(flags); }
}
