// Stand-in for Cobblemon 1.6: campfire pot colours.
package com.cobblemon.mod.common.block.campfirepot;

public enum CampfirePotColor {
    RED, YELLOW, GREEN, BLUE, PINK, BLACK, WHITE, ORANGE, PURPLE
}
