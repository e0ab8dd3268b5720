/*
 * Registers three named sound constants when the class is first loaded and holds each registered
 * result in a static field.
 */
package com.ixvara.mutationcraft.registry;

import com.ixvara.mutationcraft.util.MutationConstants;

import net.minecraft.class_2378;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public final class ModRegistries {
    public static final class_3414 MUTATION_WARNING = registerSound("mutation_warning");
    public static final class_3414 MUTATION_COUNTDOWN = registerSound("mutation_countdown");
    public static final class_3414 MUTATION_START = registerSound("mutation_start");

    private ModRegistries() {
    }

    public static void register() {
        // Accessing constants ensures class loading and registry insertion in common init.
    }

    /**
     * The same namespaced id is used as both the registry key and the value's own id, so
     * "mutation_start" becomes mutationcraft:mutation_start in both places.
     */
    private static class_3414 registerSound(String name) {
        return class_2378.method_10230(class_7923.field_41172, MutationConstants.id(name), class_3414.method_47908(MutationConstants.id(name)));
    }
}
