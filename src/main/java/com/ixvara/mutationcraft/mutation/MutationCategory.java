/*
 * Kinds of mutation; the boss, weather and chaos config switches filter by these.
 */
package com.ixvara.mutationcraft.mutation;

public enum MutationCategory {
    MOB,
    BOSS,
    WEATHER,
    CHAOS,
    WORLD,
    PLAYER,
    COMBAT
}
