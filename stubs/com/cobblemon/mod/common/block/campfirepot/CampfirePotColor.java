// Stand-in for Cobblemon 1.6: the colours of campfire pots, in the stand-in's own order.
package com.cobblemon.mod.common.block.campfirepot;

public enum CampfirePotColor {
    RED, YELLOW, GREEN, BLUE, PINK, BLACK, WHITE, ORANGE, PURPLE
}
