/*
 * Base for mutations whose metadata is set once in the constructor and returned unchanged by the
 * Mutation accessors. That metadata is the id, name, description, difficulty, category and
 * duration in ticks. The onStart, onTick and onEnd hooks are left to subclasses.
 */
package com.ixvara.mutationcraft.mutation;

import net.minecraft.class_2960;

public abstract class AbstractTimedMutation implements Mutation {
    private final class_2960 id;
    private final String name;
    private final String description;
    private final MutationDifficulty difficulty;
    private final MutationCategory category;
    private final int durationTicks;

    protected AbstractTimedMutation(class_2960 id, String name, String description, MutationDifficulty difficulty, MutationCategory category, int durationTicks) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.difficulty = difficulty;
        this.category = category;
        this.durationTicks = durationTicks;
    }

    @Override
    public class_2960 id() {
        return id;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public String description() {
        return description;
    }

    @Override
    public MutationDifficulty difficulty() {
        return difficulty;
    }

    @Override
    public MutationCategory category() {
        return category;
    }

    @Override
    public int durationTicks() {
        return durationTicks;
    }

    /**
     * True when elapsedTicks is a multiple of interval, elapsed 0 included, so periodic work also
     * fires on the first tick: interval 20 fires at 0, 20, 40 and so on. An interval of 0 throws
     * ArithmeticException.
     */
    protected static boolean every(int elapsedTicks, int interval) {
        return elapsedTicks % interval == 0;
    }
}
