/*
 * Mutable settings object that Gson reads and writes; each field's initializer is the default used
 * when the JSON leaves that field out.
 */
package com.ixvara.mutationcraft.config;

import com.ixvara.mutationcraft.util.MutationConstants;

import java.util.ArrayList;
import java.util.List;

public final class MutationConfig {
    /**
     * Ticks of countdown between one mutation ending or being skipped and the next pick.
     */
    public int intervalTicks = MutationConstants.DEFAULT_INTERVAL_TICKS;
    public List<String> whitelistMutations = new ArrayList<>();
    public List<String> blacklistMutations = new ArrayList<>();
    public boolean enableBossMutations = true;
    public boolean enableWeatherMutations = true;
    public boolean enableChaosMutations = true;
}
