/*
 * Difficulty tiers, shown by name at the end of the HUD action bar.
 */
package com.ixvara.mutationcraft.mutation;

public enum MutationDifficulty {
    EASY,
    MEDIUM,
    HARD,
    NIGHTMARE,
    IMPOSSIBLE
}
