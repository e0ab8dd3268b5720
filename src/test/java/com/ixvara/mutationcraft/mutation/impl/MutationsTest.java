/*
 * Runs each registered mutation directly against a test server with two players, Alex at x -20.5
 * and Steve at x 20.5, both at z 0.5. Each test checks the effects, entities, blocks and
 * explosions the mutation leaves behind. The run helper calls onStart and then onTick for elapsed
 * 0 up to ticks-1 with a Random seeded 7, so random choices repeat between runs.
 */
package com.ixvara.mutationcraft.mutation.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ixvara.mutationcraft.mutation.Mutation;
import com.ixvara.mutationcraft.mutation.MutationContext;
import com.ixvara.mutationcraft.registry.MutationRegistry;
import com.ixvara.mutationcraft.util.MutationConstants;

import java.util.List;
import java.util.Random;

import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1428;
import net.minecraft.class_1541;
import net.minecraft.class_1542;
import net.minecraft.class_1548;
import net.minecraft.class_1642;
import net.minecraft.class_1802;
import net.minecraft.class_1294;
import net.minecraft.class_1291;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import net.minecraft.class_6880;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MutationsTest {
    /**
     * JUnit builds a new instance per test method, so each test gets a fresh server, world and
     * players.
     */
    private final MinecraftServer server = new MinecraftServer();
    private final class_3218 world = server.method_30002();
    private final class_3222 alex = server.addPlayer("Alex", -20.5, 0.5);
    private final class_3222 steve = server.addPlayer("Steve", 20.5, 0.5);
    /**
     * Set by run and reused when a test calls onTick or onEnd itself.
     */
    private MutationContext context;

    @BeforeAll
    static void bootstrap() {
        MutationRegistry.bootstrap();
    }

    /**
     * Same order as MutationManager: onStart once, then onTick with elapsed 0 to ticks-1; ticks 0
     * runs onStart alone. The context takes the mutation's own difficulty.
     */
    private Mutation run(String path, int ticks) {
        Mutation mutation = MutationRegistry.get(MutationConstants.id(path)).orElseThrow();
        context = new MutationContext(server, world, new Random(7), mutation.difficulty());
        mutation.onStart(context);
        for (int tick = 0; tick < ticks; tick++) {
            mutation.onTick(context, tick);
        }
        return mutation;
    }

    /**
     * Throws NullPointerException when the effect is missing, so it also proves the effect was
     * applied.
     */
    private static int amplifier(class_3222 player, class_6880<class_1291> effect) {
        return player.effects.get(effect).amplifier();
    }

    /**
     * Entities of the given type found by the world query around the player, widened by radius.
     */
    private <T extends class_1297> List<T> near(Class<T> type, class_3222 player, double radius) {
        return world.method_8390(type, player.method_5829().method_1014(radius), entity -> true);
    }

    /**
     * Counts placed blocks of the given kind in the world's block map.
     */
    private long blocks(class_2248 block) {
        return world.blocks.values().stream().filter(state -> state.method_27852(block)).count();
    }

    @Test
    void lowGravityGivesJumpBoostAndSlowFalling() {
        run("low_gravity", 1);
        // After one tick Alex has the first checked effect at amplifier 2 and Steve the second at
        // amplifier 0.
        assertEquals(2, amplifier(alex, class_1294.field_5913));
        assertEquals(0, amplifier(steve, class_1294.field_5906));
    }

    @Test
    void superSpeedScalesWithDifficulty() {
        // Only the amplifier at the mutation's own difficulty is checked.
        run("super_speed", 1);
        assertEquals(2, amplifier(alex, class_1294.field_5904));
    }

    @Test
    void invisibleCreepersHidesCreepersNearPlayersOnly() {
        // One creeper 10.5 from Alex and one about 180 from the nearer player, so only the near
        // one should gain the effect.
        class_1548 near = new class_1548(world);
        near.method_5814(-10, 64, 0);
        class_1548 far = new class_1548(world);
        far.method_5814(200, 64, 0);
        world.method_8649(near);
        world.method_8649(far);
        run("invisible_creepers", 1);
        assertTrue(near.effects.containsKey(class_1294.field_5905));
        assertTrue(far.effects.isEmpty());
    }

    @Test
    void doubleZombiesSpawnsAZombieNearEachPlayer() {
        // One zombie within 18 of each player, the one near Alex at height 64.
        run("double_zombies", 1);
        assertEquals(1, near(class_1642.class, alex, 18).size());
        assertEquals(1, near(class_1642.class, steve, 18).size());
        assertEquals(64, near(class_1642.class, alex, 18).get(0).method_31478());
    }

    @Test
    void randomLightningStrikesNearPlayers() {
        run("random_lightning", 1);
        // Apart from players, the only entity within 12 of Steve after one tick is a lightning
        // bolt.
        assertEquals(List.of("lightning_bolt"), near(class_1297.class, steve, 12).stream().map(e -> e.type).filter(t -> !t.equals("player")).toList());
    }

    @Test
    void nightVisionGivesNightVision() {
        Mutation mutation = run("night_vision", 1);
        assertTrue(alex.effects.containsKey(class_1294.field_5925));
        // Clearing and ticking at elapsed 40 shows the effect is reapplied then, with a duration
        // over 40 ticks.
        alex.effects.clear();
        mutation.onTick(context, 40);
        assertTrue(alex.effects.get(class_1294.field_5925).duration() > 40);
    }

    @Test
    void bloodMoonMakesNightAndSpawnsZombiesAndSkeletons() {
        // Elapsed 0 through 140 ends with time of day 18000 and four zombies and four skeletons in
        // the world.
        run("blood_moon", 141);
        assertEquals(18_000L, world.timeOfDay);
        assertEquals(4, world.entities.stream().filter(e -> e.type.equals("zombie")).count());
        assertEquals(4, world.entities.stream().filter(e -> e.type.equals("skeleton")).count());
    }

    @Test
    void meteorShowerSetsFireAndExplodes() {
        // A third player in another level joins the list; totals of two fires and two explosions
        // match only the two players in this world.
        server.method_3760().method_14571().add(new class_3222(new class_3218(), "Nether"));
        run("meteor_shower", 1);
        assertEquals(2, blocks(class_2246.field_10036));
        assertEquals(2, world.explosions.size());
        assertEquals(64, world.explosions.get(0).field_1351);
    }

    @Test
    void reverseControlsSlowsAndPushesBack() {
        // Alex's angles are zeroed first so the pushed velocity comes out as the fixed -0.45 and
        // 0.05 checked below.
        alex.method_5725(alex.method_24515(), 0.0F, 0.0F);
        run("reverse_controls", 1);
        assertEquals(1, amplifier(alex, class_1294.field_5909));
        assertEquals(-0.45, alex.velocity.field_1350, 1e-9);
        assertEquals(0.05, alex.velocity.field_1351, 1e-9);
        assertTrue(alex.field_6037);
    }

    @Test
    void tinyPlayerShrinksUntilTheEnd() {
        // With ticks 0 only onStart runs, setting scale 0.45; onEnd returns Steve to 1.0.
        Mutation mutation = run("tiny_player", 0);
        assertEquals(0.45, alex.method_5996(class_5134.field_47760).value(), 1e-9);
        mutation.onEnd(context);
        assertEquals(1.0, steve.method_5996(class_5134.field_47760).value(), 1e-9);
    }

    @Test
    void giantPlayerGrowsOnceUntilTheEnd() {
        // Starting twice still gives 1.75 and onEnd leaves no modifiers, so a second start does
        // not stack another one.
        run("giant_player", 0);
        Mutation mutation = run("giant_player", 0);
        assertEquals(1.75, alex.method_5996(class_5134.field_47760).value(), 1e-9);
        mutation.onEnd(context);
        assertTrue(alex.method_5996(class_5134.field_47760).modifiers.isEmpty());
    }

    @Test
    void explosiveChickensBlowUpSomeChickens() {
        // Twelve chickens in a row near Alex; with seed 7 some but not all explode, and each
        // missing chicken matches one explosion.
        for (int i = 0; i < 12; i++) {
            class_1428 chicken = new class_1428(world);
            chicken.method_5814(-20 + i, 64, 3);
            world.method_8649(chicken);
        }
        run("explosive_chickens", 1);
        int left = near(class_1428.class, alex, 32).size();
        assertTrue(left > 0 && left < 12);
        assertEquals(12 - left, world.explosions.size());
    }

    @Test
    void fireRainStormsAndSetsFireOnTheGround() {
        // Rain and thunder are set, every placed block is at y 64, and two are of the checked
        // kind.
        run("fire_rain", 1);
        assertTrue(world.raining && world.thundering);
        world.blocks.forEach((pos, state) -> assertEquals(64, pos.y()));
        assertEquals(2, blocks(class_2246.field_10036));
    }

    @Test
    void luckyOreTurnsStoneWhereThePlayerLooksIntoOre() {
        // The second angle is 90, and every changed block lies below y 63 within 3 of x -21, the
        // column under Alex.
        alex.method_5725(alex.method_24515(), 0.0F, 90.0F);
        run("lucky_ore", 1);
        assertTrue(blocks(class_2246.field_10442) + blocks(class_2246.field_10013) > 0);
        world.blocks.keySet().forEach(pos -> assertTrue(pos.y() < 63 && Math.abs(pos.x() + 21) <= 3));
    }

    @Test
    void giantTreesGrowOnGrass() {
        // Exactly 14 of the first checked block and at least one of the second appear after one
        // tick.
        run("giant_trees", 1);
        assertEquals(14, blocks(class_2246.field_10431));
        assertTrue(blocks(class_2246.field_10503) > 0);
    }

    @Test
    void noGravityItemsFloatThenFallAgain() {
        // An item 5.5 from Alex loses gravity after one tick and gets it back at onEnd.
        class_1542 item = new class_1542(world);
        item.method_5814(-15, 64, 0);
        world.method_8649(item);
        Mutation mutation = run("no_gravity_items", 1);
        assertTrue(item.noGravity);
        mutation.onEnd(context);
        assertFalse(item.noGravity);
    }

    @Test
    void randomTeleportMovesPlayersNearby() {
        // Alex moves within 32 of the start on both horizontal axes and ends at y 64.
        run("random_teleport", 1);
        assertNotEquals(-20.5, alex.x);
        assertTrue(Math.abs(alex.x + 20.5) <= 32 && Math.abs(alex.z - 0.5) <= 32);
        assertEquals(64, alex.y);
    }

    @Test
    void doubleHealthBoostsMobsNearPlayers() {
        // A zombie at 10 health 4.5 from Steve; after elapsed 0 to 80 it has amplifier 4 and 30
        // health, while Alex gets no such effect.
        class_1642 zombie = new class_1642(world);
        zombie.method_5814(25, 64, 0);
        zombie.method_6033(10.0F);
        world.method_8649(zombie);
        run("double_health", 81);
        assertEquals(4, zombie.effects.get(class_1294.field_5914).amplifier());
        assertEquals(30.0F, zombie.health);
        assertFalse(alex.effects.containsKey(class_1294.field_5914));
    }

    @Test
    void oneHitModeGivesHugeStrength() {
        run("one_hit_mode", 1);
        // Amplifier 20 on Steve after a single tick.
        assertEquals(20, amplifier(steve, class_1294.field_5910));
    }

    @Test
    void fogWorldBlinds() {
        Mutation mutation = run("fog_world", 1);
        // Same refresh check as night vision: cleared, then reapplied at elapsed 40 with a
        // duration over 40.
        assertTrue(steve.effects.containsKey(class_1294.field_5919));
        steve.effects.clear();
        mutation.onTick(context, 40);
        assertTrue(steve.effects.get(class_1294.field_5919).duration() > 40);
    }

    @Test
    void tntRainDropsPrimedTntFromAbove() {
        // One primed TNT within 20 of Alex, with a 60-tick fuse at y 82.
        run("tnt_rain", 1);
        List<class_1541> tnt = near(class_1541.class, alex, 20);
        assertEquals(1, tnt.size());
        assertEquals(60, tnt.get(0).fuse);
        assertEquals(82, tnt.get(0).y);
    }

    @Test
    void frozenWorldTurnsWaterNearPlayersToIce() {
        // Water 5.5 from Alex changes; water at x 0, 20.5 from both players, stays as it was.
        class_2338 near = new class_2338(-15, 63, 0);
        class_2338 far = new class_2338(0, 63, 0);
        world.method_8501(near, class_2246.field_10382.method_9564());
        world.method_8501(far, class_2246.field_10382.method_9564());
        run("frozen_world", 1);
        assertTrue(world.method_8320(near).method_27852(class_2246.field_10295));
        assertTrue(world.method_8320(far).method_27852(class_2246.field_10382));
    }

    @Test
    void fastCropsRipensCrops() {
        // Wheat 2.5 from Steve passes the crop's own ripeness check after one tick.
        class_2302 wheat = new class_2302("wheat");
        class_2338 pos = new class_2338(18, 64, 2);
        world.method_8501(pos, wheat.method_9564());
        run("fast_crops", 1);
        assertTrue(wheat.method_9825(world.method_8320(pos)));
    }

    @Test
    void randomPotionEffectsGivesARandomEffect() {
        // Exactly one effect on Alex, lasting 400 ticks.
        run("random_potion_effects", 1);
        assertEquals(1, alex.effects.size());
        assertEquals(400, alex.effects.values().iterator().next().duration());
    }

    @Test
    void bossEventSpawnsOneNamedArmedBoss() {
        // After elapsed 0 to 4, exactly one zombie exists in the world-wide query, named Mutated
        // Brute. It holds the checked item in the checked slot and has max and current health of
        // 210.
        run("boss_event", 5);
        List<class_1642> bosses = world.method_8390(class_1642.class, world.method_8621().method_17903().method_1107(), e -> true);
        assertEquals(1, bosses.size());
        class_1642 boss = bosses.get(0);
        assertEquals("Mutated Brute", boss.customName.toString());
        assertEquals(class_1802.field_8556, boss.equipment.get(class_1304.field_6173).item());
        assertEquals(210.0F, boss.method_6063());
        assertEquals(210.0F, boss.health);
    }
}
