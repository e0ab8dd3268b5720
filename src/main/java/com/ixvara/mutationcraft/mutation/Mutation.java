/*
 * Contract for one world mutation: fixed metadata plus hooks that MutationManager calls, onStart
 * once, then onTick each server tick with the elapsed count from 0, then onEnd when the duration
 * runs out.
 */
package com.ixvara.mutationcraft.mutation;

import net.minecraft.class_2960;

public interface Mutation {
    class_2960 id();

    String name();

    String description();

    MutationDifficulty difficulty();

    MutationCategory category();

    int durationTicks();

    default boolean isAllowed() {
        return true;
    }

    default void onStart(MutationContext context) {
    }

    default void onTick(MutationContext context, int elapsedTicks) {
    }

    default void onEnd(MutationContext context) {
    }
}
