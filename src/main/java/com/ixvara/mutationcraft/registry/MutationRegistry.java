/*
 * Holds one instance of each mutation, keyed by its id in registration order, and picks a random
 * mutation that the current config permits. bootstrap fills the map once with the built-in
 * mutations, and register stays public so other code can add more. Lookup, the full collection and
 * the count all read the same static map. randomAllowed filters that map against
 * ConfigManager.get() on every call before drawing with the caller's Random.
 */
package com.ixvara.mutationcraft.registry;

import com.ixvara.mutationcraft.config.ConfigManager;
import com.ixvara.mutationcraft.config.MutationConfig;
import com.ixvara.mutationcraft.mutation.Mutation;
import com.ixvara.mutationcraft.mutation.MutationCategory;
import com.ixvara.mutationcraft.mutation.impl.BloodMoonMutation;
import com.ixvara.mutationcraft.mutation.impl.BossEventMutation;
import com.ixvara.mutationcraft.mutation.impl.DoubleHealthMutation;
import com.ixvara.mutationcraft.mutation.impl.DoubleZombiesMutation;
import com.ixvara.mutationcraft.mutation.impl.ExplosiveChickensMutation;
import com.ixvara.mutationcraft.mutation.impl.FastCropsMutation;
import com.ixvara.mutationcraft.mutation.impl.FireRainMutation;
import com.ixvara.mutationcraft.mutation.impl.FogWorldMutation;
import com.ixvara.mutationcraft.mutation.impl.FrozenWorldMutation;
import com.ixvara.mutationcraft.mutation.impl.GiantPlayerMutation;
import com.ixvara.mutationcraft.mutation.impl.GiantTreesMutation;
import com.ixvara.mutationcraft.mutation.impl.InvisibleCreepersMutation;
import com.ixvara.mutationcraft.mutation.impl.LowGravityMutation;
import com.ixvara.mutationcraft.mutation.impl.LuckyOreMutation;
import com.ixvara.mutationcraft.mutation.impl.MeteorShowerMutation;
import com.ixvara.mutationcraft.mutation.impl.NightVisionMutation;
import com.ixvara.mutationcraft.mutation.impl.NoGravityItemsMutation;
import com.ixvara.mutationcraft.mutation.impl.OneHitModeMutation;
import com.ixvara.mutationcraft.mutation.impl.RandomLightningMutation;
import com.ixvara.mutationcraft.mutation.impl.RandomPotionEffectsMutation;
import com.ixvara.mutationcraft.mutation.impl.RandomTeleportMutation;
import com.ixvara.mutationcraft.mutation.impl.ReverseControlsMutation;
import com.ixvara.mutationcraft.mutation.impl.SuperSpeedMutation;
import com.ixvara.mutationcraft.mutation.impl.TinyPlayerMutation;
import com.ixvara.mutationcraft.mutation.impl.TntRainMutation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.class_2960;

public final class MutationRegistry {
    /**
     * LinkedHashMap keeps insertion order, so all() and the candidate list in randomAllowed follow
     * bootstrap order. Putting an id that is already present replaces the instance but keeps its
     * original position.
     */
    private static final Map<class_2960, Mutation> MUTATIONS = new LinkedHashMap<>();

    private MutationRegistry() {
    }

    public static void bootstrap() {
        // Once any mutation is in the map, later calls do nothing. If something was registered
        // before bootstrap ran, the built-ins are skipped entirely.
        if (!MUTATIONS.isEmpty()) {
            return;
        }

        register(LowGravityMutation::new);
        register(SuperSpeedMutation::new);
        register(InvisibleCreepersMutation::new);
        register(DoubleZombiesMutation::new);
        register(RandomLightningMutation::new);
        register(NightVisionMutation::new);
        register(BloodMoonMutation::new);
        register(MeteorShowerMutation::new);
        register(ReverseControlsMutation::new);
        register(TinyPlayerMutation::new);
        register(GiantPlayerMutation::new);
        register(ExplosiveChickensMutation::new);
        register(FireRainMutation::new);
        register(LuckyOreMutation::new);
        register(GiantTreesMutation::new);
        register(NoGravityItemsMutation::new);
        register(RandomTeleportMutation::new);
        register(DoubleHealthMutation::new);
        register(OneHitModeMutation::new);
        register(FogWorldMutation::new);
        register(TntRainMutation::new);
        register(FrozenWorldMutation::new);
        register(FastCropsMutation::new);
        register(RandomPotionEffectsMutation::new);
        register(BossEventMutation::new);
    }

    /**
     * Builds the instance once through the supplier and stores it under the id that instance
     * reports. The same instance is returned so the caller can keep a reference.
     */
    public static Mutation register(Supplier<Mutation> supplier) {
        Mutation mutation = supplier.get();
        MUTATIONS.put(mutation.id(), mutation);
        return mutation;
    }

    public static Optional<Mutation> get(class_2960 id) {
        return Optional.ofNullable(MUTATIONS.get(id));
    }

    /**
     * The returned values view is live, so it reflects later registrations and iterates in
     * registration order.
     */
    public static Collection<Mutation> all() {
        return MUTATIONS.values();
    }

    public static int size() {
        return MUTATIONS.size();
    }

    /**
     * The config is re-read and the candidate list rebuilt on each call, so a config change
     * applies to the next pick.
     */
    public static Optional<Mutation> randomAllowed(Random random) {
        MutationConfig cfg = ConfigManager.get();

        List<Mutation> allowed = new ArrayList<>();
        for (Mutation mutation : MUTATIONS.values()) {
            String id = mutation.id().toString();
            // An empty whitelist means no restriction. A non-empty whitelist admits only ids it
            // names, compared as the id's full toString form including the namespace.
            if (!cfg.whitelistMutations.isEmpty() && !cfg.whitelistMutations.contains(id)) {
                continue;
            }
            // The blacklist is checked after the whitelist passes, so an id on both lists is
            // excluded.
            if (cfg.blacklistMutations.contains(id)) {
                continue;
            }
            // Each switch removes only its own category. A mutation whose category is not BOSS,
            // WEATHER or CHAOS is unaffected by all three switches.
            if (!cfg.enableBossMutations && mutation.category() == MutationCategory.BOSS) {
                continue;
            }
            if (!cfg.enableWeatherMutations && mutation.category() == MutationCategory.WEATHER) {
                continue;
            }
            if (!cfg.enableChaosMutations && mutation.category() == MutationCategory.CHAOS) {
                continue;
            }
            // The mutation's own isAllowed check runs last, only after every config filter has
            // passed.
            if (!mutation.isAllowed()) {
                continue;
            }
            allowed.add(mutation);
        }

        // When every mutation is filtered out, this returns empty rather than reaching nextInt,
        // which rejects a bound of zero.
        if (allowed.isEmpty()) {
            return Optional.empty();
        }

        // Each remaining candidate is equally likely; with three candidates, nextInt(3) yields 0,
        // 1 or 2.
        return Optional.of(allowed.get(random.nextInt(allowed.size())));
    }
}
